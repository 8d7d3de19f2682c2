/*
 * Dagger subcomponent that injects UpdateListFragmentRefactored from UpdateListScreenModule.
 */
package com.lanlavex.fieldpulse.di.component.feature.updates

import com.lanlavex.fieldpulse.di.module.UpdateListScreenModule
import com.lanlavex.fieldpulse.ui.fragments.UpdateListFragmentRefactored
import dagger.Subcomponent

@Subcomponent(modules = [UpdateListScreenModule::class])
interface UpdateListScreenComponent {
    fun inject(refactored: UpdateListFragmentRefactored)

    @Subcomponent.Builder
    interface Builder {
        // Hands the builder the module instance that the next build() places in the component, and
        // returns the Builder for chaining.
        fun withUpdateListScreenModule(updateListScreenModule: UpdateListScreenModule): Builder
        fun build(): UpdateListScreenComponent
    }
}

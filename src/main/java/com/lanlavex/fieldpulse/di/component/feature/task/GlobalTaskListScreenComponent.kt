/*
 * Screen-scoped Dagger subcomponent injecting GlobalTaskListFragmentRefactored from a
 * GlobalTaskListScreenModule passed to the builder and the parent graph.
 */
package com.lanlavex.fieldpulse.di.component.feature.task

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.GlobalTaskListScreenModule
import com.lanlavex.fieldpulse.ui.fragments.task.GlobalTaskListFragmentRefactored
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [GlobalTaskListScreenModule::class])
interface GlobalTaskListScreenComponent {
    fun inject(globalTaskListFragmentRefactored: GlobalTaskListFragmentRefactored)

    @Subcomponent.Builder
    interface Builder {
        // Pass a non-null module; without it build() throws unless Dagger can construct the module
        // itself.
        fun withGlobalTaskListScreenModule(module: GlobalTaskListScreenModule): Builder
        fun build(): GlobalTaskListScreenComponent
    }
}

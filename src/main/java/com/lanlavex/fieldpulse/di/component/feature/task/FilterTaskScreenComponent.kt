/*
 * Unscoped Dagger subcomponent that injects FilterActivity from a FilterTaskScreenModule supplied
 * through its builder.
 */
package com.lanlavex.fieldpulse.di.component.feature.task

import com.lanlavex.fieldpulse.di.module.FilterTaskScreenModule
import com.lanlavex.fieldpulse.ui.activities.FilterActivity
import dagger.Subcomponent

@Subcomponent(modules = [FilterTaskScreenModule::class])
interface FilterTaskScreenComponent {
    fun inject(activity: FilterActivity)

    @Subcomponent.Builder
    interface Builder {
        // Null throws; skipping it fails at build() unless Dagger can create the module.
        fun withFilterTaskScreenModule(filterTaskScreenModule: FilterTaskScreenModule): Builder
        fun build(): FilterTaskScreenComponent
    }
}

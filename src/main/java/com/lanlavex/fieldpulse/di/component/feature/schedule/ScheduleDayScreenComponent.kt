/*
 * Unscoped Dagger subcomponent injecting ScheduleDayViewFragment from a ScheduleDayScreenModule
 * supplied to its builder.
 */
package com.lanlavex.fieldpulse.di.component.feature.schedule

import com.lanlavex.fieldpulse.di.module.ScheduleDayScreenModule
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleDayViewFragment
import dagger.Subcomponent

@Subcomponent(modules = [ScheduleDayScreenModule::class])
interface ScheduleDayScreenComponent {
    fun inject(scheduleDayViewFragment: ScheduleDayViewFragment)

    @Subcomponent.Builder
    interface Builder {
        // Null throws; skipping the call makes build() fail unless Dagger can create the module.
        fun withScheduleDayScreenModule(scheduleDayScreenModule: ScheduleDayScreenModule): Builder
        fun build(): ScheduleDayScreenComponent
    }
}

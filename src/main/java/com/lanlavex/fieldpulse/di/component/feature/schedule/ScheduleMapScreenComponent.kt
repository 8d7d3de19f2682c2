/*
 * Unscoped Dagger subcomponent that injects ScheduleMapFragment from a ScheduleMapScreenModule
 * handed to its builder.
 */
package com.lanlavex.fieldpulse.di.component.feature.schedule

import com.lanlavex.fieldpulse.di.module.ScheduleMapScreenModule
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleMapFragment
import dagger.Subcomponent

@Subcomponent(modules = [ScheduleMapScreenModule::class])
interface ScheduleMapScreenComponent {
    fun inject(scheduleMapFragment: ScheduleMapFragment)

    @Subcomponent.Builder
    interface Builder {
        // Null throws, and build() fails without this call unless Dagger can construct the module.
        fun withScheduleMapScreenModule(scheduleMapScreenModule: ScheduleMapScreenModule): Builder
        fun build(): ScheduleMapScreenComponent
    }
}

/*
 * Unscoped Dagger subcomponent that injects ScheduleGanttFragment with bindings from a
 * ScheduleGanntScreenModule given through the builder.
 */
package com.lanlavex.fieldpulse.di.component.feature.schedule

import com.lanlavex.fieldpulse.di.module.ScheduleGanntScreenModule
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleGanttFragment
import dagger.Subcomponent

@Subcomponent(modules = [ScheduleGanntScreenModule::class])
interface ScheduleGanntScreenComponent {
    fun inject(scheduleGanttFragment: ScheduleGanttFragment)

    @Subcomponent.Builder
    interface Builder {
        // Required unless Dagger can construct the module itself; a null argument throws.
        fun withScheduleGanntScreenModule(scheduleGanntScreenModule: ScheduleGanntScreenModule): Builder
        fun build(): ScheduleGanntScreenComponent
    }
}

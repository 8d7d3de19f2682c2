/*
 * Dagger subcomponent that injects TimesheetGanttFragment from TimesheetGanntScreenModule.
 */
package com.lanlavex.fieldpulse.di.component.feature.timesheet

import com.lanlavex.fieldpulse.di.module.TimesheetGanntScreenModule
import com.lanlavex.fieldpulse.ui.fragments.timesheets.TimesheetGanttFragment
import dagger.Subcomponent

@Subcomponent(modules = [TimesheetGanntScreenModule::class])
interface TimesheetGanntScreenComponent {
    fun inject(timesheetGanttFragment: TimesheetGanttFragment)

    @Subcomponent.Builder
    interface Builder {
        // Takes the module instance from the caller. It must be called before build() for that
        // instance to be the one the graph uses.
        fun withTimesheetGanntScreenModule(timesheetGanntScreenModule: TimesheetGanntScreenModule): Builder
        fun build(): TimesheetGanntScreenComponent
    }
}

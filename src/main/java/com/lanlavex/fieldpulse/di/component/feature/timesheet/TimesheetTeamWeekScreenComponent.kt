/*
 * Dagger subcomponent that fills TeamWeekFragment's injected fields from
 * TimesheetTeamWeekScreenModule.
 */
package com.lanlavex.fieldpulse.di.component.feature.timesheet

import com.lanlavex.fieldpulse.di.module.TimesheetTeamWeekScreenModule
import com.lanlavex.fieldpulse.ui.fragments.timesheets.TeamWeekFragment
import dagger.Subcomponent

@Subcomponent(modules = [TimesheetTeamWeekScreenModule::class])
interface TimesheetTeamWeekScreenComponent {
    fun inject(fragment: TeamWeekFragment)

    @Subcomponent.Builder
    interface Builder {
        // Returns the same Builder so that setting the module can be chained into build(). The
        // module passed here is what the built component draws on.
        fun withTimesheetTeamWeekScreenModule(timesheetTeamWeekScreenModule: TimesheetTeamWeekScreenModule): Builder
        fun build(): TimesheetTeamWeekScreenComponent
    }
}

/*
 * Dagger subcomponent that injects TimesheetOverviewFragment with bindings from
 * TimesheetOverviewScreenModule.
 */
package com.lanlavex.fieldpulse.di.component.feature.timesheet

import com.lanlavex.fieldpulse.di.module.TimesheetOverviewScreenModule
import com.lanlavex.fieldpulse.ui.fragments.timesheets.TimesheetOverviewFragment
import dagger.Subcomponent

@Subcomponent(modules = [TimesheetOverviewScreenModule::class])
interface TimesheetsOverviewScreenComponent {
    fun inject(fragment: TimesheetOverviewFragment)

    @Subcomponent.Builder
    interface Builder {
        // Accepts a module instance built by the caller and returns the Builder so the call can be
        // chained into build().
        fun withTimesheetOverviewScreenModule(timesheetOverviewScreenModule: TimesheetOverviewScreenModule): Builder
        fun build(): TimesheetsOverviewScreenComponent
    }
}

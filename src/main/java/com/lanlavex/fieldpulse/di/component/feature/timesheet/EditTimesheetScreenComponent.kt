/*
 * Dagger subcomponent that injects EditTimesheetActivityRefactored from EditTimesheetScreenModule.
 * Unlike the team screen components, it declares no scope annotation.
 */
package com.lanlavex.fieldpulse.di.component.feature.timesheet

import com.lanlavex.fieldpulse.di.module.EditTimesheetScreenModule
import com.lanlavex.fieldpulse.ui.activities.EditTimesheetActivityRefactored
import dagger.Subcomponent

@Subcomponent(modules = [EditTimesheetScreenModule::class])
interface EditTimesheetScreenComponent {
    fun inject(refactored: EditTimesheetActivityRefactored)

    @Subcomponent.Builder
    interface Builder {
        fun build(): EditTimesheetScreenComponent
    }
}

/*
 * Unscoped Dagger subcomponent injecting ScheduleCardGroupFragment from a caller-supplied
 * ScheduleGroupScreenModule and parent bindings.
 */
package com.lanlavex.fieldpulse.di.component.feature.schedule

import com.lanlavex.fieldpulse.di.module.ScheduleGroupScreenModule
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleCardGroupFragment
import dagger.Subcomponent

@Subcomponent(modules = [ScheduleGroupScreenModule::class])
interface ScheduleGroupScreenComponent {
    fun inject(scheduleCardGroupFragment: ScheduleCardGroupFragment)

    @Subcomponent.Builder
    interface Builder {
        // Skipping this makes build() throw unless Dagger can create the module; null is rejected.
        fun withScheduleGroupScreenModule(scheduleGroupScreenModule: ScheduleGroupScreenModule): Builder
        fun build(): ScheduleGroupScreenComponent
    }
}

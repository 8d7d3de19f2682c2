/*
 * Dagger subcomponent under JobListScreenScope that injects three job and schedule list fragments
 * from a JobListScreenModule given to its builder.
 */
package com.lanlavex.fieldpulse.di.component.feature.job

import com.lanlavex.fieldpulse.core.di.JobListScreenScope
import com.lanlavex.fieldpulse.di.module.JobListScreenModule
import com.lanlavex.fieldpulse.ui.fragments.JobsCardFragment
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleCardsFragment2
import com.lanlavex.fieldpulse.ui.fragments.service.ServiceListFragmentRefactored
import dagger.Subcomponent

@JobListScreenScope
@Subcomponent(modules = [JobListScreenModule::class])
interface JobListScreenComponent {
    /**
     * Fragments injected by the same component instance share its JobListScreenScope instances;
     * separately built components do not.
     */
    fun inject(refactored: ServiceListFragmentRefactored)
    fun inject(fragment: JobsCardFragment)
    fun inject(fragment: ScheduleCardsFragment2)

    @Subcomponent.Builder
    interface Builder {
        // Required unless Dagger can create the module.
        fun withJobListScreenModule(jobListScreenModule: JobListScreenModule): Builder
        fun build(): JobListScreenComponent
    }
}

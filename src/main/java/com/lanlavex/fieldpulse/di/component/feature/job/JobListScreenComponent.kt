package com.lanlavex.fieldpulse.di.component.feature.job

import com.lanlavex.fieldpulse.core.di.JobListScreenScope
import com.lanlavex.fieldpulse.di.module.JobListScreenModule
import com.lanlavex.fieldpulse.ui.fragments.service.ServiceListFragmentRefactored
import dagger.Subcomponent

@JobListScreenScope
@Subcomponent(modules = [JobListScreenModule::class])
interface JobListScreenComponent {
    fun inject(refactored: ServiceListFragmentRefactored)

    @Subcomponent.Builder
    interface Builder {
        fun withJobListScreenModule(jobListScreenModule: JobListScreenModule): Builder
        fun build(): JobListScreenComponent
    }
}

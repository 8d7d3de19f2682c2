/*
 * Unscoped Dagger subcomponent injecting JobSelectionListActivity from a
 * JobSelectionListScreenModule supplied through the builder.
 */
package com.lanlavex.fieldpulse.di.component.feature.job

import com.lanlavex.fieldpulse.di.module.JobSelectionListScreenModule
import com.lanlavex.fieldpulse.ui.activities.JobSelectionListActivity
import dagger.Subcomponent

@Subcomponent(modules = [JobSelectionListScreenModule::class])
interface JobSelectionListScreenComponent {
    fun inject(activity: JobSelectionListActivity)

    @Subcomponent.Builder
    interface Builder {
        // Null throws; leaving it out makes build() fail unless Dagger can construct the module
        // itself.
        fun withJobSelectionListScreenModule(jobSelectionListScreenModule: JobSelectionListScreenModule): Builder
        fun build(): JobSelectionListScreenComponent
    }
}

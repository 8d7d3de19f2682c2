/*
 * Screen-scoped Dagger subcomponent injecting JobActivity; JobContainerScreenModule's ScreenScope
 * bindings live for the lifetime of one built component.
 */
package com.lanlavex.fieldpulse.di.component.feature.job

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.JobContainerScreenModule
import com.lanlavex.fieldpulse.ui.activities.JobActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [JobContainerScreenModule::class])
interface JobContainerScreenComponent {
    /**
     * Call before reading the activity's injected fields.
     */
    fun inject(activity: JobActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): JobContainerScreenComponent
    }
}

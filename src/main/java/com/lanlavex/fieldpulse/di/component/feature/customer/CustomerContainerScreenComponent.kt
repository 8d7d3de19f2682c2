/*
 * Dagger subcomponent that injects CustomerActivity2 from CustomerContainerScreenModule and the
 * parent graph. Its builder has no setter, so Dagger supplies that module itself when build()
 * runs.
 */
package com.lanlavex.fieldpulse.di.component.feature.customer

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.CustomerContainerScreenModule
import com.lanlavex.fieldpulse.ui.activities.CustomerActivity2
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [CustomerContainerScreenModule::class])
interface CustomerContainerScreenComponent {
    fun inject(activity: CustomerActivity2)

    @Subcomponent.Builder
    interface Builder {
        fun build(): CustomerContainerScreenComponent
    }
}

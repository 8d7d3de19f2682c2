/*
 * Dagger subcomponent that fills the @Inject fields of LaunchActivity from LaunchScreenModule and
 * from bindings inherited from its parent component.
 */
package com.lanlavex.fieldpulse.di.component.feature.home

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.LaunchScreenModule
import com.lanlavex.fieldpulse.ui.activities.LaunchActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [LaunchScreenModule::class])
interface LaunchScreenComponent {
    fun inject(launchActivity: LaunchActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): LaunchScreenComponent
    }
}

/*
 * Screen-scoped Dagger subcomponent that injects NotificationSettingsActivity from
 * NotificationSettingsScreenModule and bindings of its parent.
 */
package com.lanlavex.fieldpulse.di.component.feature.notification

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.NotificationSettingsScreenModule
import com.lanlavex.fieldpulse.ui.activities.NotificationSettingsActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [NotificationSettingsScreenModule::class])
interface NotificationScreenComponent {
    fun inject(activity: NotificationSettingsActivity)

    /**
     * No setters; Dagger supplies the module, so build() needs nothing from the caller.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): NotificationScreenComponent
    }
}

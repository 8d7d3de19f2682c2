/*
 * Screen-scoped Dagger subcomponent injecting GeneralSettingsActivity from
 * GeneralSettingsScreenModule and parent-graph bindings.
 */
package com.lanlavex.fieldpulse.di.component.feature.settings

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.GeneralSettingsScreenModule
import com.lanlavex.fieldpulse.ui.activities.GeneralSettingsActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [GeneralSettingsScreenModule::class])
interface GeneralSettingsScreenComponent {
    fun inject(activity: GeneralSettingsActivity)

    /**
     * No setters, so build() needs no input and Dagger supplies the module itself.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): GeneralSettingsScreenComponent
    }
}

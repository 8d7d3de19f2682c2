/*
 * Screen-scoped child graph that injects SettingsFragment, built from the fragment alone.
 */
package com.lanlavex.fieldpulse.engage.di.component

import androidx.fragment.app.Fragment
import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.engage.di.module.SettingsScreenModule
import com.lanlavex.fieldpulse.engage.ui.fragment.SettingsFragment
import dagger.BindsInstance
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [SettingsScreenModule::class])
interface SettingsScreenComponent {
    fun inject(settingsFragment: SettingsFragment)

    @Subcomponent.Builder
    interface Builder {
        // The only input the builder takes; build() throws IllegalStateException if it was not
        // called.
        @BindsInstance
        fun withFragment(fragment: Fragment): Builder

        fun build(): SettingsScreenComponent
    }
}

/*
 * Declares the Dagger subcomponent that fills the injected fields of TeamDetailsActivity from
 * TeamDetailsScreenModule. Its ScreenScope objects live as long as one built component.
 */
package com.lanlavex.fieldpulse.di.component.feature.team

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.TeamDetailsScreenModule
import com.lanlavex.fieldpulse.ui.activities.TeamDetailsActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [TeamDetailsScreenModule::class])
interface TeamDetailsScreenComponent {
    fun inject(activity: TeamDetailsActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): TeamDetailsScreenComponent
    }
}

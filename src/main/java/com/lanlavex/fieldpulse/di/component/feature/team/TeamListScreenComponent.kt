/*
 * Dagger subcomponent for TeamListActivity: a parent hands out the Builder, build() creates a
 * ScreenScope graph from TeamListScreenModule, and inject fills the activity's fields.
 */
package com.lanlavex.fieldpulse.di.component.feature.team

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.TeamListScreenModule
import com.lanlavex.fieldpulse.ui.activities.TeamListActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [TeamListScreenModule::class])
interface TeamListScreenComponent {
    fun inject(teamListActivity: TeamListActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): TeamListScreenComponent
    }
}

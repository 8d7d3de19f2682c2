/*
 * Screen-scoped Dagger subcomponent that injects SelectTeamActivity from SelectTeamScreenModule
 * and the parent graph.
 */
package com.lanlavex.fieldpulse.di.component.feature.team

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.SelectTeamScreenModule
import com.lanlavex.fieldpulse.ui.activities.SelectTeamActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [SelectTeamScreenModule::class])
interface SelectTeamScreenComponent {
    fun inject(activity: SelectTeamActivity)

    /**
     * Each build() yields a component with its own ScreenScope instances.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): SelectTeamScreenComponent
    }
}

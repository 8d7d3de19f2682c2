/*
 * ScreenScope Dagger subcomponent that injects HomeActivity from HomeScreenModule and the parent
 * graph, keeping each screen-scoped object for the lifetime of the built instance.
 */
package com.lanlavex.fieldpulse.di.component.feature.home

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.HomeScreenModule
import com.lanlavex.fieldpulse.ui.activities.HomeActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [HomeScreenModule::class])
interface HomeScreenComponent {
    fun inject(homeActivity: HomeActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): HomeScreenComponent
    }
}

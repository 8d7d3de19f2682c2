/*
 * Screen-scoped Dagger subcomponent that injects the navigation fragment from NavigationMenuModule
 * and its parent graph.
 */
package com.lanlavex.fieldpulse.di.component.feature.home

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.NavigationMenuModule
import com.lanlavex.fieldpulse.ui.fragments.navigation.BaseNavigationFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [NavigationMenuModule::class])
interface NavigationMenuComponent {
    /**
     * Takes the base type, so only members declared on BaseNavigationFragment and its supertypes
     * get injected.
     */
    fun inject(baseNavigationFragment: BaseNavigationFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): NavigationMenuComponent
    }
}

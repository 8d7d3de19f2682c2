/*
 * Dagger subcomponent whose single graph, built from SubscriptionScreenModule and the parent's
 * bindings, injects either MemberDetailActivityRefactored or AdministrationFragment. The inject
 * overloads are picked by the argument's compile-time type, which decides which members get
 * filled.
 */
package com.lanlavex.fieldpulse.di.component

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.SubscriptionScreenModule
import com.lanlavex.fieldpulse.ui.activities.MemberDetailActivityRefactored
import com.lanlavex.fieldpulse.ui.fragments.AdministrationFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [SubscriptionScreenModule::class])
interface SubscriptionScreenComponent {
    fun inject(memberDetailActivityRefactored: MemberDetailActivityRefactored)

    fun inject(administrationFragment: AdministrationFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): SubscriptionScreenComponent
    }
}

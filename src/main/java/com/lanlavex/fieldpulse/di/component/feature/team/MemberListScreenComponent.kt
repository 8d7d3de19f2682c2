/*
 * Screen-scoped Dagger subcomponent injecting MemberListFragment; ScreenScope bindings from
 * MemberListScreenModule are cached per built component.
 */
package com.lanlavex.fieldpulse.di.component.feature.team

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.MemberListScreenModule
import com.lanlavex.fieldpulse.ui.fragments.MemberListFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [MemberListScreenModule::class])
interface MemberListScreenComponent {
    fun inject(fragment: MemberListFragment)

    /**
     * Takes no inputs; Dagger supplies the module itself.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): MemberListScreenComponent
    }
}

/*
 * Screen-scoped child graph that injects CallListFragment, built from the fragment and a
 * CallListScreenModule.
 */
package com.lanlavex.fieldpulse.engage.di.component

import androidx.fragment.app.Fragment
import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.engage.di.module.CallListScreenModule
import com.lanlavex.fieldpulse.engage.ui.fragment.calls.CallListFragment
import dagger.BindsInstance
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [CallListScreenModule::class])
interface CallsScreenComponent {
    fun inject(callListFragment: CallListFragment)

    /**
     * build() fails with IllegalStateException unless both withFragment and callListScreenModule
     * were called first. The bound Fragment is what the module's view model lookup uses.
     */
    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun withFragment(fragment: Fragment): Builder

        fun callListScreenModule(module: CallListScreenModule): Builder

        fun build(): CallsScreenComponent
    }
}

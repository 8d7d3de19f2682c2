/*
 * Screen-scoped child graph that injects CustomerInfoFragment, built from the fragment, a Context
 * and a CustomerInfoScreenModule.
 */
package com.lanlavex.fieldpulse.engage.di.component

import android.content.Context
import androidx.fragment.app.Fragment
import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.engage.di.module.CustomerInfoScreenModule
import com.lanlavex.fieldpulse.engage.ui.fragment.customer.CustomerInfoFragment
import dagger.BindsInstance
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [CustomerInfoScreenModule::class])
interface CustomerInfoScreenComponent {
    fun inject(customerInfoFragment: CustomerInfoFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun withFragment(fragment: Fragment): Builder

        fun customerInfoScreenModule(module: CustomerInfoScreenModule): Builder

        // A Context is bound separately from the Fragment, so bindings here can ask for either.
        // build() throws IllegalStateException if this, withFragment or customerInfoScreenModule
        // was not called.
        @BindsInstance
        fun context(context: Context): Builder

        fun build(): CustomerInfoScreenComponent
    }
}

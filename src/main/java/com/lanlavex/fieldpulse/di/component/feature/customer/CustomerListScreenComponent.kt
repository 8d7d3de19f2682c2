/*
 * Dagger subcomponent, scoped per built instance, that injects CustomerListFragment. The caller
 * may hand a prepared CustomerListScreenModule to the builder; omitting it works only if Dagger
 * can create that module without arguments.
 */
package com.lanlavex.fieldpulse.di.component.feature.customer

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.di.module.CustomerListScreenModule
import com.lanlavex.fieldpulse.ui.fragments.CustomerListFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [CustomerListScreenModule::class])
interface CustomerListScreenComponent {
    fun inject(customerListFragment: CustomerListFragment)

    @Subcomponent.Builder
    interface Builder {
        fun withCustomerListScreenModule(module: CustomerListScreenModule): Builder

        fun build(): CustomerListScreenComponent
    }
}

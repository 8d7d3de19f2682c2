/*
 * Screen-scoped child of CoreComponent that injects BaseCustomerListFragment with the list
 * presenter built by CustomerListScreenModule.
 */
package com.lanlavex.fieldpulse.core.di.component.customer

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.di.module.CustomerListScreenModule
import com.lanlavex.fieldpulse.core.ui.fragment.customer.BaseCustomerListFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [CustomerListScreenModule::class])
interface CustomerGroupListScreenComponent {
    fun inject(fragment: BaseCustomerListFragment)

    @Subcomponent.Builder
    interface Builder {
        // Required because the module has only a constructor with arguments; build() throws
        // IllegalStateException if it was not set.
        fun withCustomerListScreenModule(module: CustomerListScreenModule): Builder

        fun build(): CustomerGroupListScreenComponent
    }
}

/*
 * Unscoped Dagger subcomponent that injects MenuInvoiceListFragment from a
 * MenuInvoiceListScreenModule supplied through its builder.
 */
package com.lanlavex.fieldpulse.di.component.feature.invoice

import com.lanlavex.fieldpulse.di.module.MenuInvoiceListScreenModule
import com.lanlavex.fieldpulse.ui.fragments.MenuInvoiceListFragment
import dagger.Subcomponent

@Subcomponent(modules = [MenuInvoiceListScreenModule::class])
interface MenuInvoiceListScreenComponent {
    fun inject(fragment: MenuInvoiceListFragment)

    @Subcomponent.Builder
    interface Builder {
        // Pass a non-null module; omitting it makes build() throw unless Dagger can construct the
        // module on its own.
        fun withMenuInvoiceListScreenModule(menuInvoiceListScreenModule: MenuInvoiceListScreenModule): Builder
        fun build(): MenuInvoiceListScreenComponent
    }
}

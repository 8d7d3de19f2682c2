/*
 * Unscoped Dagger subcomponent that injects InvoiceListFragmentRefactored using an
 * InvoiceListScreenModule handed to its builder.
 */
package com.lanlavex.fieldpulse.di.component.feature.invoice

import com.lanlavex.fieldpulse.di.module.InvoiceListScreenModule
import com.lanlavex.fieldpulse.ui.fragments.InvoiceListFragmentRefactored
import dagger.Subcomponent

@Subcomponent(modules = [InvoiceListScreenModule::class])
interface InvoiceListScreenComponent {
    fun inject(refactored: InvoiceListFragmentRefactored)

    @Subcomponent.Builder
    interface Builder {
        // A null module throws; skipping the call fails at build() unless Dagger can create the
        // module itself.
        fun withInvoiceListScreenModule(invoiceListScreenModule: InvoiceListScreenModule): Builder
        fun build(): InvoiceListScreenComponent
    }
}

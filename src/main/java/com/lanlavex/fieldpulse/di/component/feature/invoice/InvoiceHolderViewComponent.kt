/*
 * Unscoped Dagger subcomponent injecting the PDF list adapter's view holder from a supplied
 * InvoiceHolderViewModule and parent bindings.
 */
package com.lanlavex.fieldpulse.di.component.feature.invoice

import com.lanlavex.fieldpulse.di.module.InvoiceHolderViewModule
import com.lanlavex.fieldpulse.ui.adapters.invoice.InvoicePdfListAdapterRefactored2
import dagger.Subcomponent

@Subcomponent(modules = [InvoiceHolderViewModule::class])
interface InvoiceHolderViewComponent {
    fun inject(invoiceViewHolderPdf: InvoicePdfListAdapterRefactored2.InvoiceViewHolderPdf)

    @Subcomponent.Builder
    interface Builder {
        // Null throws; if Dagger cannot build the module itself, skipping this call makes build()
        // throw.
        fun withInvoiceHolderModule(invoiceHolderModule: InvoiceHolderViewModule): Builder
        fun build(): InvoiceHolderViewComponent
    }
}

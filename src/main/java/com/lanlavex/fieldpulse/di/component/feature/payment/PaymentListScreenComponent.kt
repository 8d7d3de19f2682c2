/*
 * Screen-scoped Dagger subcomponent that injects PaymentListFragmentRefactored from an
 * InvoicePaymentModule passed into its builder.
 */
package com.lanlavex.fieldpulse.di.component.feature.payment

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.InvoicePaymentModule
import com.lanlavex.fieldpulse.ui.fragments.PaymentListFragmentRefactored
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [InvoicePaymentModule::class])
interface PaymentListScreenComponent {
    fun inject(paymentListFragment: PaymentListFragmentRefactored)

    @Subcomponent.Builder
    interface Builder {
        // Null throws; skipping it makes build() fail unless Dagger can construct
        // InvoicePaymentModule itself.
        fun withPaymentModule(invoicePaymentModule: InvoicePaymentModule): Builder
        fun build(): PaymentListScreenComponent
    }
}

/*
 * Screen-scoped Dagger subcomponent that injects InvoiceActivity; ScreenScope bindings in
 * InvoiceContainerScreenModule live as long as one built component instance.
 */
package com.lanlavex.fieldpulse.di.component.feature.invoice

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.InvoiceContainerScreenModule
import com.lanlavex.fieldpulse.ui.activities.InvoiceActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [InvoiceContainerScreenModule::class])
interface InvoiceContainerScreenComponent {
    fun inject(invoiceActivity: InvoiceActivity)

    /**
     * Building a new component yields fresh scoped instances.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): InvoiceContainerScreenComponent
    }
}

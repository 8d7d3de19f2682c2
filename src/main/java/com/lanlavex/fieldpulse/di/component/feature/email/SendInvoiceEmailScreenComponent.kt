/*
 * Module-free, unscoped Dagger subcomponent that injects SendInvoiceEmailActivity using only
 * bindings inherited from the parent component.
 */
package com.lanlavex.fieldpulse.di.component.feature.email

import com.lanlavex.fieldpulse.ui.activities.SendInvoiceEmailActivity
import dagger.Subcomponent

@Subcomponent
interface SendInvoiceEmailScreenComponent {
    fun inject(sendInvoiceEmailActivity: SendInvoiceEmailActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): SendInvoiceEmailScreenComponent
    }
}

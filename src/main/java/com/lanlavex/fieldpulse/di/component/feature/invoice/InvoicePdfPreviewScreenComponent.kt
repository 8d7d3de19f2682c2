/*
 * Module-less, unscoped Dagger subcomponent that injects InvoicePdfPreviewActivity solely from
 * bindings reachable through its parent component.
 */
package com.lanlavex.fieldpulse.di.component.feature.invoice

import com.lanlavex.fieldpulse.ui.activities.InvoicePdfPreviewActivity
import dagger.Subcomponent

@Subcomponent
interface InvoicePdfPreviewScreenComponent {
    fun inject(invoicePdfPreviewActivity: InvoicePdfPreviewActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): InvoicePdfPreviewScreenComponent
    }
}

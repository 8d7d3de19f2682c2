/*
 * Unscoped Dagger subcomponent with no modules; EditInvoiceItemTemplateActivity receives only
 * bindings exposed by the parent component that creates it.
 */
package com.lanlavex.fieldpulse.di.component.feature.invoice.item

import com.lanlavex.fieldpulse.ui.activities.EditInvoiceItemTemplateActivity
import dagger.Subcomponent

@Subcomponent
interface EditInvoiceItemTemplateScreenComponent {
    fun inject(editInvoiceItemTemplateActivity: EditInvoiceItemTemplateActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): EditInvoiceItemTemplateScreenComponent
    }
}

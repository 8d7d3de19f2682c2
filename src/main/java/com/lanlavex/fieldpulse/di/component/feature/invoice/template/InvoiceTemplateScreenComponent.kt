/*
 * Screen-scoped Dagger subcomponent injecting both the invoice template list and edit activities
 * from InvoiceTemplateScreenModule.
 */
package com.lanlavex.fieldpulse.di.component.feature.invoice.template

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.InvoiceTemplateScreenModule
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceTemplateActivity
import com.lanlavex.fieldpulse.ui.activities.InvoiceTemplateListActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [InvoiceTemplateScreenModule::class])
interface InvoiceTemplateScreenComponent {
    /**
     * ScreenScope instances are shared between the two activities only when the same component
     * instance injects both; each build() starts fresh.
     */
    fun inject(activity: InvoiceTemplateListActivity)

    fun inject(activity: EditInvoiceTemplateActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): InvoiceTemplateScreenComponent
    }
}

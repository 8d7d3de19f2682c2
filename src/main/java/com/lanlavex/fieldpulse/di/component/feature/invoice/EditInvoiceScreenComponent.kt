/*
 * Screen-scoped Dagger subcomponent injecting EditInvoiceActivity from EditInvoiceScreenModule
 * plus parent bindings.
 */
package com.lanlavex.fieldpulse.di.component.feature.invoice

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.EditInvoiceScreenModule
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [EditInvoiceScreenModule::class])
interface EditInvoiceScreenComponent {
    fun inject(activity: EditInvoiceActivity)

    /**
     * No module setter exists, so Dagger must be able to supply EditInvoiceScreenModule on its
     * own.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): EditInvoiceScreenComponent
    }
}

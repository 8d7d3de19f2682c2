/*
 * Screen-scoped Dagger subcomponent that injects EditInvoiceItemActivity; ScreenScope bindings
 * from EditInvoiceItemScreenModule are cached per built component instance.
 */
package com.lanlavex.fieldpulse.di.component.feature.invoice.item

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.EditInvoiceItemScreenModule
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceItemActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [EditInvoiceItemScreenModule::class])
interface EditInvoiceItemScreenComponent {
    /**
     * Reinjecting with the same component reuses its scoped instances.
     */
    fun inject(editInvoiceItemActivity: EditInvoiceItemActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): EditInvoiceItemScreenComponent
    }
}

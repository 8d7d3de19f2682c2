/*
 * Screen-scoped Dagger subcomponent that injects InvoiceInfoFragment from two modules, sharing
 * ScreenScope instances across both within one component instance.
 */
package com.lanlavex.fieldpulse.di.component.feature.invoice

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.InvoiceInfoScreenModule
import com.lanlavex.fieldpulse.di.module.UpdatesScreenModule
import com.lanlavex.fieldpulse.ui.fragments.InvoiceInfoFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [InvoiceInfoScreenModule::class, UpdatesScreenModule::class])
interface InvoiceInfoScreenComponent {
    fun inject(invoiceInfoFragment: InvoiceInfoFragment)

    @Subcomponent.Builder
    interface Builder {
        // Only UpdatesScreenModule is passed in; InvoiceInfoScreenModule is left for Dagger to
        // supply.
        fun withUpdatesModule(updatesModule: UpdatesScreenModule): Builder
        fun build(): InvoiceInfoScreenComponent
    }
}

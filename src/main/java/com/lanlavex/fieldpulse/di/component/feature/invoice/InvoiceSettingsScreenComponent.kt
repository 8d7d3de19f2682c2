/*
 * Screen-scoped Dagger subcomponent injecting InvoiceSettingsActivity from
 * InvoiceSettingsScreenModule and the parent graph.
 */
package com.lanlavex.fieldpulse.di.component.feature.invoice

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.InvoiceSettingsScreenModule
import com.lanlavex.fieldpulse.ui.activities.InvoiceSettingsActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [InvoiceSettingsScreenModule::class])
interface InvoiceSettingsScreenComponent {
    fun inject(activity: InvoiceSettingsActivity)

    /**
     * With no setters, build() needs no input, and the module must be one Dagger can supply
     * itself.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): InvoiceSettingsScreenComponent
    }
}

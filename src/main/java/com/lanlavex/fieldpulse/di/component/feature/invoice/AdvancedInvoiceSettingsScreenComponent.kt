/*
 * Unscoped Dagger subcomponent with no modules, so every dependency of
 * AdvancedInvoiceSettingsActivity must come from bindings its parent component exposes.
 */
package com.lanlavex.fieldpulse.di.component.feature.invoice

import com.lanlavex.fieldpulse.ui.activities.AdvancedInvoiceSettingsActivity
import dagger.Subcomponent

@Subcomponent
interface AdvancedInvoiceSettingsScreenComponent {
    fun inject(advancedInvoiceSettingsActivity: AdvancedInvoiceSettingsActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): AdvancedInvoiceSettingsScreenComponent
    }
}

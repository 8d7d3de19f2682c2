/*
 * Screen-scoped Dagger subcomponent that injects three tag selection activities from one
 * TagSelectionScreenModule.
 */
package com.lanlavex.fieldpulse.di.component.feature.tag

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.TagSelectionScreenModule
import com.lanlavex.fieldpulse.ui.activities.CustomerTagSelectionActivity
import com.lanlavex.fieldpulse.ui.activities.InvoiceItemTagSelectionActivity
import com.lanlavex.fieldpulse.ui.activities.ServiceTagSelectionActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [TagSelectionScreenModule::class])
interface TagSelectionScreenComponent {
    /**
     * Any of the overloads can be called on one component; ScreenScope instances are shared only
     * among activities injected by that same instance.
     */
    fun inject(activity: CustomerTagSelectionActivity)

    fun inject(activity: ServiceTagSelectionActivity)

    fun inject(activity: InvoiceItemTagSelectionActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): TagSelectionScreenComponent
    }
}

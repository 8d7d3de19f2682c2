/*
 * Unscoped Dagger subcomponent that injects CommunicationTemplatesActivity, adding
 * CommunicationTemplateModule's bindings to the parent's. Each build() gives a separate graph that
 * caches nothing between requests.
 */
package com.lanlavex.fieldpulse.di.component.feature.customer.communication

import com.lanlavex.fieldpulse.di.module.CommunicationTemplateModule
import com.lanlavex.fieldpulse.ui.activities.CommunicationTemplatesActivity
import dagger.Subcomponent

@Subcomponent(modules = [CommunicationTemplateModule::class])
interface CommunicationTemplateListScreenComponent {
    fun inject(activity: CommunicationTemplatesActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): CommunicationTemplateListScreenComponent
    }
}

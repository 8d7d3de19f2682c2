/*
 * Unscoped Dagger subcomponent that injects CommunicationTemplatesFragment from
 * CommunicationListSelectionModule and the parent graph. Lacking a scope, it can hold no scoped
 * bindings of its own.
 */
package com.lanlavex.fieldpulse.di.component.feature.customer.communication

import com.lanlavex.fieldpulse.di.module.CommunicationListSelectionModule
import com.lanlavex.fieldpulse.ui.fragments.CommunicationTemplatesFragment
import dagger.Subcomponent

@Subcomponent(modules = [CommunicationListSelectionModule::class])
interface CommunicationListSelectionScreenComponent {
    fun inject(fragment: CommunicationTemplatesFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): CommunicationListSelectionScreenComponent
    }
}

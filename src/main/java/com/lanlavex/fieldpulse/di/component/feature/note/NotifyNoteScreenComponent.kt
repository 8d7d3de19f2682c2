/*
 * Screen-scoped Dagger subcomponent that injects NotifyNoteActivity using NotifyNoteScreenModule
 * and parent bindings.
 */
package com.lanlavex.fieldpulse.di.component.feature.note

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.NotifyNoteScreenModule
import com.lanlavex.fieldpulse.ui.activities.NotifyNoteActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [NotifyNoteScreenModule::class])
interface NotifyNoteScreenComponent {
    fun inject(notifyNoteActivity: NotifyNoteActivity)

    /**
     * Each build() yields a component with its own ScreenScope instances.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): NotifyNoteScreenComponent
    }
}

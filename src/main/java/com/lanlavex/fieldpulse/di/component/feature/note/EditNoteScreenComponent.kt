/*
 * Screen-scoped Dagger subcomponent injecting NoteActivity with bindings from EditNoteScreenModule
 * and the parent graph.
 */
package com.lanlavex.fieldpulse.di.component.feature.note

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.EditNoteScreenModule
import com.lanlavex.fieldpulse.ui.activities.NoteActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [EditNoteScreenModule::class])
interface EditNoteScreenComponent {
    /**
     * Call before any injected field of the activity is read.
     */
    fun inject(noteActivity: NoteActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): EditNoteScreenComponent
    }
}

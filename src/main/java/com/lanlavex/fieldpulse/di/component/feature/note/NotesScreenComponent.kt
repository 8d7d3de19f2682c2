/*
 * Screen-scoped Dagger subcomponent injecting NotesFragment from NotesScreenModule plus bindings
 * inherited from the component that creates it.
 */
package com.lanlavex.fieldpulse.di.component.feature.note

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.NotesScreenModule
import com.lanlavex.fieldpulse.ui.fragments.NotesFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [NotesScreenModule::class])
interface NotesScreenComponent {
    fun inject(notesFragment: NotesFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): NotesScreenComponent
    }
}

/*
 * Screen-scoped Dagger subcomponent that injects EditNoteCategoryActivity from
 * EditNoteCategoryScreenModule and parent bindings.
 */
package com.lanlavex.fieldpulse.di.component.feature.note

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.EditNoteCategoryScreenModule
import com.lanlavex.fieldpulse.ui.activities.EditNoteCategoryActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [EditNoteCategoryScreenModule::class])
interface EditNoteCategoryScreenComponent {
    fun inject(editNoteCategoryActivity: EditNoteCategoryActivity)

    /**
     * No setters: Dagger provides EditNoteCategoryScreenModule itself, so build() needs nothing
     * from the caller.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): EditNoteCategoryScreenComponent
    }
}

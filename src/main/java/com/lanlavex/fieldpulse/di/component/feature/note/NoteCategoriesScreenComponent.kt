/*
 * Screen-scoped Dagger subcomponent that injects NoteCategoryListActivity; ScreenScope bindings
 * from NoteCategoriesScreenModule are reused within one component instance.
 */
package com.lanlavex.fieldpulse.di.component.feature.note

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.NoteCategoriesScreenModule
import com.lanlavex.fieldpulse.ui.activities.NoteCategoryListActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [NoteCategoriesScreenModule::class])
interface NoteCategoriesScreenComponent {
    fun inject(noteCategoryListActivity: NoteCategoryListActivity)

    @Subcomponent.Builder
    interface Builder {
        // Takes no inputs, so the module must be one Dagger can supply.
        fun build(): NoteCategoriesScreenComponent
    }
}

/*
 * Screen-scoped Dagger subcomponent injecting EditProjectActivity from EditProjectScreenModule
 * plus bindings of its parent component.
 */
package com.lanlavex.fieldpulse.di.component.feature.project

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.EditProjectScreenModule
import com.lanlavex.fieldpulse.ui.activities.EditProjectActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [EditProjectScreenModule::class])
interface EditProjectScreenComponent {
    fun inject(activity: EditProjectActivity)

    /**
     * Takes no arguments; Dagger supplies the module itself.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): EditProjectScreenComponent
    }
}

/*
 * Screen-scoped Dagger subcomponent injecting EditTaskActivity from EditTaskScreenModule plus
 * bindings exposed by its parent.
 */
package com.lanlavex.fieldpulse.di.component.feature.task

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.EditTaskScreenModule
import com.lanlavex.fieldpulse.ui.activities.EditTaskActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [EditTaskScreenModule::class])
interface EditTaskScreenComponent {
    fun inject(activity: EditTaskActivity)

    /**
     * Needs no arguments; Dagger supplies the module.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): EditTaskScreenComponent
    }
}

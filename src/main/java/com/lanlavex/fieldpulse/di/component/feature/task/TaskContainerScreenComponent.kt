/*
 * Screen-scoped Dagger subcomponent that injects TaskActivity; TaskContainerScreenModule's
 * ScreenScope bindings persist for one built component.
 */
package com.lanlavex.fieldpulse.di.component.feature.task

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.TaskContainerScreenModule
import com.lanlavex.fieldpulse.ui.activities.TaskActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [TaskContainerScreenModule::class])
interface TaskContainerScreenComponent {
    fun inject(taskActivity: TaskActivity)

    /**
     * Each build() starts with fresh scoped instances.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): TaskContainerScreenComponent
    }
}

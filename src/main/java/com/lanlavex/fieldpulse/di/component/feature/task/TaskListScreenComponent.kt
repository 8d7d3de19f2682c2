/*
 * Screen-scoped Dagger subcomponent that injects TaskListFragmentRefactored using a
 * caller-supplied TaskListScreenModule and parent bindings.
 */
package com.lanlavex.fieldpulse.di.component.feature.task

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.TaskListScreenModule
import com.lanlavex.fieldpulse.ui.fragments.task.TaskListFragmentRefactored
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [TaskListScreenModule::class])
interface TaskListScreenComponent {
    fun inject(fragment: TaskListFragmentRefactored)

    @Subcomponent.Builder
    interface Builder {
        // Required unless Dagger can construct the module; passing null throws.
        fun withTaskListScreenModule(taskListScreenModule: TaskListScreenModule): Builder
        fun build(): TaskListScreenComponent
    }
}

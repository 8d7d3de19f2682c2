/*
 * Screen-scoped Dagger subcomponent injecting TaskInfoFragmentRefactored from a
 * TaskInfoScreenModule supplied through the builder.
 */
package com.lanlavex.fieldpulse.di.component.feature.task

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.TaskInfoScreenModule
import com.lanlavex.fieldpulse.ui.fragments.task.TaskInfoFragmentRefactored
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [TaskInfoScreenModule::class])
interface TaskInfoScreenComponent {
    fun inject(taskInfoFragmentRefactored: TaskInfoFragmentRefactored)

    @Subcomponent.Builder
    interface Builder {
        // Null throws; if skipped, build() fails unless Dagger can create the module itself.
        fun withTaskInfoScreenModule(module: TaskInfoScreenModule): Builder
        fun build(): TaskInfoScreenComponent
    }
}

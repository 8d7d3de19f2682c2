/*
 * Screen-scoped Dagger subcomponent injecting ProjectInfoFragment from a ProjectInfoScreenModule
 * supplied through the builder and the parent graph.
 */
package com.lanlavex.fieldpulse.di.component.feature.project

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.ProjectInfoScreenModule
import com.lanlavex.fieldpulse.ui.fragments.projects.ProjectInfoFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [ProjectInfoScreenModule::class])
interface ProjectInfoScreenComponent {
    fun inject(projectInfoFragment: ProjectInfoFragment)

    @Subcomponent.Builder
    interface Builder {
        // Null throws; if skipped, build() fails unless Dagger can create the module.
        fun withProjectInfoScreenModule(module: ProjectInfoScreenModule): Builder
        fun build(): ProjectInfoScreenComponent
    }
}

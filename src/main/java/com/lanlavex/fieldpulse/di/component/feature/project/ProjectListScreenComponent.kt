/*
 * Screen-scoped Dagger subcomponent that injects ProjectListFragment using a caller-supplied
 * ProjectListScreenModule together with parent bindings.
 */
package com.lanlavex.fieldpulse.di.component.feature.project

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.ProjectListScreenModule
import com.lanlavex.fieldpulse.ui.fragments.projects.ProjectListFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [ProjectListScreenModule::class])
interface ProjectListScreenComponent {
    fun inject(projectListFragment: ProjectListFragment)

    @Subcomponent.Builder
    interface Builder {
        // Pass a non-null module; omitting it breaks build() unless Dagger can construct the
        // module.
        fun withProjectListScreenModule(module: ProjectListScreenModule): Builder
        fun build(): ProjectListScreenComponent
    }
}

/*
 * Screen-scoped Dagger subcomponent that injects ProjectActivity; ScreenScope bindings from
 * ProjectContainerScreenModule live as long as one built component.
 */
package com.lanlavex.fieldpulse.di.component.feature.project

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.ProjectContainerScreenModule
import com.lanlavex.fieldpulse.ui.activities.ProjectActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [ProjectContainerScreenModule::class])
interface ProjectContainerScreenComponent {
    fun inject(projectActivity: ProjectActivity)

    /**
     * A new build() yields fresh scoped instances.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): ProjectContainerScreenComponent
    }
}

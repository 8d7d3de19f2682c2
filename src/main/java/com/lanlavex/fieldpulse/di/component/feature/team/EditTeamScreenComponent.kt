/*
 * Screen-scoped Dagger subcomponent that injects EditTeamActivity from EditTeamScreenModule plus
 * parent bindings.
 */
package com.lanlavex.fieldpulse.di.component.feature.team

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.EditTeamScreenModule
import com.lanlavex.fieldpulse.ui.activities.EditTeamActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [EditTeamScreenModule::class])
interface EditTeamScreenComponent {
    /**
     * Call before reading the activity's injected fields.
     */
    fun inject(activity: EditTeamActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): EditTeamScreenComponent
    }
}

/*
 * Screen-scoped Dagger subcomponent injecting EditMemberActivity from EditMemberScreenModule and
 * bindings of its parent component.
 */
package com.lanlavex.fieldpulse.di.component.feature.team

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.EditMemberScreenModule
import com.lanlavex.fieldpulse.ui.activities.EditMemberActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [EditMemberScreenModule::class])
interface EditMemberScreenComponent {
    fun inject(activity: EditMemberActivity)

    /**
     * No setters; Dagger supplies the module, so build() needs nothing.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): EditMemberScreenComponent
    }
}

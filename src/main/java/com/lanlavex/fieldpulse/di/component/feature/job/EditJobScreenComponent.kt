/*
 * Screen-scoped Dagger subcomponent that injects EditServiceActivity from EditJobScreenModule and
 * bindings of its parent component.
 */
package com.lanlavex.fieldpulse.di.component.feature.job

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.EditJobScreenModule
import com.lanlavex.fieldpulse.ui.activities.EditServiceActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [EditJobScreenModule::class])
interface EditJobScreenComponent {
    fun inject(activity: EditServiceActivity)

    /**
     * Needs no arguments; Dagger supplies the module itself.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): EditJobScreenComponent
    }
}

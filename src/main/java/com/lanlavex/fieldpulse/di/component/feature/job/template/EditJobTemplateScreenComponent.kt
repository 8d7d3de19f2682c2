/*
 * Screen-scoped Dagger subcomponent that injects EditServiceTemplateActivity using
 * EditJobTemplateScreenModule together with bindings the parent component exposes.
 */
package com.lanlavex.fieldpulse.di.component.feature.job.template

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.EditJobTemplateScreenModule
import com.lanlavex.fieldpulse.ui.activities.EditServiceTemplateActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [EditJobTemplateScreenModule::class])
interface EditJobTemplateScreenComponent {
    fun inject(editServiceTemplateActivity: EditServiceTemplateActivity)

    /**
     * Has no setters, so EditJobTemplateScreenModule must be one Dagger can supply unaided.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): EditJobTemplateScreenComponent
    }
}

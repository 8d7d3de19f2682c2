/*
 * Screen-scoped Dagger subcomponent injecting ServiceTemplateListActivity; ScreenScope bindings of
 * JobTemplateListScreenModule are held once per built component.
 */
package com.lanlavex.fieldpulse.di.component.feature.job.template

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.JobTemplateListScreenModule
import com.lanlavex.fieldpulse.ui.activities.ServiceTemplateListActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [JobTemplateListScreenModule::class])
interface JobTemplateListScreenComponent {
    /**
     * A new component from the builder gives the activity fresh scoped instances.
     */
    fun inject(activity: ServiceTemplateListActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): JobTemplateListScreenComponent
    }
}

/*
 * Dagger subcomponent that fills CustomFormTemplateListActivity's @Inject members from parent
 * bindings. It has no modules and no scope, so it caches nothing itself.
 */
package com.lanlavex.fieldpulse.di.component.feature.form.template

import com.lanlavex.fieldpulse.ui.activities.CustomFormTemplateListActivity
import dagger.Subcomponent

@Subcomponent
interface CustomFormTemplateListScreenComponent {
    fun inject(activity: CustomFormTemplateListActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): CustomFormTemplateListScreenComponent
    }
}

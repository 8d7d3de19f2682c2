/*
 * Dagger subcomponent, unscoped and without modules, that fills CustomFormActivity's @Inject
 * members from the parent graph.
 */
package com.lanlavex.fieldpulse.di.component.feature.form

import com.lanlavex.fieldpulse.ui.activities.CustomFormActivity
import dagger.Subcomponent

@Subcomponent
interface CustomFormContainerComponent {
    fun inject(customFormActivity: CustomFormActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): CustomFormContainerComponent
    }
}

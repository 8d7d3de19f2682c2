/*
 * Dagger subcomponent with neither modules nor scope that injects EditCustomFormActivity using the
 * parent graph's bindings.
 */
package com.lanlavex.fieldpulse.di.component.feature.form

import com.lanlavex.fieldpulse.ui.activities.EditCustomFormActivity
import dagger.Subcomponent

@Subcomponent
interface EditCustomFormScreenComponent {
    fun inject(activity: EditCustomFormActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): EditCustomFormScreenComponent
    }
}

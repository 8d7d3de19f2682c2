/*
 * Dagger subcomponent with no modules or scope. It fills SendEmailActivity's @Inject members
 * purely from the parent graph.
 */
package com.lanlavex.fieldpulse.di.component.feature.email

import com.lanlavex.fieldpulse.ui.activities.SendEmailActivity
import dagger.Subcomponent

@Subcomponent
interface SendEmailScreenComponent {
    fun inject(sendEmailActivity: SendEmailActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): SendEmailScreenComponent
    }
}

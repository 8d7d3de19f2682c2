/*
 * Dagger subcomponent that fills the @Inject members of LoginActivityRefactored from
 * RegistrationModule plus the parent graph, keeping ScreenScope objects for the life of each built
 * instance.
 */
package com.lanlavex.fieldpulse.di.component

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.RegistrationModule
import com.lanlavex.fieldpulse.ui.activities.LoginActivityRefactored
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [RegistrationModule::class])
interface LoginScreenComponent {
    fun inject(loginActivity: LoginActivityRefactored)

    @Subcomponent.Builder
    interface Builder {
        fun build(): LoginScreenComponent
    }
}

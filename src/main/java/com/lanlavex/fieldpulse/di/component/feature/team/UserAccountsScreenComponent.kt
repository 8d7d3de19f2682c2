/*
 * Dagger subcomponent that injects both UserAccountsActivity and SelectTeamMembersActivity from
 * UserAccountsScreenModule. ScreenScope objects are shared only among targets injected by the same
 * built instance.
 */
package com.lanlavex.fieldpulse.di.component.feature.team

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.di.module.UserAccountsScreenModule
import com.lanlavex.fieldpulse.ui.activities.SelectTeamMembersActivity
import com.lanlavex.fieldpulse.ui.activities.UserAccountsActivity
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [UserAccountsScreenModule::class])
interface UserAccountsScreenComponent {
    fun inject(activity: UserAccountsActivity)

    fun inject(activity: SelectTeamMembersActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): UserAccountsScreenComponent
    }
}

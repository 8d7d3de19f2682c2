/*
 * Dagger subcomponent that injects MemberInfoFragmentRefactored from UserInfoScreenModule in this
 * package, so its ScreenScope presenter lives as long as one component instance.
 */
package com.lanlavex.fieldpulse.di.component.feature.team

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.ui.fragments.MemberInfoFragmentRefactored
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [UserInfoScreenModule::class])
interface UserInfoScreenComponent {
    fun inject(refactored: MemberInfoFragmentRefactored)

    @Subcomponent.Builder
    interface Builder {
        fun build(): UserInfoScreenComponent
    }
}

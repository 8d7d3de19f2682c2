/*
 * Separate root graph over the user, backend and app modules that exposes two interactors and a
 * User. As its own component it holds its own @ActivityScope instances, distinct from
 * CoreComponent's even though both list UserModule.
 */
package com.lanlavex.fieldpulse.core.di.component

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.di.module.AppModule
import com.lanlavex.fieldpulse.core.di.module.UserModule
import com.lanlavex.fieldpulse.core.mvp.presenter.member.interactor.EditMemberInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.di.BackendModule
import dagger.Component

/** The users part of the graph, for code outside the screens' components. */
@ActivityScope
@Component(modules = [UserModule::class, BackendModule::class, AppModule::class])
interface UserComponent {
    fun provideEditUserInteractor(): EditMemberInteractor

    fun provideUserListInteractor(): UserListInteractor

    fun provideUser(): User
}

/*
 * Binds the user-related interactors and the users repository for an activity-scoped component.
 * The interactors are bound by interface; UsersRepository is bound as a concrete class. Every
 * binding needs UserApi, and the list interactor also uses the CoreDatabase and the
 * ConnectivityManager.
 */
package com.lanlavex.fieldpulse.core.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.io.repository.UsersRepository
import com.lanlavex.fieldpulse.core.mvp.presenter.member.interactor.EditMemberInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.member.interactor.EditMemberInteractorImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserInteractorImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractorImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListFilterSpecificationDatabaseMapper
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.network.api.AvatarApi
import com.lanlavex.fieldpulse.network.api.UserApi

import dagger.Module
import dagger.Provides

@Module
class UserModule {
    /**
     * Despite the provideEditUserInteractor name, the type bound here is EditMemberInteractor. It
     * combines the user API, the avatar API and the preference storage.
     */
    @ActivityScope
    @Provides
    fun provideEditUserInteractor(
        userApi: UserApi,
        avatarApi: AvatarApi,
        preferenceStorage: PreferenceStorage
    ): EditMemberInteractor = EditMemberInteractorImpl(userApi, avatarApi, preferenceStorage)

    /**
     * The same database instance is passed twice: once wrapped in a
     * UserListFilterSpecificationDatabaseMapper and once directly. As a result, the mapper and the
     * interactor built by one call work on one CoreDatabase object.
     */
    @ActivityScope
    @Provides
    fun provideUserListInteractor(
        api: UserApi,
        database: CoreDatabase,
        connectivityManager: ConnectivityManager
    ): UserListInteractor =
        UserListInteractorImpl(
            api,
            UserListFilterSpecificationDatabaseMapper(database),
            database,
            connectivityManager
        )

    /**
     * Reads only the user API. ActivityScope keeps one instance per scoped component.
     */
    @ActivityScope
    @Provides
    fun provideUserInteractor(api: UserApi): UserInteractor = UserInteractorImpl(api)

    /**
     * UsersRepository has no interface here, so injection sites ask for the concrete class.
     */
    @ActivityScope
    @Provides
    fun provideUsersRepository(api: UserApi): UsersRepository = UsersRepository(api)
}

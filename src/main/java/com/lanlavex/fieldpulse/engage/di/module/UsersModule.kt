/*
 * Declares how UsersRepository is built from UserApi and EngageDatabase; with @ActivityScope,
 * Dagger keeps one repository per activity-scoped component.
 */
package com.lanlavex.fieldpulse.engage.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.engage.io.repository.user.UsersRepository
import com.lanlavex.fieldpulse.network.api.UserApi

import dagger.Module
import dagger.Provides

@Module
class UsersModule {
    @ActivityScope
    @Provides
    fun provideUsersRepository(api: UserApi, database: EngageDatabase): UsersRepository =
        UsersRepository(api, database)
}

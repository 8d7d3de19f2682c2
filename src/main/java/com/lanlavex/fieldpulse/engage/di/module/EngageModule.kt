/*
 * Dagger module for the engage feature that exposes the user handed to its constructor, opens the
 * engage and core databases, and builds repositories pairing APIs from the included BackendModule
 * with the engage database. Preferences are bound to the application before they are returned, and
 * the company and connectivity manager are both derived from them. The repositories, company and
 * connectivity manager are ActivityScope. The user, databases and preferences are unscoped, so
 * their provider runs again on each request.
 */
package com.lanlavex.fieldpulse.engage.di.module

import android.app.Application

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.ConnectivityManagerImpl
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.engage.io.repository.call.CallsRepository
import com.lanlavex.fieldpulse.engage.io.repository.conversation.ConversationsRepository
import com.lanlavex.fieldpulse.engage.io.repository.customer.CustomersRepository
import com.lanlavex.fieldpulse.engage.io.repository.message.MessagesRepository
import com.lanlavex.fieldpulse.engage.io.repository.settings.SettingsRepository
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.TokenizeAuthorizeData
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.network.api.CallsApi
import com.lanlavex.fieldpulse.network.api.ConversationApi
import com.lanlavex.fieldpulse.network.api.CustomerApi2
import com.lanlavex.fieldpulse.network.api.EngageApi
import com.lanlavex.fieldpulse.network.api.MessagesApi
import com.lanlavex.fieldpulse.network.di.BackendModule

import dagger.Module
import dagger.Provides

@Module(includes = [BackendModule::class])
class EngageModule(
    val application: Application,
    val user: User,
    val authorizeData: TokenizeAuthorizeData
) {
    /**
     * Although unscoped, this always returns the constructor's User, the same object the
     * conversations and calls repositories read directly from the field.
     */
    @Provides
    fun provideUser(): User {
        return user
    }

    /**
     * Each request calls getInstance with the application, so any reuse of a database instance
     * comes from that factory, not from Dagger.
     */
    @Provides
    fun provideEngageDatabase(): EngageDatabase {
        return EngageDatabase.getInstance(application)
    }

    @Provides
    fun provideCoreDatabase(): CoreDatabase {
        return CoreDatabase.getInstance(application)
    }

    @Provides
    fun providePreferences(): PreferencesUtils {
        // init runs on every injection, before the instance is handed out, so consumers such as
        // provideCompany only read preferences after they have been bound to the application.
        PreferencesUtils.getInstance().init(application)
        return PreferencesUtils.getInstance()
    }

    @ActivityScope
    @Provides
    fun provideCompany(preferences: PreferencesUtils): Company {
        // The company read on the first request is reused for the rest of the component's
        // lifetime, including by CallsRepository.
        return preferences.company
    }

    @ActivityScope
    @Provides
    fun provideConnectivityManager(preferences: PreferencesUtils): ConnectivityManager {
        return ConnectivityManagerImpl(preferences)
    }

    @ActivityScope
    @Provides
    fun provideConversationRepository(
        conversationApi: ConversationApi,
        database: EngageDatabase
    ): ConversationsRepository {
        // The user comes from the module field rather than a parameter, which bypasses the graph's
        // User binding but yields the same object.
        return ConversationsRepository(conversationApi, database, user)
    }

    @ActivityScope
    @Provides
    fun provideMessagesRepository(chatApi: MessagesApi, database: EngageDatabase): MessagesRepository {
        return MessagesRepository(chatApi, database)
    }

    @ActivityScope
    @Provides
    fun provideCallsRepository(
        callsApi: CallsApi,
        database: EngageDatabase,
        company: Company
    ): CallsRepository {
        return CallsRepository(callsApi, database, user, company)
    }

    @ActivityScope
    @Provides
    fun provideCustomersRepository(
        api: CustomerApi2,
        database: EngageDatabase
    ): CustomersRepository {
        return CustomersRepository(api, database)
    }

    @ActivityScope
    @Provides
    fun provideSettingsRepository(api: EngageApi): SettingsRepository {
        // The settings repository takes only the API, with no database, unlike the other
        // repositories here.
        return SettingsRepository(api)
    }
}

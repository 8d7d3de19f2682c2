/*
 * Supplies Dagger bindings built from one Application and one Activity, with most providers marked
 * @ActivityScope so a component builds each value once and reuses it. Data flows in a chain:
 * Context yields an initialized PreferencesUtils, which is re-exposed as PreferenceStorage. User
 * and Company are read from that storage and feed PermissionManager. The stored user id and auth
 * token feed the PusherEventsObserver.
 */
package com.lanlavex.fieldpulse.core.di.module

import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Geocoder
import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.swms.PusherEventsObserver
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.ConnectivityManagerImpl
import com.lanlavex.fieldpulse.core.util.FetchLocationService
import com.lanlavex.fieldpulse.core.util.FetchUserLocationFlowRefactored
import com.lanlavex.fieldpulse.core.util.PermissionManager
import com.lanlavex.fieldpulse.core.util.PermissionManagerImpl
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import dagger.Module
import dagger.Provides
import java.util.Locale

// `@Module` is an annotation that tells Dagger that the class contains declaration of dependencies (@Provides).
@Module
class AppModule(val application: Application, val activity: Activity) {

    /**
     * Context is bound to the Application rather than the Activity; providers that need the
     * activity itself take Activity instead, as provideLocationService does.
     */
    @ActivityScope
    @Provides
    fun provideContext(): Context = this.application

    /**
     * Unscoped, so Dagger calls it on each request, but it always returns the one activity passed
     * to the constructor.
     */
    @Provides
    fun provideActivity(): Activity = this.activity

    @ActivityScope
    @Provides
    fun providePreferencesUtils(context: Context): PreferencesUtils {
        // The shared instance is initialized with the application context before it is handed out,
        // so every consumer of PreferencesUtils or PreferenceStorage receives it after init.
        PreferencesUtils.getInstance().init(context)
        return PreferencesUtils.getInstance()
    }

    @ActivityScope
    @Provides
    fun providePreferenceStorage(preferences: PreferencesUtils) = preferences as PreferenceStorage

    @ActivityScope
    @Provides
    fun provideGeocoder(context: Context) = Geocoder(context, Locale.getDefault())

    @ActivityScope
    @Provides
    fun provideCompany(preferenceStorage: PreferenceStorage): Company = preferenceStorage.company

    @ActivityScope
    @Provides
    fun provideLocationService(activity: Activity): FetchLocationService =
        FetchUserLocationFlowRefactored(activity)

    @ActivityScope
    @Provides
    fun providePermissionManager(user: User, company: Company): PermissionManager =
        PermissionManagerImpl(user, company)

    @ActivityScope
    @Provides
    fun providesUser(preferences: PreferenceStorage): User = preferences.user

    @ActivityScope
    @Provides
    fun provideCoreDatabase() = CoreDatabase.getInstance(application)

    @ActivityScope
    @Provides
    fun connectivityManager(preferences: PreferencesUtils): ConnectivityManager =
        ConnectivityManagerImpl(preferences)

    @ActivityScope
    @Provides
    fun providePusherEventsObserver(preferences: PreferencesUtils, user: User): PusherEventsObserver =
        PusherEventsObserver.getInstance(
            user.id!!,
            preferences.restoreAuthorizeData().token
        )
}

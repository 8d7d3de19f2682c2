/*
 * Assembles the user-related graph, meaning the edit-member and user-list interactors and the
 * current User, from UserModule, BackendModule and AppModule. Network providers run from the
 * backend module's Retrofit to unscoped UserApi and AvatarApi providers. App providers run from a
 * cached Context to cached PreferencesUtils, then to PreferenceStorage and ConnectivityManager,
 * alongside a cached CoreDatabase. Each DoubleCheck provider gives all its consumers in one
 * component a single shared instance, and the three public methods only read their providers.
 * AppModule must be supplied to the builder, while the other two modules fall back to no-arg
 * instances.
 */
package com.lanlavex.fieldpulse.core.di.component;

import android.content.Context;

import com.lanlavex.fieldpulse.core.di.module.AppModule;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ConnectivityManagerFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvideContextFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvideCoreDatabaseFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvidePreferenceStorageFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvidePreferencesUtilsFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvidesUserFactory;
import com.lanlavex.fieldpulse.core.di.module.UserModule;
import com.lanlavex.fieldpulse.core.di.module.UserModule_ProvideEditUserInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.UserModule_ProvideUserListInteractorFactory;
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.mvp.presenter.member.interactor.EditMemberInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.model.util.PreferenceStorage;
import com.lanlavex.fieldpulse.model.util.PreferencesUtils;
import com.lanlavex.fieldpulse.network.api.AvatarApi;
import com.lanlavex.fieldpulse.network.api.UserApi;
import com.lanlavex.fieldpulse.network.di.BackendModule;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideAvatarApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideUserApiFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerUserComponent implements UserComponent {
    private Provider<ConnectivityManager> connectivityManagerProvider;

    private Provider<PreferencesUtils> providePreferencesUtilsProvider;

    private Provider<PreferenceStorage> providePreferenceStorageProvider;

    private Provider<Context> provideContextProvider;

    private Provider<Retrofit> provideApiProvider;

    private Provider<UserApi> provideUserApiProvider;

    private Provider<AvatarApi> provideAvatarApiProvider;

    private Provider<EditMemberInteractor> provideEditUserInteractorProvider;

    private Provider<CoreDatabase> provideCoreDatabaseProvider;

    private Provider<UserListInteractor> provideUserListInteractorProvider;

    private Provider<User> providesUserProvider;

    private final DaggerUserComponent userComponent = this;

    private DaggerUserComponent(UserModule userModule, BackendModule backendModule, AppModule appModule) {

        initialize(userModule, backendModule, appModule);

    }

    /**
     * There is no create() shortcut here, because appModule must be supplied before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserModule userModule, final BackendModule backendModule,
            final AppModule appModule) {
        // Order matters: each create call captures the provider objects already assigned, so a
        // provider must be set before any factory that takes it, and reordering would pass null
        // into the chain.
        this.provideApiProvider = BackendModule_ProvideApiFactory.create(backendModule);
        this.provideUserApiProvider = BackendModule_ProvideUserApiFactory.create(backendModule, provideApiProvider);
        // UserApi and AvatarApi draw on the same unscoped Retrofit provider, so each get() on them
        // goes back to the backend module.
        this.provideAvatarApiProvider = BackendModule_ProvideAvatarApiFactory.create(backendModule, provideApiProvider);
        this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule));
        // One cached PreferencesUtils feeds both PreferenceStorage here and ConnectivityManager
        // further down.
        this.providePreferencesUtilsProvider = DoubleCheck.provider(AppModule_ProvidePreferencesUtilsFactory.create(appModule, provideContextProvider));
        this.providePreferenceStorageProvider = DoubleCheck.provider(AppModule_ProvidePreferenceStorageFactory.create(appModule, providePreferencesUtilsProvider));
        // The edit interactor and the User provider below both receive the same cached
        // PreferenceStorage.
        this.provideEditUserInteractorProvider = DoubleCheck.provider(UserModule_ProvideEditUserInteractorFactory.create(userModule, provideUserApiProvider, provideAvatarApiProvider, providePreferenceStorageProvider));
        this.provideCoreDatabaseProvider = DoubleCheck.provider(AppModule_ProvideCoreDatabaseFactory.create(appModule));
        this.connectivityManagerProvider = DoubleCheck.provider(AppModule_ConnectivityManagerFactory.create(appModule, providePreferencesUtilsProvider));
        this.provideUserListInteractorProvider = DoubleCheck.provider(UserModule_ProvideUserListInteractorFactory.create(userModule, provideUserApiProvider, provideCoreDatabaseProvider, connectivityManagerProvider));
        // The User is obtained through PreferenceStorage on the first request and cached, so later
        // provideUser() calls return that same object rather than going back to storage.
        this.providesUserProvider = DoubleCheck.provider(AppModule_ProvidesUserFactory.create(appModule, providePreferenceStorageProvider));
    }

    @Override
    public EditMemberInteractor provideEditUserInteractor() {
        return provideEditUserInteractorProvider.get();
    }

    @Override
    public UserListInteractor provideUserListInteractor() {
        return provideUserListInteractorProvider.get();
    }

    @Override
    public User provideUser() {
        return providesUserProvider.get();
    }

    public static final class Builder {
        private UserModule userModule;

        private BackendModule backendModule;

        private AppModule appModule;

        private Builder() {
        }

        public Builder userModule(UserModule userModule) {
            this.userModule = Preconditions.checkNotNull(userModule);
            return this;
        }

        public Builder backendModule(BackendModule backendModule) {
            this.backendModule = Preconditions.checkNotNull(backendModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            // Null is refused immediately; leaving the module unset is only caught in build().
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when appModule was never set, while
         * missing user and backend modules are created with no-arg constructors.
         */
        public UserComponent build() {
            if (userModule == null) {
                this.userModule = new UserModule();
            }
            if (backendModule == null) {
                this.backendModule = new BackendModule();
            }
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new DaggerUserComponent(userModule, backendModule, appModule);
        }
    }
}

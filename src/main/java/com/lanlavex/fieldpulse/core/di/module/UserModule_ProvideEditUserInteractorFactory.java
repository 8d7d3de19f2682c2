/*
 * Supplies EditMemberInteractor as a Dagger factory for UserModule.provideEditUserInteractor.
 * get() fetches the user API, the avatar API and the preference storage from their providers and
 * forwards them, in that order, to the static method. That method calls the module and rejects a
 * null result. The factory keeps providers only, so each get() triggers the provider lookups and
 * the module call anew.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.member.interactor.EditMemberInteractor;
import com.lanlavex.fieldpulse.model.util.PreferenceStorage;
import com.lanlavex.fieldpulse.network.api.AvatarApi;
import com.lanlavex.fieldpulse.network.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Named after the module method, provideEditUserInteractor, while the value it yields is typed
 * EditMemberInteractor.
 */
public final class UserModule_ProvideEditUserInteractorFactory implements Factory<EditMemberInteractor> {
  private final UserModule module;

  private final Provider<UserApi> userApiProvider;

  private final Provider<AvatarApi> avatarApiProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public UserModule_ProvideEditUserInteractorFactory(UserModule module, Provider<UserApi> userApiProvider, Provider<AvatarApi> avatarApiProvider, Provider<PreferenceStorage> preferenceStorageProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.avatarApiProvider = avatarApiProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public EditMemberInteractor get() {
    // The argument order must match the module's parameters. Swapping userApiProvider and
    // avatarApiProvider would not type-check, because the providers carry different types.
    return provideEditUserInteractor(module, userApiProvider.get(), avatarApiProvider.get(), preferenceStorageProvider.get());
  }

  /**
   * Static counterpart of the constructor; it resolves none of the providers.
   */
  public static UserModule_ProvideEditUserInteractorFactory create(UserModule module, Provider<UserApi> userApiProvider, Provider<AvatarApi> avatarApiProvider, Provider<PreferenceStorage> preferenceStorageProvider) {
    return new UserModule_ProvideEditUserInteractorFactory(module, userApiProvider, avatarApiProvider, preferenceStorageProvider);
  }

  public static EditMemberInteractor provideEditUserInteractor(UserModule instance, UserApi userApi, AvatarApi avatarApi, PreferenceStorage preferenceStorage) {
    // Turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEditUserInteractor(userApi, avatarApi, preferenceStorage));
  }
}

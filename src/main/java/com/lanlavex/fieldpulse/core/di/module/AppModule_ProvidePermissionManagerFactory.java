/*
 * Supplies a PermissionManager that AppModule builds from a User and a Company. Each of the two
 * comes from its own provider.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.util.PermissionManager;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePermissionManagerFactory implements Factory<PermissionManager> {
  private final AppModule module;

  private final Provider<User> userProvider;

  private final Provider<Company> companyProvider;

  public AppModule_ProvidePermissionManagerFactory(
      AppModule module, Provider<User> userProvider, Provider<Company> companyProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.companyProvider = companyProvider;
  }

  @Override
  public PermissionManager get() {
    // Java evaluates arguments left to right, so the User is fetched before the Company. Both are
    // fetched again on every call, and nothing here caches the manager.
    return providePermissionManager(module, userProvider.get(), companyProvider.get());
  }

  public static AppModule_ProvidePermissionManagerFactory create(
      AppModule module, Provider<User> userProvider, Provider<Company> companyProvider) {
    return new AppModule_ProvidePermissionManagerFactory(module, userProvider, companyProvider);
  }

  public static PermissionManager providePermissionManager(
      AppModule instance, User user, Company company) {
    // Null from the module raises a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionManager(user, company));
  }
}

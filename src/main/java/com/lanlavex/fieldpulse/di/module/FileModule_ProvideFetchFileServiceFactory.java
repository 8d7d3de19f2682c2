/*
 * Supplies a FetchFileService by resolving a CustomFilesApi from its provider and passing it to
 * FileModule.provideFetchFileService. get() pulls the API on each call and goes through the static
 * provideFetchFileService, which rejects a null result.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.network.api.CustomFilesApi;
import com.lanlavex.fieldpulse.utils.FetchFileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvideFetchFileServiceFactory implements Factory<FetchFileService> {
  /**
   * FileModule instance whose provideFetchFileService method builds the service.
   */
  private final FileModule module;

  private final Provider<CustomFilesApi> apiProvider;

  public FileModule_ProvideFetchFileServiceFactory(FileModule module, Provider<CustomFilesApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FetchFileService get() {
    return provideFetchFileService(module, apiProvider.get());
  }

  public static FileModule_ProvideFetchFileServiceFactory create(FileModule module, Provider<CustomFilesApi> apiProvider) {
    return new FileModule_ProvideFetchFileServiceFactory(module, apiProvider);
  }

  /**
   * Static so callers can pass a CustomFilesApi directly; throws NullPointerException via
   * checkNotNullFromProvides if the module returns null.
   */
  public static FetchFileService provideFetchFileService(FileModule instance, CustomFilesApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideFetchFileService(api));
  }
}

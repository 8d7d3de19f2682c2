/*
 * Supplies a FileService by taking a FileApi from its provider and passing it to
 * FileModule.provideFileService. get() resolves the API on each call and routes through the static
 * provideFileService, which throws when the module returns null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.network.api.FileApi;
import com.lanlavex.fieldpulse.network.api.FileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvideFileServiceFactory implements Factory<FileService> {
  /**
   * FileModule instance that owns provideFileService.
   */
  private final FileModule module;

  private final Provider<FileApi> fileApiProvider;

  public FileModule_ProvideFileServiceFactory(FileModule module, Provider<FileApi> fileApiProvider) {
    this.module = module;
    this.fileApiProvider = fileApiProvider;
  }

  @Override
  public FileService get() {
    return provideFileService(module, fileApiProvider.get());
  }

  public static FileModule_ProvideFileServiceFactory create(FileModule module,
      Provider<FileApi> fileApiProvider) {
    return new FileModule_ProvideFileServiceFactory(module, fileApiProvider);
  }

  /**
   * Static path for callers with a FileApi in hand; a null result makes checkNotNullFromProvides
   * throw NullPointerException.
   */
  public static FileService provideFileService(FileModule instance, FileApi fileApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileService(fileApi));
  }
}

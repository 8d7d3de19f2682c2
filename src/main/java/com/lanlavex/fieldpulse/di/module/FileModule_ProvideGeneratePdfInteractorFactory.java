package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor.PdfInteractor;
import com.lanlavex.fieldpulse.network.api.PdfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PDF interactor from the PDF API, using the module's generate-PDF provider method.
 */
public final class FileModule_ProvideGeneratePdfInteractorFactory implements Factory<PdfInteractor> {
  private final FileModule module;

  private final Provider<PdfApi> apiProvider;

  public FileModule_ProvideGeneratePdfInteractorFactory(FileModule module,
      Provider<PdfApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PdfInteractor get() {
    // Looks up the API on each call; any sharing depends on how its provider is scoped.
    return provideGeneratePdfInteractor(module, apiProvider.get());
  }

  public static FileModule_ProvideGeneratePdfInteractorFactory create(FileModule module,
      Provider<PdfApi> apiProvider) {
    return new FileModule_ProvideGeneratePdfInteractorFactory(module, apiProvider);
  }

  public static PdfInteractor provideGeneratePdfInteractor(FileModule instance, PdfApi api) {
    // A null module result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGeneratePdfInteractor(api));
  }
}

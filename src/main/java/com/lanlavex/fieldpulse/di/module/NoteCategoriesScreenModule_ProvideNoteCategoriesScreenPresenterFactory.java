/*
 * Supplies the note category list presenter: get() obtains a NoteCategoriesInteractor from its
 * provider and forwards it to NoteCategoriesScreenModule.provideNoteCategoriesScreenPresenter. The
 * module and provider are fixed at construction, and the lookup repeats on every get().
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.NotesCategoryContract.NotesCategoryListPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.notes.category.interactor.NoteCategoriesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteCategoriesScreenModule_ProvideNoteCategoriesScreenPresenterFactory implements Factory<NotesCategoryListPresenter> {
  private final NoteCategoriesScreenModule module;

  private final Provider<NoteCategoriesInteractor> interactorProvider;

  /**
   * The constructor stores its arguments without checks, and create wraps the same call.
   */
  public NoteCategoriesScreenModule_ProvideNoteCategoriesScreenPresenterFactory(
      NoteCategoriesScreenModule module,
      Provider<NoteCategoriesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotesCategoryListPresenter get() {
    // Fetching the interactor inside get() rather than in the constructor delays its creation
    // until a presenter is actually requested.
    return provideNoteCategoriesScreenPresenter(module, interactorProvider.get());
  }

  public static NoteCategoriesScreenModule_ProvideNoteCategoriesScreenPresenterFactory create(
      NoteCategoriesScreenModule module,
      Provider<NoteCategoriesInteractor> interactorProvider) {
    return new NoteCategoriesScreenModule_ProvideNoteCategoriesScreenPresenterFactory(module, interactorProvider);
  }

  public static NotesCategoryListPresenter provideNoteCategoriesScreenPresenter(
      NoteCategoriesScreenModule instance, NoteCategoriesInteractor interactor) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNoteCategoriesScreenPresenter(interactor));
  }
}

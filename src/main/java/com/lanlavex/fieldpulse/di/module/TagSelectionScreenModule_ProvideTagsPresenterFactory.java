/*
 * Builds a TagsPresenter for tag selection: get() fetches a TagsInteractor from the Provider,
 * hands it to TagSelectionScreenModule.provideTagsPresenter and null-checks the returned
 * presenter.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.tags.TagsPresenter;
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagSelectionScreenModule_ProvideTagsPresenterFactory
        implements Factory<TagsPresenter> {
    private final TagSelectionScreenModule module;

    /**
     * Source of the TagsInteractor, queried only at get() time.
     */
    private final Provider<TagsInteractor> interactorProvider;

    public TagSelectionScreenModule_ProvideTagsPresenterFactory(
            TagSelectionScreenModule module,
            Provider<TagsInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public TagsPresenter get() {
        // The provider lookup comes first so the interactor exists before the module builds the
        // presenter.
        return provideTagsPresenter(module, interactorProvider.get());
    }

    public static TagSelectionScreenModule_ProvideTagsPresenterFactory create(
            TagSelectionScreenModule module,
            Provider<TagsInteractor> interactorProvider) {
        // Only stores references; a later get() call does the work.
        return new TagSelectionScreenModule_ProvideTagsPresenterFactory(module, interactorProvider);
    }

    public static TagsPresenter provideTagsPresenter(
            TagSelectionScreenModule instance, TagsInteractor interactor) {
        // A null from provideTagsPresenter becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                instance.provideTagsPresenter(interactor));
    }
}

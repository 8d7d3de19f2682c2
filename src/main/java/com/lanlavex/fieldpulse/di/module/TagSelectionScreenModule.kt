/*
 * Binds TagsPresenter to TagsPresenterImpl around a TagsInteractor taken from the wider graph. It
 * is held once per ScreenScope component, so every injection site in that component gets the same
 * presenter.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.TagsPresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.TagsPresenterImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor

import dagger.Module
import dagger.Provides

@Module
class TagSelectionScreenModule {
    @ScreenScope
    @Provides
    fun provideTagsPresenter(interactor: TagsInteractor): TagsPresenter =
        TagsPresenterImpl(interactor)
}

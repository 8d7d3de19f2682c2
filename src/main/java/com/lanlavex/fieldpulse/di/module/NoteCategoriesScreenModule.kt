/*
 * Supplies the note category list presenter, fed by the NoteCategoriesInteractor that NotesModule
 * provides under ActivityScope.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.contract.NotesCategoryContract
import com.lanlavex.fieldpulse.mvp.presenter.notes.category.NotesCategoryListPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.notes.category.interactor.NoteCategoriesInteractor

import dagger.Module
import dagger.Provides

@Module
class NoteCategoriesScreenModule {
    /**
     * Built once per ScreenScope component and reused after that.
     */
    @ScreenScope
    @Provides
    fun provideNoteCategoriesScreenPresenter(
        interactor: NoteCategoriesInteractor
    ): NotesCategoryContract.NotesCategoryListPresenter = NotesCategoryListPresenterImpl(interactor)
}

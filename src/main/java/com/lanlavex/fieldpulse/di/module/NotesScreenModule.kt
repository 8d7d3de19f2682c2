/*
 * Supplies the notes screen presenter from the NotesInteractor type that NotesModule provides.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.contract.NotesContract
import com.lanlavex.fieldpulse.mvp.presenter.notes.NotesPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.NotesInteractor

import dagger.Module
import dagger.Provides

@Module
class NotesScreenModule {
    /**
     * Cached once per ScreenScope component.
     */
    @ScreenScope
    @Provides
    fun provideNotesPresenter(interactor: NotesInteractor): NotesContract.NotesPresenter =
        NotesPresenterImpl(interactor)
}

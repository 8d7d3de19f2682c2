/*
 * Supplies the note-editing presenter, built from the notes interactor and the user-list
 * interactor, to any screen component that installs this module and requests
 * NotesContract.EditNotePresenter.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.mvp.contract.NotesContract
import com.lanlavex.fieldpulse.mvp.presenter.notes.EditNotePresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.NotesInteractor

import dagger.Module
import dagger.Provides

@Module
class EditNoteScreenModule {
    @ScreenScope
    @Provides
    fun provideEditNotePresenter(
        interactor: NotesInteractor,
        userListInteractor: UserListInteractor
    ): NotesContract.EditNotePresenter = EditNotePresenterImpl(interactor, userListInteractor)
}

/*
 * Supplies the note notification presenter. It combines the NotesInteractor type provided by
 * NotesModule with a user list interactor.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.mvp.contract.NotesContract
import com.lanlavex.fieldpulse.mvp.presenter.notes.NotifyNotePresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.NotesInteractor

import dagger.Module
import dagger.Provides

@Module
class NotifyNoteScreenModule {
    /**
     * ScreenScope keeps one instance per component. Arguments go in by position: the notes
     * interactor first, then the users interactor.
     */
    @ScreenScope
    @Provides
    fun provideNotifyNotePresenter(
        notesInteractor: NotesInteractor,
        usersInteractor: UserListInteractor
    ): NotesContract.NotifyNotePresenter = NotifyNotePresenterImpl(notesInteractor, usersInteractor)
}

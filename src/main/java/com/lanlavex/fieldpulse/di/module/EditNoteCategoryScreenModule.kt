/*
 * Supplies the note-category presenter from the user-list and notes interactors, passed in that
 * order; the return type, the EditNoteCategoryPresenter nested in NotesCategoryContract, is the
 * key Dagger matches when a screen asks for it.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.mvp.contract.NotesCategoryContract
import com.lanlavex.fieldpulse.mvp.presenter.notes.category.EditNoteCategoryPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.NotesInteractor

import dagger.Module
import dagger.Provides

@Module
class EditNoteCategoryScreenModule {
    @ScreenScope
    @Provides
    fun provideEditNoteCategoryPresenter(
        usersInteractor: UserListInteractor,
        noteInteractor: NotesInteractor
    ): NotesCategoryContract.EditNoteCategoryPresenter =
        EditNoteCategoryPresenterImpl(usersInteractor, noteInteractor)
}

/*
 * Drives the notes screen by fetching note categories and category notes through NotesInteractor,
 * then pushing results, progress and errors to the view. Each request's side-effect hooks update
 * the view, which may be absent, and its Disposable is passed to add.
 */
package com.lanlavex.fieldpulse.mvp.presenter.notes

import com.lanlavex.fieldpulse.model.note.NotesCategory
import com.lanlavex.fieldpulse.model.note.OtherNotes
import com.lanlavex.fieldpulse.mvp.contract.NotesContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.NotesInteractor
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.specification.AllNoteCategories
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.specification.NoteListSpecification
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.specification.NotesByCategorySpecification
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.specification.OtherNotesSpecification

import javax.inject.Inject

class NotesPresenterImpl @Inject constructor(
    private val notesInteractor: NotesInteractor
) : NotesContract.NotesPresenter, BaseDisposablePresenter<NotesContract.NotesView>() {
    /**
     * System categories come first, while groupBy keeps the received order within each group, so
     * [A user, B system, C user] is shown as [B, A, C].
     */
    override fun loadCategories() {
        notesInteractor.categories(AllNoteCategories())
            .doOnSubscribe {
                view?.showCategoriesProgress(true)
            }
            .doAfterTerminate {
                // Runs after both success and error, so the spinner is cleared on either path.
                view?.showCategoriesProgress(false)
            }
            .doOnSuccess {
                // System categories first, then the rest
                view?.onCategoriesReady(
                    it.groupBy { category -> category.isSystem }.let { groups ->
                        (groups[true].orEmpty() + groups[false].orEmpty())
                    }
                )
            }.doOnError {
                // Errors are handled in this hook, and the empty error callback in subscribe keeps
                // Rx from raising an unhandled-error exception.
                view?.showError(NotesContract.NotesError.DownloadCategoriesError)
                it.printStackTrace()
            }
            .subscribe({}, {})
            .let(::add)
    }

    override fun loadNotesForCategory(category: NotesCategory) {
        val field: String
        val specification: NoteListSpecification
        // OtherNotes is queried without an id through its own specification, while every other
        // category is queried by its id value.
        if (category is OtherNotes) {
            specification = OtherNotesSpecification()
        } else {
            // A category that is not OtherNotes and has a null id or id value throws
            // NullPointerException here, before any request is made.
            field = category.id?.value!!
            specification = NotesByCategorySpecification(field)
        }
        notesInteractor.notes(specification)
            .doOnSubscribe {
                view?.showNotesProgress(true)
            }
            .doAfterTerminate {

            }
            .doOnSuccess {
                // Progress is cleared in the success and error hooks rather than in
                // doAfterTerminate, so this path can also pass whether the list is empty.
                view?.showNotesProgress(false, it.isEmpty())
                view?.onNotesReady(it, category)

            }
            .doOnError {
                view?.showNotesProgress(false)
                view?.showError(NotesContract.NotesError.DownloadNotesError)
                it.printStackTrace()
            }
            .subscribe({}, {})
            .let(::add)
    }

    override fun findNote(query: String, categoryId: String) {
    }


}

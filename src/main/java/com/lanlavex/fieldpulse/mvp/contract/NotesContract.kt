/*
 * Declares the contracts for three note screens: a notes list by category, a note editor and a
 * notify screen. Each presenter is bound to its view type through Presenter. Presenter methods
 * return nothing, so results reach the screen only through the paired view callbacks. Failures are
 * typed by the NotesError hierarchy, not by message strings.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.NoteNotifyPayload
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.model.note.Note
import com.lanlavex.fieldpulse.model.note.NotesCategory
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface NotesContract {

    interface NotesPresenter: Presenter<NotesView> {

        fun loadCategories()
        fun loadNotesForCategory(category: NotesCategory)
        fun findNote(searchQuery: String, features: String)
    }

    interface NotesView: View {

        fun onCategoriesReady(categories: List<NotesCategory>)
        fun onNotesReady(sortedList: List<Note>, cat: NotesCategory)

        fun showCategoriesProgress(show: Boolean)
        /**
         * emptyMessage defaults to false, so callers that only toggle the spinner can leave it
         * out.
         */
        fun showNotesProgress(show: Boolean, emptyMessage: Boolean = false)

        fun showError(e: NotesError)

        /**
         * This overrides the string-based error from View with an empty body, so messages sent
         * through it are dropped. Errors for this screen must go through the NotesError overload,
         * as in the other note views.
         */
        override fun showError(message: String?) {}

    }

    interface EditNotePresenter: Presenter<EditNoteView> {

        fun loadNote(itemId: String)
        /**
         * The requested permission kinds come back unchanged in onUsersReady, so a returned user
         * list can be matched to the set it was loaded for.
         */
        fun loadUserList(user: User?, type: Set<PermissionType>)
        fun saveNote(note: Note)
        fun notify(noteId: String, payload: NoteNotifyPayload)
        fun deleteNote(note: Note)
    }

    interface EditNoteView: View {

        fun onNoteReady(note: Note)
        fun onNoteCreated(note: Note)
        fun onUsersReady(data: UserList, type: Set<PermissionType>)
        fun onNotify(success: Boolean)
        fun onNoteDeleted()
        fun onNoteUpdated(note: Note)

        fun showSettingsProgress(show: Boolean)
        fun showNoteDownloadProgress(show: Boolean)
        fun showSaveProgress(show: Boolean)
        fun showError(e: NotesError)

        override fun showError(message: String?) {}

    }

    interface NotifyNotePresenter: Presenter<NotifyNoteView> {

        fun loadUsers(user: User?)
        fun notify(noteId: String, notePayload: NoteNotifyPayload)
    }

    interface NotifyNoteView: View {

        fun onUsersReady(data: List<User>)
        fun onNotified()

        fun showError(error: NotesError)

        override fun showError(message: String?) {}
    }

    enum class PermissionType {
        EDIT, SEE
    }

    /**
     * Because the class is sealed, a when over NotesError can be exhaustive without an else
     * branch.
     */
    sealed class NotesError {

        object DownloadCategoriesError: NotesError()
        object DownloadNotesError: NotesError()
        object SaveNoteError: NotesError()
        object DownloadNoteError: NotesError()
        object TextIsEmpty: NotesError()
        object DeleteNoteError: NotesError()
        object NotifyError: NotesError()
        object DownloadUsersError: NotesError()

        /**
         * NotifyViewError.NotifyError is a separate object from NotesError.NotifyError despite the
         * shared simple name. A when must qualify it to tell the two apart.
         */
        sealed class NotifyViewError : NotesError() {
            object NotifyError : NotifyViewError()
        }
    }
}

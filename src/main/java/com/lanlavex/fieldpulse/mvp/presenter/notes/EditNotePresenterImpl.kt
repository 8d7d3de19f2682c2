/*
 * Drives note editing: loading one note, saving it as a new or an existing note, deleting it,
 * sending a notification about it, and loading the users offered in its settings. Each operation
 * wraps an interactor call in its own progress indicator on the view. A failure maps to its own
 * NotesError, and the empty subscribe handlers keep the error from being rethrown. Each
 * subscription is passed to add from the base presenter.
 */
package com.lanlavex.fieldpulse.mvp.presenter.notes

import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListByRole
import com.lanlavex.fieldpulse.core.util.extension.isHigherThan
import com.lanlavex.fieldpulse.model.NoteNotifyPayload
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.note.Note
import com.lanlavex.fieldpulse.mvp.contract.NotesContract.EditNotePresenter
import com.lanlavex.fieldpulse.mvp.contract.NotesContract.EditNoteView
import com.lanlavex.fieldpulse.mvp.contract.NotesContract.NotesError
import com.lanlavex.fieldpulse.mvp.contract.NotesContract.PermissionType
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.NotesInteractor

import javax.inject.Inject

class EditNotePresenterImpl @Inject constructor(
        private val notesInteractor: NotesInteractor,
        private val usersInteractor: UserListInteractor
) : BaseDisposablePresenter<EditNoteView>(), EditNotePresenter {

    override fun loadNote(noteId: String) = add(notesInteractor
            .note(noteId)
            .doOnSubscribe { view?.showNoteDownloadProgress(true) }
            .doAfterTerminate { view?.showNoteDownloadProgress(false) }
            .doOnSuccess { view?.onNoteReady(it) }
            .doOnError {
                view?.showError(NotesError.DownloadNoteError)
                it.printStackTrace()
            }
            .subscribe({}, {}))

    override fun saveNote(note: Note) {
        // Empty text is rejected before any interactor call, so no request or progress indicator
        // starts.
        if (note.text.isEmpty()) {
            view?.showError(NotesError.TextIsEmpty)
        } else {
            // A null id selects newNote and any other id selects updateNote. Each path reports
            // success through its own view callback.
            val single = if (note.id == null) {
                notesInteractor
                        .newNote(note)
                        .doOnSuccess { view?.onNoteCreated(it) }
            } else {
                notesInteractor
                        .updateNote(note)
                        .doOnSuccess { view?.onNoteUpdated(it) }
            }
            // Progress and error handling are attached after the branch, so both save paths share
            // them.
            add(single
                    .doOnSubscribe { view?.showSaveProgress(true) }
                    .doAfterTerminate { view?.showSaveProgress(false) }
                    .doOnError {
                        it.printStackTrace()
                        view?.showError(NotesError.SaveNoteError)
                    }
                    .subscribe({}, {}))
        }
    }

    /**
     * Success is reported from doOnComplete, so onNoteDeleted runs only when the call completes
     * without error.
     */
    override fun deleteNote(note: Note) = add(notesInteractor
            .deleteNote(note)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnError {
                it.printStackTrace()
                view?.showError(NotesError.DeleteNoteError)
            }
            .doOnComplete { view?.onNoteDeleted() }
            .subscribe({}, {}))

    /**
     * Uses the same dialog loading indicator as deleteNote. onNotify always receives true, because
     * failures take the error path instead.
     */
    override fun notify(noteId: String, payload: NoteNotifyPayload) = add(notesInteractor
            .notify(noteId, payload)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnError {
                it.printStackTrace()
                view?.showError(NotesError.NotifyError)
            }
            .doOnComplete { view?.onNotify(true) }
            .subscribe({}, {}))

    /**
     * Without a user, the team list is an empty array. The role list keeps each Role that
     * isHigherThan SERVICE_AGENT. permissionTypes are passed through unchanged to onUsersReady.
     */
    override fun loadUserList(user: User?, permissionTypes: Set<PermissionType>) = add(usersInteractor
            .load(UserListByRole(
                    user?.memberOfTeams ?: emptyArray(),
                    Role.values().filter { role -> role.isHigherThan(Role.SERVICE_AGENT) }
            ))
            .doOnSubscribe { view?.showSettingsProgress(true) }
            .doAfterTerminate { view?.showSettingsProgress(false) }
            .doOnError {
                it.printStackTrace()
                view?.showError(NotesError.DownloadUsersError)
            }
            .doOnSuccess { view?.onUsersReady(it, permissionTypes) }
            .subscribe({}, {}))
}

/*
 * Backs the note-notify dialog by loading the users who can be notified and then sending a
 * notification for a note through NotesInteractor. Both requests show the dialog loading indicator
 * on subscribe and hide it after termination. They report failures as NotesError values and pass
 * their Disposable to add.
 */
package com.lanlavex.fieldpulse.mvp.presenter.notes

import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListByRole
import com.lanlavex.fieldpulse.model.NoteNotifyPayload
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.isHigherThen
import com.lanlavex.fieldpulse.mvp.contract.NotesContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.NotesInteractor

import javax.inject.Inject

class NotifyNotePresenterImpl @Inject constructor(
    private val notesInteractor: NotesInteractor,
    private val usersInteractor: UserListInteractor
) : NotesContract.NotifyNotePresenter, BaseDisposablePresenter<NotesContract.NotifyNoteView>() {
    /**
     * Filters by the teams of the given user, or by no teams when it is null, and by every Role
     * for which isHigherThen against SERVICE_AGENT holds.
     */
    override fun loadUsers(user: User?) {
        usersInteractor.load(
            UserListByRole(
                user?.memberOfTeams ?: emptyArray(),
                Role.values().filter { isHigherThen(it, Role.SERVICE_AGENT) }
            )
        )
            .doOnSubscribe {
                view?.showDialogLoading()
            }
            .doAfterTerminate {
                view?.hideDialogLoading()
            }
            .doOnError {
                it.printStackTrace()
                view?.showError(NotesContract.NotesError.DownloadUsersError)
            }
            .doOnSuccess {
                view?.onUsersReady(it)
            }
            .subscribe({}, {})
            .let(::add)

    }

    /**
     * The request yields no value, so onNotified is called only on successful completion. An error
     * shows NotifyError instead, and the loading indicator is hidden in both cases.
     */
    override fun notify(noteId: String, notePayload: NoteNotifyPayload) {
        notesInteractor.notify(noteId, notePayload)
            .doOnSubscribe {
                view?.showDialogLoading()
            }
            .doOnError {
                it.printStackTrace()
                view?.showError(NotesContract.NotesError.NotifyError)
            }
            .doAfterTerminate {
                view?.hideDialogLoading()
            }
            .doOnComplete {
                view?.onNotified()
            }
            .subscribe({}, {})
            .let(::add)

    }
}

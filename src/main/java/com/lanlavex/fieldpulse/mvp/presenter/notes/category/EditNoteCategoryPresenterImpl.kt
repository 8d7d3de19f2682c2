/*
 * Drives the edit-category screen: each method starts one RxJava request through the notes or
 * user-list interactor, shows a dialog loader while it runs, and reports the outcome to the view
 * as data or a typed error. Results reach the view only through the doOn side-effect operators,
 * and each subscription is handed to the base presenter via add. Every view call is null-safe, so
 * with no view attached the update is simply dropped.
 */
package com.lanlavex.fieldpulse.mvp.presenter.notes.category

import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListByRole
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.note.NotesCategory
import com.lanlavex.fieldpulse.model.util.isHigherThen
import com.lanlavex.fieldpulse.mvp.contract.NotesCategoryContract
import com.lanlavex.fieldpulse.mvp.contract.NotesContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.NotesInteractor

import javax.inject.Inject

class EditNoteCategoryPresenterImpl @Inject constructor(
    private val usersInteractor: UserListInteractor,
    private val notesInteractor: NotesInteractor
) : BaseDisposablePresenter<NotesCategoryContract.EditNoteCategoryView>(),
    NotesCategoryContract.EditNoteCategoryPresenter {

    override fun loadCategory(id: String) {
        val d = notesInteractor.category(id)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnError {
                it.printStackTrace()
                view?.showError(NotesCategoryContract.EditCategoryViewError.LoadCategoryError)
            }
            .doOnSuccess {
                view?.onCategoryReady(it)
            }
            .subscribe({}, {})
        add(d)
    }

    override fun deleteCategory(id: String) {
        val d = notesInteractor.deleteCategory(id)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnError {
                it.printStackTrace()
                view?.showError(NotesCategoryContract.EditCategoryViewError.DeleteCategoryError)
            }
            .doOnComplete {
                view?.onCategoryDeleted()
            }
            .subscribe({}, {})
        add(d)
    }

    override fun saveCategory(category: NotesCategory) {
        // An empty title is rejected locally: no request is made and the view gets the
        // argument-less error.
        if (category.title.isNotEmpty()) {
            val single =
                if (category.id == null)
                    notesInteractor.newCategory(category)
                else
                    notesInteractor.updateCategory(category)
            val d = single
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnError {
                    it.printStackTrace()
                    view?.showError(NotesCategoryContract.EditCategoryViewError.SaveCategoryError)
                }
                .doOnSuccess {
                    view?.onCategorySaved(it)
                }
                .subscribe({}, {})
            add(d)
        } else {
            view?.showError()
        }
    }

    override fun loadUsers(user: User, permissionTypes: Set<NotesContract.PermissionType>) {
        // Asks for users from the teams the user manages plus the teams they belong to, limited to
        // roles that isHigherThen ranks above SERVICE_AGENT.
        val d = usersInteractor.load(
            UserListByRole(
                user.managerOfTeams + user.memberOfTeams,
                Role.values().filter { it.isHigherThen(Role.SERVICE_AGENT) }
            )
        )
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnError {
                it.printStackTrace()
                // permissionTypes is passed through unchanged on both success and error, so the
                // view can tell which permission selection the result belongs to.
                view?.showError(NotesCategoryContract.EditCategoryViewError.LoadUsersError(permissionTypes))
            }
            .doOnSuccess { view?.onUsersReady(it, permissionTypes) }
            .subscribe({}, {})
        add(d)
    }

}

/*
 * Loads and deletes note categories for the list screen through the categories interactor, using a
 * content loader for the list and a dialog loader for deletion. Both methods follow the same
 * pattern: side effects in doOn operators, empty subscribe handlers, and the subscription handed
 * to the base presenter.
 */
package com.lanlavex.fieldpulse.mvp.presenter.notes.category

import com.lanlavex.fieldpulse.mvp.contract.NotesCategoryContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.notes.category.interactor.NoteCategoriesInteractor
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.specification.AllNoteCategories

import javax.inject.Inject

class NotesCategoryListPresenterImpl @Inject constructor(
    private val interactor: NoteCategoriesInteractor
) :
    BaseDisposablePresenter<NotesCategoryContract.NotesCategoryListView>(),
    NotesCategoryContract.NotesCategoryListPresenter {

    override fun loadCategories() {
        val d = interactor.loadCategories(AllNoteCategories())
            .doOnSubscribe {
                view?.showContentLoading()
            }
            .doAfterTerminate {
                view?.hideContentLoading()
            }
            .doOnError {
                it.printStackTrace()
                view?.showError(NotesCategoryContract.CategoriesViewError.LoadCategoriesError)
            }
            .doOnSuccess {
                // Puts system categories first, and groupBy keeps the original order inside each
                // group. For example, [A user, B system, C user] becomes [B, A, C]. A group with
                // no members falls back to an empty list.
                val systemCategory = it.groupBy { it.isSystem }
                val items =
                    (systemCategory[true] ?: emptyList()) + (systemCategory[false] ?: emptyList())
                view?.onCategoriesReady(items)
            }
            .subscribe({}, {})
        add(d)
    }

    override fun deleteCategory(categoryId: String) {
        val d = interactor.deleteCategory(categoryId)
            .doOnSubscribe {
                view?.showDialogLoading()
            }
            .doAfterTerminate {
                view?.hideDialogLoading()
            }
            .doOnError {
                it.printStackTrace()
                // Unlike a failed load, a failed delete shows the argument-less error.
                view?.showError()
            }
            .doOnComplete {
                view?.onCategoryDeleted()
            }
            .subscribe({}, {})
        add(d)
    }

}

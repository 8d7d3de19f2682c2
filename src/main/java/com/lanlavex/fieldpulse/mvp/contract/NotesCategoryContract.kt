/*
 * Defines two view and presenter pairs for note categories. One lists and deletes categories; the
 * other loads, saves and deletes a single category and loads users for permission settings. Each
 * view reports failures through its own sealed error type rather than through message strings.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.ListView
import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.note.NotesCategory
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface NotesCategoryContract {
    interface NotesCategoryListView : ListView<NotesCategory> {
        fun onCategoriesReady(list: List<NotesCategory>)
        fun onCategoryDeleted()
        fun showError(error: CategoriesViewError)
        /**
         * Empty default, so plain string errors from the base View are dropped. Failures reach
         * this view only through the typed showError overload.
         */
        override fun showError(message: String?) {}
    }

    sealed class CategoriesViewError {
        object LoadCategoriesError : CategoriesViewError()
    }

    interface NotesCategoryListPresenter : Presenter<NotesCategoryListView> {
        fun loadCategories()
        fun deleteCategory(categoryId: String)
    }

    interface EditNoteCategoryView : View {
        fun onCategoryReady(category: NotesCategory)
        fun onCategorySaved(category: NotesCategory)
        fun onCategoryDeleted()
        fun onUsersReady(users: List<User>, permissionTypes: Set<NotesContract.PermissionType>)
        fun showError(error: EditCategoryViewError)
        /**
         * Same empty default as the list view; edit failures arrive as EditCategoryViewError
         * instead.
         */
        override fun showError(message: String?) {}
    }

    sealed class EditCategoryViewError {
        /**
         * Keeps the requested permission types so the view knows which loadUsers request failed.
         */
        class LoadUsersError(val permissionTypes: Set<NotesContract.PermissionType>) : EditCategoryViewError()
        object LoadCategoryError : EditCategoryViewError()
        object SaveCategoryError : EditCategoryViewError()
        object DeleteCategoryError : EditCategoryViewError()
    }


    interface EditNoteCategoryPresenter : Presenter<EditNoteCategoryView> {
        fun loadCategory(id: String)
        fun saveCategory(category: NotesCategory)
        fun loadUsers(user: User, permissionTypes: Set<NotesContract.PermissionType>)
        fun deleteCategory(id: String)
    }
}

/*
 * Declares loading the note categories a specification describes and deleting one category by id.
 * A load emits the list once, and a delete only completes or fails.
 */
package com.lanlavex.fieldpulse.mvp.presenter.notes.category.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.note.NotesCategory
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.specification.NoteCategoriesListSpecification
import io.reactivex.Completable
import io.reactivex.Single

interface NoteCategoriesInteractor : Interactor {
    fun loadCategories(specification: NoteCategoriesListSpecification): Single<List<NotesCategory>>
    fun deleteCategory(categoryId: String): Completable
}

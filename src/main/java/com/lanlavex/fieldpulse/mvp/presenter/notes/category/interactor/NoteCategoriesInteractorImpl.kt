/*
 * Forwards each note category call to the notes API and passes every result through the shared
 * subscribe-and-observe helper.
 */
package com.lanlavex.fieldpulse.mvp.presenter.notes.category.interactor

import com.lanlavex.fieldpulse.model.note.NotesCategory
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.specification.NoteCategoriesListSpecification
import com.lanlavex.fieldpulse.network.api.NotesApi
import com.lanlavex.fieldpulse.utils.defaultSubscribeAndObserve
import io.reactivex.Completable
import io.reactivex.Single

class NoteCategoriesInteractorImpl(private val notesApi: NotesApi) : NoteCategoriesInteractor {
    /**
     * The specification supplies the filter map, the limit and the page as separate arguments;
     * with AllNoteCategories that is an empty map, limit 10000 and page 1.
     */
    override fun loadCategories(specification: NoteCategoriesListSpecification): Single<List<NotesCategory>> =
        notesApi.categories(specification.toParametersMap(), specification.limit, specification.page)
            .defaultSubscribeAndObserve()

    override fun deleteCategory(categoryId: String): Completable =
        notesApi.deleteCategory(categoryId).defaultSubscribeAndObserve()
}

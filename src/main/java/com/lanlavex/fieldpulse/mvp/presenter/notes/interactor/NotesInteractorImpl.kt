/*
 * Wraps each NotesApi call for notes and categories so presenters get Rx streams already passed
 * through defaultSubscribeAndObserve. List queries turn a specification into a parameter map plus
 * its limit and page. Create, edit, delete, fetch and notify calls pass the model or id straight
 * to the API. The class holds no state beyond the injected API.
 */
package com.lanlavex.fieldpulse.mvp.presenter.notes.interactor

import com.lanlavex.fieldpulse.model.NoteNotifyPayload
import com.lanlavex.fieldpulse.model.note.Note
import com.lanlavex.fieldpulse.model.note.NotesCategory
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.specification.NoteCategoriesListSpecification
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.specification.NoteListSpecification
import com.lanlavex.fieldpulse.network.api.NotesApi
import com.lanlavex.fieldpulse.utils.defaultSubscribeAndObserve
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class NotesInteractorImpl @Inject constructor(private val notesApi: NotesApi) : NotesInteractor {

    /**
     * The specification supplies the query map, limit and page; for example,
     * NotesByCategorySpecification sends a single category_id filter with limit 10000 and page 1.
     */
    override fun notes(specification: NoteListSpecification): Single<List<Note>> = notesApi
        .notes(specification.toParametersMap(), specification.limit, specification.page)
        .defaultSubscribeAndObserve()

    override fun categories(specification: NoteCategoriesListSpecification): Single<List<NotesCategory>> = notesApi
        .categories(specification.toParametersMap(), specification.limit, specification.page)
        .defaultSubscribeAndObserve()

    override fun newNote(note: Note): Single<Note> = notesApi.createNote(note)
        .defaultSubscribeAndObserve()

    override fun newCategory(category: NotesCategory): Single<NotesCategory> = notesApi.createCategory(category)
        .defaultSubscribeAndObserve()

    /**
     * The note must already have an id. A null id or id value throws NullPointerException as soon
     * as updateNote is called, before any Single exists.
     */
    override fun updateNote(note: Note): Single<Note> = notesApi.editNote(note.id?.value!!, note)
        .defaultSubscribeAndObserve()

    override fun updateCategory(category: NotesCategory): Single<NotesCategory> =
        notesApi.editCategory(category.id?.value!!, category)
            .defaultSubscribeAndObserve()

    /**
     * The same non-null id rule applies here, while deleteCategory below takes the raw id string
     * instead.
     */
    override fun deleteNote(note: Note): Completable = notesApi.deleteNote(note.id?.value!!).defaultSubscribeAndObserve()

    override fun deleteCategory(categoryId: String): Completable =
        notesApi.deleteCategory(categoryId).defaultSubscribeAndObserve()

    override fun note(noteId: String): Single<Note> = notesApi.note(noteId).defaultSubscribeAndObserve()

    override fun category(categoryId: String): Single<NotesCategory> =
        notesApi.category(categoryId).defaultSubscribeAndObserve()

    /**
     * The payload is sent for the given note id, and the result is a Completable with no response
     * body.
     */
    override fun notify(noteId: String, payload: NoteNotifyPayload): Completable = notesApi.notify(noteId, payload)
        .defaultSubscribeAndObserve()
}

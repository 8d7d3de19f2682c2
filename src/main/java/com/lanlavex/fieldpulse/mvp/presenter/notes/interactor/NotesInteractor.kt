/*
 * Declares the notes screen's work on notes and their categories: lists driven by specifications,
 * create, update and delete for each kind, single fetches by id, and a notify call that sends a
 * payload about one note.
 */
package com.lanlavex.fieldpulse.mvp.presenter.notes.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.NoteNotifyPayload
import com.lanlavex.fieldpulse.model.note.Note
import com.lanlavex.fieldpulse.model.note.NotesCategory
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.specification.NoteCategoriesListSpecification
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.specification.NoteListSpecification
import io.reactivex.Completable
import io.reactivex.Single

interface NotesInteractor : Interactor {
    fun notes(specification: NoteListSpecification): Single<List<Note>>
    fun categories(specification: NoteCategoriesListSpecification): Single<List<NotesCategory>>
    fun newNote(note: Note): Single<Note>
    fun newCategory(category: NotesCategory): Single<NotesCategory>
    fun updateNote(note: Note): Single<Note>
    fun updateCategory(category: NotesCategory): Single<NotesCategory>
    /**
     * Deleting a note takes the whole note, while deleteCategory takes only an id.
     */
    fun deleteNote(note: Note): Completable
    fun deleteCategory(categoryId: String): Completable
    fun note(noteId: String): Single<Note>
    fun category(categoryId: String): Single<NotesCategory>
    fun notify(noteId: String, payload: NoteNotifyPayload): Completable
}

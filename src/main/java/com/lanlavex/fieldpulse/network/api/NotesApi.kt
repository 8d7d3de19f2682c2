/*
 * Two parallel resources, notes and note categories, each with a paged list, read, create, edit
 * and delete, plus a notify call on notes. Reads and writes answer the stored object as a Single,
 * while deletes and notify are Completables.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.NoteNotifyPayload
import com.lanlavex.fieldpulse.model.note.Note
import com.lanlavex.fieldpulse.model.note.NotesCategory
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface NotesApi {

    /**
     * limit and page are required ints, so every note listing is paged; params carries the filters
     * as query parameters.
     */
    @GET("notes")
    fun notes(
        @QueryMap params: Map<String, String>,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Single<List<Note>>

    @GET("notes/{id}")
    fun note(@Path("id") id: String): Single<Note>

    @POST("notes")
    fun createNote(@Body note: Note): Single<Note>

    @PUT("notes/{id}")
    fun editNote(@Path("id") id: String, @Body note: Note): Single<Note>

    /**
     * The answer body is ignored; only success or an HTTP error reaches the caller.
     */
    @DELETE("notes/{id}")
    fun deleteNote(@Path("id") id: String): Completable

    /** Tells the chosen users about the note. */
    @POST("notes/{id}/notify")
    fun notify(@Path("id") noteId: String, @Body payload: NoteNotifyPayload): Completable

    /**
     * Paged like notes, with the same required limit and page.
     */
    @GET("note-categories")
    fun categories(
        @QueryMap params: Map<String, String>,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Single<List<NotesCategory>>

    @GET("note-categories/{id}")
    fun category(@Path("id") id: String): Single<NotesCategory>

    /**
     * Create and edit send and answer the whole NotesCategory, as the note calls do with Note.
     */
    @POST("note-categories")
    fun createCategory(@Body category: NotesCategory): Single<NotesCategory>

    @PUT("note-categories/{id}")
    fun editCategory(@Path("id") id: String, @Body category: NotesCategory): Single<NotesCategory>

    @DELETE("note-categories/{id}")
    fun deleteCategory(@Path("id") id: String): Completable
}

/*
 * Provides both notes interactors, each built from a NotesApi. NotesScreenModule,
 * NotifyNoteScreenModule and NoteCategoriesScreenModule request these interactor types.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.mvp.presenter.notes.category.interactor.NoteCategoriesInteractor
import com.lanlavex.fieldpulse.mvp.presenter.notes.category.interactor.NoteCategoriesInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.NotesInteractor
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.NotesInteractorImpl
import com.lanlavex.fieldpulse.network.api.NotesApi

import dagger.Module
import dagger.Provides

@Module
class NotesModule {
    /**
     * ActivityScope gives one NotesInteractor per component of that scope, so every request that
     * component serves gets the same instance.
     */
    @ActivityScope
    @Provides
    fun provideNotesInteractor(api: NotesApi): NotesInteractor = NotesInteractorImpl(api)

    @ActivityScope
    @Provides
    fun provideCategoriesInteractor(api: NotesApi): NoteCategoriesInteractor =
        NoteCategoriesInteractorImpl(api)
}

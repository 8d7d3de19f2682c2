/*
 * Binds CommentInteractor to CommentInteractorImpl over CommentApi, with one instance per
 * activity-scoped component.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentInteractor
import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentInteractorImpl
import com.lanlavex.fieldpulse.network.api.CommentApi
import dagger.Module
import dagger.Provides

@Module
class CommentModule {
    /**
     * The API comes from elsewhere in the graph, and this method only wraps it in the
     * implementation.
     */
    @ActivityScope
    @Provides
    fun provideCommentInteractor(api: CommentApi): CommentInteractor = CommentInteractorImpl(api)
}

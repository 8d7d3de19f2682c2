/*
 * Supplies the job container screen's comment presenter and job presenter, one of each per
 * screen-scoped component.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.contract.JobContract
import com.lanlavex.fieldpulse.core.mvp.presenter.job.view.JobScreenPresenterImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.job.view.interactor.JobInteractor
import com.lanlavex.fieldpulse.mvp.contract.CommentContract
import com.lanlavex.fieldpulse.mvp.presenter.comment.CommentPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentInteractor

import dagger.Module
import dagger.Provides

@Module
class JobContainerScreenModule {
    /**
     * Comments on this screen use CommentPresenterImpl over the injected CommentInteractor.
     */
    @ScreenScope
    @Provides
    fun provideCommentPresenter(interactor: CommentInteractor): CommentContract.CommentPresenter =
        CommentPresenterImpl(interactor)

    @ScreenScope
    @Provides
    fun provideJobPresenter(interactor: JobInteractor): JobContract.JobPresenter =
        JobScreenPresenterImpl(interactor)
}

/*
 * Supplies the project container screen's comment and project presenters, each built from its own
 * interactor.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.contract.CommentContract
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract
import com.lanlavex.fieldpulse.mvp.presenter.comment.CommentPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentInteractor
import com.lanlavex.fieldpulse.mvp.presenter.project.ProjectPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectInteractor

import dagger.Module
import dagger.Provides

@Module
class ProjectContainerScreenModule {
    /**
     * Both bindings are ScreenScope, so a component with that scope hands out one CommentPresenter
     * and one ProjectPresenter. ProjectContainerScreenModule_ProvideCommentPresenterFactory calls
     * this method.
     */
    @ScreenScope
    @Provides
    fun provideCommentPresenter(
        commentInteractor: CommentInteractor
    ): CommentContract.CommentPresenter = CommentPresenterImpl(commentInteractor)

    @ScreenScope
    @Provides
    fun provideProjectPresenter(
        projectInteractor: ProjectInteractor
    ): ProjectContract.ProjectPresenter = ProjectPresenterImpl(projectInteractor)
}

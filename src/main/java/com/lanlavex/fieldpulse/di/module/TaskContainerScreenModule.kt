/*
 * Binds CommentContract.CommentPresenter to CommentPresenterImpl around a CommentInteractor from
 * the wider graph, once per ScreenScope component. Unlike the updates presenter in
 * TaskInfoScreenModule, no parent id is passed in here.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.contract.CommentContract
import com.lanlavex.fieldpulse.mvp.presenter.comment.CommentPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentInteractor

import dagger.Module
import dagger.Provides

@Module
class TaskContainerScreenModule {
    @ScreenScope
    @Provides
    fun provideCustomerCommentPresenter(
        interactor: CommentInteractor
    ): CommentContract.CommentPresenter = CommentPresenterImpl(interactor)
}

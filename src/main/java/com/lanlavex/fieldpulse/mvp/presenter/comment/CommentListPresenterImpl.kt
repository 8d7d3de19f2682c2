/*
 * Loads the comments attached to a parent item through the interactor and turns that one request
 * into view updates: a loading indicator while it runs, an error display if it fails, and either
 * the rendered list or a no-comments message when it succeeds.
 */
package com.lanlavex.fieldpulse.mvp.presenter.comment

import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.comment.CommentList
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentListInteractor
import com.lanlavex.fieldpulse.mvp.view.comment.CommentListView
import com.lanlavex.fieldpulse.network.model.error.toAppError

import timber.log.Timber

class CommentListPresenterImpl constructor(private val mInteractor: CommentListInteractor) :
        BaseDisposablePresenter<CommentListView>(), CommentListPresenter {

    override fun load(parent: ParentBundle) {
        val disposable = mInteractor
                .load(parent)
                .doOnSubscribe {
                    view?.showContentLoading()
                    view?.hideNoCommentsMassage()
                }
                .doAfterTerminate {
                    view?.hideContentLoading()
                }
                .doOnError {
                    view?.hideContentLoading()
                    view?.showError(it.toAppError())
                }
                .doOnSuccess { commentList: CommentList ->
                    view?.let { view ->
                        view.clear()
                        // The empty message appears only when the view reports zero comments and
                        // the result is empty; a non-empty result, or an empty one while the view
                        // still reports comments, goes to renderCommentList.
                        if (!(view.commentsCount() == 0 && commentList.isEmpty())) {
                            view.hideNoCommentsMassage()
                            view.renderCommentList(commentList)
                        } else view.showNoCommentsMessage()
                    }
                }
                .subscribe({}, { Timber.d(it) })
        add(disposable)
    }
}

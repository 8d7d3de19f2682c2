/*
 * Creates a comment through the interactor, keeping a dialog loading indicator up while the
 * request runs and notifying the view once the comment is created.
 */
package com.lanlavex.fieldpulse.mvp.presenter.comment

import com.lanlavex.fieldpulse.model.comment.Comment
import com.lanlavex.fieldpulse.mvp.contract.CommentContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentInteractor

class CommentPresenterImpl
constructor(private val interactor: CommentInteractor) : BaseDisposablePresenter<CommentContract.CommentView>(), CommentContract.CommentPresenter {

    override fun addComment(comment: Comment) {
        // On failure the stack trace is printed and onCommentAdded is not called, but
        // doAfterTerminate still hides the dialog indicator.
        val subscribe = interactor.createComment(comment)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnError { it.printStackTrace() }
                .doOnSuccess { view?.onCommentAdded() }
                .subscribe({}, {})
        add(subscribe)
    }
}

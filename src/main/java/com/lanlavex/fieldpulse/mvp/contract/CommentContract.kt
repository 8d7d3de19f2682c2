/*
 * Pairs a presenter that adds a Comment with a view that is told through onCommentAdded.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.comment.Comment
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface CommentContract {

    interface CommentPresenter : Presenter<CommentView> {

        fun addComment(comment: Comment)
    }

    interface CommentView : View {

        fun onCommentAdded()
    }
}

/*
 * Interactor that creates a comment and emits, once, the comment returned for it.
 */
package com.lanlavex.fieldpulse.mvp.presenter.comment.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.comment.Comment
import io.reactivex.Single

interface CommentInteractor : Interactor {
    fun createComment(comment: Comment): Single<Comment>
}

/*
 * Creates a comment through CommentApi. The request's Single is passed through
 * defaultSubscribeAndObserve and returned as is, with nothing cached or changed here.
 */
package com.lanlavex.fieldpulse.mvp.presenter.comment.interactor

import com.lanlavex.fieldpulse.model.comment.Comment
import com.lanlavex.fieldpulse.network.api.CommentApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Single

class CommentInteractorImpl(private val api: CommentApi) : CommentInteractor {

    override fun createComment(comment: Comment): Single<Comment> = api.create(comment).defaultSubscribeAndObserve()
}

/*
 * Builds the comments request for one parent item, filtered by the parent's id and commentable
 * type, and passes it to the connectivity manager with a Single that fails with IOException as the
 * alternative result.
 */
package com.lanlavex.fieldpulse.mvp.presenter.comment.interactor

import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.runRequest
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.toCommentable
import com.lanlavex.fieldpulse.model.comment.CommentList
import com.lanlavex.fieldpulse.network.api.CommentApi
import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve

import io.reactivex.Single

import java.io.IOException

class CommentListInteractorImpl constructor(
        private val commentApi: CommentApi,
        private val connectivityManager: ConnectivityManager) : CommentListInteractor {

    override fun load(parent: ParentBundle): Single<CommentList> {
        // Two WHERE conditions: commentable_id equals the parent id, compared as an integer, and
        // commentable_type equals the backend attribute of the parent's commentable type, compared
        // as a string; a null parent id is sent as an empty string.
        val query = Filter.generateFilterQuery(
                listOf(Filter(Filter.Action.WHERE,
                        "commentable_id",
                        Filter.Operator.EQ,
                        parent.id ?: "",
                        Filter.Class.INT),
                        Filter(Filter.Action.WHERE,
                                "commentable_type",
                                Filter.Operator.EQ,
                                parent.toCommentable().backendAttribute,
                                Filter.Class.STRING)))
        // The rel[author] and rel[commentable] keys go as extra parameters beside the filter
        // query.
        val requestApi = commentApi.comments(query,
                mapOf("rel[author]" to "",
                        "rel[commentable]" to ""))
        return connectivityManager.runRequest(requestApi,
                Single.error(IOException())).defaultSubscribeAndObserve()
    }
}

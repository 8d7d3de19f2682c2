/*
 * Interactor that loads the CommentList of one parent, emitted once as a Single.
 */
package com.lanlavex.fieldpulse.mvp.presenter.comment.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.comment.CommentList
import io.reactivex.Single

interface CommentListInteractor : Interactor {
    fun load(parent: ParentBundle): Single<CommentList>
}

/*
 * Presenter that drives a CommentListView and loads the comments belonging to the given parent
 * bundle.
 */
package com.lanlavex.fieldpulse.mvp.presenter.comment

import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.presenter.Presenter
import com.lanlavex.fieldpulse.mvp.view.comment.CommentListView

interface CommentListPresenter : Presenter<CommentListView> {
    fun load(parent: ParentBundle)
}

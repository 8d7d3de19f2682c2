/*
 * Extends View with what a comment list screen answers: showing a CommentList, an empty-state
 * message and how many comments it holds.
 */
package com.lanlavex.fieldpulse.mvp.view.comment

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.comment.CommentList

interface CommentListView : View {
    fun renderCommentList(comments: CommentList)

    fun showNoCommentsMessage()

    fun hideNoCommentsMassage()

    fun clear()

    fun refresh()

    fun commentsCount(): Int
}

/*
 * A named ArrayList of Comment, adding no behaviour of its own.
 */
package com.lanlavex.fieldpulse.model.comment

class CommentList : ArrayList<Comment>()

/*
 * Pairs a comment target's type with its optional id.
 */
package com.lanlavex.fieldpulse.model.comment

class CommentableBundle(val commentableType: CommentableType, val commentableId: String?) {

    companion object {
        /**
         * Shared placeholder: UNKNOWN type, no id.
         */
        @JvmStatic
        val NONE = CommentableBundle(commentableType = CommentableType.UNKNOWN, commentableId = null)
    }

}

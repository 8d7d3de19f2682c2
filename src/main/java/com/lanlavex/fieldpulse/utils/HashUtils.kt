package com.lanlavex.fieldpulse.utils

object HashUtils {

    /**
     * A stable non-negative hash of the text (0 for null), e.g. to pick a colour for a user.
     */
    @JvmStatic
    fun getHash(text: String?): Int = (text?.hashCode() ?: 0) and Int.MAX_VALUE
}

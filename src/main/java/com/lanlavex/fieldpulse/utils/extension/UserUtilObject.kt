package com.lanlavex.fieldpulse.utils.extension

import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.User

/**
 * The user helpers of UserUtil.kt for callers that name the class, as in
 * UserUtil.canSee(user, update).
 */
object UserUtil {

    @JvmStatic
    fun canSee(user: User, update: Update): Boolean = user.canSee(update)
}

package com.lanlavex.fieldpulse.core.util.extension

import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.User

/**
 * The user helpers of UserUtil.kt for callers that name the class, as in
 * UserUtil.isMoreThan(user, role).
 */
object UserUtil {

    @JvmStatic
    fun isMoreThan(user: User, role: Role): Boolean = user.isMoreThan(role)

    @JvmStatic
    fun isInvoicingEnabled(user: User): Boolean = user.isInvoicingEnabled()
}

/**
 * User.isMoreThan in call form, for callers that import it as a plain function.
 */
fun isMoreThan(user: User, role: Role): Boolean = user.isMoreThan(role)

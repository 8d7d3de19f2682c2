/*
 * Serializable snapshot of a user's id and full name, created only through from() because the
 * constructor is private.
 */
package com.lanlavex.fieldpulse.model

import java.io.Serializable

class UserInfoBundle private constructor(val userId: String, val userName: String) :
    Serializable {

    companion object {
        @JvmStatic
        fun from(user: User) =
            UserInfoBundle(
                user.id,
                user.fullName
            )
    }
}

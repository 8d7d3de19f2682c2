/*
 * Password-change request serialized with snake_case keys; only oldPassword may be null.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

data class PasswordUpdateBundle(

    @SerializedName("user_id")
    val userId: String,

    @SerializedName("old_password")
    val oldPassword: String?,

    @SerializedName("new_password")
    val newPassword: String
) {

}

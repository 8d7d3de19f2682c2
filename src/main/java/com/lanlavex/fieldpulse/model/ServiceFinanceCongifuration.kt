/*
 * Dealer settings read from JSON. The permission_roles field is held as raw ints, and
 * permissionRoles maps each one to a Role, keeping the same order.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

data class ServiceFinanceCongifuration(
    @SerializedName("dealer_id")
    val dealerId: String,
    @SerializedName("dealer_name")
    val dealerName: String,
    @SerializedName("permission_roles")
    private val permission: IntArray
) {


    fun permissionRoles() = permission.map(Role::fromValue)
}

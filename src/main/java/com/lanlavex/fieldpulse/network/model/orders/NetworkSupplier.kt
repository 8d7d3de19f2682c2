/*
 * Supplier as returned by the network; Gson binds id, company_id and author_id by those keys, and
 * name and email by property name.
 */
package com.lanlavex.fieldpulse.network.model.orders

import com.lanlavex.fieldpulse.model.IdField
import com.google.gson.annotations.SerializedName

data class NetworkSupplier(

    @SerializedName("id")
    val id: IdField,

    @SerializedName("company_id")
    val companyId: String,

    @SerializedName("author_id")
    val authorId: String,

    val name: String,

    val email: String
)

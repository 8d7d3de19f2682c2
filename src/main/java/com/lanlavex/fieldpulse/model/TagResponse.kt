/*
 * Wire form of a tag. Gson reads the id and deleted_at keys into these fields. The color is
 * "#000000" when it is omitted at construction.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

class TagResponse(
        @SerializedName("id")
        val id: IdField?,
        val title: String,
        val type: String,
        val color: String? = "#000000",
        @SerializedName("deleted_at")
        val deletedAt: String? = null
)

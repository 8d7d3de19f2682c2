/*
 * Turns a CompanyReeceObject into JSON for Gson, writing only its home branch as a nested object
 * with branchName and branchNumber; a null source becomes JsonNull.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.CompanyReeceObject
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ReeceObjectSerializer : JsonSerializer<CompanyReeceObject> {

    override fun serialize(
        src: CompanyReeceObject?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ) = src?.let {
        // Output shape is {"homeBranch": {"branchName": ..., "branchNumber": ...}}, and no other
        // property of the source is written.
        JsonObject().apply {
            add(
                "homeBranch", JsonObject().apply {
                    addProperty("branchName", src.homeBranch.branchName)
                    addProperty("branchNumber", src.homeBranch.branchNumber)
                }
            )
        }
    } ?: JsonNull.INSTANCE
}

package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.CompanyReeceObject
import com.lanlavex.fieldpulse.model.HomeBranch
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Custom deserializer for [CompanyReeceObject]
 * Accepts either a JSON object carrying a "homeBranch" object or a plain string value
 *
 */
class ReeceObjectDeserializer: JsonDeserializer<CompanyReeceObject?> {

    /**
     * Any read failure yields null. An object without a "homeBranch" object also yields null.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CompanyReeceObject? =
        try {
            when {
                json == null || json.isJsonNull -> null
                json.isJsonObject -> {
                    val obj = json.asJsonObject
                    obj.get("homeBranch")?.asJsonObject?.run {
                        // Branch name and number are read from the "homeBranch" object, and absent keys
                        // become empty strings.
                        val branchLabel = if(has("branchName")) get("branchName").asString else ""
                        val branchNumber = if(has("branchNumber")) get("branchNumber").asString else ""
                        CompanyReeceObject(HomeBranch(branchNumber, branchLabel))
                    }
                }
                json.isJsonPrimitive -> {
                    // A plain string is used as both the branch label and the branch number.
                    val branchLabel = json.asString
                    val branchNumber = json.asString
                    CompanyReeceObject(HomeBranch(branchNumber, branchLabel))
                }
                else -> null
            }
        } catch (e: Exception){
            null
        }

}

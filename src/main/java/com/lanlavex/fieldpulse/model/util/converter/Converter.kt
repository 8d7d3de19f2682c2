/*
 * Each call is forwarded unchanged to the wrapped object, so results, nulls and exceptions are
 * exactly those of the wrapped deserializer or serializer.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Joins a deserializer and a serializer of one type into a single type adapter for Gson.
 */
class Converter<T>(
    private val deserializer: JsonDeserializer<out T?>,
    private val serializer: JsonSerializer<in T>
) : JsonDeserializer<T>, JsonSerializer<T> {

    /**
     * The wrapped deserializer may return null; with out T? it may produce any subtype of T.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): T? =
        deserializer.deserialize(json, typeOfT, context)

    /**
     * With in T, a serializer written for a supertype of T is accepted.
     */
    override fun serialize(src: T, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? =
        serializer.serialize(src, typeOfSrc, context)
}

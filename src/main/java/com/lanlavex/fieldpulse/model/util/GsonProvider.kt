/*
 * Sets up the Gson that reads and writes the app's JSON, as one shared instance and as a fresh
 * builder callers can extend. baseGsonBuilder registers an adapter for each listed model type.
 * Most go through Converter, which pairs a deserializer with a serializer so one registration
 * covers both directions. A type registered with a single adapter object gets custom handling only
 * in the direction that object implements; any other direction falls back to Gson's reflective
 * handling. PriceField<String> is registered by its full generic type through a TypeToken, so it
 * covers only that exact type and not other PriceField parameters.
 */
package com.lanlavex.fieldpulse.model.util

import com.lanlavex.fieldpulse.model.AdditionalInvoiceProperty
import com.lanlavex.fieldpulse.model.CompanyReeceObject
import com.lanlavex.fieldpulse.model.CustomForm
import com.lanlavex.fieldpulse.model.CustomFormTemplate
import com.lanlavex.fieldpulse.model.DefaultCurrencyObject
import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.IdFieldList
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.model.LocationCoordinates
import com.lanlavex.fieldpulse.model.NoteNotifyPayload
import com.lanlavex.fieldpulse.model.PriceField
import com.lanlavex.fieldpulse.model.ReadAt
import com.lanlavex.fieldpulse.model.comment.Comment
import com.lanlavex.fieldpulse.model.note.Note
import com.lanlavex.fieldpulse.model.order.CreateOrderRequest
import com.lanlavex.fieldpulse.model.order.UpdateOrderRequest
import com.lanlavex.fieldpulse.model.util.converter.CommentDeserializer
import com.lanlavex.fieldpulse.model.util.converter.Converter
import com.lanlavex.fieldpulse.model.util.converter.CreateOrderDeserializer
import com.lanlavex.fieldpulse.model.util.converter.CustomFormDeserializer
import com.lanlavex.fieldpulse.model.util.converter.CustomFormTemplateDeserializer
import com.lanlavex.fieldpulse.model.util.converter.DefaultCurrencyObjectDeserializer
import com.lanlavex.fieldpulse.model.util.converter.DiscountDeserializer
import com.lanlavex.fieldpulse.model.util.converter.IdFieldDeserializer
import com.lanlavex.fieldpulse.model.util.converter.IdFieldListDeserializer
import com.lanlavex.fieldpulse.model.util.converter.IdFieldListSerializer
import com.lanlavex.fieldpulse.model.util.converter.IdFieldSerializer
import com.lanlavex.fieldpulse.model.util.converter.InvoiceItemTemplateSerializer
import com.lanlavex.fieldpulse.model.util.converter.LocationCoordinatesDeserializer
import com.lanlavex.fieldpulse.model.util.converter.LocationCoordinatesSerializer
import com.lanlavex.fieldpulse.model.util.converter.NoteDeserializer
import com.lanlavex.fieldpulse.model.util.converter.NoteNotifyPayloadDeserializer
import com.lanlavex.fieldpulse.model.util.converter.PriceFieldSerializer
import com.lanlavex.fieldpulse.model.util.converter.ReadAtDeserializer
import com.lanlavex.fieldpulse.model.util.converter.ReadAtSerializer
import com.lanlavex.fieldpulse.model.util.converter.ReeceObjectDeserializer
import com.lanlavex.fieldpulse.model.util.converter.ReeceObjectSerializer
import com.lanlavex.fieldpulse.model.util.converter.StringPriceDeserializer
import com.lanlavex.fieldpulse.model.util.converter.SurchargeDeserializer
import com.lanlavex.fieldpulse.model.util.converter.UpdateOrderRequestSerializer
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import org.joda.time.DateTime

/**
 * The app's Gson setup. No naming policy is set: fields without @SerializedName use their
 * property names as JSON keys. DefaultCurrencyObject gets only its deserializer here; callers
 * that send a company register the serializer themselves.
 */
object GsonProvider {

    /**
     * Created on first access from a builder made by baseGsonBuilder, then kept for the life of
     * the process. Kotlin's lazy defaults to synchronized, so two threads asking at once still get
     * one instance. Because baseGsonBuilder returns a new builder on each call, a caller that adds
     * adapters to its own builder never changes this instance. A change to the registrations in
     * baseGsonBuilder reaches both this instance and every caller-built Gson.
     */
    private val gson: Gson by lazy { baseGsonBuilder().create() }

    @JvmStatic
    fun gson(): Gson = gson

    /**
     * A new builder on each call, so callers may add to it without changing the shared instance.
     */
    @JvmStatic
    fun baseGsonBuilder(): GsonBuilder = GsonBuilder()
        // Server dates come as "yyyy-MM-dd HH:mm:ss" (UTC) text and go back as Unix seconds.
        .registerTypeAdapter(DateTime::class.java, Converter(
            JsonDeserializer { json, _, _ -> DateTimeHelper.fromFormat(json.asString) },
            JsonSerializer<DateTime> { src, _, _ -> JsonPrimitive(DateTimeHelper.toUnixTime(src)) }
        ))
        .registerTypeAdapter(IdField::class.java, Converter(IdFieldDeserializer(), IdFieldSerializer()))
        .registerTypeAdapter(IdFieldList::class.java, Converter(IdFieldListDeserializer(), IdFieldListSerializer()))
        .registerTypeAdapter(
            LocationCoordinates::class.java,
            Converter(LocationCoordinatesDeserializer(), LocationCoordinatesSerializer())
        )
        .registerTypeAdapter(ReadAt::class.java, Converter(ReadAtDeserializer(), ReadAtSerializer()))
        .registerTypeAdapter(
            CompanyReeceObject::class.java,
            Converter(ReeceObjectDeserializer(), ReeceObjectSerializer())
        )
        .registerTypeAdapter(
            object : TypeToken<PriceField<String>>() {}.type,
            Converter(StringPriceDeserializer(), PriceFieldSerializer<String>())
        )
        .registerTypeAdapter(DefaultCurrencyObject::class.java, DefaultCurrencyObjectDeserializer())
        .registerTypeAdapter(AdditionalInvoiceProperty.Discount::class.java, DiscountDeserializer())
        .registerTypeAdapter(AdditionalInvoiceProperty.Surcharge::class.java, SurchargeDeserializer())
        .registerTypeAdapter(InvoiceItemTemplate::class.java, InvoiceItemTemplateSerializer())
        .registerTypeAdapter(Comment::class.java, CommentDeserializer())
        .registerTypeAdapter(CustomForm::class.java, CustomFormDeserializer())
        .registerTypeAdapter(CustomFormTemplate::class.java, CustomFormTemplateDeserializer())
        .registerTypeAdapter(Note::class.java, NoteDeserializer())
        .registerTypeAdapter(NoteNotifyPayload::class.java, NoteNotifyPayloadDeserializer())
        .registerTypeAdapter(CreateOrderRequest::class.java, CreateOrderDeserializer())
        .registerTypeAdapter(UpdateOrderRequest::class.java, UpdateOrderRequestSerializer())
}

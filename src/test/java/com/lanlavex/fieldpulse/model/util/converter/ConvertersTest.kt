/*
 * Checks the Gson adapters that turn the app's field types to and from JSON. The cases are prices
 * kept as text, currencies read from an object, numeric ids held as strings, and read-at times.
 * Each test reads values through a deserializer and writes them back through the matching
 * serializer, including the null and malformed cases. Null is passed for the type and the context,
 * so none of the shown calls needs either one.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.DefaultCurrencyObject
import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.IdFieldList
import com.lanlavex.fieldpulse.model.ReadAt
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConvertersTest {

    /**
     * Parses literal JSON into a JsonElement so each case can be written inline.
     */
    private fun json(text: String) = JsonParser.parseString(text)

    @Test
    fun pricesAreReadRoundedAndWrittenAsText() {
        val deserializer = StringPriceDeserializer()
        val price = deserializer.deserialize(json("\"12.345\""), null, null)
        assertEquals("12.345", price.source)
        // The delta of 0 makes the assertion exact: 12.345 is rounded up to 12.35, while the
        // source text is kept unchanged.
        assertEquals(12.35, price.value, 0.0)
        // Text that is not a number and JSON null both price at 0.
        assertEquals(0.0, deserializer.deserialize(json("\"abc\""), null, null).value, 0.0)
        // JSON null gives a price whose source text is "0", not a null source.
        assertEquals("0", deserializer.deserialize(JsonNull.INSTANCE, null, null).source)

        val serializer = PriceFieldSerializer<String>()
        // The serializer writes the rounded value as text, not the original "12.345".
        assertEquals(JsonPrimitive("12.35"), serializer.serialize(price, null, null))
        // A null price is written as the text "0.0", not as JSON null.
        assertEquals(JsonPrimitive("0.0"), serializer.serialize(null, null, null))
    }

    @Test
    fun currencyIsReadFromAnObjectAndWrittenAsItsCode() {
        val deserializer = DefaultCurrencyObjectDeserializer()
        // The deserializer's result is nullable, hence the !!.
        val currency = deserializer.deserialize(json("""{"code": "AUD", "name": "Australian dollar"}"""), null, null)!!
        assertEquals("AUD", currency.code)
        assertEquals("Australian dollar", currency.name)
        // A field missing from the object, here symbol, stays null.
        assertNull(currency.symbol)
        // An explicit null value or a value that is no object loses the whole currency.
        assertNull(deserializer.deserialize(json("""{"code": null}"""), null, null))
        assertNull(deserializer.deserialize(json("\"AUD\""), null, null))

        val serializer = DefaultCurrencyObjectSerializer()
        // Only the code is written, so the name does not survive a round trip.
        assertEquals(JsonPrimitive("AUD"), serializer.serialize(currency, null, null))
        assertEquals(JsonNull.INSTANCE, serializer.serialize(null, null, null))
    }

    @Test
    fun idsAreNumbersOnTheWireAndTextInTheApp() {
        val deserializer = IdFieldDeserializer()
        assertEquals("12", deserializer.deserialize(json("12"), null, null).value)
        // Text that is not a number gives an IdField holding null instead of throwing.
        assertNull(deserializer.deserialize(json("\"abc\""), null, null).value)
        assertNull(deserializer.deserialize(JsonNull.INSTANCE, null, null).value)

        val serializer = IdFieldSerializer()
        // A numeric id is written back as a JSON number, not a string.
        assertEquals(JsonPrimitive(12), serializer.serialize(IdField("12"), null, null))
        // For an id that is not a number, the serializer returns Kotlin null, not JsonNull.
        assertNull(serializer.serialize(IdField("ab"), null, null))

        // Null entries and objects without an id are skipped; ids that are not numbers are not
        // written.
        val list = IdFieldListDeserializer().deserialize(json("""[3, null, {"id": 5}, {}]"""), null, null)!!
        // A bare number and an object's "id" field are both accepted. Order is kept: [3, null,
        // {"id": 5}, {}] becomes "3", "5".
        assertEquals(listOf("3", "5"), list.map { it.value })
        val written = IdFieldListSerializer().serialize(
            IdFieldList(listOf(IdField("4"), IdField("x"), IdField(null as String?))), null, null
        )
        // Of "4", "x" and null, only 4 is written.
        assertEquals(json("[4]"), written)
        // A null list is written as an empty array, not as JSON null.
        assertEquals(json("[]"), IdFieldListSerializer().serialize(null, null, null))
    }

    @Test
    fun readAtIsReadFromAnObjectOrTextAndWrittenAsText() {
        val deserializer = ReadAtDeserializer()
        // An object is read through its "date" field.
        assertEquals(ReadAt("2024-03-01 10:00:00"), deserializer.deserialize(json("""{"date": "2024-03-01 10:00:00"}"""), null, null))
        // A bare number is kept as its text.
        assertEquals(ReadAt("1709287200"), deserializer.deserialize(json("1709287200"), null, null))
        // An object with no "date" field gives null.
        assertNull(deserializer.deserialize(json("""{"timezone": "UTC"}"""), null, null))

        val serializer = ReadAtSerializer()
        // The value is written back as plain text, not as an object.
        assertEquals(JsonPrimitive("2024-03-01 10:00:00"), serializer.serialize(ReadAt("2024-03-01 10:00:00"), null, null))
        assertEquals(JsonNull.INSTANCE, serializer.serialize(null, null, null))
    }
}

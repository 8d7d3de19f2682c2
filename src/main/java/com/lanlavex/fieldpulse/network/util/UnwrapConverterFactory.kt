package com.lanlavex.fieldpulse.network.util

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The backend answers {"error": false, "response": <payload>}. This factory reads that envelope
 * with the next converter (Gson) and hands on the payload only, so API methods declare the
 * payload type. Error bodies (HTTP 4xx/5xx) are not converted here.
 */
class UnwrapConverterFactory : Converter.Factory() {

    private class Envelope<T>(
        @SerializedName("error") val error: Boolean = false,
        @SerializedName("response") val response: T? = null
    )

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val envelopeType = TypeToken.getParameterized(Envelope::class.java, type).type
        val delegate: Converter<ResponseBody, Envelope<Any>> =
            retrofit.nextResponseBodyConverter(this, envelopeType, annotations)
        return Converter<ResponseBody, Any?> { body -> delegate.convert(body)?.response }
    }
}

/*
 * Builds Retrofit instances for the backend, each with an RxJava2 call adapter and its own OkHttp
 * client. The two create overloads choose the converter chain: an optional unwrapping converter
 * ahead of Gson, with the second overload able to make Gson serialize nulls. createBasic adds no
 * converters. All three finish in baseBuilder, which sets the base address and a client whose
 * interceptor adds a platform header to every request and, when authorized, a bearer token.
 */
package com.lanlavex.fieldpulse.network

import com.lanlavex.fieldpulse.model.util.GsonProvider
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.network.util.UnwrapConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiService private constructor() {
    companion object {
        @JvmStatic
        fun create(withUnwrap: Boolean = true, authorized: Boolean = true): Retrofit {
            val builder = Retrofit.Builder()
            // Retrofit asks converter factories in the order they were added, so the unwrapping
            // converter sees each type before Gson does.
            if (withUnwrap) {
                builder.addConverterFactory(UnwrapConverterFactory())
            }
            builder.addConverterFactory(GsonConverterFactory.create(GsonProvider.gson()))
            baseBuilder(builder, authorized)
            return builder.build()
        }

        /**
         * serializeNulls has no default, so a call that omits it resolves to the overload above.
         */
        @JvmStatic
        fun create(withUnwrap: Boolean = true, authorized: Boolean = true, serializeNulls: Boolean): Retrofit {
            val builder = Retrofit.Builder()
            if (withUnwrap) {
                builder.addConverterFactory(UnwrapConverterFactory())
            }
            if (serializeNulls) {
                val gson = GsonProvider.baseGsonBuilder().serializeNulls().create()
                builder.addConverterFactory(GsonConverterFactory.create(gson))
            } else {
                builder.addConverterFactory(GsonConverterFactory.create(GsonProvider.gson()))
            }
            baseBuilder(builder, authorized)
            return builder.build()
        }

        /**
         * With no converter factory, only Retrofit's built-in converters apply, such as raw
         * ResponseBody.
         */
        @JvmStatic
        fun createBasic(authorized: Boolean = true): Retrofit {
            val builder = Retrofit.Builder()
            baseBuilder(builder, authorized)
            return builder.build()
        }

        private fun baseBuilder(builder: Retrofit.Builder, authorized: Boolean) {
            val logging = HttpLoggingInterceptor()

            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            builder.baseUrl(backendUrl("https://sandbox.api.example/" + ApiVersion.DEFAULT_API_VERSION.value + "/"))

            logging.level = HttpLoggingInterceptor.Level.BODY

            // Each call builds a separate OkHttpClient. Its interceptor reads the saved token on
            // every request, so a token stored after the Retrofit is built is still sent.
            builder.client(
                OkHttpClient()
                    .newBuilder()
                    .addInterceptor { chain ->
                        val authorizeData = PreferencesUtils.getInstance().restoreAuthorizeData()
                        val requestBuilder = chain.request().newBuilder().header("Platform", "Android")
                        if (authorized) {
                            requestBuilder.header("Authorization", "Bearer " + authorizeData.token)
                        }
                        chain.proceed(requestBuilder.build())
                    }
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .build()
            )
        }
    }
}

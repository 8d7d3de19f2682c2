/*
 * Sends company settings to the server and caches what comes back. The Company is serialized to a
 * JSON object by a Gson instance with a DefaultCurrencyObject converter registered, then sent
 * through GeneralSettingsApi. The returned Company is saved to PreferenceStorage before being
 * passed on.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor

import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.DefaultCurrencyObject
import com.lanlavex.fieldpulse.model.util.GsonProvider
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.model.util.converter.Converter
import com.lanlavex.fieldpulse.model.util.converter.DefaultCurrencyObjectDeserializer
import com.lanlavex.fieldpulse.model.util.converter.DefaultCurrencyObjectSerializer
import com.lanlavex.fieldpulse.network.api.GeneralSettingsApi
import com.lanlavex.fieldpulse.utils.defaultSubscribeAndObserve

import io.reactivex.Single

import javax.inject.Inject

class InvoiceSettingsInteractorImpl @Inject constructor(
    private val preferenceStorage: PreferenceStorage,
    private val api: GeneralSettingsApi
) : InvoiceSettingsInteractor {

    override fun updateCompany(company: Company): Single<Company> {
        val gson = GsonProvider.baseGsonBuilder()
            .registerTypeAdapter(
                DefaultCurrencyObject::class.java,
                Converter(DefaultCurrencyObjectDeserializer(), DefaultCurrencyObjectSerializer())
            )
            .create()
        val json = gson.toJsonTree(company).asJsonObject
        return api.updateCompany(json)
            .map {
                // The save runs inside map, so the cache is written only on a successful response
                // and before the subscriber receives it.
                preferenceStorage.saveCompany(it)
                it
            }
            .defaultSubscribeAndObserve()
    }
}

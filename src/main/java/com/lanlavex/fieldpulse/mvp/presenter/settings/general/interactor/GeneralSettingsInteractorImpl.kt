/*
 * Serves general settings from the company given at construction and saves edits through the
 * settings API. An update serialises the company to a JSON object with a Gson that handles
 * DefaultCurrencyObject through a combined converter. It sends that object and stores the returned
 * company in preference storage before emitting it. Work runs on the io scheduler, with results
 * delivered on the Android main thread.
 */
package com.lanlavex.fieldpulse.mvp.presenter.settings.general.interactor

import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.DefaultCurrencyObject
import com.lanlavex.fieldpulse.model.util.GsonProvider
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.model.util.converter.Converter
import com.lanlavex.fieldpulse.model.util.converter.DefaultCurrencyObjectDeserializer
import com.lanlavex.fieldpulse.model.util.converter.DefaultCurrencyObjectSerializer
import com.lanlavex.fieldpulse.network.api.GeneralSettingsApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GeneralSettingsInteractorImpl(
    private val preferenceStorage: PreferenceStorage,
    private val api: GeneralSettingsApi,
    private val company: Company
) : GeneralSettingsInteractor {

    /**
     * Returns the constructor's company; updateGeneralSettings writes only to preference storage
     * and never reassigns this field.
     */
    override fun loadGeneralSettingsFromLocal(): Company? =  company

    /**
     * A fresh Gson is built on every call, registering Converter so DefaultCurrencyObject values
     * use the custom serializer and deserializer.
     */
    override fun updateGeneralSettings(company: Company): Single<Company> =
        api.updateCompany(
            GsonProvider.baseGsonBuilder().registerTypeAdapter(
                DefaultCurrencyObject::class.java,
                Converter(
                    DefaultCurrencyObjectDeserializer(),
                    DefaultCurrencyObjectSerializer()
                )
            ).create().toJsonTree(company)
                .asJsonObject
            ).map {
                // Runs inside map, so only a successful response is saved, on the io thread; a
                // failed request leaves the stored company as it was.
                preferenceStorage.saveCompany(it)
                it
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
}

/*
 * Supplies the two settings interactors for an activity-scoped graph. Both read from the same
 * PreferenceStorage and GeneralSettingsApi bindings, and only the general one also needs the
 * current Company.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceSettingsInteractor
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceSettingsInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.settings.general.interactor.GeneralSettingsInteractor
import com.lanlavex.fieldpulse.mvp.presenter.settings.general.interactor.GeneralSettingsInteractorImpl
import com.lanlavex.fieldpulse.network.api.GeneralSettingsApi

import dagger.Module
import dagger.Provides

@Module
class AdministrationSettingsModule {
    /**
     * ActivityScope keeps one GeneralSettingsInteractorImpl per component instance, so every
     * target injected by that component sees the same object.
     */
    @ActivityScope
    @Provides
    fun provideGeneralSettingsInteractor(
        preferenceStorage: PreferenceStorage,
        api: GeneralSettingsApi,
        company: Company
    ): GeneralSettingsInteractor = GeneralSettingsInteractorImpl(preferenceStorage, api, company)

    /**
     * Invoice settings also go through GeneralSettingsApi rather than a separate invoice API.
     */
    @ActivityScope
    @Provides
    fun provideInvoiceSettingsInteractor(
        preferenceStorage: PreferenceStorage,
        api: GeneralSettingsApi
    ): InvoiceSettingsInteractor = InvoiceSettingsInteractorImpl(preferenceStorage, api)
}

/*
 * Supplies the invoice interactors and the payment link generator for an activity-scoped graph,
 * each built from one or two bindings such as network APIs. Every method is ActivityScope, so a
 * component instance builds each binding at most once and shares it with all its injection
 * targets. Two bindings use the same implementation class, and that gives two separate objects,
 * not one.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGenerator
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractor2
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractor2Impl
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoicePaymentLinkGenerator
import com.lanlavex.fieldpulse.mvp.presenter.invoice.settings.AdvancedInvoiceSettingsInteractor2
import com.lanlavex.fieldpulse.mvp.presenter.invoice.settings.AdvancedInvoiceSettingsInteractor2Impl
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.interactor.InvoiceTemplateInteractor
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.interactor.InvoiceTemplateInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.interactor.InvoiceTemplateListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.InvoiceItemTemplateInteractor
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.InvoiceItemTemplateInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.XeroInteractor
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.XeroInteractorImpl
import com.lanlavex.fieldpulse.network.api.AdvancedInvoiceSettingsApi
import com.lanlavex.fieldpulse.network.api.InvoiceApi
import com.lanlavex.fieldpulse.network.api.InvoiceItemTemplateApi
import com.lanlavex.fieldpulse.network.api.InvoiceTemplateApi
import com.lanlavex.fieldpulse.network.api.LinkApi
import com.lanlavex.fieldpulse.network.api.PaymentsApi
import com.lanlavex.fieldpulse.network.api.XeroApi

import dagger.Module
import dagger.Provides

@Module
class CoreInvoiceModule {
    /**
     * This is the only binding here that needs the payments API.
     */
    @ActivityScope
    @Provides
    fun provideInvoiceInteractor(api: InvoiceApi, paymentApi: PaymentsApi): InvoiceInteractor =
        InvoiceInteractorImpl(api, paymentApi)

    /**
     * Returns InvoicePaymentLinkGenerator under the InvoiceLinkGenerator interface, so injection
     * sites ask for the interface type.
     */
    @ActivityScope
    @Provides
    fun provideInvoiceLinkGenerator(linkApi: LinkApi): InvoiceLinkGenerator =
        InvoicePaymentLinkGenerator(linkApi)

    /**
     * Receives the ConnectivityManager along with the invoice API, whereas
     * provideInvoiceListInteractor2 below takes the API alone.
     */
    @ActivityScope
    @Provides
    fun provideInvoiceListInteractor(
        api: InvoiceApi,
        connectivityManager: ConnectivityManager
    ): InvoiceListInteractor = InvoiceListInteractorImpl(api, connectivityManager)

    /**
     * InvoiceListInteractor2 is a different type from InvoiceListInteractor, so both bindings
     * coexist and each is created once per component.
     */
    @ActivityScope
    @Provides
    fun provideInvoiceListInteractor2(api: InvoiceApi): InvoiceListInteractor2 = InvoiceListInteractor2Impl(api)

    @ActivityScope
    @Provides
    fun provideInvoiceItemTemplateInteractor(api: InvoiceItemTemplateApi): InvoiceItemTemplateInteractor =
        InvoiceItemTemplateInteractorImpl(api)

    /**
     * Uses the same implementation class as provideInvoiceTemplateListInteractor but is a separate
     * binding. Within one component, a target asking for InvoiceTemplateInteractor and one asking
     * for InvoiceTemplateListInteractor receive two different objects.
     */
    @ActivityScope
    @Provides
    fun provideInvoiceTemplateInteractor(api: InvoiceTemplateApi): InvoiceTemplateInteractor = InvoiceTemplateInteractorImpl(api)

    @ActivityScope
    @Provides
    fun provideInvoiceTemplateListInteractor(api: InvoiceTemplateApi): InvoiceTemplateListInteractor =
        InvoiceTemplateInteractorImpl(api)

    /**
     * Wraps XeroApi only and draws no other dependency from the graph.
     */
    @ActivityScope
    @Provides
    fun provideXeroInteractor(api: XeroApi): XeroInteractor = XeroInteractorImpl(api)

    /**
     * Binds AdvancedInvoiceSettingsInteractor2 to its Impl over AdvancedInvoiceSettingsApi, once
     * per component.
     */
    @ActivityScope
    @Provides
    fun provideAdvancedInvoiceSettingsInteractor(api: AdvancedInvoiceSettingsApi): AdvancedInvoiceSettingsInteractor2 =
        AdvancedInvoiceSettingsInteractor2Impl(api)
}

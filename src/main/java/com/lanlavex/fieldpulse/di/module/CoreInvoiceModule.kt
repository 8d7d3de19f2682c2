package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGenerator
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoicePaymentLinkGenerator
import com.lanlavex.fieldpulse.network.api.InvoiceApi
import com.lanlavex.fieldpulse.network.api.LinkApi
import com.lanlavex.fieldpulse.network.api.PaymentsApi

import dagger.Module
import dagger.Provides

@Module
class CoreInvoiceModule {
    @ActivityScope
    @Provides
    fun provideInvoiceInteractor(api: InvoiceApi, paymentApi: PaymentsApi): InvoiceInteractor =
        InvoiceInteractorImpl(api, paymentApi)

    @ActivityScope
    @Provides
    fun provideInvoiceLinkGenerator(linkApi: LinkApi): InvoiceLinkGenerator =
        InvoicePaymentLinkGenerator(linkApi)

    @ActivityScope
    @Provides
    fun provideInvoiceListInteractor(
        api: InvoiceApi,
        connectivityManager: ConnectivityManager
    ): InvoiceListInteractor = InvoiceListInteractorImpl(api, connectivityManager)
}

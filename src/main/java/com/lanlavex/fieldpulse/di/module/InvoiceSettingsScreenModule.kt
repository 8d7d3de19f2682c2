/*
 * Binds the invoice settings presenter contract to AdministrationInvoiceSettingsPresenter, built
 * from an InvoiceSettingsInteractor.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.contract.InvoiceSettingsContract
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceSettingsInteractor
import com.lanlavex.fieldpulse.mvp.presenter.invoice.settings.AdministrationInvoiceSettingsPresenter

import dagger.Module
import dagger.Provides

@Module
class InvoiceSettingsScreenModule {
    /**
     * Screen-scoped, so the settings screen keeps one presenter for the life of its component.
     */
    @ScreenScope
    @Provides
    fun provideInvoiceSettingsPresenter(interactor: InvoiceSettingsInteractor): InvoiceSettingsContract.InvoiceSettingsPresenter =
        AdministrationInvoiceSettingsPresenter(interactor)
}

/*
 * Provides the advanced invoice settings presenter. It is built from
 * AdvancedInvoiceSettingsInteractor2 and the current Company.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.mvp.presenter.invoice.settings.AdvancedInvoiceSettingsInteractor2
import com.lanlavex.fieldpulse.mvp.presenter.invoice.settings.AdvancedInvoiceSettingsPresenter
import com.lanlavex.fieldpulse.mvp.presenter.invoice.settings.AdvancedInvoiceSettingsPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class InvoiceSettingsModule {
    /**
     * Both dependencies must already be bound in the enclosing graph, and the presenter is created
     * once per screen-scoped component.
     */
    @ScreenScope
    @Provides
    fun provideAdvancedInvoiceSettingsPresenter(
        interactor: AdvancedInvoiceSettingsInteractor2,
        company: Company
    ): AdvancedInvoiceSettingsPresenter = AdvancedInvoiceSettingsPresenterImpl(interactor, company)
}

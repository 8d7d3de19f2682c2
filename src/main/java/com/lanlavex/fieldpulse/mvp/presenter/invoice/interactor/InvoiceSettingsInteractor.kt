/*
 * Interactor that sends an updated Company and emits the Company it gets back.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.Company
import io.reactivex.Single

interface InvoiceSettingsInteractor : Interactor {
    fun updateCompany(company: Company): Single<Company>
}

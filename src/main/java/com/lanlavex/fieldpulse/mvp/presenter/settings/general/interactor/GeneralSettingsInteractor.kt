/*
 * Declares a synchronous read of the company's general settings that may return null, and an
 * update that emits the resulting Company once.
 */
package com.lanlavex.fieldpulse.mvp.presenter.settings.general.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.Company
import io.reactivex.Single

interface GeneralSettingsInteractor : Interactor {
    fun loadGeneralSettingsFromLocal(): Company?
    fun updateGeneralSettings(company: Company): Single<Company>
}

/*
 * Contract for general settings: the presenter updates a Company or loads settings locally, and
 * the view takes a Company through loadSettings or a no-argument updateSettings.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface GeneralSettingsContract {
    interface GeneralSettingsView : View {
        fun loadSettings(company: Company)
        fun updateSettings()
    }

    interface GeneralSettingsPresenter : Presenter<GeneralSettingsView> {
        fun updateGeneralSettings(company: Company)
        fun loadGeneralSettingFromLocal()
    }
}

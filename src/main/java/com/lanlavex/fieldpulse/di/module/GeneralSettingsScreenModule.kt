/*
 * Supplies the general-settings presenter, built around the general-settings interactor and marked
 * ScreenScope, for screens that request GeneralSettingsContract.GeneralSettingsPresenter; that
 * interactor must be bound elsewhere in the component.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.contract.GeneralSettingsContract
import com.lanlavex.fieldpulse.mvp.presenter.settings.general.GeneralSettingsPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.settings.general.interactor.GeneralSettingsInteractor

import dagger.Module
import dagger.Provides

@Module
class GeneralSettingsScreenModule {
    @ScreenScope
    @Provides
    fun provideGeneralSettingsPresenter(
        interactor: GeneralSettingsInteractor
    ): GeneralSettingsContract.GeneralSettingsPresenter = GeneralSettingsPresenterImpl(interactor)
}

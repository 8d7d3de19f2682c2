/*
 * Supplies the email interactor, built over EmailApi and marked ActivityScope, not the ScreenScope
 * that the screen modules use.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.EmailInteractor
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.EmailInteractorImpl
import com.lanlavex.fieldpulse.network.api.EmailApi

import dagger.Module
import dagger.Provides

@Module
class EmailSenderModule {
    @ActivityScope
    @Provides
    fun provideEmailInteractor(api: EmailApi): EmailInteractor = EmailInteractorImpl(api)
}

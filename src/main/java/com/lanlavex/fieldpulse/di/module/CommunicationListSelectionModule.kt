/*
 * Binds the filled communication presenter to FilledCommunicationPresenterImpl, built on
 * CommunicationTemplateInteractor.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.mvp.contract.FilledCommunicationContract
import com.lanlavex.fieldpulse.mvp.presenter.template.communication.FilledCommunicationPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.template.communication.interactor.CommunicationTemplateInteractor
import dagger.Module
import dagger.Provides

/** A communication template filled in for a job, ready to send. */
@Module
class CommunicationListSelectionModule {
    /**
     * This binding carries no scope, so each request, even within one component, yields a new
     * presenter. Any sharing comes only through the interactor's own binding.
     */
    @Provides
    fun providePresenter(interactor: CommunicationTemplateInteractor): FilledCommunicationContract.FilledCommunicationPresenter =
        FilledCommunicationPresenterImpl(interactor)
}

/*
 * Supplies the job-template screen's presenter as a ServiceTemplatePresenterImpl over the
 * service-template interactor, so this screen runs the service-template logic behind the
 * ServiceTemplatePresenter contract.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.contract.ServiceTemplateContract
import com.lanlavex.fieldpulse.mvp.presenter.template.service.ServiceTemplatePresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.template.service.interactor.ServiceTemplateInteractor

import dagger.Module
import dagger.Provides

@Module
class EditJobTemplateScreenModule {
    @ScreenScope
    @Provides
    fun provideJobTemplatePresenter(
        interactor: ServiceTemplateInteractor
    ): ServiceTemplateContract.ServiceTemplatePresenter = ServiceTemplatePresenterImpl(interactor)
}

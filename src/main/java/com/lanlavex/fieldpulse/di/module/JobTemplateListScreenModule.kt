/*
 * Binds the job template list screen to ServiceTemplateListPresenterImpl over a
 * ServiceTemplateListInteractor.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.contract.ServiceTemplateListContract
import com.lanlavex.fieldpulse.mvp.presenter.template.service.ServiceTemplateListPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.template.service.interactor.ServiceTemplateListInteractor

import dagger.Module
import dagger.Provides

@Module
class JobTemplateListScreenModule {
    /**
     * One presenter per screen-scoped component.
     */
    @ScreenScope
    @Provides
    fun provideJobTemplateListPresenter(
        interactor: ServiceTemplateListInteractor
    ): ServiceTemplateListContract.ServiceTemplateListPresenter = ServiceTemplateListPresenterImpl(interactor)
}

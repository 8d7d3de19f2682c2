/*
 * Builds the communication template presenter from the template interactor, a customer interactor
 * and the list mapper that turns core templates into communication templates.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInteractor
import com.lanlavex.fieldpulse.model.CoreCustomerTemplate
import com.lanlavex.fieldpulse.model.CustomerCommunicationTemplate
import com.lanlavex.fieldpulse.mvp.contract.CommunicationTemplateContract
import com.lanlavex.fieldpulse.mvp.presenter.template.communication.CommunicationTemplatesPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.template.communication.interactor.CommunicationTemplateInteractor
import com.lanlavex.fieldpulse.network.api.mapper.Mapper
import dagger.Module
import dagger.Provides

/** The customer communication templates of one customer. */
@Module
class CommunicationTemplateModule {
    /**
     * Unscoped, so each injection gets a new presenter. The mapper parameter has the same type as
     * CommunicationModule.provideListMapper, which is how the two connect when both modules sit in
     * one graph.
     */
    @Provides
    fun provideCommunicationPresenter(
        interactor: CommunicationTemplateInteractor,
        customerInteractor: CustomerInteractor,
        mapper: Mapper<List<CoreCustomerTemplate>, List<CustomerCommunicationTemplate>>
    ): CommunicationTemplateContract.CommunicationTemplatePresenter =
        CommunicationTemplatesPresenterImpl(interactor, customerInteractor, mapper)
}

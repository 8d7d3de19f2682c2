/*
 * Supplies two things, once per activity-scoped component: the communication template interactor,
 * built over the standard and custom template APIs, and a mapper that converts core customer
 * templates to communication templates.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.model.CoreCustomerTemplate
import com.lanlavex.fieldpulse.model.CustomerCommunicationTemplate
import com.lanlavex.fieldpulse.model.toCustomerTemplate
import com.lanlavex.fieldpulse.mvp.presenter.template.communication.interactor.CommunicationTemplateInteractor
import com.lanlavex.fieldpulse.mvp.presenter.template.communication.interactor.CommunicationTemplatesInteractorImpl
import com.lanlavex.fieldpulse.network.api.CommunicationTemplateApi
import com.lanlavex.fieldpulse.network.api.CustomCommunicationTemplateApi
import com.lanlavex.fieldpulse.network.api.mapper.Mapper

import dagger.Module
import dagger.Provides

@Module
class CommunicationModule {
    @ActivityScope
    @Provides
    fun provideInteractor(
        api: CommunicationTemplateApi,
        customApi: CustomCommunicationTemplateApi
    ): CommunicationTemplateInteractor = CommunicationTemplatesInteractorImpl(api, customApi)

    /**
     * The anonymous Mapper object holds no state, so the single scoped instance can be reused for
     * any number of lists.
     */
    @ActivityScope
    @Provides
    fun provideListMapper(): Mapper<List<CoreCustomerTemplate>, List<CustomerCommunicationTemplate>> =
        object : Mapper<List<CoreCustomerTemplate>, List<CustomerCommunicationTemplate>> {
            // Maps element by element in order. A list of three core templates gives three
            // communication templates at the same positions, and an empty list gives an empty
            // list.
            override fun map(source: List<CoreCustomerTemplate>) =
                source.map { it.toCustomerTemplate() }
        }
}

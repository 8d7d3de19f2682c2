/*
 * Supplies the two custom form interactors once per activity-scoped component. One works with the
 * current user, the form API and connectivity, and the other is a template interactor with no
 * dependencies.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.CustomFormInteractor
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.CustomFormInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.template.CustomFormTemplateInteractor
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.template.CustomFormTemplateInteractorImpl
import com.lanlavex.fieldpulse.network.api.CustomFormApi

import dagger.Module
import dagger.Provides

@Module
class CoreCustomFormModule {
    /**
     * One instance per component, shared by every target that the component injects.
     */
    @ActivityScope
    @Provides
    fun provideCustomFormInteractor(
        user: User,
        api: CustomFormApi,
        connectivityManager: ConnectivityManager
    ): CustomFormInteractor = CustomFormInteractorImpl(user, api, connectivityManager)

    /**
     * Takes no parameters, so this binding needs nothing else from the graph.
     */
    @ActivityScope
    @Provides
    fun provideCustomFormTemplateInteractor(): CustomFormTemplateInteractor =
        CustomFormTemplateInteractorImpl()
}

/*
 * Binds CustomFieldsInteractor to a CustomFieldsInteractorImpl over CustomFieldApi. The API is not
 * provided here, so each component that lists this module must supply it from another module.
 */
package com.lanlavex.fieldpulse.core.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractorImpl
import com.lanlavex.fieldpulse.network.api.CustomFieldApi

import dagger.Module
import dagger.Provides

@Module
class CustomFieldModule {
    /**
     * Cached once per component instance, so CoreComponent and CustomFieldComponent do not share
     * one.
     */
    @ActivityScope
    @Provides
    fun provideCustomFieldInteractor(api: CustomFieldApi): CustomFieldsInteractor =
        CustomFieldsInteractorImpl(api)
}

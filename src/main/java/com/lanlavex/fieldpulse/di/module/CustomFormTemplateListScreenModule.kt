/*
 * Provides the template list presenter, built from CustomFormTemplateInteractor and exposed
 * through its interface. The module holds no state, so each result depends only on the interactor
 * passed in.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.template.CustomFormTemplateInteractor
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.template.CustomFormTemplateListPresenter
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.template.CustomFormTemplateListPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class CustomFormTemplateListScreenModule {
    /**
     * With ScreenScope, the scoped component keeps one presenter instead of rebuilding it for each
     * injection.
     */
    @ScreenScope
    @Provides
    fun provideCustomFormTemplateListPresenter(
        customFormTemplateInteractor: CustomFormTemplateInteractor
    ): CustomFormTemplateListPresenter =
        CustomFormTemplateListPresenterImpl(customFormTemplateInteractor)
}

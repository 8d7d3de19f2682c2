/*
 * Wires the presenters of one form's screen. The ParentBundle given at construction is the
 * module's only state, and it goes to the updates presenter, so each module instance is tied to a
 * single parent record. The form presenter needs only the interactor.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.CustomFormPresenter
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.CustomFormPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.CustomFormInteractor
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdatesInteractor
import dagger.Module
import dagger.Provides

/** A form's info card and its activity feed. */
@Module
class CustomFormInfoScreenModule(private val parent: ParentBundle) {
    @ScreenScope
    @Provides
    fun provideCustomFormInfoPresenter(customFormInteractor: CustomFormInteractor): CustomFormPresenter =
        CustomFormPresenterImpl(customFormInteractor)

    /**
     * Every call hands over the same parent object, so showing another record's feed takes a new
     * module.
     */
    @ScreenScope
    @Provides
    fun provideUpdatesPresenter(interactor: UpdatesInteractor): UpdatesPresenter =
        UpdatesPresenterImpl(interactor, parent)
}

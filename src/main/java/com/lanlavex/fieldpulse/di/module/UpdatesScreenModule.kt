/*
 * Binds UpdatesPresenter to an UpdatesPresenterImpl built from the injected UpdatesInteractor and
 * the ParentBundle given to the module.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdatesInteractor
import dagger.Module
import dagger.Provides

/** The activity feed of the record in parentBundle. */
@Module
class UpdatesScreenModule(private val parentBundle: ParentBundle) {
    /**
     * Carries no scope annotation, so each injection point receives its own presenter.
     */
    @Provides
    fun provideUpdatesPresenter(interactor: UpdatesInteractor): UpdatesPresenter =
        UpdatesPresenterImpl(interactor, parentBundle)
}

/*
 * Binds UpdateListPresenter to a GeneralUpdatesPresenter for the UpdateListType passed to the
 * module's constructor.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.model.UpdateListType
import com.lanlavex.fieldpulse.mvp.contract.UpdatesContract
import com.lanlavex.fieldpulse.mvp.presenter.updates.GeneralUpdatesPresenter
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdateListInteractor
import dagger.Module
import dagger.Provides

@Module
class UpdateListScreenModule(private val listType: UpdateListType) {
    /**
     * One presenter per screen component, so its list type stays the one this module was made
     * with.
     */
    @ScreenScope
    @Provides
    fun provideUpdateListPresenter(interactor: UpdateListInteractor): UpdatesContract.UpdateListPresenter =
        GeneralUpdatesPresenter(listType, interactor)
}

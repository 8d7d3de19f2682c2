/*
 * Builds the list presenter for one parent record and one list type. Both are fixed in the
 * constructor and passed, together with the interactor, to CustomFormListPresenterImpl.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.model.CustomFormListType
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.contract.CustomFormListContract
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.CustomFormListPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.CustomFormInteractor
import dagger.Module
import dagger.Provides

/** The forms of one parent record, of one list type. */
@Module
class CustomFormListScreenModule(private val parent: ParentBundle, private val listType: CustomFormListType) {
    /**
     * Because parent and listType are constructor state, a different list needs a new module
     * instance rather than another call.
     */
    @ScreenScope
    @Provides
    fun provideCustomFormListPresenter(interactor: CustomFormInteractor): CustomFormListContract.CustomFormListPresenter =
        CustomFormListPresenterImpl(parent, listType, interactor)
}

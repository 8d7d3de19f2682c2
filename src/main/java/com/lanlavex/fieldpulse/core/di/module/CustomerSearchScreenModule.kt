/*
 * Builds the customer search screen's presenter from a User, parent bundle and list type fixed at
 * construction, plus the component's CustomerListInteractor, and keeps one per screen component.
 */
package com.lanlavex.fieldpulse.core.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerListContract
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.search.CustomerListPresenterImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.search.interactor.CustomerListInteractor
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.User
import dagger.Module
import dagger.Provides

/**
 * Takes a whole User, where CustomerListScreenModule takes only a user id.
 */
@Module
class CustomerSearchScreenModule(
    private val user: User,
    private val parentBundle: ParentBundle,
    private val listType: CustomerListType
) {
    /**
     * CustomerListPresenterImpl receives the interactor that CustomerModule binds to
     * CustomerListInteractorImpl.
     */
    @ScreenScope
    @Provides
    fun provideCustomerListScreenPresenter(interactor: CustomerListInteractor): CustomerListContract.CustomerListPresenter =
        CustomerListPresenterImpl(user, parentBundle, listType, interactor)
}

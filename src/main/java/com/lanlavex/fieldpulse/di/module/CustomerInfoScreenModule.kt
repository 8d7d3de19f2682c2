/*
 * Wires the customer info presenter and the updates presenter for one customer, whose id is fixed
 * in the constructor. The updates presenter gets a ParentBundle built from Parent.CUSTOMER and
 * that id. Showing a different customer therefore needs a new module.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerContract
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.CustomerPresenterImpl2
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInteractor
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdatesInteractor
import dagger.Module
import dagger.Provides

/** The customer's info card and its activity feed. */
@Module
class CustomerInfoScreenModule(private val customerId: String) {
    /**
     * The info presenter receives only the interactor, not customerId.
     */
    @ScreenScope
    @Provides
    fun provideCustomerInfoPresenter(interactor: CustomerInteractor): CustomerContract.CustomerInfoPresenter =
        CustomerPresenterImpl2(interactor)

    /**
     * A new ParentBundle is built on each call, for example ParentBundle(CUSTOMER, "c1") when
     * customerId is "c1".
     */
    @ScreenScope
    @Provides
    fun provideUpdatesPresenter(interactor: UpdatesInteractor): UpdatesPresenter =
        UpdatesPresenterImpl(interactor, ParentBundle(Parent.CUSTOMER, customerId))
}

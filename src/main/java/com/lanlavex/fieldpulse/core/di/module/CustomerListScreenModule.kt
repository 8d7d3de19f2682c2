/*
 * Builds the group list screen's presenter from a user id, parent bundle and list type fixed when
 * the module is constructed, plus the activity-scoped CustomerListInteractor2 that CustomerModule
 * binds in CoreComponent.
 */
package com.lanlavex.fieldpulse.core.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.CustomerListPresenterImpl2
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerListInteractor2
import com.lanlavex.fieldpulse.model.ParentBundle
import dagger.Module
import dagger.Provides

@Module
class CustomerListScreenModule(
    private val userId: String,
    private val parentBundle: ParentBundle,
    private val listType: CustomerListType
) {
    /**
     * One presenter per subcomponent instance, so every injection within one screen component
     * receives the same presenter carrying these constructor values.
     */
    @ScreenScope
    @Provides
    fun provideCustomerListPresenter(interactor: CustomerListInteractor2): CustomerGroupListContract.CustomerGroupListPresenter =
        CustomerListPresenterImpl2(userId, parentBundle, listType, interactor)
}

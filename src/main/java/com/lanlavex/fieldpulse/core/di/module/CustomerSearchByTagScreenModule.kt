/*
 * Supplies the three presenters of the search-by-tags screen, each kept once per screen component
 * and each built on an interactor this module does not provide. Tags, customer search and customer
 * info each get their own presenter; the module holds no state.
 */
package com.lanlavex.fieldpulse.core.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerContract
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.CustomerPresenterImpl2
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.search.SearchPresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.search.SearchPresenterImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.search.interactor.SearchInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.TagsPresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.TagsPresenterImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor
import com.lanlavex.fieldpulse.model.Customer
import dagger.Module
import dagger.Provides

@Module
class CustomerSearchByTagScreenModule {
    /**
     * TagsInteractor must be bound elsewhere in the graph.
     */
    @ScreenScope
    @Provides
    fun provideTagPresenter(interactor: TagsInteractor): TagsPresenter = TagsPresenterImpl(interactor)

    /**
     * Receives the SearchInteractor<Customer> that CustomerModule binds, so searches run through
     * CustomerSearchByTagInteractorImpl on the authorized Retrofit.
     */
    @ScreenScope
    @Provides
    fun provideCustomerSearchPresenter(interactor: SearchInteractor<Customer>): SearchPresenter<Customer> =
        SearchPresenterImpl(interactor)

    /**
     * CustomerInteractor comes from CustomerModule, which also needs User and TagsApi2 to build
     * it.
     */
    @ScreenScope
    @Provides
    fun provideCustomerPresenter(interactor: CustomerInteractor): CustomerContract.CustomerInfoPresenter =
        CustomerPresenterImpl2(interactor)
}

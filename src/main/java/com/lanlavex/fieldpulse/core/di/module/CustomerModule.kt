/*
 * Binds the customer interactors, the customer repository and the tag search interactor that
 * CoreComponent's screens build on, each cached once per component instance. Most combine a
 * customer API with CoreDatabase and ConnectivityManager; the edit interactor takes no
 * ConnectivityManager, the repository takes only CustomerApi2, and the search interactor takes the
 * Retrofit qualified @Authorized(true). None of the APIs, the database, the connectivity manager
 * or User is provided here.
 */
package com.lanlavex.fieldpulse.core.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.io.repository.CustomersRepository
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerListInteractor2
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerListInteractor2Impl
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.search.interactor.CustomerListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.search.interactor.CustomerListInteractorImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.search.interactor.CustomerSearchByTagInteractorImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInfoInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInfoInteractorImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInteractorImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.EditCustomerInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.EditCustomerInteractorImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.search.interactor.SearchInteractor
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.api.CustomerApi
import com.lanlavex.fieldpulse.network.api.CustomerApi2
import com.lanlavex.fieldpulse.network.api.TagsApi2

import dagger.Module
import dagger.Provides
import com.lanlavex.fieldpulse.network.di.qualifier.Authorized
import retrofit2.Retrofit

/**
 * The module has no constructor arguments, so the components that list it can create it
 * themselves.
 */
@Module
class CustomerModule {
    /**
     * Single-customer info runs on CustomerApi, the same API the search list interactor uses,
     * together with CoreDatabase and ConnectivityManager.
     */
    @ActivityScope
    @Provides
    fun provideCustomerInfoInteractor(
        api: CustomerApi,
        database: CoreDatabase,
        connectivityManager: ConnectivityManager
    ): CustomerInfoInteractor = CustomerInfoInteractorImpl(api, database, connectivityManager)

    /**
     * The only binding here that needs both User and TagsApi2, so any component that lists this
     * module must provide both.
     */
    @ActivityScope
    @Provides
    fun provideCustomerInteractor(
        customerApi: CustomerApi2,
        tagsApi: TagsApi2,
        database: CoreDatabase,
        user: User,
        connectivityManager: ConnectivityManager
    ): CustomerInteractor =
        CustomerInteractorImpl(customerApi, tagsApi, database, user, connectivityManager)

    /**
     * Feeds the group list presenter through CustomerListScreenModule; all group list screens
     * built from one CoreComponent share this single instance.
     */
    @ActivityScope
    @Provides
    fun provideCustomerListInteractor2(
        customerApi: CustomerApi2,
        database: CoreDatabase,
        connectivityManager: ConnectivityManager
    ): CustomerListInteractor2 =
        CustomerListInteractor2Impl(customerApi, database, connectivityManager)

    /**
     * The argument order differs from the parameters: the implementation takes the database first,
     * then the api.
     */
    @ActivityScope
    @Provides
    fun provideCustomerListInteractor(
        api: CustomerApi,
        database: CoreDatabase,
        connectivityManager: ConnectivityManager
    ): CustomerListInteractor = CustomerListInteractorImpl(database, api, connectivityManager)

    /**
     * Takes only CustomerApi2 and CoreDatabase, with no ConnectivityManager.
     */
    @ActivityScope
    @Provides
    fun provideEditCustomerInteractor(
        api: CustomerApi2,
        database: CoreDatabase
    ): EditCustomerInteractor = EditCustomerInteractorImpl(api, database)

    /**
     * Wraps CustomerApi2 alone, with no database or connectivity input.
     */
    @ActivityScope
    @Provides
    fun provideCustomersRepository(api: CustomerApi2): CustomersRepository =
        CustomersRepository(api)

    @ActivityScope
    @Provides
    fun provideCustomerSearchInteractor(@Authorized(true) retrofit: Retrofit): SearchInteractor<Customer> =
        CustomerSearchByTagInteractorImpl(retrofit)
}

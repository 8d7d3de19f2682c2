/*
 * Supplies a customer card screen with three screen-scoped objects: a presenter over a
 * CustomerInteractor, a CustomerConversationsViewModelFactory, and a CustomerInfoViewModel fetched
 * from the fragment through that factory. The module holds no state, so every input arrives as an
 * injected dependency.
 */
package com.lanlavex.fieldpulse.engage.di.module

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerContract
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.CustomerPresenterImpl2
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInteractor
import com.lanlavex.fieldpulse.engage.io.repository.conversation.ConversationsRepository
import com.lanlavex.fieldpulse.engage.io.repository.customer.CustomersRepository
import com.lanlavex.fieldpulse.engage.util.manager.NetworkManager
import com.lanlavex.fieldpulse.engage.viewmodel.CustomerInfoViewModel
import com.lanlavex.fieldpulse.engage.viewmodel.factory.CustomerConversationsViewModelFactory
import dagger.Module
import dagger.Provides

/** A customer's card in Engage, with the conversation it opens. */
@Module
class CustomerInfoScreenModule {
    /**
     * Returned as the CustomerContract.CustomerInfoPresenter interface, so injection sites depend
     * on the contract and not on CustomerPresenterImpl2.
     */
    @ScreenScope
    @Provides
    fun provideCustomerInfoPresenter(interactor: CustomerInteractor): CustomerContract.CustomerInfoPresenter =
        CustomerPresenterImpl2(interactor)

    /**
     * A new NetworkManager is built from the Context inside this method rather than injected.
     * Under the screen scope that happens once per component.
     */
    @ScreenScope
    @Provides
    fun provideViewModelFactory(
        context: Context,
        customersRepository: CustomersRepository,
        conversationsRepository: ConversationsRepository
    ) = CustomerConversationsViewModelFactory(NetworkManager(context), customersRepository, conversationsRepository)

    /**
     * ViewModelProvider asks the CustomerConversationsViewModelFactory to create a
     * CustomerInfoViewModel only when the fragment has none stored; otherwise the stored one is
     * returned and the factory is unused.
     */
    @ScreenScope
    @Provides
    fun provideViewModel(fragment: Fragment, factory: CustomerConversationsViewModelFactory): CustomerInfoViewModel =
        ViewModelProvider(fragment, factory)[CustomerInfoViewModel::class.java]
}

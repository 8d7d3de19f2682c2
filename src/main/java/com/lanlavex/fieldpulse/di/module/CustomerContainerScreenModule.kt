/*
 * Supplies the presenters of the customer container screen: subscription, comments and the
 * container itself. Each is built from one dependency and returned as its contract interface. The
 * module has no fields, so its outputs depend only on the injected services and interactors.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInfoInteractor
import com.lanlavex.fieldpulse.mvp.contract.CommentContract
import com.lanlavex.fieldpulse.mvp.contract.CustomerContainerContract
import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract
import com.lanlavex.fieldpulse.mvp.presenter.comment.CommentPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentInteractor
import com.lanlavex.fieldpulse.mvp.presenter.customer.CustomerContainerPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.subscription.SubscriptionPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.subscription.SubscriptionService

import dagger.Module
import dagger.Provides

@Module
class CustomerContainerScreenModule {
    @ScreenScope
    @Provides
    fun provideSubscriptionPresenter(service: SubscriptionService): SubscriptionContract.SubscriptionPresenter =
        SubscriptionPresenterImpl(service)

    /**
     * The result is bound as CommentContract.CommentPresenter, which is the type consumers must
     * request to receive it.
     */
    @ScreenScope
    @Provides
    fun provideCustomerCommentPresenter(interactor: CommentInteractor): CommentContract.CommentPresenter =
        CommentPresenterImpl(interactor)

    /**
     * The binding key is the return type, not the method name, so renaming this method changes
     * only the factory's class name and not injection.
     */
    @ScreenScope
    @Provides
    fun providePresenter(interactor: CustomerInfoInteractor): CustomerContainerContract.CustomerContainerPresenter =
        CustomerContainerPresenterImpl(interactor)
}

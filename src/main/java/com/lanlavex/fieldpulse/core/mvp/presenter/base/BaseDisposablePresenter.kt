/*
 * Ties Rx subscriptions to the presenter's lifetime: subclasses register disposables through
 * either add form, and detach clears the view, then disposes all of them together.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.base

import com.lanlavex.fieldpulse.core.mvp.view.View

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseDisposablePresenter<T: View> : BasePresenter<T>() {
    private val compositeDisposable = CompositeDisposable()

    override fun detach() {
        super.detach()
        if (!compositeDisposable.isDisposed)
            compositeDisposable.dispose()
    }

    protected fun Disposable.add() = compositeDisposable.add(this)

    protected fun add(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}

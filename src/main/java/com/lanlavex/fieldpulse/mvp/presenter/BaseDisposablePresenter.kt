/*
 * Keeps subscriptions registered through add or the Disposable.add extension in one
 * CompositeDisposable, and disposes them together when the view detaches.
 */
package com.lanlavex.fieldpulse.mvp.presenter

import com.lanlavex.fieldpulse.core.mvp.view.View
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseDisposablePresenter<T : View> : BasePresenter<T>() {

    private val compositeDisposable = CompositeDisposable()

    override fun detach() {
        super.detach()
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    /**
     * Returns false and disposes the receiver if the composite was already disposed by detach.
     */
    protected fun Disposable.add(): Boolean = compositeDisposable.add(this)

    protected fun add(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

}

/*
 * Base for interactors that gives subclasses one threading setup for RxJava streams: work is
 * subscribed on the io scheduler and results are observed on the Android main thread.
 */
package com.lanlavex.fieldpulse.mvp

import com.lanlavex.fieldpulse.core.mvp.Interactor
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class BaseInteractor : Interactor {

    override fun unsubscribe() = super.unsubscribe()

    /**
     * The Observable, Single and Completable versions apply the same two operators. Call them
     * before subscribing.
     */
    protected fun <T> Observable<T>.defaultSubscribeAndObserve() = subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    protected fun <T> Single<T>.defaultSubscribeAndObserve() = subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    protected fun Completable.defaultSubscribeAndObserve() = subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

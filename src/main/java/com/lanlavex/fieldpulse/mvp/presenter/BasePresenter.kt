/*
 * Holds the view between attach and detach; isAttached reports whether a view is currently set.
 */
package com.lanlavex.fieldpulse.mvp.presenter

import com.lanlavex.fieldpulse.core.mvp.view.View

open class BasePresenter<T : View> : Presenter<T> {

    protected var view: T? = null

    override fun attach(view: T) {
        this.view = view
    }

    override fun detach() {
        view = null
    }

    override fun isAttached() = view != null
}

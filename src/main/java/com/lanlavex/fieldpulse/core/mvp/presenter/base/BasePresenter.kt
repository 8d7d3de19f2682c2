/*
 * Holds the attached view as a nullable reference: attach stores it, detach sets it to null, and
 * isAttached reports whether one is currently held.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.base

import com.lanlavex.fieldpulse.core.mvp.view.View

open class BasePresenter<T : View> : Presenter<T> {

    var view: T? = null
        protected set


    override fun attach(view: T) {
        this.view = view
    }

    override fun detach() {
        this.view = null
    }

    override fun isAttached(): Boolean = this.view != null

}

/*
 * Base contract for loading indicators and error display, extended by the other view interfaces.
 */
package com.lanlavex.fieldpulse.core.mvp.view

import com.lanlavex.fieldpulse.network.model.error.AppError

interface View {
    fun showContentLoading()
    fun hideContentLoading()
    fun showDialogLoading() {}
    fun hideDialogLoading() {}
    /**
     * No-op by default, unlike the String overload below, whose message defaults to null.
     */
    fun showError(error: AppError){}
    fun showError(message: String? = null)
}

/*
 * Extends the base View contract with one refresh() call that implementers supply.
 */
package com.lanlavex.fieldpulse.mvp.view

import com.lanlavex.fieldpulse.core.mvp.view.View

interface RefreshView : View {
    fun refresh()
}

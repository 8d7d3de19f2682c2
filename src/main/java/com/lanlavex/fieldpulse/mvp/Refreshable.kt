package com.lanlavex.fieldpulse.mvp

/**
 * A screen whose content can be reloaded from the start.
 */
interface Refreshable {
    fun refresh()
}

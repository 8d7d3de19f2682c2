package com.lanlavex.fieldpulse.ui.views

/**
 * A button that turns into a spinner while its request runs and back when it ends.
 */
interface AnimatedButton {
    fun startAnimation()
    fun revertAnimation()
}

/*
 * Wraps an action and runs it unchanged when invoked.
 */
package com.lanlavex.fieldpulse.ui.activities

class RememberChoiceAction(private val action: () -> Unit) : () -> Unit{
    override fun invoke() {
        action()
    }
}

/*
 * Runs the given action and then the save action, in that order.
 */
package com.lanlavex.fieldpulse.ui.activities

class RememberChoiceAndSaveAction(
    private val action: () -> Unit,
    private val actionSave: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // If the action throws, the save action does not run.
        action()
        actionSave()
    }
}

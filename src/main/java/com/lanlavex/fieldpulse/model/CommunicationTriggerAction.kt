/*
 * Maps a trigger action string to its enum value; since there is a single constant, every input,
 * matched or not, yields WITH_CONFIRMATION.
 */
package com.lanlavex.fieldpulse.model

enum class CommunicationTriggerAction(val value: String) {
    WITH_CONFIRMATION("with_confirmation");

    companion object {
        @JvmStatic
        fun of(action: String): CommunicationTriggerAction {
            for (type in CommunicationTriggerAction.values()) {
                if (type.value == action) {
                    return type
                }
            }
            return CommunicationTriggerAction.WITH_CONFIRMATION
        }
    }
}

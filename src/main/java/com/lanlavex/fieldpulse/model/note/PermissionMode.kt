/*
 * Maps stored int codes to permission modes.
 */
package com.lanlavex.fieldpulse.model.note

enum class PermissionMode(val value: Int) {
    BY_ROLE(1), BY_USER(2);

    companion object {
        /**
         * Any unknown code, such as 0 or 3, falls back to BY_ROLE.
         */
        @JvmStatic
        fun of(value: Int): PermissionMode = PermissionMode.values().firstOrNull { it.value == value } ?: PermissionMode.BY_ROLE
    }
}

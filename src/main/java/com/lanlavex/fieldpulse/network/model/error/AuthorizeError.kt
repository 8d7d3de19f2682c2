package com.lanlavex.fieldpulse.network.model.error

/**
 * The "code" of a refused login.
 */
enum class AuthorizeError(val code: Int) {
    USERNAME_DOES_NOT_EXIST(1),
    INCORRECT_PASSWORD(2),
    ASSIGNMENT_ROLE(3),
    ACCESS_DENIED_FREEMIUM(4);

    companion object {
        /**
         * Null for a code not listed.
         */
        @JvmStatic
        fun fromCode(code: Int): AuthorizeError? = values().firstOrNull { it.code == code }
    }
}

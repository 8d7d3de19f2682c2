/*
 * Wraps a backend string that may be null as a BackendField, and returns it unchanged as the
 * value.
 */
package com.lanlavex.fieldpulse.model

data class StringField(
    val backendValue: String?
): BackendField<String?>
{
    override fun getValue(): String? = backendValue
}

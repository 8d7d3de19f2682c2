/*
 * Looks up a Method by display text or constant name, ignoring case; first() throws when nothing
 * matches.
 */
package com.lanlavex.fieldpulse.ui.activities

enum class Method(val value: String) {
    MANUAL("Manually Edited"),
    AUTOMATIC("Automatic");

    companion object{
        fun fromValue(value: String) = values().filter({it.value.equals(value,true)}).first()
        fun fromName(value: String) = values().filter({it.name.equals(value,true)}).first()
    }
}

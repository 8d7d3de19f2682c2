package com.lanlavex.fieldpulse.model

/**
 * The text of a communication template.
 */
class Message(value: String) {
    val content: String = value
}

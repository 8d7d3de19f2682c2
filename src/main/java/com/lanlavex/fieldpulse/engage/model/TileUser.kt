package com.lanlavex.fieldpulse.engage.model

/**
 * The user shown on a conversation tile: the user side of its last message.
 */
data class TileUser(val name: String?)

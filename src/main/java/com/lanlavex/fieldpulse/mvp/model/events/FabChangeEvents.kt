package com.lanlavex.fieldpulse.mvp.model.events

/**
 * Asks the screen to show (true) or hide (false) its floating action button.
 */
class FabChangeEvents(val show: Boolean)

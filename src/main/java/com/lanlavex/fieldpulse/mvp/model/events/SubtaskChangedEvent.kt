/*
 * Has no fields; only its type tells receivers what it means.
 */
package com.lanlavex.fieldpulse.mvp.model.events

class SubtaskChangedEvent

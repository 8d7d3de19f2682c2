package com.lanlavex.fieldpulse.mvp.model.events

/** A job was saved or, with its id, deleted. */
class ServiceChangeEvent(val deletedId: String? = null)

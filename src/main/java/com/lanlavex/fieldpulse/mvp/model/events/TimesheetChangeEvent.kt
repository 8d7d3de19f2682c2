package com.lanlavex.fieldpulse.mvp.model.events

/**
 * id is the changed timesheet's id, or "Created" for a new one.
 */
class TimesheetChangeEvent(val id: String)

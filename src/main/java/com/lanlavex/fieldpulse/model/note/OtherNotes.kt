package com.lanlavex.fieldpulse.model.note

/**
 * The tab of the user's notes that belong to no category.
 */
class OtherNotes(val userId: String) : NotesCategory("Other")

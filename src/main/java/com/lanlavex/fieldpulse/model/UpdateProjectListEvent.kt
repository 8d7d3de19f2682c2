package com.lanlavex.fieldpulse.model

/**
 * Posted on the event bus after a project is saved or deleted.
 */
class UpdateProjectListEvent

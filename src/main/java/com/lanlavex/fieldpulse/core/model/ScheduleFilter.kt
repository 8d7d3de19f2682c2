/*
 * A serializable schedule filter made of optional statuses, optional users and an unassigned flag.
 */
package com.lanlavex.fieldpulse.core.model

import com.lanlavex.fieldpulse.model.Statuses
import com.lanlavex.fieldpulse.model.TeamList

import java.io.Serializable

data class ScheduleFilter(
    val status: Statuses?,
    val users: TeamList?,
    val isUnassigned: Boolean
) : Serializable

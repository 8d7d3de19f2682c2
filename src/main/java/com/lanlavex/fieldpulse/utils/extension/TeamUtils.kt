/*
 * Groups users by team for timesheets. It keeps only users who are active, not deleted and have
 * timesheets enabled, turns teams and users into maps, and passes both with the timesheet rules to
 * UserHelper.getTeamList.
 */
@file:JvmName("TeamUtils")

package com.lanlavex.fieldpulse.utils.extension

import com.lanlavex.fieldpulse.core.util.UserHelper
import com.lanlavex.fieldpulse.core.util.extension.toMap
import com.lanlavex.fieldpulse.model.Team
import com.lanlavex.fieldpulse.model.TeamsWithUsers
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.utils.TimesheetHelper

fun TeamsWithUsers.combine(): Map<Team, List<User>> {
    val tm = teams.toMap()
    val ul = users
        .filter { it.isTimesheetsEnabled && it.isActive && !it.isDeleted }
        .toCollection(UserList())
        .toMap()


    return UserHelper.getTeamList(
        tm,
        ul,
        TimesheetHelper.rulesForTimesheets()
    )
}

package com.lanlavex.fieldpulse.core.util

import com.lanlavex.fieldpulse.model.Team
import com.lanlavex.fieldpulse.model.TeamMap
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserMap

object UserHelper {

    /**
     * Each team with its users: members first, then managers, each user once and only if found in
     * users and admitted by rule. Teams keep their order and stay in the map with no users.
     */
    @JvmStatic
    fun getTeamList(teams: TeamMap, users: UserMap, rule: (Team, User) -> Boolean): Map<Team, List<User>> =
        teams.values.associateWith { team ->
            (team.members + team.managers).distinct()
                .mapNotNull { users[it] }
                .filter { rule(team, it) }
        }
}

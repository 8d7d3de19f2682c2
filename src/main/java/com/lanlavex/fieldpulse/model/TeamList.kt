package com.lanlavex.fieldpulse.model

class TeamList : ArrayList<Team> {

    constructor() : super()

    constructor(teams: Collection<Team>) : super(teams)

    /**
     * One entry per team: a team with member ids assigns those users, one without assigns the
     * whole team.
     */
    fun toMultiUserAssignmentList() = MultiUserAssignmentList().also { list ->
        forEach { list.add(MultiUserAssignment(it.id, it.members.toList())) }
    }

    companion object {
        /**
         * The assigned teams found in teamMap, each once, in assignment order.
         */
        @JvmStatic
        fun fromAssignments(assignments: List<Assignment>, teamMap: TeamMap): TeamList =
            assignments.mapNotNull { teamMap[it.teamId] }.distinct().toCollection(TeamList())

        /**
         * Like fromAssignments, but each team keeps as members only the users assigned within it;
         * a team assigned as a whole gets no members.
         */
        @JvmStatic
        fun fromSubTeamList(assignments: List<Assignment>, teamMap: TeamMap): TeamList =
            assignments.groupBy { it.teamId }.mapNotNull { (teamId, teamAssignments) ->
                teamMap[teamId]?.let { team ->
                    val userIds = teamAssignments.mapNotNull { it.userId }
                    Team(team.id, team.title, team.description, IdList(userIds), null)
                }
            }.toCollection(TeamList())
    }
}

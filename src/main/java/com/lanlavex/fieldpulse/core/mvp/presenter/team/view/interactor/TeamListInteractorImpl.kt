/*
 * Loads the team list for the team screen as a Single, by asking the server through TeamApi with a
 * query map and then saving the result in the teams table of the local database. When oneUser is
 * true, the query is limited to the teams that the stored user manages. Any server error falls
 * back to the local teams query. connectivityManager.runRequest gets both the server and local
 * Singles, and its result is then scheduled through defaultSubscribeAndObserve.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.DatabaseTeam
import com.lanlavex.fieldpulse.core.model.database.asDatabaseTeam
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.runRequest
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.network.api.TeamApi
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.network.model.error.toAppError
import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Single

class TeamListInteractorImpl(
	private val preferenceStorage: PreferenceStorage,
	private val api: TeamApi,
	private val database: CoreDatabase,
	private val connectivityManager: ConnectivityManager
) : TeamListInteractor {

	override fun load(oneUser: Boolean): Single<List<DatabaseTeam>> {
		// Setup user team filters
		val filtersMap = if (oneUser) {
			val user = preferenceStorage.getUser()
			val teamIds = user.managerOfTeams

			// With no managed team ids, no filter is added, so every team is requested even in
			// oneUser mode; the check also keeps filter from reading teams[0] of an empty list.
			// One id such as "3" gives an EQ filter of type INT, while ["3","7"] gives an IN
			// filter with value "3,7" of type ARRAY.
			if (teamIds.isNotEmpty()) Filter.generateFilterQuery(filter(teamIds.toList())) else emptyMap()
		} else {
			emptyMap()
		}

		// Map.plus lets the filter entries overwrite "limit" or "deleted" if their keys ever
		// collide.
		val queryMap =
			mapOf("limit" to "10000", "deleted" to "false")
				.plus(filtersMap)

		val local: Single<List<DatabaseTeam>> = database.teamsDao.teams()

		val server = api.teamList(queryMap)
			.flatMap { response ->
				val databaseTeams = response.map { it.asDatabaseTeam() }
				// Store team list to database
				database.teamsDao.run {
					// insert returns one result per team, in list order, so index maps each result
					// back to databaseTeams. An entry of -1 marks a team that was not inserted,
					// and those teams are updated instead, so existing rows also get the server's
					// values.
					val result = insert(teams = databaseTeams)
					val toUpdate = mutableListOf<DatabaseTeam>()
					result.forEachIndexed { index, l ->
						if (l == -1L) toUpdate.add(databaseTeams[index])
					}
					if (toUpdate.isNotEmpty()) update(toUpdate)
				}
				Single.just(databaseTeams)
			}
			.onErrorResumeNext {
				// Both branches return the local query, so every error, NoConnection included,
				// resumes with the stored teams.
				when (it.toAppError()) {
					/* on network errors load data from local storage */
					AppError.NetworkError.NoConnection -> local
					else -> local
				}
			}

		val request = connectivityManager.runRequest(server, local)

		return request
			.defaultSubscribeAndObserve()
	}

	/**
	 * Generate filter object for team list
	 * @return filter
	 */
	fun filter(teams: List<String>) =
		Filter(
			action = Filter.Action.WHERE,
			attribute = "id",
			operator = if (teams.size > 1) Filter.Operator.IN else Filter.Operator.EQ,
			value = if (teams.size > 1) teams.joinToString(",") else teams[0],
			type = if (teams.size > 1) Filter.Class.ARRAY else Filter.Class.INT
		)
}

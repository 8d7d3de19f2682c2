/*
 * Serves team lists from a remote API, with a local database as cache and fallback. Each load
 * builds a network Single that writes the fetched teams into the database and emits them, and that
 * falls back to the stored teams on error. That Single is passed with the database Single and the
 * connectivity manager to runRequest, and defaultSubscribeAndObserve wraps the result. The
 * per-user load narrows both the API query and the cache query to the teams the user manages or
 * belongs to.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.asDatabaseTeam
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.runRequest
import com.lanlavex.fieldpulse.model.TeamList
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.api.TeamApi
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.network.model.error.toAppError
import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class TeamListInteractorImpl @Inject constructor(
        private val api: TeamApi,
        private val database: CoreDatabase,
        private val connectivityManager: ConnectivityManager
) : TeamListInteractor {

    /**
     * Requests all non-deleted teams, at most 10,000 in one call.
     */
    override fun load(): Single<TeamList> {
        val params = mapOf(
                "limit" to 10_000.toString(),
                "deleted" to "false"
        )

        // This Single serves both as the error fallback below and as the cache source handed to
        // runRequest.
        val databaseResponse = database.teamsDao.teams().flatMap { Single.just(it.toTeamList()) }
        val networkResponse = api.teamList(params)
                .flatMap<TeamList> {
                    val asDB = it.map { team -> team.asDatabaseTeam() }
                    val insertIds = database.teamsDao.insert(asDB)
                    // Insert returns -1 for rows that already exist; those get updated instead
                    val teamsToUpdate = insertIds.indices.filter { index -> insertIds[index] == -1L }
                            .map { asDB[it] }
                    if (teamsToUpdate.isNotEmpty()) database.teamsDao.update(teamsToUpdate)

                    // Emits the converted network teams rather than re-reading the table.
                    Single.just(asDB.toTeamList())
                }
                .onErrorResumeNext {
                    Timber.d(it)

                    // Both branches return the cached teams, so this Single fails only when the
                    // database read itself fails.
                    when (it.toAppError()) {
                        is AppError.NetworkError.NoConnection -> databaseResponse
                        else -> databaseResponse
                    }
                }

        return runRequest(
                connectivityManager,
                networkResponse,
                databaseResponse
        ).defaultSubscribeAndObserve()

    }


    override fun load(user: User): Single<TeamList> {
        val params = mapOf(
                "limit" to 10_000.toString(),
                "deleted" to "false"
        )

        // Managers get the teams they manage, and other users get the teams they are members of.
        val teamIds = if (user.isManager) user.managerOfTeams else user.memberOfTeams
        // Two or more ids use an IN filter of class ARRAY, so [3, 7] is sent as "3,7"; a single id
        // such as [5] uses EQ with class INT.
        val teamFilter = if (teamIds.size > 1) {
            Filter(Filter.Action.WHERE, "id", Filter.Operator.IN, teamIds.joinToString(","), Filter.Class.ARRAY)
        } else {
            Filter(Filter.Action.WHERE, "id", Filter.Operator.EQ, teamIds.joinToString(","), Filter.Class.INT)
        }
        // Map addition lets the filter's entries override any params entry that has the same key.
        val query = params + Filter.generateFilterQuery(teamFilter)

        val databaseResponse = if (user.isManager)
            // For managers, the cache query also takes the user id wrapped in % wildcards along
            // with the team ids.
            database.teamsDao.teamsForManagerByIds("%${user.id}%", teamIds)
        else
            database.teamsDao.teamsByIds(teamIds)
        val databaseZip = databaseResponse.flatMap { Single.just(it.toTeamList()) }

        val networkResponse = api.teamList(query).flatMap<TeamList> {
            val asDB = it.map { team -> team.asDatabaseTeam() }
            val insertIds = database.teamsDao.insert(asDB)
            // Insert returns -1 for rows that already exist; those get updated instead
            insertIds.indices.filter { index -> insertIds[index] == -1L }
                    .map { asDB[it] }
                    .let { if (it.isNotEmpty()) database.teamsDao.update(it) }

            Single.just(asDB.toTeamList())
        }.onErrorResumeNext {
            // As in load(), every error resolves to the filtered cached teams.
            when (it.toAppError()) {
                AppError.NetworkError.NoConnection -> databaseZip
                else -> databaseZip
            }
        }

        return runRequest(
                connectivityManager,
                networkResponse,
                databaseZip
        ).defaultSubscribeAndObserve()
    }


}

/*
 * Builds the query for paged project lists and sends it through the project API. A fixed parameter
 * map, built once from the injected user, sets the sort order, related records and team
 * assignments. Each call adds an optional search term and a filter chosen from the statuses and
 * parent bundle, then passes the request to runRequest along with an IOException error stream.
 */
package com.lanlavex.fieldpulse.mvp.presenter.project.interactor

import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.runRequest
import com.lanlavex.fieldpulse.model.JsonProjectRepresentation
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.ProjectStatus
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.api.ProjectApi
import com.lanlavex.fieldpulse.network.model.Assignment
import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.utils.defaultSubscribeAndObserve

import io.reactivex.Single

import java.io.IOException

import javax.inject.Inject

class ProjectListInteractorImpl @Inject constructor(
    private val user: User,
    private val api: ProjectApi,
    private val connectivityManager: ConnectivityManager
) : ProjectListInteractor {
    /**
     * Evaluated once at construction, so later changes to the user's teams do not reach it.
     */
    private val baseParameters = run {
        val parametersMap = mutableMapOf(
            "sort[0][attribute]" to "cuid",
            "sort[0][order]" to "desc",
            "rel[assignments]" to "",
            "rel[assignments][team]" to "",
            "rel[customer]" to ""
        )

        // Managers get assignments for the teams they manage, and everyone else for the teams they
        // belong to; each team becomes an Assignment flagged true.
        val listOfTeams =
            if (!user.isManager()) user.memberOfTeams.toList() else user.managerOfTeams.toList()
        val assignments = listOfTeams.map { Assignment(it, true) }

        parametersMap.putAll(
            Assignment.generateAssignments(
                assignments,
                user,
                user.isManager()
            )
        )

        return@run parametersMap
    }

    override fun loadProjects(
        page: Int,
        statusArray: Array<ProjectStatus>,
        parentBundle: ParentBundle,
        searchQuery: String?,
        limit: Int
    ): Single<List<JsonProjectRepresentation>> {
        // Status values are joined with commas into one IN filter, so values a and b give "a,b".
        val statusFilter =
            Filter(
                Filter.Action.WHERE,
                "status",
                Filter.Operator.IN,
                statusArray.map { it.value }
                    .joinToString(separator = ","),
                Filter.Class.ARRAY
            )

        // Filter by parent bundle
        val parentFilter =
            Filter(
                Filter.Action.WHERE,
                parentBundle.parent.attributeName,
                Filter.Operator.EQ,
                parentBundle.id ?: "",
                Filter.Class.INT
            )

        // The order matters: a parent bundle other than NONE wins even with no statuses, then a
        // non-empty status list filters alone, and otherwise only unset=true is sent.
        val filterQueryMap = when {
            parentBundle != ParentBundle.NONE -> {
                Filter.generateFilterQuery(statusFilter, parentFilter)
            }

            statusArray.isNotEmpty() -> {
                Filter.generateFilterQuery(statusFilter)
            }

            else -> {
                mapOf("unset" to "true")
            }
        }

        // plus builds new maps, so baseParameters stays the same across calls, and filter keys
        // replace base keys of the same name.
        val queryParameters = baseParameters.run {
            if (searchQuery != null) {
                plus("search" to searchQuery)
            } else {
                baseParameters
            }
        }.plus(filterQueryMap)

        val result = api.projects(
            queryParameters,
            limit = limit,
            page = page
        )

        return runRequest(connectivityManager, result, Single.error(IOException()))
            .defaultSubscribeAndObserve()
    }

}

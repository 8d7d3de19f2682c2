/*
 * Fetches one page of subtasks for a parent item or a user profile as a Single. load picks the
 * query by request type, narrows the Observable to one TaskList and hands it to
 * connectivityManager.runRequest together with a Single that fails with IOException.
 * defaultSubtasks filters by the parent's attribute and id plus team assignments for the user
 * restored from preferences at call time. profileSubtasks filters by one assigned member.
 */
package com.lanlavex.fieldpulse.mvp.presenter.task.interactor

import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.runRequest
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.attributeName
import com.lanlavex.fieldpulse.model.RequestType
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.SubtaskTab
import com.lanlavex.fieldpulse.model.TaskList
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.network.api.TaskApi
import com.lanlavex.fieldpulse.network.model.Assignment
import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException

class TaskListInteractorImpl(
    private val taskApi: TaskApi,
    private val connectivityManager: ConnectivityManager
) : TaskListInteractor {

    /**
     * The when has no else, so a new RequestType value will not compile until it is handled here.
     * DEFAULT, CUSTOMER and PROJECT share the parent filter. single(TaskList()) yields an empty
     * TaskList if the Observable completes without items and an error if it emits more than one.
     */
    override fun load(requestType: RequestType, type: SubtaskTab, page: Int, parent: ParentBundle) =
        when (requestType) {
            RequestType.DEFAULT -> defaultSubtasks(parent, page)
            RequestType.PROFILE -> profileSubtasks(parent.id ?: "", page)
            RequestType.CUSTOMER -> defaultSubtasks(parent, page)
            RequestType.PROJECT -> defaultSubtasks(parent, page)
        }
            .single(TaskList())
            .let { networkRequest ->
                connectivityManager.runRequest(networkRequest, Single.error<TaskList>(IOException()))
            }
            .defaultSubscribeAndObserve()

    private fun defaultSubtasks(parent: ParentBundle, page: Int): Observable<TaskList> = taskApi.subtasks(
        Filter.generateFilterQuery(
            listOf(
                Filter(
                    Filter.Action.WHERE,
                    parent.attributeName(),
                    Filter.Operator.EQ,
                    parent.id ?: "",
                    Filter.Class.INT
                )
            )
        ),
        PreferencesUtils.getInstance().restoreUser().let { user ->
            val forManage = when (user.role) {
                // Only the ADMIN and TEAM_MANAGER roles use the teams they manage, and every other
                // role uses the teams it belongs to. forManage is also passed on to
                // generateAssignments.
                Role.ADMIN, Role.TEAM_MANAGER -> {
                    true
                }
                else -> {
                    false
                }
            }
            when {
                !forManage -> user.memberOfTeams.toList().map { Assignment(it, true) }
                else -> user.managerOfTeams.toList().map { Assignment(it, true) }
            }.let { assignments ->
                Assignment.generateAssignments(
                    assignments,
                    user,
                    forManage
                )
            }.let { assignments ->
                //if no assignment parameters were generated
                //assign to default team to filter all
                when {
                    // When generateAssignments returns no entries, this fixed team_id and
                    // unassigned pair replaces them, so the request still carries an assignment
                    // filter.
                    assignments.isEmpty() -> mapOf(
                        "asn[0][team_id]" to "0",
                        "asn[0][unassigned]" to "true"
                    )

                    else -> assignments
                }
            }
        },
        mapOf(
            "rel[assignments]" to "",
            "rel[job]" to "",
            "rel[job][customer]" to "",
            "rel[assignments][user]" to "",
            "rel[assignments][team]" to ""
        ),
        page = page
    )

    /**
     * Unlike defaultSubtasks, this request sorts by due_date descending and uses a single assigned
     * member id in place of team assignments and the parent filter.
     */
    private fun profileSubtasks(userId: String, page: Int): Observable<TaskList> = taskApi.subtasks(
        mapOf(
            "sort[0][order]" to "desc",
            "sort[0][attribute]" to "due_date"
        ),
        mapOf("asn[0][assigned_members][0]" to userId),
        mapOf(
            "rel[assignments]" to "",
            "rel[job]" to "",
            "rel[job][customer]" to "",
            "rel[assignments][user]" to "",
            "rel[assignments][team]" to ""
        ),
        page = page
    )
}

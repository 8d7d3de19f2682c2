/*
 * Builds the query map for a paged task list request and sends it through TaskApi.taskList.
 * baseParameters fixes paging, the deleted flag, a descending due_date sort, the relations to load
 * and an assignment filter chosen from the injected user. loadTaskList then adds a status filter
 * to that same mutable map before passing it to the API.
 */
package com.lanlavex.fieldpulse.mvp.presenter.task.interactor

import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.TaskList
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.mvp.BaseInteractor
import com.lanlavex.fieldpulse.network.api.TaskApi
import com.lanlavex.fieldpulse.network.model.Assignment
import com.lanlavex.fieldpulse.network.util.Filter
import io.reactivex.Single
import javax.inject.Inject

class GlobalTaskListInteractorImpl @Inject constructor(
        private val user: User,
        private val api: TaskApi
) : BaseInteractor(), GlobalTaskListInteractor {

    /**
     * statusArray must hold at least one status, because an empty array reaches statusArray[0] and
     * throws ArrayIndexOutOfBoundsException.
     */
    override fun loadTaskList(page: Int, statusArray: Array<Status>, onlyForUser: Boolean, limit: Int): Single<TaskList> {
        return baseParameters(page, onlyForUser, limit).run {
            putAll(
                Filter.generateFilterQuery(
                    *arrayOf(
                        //add filters by job status
                        Filter(
                            Filter.Action.WHERE,
                            "status",
                            when {
                                // More than one status switches the filter to IN with comma-joined
                                // values and class ARRAY, so status values 2 and 5 give "2,5".
                                // Exactly one status gives EQ with that value alone and class INT.
                                1 < statusArray.size -> Filter.Operator.IN
                                else -> Filter.Operator.EQ
                            },
                            when {
                                1 < statusArray.size -> statusArray.toList().map { it.value }.joinToString(separator = ",")
                                else -> statusArray[0].value.toString()
                            },
                            when {
                                1 < statusArray.size -> Filter.Class.ARRAY
                                else -> Filter.Class.INT
                            }
                        )
                    )
                )
            )
            api.taskList(this)
        }.defaultSubscribeAndObserve()
    }

    private fun baseParameters(page: Int, onlyForUser: Boolean, limit: Int) =
        mutableMapOf(
            // API model parameters
            "limit" to limit.toString(),
            "deleted" to "false",
            "page" to page.toString(),

            // sorting
            "sort[0][attribute]" to "due_date",
            "sort[0][order]" to "desc",

            // relations
            "rel[assignments]" to "",
            "rel[assignments][user]" to "",
            "rel[assignments][team]" to "",
            "rel[job]" to "",
            "rel[job][customer]" to ""
        ).also {
            // add parameters for assignments
            @Suppress("MagicNumber")
            when {
                // onlyForUser is checked first, so it overrides the manager check and filters only
                // by the user's own id.
                onlyForUser -> {
                    // all job where I'm assigned to
                    it += "asn[0][assigned_members][0]" to user.id
                }

                // Non-managers filter by the teams they belong to and managers by the teams they
                // manage. The last argument to generateAssignments carries that same distinction.
                !user.isManager -> {
                    // jobs where my team assigned only
                    val assignments = user.memberOfTeams.toList().map { Assignment(it, true) }
                    it.putAll(Assignment.generateAssignments(assignments, user, false))
                }
                else -> {
                    // jobs where my managing teams assigned, too.
                    val assignments = user.managerOfTeams.toList().map { Assignment(it, true) }
                    it.putAll(Assignment.generateAssignments(assignments, user, true))
                }
            }
        }
}

/*
 * Binds subtasks to item_task rows on top of ProgressRowAdapter, which owns the list and the
 * progress row. The class is open so a subclass can fix the constructor arguments. Each bind sets
 * all four texts, then hides the due date and assignee lines when their text ends up empty.
 */
package com.lanlavex.fieldpulse.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Subtask
import com.lanlavex.fieldpulse.model.TaskList
import com.lanlavex.fieldpulse.model.UserMap
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.utils.extension.formattedDueDate

/**
 * Subtask rows (view type 1) of a paged list; while the next page loads, a progress row (a null
 * entry) ends the list. Assigned people are named from users where it holds them.
 */
open class TaskListAdapterRefactored(
    private val context: Context?,
    tasks: List<Subtask>?,
    private val users: UserMap,
    private val company: Company? = null
) : ProgressRowAdapter<Subtask>(tasks) {

    /**
     * Throws at the progress row's position.
     */
    fun getTask(position: Int): Subtask = items[position]!!

    override fun createRow(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        TaskHolder(inflater.inflate(R.layout.item_task, parent, false))

    override fun bindRow(holder: RecyclerView.ViewHolder, item: Subtask) = (holder as TaskHolder).bind(item)

    private inner class TaskHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.task_title)
        private val status: TextView = view.findViewById(R.id.task_status)
        private val dueDate: TextView = view.findViewById(R.id.task_due_date)
        private val assignees: TextView = view.findViewById(R.id.task_assignees)

        fun bind(task: Subtask) {
            title.text = task.title
            // The status stays blank when no context was given.
            status.text = context?.let { task.status?.getString(it) }
            // Without a company from the constructor, the one stored in preferences is read on
            // every bind. With neither, the due date stays blank.
            val company = this@TaskListAdapterRefactored.company ?: PreferencesUtils.getInstance().company
            dueDate.text = if (task.dueDate != null && company != null) task.formattedDueDate(company) else ""
            dueDate.visibility = if (dueDate.text.isEmpty()) View.GONE else View.VISIBLE
            assignees.text = task.assignedUsers.orEmpty().filterNotNull()
                .joinToString { (users[it.id] ?: it).fullName }
            assignees.visibility = if (assignees.text.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}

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
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<Subtask?> = ArrayList(tasks.orEmpty())

    val isLoading get() = items.contains(null)

    fun getTask(position: Int): Subtask = items[position]!!

    fun addAll(tasks: TaskList) {
        val start = items.size
        items.addAll(tasks)
        notifyItemRangeInserted(start, tasks.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /** Adds the progress row; the caller notifies the insert. */
    fun showProgress() {
        items.add(null)
    }

    fun hideProgress() {
        val index = items.indexOf(null)
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] == null) TYPE_PROGRESS else TYPE_TASK

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_TASK) TaskHolder(inflater.inflate(R.layout.item_task, parent, false))
        else object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_progress, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val task = items[position] ?: return
        (holder as TaskHolder).bind(task)
    }

    private inner class TaskHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.task_title)
        private val status: TextView = view.findViewById(R.id.task_status)
        private val dueDate: TextView = view.findViewById(R.id.task_due_date)
        private val assignees: TextView = view.findViewById(R.id.task_assignees)

        fun bind(task: Subtask) {
            title.text = task.title
            status.text = context?.let { task.status?.getString(it) }
            val company = this@TaskListAdapterRefactored.company ?: PreferencesUtils.getInstance().company
            dueDate.text = if (task.dueDate != null && company != null) task.formattedDueDate(company) else ""
            dueDate.visibility = if (dueDate.text.isEmpty()) View.GONE else View.VISIBLE
            assignees.text = task.assignedUsers.orEmpty().filterNotNull()
                .joinToString { (users[it.id] ?: it).fullName }
            assignees.visibility = if (assignees.text.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private companion object {
        const val TYPE_PROGRESS = 0
        const val TYPE_TASK = 1
    }
}

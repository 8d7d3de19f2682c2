/*
 * Binds jobs to item_job rows on top of ProgressRowAdapter, which owns the list and the progress
 * row. Each bind sets every text, hides the empty ones and sets both click handlers again, because
 * holders are reused across jobs. The status menu is built at the moment of the tap, for the job
 * the row was last bound to. A choice is only handed to the listener; nothing here changes the
 * job.
 */
package com.lanlavex.fieldpulse.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.Status

/**
 * Job rows of a paged list; while the next page loads, a progress row (a null entry) ends the
 * list. Tapping a row calls startServiceActivity; tapping the status offers the other statuses
 * to listener (no menu without a listener). Unassigned lists show no assignees.
 */
class JobListAdapterRefactored(
    private val context: Context?,
    private val company: Company,
    jobs: List<Job>?,
    private val listType: JobListType,
    private val listener: PopupMenuClickListener?,
    private val startServiceActivity: OnServiceClickListener
) : ProgressRowAdapter<Job>(jobs) {

    fun interface PopupMenuClickListener {
        fun updateStatusForService(job: Job?, status: Status?)
    }

    fun interface OnServiceClickListener {
        fun onServiceClick(job: Job)
    }

    /**
     * Throws at the progress row's position, where the entry is null.
     */
    fun getService(position: Int): Job = items[position]!!

    override fun createRow(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        JobHolder(inflater.inflate(R.layout.item_job, parent, false))

    override fun bindRow(holder: RecyclerView.ViewHolder, item: Job) = (holder as JobHolder).bind(item)

    private inner class JobHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.job_title)
        private val status: TextView = view.findViewById(R.id.job_status)
        private val customer: TextView = view.findViewById(R.id.job_customer)
        private val startTime: TextView = view.findViewById(R.id.job_start_time)
        private val location: TextView = view.findViewById(R.id.job_location)
        private val assignees: TextView = view.findViewById(R.id.job_assignees)

        fun bind(job: Job) {
            title.text = job.jobType
            status.text = context?.let { job.status?.getString(it) }
            showOrHide(customer, job.relatedCustomer?.presentationName)
            // Formats the start time with the date-at pattern for the company's country. A job
            // without a start time hides the line.
            showOrHide(startTime, job.startTime?.let { LocalizationFormat(company.country).dateAtFormat().print(it) })
            showOrHide(location, job.location)
            // Skips null entries and joins the names with commas. An empty list hides the line, as
            // does an unassigned list type.
            showOrHide(assignees, if (listType == JobListType.UNASSIGNED) null
                else job.assignedUsers.orEmpty().filterNotNull().joinToString { it.fullName })
            itemView.setOnClickListener { startServiceActivity.onServiceClick(job) }
            // Without a listener the handler is cleared, so a reused row keeps no old handler and
            // tapping the status opens no menu.
            status.setOnClickListener(if (listener == null) null else View.OnClickListener { showStatusMenu(it, job) })
        }

        private fun showOrHide(view: TextView, text: String?) {
            view.text = text
            view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        private fun showStatusMenu(anchor: View, job: Job) {
            val statuses = Status.values().filter { it != Status.UNKNOWN && it != job.status }
            PopupMenu(anchor.context, anchor).apply {
                // Each item's id is its index in statuses, and that is how a click maps back: with
                // two statuses left, id 1 means the second.
                statuses.forEachIndexed { i, it -> menu.add(0, i, i, it.getString(anchor.context)) }
                setOnMenuItemClickListener {
                    listener?.updateStatusForService(job, statuses[it.itemId])
                    true
                }
            }.show()
        }
    }
}

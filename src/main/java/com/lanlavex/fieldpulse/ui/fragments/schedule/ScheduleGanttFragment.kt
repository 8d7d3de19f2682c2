/*
 * Shows the schedule's day as one list row per worker, with the worker's name on top and their
 * jobs below, one per line. Two answers feed it: onTeamsReady supplies the workers and showJobList
 * supplies the jobs. Each one rebuilds every row, so the two may arrive in either order. The
 * worker list is requested only on the first attach, while jobs for the posted day and the host's
 * filter are requested on every resume.
 */
package com.lanlavex.fieldpulse.ui.fragments.schedule

import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.SimpleAdapter
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract
import com.lanlavex.fieldpulse.di.module.ScheduleGanntScreenModule
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.StatusWithDate
import com.lanlavex.fieldpulse.model.TeamsWithUsers
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceFragment
import de.greenrobot.event.EventBus
import org.joda.time.DateTime
import javax.inject.Inject

/** The schedule's day as one row per worker of the user's teams, listing that worker's jobs. */
class ScheduleGanttFragment : BaseServiceFragment(), ScheduleJobListContract.ScheduleJobWithUserView {

    @Inject
    lateinit var presenter: ScheduleJobListContract.ScheduleGanntPresenter

    private val oneUser by lazy { arguments?.getBoolean(ONE_USER) ?: false }
    private var users = UserList()
    private var jobs = JobList()

    override fun getContentResId() = R.layout.fragment_schedule_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The module receives the stored user as well as oneUser.
        fieldpulseComponent().scheduleGanntScreenComponent()
            .withScheduleGanntScreenModule(ScheduleGanntScreenModule(PreferencesUtils.getInstance().restoreUser(), oneUser))
            .build().inject(this)
    }

    override fun onResume() {
        super.onResume()
        if (!presenter.isAttached) {
            presenter.attach(this)
            // Workers are loaded once per attach; the presenter stays attached until onDestroy, so
            // returning to the tab reloads only the jobs.
            presenter.loadUserList()
        }
        refresh()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun refresh() {
        val date = EventBus.getDefault().getStickyEvent(DateTime::class.java) as? DateTime ?: DateTime.now()
        presenter.setFilter((parentFragment as? ScheduleCardGroupFragment)?.filter)
        presenter.loadJobsForDate(date.withMillisOfDay(0))
    }

    override fun onTeamsReady(teams: TeamsWithUsers) {
        users = teams.users
        showRows()
    }

    override fun showJobList(jobList: JobList) {
        jobs = jobList
        showRows()
    }

    private fun showRows() {
        // A job counts for a worker if any of its assignments has that worker's id, and null
        // assignments count as none. Example: with workers A and B, a job assigned to both shows
        // in both rows, and a job with no assignments shows in neither.
        val rows = users.map { user ->
            val userJobs = jobs.filter { job -> job.assignments.orEmpty().any { it.userId == user.id } }.sortedBy { it.startTime }
            mapOf(
                NAME to user.fullName,
                JOBS to userJobs.joinToString("\n") { "${it.startTime?.toString("HH:mm")} - ${it.endTime?.toString("HH:mm")}  ${it.jobType}" }
            )
        }
        // Rows are built before this check; if the view is gone, only the drawing is skipped, and
        // the next showRows draws from the kept users and jobs.
        val root = view ?: return
        root.findViewById<ListView>(R.id.list_view).adapter = SimpleAdapter(
            requireContext(), rows, android.R.layout.simple_list_item_2,
            arrayOf(NAME, JOBS), intArrayOf(android.R.id.text1, android.R.id.text2)
        )
    }

    override fun showNoJobsAvailable(show: Boolean) {
        // Empties the job lines but keeps one row per worker.
        if (show) showJobList(JobList())
    }

    override fun onStatusesReady(statusList: StatusWithDate) {}

    override fun showRefresh(show: Boolean) {}

    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showDialogLoading() {
        dialogLoading.show()
    }

    override fun hideDialogLoading() {
        dialogLoading.dismiss()
    }

    override fun showError(message: String?) {}

    companion object {
        private const val ONE_USER = "one_user"
        private const val NAME = "name"
        private const val JOBS = "jobs"

        @JvmStatic
        fun newInstance(oneUser: Boolean) = ScheduleGanttFragment().apply {
            arguments = Bundle().apply { putBoolean(ONE_USER, oneUser) }
        }
    }
}

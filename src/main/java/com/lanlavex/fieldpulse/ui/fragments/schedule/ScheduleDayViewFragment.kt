/*
 * Lists the jobs of the schedule's day as time-ordered text rows and opens a job when its row is
 * tapped. Every resume calls refresh, which reads the day and the host's filter and asks the
 * presenter for that day. The presenter answers through showJobList or showNoJobsAvailable. The
 * jobs list kept here is in the same order as the adapter rows, which lets a click position index
 * into it.
 */
package com.lanlavex.fieldpulse.ui.fragments.schedule

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract
import com.lanlavex.fieldpulse.di.module.ScheduleDayScreenModule
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.StatusWithDate
import com.lanlavex.fieldpulse.ui.activities.JobActivity
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceFragment
import de.greenrobot.event.EventBus
import org.joda.time.DateTime
import javax.inject.Inject

/** The schedule's day (the sticky DateTime event, else today) as time-ordered rows. */
class ScheduleDayViewFragment : BaseServiceFragment(), ScheduleJobListContract.ScheduleJobListView {

    @Inject
    lateinit var presenter: ScheduleJobListContract.ScheduleJobListPresenter<ScheduleJobListContract.ScheduleJobListView>

    private val oneUser by lazy { arguments?.getBoolean(ONE_USER) ?: false }
    private var jobs = listOf<Job>()

    override fun getContentResId() = R.layout.fragment_schedule_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fieldpulseComponent().scheduleDayScreenComponent()
            .withScheduleDayScreenModule(ScheduleDayScreenModule(oneUser)).build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ListView>(R.id.list_view).setOnItemClickListener { _, _, position, _ ->
            jobs[position].id?.let { JobActivity.launch(requireContext(), it, oneUser) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Attach happens once, but refresh runs on every resume, so a day or filter changed while
        // this tab was hidden is picked up when it is shown.
        if (!presenter.isAttached) presenter.attach(this)
        refresh()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun refresh() {
        // Falls back to now when no day has been posted; withMillisOfDay(0) below turns either
        // case into midnight, so the presenter gets the start of the day.
        val date = EventBus.getDefault().getStickyEvent(DateTime::class.java) as? DateTime ?: DateTime.now()
        // Outside a ScheduleCardGroupFragment the cast gives null, and the presenter receives
        // null.
        presenter.setFilter((parentFragment as? ScheduleCardGroupFragment)?.filter)
        presenter.loadJobsForDate(date.withMillisOfDay(0))
    }

    override fun showJobList(jobList: JobList) {
        // Stored before the view check so a later click matches the latest data; jobs with no
        // start time sort first.
        jobs = jobList.sortedBy { it.startTime }
        (view ?: return).findViewById<ListView>(R.id.list_view).adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_list_item_1,
            jobs.map { "${it.startTime?.toString("HH:mm")} - ${it.endTime?.toString("HH:mm")}  ${it.jobType}" }
        )
    }

    override fun showNoJobsAvailable(show: Boolean) {
        (view ?: return).findViewById<View>(R.id.txt_no_data).visibility = if (show) View.VISIBLE else View.GONE
        // Showing the empty message also clears the old rows by drawing an empty list.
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

        @JvmStatic
        fun newInstance(oneUser: Boolean) = ScheduleDayViewFragment().apply {
            arguments = Bundle().apply { putBoolean(ONE_USER, oneUser) }
        }
    }
}

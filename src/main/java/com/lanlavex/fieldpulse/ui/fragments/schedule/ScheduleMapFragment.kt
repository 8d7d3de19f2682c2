/*
 * Places a marker on a map for each job of the schedule's day that has coordinates. The map comes
 * from getMapAsync and the jobs come from the presenter, independently of each other. Both paths
 * call showMarkers, which does nothing until the map exists, so the markers appear once both are
 * in. Each resume requests the jobs and users for the posted day with the host's filter.
 */
package com.lanlavex.fieldpulse.ui.fragments.schedule

import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract
import com.lanlavex.fieldpulse.di.module.ScheduleMapScreenModule
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.StatusWithDate
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceFragment
import de.greenrobot.event.EventBus
import org.joda.time.DateTime
import javax.inject.Inject

/** The schedule's day on a map: a marker at each job that has coordinates. */
class ScheduleMapFragment : BaseServiceFragment(), ScheduleJobListContract.ScheduleJobListMapView {

    @Inject
    lateinit var presenter: ScheduleJobListContract.ScheduleJobListMapPresenter

    private val oneUser by lazy { arguments?.getBoolean(ONE_USER) ?: false }
    private var map: GoogleMap? = null
    private var jobs = JobList()

    override fun getContentResId() = R.layout.fragment_schedule_map

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fieldpulseComponent().scheduleMapScreenComponent()
            .withScheduleMapScreenModule(ScheduleMapScreenModule(oneUser)).build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment = SupportMapFragment.newInstance()
        // Each created view gets a new map fragment, and map points at it once its callback fires.
        childFragmentManager.beginTransaction().replace(R.id.map_container, mapFragment).commit()
        mapFragment.getMapAsync {
            map = it
            showMarkers()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!presenter.isAttached) presenter.attach(this)
        refresh()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun refresh() {
        // Truncated to midnight before both loads, so jobs and users are requested for the same
        // start of day.
        val date = (EventBus.getDefault().getStickyEvent(DateTime::class.java) as? DateTime ?: DateTime.now()).withMillisOfDay(0)
        presenter.setFilter((parentFragment as? ScheduleCardGroupFragment)?.filter)
        presenter.loadJobsForDate(date)
        presenter.loadUsers(date)
    }

    override fun showJobList(jobList: JobList) {
        jobs = jobList
        showMarkers()
    }

    private fun showMarkers() {
        val map = map ?: return
        // Clearing first makes each call redraw from jobs alone, so markers from an earlier day or
        // filter do not linger.
        map.clear()
        // Jobs without locationCoords are skipped.
        val points = jobs.mapNotNull { job -> job.locationCoords?.let { job to LatLng(it.latitude, it.longitude) } }
        points.forEach { (job, point) -> map.addMarker(MarkerOptions().position(point).title(job.jobType)) }
        // The camera jumps to the first located job at zoom 11; with no located jobs it stays
        // where it was.
        points.firstOrNull()?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it.second, 11f)) }
    }

    override fun onUsersReady(users: UserList) {}

    override fun showNoJobsAvailable(show: Boolean) {
        // An empty day clears the markers by drawing an empty list.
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
        fun newInstance(oneUser: Boolean) = ScheduleMapFragment().apply {
            arguments = Bundle().apply { putBoolean(ONE_USER, oneUser) }
        }
    }
}

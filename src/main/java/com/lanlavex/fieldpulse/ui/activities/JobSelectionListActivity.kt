/*
 * Lets the user pick one job and hands its id and job type back to the calling activity as the
 * activity result. A caller starts it through launch with a user id, which becomes the injected
 * screen module's argument. In onResume the presenter is attached and asked for the job list;
 * pages arrive through showJobList and are appended to the adapter. Scrolling to the last row
 * requests the next page, and tapping a row sets the result and closes the screen.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.mvp.contract.JobListContract
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.di.module.JobSelectionListScreenModule
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.adapters.JobListAdapterRefactored
import com.lanlavex.fieldpulse.ui.views.AddFloatingActionButton
import com.lanlavex.fieldpulse.utils.LinearLayoutManager
import javax.inject.Inject

class JobSelectionListActivity : BaseFieldpulseActivity(), JobListContract.JobListVieww {

    /**
     * Read lazily from the launch intent so it is ready before injection in onCreate; a missing or
     * non-String extra gives an empty string.
     */
    private val userId: String by lazy { intent?.getSerializableExtra(USER_ID) as? String ?: "" }

    @Inject lateinit var presenter: JobListContract.JobListPresenter<JobListContract.JobListVieww>
    @Inject lateinit var company: Company

    /**
     * Adapter for the list of jobs
     */
    private val mAdapter: JobListAdapterRefactored by lazy { JobListAdapterRefactored(getActivity(), company, arrayListOf(), JobListType.PROJECT_SERVICES, null) { job: Job ->
            val intent = Intent().apply {
                putExtra(JOB_ID, job.id)
                putExtra(JOB_TITLE, job.jobType)
            }
            // Stores the same extras as the row tap handler but leaves the screen open, so this
            // result stands until another one replaces it or the screen finishes.
            setResult(RESULT_OK, intent)
    } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_template_list)

        // Must run before the adapter is first read because the adapter's lazy initializer needs
        // the injected company; the adapter is first touched at setup below.
        fieldpulseComponent().jobSelectionListScreenComponent().withJobSelectionListScreenModule(JobSelectionListScreenModule(userId, ParentBundle.NONE)).build().inject(this)

        // The shared template layout has an add button, which this selection screen hides.
        findViewById<AddFloatingActionButton>(R.id.btn_add).visibility = View.GONE

        setupActionBar()

        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(getActivity())
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
        findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Paging is considered only once at least 25 rows exist; with 25 rows, a last
                // visible position of 24 equals 25 - 1 and requests the next page.
                if (mAdapter.itemCount >= 25) {
                    // This cast only succeeds because the manager set above is this same
                    // LinearLayoutManager type.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                    if (layoutManager.findLastVisibleItemPosition() == mAdapter.itemCount - 1)
                        presenter.loadNextJobsPage()
                }
            }
        })

        findViewById<RecyclerView>(R.id.recycler_view).addOnItemTouchListener(
                RecyclerItemClickListener(
                        this
                ) { view, position ->
                    val item = mAdapter.getService(position)
                    val intent = Intent().apply {
                        putExtra(JOB_TITLE, item.jobType)
                        putExtra(JOB_ID, item.id)
                    }
                    setResult(RESULT_OK, intent)
                    this@JobSelectionListActivity.finish()
                }
        )
    }

    private fun setupActionBar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)

        // A stored main record type of X yields the title "Related X".
        supportActionBar?.title = String.format("Related %s", PreferencesUtils.getInstance().restoreMainRecordType())
    }

    override fun onResume() {
        super.onResume()

        // onResume runs on every return to the foreground; the guard attaches and loads once, so
        // rows are not reloaded or attached twice.
        if (!presenter.isAttached()) {
            presenter.attach(this)
            presenter.refreshJobList()
        }
    }

    override fun onDestroy() {
        // Detaching before the base teardown stops presenter callbacks from reaching a destroyed
        // view.
        presenter.detach()
        super.onDestroy()
    }

    override fun refresh() {}

    override fun showRefresh(isRefreshing: Boolean) {}

    override fun showNoJobsAvailable(hasJobsAvailable: Boolean) {}

    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showError(errorMessage: String?) {}

    override fun showJobList(jobs: JobList) {
        // Appends rather than replaces, so successive pages build up in the list until clear is
        // called.
        mAdapter.addAll(jobs)
    }

    override fun showPagingProgress(isProgressShown: Boolean) {
        mAdapter.apply {
            if (isProgressShown) {
                // The isLoading check keeps a second progress item from being added while one is
                // already shown.
                if (!isLoading) {
                    showProgress()
                    // Posting defers the insert notification out of the scroll callback that
                    // usually triggers paging, since RecyclerView rejects adapter changes during
                    // scroll or layout.
                    findViewById<RecyclerView?>(R.id.recycler_view)?.post { notifyItemInserted(itemCount - 1) }
                }
            }else if (isLoading) {
                hideProgress()
            }
        }
    }

    override fun showDialogLoading() {
        // The loading dialog comes from the base activity and may be null, in which case nothing
        // is shown.
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        dialogLoading?.dismiss()
    }

    override fun clear() {
        mAdapter.clear()
    }

    companion object {
        /**
         * Request code the caller matches in onActivityResult to read JOB_ID and JOB_TITLE.
         */
        const val REQUEST_CODE: Int = 3726
        const val USER_ID = "user_id"

        const val JOB_TITLE = "job_title"
        const val JOB_ID = "job_id"

        /**
         * Launch the Job List screen on top of the given activity
         *
         * @param activity The activity where the Job List screen will live on top of
         */
        fun launch(activity: Activity, userId: String) {
            // Started for a result so the chosen job returns to the given activity under
            // REQUEST_CODE.
            activity.startActivityForResult(
                    Intent(activity, JobSelectionListActivity::class.java).apply {
                        putExtra(USER_ID, userId)
                    }, REQUEST_CODE)
        }
    }
}

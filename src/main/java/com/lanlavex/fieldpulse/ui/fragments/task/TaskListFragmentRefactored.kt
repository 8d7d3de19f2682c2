/*
 * Shows a paged list of tasks for one parent and tab on a swipe-refresh screen, driven by an
 * injected TaskListPresenter that calls back through the TaskListView methods. Arguments written
 * by newInstance are read lazily and feed both the dependency graph built in onCreate and the
 * click and empty-state handling. The presenter is attached and loads in onResume, then pushes
 * data through renderTaskList, clear and the loading and error callbacks. Swipe refresh and
 * reaching the list bottom ask it for more, while connectivity changes gate row taps and swipe
 * refresh through isOnline.
 */
package com.lanlavex.fieldpulse.ui.fragments.task

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.di.module.TaskListScreenModule
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.RequestType
import com.lanlavex.fieldpulse.model.SubtaskTab
import com.lanlavex.fieldpulse.model.TaskList
import com.lanlavex.fieldpulse.model.UserMap
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.presenter.service.servicelist.ProgressMode
import com.lanlavex.fieldpulse.mvp.presenter.task.TaskListPresenter
import com.lanlavex.fieldpulse.mvp.view.task.TaskListView
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.activities.TaskActivity
import com.lanlavex.fieldpulse.ui.adapters.TaskListAdapterRefactored
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceSwipeFragment
import com.lanlavex.fieldpulse.utils.LinearLayoutManager
import com.lanlavex.fieldpulse.utils.Utils
import com.google.android.material.snackbar.Snackbar
import de.greenrobot.event.EventBus
import javax.inject.Inject

class TaskListFragmentRefactored : BaseServiceSwipeFragment(), TaskListView {

    /**
     * Stays true until the first connectivity callback; row taps read it to choose between opening
     * a task and showing the offline snackbar.
     */
    var isOnline: Boolean = true

    @Inject
    lateinit var presenter: TaskListPresenter

    /**
     * Each lazy getter falls back when the argument is missing or of another type: true,
     * SubtaskTab.ALL, a ParentBundle of Parent.NONE, and RequestType.DEFAULT.
     */
    private val mOneUser: Boolean by lazy { arguments?.get(ONE_USER) as? Boolean ?: true }
    private val mSubtasksType: SubtaskTab by lazy { arguments?.get(TAB_TYPE) as? SubtaskTab ?: SubtaskTab.ALL }
    private val mParentBundle: ParentBundle by lazy {
        arguments?.get(PARENT) as? ParentBundle ?: ParentBundle(Parent.NONE, null)
    }
    private val requestType: RequestType by lazy {
        arguments?.get(REQUEST_TYPE) as? RequestType ?: RequestType.DEFAULT
    }
    /**
     * Built on first use with the host activity, an empty UserMap and null; the same instance
     * serves clicks, scrolling, paging and counts.
     */
    private val mAdapter: TaskListAdapterRefactored by lazy {
        TaskListAdapterRefactored(activity, null, UserMap())
    }

    companion object {
        const val ONE_USER = "one_user"
        private const val TAB_TYPE = "tab_type"
        private const val REQUEST_TYPE = "request_type"
        private const val PARENT = "parent_bundle"

        @JvmStatic
        fun newInstance(
            tab: SubtaskTab,
            parentBundle: ParentBundle?,
            requestType: RequestType = RequestType.DEFAULT,
            oneUser: Boolean
        ): TaskListFragmentRefactored {
            val fragment = TaskListFragmentRefactored()
            val args = Bundle().apply {
                putBoolean(ONE_USER, oneUser)
                putSerializable(TAB_TYPE, tab)
                putSerializable(REQUEST_TYPE, requestType)
                // A null parentBundle is stored as null, and the lazy getter then substitutes
                // ParentBundle(Parent.NONE, null).
                putSerializable(PARENT, parentBundle)
            }
            fragment.arguments = args
            return fragment
        }
    }

    // The forced offline mode from preferences counts as having no connection.
    override fun onConnectivityChanged(isOnline: Boolean) {
        val offlineMode = PreferencesUtils.getInstance().restoreOfflineMode()
        // Example: the device is online but offline mode is saved, so isOfflineMode is true, the
        // base class is told false and swipe refresh is disabled.
        val isOfflineMode = offlineMode || !isOnline
        super.onConnectivityChanged(!isOfflineMode)
        this.isOnline = !isOfflineMode
        swipeRefreshLayout?.isEnabled = !isOfflineMode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated and onResume touch presenter. Building
        // the module also forces the lazy reads of the parent bundle and request type.
        fieldpulseComponent()
            .taskListScreenComponent()
            .withTaskListScreenModule(TaskListScreenModule(mParentBundle, requestType))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mRecyclerView?.let { recyclerView ->
            val layoutManagerOfMRecyclerView = LinearLayoutManager(activity)
            recyclerView.layoutManager = layoutManagerOfMRecyclerView
            recyclerView.adapter = mAdapter
            recyclerView.addOnItemTouchListener(
                RecyclerItemClickListener(
                    activity
                ) { _, position ->
                    if (mAdapter.getItemViewType(position) == 1 && isOnline) {
                        val task = mAdapter.getTask(position)
                        task.service?.let {
                            // Posted sticky so a subscriber that registers later, after the task
                            // screen launches, still receives the service.
                            EventBus.getDefault().postSticky(it)
                        }
                        TaskActivity.launch(activity, task.id, mOneUser)
                    }
                    if (!isOnline) {
                        showNetworkError()
                    }
                }
            )
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Every scroll event runs the base-class position check with this adapter and
                    // layout manager.
                    checkCurrentScrollPosition(mAdapter, layoutManagerOfMRecyclerView)
                }
            })
        }

        swipeRefreshLayout?.let { swipeRefreshLayout ->
            swipeRefreshLayout.isEnabled = true
            // The argument true marks a full refresh, unlike the false passed when paging from the
            // bottom.
            swipeRefreshLayout.setOnRefreshListener { presenter.handleScroll(true, ProgressMode.SWIPE) }
        }
    }

    private fun showNetworkError() {
        container?.let {
            Snackbar.make(
                it,
                R.string.offline_error,
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // The isAttached guard stops repeat resumes from reloading, because detach happens only in
        // onDestroy.
        if (!presenter.isAttached) {
            presenter.attach(this)
            presenter.load()
        }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun showContentLoading() {
        view?.findViewById<View>(R.id.loadingLayout)?.visibility = View.VISIBLE
    }

    override fun hideContentLoading() {
        view?.findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
        // Ends every indicator together: the content overlay, the swipe spinner and the adapter's
        // paging row.
        swipeRefreshLayout?.isRefreshing = false
        showPagingProgress(false)
        Log.d("XREN", "2")
    }

    override fun showError(error: AppError) {
        // Network errors show the offline empty state; any other error shows the no-subtasks text.
        when (error) {
            is AppError.NetworkError -> showNoItemsNetwork(true)
            else -> showNoAvailableTasks()
        }
    }

    override fun showNoTasksMessage() = showNoAvailableTasks()

    override fun hideNoTasksMassage() {
        mNoDataLayout?.visibility = View.GONE
    }

    override fun refresh() {
        presenter.load()
    }

    override fun clear() {
        mAdapter.clear()
    }

    override fun renderTaskList(tasks: TaskList) {
        // Clears the paging flag set in onScrolledToBottom. The adapter appends, so a replacement
        // needs clear() first.
        isLoading = false
        mAdapter.addAll(tasks)
    }

    override fun onScrolledToBottom() {
        super.onScrolledToBottom()
        // Example: if the presenter reports more pages, isLoading goes true, the next page is
        // requested without refresh and the footer row appears.
        if (presenter.isScrollNeed()) {
            isLoading = true
            presenter.handleScroll(false, ProgressMode.SWIPE)
            showPagingProgress(true)
        }
    }

    override fun tasksCount(): Int = mAdapter.itemCount

    override fun showPagingProgress(show: Boolean) {
        mAdapter.let {
            if (show) {
                // The adapter's own isLoading guard keeps a second progress row from being added.
                // The insert notice is posted to run after the current layout pass and assumes the
                // new row is last.
                if (!it.isLoading) {
                    it.showProgress()
                    mRecyclerView?.post { it.notifyItemInserted(it.itemCount - 1) }
                }
            } else {
                if (it.isLoading) {
                    it.hideProgress()
                }
            }
        }
    }

    override fun showError(message: String?) {
    }

    override fun taskListType(): SubtaskTab = mSubtasksType

    private fun showNoAvailableTasks() {
        // Fills no_subtasks_text with the parent's display name lowercased in the default locale.
        showNoDataLabelWithText(
            java.lang.String.format(
                getString(R.string.no_subtasks_text),
                Utils.stringValue(mParentBundle.parent, requireContext()).toLowerCase()
            )
        )
    }

    /**
     * Passing false hides the layout but leaves the offline text and icon set.
     */
    fun showNoItemsNetwork(show: Boolean) {
        mNoDataText?.text = getString(R.string.network_unavailable_warning_offline_mode)
        mNoDataImage?.setImageResource(R.drawable.ic_cloud_off_black_24dp)
        mNoDataLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showNoDataLabelWithText(text: String) {
        // Without the text view nothing changes, not even the image or the layout visibility.
        mNoDataText ?: return
        mNoDataText?.let {
            it.text = text
        }

        mNoDataImage?.let {
            it.setImageResource(R.drawable.empty_jobs_vector)
        }

        mNoDataLayout?.let {
            it.visibility = View.VISIBLE
        }
    }
}

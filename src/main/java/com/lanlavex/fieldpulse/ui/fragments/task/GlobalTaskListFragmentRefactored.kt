/*
 * Shows a paged, pull-to-refresh list of tasks for one task group, acting as the passive view of a
 * presenter that fetches the data. The group and a one-user flag come in through the fragment
 * arguments, feed the injected screen module and choose the empty-list wording. The presenter is
 * attached on the first resume and detached on destroy. Pages it delivers are appended to the
 * adapter. Scrolling to the last row asks for the next page, and a pull to refresh clears the list
 * and reloads from the start.
 */
package com.lanlavex.fieldpulse.ui.fragments.task

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.di.module.GlobalTaskListScreenModule
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.TaskGroup
import com.lanlavex.fieldpulse.model.TaskList
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.GlobalTaskListContract
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.activities.TaskActivity
import com.lanlavex.fieldpulse.ui.adapters.TaskListAdapter
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceSwipeFragment
import com.lanlavex.fieldpulse.utils.extension.SubtaskUtil
import javax.inject.Inject

class GlobalTaskListFragmentRefactored : BaseServiceSwipeFragment(),
    GlobalTaskListContract.TaskListView {

    companion object {
        /**
         * Bundle keys shared by newInstance and the lazy argument readers below; both sides must
         * use the same constants.
         */
        private const val TASK_GROUP_ARG = "task_group_arg"
        private const val ONE_USER = "one_user"

        @JvmStatic
        fun newInstance(taskGroup: TaskGroup, oneUser: Boolean): Fragment {
            val fragment = GlobalTaskListFragmentRefactored()
            val args = Bundle().apply {
                putBoolean(ONE_USER, oneUser)
                putSerializable(TASK_GROUP_ARG, taskGroup)
            }
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var company: Company

    @Inject
    lateinit var presenter: GlobalTaskListContract.TaskListPresenter

    override fun showError(e: AppError) {
        super<GlobalTaskListContract.TaskListView>.showError(e)
    }

    /**
     * Falls back to TaskGroup.ALL when there are no arguments or the stored value is not a
     * TaskGroup; oneUser falls back to false the same way.
     */
    private val taskGroup: TaskGroup by lazy { arguments?.get(TASK_GROUP_ARG) as? TaskGroup ?: TaskGroup.ALL }
    private val oneUser: Boolean by lazy { arguments?.get(ONE_USER) as? Boolean ?: false }
    /**
     * Lazy so the adapter is built on first use in onViewCreated, after onCreate has injected
     * company; building it earlier would hit an uninitialized lateinit.
     */
    private val mAdapter: TaskListAdapter by lazy { TaskListAdapter(activity, company, null)}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before any use of presenter or company; the module gets the
        // group and flag, so the presenter is scoped to them.
        fieldpulseComponent()
            .globalTaskListScreenComponent()
            .withGlobalTaskListScreenModule(GlobalTaskListScreenModule(taskGroup, oneUser))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val layoutManager = LinearLayoutManager(activity)
        mRecyclerView?.apply {
            this.layoutManager = layoutManager
            this.adapter = mAdapter
            this.addOnItemTouchListener(RecyclerItemClickListener(activity, object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // View type 1 is a task row
                    if (mAdapter.getItemViewType(position) == 1) {
                        val task = mAdapter.getTask(position)
                        TaskActivity.launch(activity, task.id, oneUser)
                    }
                }
            }))
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Re-checks the bottom-of-list condition on every scroll event.
                    checkCurrentScrollPosition(mAdapter, layoutManager)
                }
            })
        }

        // Setup SwipeRefreshLayout
        swipeRefreshLayout?.apply {
            isEnabled = true
            // A swipe runs the same refresh as the first resume, so both paths reset the list.
            setOnRefreshListener { refresh() }
        }
    }

    override fun checkCurrentScrollPosition(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?, layoutManager: LinearLayoutManager?) {
        if (layoutManager == null || adapter == null) return
        
        // Paging only starts once 25 or more rows are loaded. With 30 rows and last visible
        // position 29, 29 equals 30 - 1, so the next page is requested; with 20 rows nothing
        // happens.
        if (mAdapter.itemCount >= 25) {
            val position = layoutManager.findLastVisibleItemPosition()
            if (position == adapter.itemCount - 1) {
                onScrolledToBottom()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The isAttached check means later resumes do not refetch; only the first resume after
        // creation, or one after a detach, loads data.
        if (!presenter.isAttached) {
            presenter.attach(this)
            refresh()
        }
    }

    override fun onDestroy() {
        // Detaching first stops the presenter from calling back into a view that is being torn
        // down.
        presenter.detach()
        super.onDestroy()
    }

    override fun renderTaskList(taskList: TaskList) {
        // Appends rather than replaces, so successive pages build up one list; refresh is what
        // empties it.
        mAdapter.addAll(taskList)
    }

    override fun refresh() {
        // Asks the presenter for page one and empties the adapter so the new results are not
        // appended to stale rows.
        presenter.refreshTasks()
        mAdapter.clear()
    }

    override fun showNoSubtasksAvailable(show: Boolean) {
        showNoDataLabel(show)
    }

    override fun showRefresh(show: Boolean) {
        swipeRefreshLayout?.isRefreshing = show
    }

    override fun showContentLoading() {
        requireView().findViewById<View>(R.id.loadingLayout)?.visibility = View.VISIBLE
    }

    override fun hideContentLoading() {
        requireView().findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
    }

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        dialogLoading?.dismiss()
    }

    override fun showPagingProgress(show: Boolean) {
        mAdapter?.let { adapter ->
            if (show) {
                // The isLoading guard keeps repeated show calls from adding more than one progress
                // row.
                if (!adapter.isLoading) {
                    adapter.showProgress()
                    // The insert notification is posted to the RecyclerView's queue instead of
                    // being sent at once, and it targets the last index: with 26 items after
                    // showProgress it reports position 25.
                    mRecyclerView?.post {
                        adapter.notifyItemInserted(adapter.itemCount - 1)
                    }
                }
            } else {
                if (adapter.isLoading) adapter.hideProgress()
            }
        }
    }

    override fun showError(message: String?) {
        // An error hides the full-screen loader and shows the empty label, using the same wording
        // as an empty result.
        requireView().findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
        showNoDataLabel(true)
    }

    private fun showNoDataLabel(show: Boolean) {
        // oneUser picks the personal wording; otherwise the team wording is used.
        if (oneUser) {
            val noSubtasks: String = when {
                // Each branch compares the localized label of taskGroup with the open, closed and
                // all strings, ignoring case. Open and closed put that label into a format string,
                // all uses a fixed text, and any other label falls back to the stored main record
                // type.
                SubtaskUtil.string(taskGroup, requireContext()).equals(getString(R.string.open), ignoreCase = true) -> {
                    String.format(getString(R.string.no_subtasks_for_type_format), SubtaskUtil.string(taskGroup, requireContext())) 
                }
                SubtaskUtil.string(taskGroup, requireContext()).equals(getString(R.string.closed), ignoreCase = true) -> {
                    String.format(getString(R.string.no_subtasks_for_type_format), SubtaskUtil.string(taskGroup, requireContext()))
                }
                SubtaskUtil.string(taskGroup, requireContext()).equals(getString(R.string.all), ignoreCase = true) -> {
                    getString(R.string.no_all_subtasks_for_you)
                }
                else -> {
                    String.format(getString(R.string.no_subtasks_text), PreferencesUtils.getInstance().restoreMainRecordType())
                }
            }
            showNoDataLabelWithText(show, noSubtasks)
        } else {
            val noSubtasks: String = when {
                SubtaskUtil.string(taskGroup, requireContext()).equals(getString(R.string.open), ignoreCase = true) -> {
                    String.format(getString(R.string.no_subtasks_team_for_type_format), SubtaskUtil.string(taskGroup, requireContext())) 
                }
                SubtaskUtil.string(taskGroup, requireContext()).equals(getString(R.string.closed), ignoreCase = true) -> {
                    String.format(getString(R.string.no_subtasks_team_for_type_format), SubtaskUtil.string(taskGroup, requireContext()))
                }
                SubtaskUtil.string(taskGroup, requireContext()).equals(getString(R.string.all), ignoreCase = true) -> {
                    getString(R.string.no_all_subtasks_for_team)
                }
                else -> {
                    String.format(getString(R.string.no_subtasks_text), PreferencesUtils.getInstance().restoreMainRecordType())
                }
            }
            showNoDataLabelWithText(show, noSubtasks)
        }
    }

    private fun showNoDataLabelWithText(show: Boolean, text: String) {
        // Does nothing when the base class has no no-data TextView; otherwise sets the text and
        // toggles VISIBLE or GONE.
        mNoDataText?.let { noDataText ->
            noDataText.text = text
            noDataText.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun onScrolledToBottom() {
        // Called from checkCurrentScrollPosition; the presenter decides which page comes next.
        presenter.loadNextTasksPage()
    }
}

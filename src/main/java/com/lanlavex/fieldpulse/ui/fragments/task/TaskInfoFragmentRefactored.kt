/*
 * Shows a single task, chosen by the id in its arguments, as a TaskInfoCard with a paged list of
 * updates under it. onCreate injects the presenters using that id, and the first onResume attaches
 * them and loads the task. Each delivered subtask is stored, shown on the card and followed by an
 * updates load. renderUpdates turns the loaded updates into views and appends them to the adapter.
 * The shared isLoading flag stops scrolling to the bottom from requesting another page until a
 * render, hide or error callback clears it.
 */
package com.lanlavex.fieldpulse.ui.fragments.task

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.view.UpdatesView
import com.lanlavex.fieldpulse.di.module.TaskInfoScreenModule
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.Subtask
import com.lanlavex.fieldpulse.model.UpdateList
import com.lanlavex.fieldpulse.model.update.UpdateAction
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.TaskContract
import com.lanlavex.fieldpulse.mvp.model.events.SubtaskChangedEvent
import com.lanlavex.fieldpulse.mvp.presenter.service.servicelist.ProgressMode
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter
import com.lanlavex.fieldpulse.ui.activities.EditTaskActivity
import com.lanlavex.fieldpulse.ui.activities.NotificationSettingsActivity
import com.lanlavex.fieldpulse.ui.adapters.updates.UpdateListAdapterRefactored
import com.lanlavex.fieldpulse.ui.adapters.updates.viewholders.BaseUpdateViewHolder
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceSwipeFragment
import com.lanlavex.fieldpulse.ui.views.TaskInfoCard
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.lanlavex.fieldpulse.utils.Utils

import javax.inject.Inject

class TaskInfoFragmentRefactored : BaseServiceSwipeFragment(), UpdatesView,
    TaskContract.TaskView {
    override fun getContentResId(): Int {
        return R.layout.task_info_fragment
    }

    @Inject
    lateinit var company: Company

    var subtask: Subtask? = null
        private set

    @Inject
    lateinit var taskPresenter: TaskContract.TaskPresenter

    @Inject
    lateinit var updatesPresenter: UpdatesPresenter

    /**
     * Read from the arguments under TASK_ID. Missing arguments or a non-String value give an empty
     * string. It is first read in onCreate, so the arguments have to be set before then, as
     * newInstance does.
     */
    private val taskId: String by lazy {
        val arguments = arguments
        if (arguments != null) {
            arguments[TASK_ID] as? String ?: ""
        } else ""
    }
    /**
     * Built on first use and needs the fragment's view, so it can only be touched after the view
     * exists. The lambda receives the status the user picked on the card.
     */
    private val taskInfoCard: TaskInfoCard by lazy {
        val parentLayout: CoordinatorLayout = requireView().findViewById(R.id.parentLayout)
        TaskInfoCard(
            parentLayout,
            requireActivity(),
            company,
            this
        ) { newStatus: Status ->
            // Only a changed status is sent to the presenter
            if (subtask?.status !== newStatus) {
                // A fresh Subtask carries only the id, due date and new status, so only those
                // fields go to updateTask. If no subtask has been loaded yet, the id and due date
                // are null.
                val subtask1 = Subtask()
                subtask1.id = subtask?.id
                subtask1.dueDate = subtask?.dueDate
                subtask1.status = newStatus
                taskPresenter.updateTask(subtask1)
            }
        }
    }
    /**
     * Starts with an empty list and is created the first time onViewCreated attaches it to the
     * RecyclerView.
     */
    private val mUpdatesAdapter: UpdateListAdapterRefactored by lazy {
        UpdateListAdapterRefactored(
            requireContext(),
            company,
            ArrayList<UpdateAction.UpdateView?>()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection runs after super.onCreate and receives taskId, so every @Inject field is
        // uninitialised until this line completes.
        fieldpulseComponent().taskInfoScreenComponent()
            .withTaskInfoScreenModule(TaskInfoScreenModule(taskId)).build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val swipeRefreshLayout: SwipeRefreshLayout? = this.swipeRefreshLayout
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true)
            // Pull-to-refresh reloads the task. The resulting onSubtaskReady or onSubtaskUpdated
            // callback then reloads the updates as well.
            swipeRefreshLayout.setOnRefreshListener { taskPresenter.loadTask(taskId, true) }
        }
        val recyclerViewActivity: RecyclerView = requireView().findViewById(R.id.recyclerViewActivity)
        val manager = LinearLayoutManager(activity)
        recyclerViewActivity.setLayoutManager(manager)
        recyclerViewActivity.setAdapter(mUpdatesAdapter)
        recyclerViewActivity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkCurrentScrollPositionTest(mUpdatesAdapter, manager)
            }
        })
    }

    protected fun checkCurrentScrollPositionTest(
        adapter: RecyclerView.Adapter<BaseUpdateViewHolder>?,
        layoutManager: LinearLayoutManager?
    ) {
        // Fires when the last item is visible and no page is loading. For example, with 20 items
        // and the last visible position at 19, 19 equals 20 - 1. With an empty adapter the count
        // minus one is -1, which matches RecyclerView's NO_POSITION when nothing is visible.
        if (layoutManager != null && adapter != null && !isLoading && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
            onScrolledToBottom()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs every time the fragment returns to the foreground. The guard means the
        // task is loaded only when the presenter is first attached, because detaching happens only
        // in onDestroy.
        if (!taskPresenter.isAttached()) {
            taskPresenter.attach(this)
            taskPresenter.loadTask(taskId, true)
        }
        if (!updatesPresenter.isAttached()) updatesPresenter.attach(this)
    }

    override fun onDestroy() {
        // Both presenters stay attached through pause and resume and are released only here,
        // before the superclass teardown.
        taskPresenter.detach()
        updatesPresenter.detach()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.task_menu, menu)
        val role: Role? = PreferencesUtils.getInstance().restoreUser().getRole()
        // Edit is offered only to a known role other than these three. A null role hides it.
        val canEdit: Boolean =
            (role != null) && (role !== Role.SERVICE_AGENT) && (role !== Role.SUBCONTRACTOR) && (role !== Role.ASSIGNMENT)
        val item: MenuItem? = menu.findItem(R.id.action_edit)
        if (item != null) {
            item.setVisible(canEdit)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.getItemId()
        // Each handled item opens its screen, and edit passes the task id along. Unhandled items
        // go to the superclass.
        return if (itemId == R.id.action_edit) {
            Utils.consume {
                EditTaskActivity.launch(
                    requireActivity(),
                    taskId
                )
            }
        } else if (itemId == R.id.action_settings) {
            Utils.consume { NotificationSettingsActivity.launch(requireActivity()) }
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onSubtaskReady(task: Subtask) {
        // Stores the task for the status-change lambda, updates the card, then starts loading the
        // updates.
        subtask = task
        taskInfoCard.setTask(task)
        updatesPresenter.loadUpdates()
    }

    override fun onSubtaskUpdated(task: Subtask) {
        subtask = task
        taskInfoCard.setTask(task)
        updatesPresenter.loadUpdates()
        // Differs from onSubtaskReady only by posting this event, so other bus subscribers learn
        // that the subtask changed.
        EventBusProvider.getInstance().post(SubtaskChangedEvent())
    }

    override fun showContentLoading() {
        val vLoading: View? = requireView().findViewById(R.id.loadingLayout)
        vLoading?.setVisibility(View.VISIBLE)
    }

    override fun hideContentLoading() {
        val vLoading: View? = requireView().findViewById(R.id.loadingLayout)
        vLoading?.setVisibility(View.GONE)
        val swipeRefreshLayout: SwipeRefreshLayout? = this.swipeRefreshLayout
        swipeRefreshLayout?.setRefreshing(false)
    }

    override fun showError(message: String?) {
        Utils.log("Error occurred")
    }

    override fun renderUpdates(updates: UpdateList) {
        taskInfoCard.finishedLoadUpdates(true)
        // The no-data layout is hidden once a page has content. Nothing here makes it visible
        // again.
        if (!updates.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.noDataLayout).setVisibility(View.GONE)
        }
        // Clearing the flag lets the scroll check request the next page.
        isLoading = false
        val list: MutableList<UpdateAction.UpdateView> = ArrayList()
        // Updates that parseActionView cannot map to a view are dropped. The result is appended to
        // the adapter; only clearUpdates empties it.
        for (update in updates) {
            val actionView = UpdateAction.parseActionView(update)
            if (actionView != null) {
                list.add(actionView)
            }
        }
        mUpdatesAdapter.addList(list)
    }

    override fun showNoUpdatesMessage() {}
    override fun refresh() {
        // Resets the card's update section, then reloads the task, which in turn reloads the
        // updates.
        taskInfoCard.refreshUpdateUI()
        taskPresenter.loadTask(taskId, true)
    }

    override fun showUpdatesLoadingProgress() {}
    override fun hideUpdatesLoadingProgress() {
        // Clears the flag and marks the card's update load as successful, the same as after a
        // render.
        isLoading = false
        taskInfoCard.finishedLoadUpdates(true)
    }

    override fun onUpdatesLoadingError() {
        // A failed load also clears the flag, so scrolling can retry, and reports failure to the
        // card.
        isLoading = false
        taskInfoCard.finishedLoadUpdates(false)
    }

    override fun refreshUpdates() {
        updatesPresenter.loadUpdates()
    }

    override fun clearUpdates() {
        mUpdatesAdapter.clear()
    }

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        if (dialogLoading != null) {
            // Dismissal is followed by stopping the swipe spinner, so both loading indicators end
            // together.
            dialogLoading?.isShowing()
            dialogLoading?.dismiss()
        }
        swipeRefreshLayout?.setRefreshing(false)
    }

    override fun onScrolledToBottom() {
        super.onScrolledToBottom()
        // isLoading is set before the request so that later scroll events do not ask for the same
        // page again while it loads.
        if (updatesPresenter.isScrollNeed()) {
            isLoading = true
            updatesPresenter.handleScroll(false, ProgressMode.SWIPE)
        }
    }

    companion object {
        /**
         * Argument key shared by newInstance and the taskId reader.
         */
        const val TASK_ID = "ARG_TASK_ID"

        @JvmStatic
        fun newInstance(taskId: String): TaskInfoFragmentRefactored {
            // Creates the fragment with the task id stored in its arguments, which taskId reads on
            // first use.
            val fragment = TaskInfoFragmentRefactored()
            val args = Bundle()
            args.putString(TASK_ID, taskId)
            fragment.setArguments(args)
            return fragment
        }
    }
}

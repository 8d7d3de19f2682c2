/*
 * Lists tasks filtered by status, fetched page by page by the presenter into a TaskListAdapter.
 * Apply passes the checked statuses to the presenter. Reset clears both the checkboxes and the
 * presenter's status list. Both then call refresh, which empties the adapter and asks the
 * presenter to reload. Reaching the last row asks for the next page, and tapping a row of view
 * type 1 opens that task. The presenter is attached in onResume only while it isn't attached
 * already, and it is detached in onDestroy.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.di.module.FilterTaskScreenModule
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.TaskList
import com.lanlavex.fieldpulse.mvp.contract.GlobalTaskListContract
import com.lanlavex.fieldpulse.ui.adapters.TaskListAdapter
import com.lanlavex.fieldpulse.ui.views.ChooseStatusFilter
import com.lanlavex.fieldpulse.utils.LinearLayoutManager
import javax.inject.Inject

/** The team's subtasks of the checked statuses, loaded page by page as the list scrolls. */
class FilterActivity : BaseFieldpulseActivity(), GlobalTaskListContract.TaskListView {

    @Inject
    lateinit var presenter: GlobalTaskListContract.FilterTaskListPresenter

    @Inject
    lateinit var company: Company

    /**
     * Lazy because it reads the lateinit company, which is set by the injection in onCreate. Its
     * first use comes after that injection, when it is attached to the RecyclerView.
     */
    private val adapter by lazy { TaskListAdapter(this, company, null) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter)
        // Must come before the adapter line below, or the lazy adapter would read company before
        // it is set.
        fieldpulseComponent().filterTaskScreenComponent()
            .withFilterTaskScreenModule(FilterTaskScreenModule(false)).build().inject(this)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Filter"

        val statusFilter = ChooseStatusFilter(findViewById(android.R.id.content))
        findViewById<TextView>(R.id.btnApply).setOnClickListener {
            // The presenter takes the checked statuses as an array, so the list from the filter
            // view is converted first.
            presenter.setStatusList(statusFilter.selectedStatusList().toTypedArray())
            refresh()
        }
        findViewById<TextView>(R.id.btnReset).setOnClickListener {
            statusFilter.reset()
            presenter.resetStatusList()
            refresh()
        }

        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Positions whose view type isn't 1 are ignored, so only rows of that type open a task.
        recyclerView.addOnItemTouchListener(RecyclerItemClickListener(this) { _, position ->
            if (adapter.getItemViewType(position) == 1) TaskActivity.launch(this, adapter.getTask(position).id, false)
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Compares the last visible position with the last index. With 20 items it fires
                // once position 19 is on screen, and every further scroll event while it stays
                // visible calls loadNextTasksPage again.
                if (layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) presenter.loadNextTasksPage()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on return from TaskActivity. While the presenter stays attached, the
        // list is neither re-attached nor reloaded, so attach and the first load happen once per
        // attachment.
        if (!presenter.isAttached) {
            presenter.attach(this)
            refresh()
        }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun refresh() {
        // renderTaskList appends through addAll, so the list is cleared first to make the reloaded
        // data replace the old rows instead of following them.
        adapter.clear()
        presenter.refreshTasks()
    }

    override fun renderTaskList(taskList: TaskList) = adapter.addAll(taskList)

    override fun showNoSubtasksAvailable(state: Boolean) {
        findViewById<View>(R.id.txt_no_data).visibility = if (state) View.VISIBLE else View.GONE
    }

    override fun showPagingProgress(state: Boolean) {
        if (state) adapter.showProgress() else adapter.hideProgress()
    }

    override fun showRefresh(state: Boolean) {}

    override fun showContentLoading() {
        findViewById<View>(R.id.loadingLayout).visibility = View.VISIBLE
    }

    override fun hideContentLoading() {
        findViewById<View>(R.id.loadingLayout).visibility = View.GONE
    }

    /**
     * Errors reported by the presenter show nothing on this screen.
     */
    override fun showError(message: String?) {}

    companion object {
        @JvmStatic
        fun launch(activity: Activity?) {
            // With a null activity nothing is launched.
            activity?.startActivity(Intent(activity, FilterActivity::class.java))
        }
    }
}

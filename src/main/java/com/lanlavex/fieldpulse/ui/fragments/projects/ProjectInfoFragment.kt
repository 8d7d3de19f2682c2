/*
 * Shows one project as a header card with its activity feed in a bottom sheet, using two injected
 * presenters. The project id comes from the fragment arguments and is passed into the DI module.
 * On first resume the project presenter loads the project. Each project callback rebuilds the
 * header, fades the content in, and asks the updates presenter for the feed, which arrives in
 * renderUpdates. Presenters are detached only in onDestroy, so later resumes reuse the attached
 * presenter and reload through refresh.
 */
package com.lanlavex.fieldpulse.ui.fragments.projects

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.view.UpdatesView
import com.lanlavex.fieldpulse.di.module.ProjectInfoScreenModule
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.model.UpdateList
import com.lanlavex.fieldpulse.model.update.UpdateAction
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.adapters.projects.ProjectHeaderView
import com.lanlavex.fieldpulse.ui.adapters.updates.UpdateListAdapterRefactored
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceSwipeFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.android.synthetic.main.project_info_fragment.*

import javax.inject.Inject

class ProjectInfoFragment : BaseServiceSwipeFragment(), ProjectContract.ProjectView, UpdatesView {
    /**
     * The qualified super call sends AppError handling to the ProjectContract.ProjectView
     * implementation of showError.
     */
    override fun showError(e: AppError) {
        super<ProjectContract.ProjectView>.showError(e)
    }

    @Inject
    lateinit var presenter: ProjectContract.ProjectPresenter
    @Inject
    lateinit var updatesPresenter: UpdatesPresenter
    @Inject
    lateinit var company: Company

    /**
     * Falls back to an empty string when the argument is missing or is not a String. It is read
     * once, during onCreate injection, so the arguments must already be set, as newInstance does.
     */
    private val projectId by lazy {
        arguments?.get(PROJECT_ID) as? String ?: ""
    }

    /**
     * The adapter is lazy because it needs a context and the injected company, and neither is
     * available until onCreate has run. It is first touched in onViewCreated.
     */
    private val mUpdatesAdapter by lazy {
        UpdateListAdapterRefactored(requireContext(), company, arrayListOf())
    }

    /**
     * The header is inflated against mRecyclerView only for layout params (attachToRoot false).
     * One instance is reused for every rebind, and edits made in it go to presenter.updateProject.
     */
    private val headerView by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.header_project, mRecyclerView, false)
        ProjectHeaderView(requireActivity(), company, view) {
            presenter.updateProject(it)
        }
    }

    override fun getContentResId() = R.layout.project_info_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish here, before onResume touches presenter and updatesPresenter,
        // which are lateinit.
        fieldpulseComponent()
                .projectInfoScreenComponent()
                .withProjectInfoScreenModule(ProjectInfoScreenModule(projectId))
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        swipeRefreshLayoutView.isEnabled = true
        swipeRefreshLayoutView.setOnRefreshListener {
            // With an empty id the swipe gesture does nothing, so the refresh spinner is not
            // stopped by any project callback.
            if (projectId.isNotEmpty()) {
                refresh()
            }
        }

        recyclerViewActivity.layoutManager = LinearLayoutManager(context)
        recyclerViewActivity.adapter = mUpdatesAdapter
        txt_no_data.text = "There no any activity for this project"

    }

    override fun refresh() {
        // The bottom sheet is hidden at once with alpha 0 and stays hidden until showContent fades
        // it back in after the project reloads.
        cardInfo.removeAllViews()
        bottomSheet.alpha = 0.0f
        presenter.loadProject(projectId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.project_menu, menu)
    }

    override fun onResume() {
        super.onResume()
        // The first resume attaches and loads. Later resumes find the presenter still attached and
        // go through refresh, which also clears the header card. The feed is not loaded here; it
        // waits for the project.
        if (!presenter.isAttached()) {
            presenter.attach(this)
            presenter.loadProject(projectId)
        } else {
            refresh()
        }
        if (!updatesPresenter.isAttached()) {
            updatesPresenter.attach(this)
        }
    }

    override fun onDestroy() {
        presenter.detach()
        updatesPresenter.detach()
        super.onDestroy()
    }

    private fun showContent() {
        loadingLayout?.visibility = View.GONE
        scrollView.animate().alpha(1f).start()
        bottomSheet.animate().alpha(1f).start()
        settingBottomSheet()
    }

    /**
     * Runs on every showContent, so the click listeners and sheet callback are reassigned each
     * time rather than added again.
     */
    private fun settingBottomSheet() {
        updatesLoadingIndicator.indeterminateDrawable
                .setColorFilter(context!!.resources.getColor(R.color.curious_blue), PorterDuff.Mode.MULTIPLY)
        val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehaviour.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The peek card fades out three times faster than the sheet slides up
                val alpha = 1 - slideOffset * 3
                // For example, slideOffset 0.2 gives alpha 0.4, and from slideOffset 1/3 onward
                // alpha falls to 0 or below and is clamped to 0.
                peek.alpha = if (alpha < 0) 0f else alpha
                shadowBottomSheet.alpha = slideOffset
            }
        })
        peek.setOnClickListener {
            // Toggling only works while the reload prompt is hidden, that is after a successful
            // feed load. After a failure, taps go to txtReloadUpdates instead.
            if (txtReloadUpdates.visibility != View.VISIBLE) {
                if (BottomSheetBehavior.from(bottomSheet).state == BottomSheetBehavior.STATE_COLLAPSED) {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
        txtReloadUpdates.setOnClickListener {
            textPeek.visibility = View.GONE
            updatesLoadingIndicator.visibility = View.VISIBLE
            arrow.visibility = View.INVISIBLE
            updatesPresenter.loadUpdates()
        }
    }

    /**
     * On failure only the spinner is hidden and the retry text shown. textPeek and arrow keep the
     * state the retry click left them in.
     */
    private fun finishedLoadUpdates(success: Boolean) {
        if (success) {
            updatesLoadingIndicator.visibility = View.GONE
            txtReloadUpdates.visibility = View.GONE
            arrow.visibility = View.VISIBLE
            textPeek.visibility = View.VISIBLE
            textPeek.animate().alpha(1f).start()
        } else {
            updatesLoadingIndicator.visibility = View.GONE
            txtReloadUpdates.visibility = View.VISIBLE
        }
    }

    override fun onProjectReady(project: Project) {
        // Presenter callbacks can arrive after the view is destroyed, and the synthetic view
        // lookups would fail then.
        if (view == null) return
        swipeRefreshLayoutView?.isRefreshing = false
        // headerView is a single reused view. addView throws if the view still has a parent, so
        // the card is emptied first.
        cardInfo.removeAllViews()
        cardInfo.removeAllViewsInLayout()
        headerView.bind(project)
        cardInfo.addView(headerView.view)
        showContent()
        updatesPresenter.loadUpdates()
    }

    override fun onProjectUpdated(project: Project) {
        swipeRefreshLayoutView?.isRefreshing = false
        headerView.bind(project)
        cardInfo.removeAllViews()
        cardInfo.addView(headerView.view)
        showContent()
        updatesPresenter.loadUpdates()
    }

    override fun onProjectDeleted() {
    }


    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        dialogLoading?.dismiss()
    }

    override fun showContentLoading() {
        swipeRefreshLayoutView?.isEnabled = false
        loadingLayout.visibility = View.VISIBLE
    }

    override fun hideContentLoading() {
        if (view == null) return
        loadingLayout.visibility = View.GONE
        swipeRefreshLayoutView?.isEnabled = true
    }

    override fun showError(message: String?) {

    }

    override fun renderUpdates(updates: UpdateList) {
        finishedLoadUpdates(true)
        // An empty list leaves noDataLayout as it was.
        if (!updates.isEmpty()) {
            noDataLayout.visibility = View.GONE
        }
        // Updates for which parseActionView returns null are dropped. For example, five updates
        // with two unparsable ones give three rows.
        val list = mutableListOf<UpdateAction.UpdateView>().apply {
            for (update in updates) {
                UpdateAction.parseActionView(update)?.let { add(it) }
            }
        }
        mUpdatesAdapter.addList(list)
    }

    override fun showUpdatesLoadingProgress() {}

    override fun hideUpdatesLoadingProgress() {
        // Treats the end of loading as a success, restoring the peek text and arrow.
        finishedLoadUpdates(true)
    }

    override fun onUpdatesLoadingError() {
        finishedLoadUpdates(false)
    }

    override fun showNoUpdatesMessage() {}

    override fun refreshUpdates() {
        updatesPresenter.loadUpdates()
    }

    override fun clearUpdates() {
        mUpdatesAdapter.clear()
    }

    companion object {
        const val PROJECT_ID = "projectId"

        /**
         * Stores the id under PROJECT_ID, the key the projectId delegate reads.
         */
        fun newInstance(projectId: String): ProjectInfoFragment {
            val fragment = ProjectInfoFragment()
            fragment.arguments = Bundle().apply {
                putString(PROJECT_ID, projectId)
            }
            return fragment
        }
    }
}

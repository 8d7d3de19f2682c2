/*
 * Fragment that lists the comments of one parent entity in a RecyclerView with swipe-to-refresh.
 * The init block wires the comment API and a connectivity manager into an interactor and a
 * presenter, so they exist before any view does. The presenter is attached and triggers the first
 * load on the first onResume that finds it detached, and it is detached only in onDestroy. After
 * that the presenter drives the screen through the CommentListView callbacks: loading, clear,
 * render, empty and error states. The empty and offline messages both reuse the base class's
 * no-data text and image views.
 */
package com.lanlavex.fieldpulse.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.util.ConnectivityManagerImpl
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.comment.CommentList
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.presenter.comment.CommentListPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentListInteractorImpl
import com.lanlavex.fieldpulse.mvp.view.comment.CommentListView
import com.lanlavex.fieldpulse.network.ApiService
import com.lanlavex.fieldpulse.network.api.CommentApi
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.adapters.CommentListAdapterRefactored
import com.lanlavex.fieldpulse.utils.LinearLayoutManager
import com.lanlavex.fieldpulse.utils.Utils

class CommentListFragmentRefactored : BaseServiceSwipeFragment(), CommentListView {

    /**
     * Assigned in init, so it outlives view recreation and is released only by detach in
     * onDestroy.
     */
    private val mPresenter: CommentListPresenterImpl
    private val company: Company by lazy {
        createCompany()
    }
    private val mAdapter: CommentListAdapterRefactored by lazy {
        CommentListAdapterRefactored(activity, company, null)
    }
    /**
     * Falls back to a ParentBundle with Parent.NONE when arguments are missing or hold something
     * other than a ParentBundle.
     */
    private val mParentBundle: ParentBundle by lazy {
        arguments?.get(PARENT) as? ParentBundle ?: ParentBundle(Parent.NONE, null)
    }

    init {
        val api = ApiService.create().create(CommentApi::class.java)
        val preferenceUtils = PreferencesUtils.getInstance()
        val connectivityManager = ConnectivityManagerImpl(preferenceUtils)
        val interactor: CommentListInteractor = CommentListInteractorImpl(api, connectivityManager)
        mPresenter = CommentListPresenterImpl(interactor)
    }

    /**
     * The feature counts as available only when the app is online and the offline-mode preference
     * is off. The base class and the swipe gesture are both told the combined result, not the raw
     * network state.
     */
    override fun onConnectivityChanged(isOnline: Boolean) {
        val isOfflineMode = PreferencesUtils.getInstance().restoreOfflineMode()
        val disableFeature = isOfflineMode || !isOnline
        super.onConnectivityChanged(!disableFeature)
        swipeRefreshLayout?.isEnabled = !disableFeature
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecyclerView?.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
        swipeRefreshLayout?.run {
            // Enabled unconditionally here; a later onConnectivityChanged call can turn it off
            // again.
            isEnabled = true
            setOnRefreshListener {
                mPresenter.load(mParentBundle)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The isAttached guard keeps every resume from reloading. Because detach happens only in
        // onDestroy, the automatic load runs once per fragment instance, and later loads come from
        // swipe or refresh().
        if (!mPresenter.isAttached()) {
            mPresenter.attach(this)
            mPresenter.load(mParentBundle)
        }
    }

    override fun onDestroy() {
        mPresenter.detach()
        super.onDestroy()
    }

    override fun showContentLoading() {
        view?.findViewById<View>(R.id.loadingLayout)?.run {
            visibility = View.VISIBLE
        }
    }

    override fun hideContentLoading() {
        view?.findViewById<View>(R.id.loadingLayout)?.run {
            visibility = View.GONE
        }
        // Also stops the swipe spinner, so a load started by pulling down ends with the indicator
        // reset.
        swipeRefreshLayout?.isRefreshing = false
    }

    override fun showNoCommentsMessage() {
        showNoAvailableComment(true)
    }

    override fun hideNoCommentsMassage() {
        showNoAvailableComment(false)
    }

    override fun refresh() {
        mPresenter.load(mParentBundle)
    }

    override fun clear() {
        mAdapter.clear()
    }

    override fun renderCommentList(comments: CommentList) {
        // Appends to the adapter's current items; replacing the list relies on clear() being
        // called first.
        mAdapter.addAll(comments)
    }

    private fun showNoAvailableComment(show: Boolean) {

        if (show) {
            val parent = mParentBundle.parent
            // The parent type's display name is lower-cased to fit mid-sentence in the message.
            val parentName = Utils.stringValue(parent, requireContext()).toLowerCase()
            val message = "There are no comments for this $parentName!"
            showNoDataLabelWithText(message)
        } else {
            hideNoDataLabel()
        }
    }

    override fun showError(error: AppError) {
        // Only network failures show the offline warning; every other error is presented as an
        // empty comment list.
        if (error is AppError.NetworkError) {
            showNoItemsNetwork(true)
        } else {
            showNoAvailableComment(true)
        }
    }

    /**
     * Unlike showNoDataLabelWithText and hideNoDataLabel, this also toggles mNoDataLayout. The
     * text and icon are set even when show is false.
     */
    fun showNoItemsNetwork(show: Boolean) {
        mNoDataText?.text = getString(R.string.network_unavailable_warning_offline_mode)
        mNoDataImage?.setImageResource(R.drawable.ic_cloud_off_black_24dp)
        mNoDataLayout?.visibility = if (show) View.VISIBLE else View.GONE
        mNoDataText?.visibility = if (show) View.VISIBLE else View.GONE
        mNoDataImage?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showNoDataLabelWithText(text: String) {
        mNoDataText?.text = text
        mNoDataImage?.setImageResource(R.drawable.empty_coments_vector)
        mNoDataText?.visibility = View.VISIBLE
        mNoDataImage?.visibility = View.VISIBLE
    }

    private fun hideNoDataLabel() {
        mNoDataText?.visibility = View.GONE
        mNoDataImage?.visibility = View.GONE
    }

    override fun commentsCount(): Int {
        return mAdapter.itemCount
    }

    /**
     * String-based errors are ignored; only the AppError overload changes the screen.
     */
    override fun showError(message: String?) {
    }

    companion object {
        private const val PARENT = "parent_bundle"

        @JvmStatic
        fun newInstance(parent: ParentBundle): Fragment {
            return CommentListFragmentRefactored().apply {
                val args = Bundle()
                args.putSerializable(PARENT, parent)
                arguments = args
            }
        }
    }
}

/*
 * Shows a paged, searchable and sortable list of invoices or estimates inside a swipe-refresh
 * list, acting as the view for InvoiceListPresenter. The arguments stored by newInstance pick the
 * category, the parent context and the author id, and the parent decides both which adapter is
 * built and which presenter module is injected. The presenter is attached on the first resume and
 * loads the first page. Refresh, search, sort and reaching the bottom of the list all go back
 * through the presenter, and its results come back through onInvoiceListReceived into the adapter.
 * Connectivity changes decide whether card clicks open invoices and whether swipe refresh is
 * allowed, and empty or error states swap in the no-data layout.
 */
package com.lanlavex.fieldpulse.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.di.module.InvoiceListScreenModule
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.InvoiceCategory
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.Listener
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Sort
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.presenter.invoice.InvoiceListPresenter
import com.lanlavex.fieldpulse.mvp.presenter.service.servicelist.ProgressMode
import com.lanlavex.fieldpulse.mvp.view.invoice.InvoiceListView
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.activities.InvoiceActivity
import com.lanlavex.fieldpulse.ui.adapters.invoice.InvoiceListAdapterRefactored
import com.lanlavex.fieldpulse.ui.adapters.invoice.InvoicePdfListAdapterRefactored2
import com.lanlavex.fieldpulse.utils.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import javax.inject.Inject

class InvoiceListFragmentRefactored : BaseServiceSwipeFragment(), InvoiceListView {

    /**
     * Falls back to ALL when the arguments lack the key or hold a value of another type.
     */
    private val mInvoicesType: InvoiceCategory by lazy {
        arguments?.get(TAB_TYPE) as? InvoiceCategory ?: InvoiceCategory.ALL
    }
    private val mParentBundle: ParentBundle by lazy {
        // newInstance stores null when no parent is given, so this fallback with Parent.NONE is
        // what the adapter choice and the injected module see.
        arguments?.get(PARENT) as? ParentBundle ?: ParentBundle(Parent.NONE, null)
    }
    /**
     * An empty string when no author id was passed; this value goes into every presenter load
     * call.
     */
    private val mAuthorId: String by lazy {
        arguments?.get(AUTHOR_ID) as? String ?: ""
    }

    private var searchQuery = ""
    /**
     * Only stored and returned here through setPaginationEnabled and isPaginationEnabled.
     */
    private var isPaginationEnabled = true
    /**
     * Read by card clicks and by the no-data label to choose between opening or empty text and the
     * offline message.
     */
    private var isOnline = true

    @Inject
    lateinit var company: Company
    @Inject
    lateinit var presenter: InvoiceListPresenter

    /**
     * Lazy because it needs the activity and the injected company, so its first use must come
     * after injection in onCreate. Both adapters start from an empty InvoiceList.
     */
    private val mAdapter: InvoiceListAdapterRefactored by lazy {
        when (mParentBundle.parent) {
            Parent.JOB -> InvoicePdfListAdapterRefactored2(
                activity as Activity,
                fieldpulseComponent().invoiceHolderViewComponent(),
                company,
                InvoiceList()
            )
            else -> InvoiceListAdapterRefactored(
                activity as Activity,
                company,
                InvoiceList()
            )
        }
    }

    companion object {
        private const val TAB_TYPE = "tab_type"
        private const val PARENT = "parent_bundle"
        private const val AUTHOR_ID = "author_id"

        /**
         * Null authorId and parent are stored as nulls and later resolved by the lazy fallbacks
         * above.
         */
        @JvmStatic
        fun newInstance(
            category: InvoiceCategory,
            authorId: String? = null,
            parent: ParentBundle? = null
        ): InvoiceListFragmentRefactored {
            return InvoiceListFragmentRefactored().apply {
                arguments = Bundle().apply {
                    putSerializable(TAB_TYPE, category)
                    putSerializable(PARENT, parent)
                    putString(AUTHOR_ID, authorId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Building the module reads mParentBundle, so the arguments must already be set when
        // onCreate runs.
        fieldpulseComponent().invoiceListScreenComponent()
            .withInvoiceListScreenModule(InvoiceListScreenModule(mParentBundle))
            .build().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // detach happens only in onDestroy, so the first-page load runs once per fragment instance
        // and later resumes do not reload.
        if (!presenter.isAttached) {
            presenter.attach(this)
            presenter.handleScroll(mAuthorId, true, ProgressMode.DIALOG)
        }
    }

    override fun onConnectivityChanged(isOnline: Boolean) {
        // Example: with the offline-mode preference on and the network up, temporaryOffline is
        // true, so isOnline becomes false and swipe refresh is disabled.
        val temporaryOffline = PreferencesUtils.getInstance().restoreOfflineMode() || !isOnline
        this.isOnline = !temporaryOffline
        // The adapter flag ends up true only when the network is up and the offline-mode
        // preference is off.
        if (mAdapter is InvoicePdfListAdapterRefactored2) {
            (mAdapter as InvoicePdfListAdapterRefactored2).isOnline = isOnline && this.isOnline
        }
        swipeRefreshLayout?.isEnabled = !temporaryOffline
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mRecyclerView?.apply {
            val layoutManager = LinearLayoutManager(activity)
            this.layoutManager = layoutManager
            // Positions without an invoice or an id are ignored. While offline, a snackbar is
            // shown instead of opening the invoice.
            mAdapter.setOnCardItemClickListener { v, position ->
                mAdapter.getInvoice(position)?.id?.let { id ->
                    if (isOnline) {
                        InvoiceActivity.launch(requireContext(), id, true)
                    } else {
                        showNetworkError()
                    }
                }
            }
            // Routes the PDF adapter's requests to show or hide a loading dialog to this
            // fragment's dialog.
            if (mAdapter is InvoicePdfListAdapterRefactored2) {
                (mAdapter as InvoicePdfListAdapterRefactored2).setOnHideDialogListener(object : Listener {
                    override fun call() {
                        hideDialogLoading()
                    }
                })
                (mAdapter as InvoicePdfListAdapterRefactored2).setOnShowDialogListener(object : Listener {
                    override fun call() {
                        showDialogLoading()
                    }
                })
            }
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    checkCurrentScrollPosition(mAdapter, layoutManager)
                }
            })
        }
        swipeRefreshLayout?.apply {
            isEnabled = true
            // Reloads from the first page (true) with swipe progress, whereas resume and refresh
            // use the dialog mode.
            setOnRefreshListener {
                isLoading = true
                presenter.handleScroll(mAuthorId, true, ProgressMode.SWIPE)
            }
        }
    }

    private fun showNetworkError() {
        container?.let {
            Snackbar.make(it, R.string.offline_error, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onInvoiceListReceived(invoices: InvoiceList) {
        isLoading = false
        // The new invoices are appended, so a reload only replaces the list if clear() was called
        // first.
        mAdapter.addAll(invoices)
    }

    private fun showNoDataLabelWithText(text: String) {
        if (isOnline) {
            mNoDataText?.text = text
            mNoDataImage?.setImageResource(R.drawable.empty_invoices_estimate_vector)
            mNoDataLayout?.visibility = View.VISIBLE
        } else {
            showNoItemsNetwork(true)
        }
    }

    fun showPagingProgress(show: Boolean) {
        val adapter = mAdapter
        if (!show) {
            // Hiding does nothing unless the footer progress is currently shown, and showing does
            // nothing if it already is.
            if (adapter.isLoading) {
                adapter.hideProgress()
            }
        } else if (!adapter.isLoading) {
            adapter.showProgress()
            // Posted so the insert notification runs after the current scroll or layout pass. It
            // targets the last position, itemCount - 1.
            mRecyclerView?.post {
                adapter.notifyItemInserted(adapter.itemCount - 1)
            }

        }
    }

    private fun showNoAvailableInvoices() {
        // ESTIMATE uses the saved estimate record name in lowercase. Any other category under a
        // JOB parent uses the saved main record type, and every other case uses a fixed string.
        val text =when  (mInvoicesType) {
            InvoiceCategory.ESTIMATE -> {
                String.format(
                    getString(R.string.no_estimates),
                    PreferencesUtils.getInstance().restoreEstimateRecordName().lowercase(Locale.getDefault())
                )
            }
            else -> {
                if (mParentBundle.parent == Parent.JOB) {
                    String.format(
                        getString(R.string.no_invoices_all_service),
                        PreferencesUtils.getInstance().restoreMainRecordType().lowercase(Locale.getDefault())
                    )
                } else {
                    getString(R.string.no_invoices_all)
                }

            }
        }
        showNoDataLabelWithText(text)
    }

    override fun invoicesCount(): Int = mAdapter.itemCount

    override fun clear() = mAdapter.clear()

    override fun invoiceListType(): InvoiceCategory = mInvoicesType

    override fun showNoInvoicesMessage() = showNoAvailableInvoices()

    override fun showError(message: String?) {}

    override fun hideNoInvoicesMessage() {
        mNoDataLayout?.visibility = View.GONE
    }

    override fun showDialogLoading() { dialogLoading?.show() }

    override fun hideDialogLoading() {
        dialogLoading?.takeIf { it.isShowing }?.dismiss()
    }

    override fun showContentLoading() {
        // view!! throws if this is called after the view has been destroyed.
        view!!.findViewById<View>(R.id.loadingLayout)?.visibility = View.VISIBLE
    }

    override fun hideContentLoading() {
        // Stops the swipe spinner, the loading layout and the footer progress together, so no
        // indicator stays visible after a load.
        swipeRefreshLayout?.isRefreshing = false
        view!!.findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
        showPagingProgress(false)
    }

    override fun showError(error: AppError) {
        // Network errors show the offline label, and every other error shows the category-specific
        // empty text.
        if (error is AppError.NetworkError) showNoItemsNetwork(true)
        else showNoAvailableInvoices()
    }
    fun showNoItemsNetwork(show: Boolean) {
        mNoDataText?.text = getString(R.string.network_unavailable_warning_offline_mode)
        mNoDataImage?.setImageResource(R.drawable.ic_cloud_off_black_24dp)
        mNoDataLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun refresh() {
        // Guards against refresh being called before onCreate has injected the presenter.
        if (::presenter.isInitialized) {
            isLoading = true
            presenter.handleScroll(mAuthorId, true, ProgressMode.DIALOG)
        }
    }

    override fun setSearchText(text: String) { searchQuery = text }

    override fun search() {
        isLoading = true
        presenter.search(mAuthorId)
    }

    override fun getSearchText(): String = searchQuery

    override fun onSortChanged(sort: Sort) {
        // The sort is set before load so that the reload uses it.
        presenter.setSort(sort)
        isLoading = true
        presenter.load(mAuthorId)
    }

    override fun onScrolledToBottom() {
        super.onScrolledToBottom()
        // The false argument asks for the next page rather than a restart, and the footer progress
        // is shown only when the presenter says more data is needed.
        if (presenter.isScrollNeeded()) {
            isLoading = true
            presenter.handleScroll(mAuthorId, false, ProgressMode.SWIPE)
            showPagingProgress(true)
        }
    }

    override fun setPaginationEnabled(enabled: Boolean) { isPaginationEnabled = enabled }
    override fun isPaginationEnabled(): Boolean = isPaginationEnabled
}

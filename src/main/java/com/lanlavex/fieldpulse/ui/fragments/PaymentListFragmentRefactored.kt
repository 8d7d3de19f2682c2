/*
 * Shows a paged list of invoice payments for one parent bundle, driven by an injected presenter
 * through the PaymentListView contract. onCreate builds the payment module from the parent bundle
 * in the arguments and injects company and presenter. onResume attaches the presenter once and
 * refreshes; onDestroy detaches it. The presenter pushes results back through showItems,
 * clearItems, showRefresh and the loading and empty-state calls, while pull-to-refresh and
 * reaching the last row call refresh and loadNextPage.
 */
package com.lanlavex.fieldpulse.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.di.module.InvoicePaymentModule
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.InvoicePayment
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.contract.PaymentListContract
import com.lanlavex.fieldpulse.ui.activities.EditPaymentActivity
import com.lanlavex.fieldpulse.ui.activities.NotificationSettingsActivity
import com.lanlavex.fieldpulse.ui.adapters.PaymentListAdapter
import com.lanlavex.fieldpulse.utils.consume
import javax.inject.Inject

class PaymentListFragmentRefactored : BaseServiceSwipeFragment(), PaymentListContract.PaymentListView {

    @Inject
    lateinit var company: Company

    @Inject
    lateinit var presenter: PaymentListContract.PaymentListPresenter

    /**
     * A missing argument, or one of another type, falls back to ParentBundle.NONE, so the module
     * never receives null.
     */
    private val mParentBundle: ParentBundle by lazy {
        (arguments?.get(PARENT_EXTRA) as? ParentBundle) ?: ParentBundle.NONE
    }

    /**
     * Lazy because company is only injected in onCreate; building the adapter earlier would read
     * an uninitialised lateinit.
     */
    private val mAdapter: PaymentListAdapter by lazy {
        PaymentListAdapter(requireActivity(), company)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish before onResume touches the presenter, and it reads
        // mParentBundle, so arguments must already be set, as newInstance does.
        fieldpulseComponent()
                .paymentListScreenComponent()
                .withPaymentModule(InvoicePaymentModule(mParentBundle))
                .build()
                .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Attachment lasts until onDestroy, so later resumes skip this block and keep the loaded
        // list instead of reloading it.
        if (!presenter.isAttached) {
            presenter.attach(this)
            presenter.refresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().invalidateOptionsMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mRecyclerView?.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mAdapter
            // The tapped position indexes the adapter directly, and that payment's id is handed to
            // the editor.
            addOnItemTouchListener(RecyclerItemClickListener(requireContext()) { _, position ->
                EditPaymentActivity.launch(requireActivity(), null, mAdapter.getItem(position).id)
            })
        }

        swipeRefreshLayout?.apply {
            isEnabled = true
            setOnRefreshListener {
                presenter.refresh()
            }
        }
    }

    override fun showRefresh(show: Boolean) {
        swipeRefreshLayout?.isRefreshing = show
    }

    override fun showItems(items: Collection<InvoicePayment>) {
        // Items are appended, so pages accumulate; a full reload depends on clearItems running
        // first, or rows repeat.
        mAdapter.addAll(items.toList())
    }

    override fun showNoItemsMessage(show: Boolean) {
        showNoPaymentsMessage(show)
    }

    override fun itemsCount(): Int = mAdapter.itemCount

    override fun clearItems() = mAdapter.clear()

    override fun showContentLoading() {
        dialogLoading?.show()
    }

    override fun hideContentLoading() {
        // Dismissing only when showing lets this run when no dialog is visible.
        if (dialogLoading?.isShowing == true) {
            dialogLoading?.dismiss()
        }
    }

    override fun onScrolledToBottom() {
        super.onScrolledToBottom()
        presenter.loadNextPage()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.comment_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the settings item is handled here; every other item goes to the superclass.
        return if (item.itemId == R.id.action_settings) {
            consume { NotificationSettingsActivity.launch(activity) }
        } else super.onOptionsItemSelected(item)
    }

    private fun showNoPaymentsMessage(show: Boolean) {
        if (show) {
            // The text is set on each call, then the label is made visible.
            showNoDataLabelWithText(getString(R.string.no_payments_available))
        } else hideNoDataLabel()
    }

    override fun refresh() {
        presenter.refresh()
    }

    private fun showNoDataLabelWithText(text: String) {
        mNoDataText?.text = text
        mNoDataText?.visibility = View.VISIBLE
    }

    private fun hideNoDataLabel() {
        mNoDataText?.visibility = View.GONE
    }

    override fun checkCurrentScrollPosition(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?, layoutManager: LinearLayoutManager?) {
        // Paging triggers only once the list holds at least 25 rows and the last visible position
        // is the final index. With 25 rows and row 24 visible, loadNextPage runs. With 10 rows, it
        // never does.
        if (layoutManager != null && adapter != null && mAdapter.itemCount >= 25
                && layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) {
            onScrolledToBottom()
        }
    }

    /**
     * Errors are ignored, so a failed load shows nothing beyond the loading and refresh states.
     */
    override fun showError(message: String?) {
    }

    companion object {

        private const val PARENT_EXTRA = "parent_extra"

        @JvmStatic
        fun newInstance(parent: ParentBundle?): PaymentListFragmentRefactored {
            val fragment = PaymentListFragmentRefactored()
            val bundle = Bundle().apply {
                // parent may be null, in which case mParentBundle later resolves to NONE.
                putSerializable(PARENT_EXTRA, parent)
            }
            fragment.arguments = bundle

            return fragment
        }
    }
}

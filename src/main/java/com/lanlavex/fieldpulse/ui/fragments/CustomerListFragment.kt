/*
 * Shows a paged, pull-to-refresh list of customers for one list type, user and parent, with the
 * injected presenter pushing data back through the view callbacks. onCreate builds a DI component
 * from the fragment arguments and injects the presenter, onResume attaches it and runs the first
 * refresh, and onDestroy detaches it. Scrolling to the last row asks the presenter for the next
 * page when at least 25 rows are loaded and the app counts as online. Tapping a row opens the
 * customer screen for a result, and a result code of 1 triggers a refresh.
 */
package com.lanlavex.fieldpulse.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.di.module.CustomerListScreenModule
import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract.CustomerGroupListPresenter
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract.CustomerGroupListView
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract.CustomersMode
import com.lanlavex.fieldpulse.core.ui.adapter.CustomerListAdapter
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.CustomerList
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.CustomerActivity2
import com.lanlavex.fieldpulse.utils.LinearLayoutManager
import javax.inject.Inject

class CustomerListFragment : BaseServiceSwipeFragment(), CustomerGroupListView {

    @Inject
    lateinit var presenter: CustomerGroupListPresenter
    /**
     * Holds the mode from the latest refresh call, so swipe-to-refresh, the first resume and
     * activity results all reload with that same mode.
     */
    private var mode = CustomersMode.ALL

    /**
     * These argument values are read once, on first use, through safe casts. A missing or wrongly
     * typed entry falls back to true, an empty id, ALL or ParentBundle.NONE.
     */
    private val oneUser by lazy { arguments?.get(ONE_USER) as? Boolean ?: true }

    private val userId by lazy { arguments?.get(USER_ID) as? String ?: "" }

    private val listType by lazy { arguments?.get(LIST_TYPE) as? CustomerListType ?: CustomerListType.ALL }

    private val mParentBundle by lazy { arguments?.get(PARENT) as? ParentBundle ?: ParentBundle.NONE }

    /**
     * Starts true, so paging works before any connectivity callback arrives.
     */
    private var isOnline = true

    /**
     * Maps the tapped position to a customer through the adapter. REQUEST_CODE tags the launch, so
     * the result returns to onActivityResult.
     */
    private val openCustomerListener = RecyclerItemClickListener.OnItemClickListener { _, position ->
        val customer = mAdapter.getCustomer(position)
        CustomerActivity2.launch(this, activity, customer, oneUser, REQUEST_CODE)
    }

    /**
     * Built on first access because it needs the host activity and listType. That means it must
     * not be touched before the fragment is attached.
     */
    private val mAdapter: CustomerListAdapter by lazy {
        CustomerListAdapter(activity, null, listType, openCustomerListener)
    }

    override fun onConnectivityChanged(isOnline: Boolean) {
        // When the offline-mode preference is set, the fragment is treated as offline whatever the
        // reported state, and onScrolledToBottom stops loading pages.
        this.isOnline =
            if (PreferencesUtils.getInstance().restoreOfflineMode()) false
            else isOnline
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads userId, mParentBundle and listType, so arguments must already be set, as
        // newInstance does. The presenter is lateinit and throws if it is used before this
        // injection.
        fieldpulseComponent()
            .customerListScreenComponent()
            .withCustomerListScreenModule(CustomerListScreenModule(userId, mParentBundle, listType))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mRecyclerView?.let { mRecyclerView ->

            val linearLayoutManager = LinearLayoutManager(activity)
            mRecyclerView.layoutManager = linearLayoutManager
            mRecyclerView.adapter = mAdapter
            // RECENT lists get no scroll listener, so they never request further pages.
            if (listType != CustomerListType.RECENT) {
                mRecyclerView.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            checkCurrentScrollPosition(mAdapter, linearLayoutManager)
                        }
                    }
                )
            }
        }
        swipeRefreshLayout?.apply {
            isEnabled = true
            setOnRefreshListener { refresh(mode) }
        }
    }

    override fun onResume() {
        super.onResume()

        // Because the presenter stays attached until onDestroy, only the first resume triggers a
        // refresh. Later resumes keep the existing list.
        if (!presenter.isAttached()) {
            presenter.attach(this)
            presenter.refresh(mode)
        }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun refresh(mode: CustomersMode) {
        this.mode = mode
        presenter.refresh(mode)
    }

    override fun showRefresh(show: Boolean) {
        swipeRefreshLayout?.isRefreshing = show
    }

    override fun showError(message: String?) = Unit

    override fun showItems(items: Collection<Customer>) {
        // Copies the incoming collection into a CustomerList, which is the type the adapter's
        // addAll takes.
        mAdapter.addAll(CustomerList().also { it.addAll(items) })
    }

    override fun showNoItemsMessage(show: Boolean) {
        mNoDataText?.setText(R.string.no_customers_text)
        mNoDataImage?.setImageResource(R.drawable.empty_customers_vector)
        mNoDataLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun clearItems() {
        mAdapter.clear()
    }

    override fun showContentLoading() {
        view?.findViewById<View>(R.id.loadingLayout)?.visibility = View.VISIBLE
    }

    override fun showDialogLoading() {
        super<CustomerGroupListView>.showDialogLoading()
        dialogLoading.show()
    }

    override fun hideDialogLoading() {
        super<CustomerGroupListView>.hideDialogLoading()
        if (dialogLoading.isShowing) {
            dialogLoading.dismiss()
        }
    }

    override fun hideContentLoading() {
        // Also dismisses the dialog and stops the swipe spinner, so this single call clears every
        // loading indicator.
        hideDialogLoading()
        view?.findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
        swipeRefreshLayout?.apply {
            if (isRefreshing) {
                isRefreshing = false
            }
        }
    }

    override fun showPagingProgress(show: Boolean) {
        mAdapter.apply {
            if (show) {
                if (!isLoading) {
                    showProgress()
                    // Posted so the insert notification runs after the current scroll or layout
                    // pass that led to paging. It uses itemCount - 1 as read when the block runs.
                    mRecyclerView?.post { notifyItemInserted(itemCount - 1) }
                }
            } else if (isLoading) {
                hideProgress()
            }
        }
    }

    override fun onScrolledToBottom() {
        super.onScrolledToBottom()
        if (isOnline) {
            presenter.loadNextPage()
        }
    }

    override fun checkCurrentScrollPosition(
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?,
        layoutManager: androidx.recyclerview.widget.LinearLayoutManager?
    ) {
        layoutManager?.let {
            adapter?.let {
                // Paging starts only once 25 or more rows exist. For example, with 30 rows it
                // fires when position 29 is the last visible item; with 20 rows it never fires.
                if (mAdapter.itemCount >= 25) {
                    if (it.itemCount - 1 == layoutManager.findLastVisibleItemPosition()) {
                        this.onScrolledToBottom()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only result code 1 triggers a reload, whatever the request code. The spinner is shown
        // first because the reload goes through the presenter and is not tied to a swipe.
        if (resultCode == 1) {
            swipeRefreshLayout?.isRefreshing = true
            refresh(mode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val ONE_USER = "one_user"
        private const val USER_ID = "user_id_extra"
        private const val LIST_TYPE = "customer_list_type"
        private const val PARENT = "parent_bundle"

        private const val REQUEST_CODE = 2983

        /**
         * Only this factory can fill the private argument keys. The default parent is built
         * explicitly as ParentBundle(Parent.NONE, null).
         */
        @JvmStatic
        fun newInstance(
            listType: CustomerListType,
            oneUser: Boolean,
            parent: ParentBundle = ParentBundle(Parent.NONE, null),
            userId: String,
        ): CustomerListFragment = CustomerListFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean(ONE_USER, oneUser)
            bundle.putString(USER_ID, userId)
            bundle.putSerializable(PARENT, parent)
            bundle.putSerializable(LIST_TYPE, listType)
            arguments = bundle
        }
    }
}

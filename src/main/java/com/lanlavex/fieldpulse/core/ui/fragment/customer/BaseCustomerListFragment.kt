/*
 * Shows a customer list with swipe-to-refresh and paging, and acts as the view for an injected
 * presenter that loads the data. newInstance packs the options into arguments; lazy properties
 * read them and onCreate passes them into the injection module, so arguments must be set before
 * onCreate. onResume attaches the presenter and reloads all customers, while the swipe gesture and
 * a result code of 1 reload with the last mode passed to refresh. Reaching the last adapter
 * position asks the presenter for the next page, except for recent lists, and the presenter calls
 * back with items, progress and empty-state changes.
 */
package com.lanlavex.fieldpulse.core.ui.fragment.customer

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlavex.fieldpulse.core.R
import com.lanlavex.fieldpulse.core.di.module.CustomerListScreenModule
import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract
import com.lanlavex.fieldpulse.core.ui.adapter.CustomerListAdapter
import com.lanlavex.fieldpulse.core.ui.fragment.CoreBaseServiceSwipeFragment
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.CustomerList
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.network.model.error.AppError

import javax.inject.Inject

open class BaseCustomerListFragment : CoreBaseServiceSwipeFragment(), CustomerGroupListContract.CustomerGroupListView {

    companion object {

        const val ONE_USER = "one_user"
        const val LIST_TYPE = "customer_list_type"
        const val USER_ID = "user_id_extra"
        const val PARENT = "parent_bundle"
        const val REQUEST_CODE = 2983

        /**
         * The parent defaults to a NONE bundle with no value; each key written here is read back
         * by one of the lazy properties below.
         */
        @JvmStatic
        fun newInstance(listType: CustomerListType,
                        oneUser: Boolean,
                        parent: ParentBundle = ParentBundle(Parent.NONE, null),
                        userId: String): BaseCustomerListFragment {
            val fragment = BaseCustomerListFragment()
            val args = Bundle()
                    .apply {
                        putBoolean(ONE_USER, oneUser)
                        putString(USER_ID, userId)
                        putSerializable(PARENT, parent)
                        putSerializable(LIST_TYPE, listType)
                    }
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var presenter: CustomerGroupListContract.CustomerGroupListPresenter

    /**
     * Read once on first use; a missing or non-Boolean argument gives true.
     */
    private val oneUser: Boolean by lazy {
        arguments?.get(ONE_USER) as? Boolean ?: true
    }

    private val userId: String by lazy {
        arguments?.get(USER_ID) as? String ?: ""
    }

    /**
     * Falls back to ALL; the value also decides whether the scroll paging listener is added.
     */
    private val listType: CustomerListType by lazy {
        arguments?.get(LIST_TYPE) as? CustomerListType
                ?: CustomerListType.ALL
    }

    private val mParentBundle: ParentBundle by lazy {
        arguments?.get(PARENT) as? ParentBundle
                ?: ParentBundle.NONE
    }

    /**
     * Holds the last mode passed to refresh, which swipe and activity-result reloads repeat;
     * onResume reloads with ALL without changing it.
     */
    private var mode = CustomerGroupListContract.CustomersMode.ALL

    /**
     * Created on first access in onViewCreated; the click listener comes from
     * openCustomerListener, so a subclass override takes effect.
     */
    protected val mAdapter by lazy { CustomerListAdapter(activity, null, listType, openCustomerListener()) }

    /**
     * Turns the tapped position into a customer through the adapter and hands it to
     * customerClickListener.
     */
    open fun openCustomerListener(): RecyclerItemClickListener.OnItemClickListener? {
        return RecyclerItemClickListener.OnItemClickListener { _, position ->
            val customer = mAdapter.getCustomer(position)
            customerClickListener(customer)
        }
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun customerClickListener(customer: Customer){

    }

    override fun showError(message: String?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the screen component from userId, parent bundle and list type; this is the first
        // read of those lazy arguments, and presenter can only be used after inject.
        coreComponent()
                .customerListScreenComponent()
                .withCustomerListScreenModule(CustomerListScreenModule(userId, mParentBundle, listType))
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecyclerView?.let { it ->
            val linearLayoutManager = LinearLayoutManager(activity)
            it.layoutManager = linearLayoutManager
            it.adapter = mAdapter

            // Recent customers are not paged
            if (listType != CustomerListType.RECENT)
                // Runs on every scroll callback, so each one that ends at the bottom calls
                // loadNextPage again.
                it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        checkCurrentScrollPosition(mAdapter, linearLayoutManager)
                    }
                })
        }
        swipeRefreshLayout?.isEnabled = true
        swipeRefreshLayout?.setOnRefreshListener {
            refresh(mode)
        }
        mRecyclerView?.clipToPadding = false
        // With clipping off, rows draw into the 220-pixel bottom padding.
        mRecyclerView?.setPadding(0, 0, 0, 220)
    }


    override fun onResume() {
        super.onResume()
        // onResume runs each time the fragment returns, so attach only when not already attached.
        if (!presenter.isAttached) {
            presenter.attach(this)
        }
        presenter.refresh(CustomerGroupListContract.CustomersMode.ALL)
    }


    override fun onDestroy() {
        // Detaches before the superclass tears the fragment down.
        presenter.detach()
        super.onDestroy()
    }

    public override fun refresh(mode: CustomerGroupListContract.CustomersMode) {
        this.mode = mode
        presenter.refresh(this.mode)
    }

    override fun showRefresh(show: Boolean) {
        swipeRefreshLayout?.isRefreshing = show
    }

    override fun showItems(items: Collection<Customer>) {
        // Appends to the adapter without clearing; clearItems handles resets.
        mAdapter.addAll(items.toCollection(CustomerList()))
    }

    public override fun showNoItemsMessage(show: Boolean) {
        mNoDataText?.setText(R.string.no_customers_text)
        mNoDataImage?.setImageResource(R.drawable.empty_customers_vector)
        mNoDataLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun clearItems() {
        mAdapter.clear()
    }

    override fun showPagingProgress(show: Boolean) {
        if (show) {
            // The isLoading check keeps a second progress row from being added; the insert notice
            // is posted so it runs later, and reports the last position, for example 20 when
            // itemCount is 21.
            if (!mAdapter.isLoading) {
                mAdapter.showProgress()
                mRecyclerView?.post { mAdapter.notifyItemInserted(mAdapter.itemCount - 1) }
            }
        } else {
            if (mAdapter.isLoading) {
                mAdapter.hideProgress()
            }
        }
    }

    override fun showContentLoading() {
        // Throws if called while the fragment has no view.
        view!!
                .findViewById<View>(R.id.loadingLayout)
                ?.visibility = View.VISIBLE
    }

    override fun showDialogLoading() {
        super.showDialogLoading()
        dialogLoading.show()
    }

    override fun hideDialogLoading() {
        super.hideDialogLoading()
        if (dialogLoading.isShowing)
            dialogLoading.dismiss()
    }

    override fun showError(e: AppError) {
        // Calls the interface's default showError, not the superclass version.
        super<CustomerGroupListContract.CustomerGroupListView>.showError(e)
    }

    override fun hideContentLoading() {
        // Also dismisses the dialog and stops the swipe spinner, so one call clears every loading
        // indicator.
        hideDialogLoading()
        view!!
                .findViewById<View>(R.id.loadingLayout)
                ?.visibility = View.GONE
        swipeRefreshLayout?.apply {
            if (isRefreshing)
                isRefreshing = false
        }
    }

    override fun onScrolledToBottom() {
        super.onScrolledToBottom()
        presenter.loadNextPage()
    }

    override fun checkCurrentScrollPosition(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?,
                                            layoutManager: LinearLayoutManager?) {
        if (layoutManager != null && adapter != null) {
            // For example, with 20 items, a last visible position of 19 counts as the bottom.
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            if (lastVisibleItemPosition == adapter.itemCount - 1) {
                onScrolledToBottom()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result code of 1 means the list has to be reloaded
        if (resultCode == 1) {
            swipeRefreshLayout?.isRefreshing = true
            refresh(mode)
        }
        // The superclass is called whatever the result code.
        super.onActivityResult(requestCode, resultCode, data)
    }
}

/*
 * Shows one customer's details card above a paged list of that customer's updates. onCreate
 * injects the presenters, onResume attaches the updates presenter and starts the first load, and
 * the presenter then calls back into the UpdatesView methods (renderUpdates, onUpdatesLoadingError
 * and the rest). The scroll listener set up in onViewCreated asks for more pages, and the
 * isLoading flag blocks a second request until the current page arrives or fails.
 * onConnectivityChanged combines the network state with the saved offline mode, then shows or
 * hides the bottom sheet and the menu items and turns pull-to-refresh on or off.
 */
package com.lanlavex.fieldpulse.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanlavex.fieldpulse.LanlavexApplication
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.di.module.AppModule
import com.lanlavex.fieldpulse.core.mvp.view.UpdatesView
import com.lanlavex.fieldpulse.core.ui.activity.EditCustomerActivity
import com.lanlavex.fieldpulse.core.ui.fragment.customer.BaseCustomerInfoFragment
import com.lanlavex.fieldpulse.core.ui.fragment.customer.Config
import com.lanlavex.fieldpulse.core.ui.fragment.customer.CustomerInfoConfig
import com.lanlavex.fieldpulse.di.module.CustomerInfoScreenModule
import com.lanlavex.fieldpulse.engage.ui.activity.CustomerEngageCommunication
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.CustomerAndTags
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.UpdateList
import com.lanlavex.fieldpulse.model.update.UpdateAction
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.presenter.service.servicelist.ProgressMode
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter
import com.lanlavex.fieldpulse.ui.activities.CustomerActivity2
import com.lanlavex.fieldpulse.ui.activities.NotificationSettingsActivity
import com.lanlavex.fieldpulse.ui.adapters.updates.UpdateListAdapterRefactored
import com.lanlavex.fieldpulse.ui.adapters.updates.viewholders.BaseUpdateViewHolder
import com.lanlavex.fieldpulse.ui.views.FieldpulseCustomerInfoCard
import com.lanlavex.fieldpulse.utils.Utils
import javax.inject.Inject

/**
 * Members such as mCustomerInfoCard, mCustomerPresenter, customer, company, isLoading and
 * dialogLoading are not declared here, so they come from the supertypes.
 */
class CustomerInfoFragmentRefactored : BaseCustomerInfoFragment(), UpdatesView {
    companion object {
        private const val CUSTOMER_ID = "customer_id"
        private const val ONE_USER = "one_user"

        @JvmStatic
        fun newInstance(customerId: String, oneUser: Boolean): CustomerInfoFragmentRefactored {
            val fragment = CustomerInfoFragmentRefactored()

            val args = Bundle()
            args.putString(CUSTOMER_ID, customerId)
            args.putBoolean(ONE_USER, oneUser)
            fragment.arguments = args

            return fragment
        }
    }
    /**
     * Runs on every scroll event. Example: with 20 items, a last visible position of 19 counts as
     * the bottom. With an empty adapter, findLastVisibleItemPosition returns
     * RecyclerView.NO_POSITION (-1), which equals itemCount - 1, so an empty list also counts as
     * the bottom.
     */
    protected fun checkCurrentScrollPositionTest(
        adapter: RecyclerView.Adapter<BaseUpdateViewHolder>?,
        manager: LinearLayoutManager?
    ) {
        // While a page is loading, scroll events are ignored so the same page is not requested
        // twice; renderUpdates or onUpdatesLoadingError clears the flag.
        if (manager == null || adapter == null || isLoading) {
            return
        }

        val position = manager.findLastVisibleItemPosition()
        if (position == adapter.itemCount - 1) {
            onScrolledToBottom()
        }
    }
    /**
     * Built on first access, which is the setAdapter call in onViewCreated, so requireContext
     * already has an attached fragment. It starts empty and only grows through addList.
     */
    private val mUpdatesAdapter by lazy {
        val company = company
        UpdateListAdapterRefactored(requireContext(), company, ArrayList())
    }

    @Inject
    lateinit var mActivityPresenter: UpdatesPresenter

    /**
     * Both items are set in onCreateOptionsMenu and stay null before that, so
     * onConnectivityChanged changes them only once the menu exists.
     */
    private var editItemMenu: MenuItem? = null
    private var setingsItemMenu: MenuItem? = null

    override fun showError(message: String?) {
    }

    /**
     * Each page is appended, not swapped in. Entries for which parseActionView returns null are
     * dropped. An empty page leaves the no-data layout as it was, so a message shown earlier stays
     * on screen.
     */
    override fun renderUpdates(updates: UpdateList) {
        mCustomerInfoCard?.finishedLoadUpdates(true)

        if (!updates.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.noDataLayout)?.visibility = View.GONE
        }
        isLoading = false
        val updateList = updates.mapNotNull {
            UpdateAction.parseActionView(it)
        }.toMutableList()

        mUpdatesAdapter.addList(updateList)
    }

    override fun showUpdatesLoadingProgress() {
    }

    /**
     * Reports a successful finish to the card, the same as renderUpdates does.
     */
    override fun hideUpdatesLoadingProgress() {
        mCustomerInfoCard?.finishedLoadUpdates(true)

    }

    /**
     * Clearing isLoading lets the next scroll retry. The no-data message is shown even when
     * earlier pages are already in the list.
     */
    override fun onUpdatesLoadingError() {
        mCustomerInfoCard?.finishedLoadUpdates(false)
        isLoading = false

        showNoUpdatesMessage()
    }

    override fun showNoUpdatesMessage() {
        requireView().findViewById<TextView>(R.id.txt_no_data)?.setText(R.string.no_customers_update)
        requireView().findViewById<LinearLayout>(R.id.noDataLayout)?.visibility = View.VISIBLE
    }

    /**
     * Only asks for a load. Old rows stay until the presenter calls clearUpdates.
     */
    override fun refreshUpdates() {
        mActivityPresenter.loadUpdates()
    }

    override fun clearUpdates() {
        mUpdatesAdapter.clear()
    }

    override fun showContentLoading() {
        requireView().findViewById<View>(R.id.loadingLayout)?.visibility = View.VISIBLE
    }

    /**
     * Uses view? rather than requireView, so this does nothing instead of throwing once the view
     * is gone. showContentLoading would throw in that case.
     */
    override fun hideContentLoading() {
        view?.findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
        hideDialogLoading()
        swipeRefreshLayout?.let {
            it.isRefreshing = false
        }
    }

    /**
     * Dismisses only a dialog that is showing.
     */
    override fun hideDialogLoading() {
        if (dialogLoading.isShowing) {
            dialogLoading.dismiss()
        }
    }

    override fun showDialogLoading() {
        dialogLoading.show()
    }
    /**
     * The whole block is skipped when mCustomerPresenter is null.
     */
    override fun updateCustomer(body: Customer) {
        mCustomerPresenter?.run {
            // The body's id is overwritten with this screen's customer id, so the update always
            // targets the customer shown here. The body sets the tags; the rest of the customer shown
            // goes along, so the body's defaults don't overwrite its billing address or custom fields.
            mCustomerPresenter.update(mCustomerId, customer?.copy(tags = body.tags) ?: body.apply { id = mCustomerId})
        }
    }

    /**
     * The customer is stored first, because the edit menu action and updateCustomer read it. The
     * click handlers are rebound on each render, so they hold the latest customer.
     */
    override fun renderCustomer(customerAndTags: CustomerAndTags) {
        customer = customerAndTags.customer
        setOnContactsClick(customerAndTags.customer)
        mCustomerInfoCard?.setCustomer(customerAndTags.customer)
        mCustomerInfoCard?.setTags(customerAndTags.tags)
    }

    /**
     * isOnline is read when the user taps, not when the handlers are bound. Offline, a call is
     * attempted only when the phone is non-null, while the message path passes the phone through
     * even when it is null.
     */
    private fun setOnContactsClick(customer: Customer) {
        val customerEngageCommunication = CustomerEngageCommunication(this,  requireActivity() as Activity, customer)

        mCustomerInfoCard?.setPhoneClickFromEngage {
            if (isOnline) {
                customerEngageCommunication.tryCallEngage(customer.phone, customer.presentationName)
            } else if (customer.phone != null) {
                mCustomerInfoCard?.tryMakingPhoneCall("tel:${customer.phone}")
                Toast.makeText(context, R.string.offline_error_engage, Toast.LENGTH_SHORT).show()
            }
        }

        mCustomerInfoCard?.setMessageClickFromEngage {
            if (isOnline) {
                customerEngageCommunication.tryMessageEngage(customer.phone)
            } else {
                mCustomerInfoCard?.sendMessage(customer.phone)
                Toast.makeText(context, R.string.offline_error_engage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A page is requested only when the presenter's isScrollNeed returns true. Otherwise reaching
     * the bottom does nothing here.
     */
    override fun onScrolledToBottom() {
        super.onScrolledToBottom()

        if (mActivityPresenter.isScrollNeed()) {
            // Set before handleScroll so the scroll events that follow are dropped until
            // renderUpdates or onUpdatesLoadingError resets it.
            isLoading = true

            mActivityPresenter.handleScroll(false, ProgressMode.SWIPE)
        }
    }

    /**
     * Starts as true until the first onConnectivityChanged. The contact handlers and
     * onCreateOptionsMenu read it.
     */
    var isOnline: Boolean = true
    /**
     * Example: the network is up but the saved offline mode is true, so notAvailablePPoint is
     * true. The bottom sheet is hidden, both menu items are hidden and swipe refresh is disabled.
     */
    override fun onConnectivityChanged(isOnline: Boolean) {
        // The offline mode saved in preferences counts as having no connection
        val notAvailablePPoint = PreferencesUtils.getInstance().restoreOfflineMode() || !isOnline
        this.isOnline = !notAvailablePPoint

        if (notAvailablePPoint) {
            requireView().findViewById<LinearLayout>(R.id.bottomSheet).visibility = View.GONE
            editItemMenu?.setVisible(false)
            setingsItemMenu?.setVisible(false)
        } else {
            requireView().findViewById<LinearLayout>(R.id.bottomSheet).visibility = View.VISIBLE
            editItemMenu?.setVisible(true)
            setingsItemMenu?.setVisible(true)
        }

        mCustomerInfoCard?.onConnectivityChanged(!notAvailablePPoint)
        swipeRefreshLayout?.isEnabled = !(notAvailablePPoint)

    }
    override fun getContentResId(): Int {
        return R.layout.customer_info_fragment
    }



    /**
     * The card is built here, after onCreate has set isFreemium. The scroll listener checks the
     * same layoutManager that the RecyclerView uses. Pull-to-refresh calls refresh, which reloads
     * the customer only.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentLayout = view.findViewById(com.engage.engage.R.id.parentLayout)
        mCustomerInfoCard = FieldpulseCustomerInfoCard(
            parentLayout,
            activity!!,
            mOneUser,
            this,
            isFreemium,
            CustomerInfoConfig.Builder(Config.ADVANCED).build(),
            this.company
        )

        requireView().findViewById<RecyclerView>(R.id.recyclerViewActivity).apply {
            val layoutManager = LinearLayoutManager(activity)
            setLayoutManager(layoutManager)
            setAdapter(mUpdatesAdapter)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    checkCurrentScrollPositionTest(mUpdatesAdapter, layoutManager)
                }
            })
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).also {
            it.isEnabled = true
            it.setOnRefreshListener { refresh() }
        }
    }

    /**
     * Injection must finish before onResume reads mActivityPresenter. CustomerInfoScreenModule
     * takes mCustomerId at this point, and company.isFreemium is read only after inject.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        LanlavexApplication.getDependenciesProvider()
            .getFieldpulseComponentBuilder()
            .appModule(AppModule(requireActivity().application, requireActivity()))
            .build()
            .customerInfoScreenComponent()
            .withCustomerInfoScreenModule(CustomerInfoScreenModule(mCustomerId))
            .build()
            .inject(this)

        isFreemium = company.isFreemium
    }

    /**
     * Reloads the customer in REFRESH mode and leaves the updates list untouched.
     */
    override fun refresh() {
        mCustomerPresenter.load(mCustomerId, LoadingMode.REFRESH)
    }

    /**
     * The isAttached check stops a return to the foreground from attaching the presenter again and
     * reloading the first page on top of rows already shown.
     */
    override fun onResume() {
        super.onResume()
        if (!mActivityPresenter.isAttached) {
            mActivityPresenter.attach(this)
            mActivityPresenter.loadUpdates()
        }

    }

    /**
     * Online, edit is visible only for ADMIN, TEAM_MANAGER or ADVANCED_SERVICE_AGENT, and a
     * missing user gives a null role, which hides it. Settings stays as inflated whatever the
     * role. Offline, both items are hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.customer_menu, menu)

        editItemMenu = menu.findItem(R.id.action_edit)
        setingsItemMenu = menu.findItem(R.id.action_settings)

        val user = PreferencesUtils.getInstance().restoreUser()
        val role: Role? = user?.role
        if(isOnline) {
            val isEnable: Boolean =
                role == Role.ADMIN || role == Role.TEAM_MANAGER || role == Role.ADVANCED_SERVICE_AGENT

            val editCustomerMenuItem = menu.findItem(R.id.action_edit)
            editCustomerMenuItem?.isVisible = isEnable

        }
        else {
            menu.findItem(R.id.action_edit)?.setVisible(false)
            setingsItemMenu?.setVisible(false)
        }
    }

    /**
     * The edit screen is started with this fragment and the stored customer, and onActivityResult
     * below matches EditCustomerActivity.REQUEST_CODE.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_edit -> Utils.consume{
                EditCustomerActivity.launch(activity, this, customer)
            }
            R.id.action_settings -> Utils.consume{
                NotificationSettingsActivity.launch(activity)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {


        // Only an edited customer triggers the reload; the spinner is shown first and
        // the host activity is flagged with isRefresh.
        if (requestCode == EditCustomerActivity.REQUEST_CODE && resultCode == EditCustomerActivity.RESULT_EDITED) {
           requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = true
            refresh()
           (activity as CustomerActivity2).isRefresh = true
        }
        // A deleted customer's screen closes, and the list it was opened from reloads.
        if (requestCode == EditCustomerActivity.REQUEST_CODE && resultCode == EditCustomerActivity.RESULT_DELETED) {
            (activity as CustomerActivity2).apply { isRefresh = true }.finish()
        }
        // Runs for every result, after the two checks above.
        super.onActivityResult(requestCode, resultCode, data)
    }
}

/*
 * Shows one customer's details on a swipe-to-refresh screen and drives a presenter that loads and
 * updates that customer. The customer id and a flag come from the fragment arguments. Once the
 * view exists, a BaseCustomerInfoCard is built over the parent layout. On resume the presenter is
 * attached and asked to load, and it answers through renderCustomer and the loading callbacks,
 * which toggle the loading layout, the dialog and the refresh spinner. Edits go back to the
 * presenter through updateCustomer, and the presenter is detached in onDestroy.
 */
package com.lanlavex.fieldpulse.core.ui.fragment.customer

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanlavex.fieldpulse.core.R
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerContract
import com.lanlavex.fieldpulse.core.ui.fragment.CoreBaseServiceSwipeFragment
import com.lanlavex.fieldpulse.core.ui.view.customer.BaseCustomerInfoCard
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.CustomerAndTags
import com.lanlavex.fieldpulse.model.LoadingMode
import javax.inject.Inject

open class BaseCustomerInfoFragment : CoreBaseServiceSwipeFragment(), CustomerContract.CustomerInfoView {

    companion object {
        const val  CUSTOMER_ID = "customer_id"
        const val ONE_USER = "one_user"
    }

    @Inject
    lateinit var mCustomerPresenter: CustomerContract.CustomerInfoPresenter


    @Inject
    lateinit var company: Company

    /**
     * Evaluated once, on first access; if the argument is missing or not a String, the id falls
     * back to the empty string.
     */
    protected val mCustomerId: String by lazy {
        arguments?.get(CUSTOMER_ID) as? String ?: ""
    }

    /**
     * A missing or non-Boolean argument defaults to true; the value is read once, when the card is
     * built.
     */
    protected val mOneUser: Boolean by lazy {
        arguments?.get(ONE_USER) as? Boolean ?: true
    }

    var customer: Customer? = null
        get() = field
        set(value) { field = value }



    override fun getContentResId() = R.layout.customer_info_fragment

    lateinit var parentLayout: View

    var mCustomerInfoCard: BaseCustomerInfoCard? = null

    override fun showError(message: String?) {
    }

    /**
     * Read only when the card is created in onViewCreated, so setting it later does not change an
     * existing card.
     */
    protected var isFreemium: Boolean = false
        get() = field
        set(value) { field = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentLayout = view.findViewById(R.id.parentLayout)

        mCustomerInfoCard = BaseCustomerInfoCard(
                parentLayout,
                activity!!,
                mOneUser,
                this,
                isFreemium,
                CustomerInfoConfig.Builder(Config.EASY).build(),
                company = company
        )

        val swipeRefresh = parentLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        swipeRefresh.isEnabled = true
        // A pull reloads with LoadingMode.REFRESH; hideContentLoading is what stops the spinner
        // afterwards.
        swipeRefresh.setOnRefreshListener{
            refresh()
        }

    }

    override fun refresh() {
        mCustomerPresenter.load(mCustomerId, LoadingMode.REFRESH)
    }

    override fun onResume() {
        super.onResume()
        // The presenter stays attached until onDestroy, so this check loads only on the first
        // resume; later reloads come from refresh.
        if (!mCustomerPresenter.isAttached) {
            mCustomerPresenter.attach(this)
            mCustomerPresenter.load(mCustomerId)
        }
    }

    override fun onDestroy() {
        mCustomerPresenter.detach()
        super.onDestroy()
    }

    override fun showContentLoading() {
        view!!.findViewById<View>(R.id.loadingLayout)?.visibility = View.VISIBLE
    }

    override fun hideContentLoading() {
        // Safe calls skip each step when the fragment has no view; this one callback clears the
        // layout, dialog and spinner together.
        val loadingLayout = view?.findViewById<View>(R.id.loadingLayout)
        if (loadingLayout != null) {
            loadingLayout.visibility = View.GONE
        }
        hideDialogLoading()
        val swipeRefresh = view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        swipeRefresh?.isRefreshing = false
    }

    override fun hideDialogLoading() {
        if (dialogLoading.isShowing)
            dialogLoading.dismiss()
    }

    override fun showDialogLoading() {
        dialogLoading.show()
    }

    override fun updateCustomer(body: Customer) {
        // The id is overwritten with the fragment's id, so the body always targets the customer
        // this screen loaded.
        body.id = mCustomerId
        mCustomerPresenter.update(mCustomerId, body)
    }



    override fun renderCustomer(customerAndTags: CustomerAndTags) {
        // Stored even when the card is still null, for example before the view is created.
        customer = customerAndTags.customer
        mCustomerInfoCard?.apply {
            setCustomer(customerAndTags.customer)
            setTags(customerAndTags.tags)
        }

    }


}

/*
 * Shows a paged list of custom forms in a swipe-refresh recycler. An injected presenter drives the
 * list and calls back into this fragment through the view methods below. The list type and parent
 * bundle come from the arguments set in newInstance; they configure the Dagger module in onCreate
 * and also go to the adapter and to the form screen that opens on a tap. The presenter is attached
 * and starts loading on the first resume and is detached in onDestroy, and the fragment stays on
 * the event bus over that same span. Offline state disables pull-to-refresh and blocks opening a
 * form.
 */
package com.lanlavex.fieldpulse.ui.fragments.custom.forms

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.di.module.CustomFormListScreenModule
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.CustomForm
import com.lanlavex.fieldpulse.model.CustomFormListType
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.CustomFormListContract.CustomFormListPresenter
import com.lanlavex.fieldpulse.mvp.contract.CustomFormListContract.CustomFormListView
import com.lanlavex.fieldpulse.mvp.model.events.CustomFormChangedEvent
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.activities.CustomFormActivity
import com.lanlavex.fieldpulse.ui.adapters.custom.form.CustomFormAdapter
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceSwipeFragment
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.lanlavex.fieldpulse.utils.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.squareup.otto.Subscribe
import javax.inject.Inject

class CustomFormListFragment : BaseServiceSwipeFragment(), CustomFormListView {

    @Inject
    lateinit var mPresenter: CustomFormListPresenter

    @Inject
    lateinit var company: Company

    /**
     * Falls back to ALL when there are no arguments or the stored value is not a
     * CustomFormListType; it is first read during injection in onCreate.
     */
    private val mListType by lazy {
        arguments?.get(LIST_TYPE) as? CustomFormListType ?: CustomFormListType.ALL
    }
    private val mParentBundle by lazy {
        arguments?.get(PARENT) as? ParentBundle ?: ParentBundle.NONE
    }

    var isOnline: Boolean = true
    /**
     * Lazy, so the adapter is built only on its first use in onViewCreated, after onCreate has
     * injected company; activity!! throws if the fragment is detached at that moment.
     */
    private val mAdapter: CustomFormAdapter by lazy {
        CustomFormAdapter(activity!!, company, ArrayList(), mParentBundle)
    }

    /**
     * Both the base fragment and CustomFormListView supply these members, so Kotlin needs an
     * explicit pick; the interface versions are used.
     */
    override fun hideDialogLoading() = super<CustomFormListView>.hideDialogLoading()
    override fun itemsCount() = super<CustomFormListView>.itemsCount()

    override fun onConnectivityChanged(connected: Boolean) {
        // The fragment counts as offline if the saved offline mode is on or connectivity is lost;
        // for example, saved mode on with connected=true still passes false to the base class.
        val isOfflineFlag = PreferencesUtils.getInstance().restoreOfflineMode() || !connected
        super.onConnectivityChanged(!isOfflineFlag)
        isOnline = !isOfflineFlag
        swipeRefreshLayout?.isEnabled = !isOfflineFlag
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mRecyclerView?.apply {
            val layoutManager = LinearLayoutManager(activity)

            this.layoutManager = layoutManager
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    checkCurrentScrollPosition(adapter, layoutManager)
                }
            })
            // Taps made while offline show a snackbar instead of opening the form.
            addOnItemTouchListener(RecyclerItemClickListener(activity, onItemClick = { _, position: Int ->
                if (!isOnline) {
                    showNetworkError()
                } else {
                    // Opens a form only when the adapter returns an item; a null name or cuid is
                    // passed on as an empty string.
                    val item: CustomForm? = mAdapter.get(position)
                    item?.let {
                        CustomFormActivity.launch(context, it.id, it.name ?: "", it.cuid ?: "", mParentBundle)
                    }
                }
            }))
        }

        swipeRefreshLayout?.apply {
            isEnabled = true
            setOnRefreshListener ({
                // A pull gesture refreshes in REFRESH mode, while refresh() below uses
                // DEFAULT_LOADING.
                mPresenter.refresh(LoadingMode.REFRESH)
            })
        }
    }

    private fun showNetworkError() = container?.let { Snackbar.make(it, R.string.offline_error, Snackbar.LENGTH_LONG).show() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before mPresenter or company is touched; building the module also
        // triggers the lazy reads of the arguments.
        fieldpulseComponent().customFormListScreenComponent()
            .withCustomFormListScreenModule(CustomFormListScreenModule(mParentBundle, mListType))
            .build().inject(this)

        // Paired with unregister in onDestroy, so change events still arrive while the fragment is
        // paused.
        EventBusProvider.getInstance().register(this)
    }

    override fun onResume() {
        // The isAttached guard keeps later resumes from loading again; only a resume with no
        // attached presenter starts the first load.
        if (!mPresenter.isAttached) {
            mPresenter.attach(this)
            mPresenter.load(LoadingMode.DEFAULT_LOADING)
        }
        super.onResume()
    }

    override fun onDestroy() {
        mPresenter.detach()

        EventBusProvider.getInstance().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onCustomFormChanged(event: CustomFormChangedEvent) {
        refresh()
    }

    /**
     * String errors and the refresh indicator are ignored here; hideContentLoading stops the swipe
     * spinner instead.
     */
    override fun showError(message: String?) {}
    override fun showRefresh(show: Boolean) {}

    override fun showContentLoading() {
        view?.findViewById<View>(R.id.loadingLayout)?.visibility = View.VISIBLE
    }

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun refresh() {
        // Sets isLoading before the request, and showItems clears it.
        isLoading = true
        mPresenter.refresh(LoadingMode.DEFAULT_LOADING)
    }

    override fun hideContentLoading() {
        view?.findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
        swipeRefreshLayout?.isRefreshing = false

        dialogLoading?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun showItems(items: Collection<CustomForm>) {
        isLoading = false
        // Appends to the current contents; emptying the list is left to clearItems.
        mAdapter.addAll(items.toList())
    }

    override fun showNoItemsMessage(show: Boolean) {
        when {
            show -> {
                mNoDataLayout?.visibility = View.VISIBLE
                mNoDataText?.text = "You have no form records!"
                mNoDataImage?.setImageResource(R.drawable.ic_custom_form_vector)
            }
            else -> mNoDataLayout?.visibility = View.GONE
        }
    }

    override fun clearItems() {
        mAdapter.clear()
    }

    override fun showError(error: AppError) {
        // A network error shows the offline message; every other error shows the empty-list
        // message.
        if (error is AppError.NetworkError) {
            showNoNetworkMessage(true)
        } else {
            showNoItemsMessage(true)
        }
    }

    private fun showNoNetworkMessage(show: Boolean) {
        // Text and image are set even when hiding the layout.
        mNoDataText?.text = this.getString(R.string.network_unavailable_warning_offline_mode)
        mNoDataImage?.setImageResource(R.drawable.ic_cloud_off_black_24dp)
        mNoDataLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onScrolledToBottom() {
        super.onScrolledToBottom()

        // Loads the next page only when the presenter reports that one is needed, with isLoading
        // set first.
        if (mPresenter.isScrollNeed()) {
            isLoading = true
            mPresenter.load(LoadingMode.PAGINATION)
        }
    }

    override fun showPagingProgress(show: Boolean) {
        mAdapter.let {
            if (show) {
                // Skips adding a second progress row; the insert notice is posted and targets the
                // last index, for example 20 when itemCount is 21.
                if (!it.isLoading()) {
                    it.showProgress()
                    mRecyclerView?.post { mAdapter.notifyItemInserted(it.itemCount - 1) }
                }
            } else {
                if (it.isLoading()) {
                    it.hideProgress()
                }
            }
        }
    }

    companion object {

        /**
         * Both values are stored as Serializable, and the lazy properties read them back with safe
         * casts.
         */
        private const val LIST_TYPE = "list_type"
        private const val PARENT = "parent_bundle"

        @JvmStatic
        fun newInstance(listType: CustomFormListType, parentBundle: ParentBundle): CustomFormListFragment {
            val fragment = CustomFormListFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(LIST_TYPE, listType)
                putSerializable(PARENT, parentBundle)
            }
            return fragment
        }
    }
}

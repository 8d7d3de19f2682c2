/*
 * Shows the custom form templates in a swipe-refreshable RecyclerView and opens
 * CustomFormListActivity for a tapped template. A CustomFormTemplateListPresenterImpl backed by
 * CustomFormTemplateInteractorImpl does the loading. The fragment implements TemplateListView, so
 * the presenter drives it through showContentLoading, onItemsReceived, showNoItemsMessage and
 * hideContentLoading. Received templates are mapped to CustomFormTemplateViewModel rows and
 * appended to a SingleLineAdapter. The presenter is attached and starts its first load in onResume
 * and is detached in onDestroy, and a pull-to-refresh clears the adapter before a REFRESH load.
 */
package com.lanlavex.fieldpulse.ui.fragments.custom.forms

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.CustomFormTemplate
import com.lanlavex.fieldpulse.model.CustomFormTemplateViewModel
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.template.CustomFormTemplateInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.template.CustomFormTemplateListPresenterImpl
import com.lanlavex.fieldpulse.mvp.view.template.TemplateListView
import com.lanlavex.fieldpulse.ui.activities.CustomFormListActivity
import com.lanlavex.fieldpulse.ui.adapters.universal.SingleLineAdapter
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceSwipeFragment
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.lanlavex.fieldpulse.utils.LinearLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton

class CustomFormsGroupListFragment : BaseServiceSwipeFragment(), TemplateListView<CustomFormTemplate> {

    private val mPresenter = CustomFormTemplateListPresenterImpl(CustomFormTemplateInteractorImpl())

    /**
     * Lazy because building it needs context!!, which is non-null only once the fragment is
     * attached; it is first touched in onViewCreated. The click callback fetches the row for the
     * value it receives and launches the form list for that template.
     */
    private val mAdapter: SingleLineAdapter<CustomFormTemplateViewModel> by lazy {
        SingleLineAdapter<CustomFormTemplateViewModel>(context!!, emptyList()) {
            val model = (mRecyclerView?.adapter as SingleLineAdapter<CustomFormTemplateViewModel>).get(it)
            CustomFormListActivity.launch(context!!, model)
        }
    }

    override fun showError(message: String?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister call in onDestroy.
        EventBusProvider.getInstance().register(this)

        setHasOptionsMenu(true)
        // The view!! calls inside setFabButton succeed here because onViewCreated runs after the
        // view has been created.
        setFabButton()

        mRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        swipeRefreshLayout?.apply {
            isEnabled = true
            // A pull goes through refresh, which clears the list before reloading it.
            setOnRefreshListener { refresh() }
        }
    }


    override fun onResume() {
        super.onResume()
        // The guard limits the DEFAULT_LOADING load to one per attach, and detach only happens in
        // onDestroy, so later resumes do not reload.
        if (!mPresenter.isAttached()) {
            mPresenter.attach(this)
            mPresenter.load(LoadingMode.DEFAULT_LOADING, Parent.NONE)
        }
    }

    override fun onDestroy() {
        EventBusProvider.getInstance().unregister(this)
        mPresenter.detach()
        super.onDestroy()
    }

    private fun setFabButton() {
        view!!.findViewById<FloatingActionButton>(R.id.FABButton)?.visibility = View.GONE
        view!!.findViewById<View>(R.id.topShadow)?.visibility = View.VISIBLE
    }

    override fun showContentLoading() {
        view!!.findViewById<View>(R.id.loadingLayout)?.visibility = View.VISIBLE
    }

    override fun onItemsReceived(items: List<CustomFormTemplate>) {
        // A null id or name becomes an empty string and a null connectTo becomes an empty list.
        // Rows are appended, so a reload must clear first, as refresh does.
        mAdapter.addAll(items.map { CustomFormTemplateViewModel(it.id?.value ?: "", it.name ?: "", it.statusEnabled, it.connectTo ?: emptyList()) })
    }

    override fun hideContentLoading() {
        view!!.findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
        // This also stops the pull-to-refresh spinner, so the same call ends both the first load
        // and any refresh.
        swipeRefreshLayout?.apply {
            isRefreshing = false
        }
    }

    override fun showNoItemsMessage() {
        view!!.findViewById<TextView>(R.id.txt_no_data).text = "You have no forms!"
        view!!.findViewById<ImageView>(R.id.img_no_data).setImageResource(R.drawable.ic_custom_form_vector)
        view!!.findViewById<ImageView>(R.id.img_no_data).alpha = 0.2f
        view!!.findViewById<LinearLayout>(R.id.no_data_layout).visibility = View.VISIBLE
    }

    override fun clear() {
        mAdapter.clear()
    }

    override fun refresh() {
        mAdapter.clear()
        mPresenter.load(LoadingMode.REFRESH, Parent.NONE)
    }

    /**
     * This is the number of rows the adapter currently holds.
     */
    override fun itemsSize(): Int = mAdapter.itemCount

    override fun hideNoItemsMessage() {
        view!!.findViewById<LinearLayout>(R.id.no_data_layout).visibility = View.GONE
    }

    companion object {

        @JvmStatic
        fun newInstance(): CustomFormsGroupListFragment {
            return CustomFormsGroupListFragment()
        }
    }
}

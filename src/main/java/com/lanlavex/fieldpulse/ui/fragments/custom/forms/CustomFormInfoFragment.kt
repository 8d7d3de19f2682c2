/*
 * Shows one custom form, picked by the id in its arguments, with a paged list of that form's
 * updates below it. onCreate builds an injection component scoped to that form id, and onResume
 * attaches both presenters. The form presenter's result arrives in showCustomForm, which sets edit
 * rights, fills the card and starts loading updates. Update pages come back through renderUpdates,
 * and scrolling to the last row asks for the next page. The inherited isLoading flag is shared by
 * the scroll check, refresh, renderUpdates and the error path, and stops a second page request
 * while one is pending.
 */
package com.lanlavex.fieldpulse.ui.fragments.custom.forms

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.view.UpdatesView
import com.lanlavex.fieldpulse.di.module.CustomFormInfoScreenModule
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.CustomForm
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.UpdateList
import com.lanlavex.fieldpulse.model.update.UpdateAction
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.CustomFormPresenter
import com.lanlavex.fieldpulse.mvp.presenter.service.servicelist.ProgressMode
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter
import com.lanlavex.fieldpulse.mvp.view.customform.CustomFormView
import com.lanlavex.fieldpulse.mvp.view.customform.EmptyCustomFormViewDelegate
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.activities.EditCustomFormActivity
import com.lanlavex.fieldpulse.ui.adapters.updates.UpdateListAdapterRefactored
import com.lanlavex.fieldpulse.ui.adapters.updates.viewholders.BaseUpdateViewHolder
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceSwipeFragment
import com.lanlavex.fieldpulse.ui.views.customform.CustomFormInfoCard
import javax.inject.Inject

/**
 * Serves as both the CustomFormView for the form presenter and the UpdatesView for the updates
 * presenter, so each presenter calls back into this one fragment.
 */
class CustomFormInfoFragment : BaseServiceSwipeFragment(), CustomFormView, UpdatesView {

    companion object {
        /**
         * Argument key that newInstance writes and mFormId reads, so the two must use the same
         * string.
         */
        private const val FORM_ID = "form_id"

        @JvmStatic
        fun newInstance(formId: String) = CustomFormInfoFragment().apply {
            arguments = Bundle().apply {
                putString(FORM_ID, formId)
            }
        }
    }

    /**
     * Passed to both the info card and the updates adapter.
     */
    @Inject
    lateinit var company: Company

    /**
     * Stays null until showCustomForm runs, so the edit menu item stays hidden until the form has
     * loaded.
     */
    private var editPermissions: List<Role>? = null

    @Inject
    lateinit var mCustomFormPresenter: CustomFormPresenter

    @Inject
    lateinit var mUpdatesPresenter: UpdatesPresenter
    private val emptyCustomFormViewDelegate = EmptyCustomFormViewDelegate()
    /**
     * A missing argument, or one that is not a String, gives an empty id rather than throwing. It
     * is first read in onCreate, to build the injection module.
     */
    private val mFormId: String by lazy { arguments?.get(FORM_ID) as? String ?: "" }
    /**
     * Built in onViewCreated for each view, because requireView() throws until the view exists.
     * Only touch it from view callbacks.
     */
    private lateinit var mCustomFormInfoCard: CustomFormInfoCard
    /**
     * requireContext() throws before the fragment is attached, so this must first be touched from
     * onViewCreated. The list starts empty.
     */
    private val mUpdatesAdapter by lazy { UpdateListAdapterRefactored(requireContext(), company, ArrayList()) }

    override fun getContentResId(): Int {
        return R.layout.custom_form_info_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before onViewCreated and onResume, which use the injected company
        // and presenters.
        fieldpulseComponent().customFormInfoScreenComponentBuilder()
            .withCustomFormInfoScreenModule(CustomFormInfoScreenModule(ParentBundle(Parent.FORM, mFormId)))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity!! throws if the fragment has no activity at this point.
        mCustomFormInfoCard = CustomFormInfoCard(
            view.findViewById<CoordinatorLayout>(R.id.parentLayout),
            activity!!,
            company,
            mCustomFormPresenter,
            this
        )
        val recyclerViewUpdates = requireView().findViewById<RecyclerView>(R.id.recyclerViewActivity)

        val layoutManagerUpdates = LinearLayoutManager(activity)
        recyclerViewUpdates.layoutManager = layoutManagerUpdates
        recyclerViewUpdates.adapter = mUpdatesAdapter

        recyclerViewUpdates.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll event, so the isLoading guard below is what stops duplicate
                // page requests.
                checkCurrentScrollPositionTest(mUpdatesAdapter, layoutManagerUpdates)
            }
        })

        swipeRefreshLayout?.run {
            isEnabled = true
            setOnRefreshListener {
                // The spinner is switched off again in showCustomForm or showError.
                swipeRefreshLayout?.isRefreshing = true
                mCustomFormPresenter.load(mFormId, LoadingMode.REFRESH)
                mUpdatesPresenter.handleScroll(true, ProgressMode.SWIPE)
            }
        }
    }

    // Triggers loading of the next page once the last item becomes visible
    protected fun checkCurrentScrollPositionTest(
        adapter: RecyclerView.Adapter<BaseUpdateViewHolder>?,
        layoutManager: LinearLayoutManager?
    ) {
        // The isLoading guard stops repeated onScrolled calls from requesting the same page again
        // while one is in flight. renderUpdates or onUpdatesLoadingError clears it.
        if (layoutManager != null && adapter != null && !isLoading) {
            // With 20 rows, a last visible index of 19 equals 20 - 1 and asks for the next page.
            // With an empty adapter, findLastVisibleItemPosition returns NO_POSITION (-1), which
            // equals 0 - 1, so any scroll event also triggers a request.
            if (layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) {
                onScrolledToBottom()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Attaching only when detached means the initial load runs once per attach, not on every
        // resume.
        if (!mCustomFormPresenter.isAttached) {
            mCustomFormPresenter.attach(this)
            mCustomFormPresenter.load(mFormId)
        }

        if (!mUpdatesPresenter.isAttached) {
            mUpdatesPresenter.attach(this)
        }
    }

    /**
     * Detaching in onDestroy, not in onPause, keeps the presenters able to deliver results while
     * the fragment is paused.
     */
    override fun onDestroy() {
        mCustomFormPresenter.detach()
        mUpdatesPresenter.detach()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater, ) {
        // A null permission list, or a role not in it, leaves out the edit item.
        if (editPermissions?.contains(PreferencesUtils.getInstance().restoreUser().role) == true) {
            inflater.inflate(R.menu.action_edit_menu, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_edit) {
            EditCustomFormActivity.launch(context!!, mFormId)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun showCustomForm(form: CustomForm) {
        // Stored so that onCreateOptionsMenu can run the same role check once setHasOptionsMenu
        // below asks for the menu.
        editPermissions = form.template?.editPermission
        mCustomFormInfoCard.isEdit = editPermissions?.contains(PreferencesUtils.getInstance().restoreUser().role) == true
        mCustomFormInfoCard.setCustomForm(form)
        // Updates are requested only after a form result arrives, so an update list never loads
        // without its form.
        mUpdatesPresenter.loadUpdates()
        // A missing template or a null statusEnabled hides the status group.
        val isVisible = form.template?.statusEnabled == true
        val status = requireView().findViewById<RadioGroup>(R.id.statusLayout)
        status.visibility = if (isVisible) View.VISIBLE else View.GONE
        swipeRefreshLayout?.isRefreshing = false
        setHasOptionsMenu(true)
    }

    override fun showContentLoading() {
        requireView().findViewById<View>(R.id.loadingLayout)?.visibility = View.VISIBLE
    }

    override fun hideContentLoading() {
        requireView().findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
        // The dialog shown by showDialogLoading is dismissed here as well.
        if (dialogLoading.isShowing) dialogLoading.dismiss()
    }

    override fun showDialogLoading() {
        dialogLoading.show()
    }


    override fun showUpdatesLoadingProgress() {
    }

    override fun renderUpdates(updates: UpdateList) {
        mCustomFormInfoCard.finishedLoadUpdates(true)

        // An empty page leaves the no-data layout as it was. Only a page with items hides it.
        if (!updates.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.noDataLayout)?.visibility = View.GONE
        }

        isLoading = false;
        val list = ArrayList<UpdateAction.UpdateView>()
        // Updates that parseActionView cannot map give null and are dropped, so the adapter can
        // gain fewer rows than the page held.
        for (update in updates) {
            val view = UpdateAction.parseActionView(update)
            if (view != null) {
                list.add(view)
            }
        }
        // Nothing here clears the adapter first. Clearing happens only in clearUpdates.
        mUpdatesAdapter.addList(list)
    }

    override fun refresh() {
        // refresh can be called before onCreate has injected the presenter, and this check then
        // makes it do nothing.
        if (::mCustomFormPresenter.isInitialized) {
            // Blocks scroll paging until renderUpdates or onUpdatesLoadingError clears the flag.
            isLoading = true
            mCustomFormPresenter.load(mFormId, LoadingMode.DIALOG)
            mUpdatesPresenter.handleScroll(true, ProgressMode.SWIPE)
        }
    }

    override fun showNoUpdatesMessage() {
        requireView().findViewById<TextView>(R.id.txt_no_data).setText(R.string.no_form_updates)
        requireView().findViewById<LinearLayout>(R.id.noDataLayout).visibility = View.VISIBLE
    }

    override fun hideUpdatesLoadingProgress() {
        mCustomFormInfoCard.finishedLoadUpdates(true)
    }

    override fun onUpdatesLoadingError() {
        // Unlike renderUpdates, passes false, and then shows the no-data message in place of the
        // list.
        mCustomFormInfoCard.finishedLoadUpdates(false)
        isLoading = false
        showNoUpdatesMessage()
    }

    override fun refreshUpdates() {
        mUpdatesPresenter.handleScroll(true, ProgressMode.SWIPE)
    }

    override fun clearUpdates() {
        mUpdatesAdapter.clear()
    }

    override fun onScrolledToBottom() {
        super.onScrolledToBottom()
        // isLoading is set only when the presenter says another page is needed, so a refused
        // request never leaves paging blocked.
        if (mUpdatesPresenter.isScrollNeed()) {
            isLoading = true;
            mUpdatesPresenter.handleScroll(false, ProgressMode.SWIPE)
        }
    }

    /**
     * These CustomFormView callbacks do not apply to a single-form screen and are all forwarded to
     * the delegate.
     */
    override fun customFormsCount(): Int {
        return emptyCustomFormViewDelegate.customFormsCount()
    }

    override fun hideDialogLoading() {
        emptyCustomFormViewDelegate.hideDialogLoading()
    }

    override fun noDataMessage(visible: Boolean) {
        emptyCustomFormViewDelegate.noDataMessage(visible)
    }

    override fun onCustomFormsReceived(forms: MutableList<CustomForm>) {
        emptyCustomFormViewDelegate.onCustomFormsReceived(forms)
    }

    override fun showError(error: AppError) {
        // Stops a pull-to-refresh spinner that would otherwise keep spinning after a failed load.
        swipeRefreshLayout?.isRefreshing = false
        emptyCustomFormViewDelegate.showError(error)
    }

    override fun showError(message: String?) {
        swipeRefreshLayout?.isRefreshing = false
        // A null message, or a fragment with no context, shows no toast, but the delegate still
        // gets the call.
        if (message != null) context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        emptyCustomFormViewDelegate.showError(message)
    }
}

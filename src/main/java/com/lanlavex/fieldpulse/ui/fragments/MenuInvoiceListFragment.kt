/*
 * Shows a paged, searchable list of invoices or estimates, narrowed by a status tab picked from a
 * bottom sheet and ordered by sort buttons. onCreate injects the presenter and company through a
 * screen module built from the fragment arguments. onViewCreated restores the saved tab and builds
 * the tab views, and onResume attaches the presenter once and loads that tab. The presenter then
 * drives the screen through the view callbacks (showItems, clearItems, showRefresh, loading and
 * paging progress). Every refresh, search, sort and tab change passes the tab chosen by
 * currentTab(), and scrolling to the end of a list of at least 25 items asks for the next page.
 */
package com.lanlavex.fieldpulse.ui.fragments

import android.animation.LayoutTransition
import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.util.RxSearchView
import com.lanlavex.fieldpulse.di.module.MenuInvoiceListScreenModule
import com.lanlavex.fieldpulse.model.AllInvoices
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.EstimateTab
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceCategory
import com.lanlavex.fieldpulse.model.InvoiceEstimateStatus
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.InvoiceTab
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.RecordsScope
import com.lanlavex.fieldpulse.model.Sort
import com.lanlavex.fieldpulse.model.SortItem
import com.lanlavex.fieldpulse.model.SortOrder
import com.lanlavex.fieldpulse.model.getEstimateTab
import com.lanlavex.fieldpulse.model.getInvoiceTab
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.InvoiceListContract
import com.lanlavex.fieldpulse.mvp.model.events.FabChangeEvents
import com.lanlavex.fieldpulse.ui.activities.InvoiceActivity
import com.lanlavex.fieldpulse.ui.adapters.invoice.InvoiceListAdapterRefactored
import com.lanlavex.fieldpulse.ui.views.FilterButton
import com.lanlavex.fieldpulse.ui.views.InvoiceTabView
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.lanlavex.fieldpulse.utils.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class MenuInvoiceListFragment : BaseServiceSwipeFragment(), InvoiceListContract.InvoiceListView {

    /**
     * Keys under which newInstance stores its arguments; the lazy properties below read them back
     * with the same keys.
     */
    companion object {
        private const val CATEGORY = "extra_category"
        private const val INVOICES_SCOPE = "invoices_scope"
        private const val PARENT_BUNDLE = "parent_bundle"
        private const val AUTHOR_ID = "author_id"

        /**
         * Packs the category, scope, author id (which may be null) and parent bundle into the
         * arguments Bundle so they survive fragment recreation.
         */
        @JvmStatic
        fun newInstance(category: InvoiceCategory, scope: RecordsScope, authorId: String?, parentBundle: ParentBundle = ParentBundle.NONE): MenuInvoiceListFragment {
            val fragment = MenuInvoiceListFragment()
            val args = Bundle()
            args.putSerializable(CATEGORY, category)
            args.putSerializable(INVOICES_SCOPE, scope)
            args.putString(AUTHOR_ID, authorId)
            args.putSerializable(PARENT_BUNDLE, parentBundle)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var presenter: InvoiceListContract.InvoiceListPresenter

    /**
     * Each argument is read on first use and falls back to a default when it is absent or of
     * another type; for example, a missing CATEGORY gives INVOICE and a missing scope gives ALL.
     */
    private val category: InvoiceCategory by lazy { arguments?.get(CATEGORY) as? InvoiceCategory ?: InvoiceCategory.INVOICE }
    private val authorId: String by lazy { arguments?.get(AUTHOR_ID) as? String ?: "" }
    private val scope: RecordsScope by lazy { arguments?.get(INVOICES_SCOPE) as? RecordsScope ?: RecordsScope.ALL }
    private val parentBundle: ParentBundle by lazy { arguments?.get(PARENT_BUNDLE) as? ParentBundle ?: ParentBundle.NONE }
    /**
     * Built on first use with the injected company, so it must not be touched before inject() runs
     * in onCreate.
     */
    private val mAdapter: InvoiceListAdapterRefactored by lazy {
        InvoiceListAdapterRefactored(activity, company, InvoiceList())
    }

    @Inject
    lateinit var company: Company

    /**
     * Both tab states are kept, but only the one matching category is used; onViewCreated
     * overwrites these defaults with the tabs saved in preferences.
     */
    private var currentInvoiceTab: InvoiceEstimateStatus = InvoiceTab.ALL
    private var currentEstimateTab: InvoiceEstimateStatus = EstimateTab.ALL
    /**
     * Set only by setChooseInvoice; once on, card clicks hand the invoice to chooseFun instead of
     * opening InvoiceActivity.
     */
    private var isChooseMode: Boolean = false
    private var chooseFun: (Invoice) -> Unit = {}
    private var searchDisposable: Disposable? = null
    /**
     * Open height of the filter block; the closed height is 0.
     */
    private val filterHeight: Float by lazy { requireContext().resources.getDimension(R.dimen.FilterInvoiceHeight) }

    /**
     * Switches the list into pick mode for the rest of this instance's life.
     */
    fun setChooseInvoice(func: (Invoice) -> Unit) {
        isChooseMode = true
        chooseFun = func
    }

    /**
     * When the menu is hidden, collapses the tab sheet and closes the filter block, setting its
     * tag to "true" so onOptionsItemSelected treats it as closed.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // A null context means the fragment is not attached, and a null view that its view is
        // destroyed; either way the view lookups below are skipped.
        if (!menuVisible && context != null && view != null) {
            val behavior = BottomSheetBehavior.from(view!!.findViewById(R.id.bottom_sheet) as LinearLayout)
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            view!!.findViewById<View>(R.id.filterBlock).layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            view!!.findViewById<View>(R.id.filterBlock).tag = "true"
        }
    }

    /**
     * The list order sets both the on-screen tab order and the scroll offset in calculate(); in MY
     * scope the MY_ESTIMATES tab is left out, so 10 tabs become 9. The views need an attached
     * context on first access and then outlive any one fragment view.
     */
    private val estimateStatusList: List<InvoiceTabView> by lazy {
        listOf<EstimateTab>(EstimateTab.ALL, EstimateTab.OVERDUE, EstimateTab.MY_ESTIMATES, EstimateTab.DRAFT,
                EstimateTab.SENT_TO_CUSTOMER, EstimateTab.ACCEPTED_BY_CUSTOMER, EstimateTab.REJECTED_BY_CUSTOMER,
                EstimateTab.SCHEDULED, EstimateTab.READY_TO_INVOICE, EstimateTab.LOST)
                .filterNot {
                    if (scope == RecordsScope.MY && it == EstimateTab.MY_ESTIMATES) true else false
                }.map { InvoiceTabView(requireContext(), null, it) }
    }

    /**
     * Seven invoice tabs, or six in MY scope, where MY_INVOICES is dropped.
     */
    private val invoiceStatusList: List<InvoiceTabView> by lazy {
        listOf<InvoiceTab>(InvoiceTab.ALL, InvoiceTab.OVERDUE, InvoiceTab.DRAFT, InvoiceTab.INVOICED, InvoiceTab.PAID, InvoiceTab.VOID, InvoiceTab.MY_INVOICES)
                .filterNot {
                    if (scope == RecordsScope.MY && it == InvoiceTab.MY_INVOICES) true else false
                }.map { InvoiceTabView(requireContext(), it, null) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component is built from the argument values, so presenter and company are set before
        // onViewCreated and onResume use them.
        fieldpulseComponent().menuInvoiceListScreenComponent()
                .withMenuInvoiceListScreenModule(MenuInvoiceListScreenModule(category, scope, parentBundle, authorId)).build()
                .inject(this)
        // Without this, onCreateOptionsMenu, and with it the search box and filter toggle, would
        // not be called.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUserVisibleHint(false)
        // Both helpers read view!!, which is already set while onViewCreated runs.
        setUpBottomBar()
        setClickFilterButton()
        // Restored before the tab views are built, so the start-tab checks below compare against
        // the saved choice.
        currentInvoiceTab = getInvoiceTab(PreferencesUtils.getInstance().restoreSubTabInvoice())
        currentEstimateTab = getEstimateTab(PreferencesUtils.getInstance().restoreSubTabEstimate())

        mRecyclerView?.let { recyclerView ->
            val layoutManager = LinearLayoutManager(activity)
            recyclerView.layoutManager = layoutManager
            // Maps a clicked card to its invoice; a missing invoice or an invoice without id makes
            // the click do nothing.
            mAdapter.setOnCardItemClickListener { _, position ->
                mAdapter.getInvoice(position)?.let {
                    it.id?.let { id ->
                        if (!isChooseMode)
                            InvoiceActivity.launch(requireContext(), id, true)
                        else chooseFun(it)
                    }
                }
            }
            recyclerView.adapter = mAdapter
            // Every scroll checks whether the last row is visible, which is how paging is
            // triggered.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    checkCurrentScrollPosition(mAdapter, layoutManager)
                }
            })
        }
        swipeRefreshLayout?.let {
            it.isEnabled = true
            // Pull-to-refresh reloads whichever tab is current.
            it.setOnRefreshListener {
                presenter.refresh(currentTab())
            }
        }
        val behavior = BottomSheetBehavior.from(view.findViewById(R.id.bottom_sheet) as LinearLayout)
        // The tab views come from lazy lists that outlive a recreated view, so the strip is
        // emptied and each view is detached from its old parent before addView; Android throws if
        // a view that still has a parent is added.
        view.findViewById<FlexboxLayout>(R.id.flexboxTabLayout).removeAllViews()
        when (category) {
            InvoiceCategory.INVOICE -> {
                invoiceStatusList.forEach { tabView ->
                    view.findViewById<FlexboxLayout>(R.id.flexboxTabLayout).layoutParams.height = requireContext().resources.getDimension(R.dimen.InvoiceHeightBottomTab).toInt()
                    view.findViewById<LinearLayout>(R.id.bottom_sheet).layoutParams.height = requireContext().resources.getDimension(R.dimen.InvoiceHeightBottomTab).toInt()
                    (tabView.view.parent as? ViewGroup)?.removeView(tabView.view)
                    view.findViewById<FlexboxLayout>(R.id.flexboxTabLayout).addView(tabView.view)
                    // A click on the tab that is already current does nothing; otherwise it
                    // deselects all tabs, selects this one, stores it, collapses the sheet,
                    // reloads, and saves the tab position for the next start.
                    tabView.setClick {
                        if (currentInvoiceTab != it) {
                            refreshInvoiceTabs()
                            tabView.isSelected(true)
                            currentInvoiceTab = tabView.tab
                            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            presenter.refresh(tabView.tab)
                            PreferencesUtils.getInstance().saveSubTabInvoce((currentInvoiceTab as InvoiceTab).position)
                        }
                    }
                    // Highlights the tab equal to the restored one and scrolls to it; if no tab
                    // matches, none is highlighted.
                    if (tabView.tab ==
                            currentInvoiceTab) setInvoiceStartTab(tabView)
                }
            }
            else -> {
                // Same steps as the invoice branch, for estimate tabs and their height.
                estimateStatusList.forEach { tabView ->
                    view.findViewById<FlexboxLayout>(R.id.flexboxTabLayout).layoutParams.height = requireContext().resources.getDimension(R.dimen.EstimateHeightBottomTab).toInt()
                    view.findViewById<LinearLayout>(R.id.bottom_sheet).layoutParams.height = requireContext().resources.getDimension(R.dimen.EstimateHeightBottomTab).toInt()
                    (tabView.view.parent as? ViewGroup)?.removeView(tabView.view)
                    view.findViewById<FlexboxLayout>(R.id.flexboxTabLayout).addView(tabView.view)
                    tabView.setClick {
                        if (currentEstimateTab != it) {
                            refreshEstimateTabs()
                            tabView.isSelected(true)
                            currentEstimateTab = tabView.tab
                            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            presenter.refresh(tabView.tab)
                            PreferencesUtils.getInstance().saveSubTabEstimate((currentEstimateTab as EstimateTab).position)
                        }
                    }
                    if (tabView.tab ==
                            currentEstimateTab) setEstimateStartTab(tabView)
                }
            }
        }
    }

    /**
     * All four sort buttons follow one pattern: mark the button checked, set the sort to its field
     * with the direction taken from isFilterDown, then reload the current tab.
     */
    private fun setClickFilterButton() {
        // isFilterDown() true gives DESC, false gives ASC.
        val sortOrder = { b: Boolean -> if (b) SortOrder.DESC else SortOrder.ASC }
        view!!.findViewById<FilterButton>(R.id.btn_id).setOnClickListener {
            view!!.findViewById<FilterButton>(R.id.btn_id).setChecked(true)
            presenter.setSort(Sort(SortItem.CUID, sortOrder(
                    view!!.findViewById<FilterButton>(R.id.btn_id).isFilterDown())))
            presenter.refresh(currentTab())
        }
        view!!.findViewById<FilterButton>(R.id.btn_opened_date).setOnClickListener {
            view!!.findViewById<FilterButton>(R.id.btn_opened_date).setChecked(true)
            presenter.setSort(Sort(SortItem.OPENED_DATE,
                    sortOrder(view!!.findViewById<FilterButton>(R.id.btn_opened_date).isFilterDown())))
            presenter.refresh(currentTab())
        }
        view!!.findViewById<FilterButton>(R.id.btn_invoiced_date).setOnClickListener {
            view!!.findViewById<FilterButton>(R.id.btn_invoiced_date).setChecked(true)
            presenter.setSort(Sort(SortItem.INVOICED_DATE,
                    sortOrder(view!!.findViewById<FilterButton>(R.id.btn_invoiced_date).isFilterDown())))
            presenter.refresh(currentTab())
        }
        view!!.findViewById<FilterButton>(R.id.btn_due_date).setOnClickListener {
            view!!.findViewById<FilterButton>(R.id.btn_due_date).setChecked(true)
            presenter.setSort(Sort(SortItem.DUE_DATE,
                    sortOrder(view!!.findViewById<FilterButton>(R.id.btn_due_date).isFilterDown())))
            presenter.refresh(currentTab())
        }
    }

    /**
     * Clears every tab, selects the start tab, then scrolls the strip after a delay so it is
     * visible.
     */
    private fun setInvoiceStartTab(invoiceTab: InvoiceTabView) {
        refreshInvoiceTabs()
        invoiceTab.isSelected(true)
        autoSmoothScroll()
    }

    private fun setEstimateStartTab(estimateTab: InvoiceTabView) {
        refreshEstimateTabs()
        estimateTab.isSelected(true)
        autoSmoothScroll()
    }

    /**
     * Deselects each invoice tab so at most one stays highlighted after a selection.
     */
    private fun refreshInvoiceTabs() {
        invoiceStatusList.forEach {
            it.isSelected(false)
        }
    }

    private fun refreshEstimateTabs() {
        estimateStatusList.forEach {
            it.isSelected(false)
        }
    }

    /**
     * Lays the tabs out in a row when the sheet is collapsed and in a column when it is expanded,
     * with CHANGING transitions animating the switch. Collapsing shows the FAB through an event
     * and scrolls back to the selected tab; starting a drag hides it. Other sheet states change
     * nothing.
     */
    private fun setUpBottomBar() {
        val behavior = BottomSheetBehavior.from(view!!.findViewById(R.id.bottom_sheet) as LinearLayout)
        view!!.findViewById<FlexboxLayout>(R.id.flexboxTabLayout).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        view!!.findViewById<FlexboxLayout>(R.id.flexboxTabLayout).flexDirection = FlexDirection.ROW
                        EventBusProvider.getInstance().post(FabChangeEvents(true))
                        autoSmoothScroll()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> view!!.findViewById<FlexboxLayout>(R.id.flexboxTabLayout).flexDirection = FlexDirection.COLUMN
                    BottomSheetBehavior.STATE_DRAGGING -> EventBusProvider.getInstance().post(FabChangeEvents(false))
                }
            }
        })
    }

    /**
     * The 500 ms delay lets layout finish first, because calculate() reads tab widths, and a view
     * that has not been laid out reports a width of 0.
     */
    fun autoSmoothScroll() {
        view!!.findViewById<HorizontalScrollView>(R.id.scrollView).postDelayed({ calculate() }, 500)
    }

    // Scrolls the tab strip by the total width of the tabs before the selected one
    private fun calculate() {
        var position = 0
        (if (category == InvoiceCategory.INVOICE) invoiceStatusList else estimateStatusList).takeWhile {
            it.tab != if (category == InvoiceCategory.INVOICE) currentInvoiceTab else currentEstimateTab
        }.forEach {
            position += it.view.width
        }
        // The screen may have closed in the 500 ms the scroll waited.
        view?.findViewById<HorizontalScrollView>(R.id.scrollView)?.smoothScrollBy(position, 0)
    }

    /**
     * Attaches and loads only when the presenter is not yet attached; a later resume after a pause
     * keeps the shown list. onDestroy is where it is detached.
     */
    override fun onResume() {
        super.onResume()
        if (!presenter.isAttached) {
            presenter.attach(this)
            presenter.refresh(if (category == InvoiceCategory.INVOICE) currentInvoiceTab else currentEstimateTab)
        }
        // Re-runs onCreateOptionsMenu, which replaces the search subscription.
        activity?.invalidateOptionsMenu()
    }

    /**
     * Detaches the presenter and ends the search stream so neither calls back into a destroyed
     * fragment.
     */
    override fun onDestroy() {
        presenter.detach()
        searchDisposable?.dispose()
        super.onDestroy()
    }

    override fun getContentResId(): Int {
        return R.layout.fragment_swipe_invoice_container
    }

    override fun blockViews(isBlock: Boolean) {
        // The mask covers the content while the presenter blocks input.
        view!!.findViewById<View>(R.id.mask).visibility = if (isBlock) View.VISIBLE else View.GONE
    }

    override fun showRefresh(show: Boolean) {
        swipeRefreshLayout?.let {
            it.isRefreshing = show
        }
    }

    override fun showItems(items: Collection<Invoice>) {
        // Appends to the adapter's current rows; clearItems is what empties them.
        mAdapter.addAll(items.toCollection(InvoiceList()))
    }

    override fun showNoItemsMessage(show: Boolean) {
        if (show) showNoAvailableInvoices()
        else mNoDataLayout?.visibility = View.GONE
    }

    private fun showNoDataLabelWithText(text: String) {
        mNoDataText?.text = text
        mNoDataImage?.setImageResource(R.drawable.empty_invoices_estimate_vector)
        mNoDataLayout?.visibility = View.VISIBLE
    }

    /**
     * Estimates use a message with the record name from preferences, lowercased; every other
     * category uses the fixed invoice text.
     */
    private fun showNoAvailableInvoices() {
        var string = ""
        when (category) {
            InvoiceCategory.ESTIMATE -> {
                string = String.format(getString(R.string.no_estimates), PreferencesUtils.getInstance().restoreEstimateRecordName().toLowerCase())
            }
            else -> {
                string = getString(R.string.no_invoices_all)
            }
        }
        showNoDataLabelWithText(string)
    }

    override fun clearItems() {
        mAdapter.clear()
    }

    override fun showContentLoading() {
        view!!.findViewById<View>(R.id.loadingLayout)?.let {
            it.visibility = View.VISIBLE
        }
    }

    override fun hideContentLoading() {
        swipeRefreshLayout?.isRefreshing = false
        view!!.findViewById<View>(R.id.loadingLayout)?.let {
            it.visibility = View.GONE
        }
    }

    /**
     * The presenter loads the page after the ones already shown.
     */
    override fun onScrolledToBottom() {
        super.onScrolledToBottom()
        presenter.loadNextPage()
    }

    /**
     * The isLoading checks keep at most one progress row. The insert notice is posted because this
     * can run inside a scroll callback, where RecyclerView rejects adapter change notices; it
     * targets the last position, where the progress row is reported.
     */
    override fun showPagingProgress(show: Boolean) {
        mAdapter?.let {
            if (show) {
                if (!it.isLoading) {
                    it.showProgress()
                    mRecyclerView?.post { it.notifyItemInserted(it.itemCount - 1) }
                }
            } else if (it.isLoading) it.hideProgress()
        }
    }

    /**
     * An empty query, such as after clearing the search box, reloads the plain tab list instead of
     * searching.
     */
    override fun search(query: String) {
        if (query.isEmpty()) {
            presenter.refresh(currentTab())
        } else {
            presenter.search(query, authorId, currentTab())
        }
    }

    /**
     * Categories other than INVOICE and ESTIMATE fall back to AllInvoices.ALL.
     */
    private fun currentTab(): InvoiceEstimateStatus {
        return when (category) {
            InvoiceCategory.INVOICE -> currentInvoiceTab
            InvoiceCategory.ESTIMATE -> currentEstimateTab
            else -> AllInvoices.ALL
        }
    }

    /**
     * Pages only once the list holds at least 25 items and the last visible row is the adapter's
     * last index; for example, with 25 items and row 24 visible, the next page loads, while a list
     * of 24 never pages.
     */
    override fun checkCurrentScrollPosition(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?, layoutManager: androidx.recyclerview.widget.LinearLayoutManager?) {
        layoutManager?.let { lm ->
            adapter?.let { ad ->
                if (mAdapter.itemCount >= 25) {
                    if (lm.findLastVisibleItemPosition() == ad.itemCount - 1) {
                        onScrolledToBottom()
                    }
                }
            }
        }
    }

    override fun showError(message: String?) {
    }

    /**
     * Inflates the search menu and connects its SearchView to the activity's searchable config.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_invoice_menu, menu)
        val searchItem: MenuItem = menu.findItem(R.id.action_search)
        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = "Search"
        val searchManager = activity!!.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(activity!!.componentName))

        val searchPlate = searchView.findViewById(R.id.search_src_text) as AutoCompleteTextView
        // Sets a custom cursor drawable through the hidden TextView field
        try {
            val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            with(f) { isAccessible = true; set(searchPlate, R.drawable.cursor_order) }
        } catch (ignored: Exception) {
        }

        val searchManager1 = activity!!.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager1.getSearchableInfo(activity!!.componentName))

        // The menu can be built again (see onResume), so the old subscription is ended before a
        // new one is made; otherwise each query would run once per subscription.
        searchDisposable?.dispose()
        // Debounce sends a query only after 300 ms without changes, so typing "abc" quickly gives
        // one search. RxJava's debounce emits on its computation scheduler, so results are moved
        // back to the main thread before search() touches the presenter and views.
        searchDisposable = RxSearchView.fromSearchView(searchView)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { query -> search(query) }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Toggles the filter block: tag "true" means closed, and a click opens it to filterHeight with
     * the active icon; otherwise it closes it to height 0. The CHANGING transitions animate the
     * height change, and returning true marks the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter -> {
                view!!.findViewById<RelativeLayout>(R.id.contentLayout).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                view!!.findViewById<LinearLayout>(R.id.filterLayout).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                if (view!!.findViewById<View>(R.id.filterBlock).tag == "true") {
                    view!!.findViewById<View>(R.id.filterBlock).tag = "false"
                    item.setIcon(R.drawable.filter_list_active_vector)
                    view!!.findViewById<View>(R.id.filterBlock).layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, filterHeight.toInt())
                } else {
                    view!!.findViewById<View>(R.id.filterBlock).tag = "true"
                    item.setIcon(R.drawable.filter_list_vector)
                    view!!.findViewById<View>(R.id.filterBlock).layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0)
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}

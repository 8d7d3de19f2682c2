/*
 * Shows a paged list of orders in a RecyclerView driven by OrderListViewModel's viewState, which
 * swaps loading, empty and row views as states arrive. User actions go back to the view model:
 * scrolling to the bottom loads the next page, swipe refresh restarts, search text runs a search,
 * and a filter chosen in FilterOrderActivity is applied with a fixed sort. The adapter and scroll
 * logic share the adapter's loading flag so that only one next-page request runs at a time.
 * Injection must finish before the adapter is built, since the adapter needs company and its
 * callbacks use viewModel.
 */
package com.lanlavex.fieldpulse.ui.fragments.order

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Sort
import com.lanlavex.fieldpulse.model.SortItem
import com.lanlavex.fieldpulse.model.SortOrder
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.orders.databinding.OrderListFragmentBinding
import com.lanlavex.fieldpulse.orders.model.FilterView
import com.lanlavex.fieldpulse.orders.model.OrderListFilter
import com.lanlavex.fieldpulse.orders.model.toFilterAttributes
import com.lanlavex.fieldpulse.orders.ui.adapters.OrderListAdapter
import com.lanlavex.fieldpulse.orders.ui.state.OrderListViewState
import com.lanlavex.fieldpulse.orders.viewmodel.OrderListViewModel
import com.lanlavex.fieldpulse.ui.activities.order.EditOrderActivity
import com.lanlavex.fieldpulse.ui.activities.order.FilterOrderActivity
import com.lanlavex.fieldpulse.ui.activities.order.OrderActivity
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceSwipeFragment

import javax.inject.Inject

import timber.log.Timber

class OrderListFragment : BaseServiceSwipeFragment() {

    /**
     * Last filter returned by FilterOrderActivity; null means the list is unfiltered. It is passed
     * back as an extra so the filter screen opens with the current choice.
     */
    private var filters: FilterView? = null

    private lateinit var binding: OrderListFragmentBinding

    //region Injected Properties
    @Inject
    lateinit var company: Company
    @Inject
    lateinit var viewModel: OrderListViewModel

    private lateinit var adapter: OrderListAdapter

    //endregion

    companion object {
        const val REQUEST_CODE = 9150
        @JvmStatic
        fun newInstance() = OrderListFragment()
    }

    override fun getContentResId() =  R.layout.order_list_fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getContentResId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)

        // Must run before the adapter is built below, since reading the lateinit company or
        // viewModel earlier throws.
        fieldpulseComponent()
            .orderListScreenComponent()
            .withFragment(this)
            .build()
            .inject(this)

        val context = requireContext()
        // A row tap opens the order and an edit opens the editor; a delete goes to the view model,
        // and the row is removed only when OrderDeleted arrives.
        adapter = OrderListAdapter(context, company, { orderId -> OrderActivity.launch(requireContext(), orderId) }, { id -> viewModel.deleteOrder(id) }, {id -> EditOrderActivity.launchForEdit(requireActivity(), id)})
        val manager = LinearLayoutManager(requireContext())

        with(binding.recyclerView) {
            layoutManager = manager
            // The qualifier is needed because a bare adapter inside with() would resolve to the
            // RecyclerView's own property.
            adapter = this@OrderListFragment.adapter
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)
                // Runs on every scroll step, so onScrolledToBottom can fire many times while the
                // bottom row stays in view.
                checkCurrentScrollPosition(adapter, manager)
            }
        })

        binding.btnAdd.setOnClickListener {
            EditOrderActivity.launchForCreate(requireContext())
        }

        // Tied to viewLifecycleOwner so the observer is dropped when the view is destroyed and not
        // doubled when it is recreated.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is OrderListViewState.LoadingFirstPage -> {
                    adapter.clear()
                    // The binding exposes loadingLayout as nullable, hence the safe call.
                    binding.loadingLayout?.isVisible = true
                    binding.noDataText.isVisible = false
                }
                is OrderListViewState.LoadingNextPage -> {
                    adapter.showProgress()
                    Timber.d("Loading Orders Next Page")
                }
                is OrderListViewState.Refreshing -> {
                    binding.loadingLayout?.isVisible = state.isLoading
                }
                is OrderListViewState.FinishedLoading -> {
                    binding.loadingLayout?.isVisible = false
                    binding.swiperefresh.isRefreshing = false
                    // Removes the progress row only if LoadingNextPage added one.
                    if (adapter.isLoading()) {
                        adapter.hideProgress()
                    }
                }
                is OrderListViewState.OrdersResult -> {
                    when (state) {
                        is OrderListViewState.OrdersResult.Success -> {
                            // Success replaces every row instead of appending, so each Success
                            // must carry the full list to show, earlier pages included.
                            adapter.clear()
                            adapter.addItems(state.orders)
                            if (state.orders.isEmpty()) {
                                binding.noDataText.isVisible = true
                            } else {
                                binding.noDataText.isVisible = false

                            }
                        }
                        is OrderListViewState.OrdersResult.Failure -> {
                            // Rows already shown stay; only an empty list says there are none.
                            if (adapter.itemCount == 0) binding.noDataText.isVisible = true
                        }
                        is OrderListViewState.OrdersResult.OrderDeleted -> {
                            // Removes just the deleted order's row and leaves the rest in place.
                            adapter.removeOrder(state.orderId)
                        }
                    }
                }
            }
        }

        binding.swiperefresh.setOnRefreshListener {
            // The swipe spinner is stopped only by a later FinishedLoading state.
            viewModel.restart()
        }
        // Runs each time the view is created, so returning to this screen reloads the list.
        viewModel.refresh()

        // Tapping the filter banner clears the filter: the banner is hidden, the top padding is
        // removed, and a null filter is applied.
        binding.filterBlock.setOnClickListener {
            binding.filterBlock.visibility = View.GONE
            binding.recyclerView.setPadding(0, 0, 0, 0)
            adapter.clear()
            filters = null
            viewModel.applyFilter(null)

        }
    }

    private fun checkCurrentScrollPosition(adapter: OrderListAdapter, manager: LinearLayoutManager) {
        // Holds the last visible position, not the first. With 20 rows and row 19 in view, 19 ==
        // 20 - 1 counts as the bottom. With an empty adapter both sides are -1, so that also
        // counts.
        val firstVisibleItem = manager.findLastVisibleItemPosition()

        if (firstVisibleItem == adapter.itemCount  - 1) {
            // Scrolled to bottom
            onScrolledToBottom()
        }
    }

    override fun onScrolledToBottom() {
        super.onScrolledToBottom()
        // The isLoading check stops repeated scroll events from asking for another page while the
        // progress row is shown.
        if (!adapter.isLoading()) viewModel.loadNextPage()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.orders_menu, menu)

        val searchItem: MenuItem = menu.findItem(R.id.action_search)

        val searchView = searchItem.actionView as SearchView
        // The hint colour follows the saved night-mode preference, applied through HTML font
        // markup.
        if (PreferencesUtils.getInstance().restoreNightMode()) {
            searchView.queryHint =
                Html.fromHtml("<font color = #767676>Search</font>")
        } else {
            searchView.queryHint =
                Html.fromHtml("<font color = #8BB8DB>Search</font>")
        }

        // activity!! throws if the fragment is not attached; the menu is only built while it is
        // attached.
        val searchManager: SearchManager = activity!!.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(activity!!.componentName))


        val searchTextView: AutoCompleteTextView = searchView.findViewById(R.id.search_src_text) as AutoCompleteTextView
        try {
            // Reflection sets TextView's private cursor drawable field. Any exception is
            // swallowed, so the search field keeps its default cursor instead of crashing.
            val mCursorDrawableRes = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            mCursorDrawableRes.isAccessible = true
            mCursorDrawableRes[searchTextView] = R.drawable.cursor_order
        } catch (e: Exception) {
        }

        val searchManager1: SearchManager = activity!!.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager1.getSearchableInfo(activity!!.componentName))

        // Shared by both listeners: the first text change after the menu is built, or after a
        // close, does not search. It only arms later changes.
        var isOpen = false
        // Returning true overrides SearchView's default close behaviour of clearing and
        // collapsing; the listener only resets isOpen.
        searchView.setOnCloseListener {
            isOpen = false
            true
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submit does nothing extra, because the search already runs on each text change.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (isOpen) {
                    // Null text is sent as an empty query.
                    viewModel.search(newText ?: "")
                }
                isOpen = true
                return true
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FilterOrderActivity.REQUEST_CODE) {
            if (data != null) {
                // as? yields null if the extra is missing or of another type. In that case filters
                // is cleared but the banner and the view model's filter stay as they were.
                filters = data.getSerializableExtra("FILTERS") as? FilterView

                if (filters != null) {

                    binding.filterBlock.visibility = View.VISIBLE
                    // A 110-pixel top padding is kept while the banner is visible and reset to 0
                    // wherever it is hidden.
                    binding.recyclerView.setPadding(0, 110, 0 , 0)
                    binding.recyclerView.smoothScrollToPosition(0)
                    adapter.clear()
                    // Filtered results are always sorted by order number, descending.
                    viewModel.applyFilter(OrderListFilter.MultipleOrderFilters(filters!!.toFilterAttributes(),Sort(SortItem.ORDER_NUMBER, SortOrder.DESCENDING), null))
                }
            } else {
                // The result code is not checked, so any return without data clears the filter.
                binding.filterBlock.visibility = View.GONE
                binding.recyclerView.setPadding(0, 0, 0, 0)
                viewModel.applyFilter(null)
                filters = null
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_filter) {
            // Started from the fragment so that its onActivityResult gets the filter back.
            startActivityForResult(Intent(requireContext(), FilterOrderActivity::class.java).putExtra(FilterOrderActivity.FILTER, filters), FilterOrderActivity.REQUEST_CODE)
        }
        // Returns true for every item, so the framework treats every menu selection as handled
        // here.
        return true
    }
}

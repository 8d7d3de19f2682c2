/*
 * Shows a paged list of orders, optionally limited to a parent bundle passed in the fragment
 * arguments. In onViewCreated the fragment injects its view model and company, wires an adapter
 * with open, delete and edit callbacks, and observes view states that drive the rows, the loading
 * overlay, the empty-list text and the swipe spinner. It then hands the view model a default
 * filter sorted by order number, descending. Reaching the last row asks for the next page, while
 * swipe refresh and refresh() restart the view model. newInstance is the way to supply the parent
 * bundle.
 */
package com.lanlavex.fieldpulse.ui.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Sort
import com.lanlavex.fieldpulse.model.SortItem
import com.lanlavex.fieldpulse.model.SortOrder
import com.lanlavex.fieldpulse.orders.databinding.OrderListFragmentBinding
import com.lanlavex.fieldpulse.orders.model.OrderListFilter
import com.lanlavex.fieldpulse.orders.ui.adapters.OrderListAdapter
import com.lanlavex.fieldpulse.orders.ui.state.OrderListViewState
import com.lanlavex.fieldpulse.orders.viewmodel.OrderListViewModel
import com.lanlavex.fieldpulse.ui.activities.order.EditOrderActivity
import com.lanlavex.fieldpulse.ui.activities.order.OrderActivity
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceSwipeFragment
import java.io.Serializable
import javax.inject.Inject
import timber.log.Timber

class OrderParentListFragment : BaseServiceSwipeFragment() {

    private lateinit var binding: OrderListFragmentBinding

    @Inject
    lateinit var viewModel: OrderListViewModel

    @Inject
    lateinit var company: Company

    private val parentBundle: ParentBundle by lazy {
        // A missing argument, or one that is not a ParentBundle, falls back to NONE, which also
        // leaves the add button visible.
        arguments?.get(PARENT_BUNDLE) as? ParentBundle ?: ParentBundle.NONE
    }

    private val loadingLayout: View? by lazy {
        activity?.findViewById(com.engage.engage.R.id.loadingLayout)
    }

    override fun getContentResId() = R.layout.order_list_fragment

    private lateinit var adapter: OrderListAdapter
    /**
     * Fires when the last visible position equals itemCount - 1; with 20 rows, seeing row 19
     * counts as the bottom. It runs on every scroll event while at the bottom, so
     * onScrolledToBottom's loading check is what stops repeated page requests.
     */
    private fun checkCurrentScrollPosition(adapter: OrderListAdapter, layoutManager: LinearLayoutManager) {
        val currentVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val lastPossibleItemPosition = adapter.itemCount - 1
        if (currentVisibleItemPosition == lastPossibleItemPosition) {
            onScrolledToBottom()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before onViewCreated, because every later step reads views
        // through it.
        binding = DataBindingUtil.inflate(inflater, getContentResId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, so the lateinit viewModel and company throw if touched before
        // onViewCreated.
        fieldpulseComponent()
            .orderListScreenComponent()
            .withFragment(this)
            .build()
            .inject(this)

        // Row callbacks receive the order id; delete goes through the view model, which answers
        // with an OrderDeleted state.
        val onOpen = { orderId: String ->
            OrderActivity.launch(requireContext(), orderId)
            Unit
        }
        val onDelete = { orderId: String ->
            viewModel.deleteOrder(orderId)
            Unit
        }
        val onEdit = { orderId: String ->
            EditOrderActivity.launchForEdit(requireActivity(), orderId)
            Unit
        }
        adapter = OrderListAdapter(requireContext(), company, onOpen, onDelete, onEdit)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.run {
            this.layoutManager = layoutManager
            this.adapter = this@OrderParentListFragment.adapter
        }
        // Checks the position after each scroll so the next page is requested as soon as the last
        // row is reached.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkCurrentScrollPosition(adapter, layoutManager)
            }
        })

        binding.btnAdd.setOnClickListener {
            EditOrderActivity.launchForCreate(requireContext())
        }

        // Observing with viewLifecycleOwner ties updates to the view, so no state reaches a
        // destroyed binding.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is OrderListViewState.LoadingFirstPage -> {
                    // A first-page load drops the old rows and hides the empty text until a result
                    // arrives.
                    adapter.clear()
                    binding.loadingLayout?.visibility = View.VISIBLE
                    binding.noDataText.visibility = View.GONE
                }
                is OrderListViewState.LoadingNextPage -> {
                    adapter.showProgress()
                    Timber.d("Loading Orders Next Page")
                }
                is OrderListViewState.FinishedLoading -> {
                    binding.loadingLayout?.visibility = View.GONE
                    binding.swiperefresh.isRefreshing = false
                    // The progress row is removed only if one is present, since FinishedLoading
                    // also follows first-page loads.
                    if (adapter.isLoading()) {
                        adapter.hideProgress()
                    }
                }
                is OrderListViewState.Refreshing -> {
                    binding.loadingLayout?.visibility = if (viewState.isLoading()) View.VISIBLE else View.GONE
                }
                is OrderListViewState.OrdersResult -> {
                    when (viewState) {
                        is OrderListViewState.OrdersResult.OrderDeleted -> {
                            adapter.removeOrder(viewState.orderId)
                        }
                        is OrderListViewState.OrdersResult.Success -> {
                            // Success replaces the adapter contents rather than appending, so each
                            // result must carry the full list to be shown.
                            adapter.clear()
                            adapter.addItems(viewState.orders)
                            if (viewState.orders.isEmpty()) {
                                binding.noDataText.visibility = View.VISIBLE
                            } else {
                                binding.noDataText.visibility = View.GONE
                            }
                        }
                        is OrderListViewState.OrdersResult.Failure -> {
                            // Rows already shown stay; only an empty list says there are none.
                            if (adapter.itemCount == 0) binding.noDataText.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        binding.swiperefresh.setOnRefreshListener {
            viewModel.restart()
        }

        // The filter is applied after the observer is set up, and again on every view creation, so
        // recreating the view starts the query over.
        viewModel.applyFilter(
            OrderListFilter.DefaultOrdersFilter(
                Sort(SortItem.ORDER_NUMBER, SortOrder.DESCENDING),
                parentBundle = parentBundle))
        // Orders scoped to a parent cannot be created from this screen.
        if (parentBundle != ParentBundle.NONE) {
            binding.btnAdd.visibility = View.GONE
        }
    }

    fun refresh() {
        viewModel.restart()
    }

    override fun onScrolledToBottom() {
        super.onScrolledToBottom()
        // Skips the request while a progress row shows a page is already loading.
        if (!adapter.isLoading()) {
            viewModel.loadNextPage()
        }
    }

    companion object {
        const val PARENT_BUNDLE = "parent_bundle_extra"
        const val REQUEST_CODE = 9150

        @JvmStatic
        fun newInstance(parentBundle: ParentBundle): OrderParentListFragment {
            val fragment = OrderParentListFragment()
            val extras = Bundle()
            extras.putSerializable(PARENT_BUNDLE, parentBundle)
            fragment.arguments = extras
            return fragment
        }
    }
}

/*
 * Shows a filter screen for orders and hands the chosen filter back to the activity that launched
 * it. A `FilterView` passed in the intent is used to pre-fill the status block, the customer and
 * team member blocks, and the two checkboxes. Users are loaded once at creation, and customers are
 * searched each time the customer text changes. Both arrive through the view model's `viewState`
 * LiveData, which refills the lists behind the autocomplete adapters. Picking a suggestion adds an
 * item view to its block, and that item removes itself through a callback. "Set filter" packs the
 * current selections into a new `FilterView` returned with `RESULT_OK`, while the reset menu
 * action returns `RESULT_OK` with no data.
 */
package com.lanlavex.fieldpulse.ui.activities.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.io.repository.CustomersRepository
import com.lanlavex.fieldpulse.core.io.repository.UsersRepository
import com.lanlavex.fieldpulse.core.ui.util.showSnackbar
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.api.CustomerApi2
import com.lanlavex.fieldpulse.network.api.OrdersApi
import com.lanlavex.fieldpulse.network.api.UserApi
import com.lanlavex.fieldpulse.network.util.NetworkUtil
import com.lanlavex.fieldpulse.orders.databinding.ActivityFilterOrderBinding
import com.lanlavex.fieldpulse.orders.io.repository.order.OrdersRepository
import com.lanlavex.fieldpulse.orders.model.FilterView
import com.lanlavex.fieldpulse.orders.ui.adapters.AutoCompleteCustomerAdapter
import com.lanlavex.fieldpulse.orders.ui.adapters.AutoCompleteTeamMemberAdapter
import com.lanlavex.fieldpulse.orders.ui.state.FilterOrderViewState
import com.lanlavex.fieldpulse.orders.ui.views.ItemCustomer
import com.lanlavex.fieldpulse.orders.ui.views.ItemTeamMember
import com.lanlavex.fieldpulse.orders.viewmodel.FilterOrdersViewModel
import com.lanlavex.fieldpulse.orders.viewmodel.factory.OrdersViewModelFactory

class FilterOrderActivity : AppCompatActivity() {

    lateinit var binding: ActivityFilterOrderBinding
    private lateinit var viewModel: FilterOrdersViewModel
    /**
     * Read lazily from the `FILTER` extra; it is null when the extra is missing or is not a
     * `FilterView`, and `setUpFilters` then leaves the views at their layout defaults.
     */
    val filters: FilterView? by lazy { intent?.getSerializableExtra(FILTER) as? FilterView }

    /**
     * These lists back the autocomplete adapters, so the result handlers clear and refill the same
     * instances in place and then notify the adapter, rather than replacing them.
     */
    private val customerList = ArrayList<Customer>()
    private val userList = ArrayList<User>()
    private val autoCompleteCustomersAdapter by lazy { AutoCompleteCustomerAdapter(this, customerList) }
    private val autoCompleteTeamMemberAdapter by lazy { AutoCompleteTeamMemberAdapter(this, userList) }

    companion object {
        const val FILTER = "FILTERS"
        /**
         * The caller should match the result of this screen against this code in its
         * `onActivityResult`.
         */
        const val REQUEST_CODE = 9911

        @JvmStatic
        fun launch(activity: Activity, filter: FilterView?) {
            // The input filter travels under the same `FILTER` key that the result uses, so a
            // caller can pass back the filter it received last time.
            val intent = Intent(activity, FilterOrderActivity::class.java)
                .putExtra(FILTER, filter)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_order)

        val ordersApi = NetworkUtil.createApiWithNullsSerialization(OrdersApi::class.java)
        val repository = OrdersRepository(ordersApi)

        val customerApi = NetworkUtil.createApi(CustomerApi2::class.java)
        val customerRepo = CustomersRepository(customerApi)

        val userApi = NetworkUtil.createApi(UserApi::class.java)
        val usersRepo = UsersRepository(userApi)

        // Only the orders, customers and users repositories are supplied, and the factory gets
        // null for its other three parameters.
        val factory = OrdersViewModelFactory(null, repository, null, null,
                customerRepo, usersRepo)

        viewModel = ViewModelProviders.of(this, factory).get(FilterOrdersViewModel::class.java)
        setUpActionBar()
        setUpFilters(filters)

        // Loading states drive the progress bars and result states drive the lists or error
        // messages; any other state type is ignored.
        viewModel.viewState.observe(this, Observer { state ->
            if (state is FilterOrderViewState.LoadingState) handleLoadingState(state)
            else if (state is FilterOrderViewState.Result) handleResultState(state)
        })

        // Users are requested once per creation, whereas customers are fetched only in response to
        // typing.
        viewModel.loadUsers()

        binding.customer.autocompleteText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The emptiness check means that clearing the field after a pick, or deleting all
                // the text, starts no search.
                if (s != null && s.isNotEmpty()) viewModel.searchCustomers(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.customer.autocompleteText.setAdapter(autoCompleteCustomersAdapter)
        binding.customer.autocompleteText.setOnItemClickListener { _, _, position, _ ->
            val customer = autoCompleteCustomersAdapter.getItem(position)
            customer?.let {
                // The item holds the id and name as a pair, the same shape `setUpFilters` builds
                // from a saved filter, so both paths produce identical block entries.
                val pair = Pair(it.id!!, it.fullName)
                val item = ItemCustomer(this, pair) { itemCustomer ->
                    binding.customerBlock.removeCustomer(itemCustomer)
                }
                binding.customerBlock.addCustomer(item)
                // Clearing the text readies the field for the next search; because the text is
                // then empty, the watcher sends no request.
                binding.customer.autocompleteText.setText("")
            }
        }

        // The filter is built from what the blocks and checkboxes hold at the moment of the click,
        // not from the filter that was passed in.
        binding.buttonSetFilter.setOnClickListener {
            val statuses = binding.statusBlock.getSelectedStatuses()
            // This local value shadows the field of the same name: it holds the customers selected
            // in the block, not the autocomplete suggestions.
            val customerList = binding.customerBlock.getSelectedCustomers()
            val users = binding.teamMemberBlock.getSelectedUsers()
            val isActive = binding.checkActive.isChecked
            val isArchived = binding.checkArchived.isChecked
            val filter = FilterView(statuses, customerList, users, isActive, isArchived)
            val intent = Intent()
            intent.putExtra(FILTER, filter)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.btnClearStatus.setOnClickListener { binding.statusBlock.clearStatuses() }
        binding.btnSelectStatus.setOnClickListener { binding.statusBlock.selectAllStatuses() }
        binding.btnClearCustomer.setOnClickListener { binding.customerBlock.removeAllCustomers() }
        binding.btnClearUsers.setOnClickListener { binding.teamMemberBlock.removeAllUsers() }
    }

    private fun handleResultState(state: FilterOrderViewState.Result) {
        if (state is FilterOrderViewState.Result.CustomersResult) {
            handleCustomersResult(state)
        } else if (state is FilterOrderViewState.Result.UsersResult) {
            handleUsersResult(state)
        }
    }

    /**
     * Customers with an empty full name are dropped, so three results with one blank name leave
     * two suggestions; a failure only shows a snackbar and keeps the previous suggestions.
     */
    private fun handleCustomersResult(state: FilterOrderViewState.Result) {
        if (state is FilterOrderViewState.Result.CustomersResult.Success) {
            val customers = state.customers.filter { it.fullName.isNotEmpty() }
            customerList.clear()
            customerList.addAll(customers)
            autoCompleteCustomersAdapter.notifyDataSetChanged()
        } else if (state is FilterOrderViewState.Result.CustomersResult.Failure) {
            binding.root.showSnackbar(state.reason, resources.getColor(R.color.red))
        }
    }

    private fun handleUsersResult(state: FilterOrderViewState.Result.UsersResult) {
        if (state is FilterOrderViewState.Result.UsersResult.Success) {
            val users = state.users.filter { it.fullName.isNotEmpty() }
            userList.clear()
            userList.addAll(users)
            autoCompleteTeamMemberAdapter.notifyDataSetChanged()
            // The adapter and the click listener are attached only after a successful users load,
            // so the team member field offers no suggestions before then, and each later success
            // attaches them again.
            binding.teamMember.autocompleteText.setAdapter(autoCompleteTeamMemberAdapter)
            binding.teamMember.autocompleteText.setOnItemClickListener { _, _, position, _ ->
                val user = autoCompleteTeamMemberAdapter.getItem(position)
                user?.let {
                    val pair = Pair(it.id!!, it.fullName)
                    val item = ItemTeamMember(this, pair) { itemMember ->
                        binding.teamMemberBlock.removeUser(itemMember)
                    }
                    binding.teamMemberBlock.addUser(item)
                    binding.teamMember.autocompleteText.setText("")
                }
            }

        } else if (state is FilterOrderViewState.Result.UsersResult.Failure) {
            binding.root.showSnackbar(state.reason, resources.getColor(R.color.red))
        }
    }

    /**
     * A loading flag of true shows the matching progress bar; false sets it to `GONE`, which also
     * frees the space it takes in the layout.
     */
    private fun handleLoadingState(state: FilterOrderViewState.LoadingState) {
        if (state is FilterOrderViewState.LoadingState.LoadingCustomers) {
            if (state.isLoading) binding.customerStatusBar.visibility = View.VISIBLE
            else binding.customerStatusBar.visibility = View.GONE
        } else if (state is FilterOrderViewState.LoadingState.LoadingUsers) {
            if (state.isLoading) binding.userStatusBar.visibility = View.VISIBLE
            else binding.userStatusBar.visibility = View.GONE
        }
    }

    /**
     * The saved filter is rebuilt with the same removal callbacks as interactive picks, so
     * restored entries can be removed the same way.
     */
    private fun setUpFilters(filter: FilterView?) {
        filter?.let {
            binding.statusBlock.setStatuses(it.statuses)

            // Each entry destructures into an id and a name, which are repacked as the pair that
            // the item views take.
            for ((customerId, customerName) in it.customers) {
                val pair = Pair(customerId, customerName)
                val customer = ItemCustomer(this, pair) { itemCustomer ->
                    binding.customerBlock.removeCustomer(itemCustomer)
                }
                binding.customerBlock.addCustomer(customer)
            }

            for ((userId, userName) in it.users) {
                val pair = Pair(userId, userName)
                val user = ItemTeamMember(this, pair) { item ->
                    binding.teamMemberBlock.removeUser(item)
                }
                binding.teamMemberBlock.addUser(user)
            }

            binding.checkActive.isChecked = it.isActive
            binding.checkArchived.isChecked = it.isArchived
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.res_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home acts as back without setting a result, so the caller receives the default cancelled
     * result; the reset action returns `RESULT_OK` with null data, which lets the caller tell a
     * reset apart from a newly set filter.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_reset -> {
                setResult(Activity.RESULT_OK, null)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setUpActionBar() {
        // The title is set on the toolbar before it becomes the support action bar, and the close
        // icon replaces the default up arrow.
        binding.toolbar.title = "Filter"
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)
    }
}

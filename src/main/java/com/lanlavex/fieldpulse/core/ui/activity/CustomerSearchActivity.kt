/*
 * Lets the user search customers and, in CHOOSE mode, return the tapped or newly created customer
 * to the calling activity through setResult. Text from the search field is debounced, deduplicated
 * and sent to the presenter as a search, or as a dialog-style refresh when it becomes empty. The
 * presenter is injected in onCreate only when a stored user exists, attached and first refreshed
 * in onResume, and detached in onDestroy. The overridden view methods clear the adapter, append
 * pages and toggle loading and empty-state views. Scrolling to the last row asks the presenter for
 * another page unless one is already loading.
 */
package com.lanlavex.fieldpulse.core.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlavex.fieldpulse.core.R
import com.lanlavex.fieldpulse.core.di.module.CustomerSearchScreenModule
import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerListContract
import com.lanlavex.fieldpulse.core.ui.adapter.CustomerListAdapter
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.core.ui.util.RxSearchView
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.CustomerList
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.model.OpenMode
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Searchable
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.network.model.error.AppError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

open class CustomerSearchActivity : BaseServiceActivity(), CustomerListContract.CustomerListView, Searchable {

    companion object {
        /**
         * Request code passed to startActivityForResult; the caller matches it in its own
         * onActivityResult to read CUSTOMER_EXTRA.
         */
        const val REQUEST_CODE = 6297
        /**
         * Key under which the chosen customer is returned, both after a row tap and after a
         * customer is created.
         */
        const val CUSTOMER_EXTRA = "CustomerListActivity_CUSTOMER_EXTRA"
        const val ONE_USER = "one_user"
        const val OPEN_MODE = "open_mode"

        @JvmStatic
        fun launch(activity: Activity, openMode: OpenMode, oneUser: Boolean) {
            // Both extras are read back with getSerializableExtra, so the OpenMode value must
            // travel as a Serializable for the lazy properties below to see it.
            activity.startActivityForResult(
                Intent(activity, CustomerSearchActivity::class.java)
                    .putExtra(OPEN_MODE, openMode)
                    .putExtra(ONE_USER, oneUser),
                REQUEST_CODE
            )
        }
    }

    /**
     * Last query sent to the presenter; noCustomersMessage uses it to pick between the generic and
     * the name-specific empty message.
     */
    private var queryText: String = ""
    private var isOffline: Boolean = false
    /**
     * Pagination guard: set in onScrolledToBottom before a page load and cleared when
     * renderCustomerList appends the page, so repeated scroll events at the bottom issue one
     * request.
     */
    private var isLoading: Boolean = false
    /**
     * Held so onDestroy can dispose the search stream and stop it calling into a destroyed
     * activity.
     */
    private var searchDisposable: Disposable? = null
    private val mOneUser by lazy {
        // A missing extra, or one that is not a Boolean, falls back to true.
        intent?.getSerializableExtra(ONE_USER) as? Boolean ?: true
    }

    private val mOpenMode by lazy {
        // A missing or mistyped extra falls back to CHOOSE, which enables row selection and the
        // add button.
        intent?.getSerializableExtra(OPEN_MODE) as? OpenMode ?: OpenMode.CHOOSE
    }
    @Inject
    lateinit var mPresenter: CustomerListContract.CustomerListPresenter
    /**
     * Built on first use, which is setupViews or a row tap, both after the activity exists.
     */
    val mAdapter: CustomerListAdapter by lazy {
        CustomerListAdapter(getActivity(), null, CustomerListType.ALL, openCustomerListener)
    }

    /**
     * Only CHOOSE mode returns the tapped customer and closes the screen; any other mode ignores
     * the tap.
     */
    open val openCustomerListener = RecyclerItemClickListener.OnItemClickListener { _, position ->
        val customer = mAdapter.getCustomer(position)
        when (mOpenMode) {
            OpenMode.CHOOSE -> {
                val intent = Intent()
                intent.putExtra(CUSTOMER_EXTRA, customer as Parcelable?)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            else -> {
            }
        }
    }

    override fun showError(error: AppError) {
        // Routes to the contract's default showError instead of the one inherited from
        // BaseServiceActivity.
        super<CustomerListContract.CustomerListView>.showError(error)
    }

    override fun onConnectivityChanged(isOnline: Boolean) {
        super.onConnectivityChanged(isOnline)
        val offlineMode = PreferencesUtils.getInstance().restoreOfflineMode()
        // Offline if the stored offline-mode preference is on, whatever the network says;
        // otherwise offline only when the network is down. Example: preference false, isOnline
        // false gives isOffline true.
        isOffline = if (offlineMode) true else !isOnline

        if (!isOffline) {
            // Window.statusBarColor exists only from API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = resources.getColor(R.color.status_bar_color_SEARCH)
            }
            findViewById<FrameLayout>(R.id.offline_status_bar).visibility = View.GONE
            if (mOpenMode == OpenMode.CHOOSE) {
                // The add button comes back only in CHOOSE mode; offline it is hidden in every
                // mode.
                findViewById<View>(R.id.btnAdd).visibility = View.VISIBLE
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = resources.getColor(R.color.offline_mode)
            }
            findViewById<FrameLayout>(R.id.offline_status_bar).visibility = View.VISIBLE
            findViewById<View>(R.id.btnAdd).visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_customer)
        val user = PreferencesUtils.getInstance().restoreUser()
        // Without a stored user the screen finishes before injection; Android then skips onResume,
        // and onDestroy checks isInitialized because mPresenter was never set.
        if (user != null) {
            coreComponent()
                .customerSearchScreenComponent()
                .withCustomerSearchScreenModule(
                    CustomerSearchScreenModule(
                        user,
                        ParentBundle.NONE, CustomerListType.ALL
                    )
                )
                .build()
                .inject(this)
            setUpActionBar()
            setupViews()
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Guard so returning from another screen does not re-attach the presenter and reload the
        // list.
        if (!mPresenter.isAttached()) {
            mPresenter.attach(this)
            mPresenter.refresh(LoadingMode.DEFAULT_LOADING)
        }
    }

    override fun onDestroy() {
        searchDisposable?.dispose()
        if (::mPresenter.isInitialized) {
            mPresenter.detach()
        }
        super.onDestroy()
    }

    private fun setUpActionBar() {
        val toolbar:Toolbar  = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun refresh() {}

    /**
     * The query is stored first so an empty result can name it in the no-data message.
     */
    override fun search(query: String) {
        queryText = query
        mPresenter.search(query)
    }

    override fun showContentLoading() {
        this.findViewById<View>(R.id.loadingLayout)?.visibility = View.VISIBLE
    }

    override fun hideContentLoading() {
        // Hides both loading indicators, whichever one the presenter chose to show.
        hideDialogLoading()
        this.findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
    }

    override fun showError(message: String?) {}
    override fun customersCount(): Int {
        return mAdapter.itemCount
    }

    /**
     * Appends rather than replaces, so pagination pages accumulate; clear empties the list between
     * queries.
     */
    override fun renderCustomerList(customers: CustomerList) {
        mAdapter.addAll(customers)
        isLoading = false
    }

    override fun clear() {
        mAdapter.clear()
    }

    override fun showDialogLoading() {
        // If showing the dialog throws, a short toast is shown instead so the user still sees that
        // loading started.
        try {
            dialogLoading.show()
        } catch (e: Exception) {
            val message = "Loading"
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }

    }

    override fun hideDialogLoading() {
        if (dialogLoading.isShowing) {
            dialogLoading.dismiss()
        }
    }

    override fun noCustomersMessage(visible: Boolean) {
        this.findViewById<ConstraintLayout>(R.id.noDataLayout).visibility = if (visible) View.VISIBLE else View.GONE
        // An empty queryText gives the generic message; otherwise the query is substituted into
        // the no_customers_name format string.
        if (queryText.isEmpty()) {
            findViewById<TextView>(R.id.txtNoData).text = resources.getText(R.string.no_customers_text).toString()
        } else {
            findViewById<TextView>(R.id.txtNoData).text =
                String.format(resources.getText(R.string.no_customers_name).toString(), queryText)
        }
    }



    private fun setupViews() {
        findViewById<ImageView>(R.id.clearSearch).setOnClickListener {
            findViewById<EditText>(R.id.searchEditText).setText("")
            // Resetting queryText makes a later empty-state message the generic one again.
            queryText = ""
        }
        if (mOpenMode == OpenMode.CHOOSE) {
            findViewById<View>(R.id.btnAdd).visibility = View.VISIBLE
            findViewById<View>(R.id.btnAdd).setOnClickListener {
                EditCustomerActivity.launch(this)
            }
        }
        val searchEditText = findViewById<EditText>(R.id.searchEditText)
        // Debounce keeps only the last text after 300 ms of quiet, so typing "ab" then "abc"
        // quickly sends only "abc"; distinctUntilChanged drops a settled value equal to the
        // previous one. Empty text reloads the full list with dialog loading.
        searchDisposable = RxSearchView.fromEditText(searchEditText)
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { query: String ->
                if (query.isNotEmpty()) {
                    search(query)
                } else {
                    mPresenter.refresh(LoadingMode.DIALOG)
                }
            }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val layoutManager = LinearLayoutManager(getActivity())
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Checked on every scroll event; the isLoading flag keeps this from flooding the
                // presenter.
                checkCurrentScrollPosition(mAdapter, layoutManager)
            }
        })
    }

    private fun checkCurrentScrollPosition(
        adapter: RecyclerView.Adapter<*>?,
        layoutManager: LinearLayoutManager?
    ) {
        if (layoutManager != null && adapter != null) {
            // Example: with 20 items, last visible position 19 equals 20 - 1 and triggers a page
            // load unless one is already in progress.
            if (!isLoading && layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) {
                onScrolledToBottom()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // result of the customer creation screen
            if (requestCode == EditCustomerActivity.REQUEST_CODE) {
                val customer =
                    data?.getParcelableExtra<Customer>("EditCustomerActivity_CUSTOMER_EXTRA")
                val intent = Intent()
                intent.putExtra(CUSTOMER_EXTRA, customer as Parcelable?)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onScrolledToBottom() {
        // The presenter decides whether more pages exist; isLoading is set before the load call so
        // scroll events arriving meanwhile are ignored.
        if (mPresenter.isScrollNeed()) {
            isLoading = true
            mPresenter.load(loadingMode = LoadingMode.PAGINATION)
        }
    }
}

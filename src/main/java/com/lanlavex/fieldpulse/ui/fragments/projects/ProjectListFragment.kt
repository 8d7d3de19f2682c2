/*
 * Shows a paged, searchable list of projects for one list type and parent, driven by an injected
 * presenter through the ProjectListView contract. newInstance stores the type and parent in the
 * arguments, and onCreate reads them to build the screen module and inject the presenter, which is
 * attached in onResume and detached in onDestroy. The presenter pushes loading, item, empty and
 * error states back through the view methods. Scrolling to the end, pull-to-refresh and debounced
 * search text call back into the presenter. Connectivity changes, combined with the stored
 * offline-mode preference, switch refresh, search and the adapter's online state on or off.
 */
package com.lanlavex.fieldpulse.ui.fragments.projects

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.util.RxSearchView
import com.lanlavex.fieldpulse.di.module.ProjectListScreenModule
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.model.ProjectListType
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.ProjectListContract
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.adapters.ProjectListAdapter
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceSwipeFragment
import com.lanlavex.fieldpulse.utils.LinearLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.lang.reflect.Field
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ProjectListFragment : BaseServiceSwipeFragment(), ProjectListContract.ProjectListView {
	/**
	 * Does nothing until setChoseProject replaces it, so a plain list ignores selection.
	 */
	private var chooseFun:(Project)->Unit = {}
	private var isChooseMode = false
    private val disposable :CompositeDisposable = CompositeDisposable()
    /**
     * Kept apart from the composite so the subscription from an earlier menu can be removed when
     * the menu is built again.
     */
    private var searchDisposable: Disposable? = null


	@Inject
	lateinit var mPresenter: ProjectListContract.ProjectListPresenter


	private lateinit var findItem: MenuItem
	private lateinit var searchView: SearchView


	private val mAdapter: ProjectListAdapter by lazy {
		ProjectListAdapter(this.requireActivity(), ArrayList())
	}

	/**
	 * Read lazily in onCreate, so the arguments must already be set, as newInstance does; a
	 * missing or wrong-typed entry falls back to ALL, and the parent falls back to NONE.
	 */
	private val mListType:ProjectListType by lazy {
		arguments?.get(PROJECT_LIST_TYPE) as? ProjectListType ?:ProjectListType.ALL
	}
	private val mParentBundle:ParentBundle by lazy {
		arguments?.get(PARENT) as? ParentBundle ?:ParentBundle.NONE
	}

	/**
	 * The adapter only learns of chooser mode in onViewCreated, so this must be called before the
	 * view is created.
	 */
	fun setChoseProject(func: (Project) -> Unit){
		isChooseMode = true
		chooseFun = func
	}


	/**
	 * Starts true until the first connectivity callback arrives; showEmptyView and the search item
	 * read it.
	 */
	private var isOnline = true
	override fun onConnectivityChanged(isOnline: Boolean) {
		super.onConnectivityChanged(isOnline)
		// The list counts as offline if either the offline-mode preference is set or the network
		// is down, so a connected device in offline mode still gets isOff = true.
		var isOff = PreferencesUtils.getInstance().restoreOfflineMode() || !isOnline
		this.isOnline = !isOff
		swipeRefreshLayout?.isEnabled = !isOff
		mAdapter.setOnline(!isOff )
		// The menu may not exist yet; onCreateOptionsMenu applies isOnline itself when it runs
		// later.
		if (this::findItem.isInitialized) findItem.isVisible = !isOff
	}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fieldpulseComponent().projectListScreenComponent()
			.withProjectListScreenModule(ProjectListScreenModule(mListType, mParentBundle))
			.build().inject(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		mRecyclerView?.let {
			val layoutManager = LinearLayoutManager(this.activity)
			it.layoutManager = layoutManager
			it.adapter = mAdapter
			if (isChooseMode) {
				mAdapter.setChoseMode(true,chooseFun)
			}

			it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
				override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
					checkCurrentScrollPosition(
						mAdapter as? RecyclerView.Adapter<RecyclerView.ViewHolder>,
						layoutManager
					)
				}
			})
		}
		requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.let {
			it.isEnabled = true
			it.setOnRefreshListener {
				MenuItemCompat.collapseActionView(findItem);
				mPresenter.refreshProjectList()
			}
		}
    }

    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(true)
        // onResume runs on every return to the screen, so the presenter is attached only once and
        // stays attached until onDestroy.
        if (!mPresenter.isAttached()) mPresenter.attach(this)
    }

    override fun onDestroy() {
        if (!disposable.isDisposed) disposable.dispose()
        mPresenter.detach()
        super.onDestroy()
    }


    override fun showContentLoading() {
		requireView().findViewById<View>(R.id.loadingLayout)?.visibility = View.VISIBLE
    }

    override fun hideContentLoading() {
		requireView().findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
		requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing =  false
    }
    override fun showError(message: String?) {

    }

    override fun showError(error: AppError) {
		if (error is AppError.NetworkError)
			showNoItemsNetwork(true)
		else showNoItemsNetwork(true)

    }

    override fun clearItems() {
        mAdapter.clear()
    }
    override fun refresh() {
        mPresenter.refreshProjectList()
    }

	override fun showRefresh(show: Boolean) {
		requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing =  show
	}

    override fun showItems(items: Collection<Project>) {
        // Hands the adapter a list copy of the collection; clearing is a separate call through
        // clearItems.
        mAdapter.add(items.toList())
    }

	override fun showEmptyView(show: Boolean) {
		// Picks the empty-state text from the last known connectivity, so an empty list while
		// offline reads as a network problem and not as "no projects".
		if (isOnline) showNoItemsMessage(show) else showNoItemsNetwork(show)
	}


    override fun showNoItemsMessage(show: Boolean) {
        mNoDataText?.text = getString(R.string.no_projects)
        mNoDataImage?.setImageResource(R.drawable.empty_jobs_vector)
        mNoDataLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }

	fun showNoItemsNetwork(show: Boolean) {
		mNoDataText?.text = getString(R.string.network_unavailable_warning_offline_mode)
		mNoDataImage?.setImageResource(R.drawable.ic_cloud_off_black_24dp)
		mNoDataLayout?.visibility = if (show) View.VISIBLE else View.GONE
		// Also empties the list, so old rows are not shown behind the offline message.
		mAdapter.clear()
	}

    // Asks for the next page only once a full page is loaded and its last item is visible
    override fun checkCurrentScrollPosition(
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?,
        layoutManager: androidx.recyclerview.widget.LinearLayoutManager?
    ) {
        // With 25 items loaded and row 24 the last visible one, 24 == 25 - 1 and the next page is
        // asked for; with 20 items nothing happens, since a short page means there is no more to
        // load.
        if (layoutManager != null && adapter != null && mAdapter.itemCount >= 25
            && layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) {
            onScrolledToBottom()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search_menu, menu)
        findItem = menu.findItem(R.id.action_search)
        searchView = findItem.actionView as SearchView
		// Search is offered only while online, matching the refresh switch in
		// onConnectivityChanged.
		findItem.isVisible = this.isOnline
        val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
        // Lets the expanded search field take the whole toolbar width.
        searchView.maxWidth = Integer.MAX_VALUE
		val searchPlate:AutoCompleteTextView = searchView.findViewById(R.id.search_src_text) as AutoCompleteTextView
		try {
			// Sets the private cursor drawable field of TextView by reflection; any exception is
			// ignored, so the default cursor stays if the field cannot be set.
			val f: Field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
			f.isAccessible = true
			f.set(searchPlate, R.drawable.cursor_order)
		} catch (e: Exception) {
		}

        val searchManager2 = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager2.getSearchableInfo(activity?.componentName))
        // The menu can be built more than once; removing the old subscription from the composite
        // disposes it, so only one stream feeds the presenter.
        searchDisposable?.let { disposable.remove(it) }
        // The 100 ms debounce means quick typing such as "abc" sends only the last query, and
        // results are handled on the main thread.
        searchDisposable = RxSearchView.fromSearchView(searchView)
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ query ->
                mPresenter.search(query)
            })
            .also { disposable.add(it) }
    }

    companion object {
        private const val PROJECT_LIST_TYPE = "project_list_type"
        private const val PARENT = "parent_bundle"

        @JvmStatic
        fun newInstance(listType: ProjectListType, parentBundle: ParentBundle = ParentBundle.NONE) =
                ProjectListFragment().apply {
                    // Both values go in with putSerializable, so ProjectListType and ParentBundle
                    // must be Serializable to be stored and read back by the lazy fields.
                    this.arguments= Bundle().apply {
                        putSerializable(PROJECT_LIST_TYPE,listType)
                        putSerializable(PARENT,parentBundle)
                    }
                }
    }
}

/*
 * Shows a searchable, paged list of ReeceItem results, driven by a presenter that is injected in
 * onCreate and attached in onResume. Text typed into the toolbar's AutoCompleteTextView is
 * lowercased, trimmed and debounced, then passed to presenter.load, but only while
 * isActiveFragment is true; setSearchForVisibleFragment sets that flag and unsubscribeSearch
 * clears it. The presenter answers through the view callbacks, which append results to itemList
 * and the adapter and switch between the loading, no-data and empty-search views. Scrolling to the
 * last row calls onScrolledToBottom, which asks the presenter for the next page.
 */
package com.lanlavex.fieldpulse.ui.fragments.items

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.util.RxSearchView
import com.lanlavex.fieldpulse.di.module.ItemTemplateListScreenModule
import com.lanlavex.fieldpulse.model.invoice.item.ReeceItem
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateListContract
import com.lanlavex.fieldpulse.ui.adapters.ReeceItemListAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_item_list_reece.*
import timber.log.Timber

class ReeceItemListFragment  : ItemListFragment() , InvoiceItemTemplateListContract.ReeceItemListView {

    @Inject
    lateinit var presenter: InvoiceItemTemplateListContract.ReeceItemListPresenter
    /**
     * Checked when each debounced query arrives, so a hidden fragment ignores typing without
     * tearing down its subscription.
     */
    private var isActiveFragment = false

    // The search field is only wired up once the fragment becomes visible again, not on its first creation
    private var isFirstStart = true

    fun checkCurrentScrollPosition(adapter: ReeceItemListAdapter, layoutManager: LinearLayoutManager?) {
        if (layoutManager != null) {
            if (!isLoading) {
                // Fires only when the final adapter row is visible: with 20 rows, a last visible
                // position of 19 triggers loading, but 18 does not.
                if (layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1 ) {
                    onScrolledToBottom()
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSearchForVisibleFragment()
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = linearLayoutManager
        // The adapter is a fragment field that outlives the view, and
        // RecyclerView.Adapter.setHasStableIds throws once observers are registered, so it is
        // called only if needed and before the adapter is attached below.
        if (!adapter.hasStableIds()) adapter.setHasStableIds(true)
        val itemAnimator = recyclerView.itemAnimator
        // A zero change duration makes updated rows redraw in place instead of cross-fading.
        itemAnimator?.changeDuration = 0
        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkCurrentScrollPosition(adapter, linearLayoutManager)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The presenter is detached only in onDestroy, so later resumes find it still attached and
        // must not attach it twice.
        if (!presenter.isAttached()){
            presenter.attach(this)
        }
        val toolbar = (activity?.findViewById<View>(com.engage.engage.R.id.toolbar) as Toolbar)
        val autoCompleteTextView = toolbar.findViewById<View>(R.id.autoCompleteTextView) as AutoCompleteTextView
        // Each resume starts with an empty query in the shared toolbar field.
        autoCompleteTextView.text.clear()
    }

    override fun onDestroy() {
        searchDisposable?.dispose()
        presenter.detach()
        super.onDestroy()
    }

    override fun onScrolledToBottom() {
        super.onScrolledToBottom()
        // itemList grows across showItems calls until clearItems, so paging starts once at least
        // 10 items have been shown. A first page of 9 or fewer never requests more.
        if (itemList.size > 9 && !adapter.isLoading()) {
            presenter.loadNextPage()
        }

    }

    companion object {

        @JvmStatic
        fun newInstance() : ItemListFragment = ReeceItemListFragment()

    }




    /**
     * This is lazy because requireContext needs an attached fragment, which is not yet available
     * when fields are initialised at construction.
     */
    private val mAutoCompleteAdapter by
    lazy {
        ArrayAdapter<String>(requireContext(), android.R.layout.simple_dropdown_item_1line, arrayListOf())
    }


    private var autoCompleteTextView: AutoCompleteTextView? = null
    private var searchDisposable: Disposable? = null
    /**
     * Mirrors what has been added to the adapter, so onScrolledToBottom can count the shown
     * results.
     */
    private val itemList = ArrayList<ReeceItem>()

    private val adapter = ReeceItemListAdapter(object : ReeceItemListAdapter.ReeceOnAddItemClickListener() {
        override fun onAddItemClick(item: ReeceItem) {
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onResume and the search subscription use presenter; the
        // module fixes the screen to ItemSelectMode.MODE_SELECT.
        fieldpulseComponent()
            .itemTemplateListScreenComponentBuilder()
            .withItemTemplateListScreenModule(
                ItemTemplateListScreenModule(
                    ItemSelectMode.MODE_SELECT
                )
            )
            .build()
            .inject(this)
    }


    override fun getContentResId() = R.layout.fragment_item_list_reece

    override fun setSearchForVisibleFragment() {
        if (!isFirstStart) {
            isActiveFragment = true
            val toolbar = (activity?.findViewById<View>(com.engage.engage.R.id.toolbar) as Toolbar)
            autoCompleteTextView = toolbar.findViewById<View>(R.id.autoCompleteTextView) as AutoCompleteTextView
            setUpAutoCompleteTextView(autoCompleteTextView)
            // setUpAutoCompleteTextView has just attached mAutoCompleteAdapter, and this call
            // removes it again, so the field ends up with no suggestion adapter.
            autoCompleteTextView?.setAdapter(null)
        }

        isFirstStart = false
    }

    override fun unsubscribeSearch() {
        // Only the flag changes; the search subscription stays alive until it is replaced or
        // disposed in onDestroy.
        isActiveFragment = false
    }

    private fun setUpAutoCompleteTextView(autoCompleteTextView: AutoCompleteTextView?) {

        autoCompleteTextView?.apply {

            setText("")
            // Starting a fresh search drops any results from the previous query.
            clearItems()
            hint = "Search Reece"
            // A tap on the trailing drawable clears the query; any other touch opens the dropdown
            setOnTouchListener(OnTouchListener { view, motionEvent ->
                if (motionEvent.action === MotionEvent.ACTION_UP && motionEvent.rawX >= right - compoundDrawables[2].bounds.width()
                ) {
                    setText("")
                    return@OnTouchListener true
                } else {
                    showDropDown()
                }
                // Returning false lets the view still handle the touch itself, so focus and typing
                // keep working.
                false
            })

            setOnClickListener {
                requestFocus()
            }

            clearListSelection()
            setAdapter(mAutoCompleteAdapter)
            requestFocus()


            autoCompleteTextView?.let { textView ->
                searchDisposable?.dispose()
                // Typing "Pipe " quickly becomes a single load("pipe"), sent 500 ms after the last
                // keystroke. debounce emits off the main thread, so observeOn moves the result
                // back before the presenter is called.
                searchDisposable = RxSearchView.fromAutoCompleteTextView(textView)
                    .map { it ->   it.toLowerCase().trim() }
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe() {

                        if (isActiveFragment){
                            Timber.d("Loading $it")
                            presenter.load(it)
                        }
                    }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showError(error: InvoiceItemTemplateListContract.ReeceItemListView.ReeceItemListViewError) {
        when (error) {

            // A query that is too short shows the no-data text instead of the empty-search view.
            InvoiceItemTemplateListContract.ReeceItemListView.ReeceItemListViewError.SEARCH_QUERY_IS_SHORT -> {
                noDataText.visibility = View.VISIBLE
                empty_search_view.visibility = View.GONE
                loadingLayout.visibility = View.GONE
            }
            else -> {
                noDataText.visibility = View.GONE
                empty_search_view.visibility = View.VISIBLE
                loadingLayout.visibility = View.GONE
            }
        }

    }

    /**
     * The message is not displayed, and loadingLayout is left in whatever state it was in.
     */
    override fun showError(message: String?) {
        noDataText.visibility = View.GONE
        empty_search_view.visibility = View.VISIBLE
    }

    override fun showRefresh(show: Boolean) {
        if (show) {
            loadingLayout.visibility = View.VISIBLE
            noDataText.visibility = View.GONE
            empty_search_view.visibility = View.GONE
        } else {
            loadingLayout.visibility = View.GONE
        }

    }

    override fun showItems(items: Collection<ReeceItem>) {
        // Results are appended, not replaced; only clearItems resets the list. An empty batch
        // leaves the placeholder views as they are.
        itemList.addAll(items)
        if (!items.isEmpty()) {
            noDataText.visibility = View.GONE
            empty_search_view.visibility = View.GONE
        }
        adapter.addItems(items)
    }

    override fun showNoItemsMessage(show: Boolean) {
        noDataText.visibility = View.GONE
        empty_search_view.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun clearItems() {
        itemList.clear()
        adapter.clearItems()
    }

    override fun showPagingProgress(show: Boolean) {
        if (!show) adapter.hideProgress()
        else {
            adapter.showProgress()
            // Posting moves the insert notification out of the current call, which can be inside
            // onScrolled through loadNextPage; RecyclerView rejects adapter notifications during a
            // scroll callback or layout.
            recyclerView.post { adapter.notifyItemInserted(adapter.itemCount - 1) }
        }
    }

    override fun showContentLoading() {
        // Shows the full-screen loader and hides both empty-state views so they do not overlap it.
        loadingLayout.visibility = View.VISIBLE
        noDataText.visibility = View.GONE
        empty_search_view.visibility = View.GONE
    }

    override fun hideContentLoading() {
        loadingLayout.visibility = View.GONE
    }

}

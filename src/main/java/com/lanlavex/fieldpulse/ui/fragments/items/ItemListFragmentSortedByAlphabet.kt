/*
 * Lists invoice item templates fetched through an injected presenter, and drives a search box that
 * lives in the host activity's toolbar. onCreate injects the presenter using a module built from
 * the mode argument. Each onResume attaches the presenter if needed, clears the adapter when a
 * sticky UpdateTemplateListEvent is waiting, and asks for a refresh. The presenter answers through
 * the view callbacks below (items, loading, empty and paging states), and search text reaches
 * presenter.search after a debounce. A tap either posts a template on the shared event bus or
 * opens the editor, depending on the mode, and each batch of items also posts its list of names on
 * that bus.
 */
package com.lanlavex.fieldpulse.ui.fragments.items

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Spanned
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.core.ui.util.RxSearchView
import com.lanlavex.fieldpulse.di.module.ItemTemplateListScreenModule
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.model.InvoiceItemTemplateList
import com.lanlavex.fieldpulse.model.Query
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateListContract
import com.lanlavex.fieldpulse.mvp.model.ItemTemplateFilterAttribute
import com.lanlavex.fieldpulse.mvp.model.events.UpdateTemplateListEvent
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.FilterView
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceItemTemplateActivity
import com.lanlavex.fieldpulse.ui.adapters.InvoiceItemTemplateListAdapter
import com.lanlavex.fieldpulse.utils.EventBusProvider

import de.greenrobot.event.EventBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_item_list_by_alphabet.*

class ItemListFragmentSortedByAlphabet : ItemListFragment(), InvoiceItemTemplateListContract.InvoiceItemTemplateListView,
        FilterView {

    companion object {
        const val INVOICE_MODE = "INVOICE_MODE"

        /**
         * The mode is stored as a serializable argument, and invoiceMode reads it back later, so
         * the mode survives the fragment being recreated from its arguments.
         */
        @JvmStatic
        fun newInstance(mode: ItemSelectMode): ItemListFragment = ItemListFragmentSortedByAlphabet().apply {
            arguments = Bundle().apply {
                putSerializable(INVOICE_MODE, mode)
            }
        }
    }

    @Inject
    lateinit var presenter: InvoiceItemTemplateListContract.InvoiceItemTemplateListPresenter
    private var mAdapter: InvoiceItemTemplateListAdapter? = null
    private var invoiceItemTemplates: InvoiceItemTemplateList? = null
    private var isVisibilityFragment: Boolean = false
    private var searchDisposable: Disposable? = null
    // Built on first use because requireContext throws if the fragment is not yet attached to a
    // context.
    private val mAutoCompleteAdapter: ArrayAdapter<String> by lazy {
        val list = ArrayList<String>()
        ArrayAdapter<String>(requireContext(),
                android.R.layout.simple_dropdown_item_1line, list)
    }

    var autoCompleteTextView: AutoCompleteTextView? = null

    // Falls back to MODE_SELECT when there is no argument or it is not an ItemSelectMode.
    private val invoiceMode: ItemSelectMode by lazy {
        arguments?.get(INVOICE_MODE) as? ItemSelectMode ?: ItemSelectMode.MODE_SELECT
    }

    // Names of the templates kept by the mode filter in showItems, rebuilt on every call and
    // passed to the editor in edit mode.
    private val itemList = ArrayList<String>()

    private var nameNew: String = ""
    private var isLoadingList: Boolean = false
    private var inputTextWhenLoading: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading invoiceMode here triggers the lazy read of the arguments, so newInstance must
        // have set them before onCreate runs.
        fieldpulseComponent()
                .itemTemplateListScreenComponentBuilder()
                .withItemTemplateListScreenModule(ItemTemplateListScreenModule(invoiceMode))
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the toolbar search box before the list is set up, which sets the visibility flag
        // and starts the search subscription.
        setSearchForVisibleFragment()
        // The last flag is true only for MODE_SELECT, not for MODE_SELECT_JOB, even though both
        // handle taps the same way below.
        mAdapter = InvoiceItemTemplateListAdapter(activity, null, R.layout.item_invoice_item_template, invoiceMode == ItemSelectMode.MODE_SELECT)
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addOnItemTouchListener(
                RecyclerItemClickListener(activity) { view, i ->
                    when (invoiceMode) {
                        // Both select modes post the tapped template on the bus for whatever
                        // subscriber handles the choice; edit mode opens the editor; any other
                        // mode ignores taps.
                        ItemSelectMode.MODE_SELECT, ItemSelectMode.MODE_SELECT_JOB -> EventBusProvider.getInstance().post(mAdapter?.getSelectedTemplate(i))
                        ItemSelectMode.MODE_EDIT -> EditInvoiceItemTemplateActivity.launch(activity, mAdapter?.getTemplate(i), itemList)
                        else -> {
                        }
                    }
                })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs the base class position check with this adapter and layout manager on every
                // scroll event.
                checkCurrentScrollPosition(mAdapter, linearLayoutManager)
            }
        })
        recyclerView.adapter = mAdapter

        noDataText.setText(R.string.no_invoice_item_templates)
        createButton.setOnClickListener {
            EditInvoiceItemTemplateActivity.launch(activity, ArrayList(), nameNew)
        }
    }

    override fun onResume() {
        super.onResume()
        // Attaches only when not already attached, because resume runs many times while detach
        // happens only in onDestroy.
        if (presenter.isAttached()) {
        } else {
            presenter.attach(this)
        }
        // The sticky event marks the list as changed elsewhere. Removing it handles it once, and
        // clearing the adapter stops the refreshed items from being appended to the old ones,
        // since showItems only adds.
        if (EventBus.getDefault().getStickyEvent(UpdateTemplateListEvent::class.java) != null) {
            EventBus.getDefault().removeStickyEvent(UpdateTemplateListEvent::class.java)
            mAdapter?.clear()
        }
        getInvoiceItemTemplateList()

        // This local shadows the property of the same name; it only empties the toolbar search
        // text on each resume.
        val autoCompleteTextView = (activity?.findViewById<View>(com.engage.engage.R.id.toolbar) as Toolbar)
                .findViewById<View>(R.id.autoCompleteTextView) as AutoCompleteTextView
        autoCompleteTextView.text.clear()
    }

    override fun getContentResId(): Int {
        return R.layout.fragment_item_list_by_alphabet
    }

    override fun onDestroy() {
        searchDisposable?.dispose()
        presenter.detach()
        super.onDestroy()
    }

    private fun getInvoiceItemTemplateList() {
        noDataText.visibility = View.GONE
        // Select modes ask only for Active templates; edit mode refreshes without a filter.
        when (invoiceMode) {
            ItemSelectMode.MODE_SELECT, ItemSelectMode.MODE_SELECT_JOB -> presenter.refresh(listOf(ItemTemplateFilterAttribute.Type.Active))
            else -> presenter.refresh()
        }
    }

    // Marks this fragment as the active search target and rebinds the shared toolbar field to it.
    override fun setSearchForVisibleFragment() {
        isVisibilityFragment = true
        autoCompleteTextView = (activity?.findViewById<View>(com.engage.engage.R.id.toolbar) as Toolbar)
                .findViewById<View>(R.id.autoCompleteTextView) as AutoCompleteTextView
        this.setUpAutoCompleteTextView(autoCompleteTextView)
    }

    // Disposing stops typed text from reaching this presenter until setUpAutoCompleteTextView
    // subscribes again.
    override fun unsubscribeSearch() {
        isVisibilityFragment = false
        searchDisposable?.dispose()
    }

    private fun setUpAutoCompleteTextView(autoCompleteTextView: AutoCompleteTextView?) {
        if (autoCompleteTextView != null) {
            autoCompleteTextView.hint = "Search"
            autoCompleteTextView.setText("")

            autoCompleteTextView.clearListSelection()
            autoCompleteTextView.setAdapter(mAutoCompleteAdapter)
            autoCompleteTextView.requestFocus()
            autoCompleteTextView.setOnClickListener { autoCompleteTextView.requestFocus() }
            autoCompleteTextView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    // A tap on the trailing drawable clears the search text
                    if (event.action == MotionEvent.ACTION_UP) {
                        // Index 2 is the right-hand compound drawable. An ACTION_UP whose rawX
                        // falls within that drawable's width of the view's right edge clears the
                        // text and consumes the event.
                        if (event.rawX >= autoCompleteTextView.right - autoCompleteTextView.compoundDrawables[2].bounds.width()) {
                            autoCompleteTextView.setText("")
                            return true
                        }
                    }

                    // Every other touch opens the suggestion dropdown and returns false, so normal
                    // touch handling and focus still happen.
                    autoCompleteTextView.showDropDown()
                    return false
                }
            })

            // The old subscription is disposed first so that repeated setup does not leave two
            // searches feeding the presenter.
            searchDisposable?.dispose()
            // With a 300 ms debounce, typing "abc" quickly sends one search for "abc" 300 ms after
            // the last key. observeOn delivers the result on the main thread, where the presenter
            // is called.
            searchDisposable = RxSearchView.fromAutoCompleteTextView(autoCompleteTextView)
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ s -> presenter.search(Query.of(s)) })
        }
    }

    override fun showNoItemsFound(show: Boolean, query: Query) {
        empty_search_view.visibility = if (show) View.VISIBLE else View.GONE
        // The message shows the text of the query that found nothing.
        title_text_not_exist_item.text = formatTextSearchItem(query.get())
    }

    // htmlEncode escapes the user's text so that a query like a<b appears literally in bold blue
    // instead of being read as markup.
    private fun formatTextSearchItem(actionText: String = ""): Spanned {
        return HtmlCompat.fromHtml("'<font color=#3192CC><b>" + TextUtils.htmlEncode(actionText) +
                "</b></font>' does not yet exist in the repository.", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun showRefresh(show: Boolean) {
    }

    override fun showContentLoading() {
        loadingLayout.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        // isLoadingList is true from this call until hideContentLoading.
        isLoadingList = true
    }

    override fun hideContentLoading() {
        loadingLayout.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        isLoadingList = false

        // When a saved input exists it is put back into the search box, with the cursor moved to
        // its end.
        if (inputTextWhenLoading.isNotEmpty()) {
            autoCompleteTextView?.setText(inputTextWhenLoading)
            autoCompleteTextView?.setSelection(inputTextWhenLoading.length)
        }
    }

    override fun onScrolledToBottom() {
        presenter.loadNextPage()
    }

    override fun showError(message: String?) {
        // Only shows the no-data text; the message itself is not displayed.
        noDataText.visibility = View.VISIBLE
    }

    override fun showError(e: AppError) {
        super<InvoiceItemTemplateListContract.InvoiceItemTemplateListView>.showError(e)
    }

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        dialogLoading?.dismiss()
    }

    override fun showPagingProgress(show: Boolean) {
        // With show true, the adapter adds its progress row, and the insertion is announced at the
        // last position on the next frame via post rather than during the current layout pass.
        // Hiding happens only if the adapter reports it is loading.
        mAdapter?.let { adapter ->
            if (show) {
                adapter.showProgress()
                recyclerView.post {
                    adapter.notifyItemInserted(adapter.itemCount - 1)
                }
            } else if (adapter.isLoading) {
                adapter.hideProgress()
            }
        }
    }

    override fun itemsCount(): Int {
        return super<InvoiceItemTemplateListContract.InvoiceItemTemplateListView>.itemsCount()
    }

    override fun onInvoiceItemTemplateListReady(invoiceItemTemplate: InvoiceItemTemplateList, invoiceMode: ItemSelectMode) {
    }

    override fun showItems(items: Collection<InvoiceItemTemplate>) {
        itemList.clear()
        // Drops deleted templates, and in select modes also drops inactive ones. Example: deleted
        // A, inactive B, active C gives [C] in select modes and [B, C] in edit mode.
        itemList.addAll((items
                .filter { !it.isDeleted }
                .filter { item -> (
                        when (invoiceMode) {
                            ItemSelectMode.MODE_SELECT, ItemSelectMode.MODE_SELECT_JOB -> item.isActive
                            else -> true
                        }) }
                .map { it.name })

                      .toMutableList()
        )
        // Publishes the filtered names on the shared bus.
        EventBusProvider.getInstance().post(itemList)
        invoiceItemTemplates = items.toCollection(InvoiceItemTemplateList())
        // The adapter receives the whole collection, without the filters applied to the names
        // above, and appends it to what it already holds.
        mAdapter?.addAll(items.toCollection(InvoiceItemTemplateList()))
    }

    override fun showNoItemsMessage(show: Boolean) {
        noDataText.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun clearItems() {
        mAdapter?.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On an OK result for this request code, the returned template, if any, is posted on the
        // bus and the host activity is finished.
        if (requestCode == 7823 && resultCode == Activity.RESULT_OK) {
            val invoiceItemTemplate = data?.getParcelableExtra<Parcelable>("ITEM_TEMPLATE") as? InvoiceItemTemplate
            EventBusProvider.getInstance().post(invoiceItemTemplate)
            activity?.finish()
        }
    }

    override fun setFilter(filters: List<ItemTemplateFilterAttribute>) {
        // Filter changes from the filter UI trigger a fresh refresh with exactly those filters,
        // replacing the mode default used in getInvoiceItemTemplateList.
        presenter.refresh(filters)
    }
}

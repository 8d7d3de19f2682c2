/*
 * Lets the user pick tags and then lists the invoice item templates that carry them, in a mode
 * chosen when the fragment is created. On each resume the presenter downloads tags, and
 * `onItemTagsReady` fills both the toolbar autocomplete and a two-column tag grid. Picking a tag
 * from either one moves it from the `itemTags` pool into `tagContainer` and calls
 * `presenter.refresh` with the selected tag ids. The presenter answers through `showItems`,
 * `showNoItemsMessage` and the paging callbacks. `deleteTag` puts a tag back in the pool and
 * either refreshes or resets the screen to its prompt.
 */
package com.lanlavex.fieldpulse.ui.fragments.items

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.core.ui.view.TagContainerView
import com.lanlavex.fieldpulse.core.ui.view.TagDeleteListener
import com.lanlavex.fieldpulse.di.module.ItemTemplateListScreenModule
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.model.InvoiceItemTemplateList
import com.lanlavex.fieldpulse.model.Tag
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateListContract
import com.lanlavex.fieldpulse.mvp.model.ItemTemplateFilterAttribute
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.FilterView
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceItemTemplateActivity
import com.lanlavex.fieldpulse.ui.adapters.InvoiceItemTemplateListAdapter
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.lanlavex.fieldpulse.utils.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_item_list_by_tags.view.*
import kotlinx.android.synthetic.main.item_tag_for_list.view.*

import javax.inject.Inject

class ItemListFragmentSortedByTags : ItemListFragment(), TagDeleteListener,
    InvoiceItemTemplateListContract.InvoiceItemTemplateTagListView, FilterView {

    override fun itemsCount(): Int = super.itemsCount()
    /**
     * Kotlin requires an explicit `super<...>` pick here because more than one supertype supplies
     * `showError(AppError)`; the tag-list view interface's version is the one used.
     */
    override fun showError(e: AppError) = super<InvoiceItemTemplateListContract.InvoiceItemTemplateTagListView>.showError(e)

    @Inject
    lateinit var presenter: InvoiceItemTemplateListContract.InvoiceItemTemplateTagListPresenter
    /**
     * Read lazily from arguments; a missing or non-`ItemSelectMode` value falls back to
     * `MODE_SELECT`. It is first read in `onCreate`, so arguments must already be set there, as
     * `newInstance` does.
     */
    private val invoiceMode by lazy {
        arguments?.get(INVOICE_MODE) as? ItemSelectMode
            ?: ItemSelectMode.MODE_SELECT
    }

    /**
     * Lazy because `requireContext()` needs an attached fragment; it holds the selected tags and
     * calls back `deleteTag` through this listener.
     */
    private val tagContainer by lazy { TagContainerView(requireContext(), this) }
    /**
     * Pool of tags still offered for selection: `addSelectedTag` removes from it, `deleteTag` adds
     * back, and autocomplete clicks look tags up here by title.
     */
    private val itemTags: MutableList<Tag> = mutableListOf()
    private var mAutoCompleteAdapter: ArrayAdapter<String>? = null

    private var autoCompleteTextView: AutoCompleteTextView? = null

    private var mAdapter: InvoiceItemTemplateListAdapter? = null

    /**
     * Names of the non-deleted templates from the latest `showItems` batch, passed to the editor
     * in edit mode.
     */
    private val itemList: ArrayList<String> = ArrayList()

    /**
     * True between `setSearchForVisibleFragment` and `unsubscribeSearch`; gates whether
     * `onItemTagsReady` touches the toolbar search field.
     */
    private var isVisibilityFragment = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen module is built from `invoiceMode`, so the injected presenter depends on the
        // mode argument.
        fieldpulseComponent()
            .itemTemplateListScreenComponentBuilder()
            .withItemTemplateListScreenModule(ItemTemplateListScreenModule(invoiceMode))
            .build()
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Resume can run many times; the presenter is attached only once, but tags are downloaded
        // again on every resume.
        if (!presenter.isAttached()) {
            presenter.attach(this)
        }
        presenter.downloadTags()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun setSearchForVisibleFragment() {
        isVisibilityFragment = true
        // Takes the search field from the host activity's toolbar and reconfigures it for tag
        // search each time this fragment becomes the visible one.
        val toolbar = activity?.findViewById<View>(com.engage.engage.R.id.toolbar)
        autoCompleteTextView =
            (toolbar as Toolbar).findViewById<View>(R.id.autoCompleteTextView) as AutoCompleteTextView
        setUpAutoCompleteTextView(autoCompleteTextView)
    }

    override fun unsubscribeSearch() {
        isVisibilityFragment = false
    }
    override fun getContentResId(): Int = R.layout.fragment_item_list_by_tags

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearLayoutManager =
            LinearLayoutManager(context)
        requireView().recyclerView.layoutManager = linearLayoutManager
        // Row taps post the selected template on the event bus in both select modes, open the
        // editor with the current name list in edit mode, and do nothing in any other mode.
        requireView().recyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(activity) { _, position ->
                when (invoiceMode) {
                    ItemSelectMode.MODE_SELECT_JOB,
                    ItemSelectMode.MODE_SELECT
                    -> EventBusProvider.getInstance().post(mAdapter?.getSelectedTemplate(position))
                    ItemSelectMode.MODE_EDIT -> {
                        EditInvoiceItemTemplateActivity.launch(
                            activity,
                            mAdapter?.getTemplate(position),
                            itemList
                        )
                    }
                    else -> {
                    }
                }
            })
        requireView().recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkCurrentScrollPosition(mAdapter, linearLayoutManager)
            }
        })
    }

    /**
     * Ids of the chosen tags with null ids dropped; this list is the filter sent to the presenter
     * and is empty when nothing is chosen.
     */
    fun tags(): List<String> {
        return tagContainer.tags.mapNotNull { it.id }
    }

    /**
     * The tag leaves the pool even if it is already chosen; the chip, the autocomplete removal and
     * the text clearing happen only for a new tag, so duplicates are ignored.
     */
    private fun addSelectedTag(tag: Tag) {
        itemTags.remove(tag)
        if (!tagContainer.tags.contains(tag)) {
            tagContainer.add(requireView().flexboxTagsLayout, tag)
            requireView().scrollTagsLayout.fullScroll(View.FOCUS_DOWN)
            requireView().no_data_layout.visibility = View.GONE
            // Taking the title out of the dropdown stops the same tag from being offered twice.
            mAutoCompleteAdapter?.let {
                if (!it.isEmpty) {
                    it.remove(tag.title)
                }
            }
            autoCompleteTextView?.let {
                if ((it.text?.length ?: 0) > 0) {
                    it.setText("")
                }
            }
        }
    }

    /**
     * Uses the chip layout's child count: with no chips the selection block hides and the tag grid
     * shows, otherwise the reverse.
     */
    private fun checkEmptyData() {
        requireView().tagBlock.visibility = if (requireView().flexboxTagsLayout.childCount == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        requireView().recyclerViewTags.visibility = if (requireView().flexboxTagsLayout.childCount == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The grid shows the whole `tagList`, chosen tags included; tapping one already chosen re-runs
     * the refresh but adds no chip.
     */
    private fun buildTags(tagList: List<Tag>) {
        requireView().recyclerViewTags
            .layoutManager = GridLayoutManager(context, 2)
        requireView().recyclerViewTags
            .adapter = TagAdapter(
            tagList, requireContext(),
            RecyclerItemClickListener.OnItemClickListener { view, position ->
                addSelectedTag(tagList[position])
                // Select modes ask only for Active templates; other modes refresh by tags alone.
                when (invoiceMode) {
                    ItemSelectMode.MODE_SELECT_JOB,
                    ItemSelectMode.MODE_SELECT
                    -> presenter.refresh(tags(), listOf(ItemTemplateFilterAttribute.Type.Active))
                    else -> presenter.refresh(tags())
                }
                checkEmptyData()
            })
    }

    /**
     * Replaces the pool with the downloaded list and rebuilds the autocomplete adapter from the
     * titles.
     */
    override fun onItemTagsReady(tags: List<Tag>) {

        itemTags.clear()
        itemTags.addAll(tags)
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            tags.map { it.title })
        mAutoCompleteAdapter = adapter
        // When the search field is live, the new adapter is attached and the typed text is set
        // back with the cursor at its end, so the query survives the adapter swap.
        if (isVisibilityFragment) {
            autoCompleteTextView?.setAdapter(adapter)
            val text = autoCompleteTextView?.text
            autoCompleteTextView?.setText(text ?: "")
            autoCompleteTextView?.setSelection(text?.length ?: 0)
        }
        buildTags(tags)
    }

    override fun showContentLoading() {
        requireView().loadingLayout.visibility = View.VISIBLE
        requireView().no_data_layout.visibility = View.GONE
    }

    /**
     * The no-data layout is shown unconditionally here; `showNoItemsMessage` or
     * `checkEmptyCustomer` later decide what content is visible.
     */
    override fun hideContentLoading() {
        requireView().loadingLayout.visibility = View.GONE
        requireView().no_data_layout.visibility = View.VISIBLE
    }

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        dialogLoading?.dismiss()
    }

    override fun showError(message: String?) {

    }

    /**
     * Showing adds a progress row and posts the insert notification for the last position to the
     * RecyclerView's queue; hiding is skipped unless the adapter reports it is loading.
     */
    override fun showPagingProgress(show: Boolean) {
        mAdapter?.let { adapter ->
            if (show) {
                adapter.showProgress()
                requireView()
                    .recyclerView.post { adapter.notifyItemInserted(adapter.getItemCount() - 1) }
            } else {
                if (adapter.isLoading) {
                    adapter.hideProgress()
                }
            }
        }

    }

    /**
     * `itemList` is rebuilt from this batch alone, skipping deleted templates.
     */
    override fun showItems(items: Collection<InvoiceItemTemplate>) {
        itemList.clear()
        items.forEach {
            if (!it.isDeleted) {
                itemList.add(it.name)
            }
        }

        // The first batch creates the adapter, flagged true in both select modes; later batches,
        // such as further pages, are appended to it.
        val adapter = mAdapter
        if (adapter == null) {
            mAdapter = InvoiceItemTemplateListAdapter(
                activity, items.toCollection(InvoiceItemTemplateList()),
                R.layout.item_invoice_item_template,
                listOf(ItemSelectMode.MODE_SELECT, ItemSelectMode.MODE_SELECT_JOB).contains(invoiceMode)
            )
            requireView().recyclerView.adapter = mAdapter
        } else {
            adapter.addAll(
                items.toCollection(InvoiceItemTemplateList())
            )
        }
        // The list is made visible only while at least one tag is chosen.
        if (tags().isNotEmpty()) {
            requireView().recyclerView.visibility = View.VISIBLE
        }
    }

    override fun showRefresh(show: Boolean) {

    }

    /**
     * Whatever `show` is, the tag grid is hidden and the adapter is cleared.
     */
    override fun showNoItemsMessage(show: Boolean) {
        requireView().no_data_layout.visibility = if (show) View.VISIBLE else View.GONE
        requireView().recyclerViewTags.visibility = View.GONE
        requireView().recyclerView.visibility = if (show) View.GONE else View.VISIBLE
        requireView().txt_no_data.text = "There are no items for selected tag(s)"
        mAdapter?.clear()
    }

    override fun clearItems() {
        mAdapter?.clear()
    }

    /**
     * Reaching the bottom asks the presenter for the next page.
     */
    override fun onScrolledToBottom() {
        super.onScrolledToBottom()
        presenter.loadNextPage()
    }

    /**
     * The tag goes back to the pool only if no pooled tag has the same id; the dropdown is rebuilt
     * with the titles sorted descending.
     */
    override fun deleteTag(tag: Tag) {
        if (itemTags.none { it.id == tag.id }) {
            itemTags.add(tag)
        }
        tagContainer.remove(requireView().flexboxTagsLayout, tag)
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            itemTags.map { it.title }.sortedDescending().toMutableList()
        )
        mAutoCompleteAdapter = adapter
        autoCompleteTextView?.setAdapter(adapter)
        // With tags left, the refresh passes no type filter, unlike a grid tap in select modes.
        // With none left, an empty adapter replaces the old one, the list hides, the prompt text
        // shows and the tag grid returns.
        if (tags().isNotEmpty()) {
            presenter.refresh(tags())
        } else {
            mAdapter = InvoiceItemTemplateListAdapter(
                activity, InvoiceItemTemplateList(),
                R.layout.item_invoice_item_template,
                listOf(ItemSelectMode.MODE_SELECT_JOB, ItemSelectMode.MODE_SELECT).contains(invoiceMode)
            )
            requireView().recyclerView.adapter = mAdapter
            requireView().recyclerView.visibility = View.GONE
            checkEmptyCustomer(isEmpty = true)
            requireView().recyclerViewTags.visibility = View.VISIBLE
        }
        checkEmptyData()
    }

    /**
     * Clears the field, sets the hint and focuses it on click; in select modes it also takes focus
     * at once. It reuses any existing dropdown adapter.
     */
    private fun setUpAutoCompleteTextView(autoCompleteTextView: AutoCompleteTextView?) {
        autoCompleteTextView?.let {
            it.setText("")
            it.hint = "Search by Tags"
            it.setOnClickListener {
                autoCompleteTextView.requestFocus()
            }

            if (listOf(ItemSelectMode.MODE_SELECT, ItemSelectMode.MODE_SELECT_JOB).contains(invoiceMode)) {
                autoCompleteTextView.requestFocus()
            }

            mAutoCompleteAdapter?.let { adapter ->
                autoCompleteTextView.setAdapter(adapter)
            }
            autoCompleteTextView.setOnTouchListener(View.OnTouchListener { _, event ->
                // A tap on the trailing drawable clears the search text
                if (event.action == MotionEvent.ACTION_UP) {
                    // `compoundDrawables[2]` is the right drawable; the tap counts when its raw X
                    // falls within that drawable's width of the field's right edge.
                    if (event.rawX >= autoCompleteTextView.right - autoCompleteTextView.compoundDrawables[2].bounds.width()) {
                        autoCompleteTextView.setText("")
                        return@OnTouchListener true
                    }
                }
                // Any other touch opens the dropdown and returns false, so normal text handling
                // still runs.
                autoCompleteTextView.showDropDown()
                return@OnTouchListener false
            })
            // Every pooled tag whose title equals the clicked entry is added, so tags sharing a
            // title are all chosen; the refresh passes no type filter.
            autoCompleteTextView.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    itemTags.filter { tag ->
                        tag.title == mAutoCompleteAdapter?.getItem(position).toString()
                    }.forEach { tag ->
                        addSelectedTag(tag)
                    }
                    autoCompleteTextView.setText("")
                    presenter.refresh(tags())
                    checkEmptyData()
                }
        }
    }

    /**
     * Applies the given filters together with the chosen tags.
     */
    override fun setFilter(filters: List<ItemTemplateFilterAttribute>) {
        presenter.refresh(tags(), filters)
    }

    /**
     * `true` hides the list and shows the pick-a-tag prompt; `false` shows the list and sets the
     * no-items text while hiding the no-data layout.
     */
    private fun checkEmptyCustomer(isEmpty: Boolean) {

        requireView().recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        requireView().no_data_layout.visibility = if (isEmpty) View.VISIBLE else View.GONE
        requireView().txt_no_data.text =
            if (isEmpty) "Select a tag to show tagged invoice items!" else "There are no items for selected tag(s)"
    }

    /**
     * Binds tag titles into grid cells; each cell's click listener captures its position at bind
     * time and passes it back to the fragment's callback.
     */
    class TagAdapter(
        val tags: List<Tag>,
        val context: Context,
        private val mOnItemClickListener: RecyclerItemClickListener.OnItemClickListener?
    ) : RecyclerView.Adapter<TagAdapter.ViewHolder>() {

        override fun getItemCount(): Int = tags.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            with(holder) {
                bind(tags[position])
                this.view.setOnClickListener {
                    mOnItemClickListener?.onItemClick(view, position)
                }
            }
        }

        fun getTag(position: Int): Tag = tags[position]

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_tag_for_list, parent, false)
            return ViewHolder(view)
        }

        class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
            fun bind(tag: Tag) {
                view.text.text = tag.title
            }
        }
    }

    companion object {
        private const val INVOICE_MODE = "INVOICE_MODE"

        @JvmStatic
        fun newInstance(mode: ItemSelectMode): ItemListFragment {
            return ItemListFragmentSortedByTags().apply {
                arguments = Bundle().apply {
                    putSerializable(INVOICE_MODE, mode)
                }
            }
        }
    }
}

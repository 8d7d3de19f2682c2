/*
 * Lets the user pick customer tags, either from an autocomplete field or from a two-column grid,
 * and lists the customers found for the chosen tags. onResume attaches the three presenters and,
 * the first time, asks for the customer tag list. onReceiveTagList stores those tags and then
 * builds the dropdown and the grid. Every selection or removal goes into tagContainer, and the
 * search is re-run with the chosen tag ids joined by commas. The presenter then delivers the
 * results to showItemsList. customerTags must be filled before mAutoCompleteAdapter is first read,
 * because that lazy adapter copies the titles only once.
 */
package com.lanlavex.fieldpulse.core.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlavex.fieldpulse.core.R
import com.lanlavex.fieldpulse.core.di.component.DaggerCoreComponent
import com.lanlavex.fieldpulse.core.di.module.AppModule
import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerContract
import com.lanlavex.fieldpulse.core.mvp.presenter.search.SearchPresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.TagsPresenter
import com.lanlavex.fieldpulse.core.mvp.view.SearchView
import com.lanlavex.fieldpulse.core.mvp.view.TagsView
import com.lanlavex.fieldpulse.core.ui.adapter.CustomerListAdapter
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.core.ui.view.TagContainerView
import com.lanlavex.fieldpulse.core.ui.view.TagDeleteListener
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.CustomerAndTags
import com.lanlavex.fieldpulse.model.Tag
import com.lanlavex.fieldpulse.model.TagType
import com.lanlavex.fieldpulse.network.model.error.AppError

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_search_customer_by_tag.*

/**
 * Customer Search by Tags screen
 *
 * Screen where able to search within customers by tags
 */
open class CustomerSearchByTagActivity : BaseServiceActivity(),
        TagDeleteListener,
        TagsView, SearchView<Customer>, CustomerContract.CustomerInfoView {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, CustomerSearchByTagActivity::class.java))
        }
    }

    @Inject
    lateinit var customerPresenter: CustomerContract.CustomerInfoPresenter

    @Inject
    lateinit var customerSearchPresenter: SearchPresenter<Customer>

    // Stays null until the first result or clear, and a new adapter replaces it each time.
    // hideContentLoading treats null as an empty list.
    protected var mAdapter: CustomerListAdapter? = null

    /**
     * Used to receive tags list
     */
    @Inject
    lateinit var tagsPresenter: TagsPresenter

    // Holds the chosen tags, and tags() reads their ids from here. The activity is passed in as
    // the TagDeleteListener, so removing a chip ends up in deleteTag.
    private val tagContainer: TagContainerView by lazy { TagContainerView(applicationContext, this) }

    // Filled by addAll in onReceiveTagList, so a second delivery would append duplicate entries.
    private val customerTags: MutableList<Tag> = ArrayList()

    // Built once, on first access, from the titles in customerTags at that moment. Later changes
    // go through remove and add on this adapter, not through customerTags.
    private val mAutoCompleteAdapter: ArrayAdapter<String> by lazy {
        val items: MutableList<String> = ArrayList()
        for (tag in customerTags) {
            items.add(tag.title)
        }
        ArrayAdapter<String>(this, R.layout.dropdown_item, items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search_customer_by_tag)

        // Injects the lateinit presenters, which onResume uses, so this must run before onResume.
        val coreComponent = DaggerCoreComponent.builder()
                .appModule(AppModule(application, this))
                .build()
        coreComponent.searchCustomersByTagScreenComponentBuilder().build().inject(this)

        setUpActionBar()
    }

    override fun onResume() {
        super.onResume()

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(applicationContext)
        findViewById<ProgressBar>(R.id.progressBar).indeterminateDrawable.setColorFilter(
                activity.resources.getColor(R.color.loading_color),
                PorterDuff.Mode.MULTIPLY
        )

        customerPresenter.apply {
            // The isAttached() result is ignored, so attach runs on every resume.
            isAttached()
            attach(this@CustomerSearchByTagActivity)
        }

        tagsPresenter.apply {
            // This guard loads the tags only once while the presenter stays attached. Without it,
            // each resume would append them again to customerTags.
            if(!isAttached()) {
                attach(this@CustomerSearchByTagActivity)
                loadTagsList(TagType.CUSTOMER)
            }
        }

        customerSearchPresenter.apply {
            attach(this@CustomerSearchByTagActivity)
        }
    }

    override fun onDestroy() {
        tagsPresenter.detach()
        customerPresenter.detach()
        customerSearchPresenter.detach()
        super.onDestroy()
    }

    private fun setUpAutoCompleteTextView() {
        autoCompleteTextView.setOnClickListener {
            autoCompleteTextView.requestFocus()
        }
        autoCompleteTextView.setDropDownBackgroundResource(R.color.red)
        autoCompleteTextView.setAdapter(mAutoCompleteAdapter)
        // On finger lift inside the right compound drawable's width from the view's right edge,
        // the text is cleared and the event is consumed. Otherwise the dropdown opens and false
        // lets default handling continue. Index 2 is the right drawable in Android's left, top,
        // right, bottom array.
        autoCompleteTextView.setOnTouchListener { v, event ->
            var retValue = false
            if (event.action == MotionEvent.ACTION_UP) {
                val DRAWABLE_RIGHT = 2
                if (event.rawX >= autoCompleteTextView.right - autoCompleteTextView.compoundDrawables[DRAWABLE_RIGHT].bounds.width()) {
                    autoCompleteTextView.setText("")
                    retValue = true
                }
            }
            if(!retValue) {
                autoCompleteTextView.showDropDown()
            }
            retValue
        }
        // The position indexes the adapter's current contents, and getItem gives back a title.
        // Every tag with that title is added, then the search is re-run with all chosen ids.
        autoCompleteTextView.onItemClickListener =
                AdapterView.OnItemClickListener { parent, arg1, position, arg3 ->
                    val selectedTags: MutableList<Tag> = ArrayList()
                    for (tag in customerTags) {
                        if (tag.title == mAutoCompleteAdapter.getItem(position).toString())
                            selectedTags.add(tag)
                    }
                    for (selectedTag in selectedTags) {
                        addSelectedTag(selectedTag)
                    }
                    autoCompleteTextView.setText("")

                    customerSearchPresenter.search(tags().joinToString(","))

                    checkEmptyData()
                }
    }

    // Hides the grid once any tag is chosen. The title leaves the dropdown so the same tag cannot
    // be picked twice.
    private fun addSelectedTag(tag: Tag) {
        tagContainer.add(flexboxTagsLayout, tag)
        scrollTagsLayout.fullScroll(View.FOCUS_DOWN)

        recyclerViewTags.visibility = View.GONE

        mAutoCompleteAdapter.remove(tag.title)
    }

    // Puts the title back at the end of the dropdown. With chips left, the search is re-run. With
    // none left, an empty adapter replaces the results, the no-data view appears and the grid
    // shows again.
    override fun deleteTag(tag: Tag) {
        tagContainer.remove(flexboxTagsLayout, tag)
        mAutoCompleteAdapter.add(tag.title)

        if(tags().isNotEmpty()) {
            customerSearchPresenter.search(tags().joinToString(","))
        } else {
            mAdapter = CustomerListAdapter(activity, ArrayList<Customer>(), CustomerListType.ALL,
                    customerAdapterClickListener)
            recyclerView.adapter = mAdapter
            checkEmptyCustomer(true)

            recyclerViewTags.visibility = View.VISIBLE
        }

        checkEmptyData()
    }

    private fun checkEmptyData() {
        // The tag block is hidden when no chips remain.
        tagBlock.visibility = if (flexboxTagsLayout.childCount == 0) View.GONE else View.VISIBLE
    }

    private fun checkEmptyCustomer(isEmpty: Boolean) {
        recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        no_data_layout.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun setUpActionBar() {
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun buildTags(tagList: List<Tag>) {
        val mLayoutManager = GridLayoutManager(applicationContext, 2)
        recyclerViewTags.layoutManager = mLayoutManager
        // A grid click adds the tag and re-runs the search. The grid itself is not changed, but
        // addSelectedTag hides it.
        recyclerViewTags.adapter = TagAdapter(tagList, applicationContext, RecyclerItemClickListener.OnItemClickListener { view, position ->
            addSelectedTag(tagList[position])

            customerSearchPresenter.search(tags().joinToString(","))

            checkEmptyData()
        })
    }

    override fun onReceiveTagList(tags: List<Tag>) {
        // Stored first because setUpAutoCompleteTextView triggers the lazy adapter, which reads
        // customerTags.
        customerTags.addAll(tags)

        setUpAutoCompleteTextView()
        buildTags(tags)
    }

    override fun showDialogLoading() {
        dialogLoading.show()
    }

    override fun hideDialogLoading() {
        if (dialogLoading.isShowing) {
            dialogLoading.dismiss()
        }
    }

    override fun showContentLoading() {
        recyclerView.visibility = View.GONE
        no_data_layout.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    override fun hideContentLoading() {
        // Counts as empty when no result adapter exists yet.
        checkEmptyCustomer(mAdapter == null || mAdapter!!.itemCount == 0)
        progressBar.visibility = View.GONE
    }

    override fun showError(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun showError(e: AppError) {
        // Uses the default implementation from TagsView.
        super<TagsView>.showError(e)
    }

    override fun items(): List<Customer> {
        // Always empty.
        return emptyList()
    }

    override fun tags(): List<String> {
        // Tags with a null id are skipped. For example, ids "12" and "40" give "12,40" once the
        // callers join them.
        return tagContainer.tags.mapNotNull { it.id }
    }

    override fun showItemsList(items: List<Customer>) {
        // The no-data view is toggled before a fresh adapter is built for the new results.
        checkEmptyCustomer(items.isEmpty())
        mAdapter = CustomerListAdapter(activity, items, CustomerListType.ALL,
                customerAdapterClickListener)
        recyclerView.adapter = mAdapter
    }

    /**
     * Triggered when customer list item is clicked
     */
    open val customerAdapterClickListener: RecyclerItemClickListener.OnItemClickListener = RecyclerItemClickListener.OnItemClickListener { view, position ->
        mAdapter?.getCustomer(position)
    }

    // The remaining view-interface callbacks do nothing on this screen.
    override fun onReceiveNewTag(tag: Tag) {}

    override fun onTagCreated(tag: Tag, position: Int) {}

    override fun updateCustomer(body: Customer) {}

    override fun renderCustomer(customerAndTags: CustomerAndTags) {}

    override fun refresh() {}
}

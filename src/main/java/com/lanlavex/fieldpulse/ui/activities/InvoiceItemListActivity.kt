/*
 * Shows item templates in a tabbed ViewPager and sends a chosen template back to the calling
 * screen. `launch` stores the select mode, list mode and item mode as intent extras. The lazy
 * properties read them back with defaults, and the pager adapter builds its fragments from the
 * list mode. Choices come in through the Otto event bus, which is registered in `onCreate` and
 * unregistered in `onDestroy`. A bottom sheet edits `filterTypes`, and that list is pushed to
 * every fragment implementing `FilterView`.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.model.invoice.item.ItemListMode
import com.lanlavex.fieldpulse.mvp.model.ItemTemplateFilterAttribute
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.FilterView
import com.lanlavex.fieldpulse.ui.fragments.items.ItemListFragment
import com.lanlavex.fieldpulse.ui.fragments.items.ItemListFragmentSortedByAlphabet
import com.lanlavex.fieldpulse.ui.fragments.items.ItemListFragmentSortedByTags
import com.lanlavex.fieldpulse.ui.fragments.items.ItemMode
import com.lanlavex.fieldpulse.ui.fragments.items.ItemSelectMode
import com.lanlavex.fieldpulse.ui.fragments.items.ReeceItemListFragment
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.otto.Subscribe
import kotlinx.android.synthetic.main.activity_item_list.*

class InvoiceItemListActivity : BaseFieldpulseActivity() {

    // Falls back to MODE_SELECT when the extra is missing or is not an `ItemSelectMode`, because
    // the `as?` cast yields null.
    val selectMode: ItemSelectMode by lazy {
        intent?.getSerializableExtra(SELECT_MODE) as? ItemSelectMode ?: ItemSelectMode.MODE_SELECT
    }
    // Decides which tab titles and fragments the adapter builds. Defaults to ALL_ITEMS.
    private val itemListMode: ItemListMode by lazy {
        intent?.getSerializableExtra(ITEM_LIST_MODE) as? ItemListMode ?: ItemListMode.ALL_ITEMS
    }
    // Used only to echo the mode back in the result intent of `selectTemplate`.
    private val itemMode: ItemMode by lazy {
        intent?.getSerializableExtra(ITEM_MODE) as? ItemMode ?: ItemMode.INVOICE
    }
    // Lazy so the intent is read on first use in `onCreate`, not during construction.
    private val itemListPagerAdapter: ItemListPagerAdapter by lazy {
        ItemListPagerAdapter(supportFragmentManager, itemListMode)
    }
    private val company: Company by lazy { Company.getCurrentCompany() }
    // Starts with both types, which means no restriction. The Done button rebuilds it from the
    // checkboxes.
    val filterTypes: MutableList<ItemTemplateFilterAttribute> =
        mutableListOf(ItemTemplateFilterAttribute.Type.Active, ItemTemplateFilterAttribute.Type.Deactivated)

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusProvider.getInstance().register(this)
        setContentView(R.layout.activity_item_list)
        setUpActionBar()
        // In ALL_ITEMS the adapter holds three fragments, and `sizeTab` decides how many are
        // paged. For example, with `isReeceEnabled` true and MODE_SELECT it shows 3 pages, while
        // with MODE_EDIT it shows 2 and hides the third. Other list modes keep the title count.
        if(itemListMode == ItemListMode.ALL_ITEMS) {
            if (company.isReeceEnabled && selectMode !in arrayOf(ItemSelectMode.MODE_EDIT, ItemSelectMode.MODE_SELECT_JOB)) {
                itemListPagerAdapter.sizeTab = 3
            } else {
                itemListPagerAdapter.sizeTab = 2
            }
        }

        // Assigned after `sizeTab` is set, because the adapter's `getCount` returns `sizeTab`.
        view_pager.adapter = itemListPagerAdapter
        view_pager.offscreenPageLimit = 3
        tab_layout.setupWithViewPager(view_pager)

        // Only the Reece list is shown: set up its search and hide the tabs
        if(itemListMode == ItemListMode.ONLY_REECE) {
            // `onPageSelected` does not fire for the initial page, so the single page's search is
            // wired here by hand.
            itemListPagerAdapter.getItem(0).setSearchForVisibleFragment()
            tab_layout.visibility = View.GONE
        }

        view_pager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Unsubscribes every paged fragment before subscribing the selected one, so only
                // the visible page reacts to search.
                repeat(itemListPagerAdapter.count) {
                    itemListPagerAdapter.getItem(it).unsubscribeSearch()
                }
                itemListPagerAdapter.getItem(position).setSearchForVisibleFragment()

                // Hide the add button on the Reece tab
                if(position == 2) {
                    btn_add.visibility = View.GONE
                } else {
                    btn_add.visibility = View.VISIBLE
                }
            }

        })

        // In the selection modes the keyboard is forced open and the filter button is hidden.
        if (selectMode in arrayOf(ItemSelectMode.MODE_SELECT, ItemSelectMode.MODE_SELECT_JOB)) {

            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            btnFilter.visibility = View.GONE
        }

        // Starts the editor with an empty list. `setItems` replaces this listener once the event
        // bus delivers a list.
        btn_add.setOnClickListener {
            EditInvoiceItemTemplateActivity.launch(activity, ArrayList<String>())
        }

        val bottomSheet = BottomSheetBehavior.from(bottom_sheet)

        bottomSheet.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {


            // Both animations are loaded once per callback object and reused on every state
            // change.
            var fadeInAnimation: Animation = AnimationUtils.loadAnimation(this@InvoiceItemListActivity, R.anim.fade_in)
            var fadeOutAnimation: Animation = AnimationUtils.loadAnimation(this@InvoiceItemListActivity, R.anim.fade_out)

            override fun onStateChanged(bottomSheet: View, newState: Int) {

                if(newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dim_view.startAnimation(fadeOutAnimation)
                    dim_view.visibility = View.GONE
                }

                // SETTLING also happens while the sheet closes. The `dim_view` GONE check limits
                // this branch to opening. The checkboxes are reset from `filterTypes`, so
                // unconfirmed ticks from an earlier opening are discarded.
                if(newState == BottomSheetBehavior.STATE_SETTLING) {
                    if(dim_view.visibility == View.GONE) {
                        chekActivate.isChecked = filterTypes.contains(ItemTemplateFilterAttribute.Type.Active)
                        chekDeactivate.isChecked = filterTypes.contains(ItemTemplateFilterAttribute.Type.Deactivated)
                        dim_view.visibility = View.VISIBLE
                        dim_view.startAnimation(fadeInAnimation)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        btnFilter.setOnClickListener{
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }

        btnDoneFilter.setOnClickListener{
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED

            // Rebuilds the list from scratch and passes the same list to each `FilterView`
            // fragment.
            filterTypes.clear()
            if (chekActivate.isChecked) {
                filterTypes.add(ItemTemplateFilterAttribute.Type.Active)
            }
            if(chekDeactivate.isChecked) {
                filterTypes.add(ItemTemplateFilterAttribute.Type.Deactivated)
            }

            itemListPagerAdapter.fieldpulseFragments.forEach {
                it.setFilter(filterTypes)
            }

            // Size 2 means both types are shown, so the icon is tinted white. Size 1 means a real
            // filter, so it gets `filter_active`. Size 0 cannot reach here because Done is
            // disabled when both boxes are unchecked.
            if(filterTypes.size != 2) {
                btnFilter.setColorFilter(ContextCompat.getColor(this, R.color.filter_active),
                    PorterDuff.Mode.SRC_IN)
            } else {
                btnFilter.setColorFilter(ContextCompat.getColor(this, R.color.white),
                    PorterDuff.Mode.SRC_IN)
            }

        }

        // Done stays enabled while at least one box is checked. Otherwise it is disabled and
        // dimmed to 0.4 alpha. The listener below mirrors this logic for the other box.
        chekActivate.setOnCheckedChangeListener { _, b ->
            if(b || chekDeactivate.isChecked ) {
                btnDoneFilter.isEnabled = true
                btnDoneFilter.alpha = 1f
            } else {
                btnDoneFilter.isEnabled = false
                btnDoneFilter.alpha = 0.4f
            }
        }

        chekDeactivate.setOnCheckedChangeListener { _, b ->
            if(b || chekActivate.isChecked ) {
                btnDoneFilter.isEnabled = true
                btnDoneFilter.alpha = 1f
            } else {
                btnDoneFilter.isEnabled = false
                btnDoneFilter.alpha = 0.4f
            }
        }

        // Clears the translucent status flag so the transparent status bar colour set next takes
        // effect.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    // `or` sets the given bits and `and` with `inv` clears them, leaving other flags alone. For
    // example, flags 0b0110 with bits 0b0100 and `on` false give 0b0010. Reassigning `attributes`
    // applies the change to the window.
    private fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win = activity.window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    // Balances the `register` in `onCreate`, so the bus stops delivering to this finished
    // activity.
    override fun onDestroy() {
        EventBusProvider.getInstance().unregister(this)

        super.onDestroy()
    }

    // Otto calls this for each posted `InvoiceItemTemplate`. It returns the template and
    // `itemMode` with RESULT_OK and closes the screen.
    @Subscribe
    fun selectTemplate(invoiceItemTemplate: InvoiceItemTemplate) {
        val intent = Intent()
        intent.putExtra(INVOICE_ITEM_TEMPLATE_EXTRA, invoiceItemTemplate)
        intent.putExtra(ITEM_MODE, itemMode)
        this.setResult(Activity.RESULT_OK, intent)
        this.finish()
    }

    // Replaces the add button's listener so the editor opens with this list instead of an empty
    // one.
    @Subscribe
    fun setItems(invoiceItemList: ArrayList<String>) {
        btn_add.setOnClickListener {
            EditInvoiceItemTemplateActivity.launch(activity, invoiceItemList)
        }
    }

    private fun setUpActionBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only in the selection modes, and only `fragments[0]` receives the result.
        if (selectMode in arrayOf(ItemSelectMode.MODE_SELECT, ItemSelectMode.MODE_SELECT_JOB)) {
            itemListPagerAdapter.getFragmentAlphabet().onActivityResult(requestCode, resultCode, data)
        }
    }

    // Inner class so `newInstance` can read the activity's `selectMode`. Titles and fragments are
    // parallel lists matched by index.
    inner class ItemListPagerAdapter(fragmentManager: FragmentManager, itemListMode: ItemListMode) : FragmentPagerAdapter(fragmentManager) {

        private val tabTitles: List<String> = when (itemListMode) {
            ItemListMode.ALL_ITEMS -> listOf("A-Z", "By Tags", "Reece")
            ItemListMode.ONLY_REECE -> listOf("Reece")
            ItemListMode.ONLY_FIELDPULSE -> listOf("A-Z", "By Tags")
        }

        private val fragments: List<ItemListFragment> = when (itemListMode) {
            ItemListMode.ALL_ITEMS -> listOf(
                ItemListFragmentSortedByAlphabet.newInstance(selectMode),
                ItemListFragmentSortedByTags.newInstance(selectMode),
                ReeceItemListFragment.newInstance()
            )
            ItemListMode.ONLY_REECE -> listOf(ReeceItemListFragment.newInstance())
            ItemListMode.ONLY_FIELDPULSE -> listOf(
                ItemListFragmentSortedByAlphabet.newInstance(selectMode),
                ItemListFragmentSortedByTags.newInstance(selectMode)
            )
        }
        /**
         * Starts at the title count and may be lowered by the activity. Fragments beyond it stay
         * built but are never paged.
         */
        var sizeTab = tabTitles.size
        override fun getItem(pageNumber: Int): ItemListFragment {
            return fragments[pageNumber]
        }

        override fun getCount(): Int {
            return sizeTab
        }

        /**
         * Index 0 is the alphabetical fragment except in ONLY_REECE, where the list holds only
         * `ReeceItemListFragment`.
         */
        fun getFragmentAlphabet(): ItemListFragment {
            return fragments[0]
        }

        /**
         * Recomputed on every access by keeping only fragments that implement `FilterView`.
         */
        val fieldpulseFragments: List<FilterView> get() = fragments.filterIsInstance<FilterView>()

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

    }

    companion object {
        const val INVOICE_ITEM_TEMPLATE_EXTRA = "INVOICE_ITEM_TEMPLATE_EXTRA"
        /**
         * Passed to `startActivityForResult`, so callers can match this screen's result in their
         * own `onActivityResult`.
         */
        const val REQUEST_CODE = 4770
        const val SELECT_MODE = "INVOICE_MODE"
        const val ITEM_LIST_MODE = "ITEM_LIST_MODE"
        const val ITEM_MODE = "ITEM_MODE"

        /**
         * List mode and item mode default to ALL_ITEMS and INVOICE, the same fallbacks the lazy
         * properties use when reading the extras.
         */
        @JvmStatic
        fun launch(
            activity: Activity, mode: ItemSelectMode,
            itemListMode: ItemListMode = ItemListMode.ALL_ITEMS,
            itemMode: ItemMode = ItemMode.INVOICE
        ) {
            val intent = Intent(activity, InvoiceItemListActivity::class.java)
            intent.putExtra(SELECT_MODE, mode)
            intent.putExtra(ITEM_LIST_MODE, itemListMode)
            intent.putExtra(ITEM_MODE, itemMode)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}

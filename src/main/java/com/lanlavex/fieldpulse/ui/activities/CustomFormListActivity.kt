/*
 * Screen that lists filled-in forms for one template, which is passed in the launch intent.
 * onCreate registers with the event bus, and onDestroy undoes this. It then titles the toolbar and
 * either adds one list fragment or, when the template has statuses, shows tabs backed by the inner
 * pager adapter with All, Open and Closed lists. The add button opens the form editor for this
 * template. launch is the entry point that packs the template into the intent.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.CustomFormListType
import com.lanlavex.fieldpulse.model.CustomFormTemplateBundle
import com.lanlavex.fieldpulse.model.CustomFormTemplateViewModel
import com.lanlavex.fieldpulse.model.Identifier
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.ui.fragments.custom.forms.CustomFormListFragment
import com.lanlavex.fieldpulse.utils.EventBusProvider
import kotlinx.android.synthetic.main.activity_custom_form_list.*

class CustomFormListActivity : BaseFieldpulseActivity() {

    // Read lazily from the intent on first use. If the extra is missing or of another type, it
    // falls back to CustomFormTemplateViewModel.NONE, so later code never deals with null.
    private val mCustomFormTemplate by lazy {
        intent?.getSerializableExtra(TEMPLATE) as? CustomFormTemplateViewModel
                ?: CustomFormTemplateViewModel.NONE
    }

    // Built on first access, which happens only in the tabbed branch of setupContainer.
    private val mAdapter by lazy {
        PagerAdapter(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so the activity stops getting bus events once
        // it is destroyed.
        EventBusProvider.getInstance().register(this)
        // Must run before setUpToolbar and setupContainer, which reach views through synthetic
        // properties of this layout.
        setContentView(R.layout.activity_custom_form_list)
        setUpToolbar()
        setupContainer()

        // The add button shows only when the template's connectTo includes Parent.STANDALONE. For
        // example, a template connected only to other parents hides it.
        btnAdd.visibility = if (mCustomFormTemplate.connectTo.contains(Parent.STANDALONE)) VISIBLE else GONE
        btnAdd.setOnClickListener {
            EditCustomFormActivity.launch(this,
                    template = CustomFormTemplateBundle(mCustomFormTemplate.id, mCustomFormTemplate.title))
        }
    }

    override fun onDestroy() {
        EventBusProvider.getInstance().unregister(this)
        super.onDestroy()
    }

    // Chooses the layout from hasStatus. Without statuses, only the plain container shows, holding
    // an ALL list scoped to this template's id. With statuses, the tab strip and pager show
    // instead.
    fun setupContainer() {
        if (!mCustomFormTemplate.hasStatus) {
            container.visibility = VISIBLE
            val ft = supportFragmentManager.beginTransaction()
            ft.add(R.id.container,
                    CustomFormListFragment.newInstance(CustomFormListType.ALL, ParentBundle(Parent.CUSTOM_FORM_TEMPLATE, mCustomFormTemplate.id)))
            ft.commit()
        } else {
            tabLayout.visibility = VISIBLE
            viewPager.visibility = VISIBLE
            viewPager.adapter = mAdapter
            // A limit of 3 on each side, with only three pages, keeps all tabs alive while the
            // user swipes between them.
            viewPager.offscreenPageLimit = 3
            // Tab labels come from the adapter's getPageTitle, in the same order as getItem.
            tabLayout.setupWithViewPager(viewPager)
        }
    }

    private fun setUpToolbar() {
        toolbar.title = mCustomFormTemplate.title
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    // Inner class, so it can use the activity's getString and mCustomFormTemplate. Each page lists
    // forms for the same template id, differing only by list type.
    inner class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val mTitles = listOf(
                getString(R.string.all),
                getString(R.string.open),
                getString(R.string.closed))

        private val defaultFragment =
                CustomFormListFragment.newInstance(CustomFormListType.ALL,
                        ParentBundle(Parent.CUSTOM_FORM_TEMPLATE, mCustomFormTemplate.id))
        /**
         * One fragment per tab, created when the adapter is constructed. getItem hands back these
         * same instances rather than building new ones.
         */
        val fragments = mapOf(
                Identifier.ALL to
                        CustomFormListFragment.newInstance(CustomFormListType.ALL,
                                ParentBundle(Parent.CUSTOM_FORM_TEMPLATE, mCustomFormTemplate.id)),
                Identifier.OPEN to
                        CustomFormListFragment.newInstance(CustomFormListType.OPEN,
                                ParentBundle(Parent.CUSTOM_FORM_TEMPLATE, mCustomFormTemplate.id)),
                Identifier.CLOSED to
                        CustomFormListFragment.newInstance(CustomFormListType.CLOSED,
                                ParentBundle(Parent.CUSTOM_FORM_TEMPLATE, mCustomFormTemplate.id)))

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        /**
         * Position 0 gives ALL and 1 gives OPEN. Any other position, which is 2 given getCount,
         * gives CLOSED.
         */
        override fun getItem(position: Int): Fragment =
                when (position) {
                    0 -> {
                        fragments[Identifier.ALL] ?: defaultFragment
                    }
                    1 -> {
                        fragments[Identifier.OPEN] ?: defaultFragment
                    }
                    else -> {
                        fragments[Identifier.CLOSED] ?: defaultFragment
                    }
                }

        /**
         * The tab count comes from mTitles, so adding a tab means extending both the titles and
         * getItem.
         */
        override fun getCount(): Int {
            return mTitles.size
        }

    }

    companion object {
        /**
         * Key under which launch stores the template and mCustomFormTemplate reads it back.
         */
        private const val TEMPLATE = "custom_form_template"
        @JvmStatic
        fun launch(context: Context, template: CustomFormTemplateViewModel) {
            val intent = Intent(context, CustomFormListActivity::class.java)
            intent.putExtra(TEMPLATE, template)
            context.startActivity(intent)
        }
    }
}

/*
 * Pager adapter for a single form's screen, with an Info tab and a Files tab, both tied to
 * customFormId. Both fragments are created once, when the adapter is built, and getItem hands them
 * out. The number of titles sets the tab count.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Identifier
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.ui.fragments.FileListFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.custom.forms.CustomFormInfoFragment

class CustomFormPagerAdapter(manager: FragmentManager, val context: Context, private val customFormId: String) :
        FragmentPagerAdapter(manager) {
    private val mTitles = listOf(
            context.getString(R.string.info),
            context.getString(R.string.files))

    val fragments: Map<Identifier, Fragment> = mapOf(
            Identifier.INFO to
                    CustomFormInfoFragment.newInstance(customFormId),
            Identifier.FILES to
                    FileListFragmentRefactored.newInstance(ParentBundle(Parent.FORM, customFormId)))


    /**
     * Indexes mTitles directly, so positions must stay within getCount.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }

    /**
     * Position 0 is the info fragment, and 1 is the file list for Parent.FORM with this id. Any
     * other position gets a fresh info fragment, though getCount keeps positions to 0 and 1.
     */
    override fun getItem(position: Int): Fragment =
            when (position) {
                0 -> {
                    fragments[Identifier.INFO] ?: CustomFormInfoFragment.newInstance(customFormId)
                }
                1 -> {
                    fragments[Identifier.FILES] ?: FileListFragmentRefactored.newInstance(ParentBundle(Parent.FORM, customFormId))
                }
                else -> {
                    CustomFormInfoFragment.newInstance(customFormId)
                }
            }

    override fun getCount(): Int {
        return mTitles.size
    }

}

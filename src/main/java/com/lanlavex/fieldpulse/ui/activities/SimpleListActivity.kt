/*
 * Base for screens that show records as one text line each in a ListView, under a toolbar with an
 * up arrow, an add button and a no-data label. A subclass calls setUpList once in onCreate, then
 * calls showRows whenever its data arrives. The click listener keeps the rows list, so each tap
 * maps back to its record. All four loading callbacks share the base progress indicator, and a
 * null error message falls back to a stock string.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R

/** A screen listing records one line each under a toolbar, with an add button; loading shows the progress. */
abstract class SimpleListActivity : BaseFieldpulseActivity(), com.lanlavex.fieldpulse.core.mvp.view.View {

    /**
     * Looked up on first use, so showRows must not run before setUpList has set the layout that
     * holds the list.
     */
    private val list by lazy { findViewById<ListView>(R.id.list) }

    protected fun setUpList(title: Int, onAdd: () -> Unit) {
        setContentView(R.layout.activity_simple_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(title)
        findViewById<View>(R.id.btn_add).setOnClickListener { onAdd() }
    }

    protected fun <T> showRows(rows: List<T>, text: (T) -> String?, onTap: (T) -> Unit) {
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows.map(text))
        // position indexes rows directly, which works because the adapter shows rows.map(text) in
        // the same order. For rows [a, b], tapping the second line calls onTap(b).
        list.setOnItemClickListener { _, _, position, _ -> onTap(rows[position]) }
        // An empty list shows the no-data label; any rows hide it.
        findViewById<View>(R.id.txt_no_data).visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showContentLoading() = showProgress(true)

    override fun hideContentLoading() = showProgress(false)

    /**
     * Content and dialog loading are not told apart here; both show the same progress.
     */
    override fun showDialogLoading() = showProgress(true)

    override fun hideDialogLoading() = showProgress(false)

    override fun showError(message: String?) {
        super<BaseFieldpulseActivity>.showError(message ?: getString(R.string.something_went_wrong))
    }
}

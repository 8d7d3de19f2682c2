// The views of activity_search_customer_by_tag as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.activity_search_customer_by_tag

import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.lanlavex.fieldpulse.R

/**
 * The getters return nothing of their own; each read is a fresh findViewById against the
 * Activity's current content view.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.autoCompleteTextView: AutoCompleteTextView get() = findViewById(R.id.autoCompleteTextView)
/**
 * tagBlock and no_data_layout are typed only as View, so callers get visibility and clicks but
 * must cast for anything more specific.
 */
val Activity.tagBlock: View get() = findViewById(R.id.tagBlock)
val Activity.scrollTagsLayout: ScrollView get() = findViewById(R.id.scrollTagsLayout)
val Activity.flexboxTagsLayout: FlexboxLayout get() = findViewById(R.id.flexboxTagsLayout)
val Activity.recyclerViewTags: RecyclerView get() = findViewById(R.id.recyclerViewTags)
/**
 * recyclerView and recyclerViewTags are separate lists under distinct ids. Both have the same
 * type, so swapping the names would still compile and bind adapters to the wrong list.
 */
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.no_data_layout: View get() = findViewById(R.id.no_data_layout)
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)

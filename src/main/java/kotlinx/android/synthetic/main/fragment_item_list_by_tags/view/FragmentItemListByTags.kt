// The views of fragment_item_list_by_tags as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.fragment_item_list_by_tags.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.lanlavex.fieldpulse.R

/**
 * Unlike the Fragment getters of fragment_item_list_by_alphabet, these hang off View. A fragment
 * calls them on its root, which works inside onCreateView before requireView() would.
 */
val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val View.recyclerViewTags: RecyclerView get() = findViewById(R.id.recyclerViewTags)
val View.tagBlock: LinearLayout get() = findViewById(R.id.tagBlock)
val View.scrollTagsLayout: ScrollView get() = findViewById(R.id.scrollTagsLayout)
val View.flexboxTagsLayout: FlexboxLayout get() = findViewById(R.id.flexboxTagsLayout)
val View.no_data_layout: LinearLayout get() = findViewById(R.id.no_data_layout)
val View.txt_no_data: TextView get() = findViewById(R.id.txt_no_data)
/**
 * loadingLayout shares its name with the Fragment getter in fragment_item_list_by_alphabet. The
 * receiver type, View here, decides which one is called.
 */
val View.loadingLayout: View get() = findViewById(R.id.loadingLayout)

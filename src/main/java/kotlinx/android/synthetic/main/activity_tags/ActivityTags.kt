// The views of activity_tags as kotlin-android-extensions made them (no plugin for Kotlin 2). The
// layout's ids are the ones ActivityTagsBinding names; three are snake_case under camelCase names.
package kotlinx.android.synthetic.main.activity_tags

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.lanlavex.fieldpulse.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.titleAddedTag: TextView get() = findViewById(R.id.title_added_tag)
val Activity.titleAllTag: TextView get() = findViewById(R.id.title_all_tag)
val Activity.scrollTagsLayout: ScrollView get() = findViewById(R.id.scrollTagsLayout)
val Activity.tagsLayout: FlexboxLayout get() = findViewById(R.id.tagsLayout)
val Activity.textNoCustomerTag: TextView get() = findViewById(R.id.text_no_customer_tag)
val Activity.searchEditText: EditText get() = findViewById(R.id.searchEditText)
val Activity.divider: View get() = findViewById(R.id.divider)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)

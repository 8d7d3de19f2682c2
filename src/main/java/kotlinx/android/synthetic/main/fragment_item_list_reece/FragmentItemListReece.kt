// The views of fragment_item_list_reece as kotlin-android-extensions made them (no plugin for Kotlin 2).
// The ids are those of FragmentItemListReeceBinding; the names are those the code uses.
package kotlinx.android.synthetic.main.fragment_item_list_reece

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R

val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.noDataText: TextView get() = requireView().findViewById(R.id.no_data_text)
val Fragment.empty_search_view: View get() = requireView().findViewById(R.id.emptySearchView)
val Fragment.loadingLayout: View get() = requireView().findViewById(R.id.loadingLayout)

// The views of fragment_item_list_by_alphabet as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.fragment_item_list_by_alphabet

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R

/**
 * Each getter goes through requireView(), which throws IllegalStateException while the fragment
 * has no view. Use them only after onCreateView returns and before onDestroyView.
 */
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.noDataText: TextView get() = requireView().findViewById(R.id.noDataText)
val Fragment.createButton: Button get() = requireView().findViewById(R.id.createButton)
/**
 * empty_search_view and loadingLayout are plain View, so only View's own API is available without
 * a cast.
 */
val Fragment.empty_search_view: View get() = requireView().findViewById(R.id.empty_search_view)
val Fragment.title_text_not_exist_item: TextView get() = requireView().findViewById(R.id.title_text_not_exist_item)
val Fragment.loadingLayout: View get() = requireView().findViewById(R.id.loadingLayout)

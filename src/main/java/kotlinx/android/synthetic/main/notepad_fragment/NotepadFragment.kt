// The views of notepad_fragment as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.notepad_fragment

import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanlavex.fieldpulse.R

/**
 * Every getter goes through requireView(). Reading one after onDestroyView, for example from a
 * callback that outlives the view, throws IllegalStateException instead of returning the old view.
 */
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
val Fragment.navigationButton: ImageView get() = requireView().findViewById(R.id.navigationButton)
/**
 * FAB here is a FloatingActionButton on Fragment, the same name, receiver and type that
 * fragment_projects_group declares. Only the import decides which package's lookup runs.
 */
val Fragment.FAB: FloatingActionButton get() = requireView().findViewById(R.id.FAB)
val Fragment.searchView: SearchView get() = requireView().findViewById(R.id.searchView)
val Fragment.titleToolbar: TextView get() = requireView().findViewById(R.id.titleToolbar)
val Fragment.showAllCategories: TextView get() = requireView().findViewById(R.id.showAllCategories)
val Fragment.swipeRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefresh)
/**
 * scrollView is a HorizontalScrollView here but a NestedScrollView in project_info_fragment. The
 * import fixes both its scrolling axis and its API.
 */
val Fragment.scrollView: HorizontalScrollView get() = requireView().findViewById(R.id.scrollView)
val Fragment.empty_data: TextView get() = requireView().findViewById(R.id.empty_data)
/**
 * loadingLayoutNote is a ProgressBar, not the plain View that the loadingLayout getters in other
 * packages return.
 */
val Fragment.loadingLayoutNote: ProgressBar get() = requireView().findViewById(R.id.loadingLayoutNote)
val Fragment.flexboxTabLayout: FlexboxLayout get() = requireView().findViewById(R.id.flexboxTabLayout)

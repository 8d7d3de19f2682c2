// The views of project_info_fragment as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.project_info_fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanlavex.fieldpulse.R

/**
 * Each read calls requireView() and then findViewById, so it walks the view tree again. A method
 * touching one view many times may hold it in a local.
 */
val Fragment.swipeRefreshLayoutView: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayoutView)
val Fragment.scrollView: NestedScrollView get() = requireView().findViewById(R.id.scrollView)
val Fragment.cardInfo: LinearLayout get() = requireView().findViewById(R.id.cardInfo)
/**
 * shadowBottomSheet is a plain View and bottomSheet a LinearLayout. These getters only find them
 * by id and attach no behaviour.
 */
val Fragment.shadowBottomSheet: View get() = requireView().findViewById(R.id.shadowBottomSheet)
val Fragment.bottomSheet: LinearLayout get() = requireView().findViewById(R.id.bottomSheet)
/**
 * peek is typed as CardView, so card properties such as elevation are reachable without a cast.
 */
val Fragment.peek: CardView get() = requireView().findViewById(R.id.peek)
val Fragment.textPeek: TextView get() = requireView().findViewById(R.id.textPeek)
val Fragment.txtReloadUpdates: TextView get() = requireView().findViewById(R.id.txtReloadUpdates)
/**
 * updatesLoadingIndicator and loadingLayout are distinct views: the first is a ProgressBar, the
 * second a plain View.
 */
val Fragment.updatesLoadingIndicator: ProgressBar get() = requireView().findViewById(R.id.updatesLoadingIndicator)
val Fragment.arrow: ImageView get() = requireView().findViewById(R.id.arrow)
val Fragment.recyclerViewActivity: RecyclerView get() = requireView().findViewById(R.id.recyclerViewActivity)
/**
 * noDataLayout is camelCase, while txt_no_data keeps its snake_case id as its name.
 */
val Fragment.noDataLayout: LinearLayout get() = requireView().findViewById(R.id.noDataLayout)
val Fragment.txt_no_data: TextView get() = requireView().findViewById(R.id.txt_no_data)
val Fragment.loadingLayout: View get() = requireView().findViewById(R.id.loadingLayout)

// The views of activity_category_list as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.activity_category_list

import android.app.Activity
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanlavex.fieldpulse.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Activity.FAB: FloatingActionButton get() = findViewById(R.id.FAB)
val Activity.swipeRefresh: SwipeRefreshLayout get() = findViewById(R.id.swipeRefresh)
val Activity.loadingLayout: ProgressBar get() = findViewById(R.id.loadingLayout)

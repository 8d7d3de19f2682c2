// The views of activity_service as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.activity_service

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.ui.views.FloatingActionsMenu

/**
 * These names match their snake_case ids exactly. Callers using view_pager or tab_layout must
 * import from this package rather than from one that declares viewPager or tabLayout.
 */
val Activity.swipe_refresh_layout_job: SwipeRefreshLayout get() = findViewById(R.id.swipe_refresh_layout_job)
val Activity.status_bar: View get() = findViewById(R.id.status_bar)
val Activity.offline_status_bar: FrameLayout get() = findViewById(R.id.offline_status_bar)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
/**
 * view_pager is an androidx ViewPager, so it takes a PagerAdapter and not a RecyclerView adapter.
 */
val Activity.view_pager: ViewPager get() = findViewById(R.id.view_pager)
val Activity.bottom_sheet: LinearLayout get() = findViewById(R.id.bottom_sheet)
/**
 * fab returns the app's FloatingActionsMenu, the same type that activity_project's fab returns.
 */
val Activity.fab: FloatingActionsMenu get() = findViewById(R.id.fab)

// The views of activity_custom_form as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.activity_custom_form

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.ui.views.FloatingActionsMenu

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
val Activity.bottom_sheet: LinearLayout get() = findViewById(R.id.bottom_sheet)
val Activity.fab: FloatingActionsMenu get() = findViewById(R.id.fab)

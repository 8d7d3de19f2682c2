// The views of fragment_timesheets as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.fragment_timesheets

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanlavex.fieldpulse.R

val Fragment.tab_layout: TabLayout get() = requireView().findViewById(R.id.tab_layout)
val Fragment.view_pager: ViewPager get() = requireView().findViewById(R.id.view_pager)

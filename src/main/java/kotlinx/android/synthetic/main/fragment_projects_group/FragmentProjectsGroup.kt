// The views of fragment_projects_group as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.fragment_projects_group

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.lanlavex.fieldpulse.R

val Fragment.tabLayout: TabLayout get() = requireView().findViewById(R.id.tabLayout)
val Fragment.viewPager: ViewPager get() = requireView().findViewById(R.id.viewPager)
val Fragment.FAB: FloatingActionButton get() = requireView().findViewById(R.id.FAB)

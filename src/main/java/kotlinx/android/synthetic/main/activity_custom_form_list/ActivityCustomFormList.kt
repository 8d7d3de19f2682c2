// The views of activity_custom_form_list as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.activity_custom_form_list

import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.lanlavex.fieldpulse.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
val Activity.container: FrameLayout get() = findViewById(R.id.container)
val Activity.btnAdd: FloatingActionButton get() = findViewById(R.id.btnAdd)

// The views of activity_item_list as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.activity_item_list

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanlavex.fieldpulse.R

/**
 * Extension getters for activity_item_list: a toolbar, tabs over a ViewPager, an add button and a
 * filter button. The filter bottom sheet has a dim view, activate and deactivate checkboxes and a
 * done button. Each lookup happens anew on every read.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
val Activity.view_pager: ViewPager get() = findViewById(R.id.view_pager)
val Activity.btn_add: View get() = findViewById(R.id.btn_add)
val Activity.btnFilter: ImageView get() = findViewById(R.id.btnFilter)
val Activity.bottom_sheet: LinearLayout get() = findViewById(R.id.bottom_sheet)
val Activity.dim_view: View get() = findViewById(R.id.dim_view)
/**
 * The chek spelling follows the ids and must stay as it is for the lookup to find the views.
 */
val Activity.chekActivate: CheckBox get() = findViewById(R.id.chekActivate)
val Activity.chekDeactivate: CheckBox get() = findViewById(R.id.chekDeactivate)
val Activity.btnDoneFilter: Button get() = findViewById(R.id.btnDoneFilter)

// The views of activity_main as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.engage.engage.R
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Binds activity_main's views to Activity properties: toolbar avatar, title, back and voicemail
 * buttons, a search view, a bottom app bar and navigation view, a floating action button and four
 * fragment containers. Its ids come from com.engage.engage.R, not from the R class the other
 * layouts' getters use.
 */
val Activity.avatarToolbar: ImageView get() = findViewById(R.id.avatarToolbar)
val Activity.bottom_app_bar: BottomAppBar get() = findViewById(R.id.bottom_app_bar)
/**
 * bottom_app_bar and fab each have a same-typed shadow twin under its own id; each pair is two
 * separate views, and both may need updating together.
 */
val Activity.bottom_app_bar_shadow: BottomAppBar get() = findViewById(R.id.bottom_app_bar_shadow)
val Activity.bottom_nav_view: BottomNavigationView get() = findViewById(R.id.bottom_nav_view)
val Activity.buttonBack: ImageView get() = findViewById(R.id.buttonBack)
val Activity.buttonVoicemail: ImageView get() = findViewById(R.id.buttonVoicemail)
val Activity.call_fragment: View get() = findViewById(R.id.call_fragment)
val Activity.customer_fragment: View get() = findViewById(R.id.customer_fragment)
val Activity.fab: FloatingActionButton get() = findViewById(R.id.fab)
val Activity.fabShadow: FloatingActionButton get() = findViewById(R.id.fabShadow)
val Activity.message_fragment: View get() = findViewById(R.id.message_fragment)
val Activity.search_view: SearchView get() = findViewById(R.id.search_view)
val Activity.settings_fragment: View get() = findViewById(R.id.settings_fragment)
val Activity.toolbar_title: TextView get() = findViewById(R.id.toolbar_title)

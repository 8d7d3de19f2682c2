// The views of activity_preview_image as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.activity_preview_image

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.lanlavex.fieldpulse.R

/**
 * Each of these getters looks its view up again on every read, so nothing is cached. A method that
 * uses the same view many times can keep it in a local.
 */
val Activity.back: ImageView get() = findViewById(R.id.back)
val Activity.buttonShare: ImageView get() = findViewById(R.id.buttonShare)
val Activity.edit: ImageView get() = findViewById(R.id.edit)
val Activity.imgTitle: TextView get() = findViewById(R.id.imgTitle)
val Activity.navigationBar: LinearLayout get() = findViewById(R.id.navigationBar)
val Activity.parentLayout: FrameLayout get() = findViewById(R.id.parentLayout)
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
/**
 * Here toolbar is a LinearLayout, while other layouts' packages declare a toolbar of a different
 * type. The import decides which one a file gets.
 */
val Activity.toolbar: LinearLayout get() = findViewById(R.id.toolbar)
val Activity.txtCount: TextView get() = findViewById(R.id.txtCount)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)

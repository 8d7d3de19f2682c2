// The views of activity_onboarding as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.activity_onboarding

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.onboarding.ui.view.WrapContentViewPager
import me.relex.circleindicator.CircleIndicator

/**
 * Extension getters for the onboarding screen: a header with a logo, and a scroll view holding a
 * WrapContentViewPager and its CircleIndicator. There is also a next button with its icon and a
 * progress bar. Each read repeats the findViewById search and casts the result to the declared
 * type, so a layout that changes a view's class must be matched here.
 */
val Activity.parentView: LinearLayout get() = findViewById(R.id.parentView)
val Activity.header: LinearLayout get() = findViewById(R.id.header)
val Activity.logo3: ImageView get() = findViewById(R.id.logo3)
val Activity.scroll_view: ScrollView get() = findViewById(R.id.scroll_view)
val Activity.viewGroup: LinearLayout get() = findViewById(R.id.viewGroup)
val Activity.viewPager: WrapContentViewPager get() = findViewById(R.id.viewPager)
val Activity.circleIndicator: CircleIndicator get() = findViewById(R.id.circleIndicator)
val Activity.buttonNext: TextView get() = findViewById(R.id.buttonNext)
val Activity.iconNext: ImageView get() = findViewById(R.id.iconNext)
val Activity.progress: ProgressBar get() = findViewById(R.id.progress)

package com.lanlavex.fieldpulse.onboarding.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager as tall as its current page (a plain one inside a ScrollView gets no height). Until
 * measureCurrentView names a page whose view exists, it is as tall as its tallest page.
 */
class WrapContentViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var currentView: View? = null

    fun measureCurrentView(position: Int) {
        currentView = (adapter as? FragmentPagerAdapter)?.getItem(position)?.view
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val pages = currentView?.takeIf { it.parent == this }?.let { listOf(it) }
            ?: (0 until childCount).map { getChildAt(it) }
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val height = pages.maxOfOrNull { it.measure(widthMeasureSpec, unspecified); it.measuredHeight } ?: 0
        super.onMeasure(
            widthMeasureSpec,
            if (height > 0) MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) else heightMeasureSpec
        )
    }
}

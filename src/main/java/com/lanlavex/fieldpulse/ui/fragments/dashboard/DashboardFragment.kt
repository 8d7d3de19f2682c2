/*
 * Dashboard screen that adds nothing to BaseServiceSwipeFragment except its content layout,
 * R.layout.fragment_dashboard, and a newInstance factory that returns it as a plain Fragment.
 */
package com.lanlavex.fieldpulse.ui.fragments.dashboard

import androidx.fragment.app.Fragment
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceSwipeFragment

class DashboardFragment : BaseServiceSwipeFragment() {


    override fun getContentResId(): Int = R.layout.fragment_dashboard

    companion object {

        @JvmStatic
        fun newInstance(): Fragment {
            return DashboardFragment()
        }
    }
}

package com.lanlavex.fieldpulse.ui.fragments

import android.app.Activity
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The drawer toggle of the home screen. runWhenIdle holds an action until the drawer has finished
 * moving, so a section opens after the drawer has closed, not under its animation.
 */
class CustomActionBarDrawerToggle(
    activity: Activity?,
    private val drawerLayout: DrawerLayout,
    toolbar: Toolbar?,
    openDrawerContentDescRes: Int,
    closeDrawerContentDescRes: Int
) : ActionBarDrawerToggle(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes) {

    private var pending: (() -> Unit)? = null

    /**
     * Runs the action now when no drawer is showing, otherwise once the drawer comes to rest.
     */
    fun runWhenIdle(action: () -> Unit) {
        val showing = drawerLayout.isDrawerVisible(GravityCompat.START) || drawerLayout.isDrawerVisible(GravityCompat.END)
        if (showing) pending = action else action()
    }

    override fun onDrawerStateChanged(newState: Int) {
        super.onDrawerStateChanged(newState)
        if (newState == DrawerLayout.STATE_IDLE) {
            pending?.let {
                pending = null
                it()
            }
        }
    }
}

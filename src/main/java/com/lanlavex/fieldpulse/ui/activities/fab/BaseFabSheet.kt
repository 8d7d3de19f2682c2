/*
 * Links a floating actions menu to a bottom sheet and a dimming view. Call setFab once to install
 * the listeners. Expanding the menu opens the sheet, fades the dim view in and recolours the plus
 * button. Collapsing the menu closes the sheet. Whenever the sheet settles collapsed, however it
 * got there, the dim view fades out and the menu is collapsed too.
 */
package com.lanlavex.fieldpulse.ui.activities.fab

import android.app.Activity
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.ui.views.FloatingActionsMenu
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BaseFabSheet(
        val context: Activity,
        val mDimView: View,
        private val menuController: MenuController,
        val fab: FloatingActionsMenu
) {

    /**
     * Looked up on first use by setFab, collapse, collapseBack or isExpanded;
     * BottomSheetBehavior.from throws if the view carries no BottomSheetBehavior.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<View> by lazy {
        BottomSheetBehavior.from(menuController.view)
    }
    private var fadeInAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
    private var fadeOutAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
    

    fun setFab() {

        setAnimation()

        fab.setOnFloatingActionsMenuUpdateListener(object : FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
            override fun onMenuExpanded() {

                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                mDimView.startAnimation(fadeInAnimation)
                fab.setAddButtonPlusColor(R.color.light_crimson)


            }

            override fun onMenuCollapsed() {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                fab.setAddButtonPlusColor(R.color.fab_color)
            }
        })


        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}


            override fun onStateChanged(bottomSheet: View, newState: Int) {

                // Dragging and settling states are ignored; only a settled collapse, by swipe or
                // by collapse/collapseBack, resets the dim view, button colour and menu.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {

                    mDimView.startAnimation(fadeOutAnimation)
                    fab.setAddButtonPlusColor(R.color.fab_color)
                    fab.collapse()

                }
            }
        })


    }

    fun collapse(){
        // Closes the sheet after 500 ms through a Handler bound to the calling thread's Looper, so
        // it must be called on a thread that has one, such as the main thread.
        Handler().postDelayed({bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED},500)
    }

    fun collapseBack(){
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
    val isExpanded get() = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED


    private fun setAnimation() {

        // Keeps the dim view at the fade-in's final state instead of reverting when the animation
        // ends.
        fadeInAnimation.fillAfter = true
        fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Made visible at the start so the fade-in shows even after a fade-out left the
                // view GONE.
                mDimView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Hidden only after the fade-out has played, so it no longer draws over the
                // screen.
                mDimView.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        fadeInAnimation.fillAfter = true
    }

}

/*
 * Turns a button into a circular loading spinner and back. startAnimation saves the current size,
 * clears the text, disables clicks, then over 300 ms fades the background out while shrinking
 * width and height to the height, giving a square. Once that morph ends, onDraw creates and starts
 * the spinner drawable and draws it on later passes. revertAnimation acts only after
 * startAnimation has set the progress state: it stops the spinner, grows the view back to the
 * saved size while fading the background in, then restores the saved text and clickability.
 */
package com.lanlavex.fieldpulse.onboarding.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.lanlavex.fieldpulse.onboarding.R
import com.lanlavex.fieldpulse.ui.views.AnimatedButton
import com.lanlavex.fieldpulse.ui.views.CircularAnimatedDrawable

/**
 * Custom progress button, with morphing and circular progress spinner
 */
class CircularProgressButton : AppCompatButton, AnimatedButton {
    /**
     * Holds the most recent morph set; each start or revert builds a new one.
     */
    private var mAnimatorSet: AnimatorSet? = null
    private var mAnimatedDrawable: CircularAnimatedDrawable? = null
    private var mState: State = State.IDLE
    /**
     * Starts true so no spinner is drawn before the first morph has finished; only the shrink
     * animation's end listener clears it.
     */
    private var mIsMorphingInProgress = true
    private var mParams: Params = Params()

    /**
     * Reuses a background that is already a GradientDrawable, otherwise creates an empty one that
     * init installs as the background.
     */
    private val gradientDrawable: GradientDrawable by lazy {
        (background as? GradientDrawable) ?: GradientDrawable()
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        mParams = Params()
        // Captures the text present at construction, such as text set from XML attributes, so
        // revertAnimation can put it back after startAnimation clears it.
        mParams.text = text.toString()
        setBackgroundDrawable(gradientDrawable)
    }

    /**
     * Changes only the text restored after reverting; the text shown now stays as it is.
     */
    fun setMyText(text: String) {
        mParams.text = text.toString()
    }

    /**
     * Starts transform to a circular progress
     */
    override fun startAnimation() {
        // The size at this moment is what revertAnimation animates back to.
        mParams.mInitialWidth = width
        mParams.mInitialHeight = height
        mState = State.PROGRESS
        text = null
        isClickable = false

        //Morph to a circle
        val circleSize = height
        mIsMorphingInProgress = true
        val roundCornerAnimation =
            ObjectAnimator.ofInt(background, "alpha", *intArrayOf(255, 0))
        // Width goes toward the height, so a 300 by 100 button ends as a 100 by 100 square.
        val widthAnimation = ValueAnimator.ofInt(mParams.mInitialWidth, circleSize)
        widthAnimation.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = layoutParams

            layoutParams.width = value
            setLayoutParams(layoutParams)
        }

        val heightAnimation = ValueAnimator.ofInt(mParams.mInitialHeight, circleSize)
        heightAnimation.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = layoutParams

            layoutParams.height = value
            setLayoutParams(layoutParams)
        }

        mAnimatorSet = AnimatorSet()
        mAnimatorSet?.duration = 300

        mAnimatorSet?.playTogether(roundCornerAnimation, widthAnimation, heightAnimation)
        mAnimatorSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Lets onDraw begin drawing the spinner now that the view is square.
                mIsMorphingInProgress = false
            }
        })
        mAnimatorSet?.start()
    }


    override fun revertAnimation() {
        // Returning here makes a revert without a preceding start, or a second revert, do nothing.
        if (mState == State.IDLE) {
            return
        }

        mState = State.IDLE
        // With the state now idle, onDraw also stops drawing the spinner.
        mAnimatedDrawable?.stop()
        isClickable = false

        //Morph to original Button
        val initialWidth = width
        val initialHeight = height

        val finalWidth = mParams.mInitialHeight
        val finalHeight = mParams.mInitialWidth

        val roundCornerAnimation =
            ObjectAnimator.ofInt(background, "alpha", *intArrayOf(0, 255))
        // Width goes from the current size back to the saved initial width, since finalHeight
        // holds mInitialWidth.
        val widthAnimation =
            ValueAnimator.ofInt(initialWidth, finalHeight)
        widthAnimation.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = layoutParams

            layoutParams.width = value
            setLayoutParams(layoutParams)
        }
        // Height likewise returns to the saved initial height held in finalWidth.
        val heightAnimation =
            ValueAnimator.ofInt(initialHeight, finalWidth)
        heightAnimation.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = layoutParams

            layoutParams.height = value
            setLayoutParams(layoutParams)
        }

        mAnimatorSet = AnimatorSet()
        mAnimatorSet?.duration = 300

        mAnimatorSet?.playTogether(roundCornerAnimation, widthAnimation, heightAnimation)
        mAnimatorSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Clicks and text come back only after the grow animation ends, not while it runs.
                isClickable = true
                setText(mParams.text)
            }
        })
        mAnimatorSet?.start()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The spinner is drawn only in the progress state after the morph has ended.
        if (mState == State.PROGRESS && !mIsMorphingInProgress && canvas != null) {
            drawIndeterminateProgress(canvas)
        }
    }

    //progress bar drawing
    private fun drawIndeterminateProgress(canvas: Canvas) {
        if (mAnimatedDrawable?.isRunning == true) {
            mAnimatedDrawable?.draw(canvas)
        } else {
            // The first qualifying draw creates and starts the drawable; later draws paint it
            // while it is running.
            setLoadingCircle()
        }
    }

    private fun setLoadingCircle() {
        mAnimatedDrawable = CircularAnimatedDrawable(
            this, 10, resources.getColor(R.color.curious_blue)
        )

        // Centres a square of side height horizontally: width 300 and height 100 give offset 100
        // and bounds 100 to 200; once the view is square the offset is 0.
        val offset = (width - height) / 2
        val left = offset
        val right = width - offset
        val bottom = height
        val top = 0
        mAnimatedDrawable?.setBounds(left, top, right, bottom)
        // Registering the view as the drawable's callback lets the drawable's invalidations redraw
        // this view.
        mAnimatedDrawable?.setCallback(this)
        mAnimatedDrawable?.start()
    }

    /**
     * Shared state: the size before shrinking and the text to restore.
     */
    private inner class Params {
        var mInitialWidth: Int = 0
        var mInitialHeight: Int = 0
        var text: String = ""
    }

    private enum class State {
        PROGRESS, IDLE
    }
}

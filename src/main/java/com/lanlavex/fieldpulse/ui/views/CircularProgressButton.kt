/*
 * Turns a button into a loading spinner and back. startAnimation saves the current size and text,
 * fades the background, and shrinks the button to a square whose side is its height. When that
 * shrink ends, onDraw builds and paints a spinning CircularAnimatedDrawable. revertAnimation stops
 * the spinner, grows the button back to the saved size and restores the saved text. mState,
 * mIsMorphingInProgress and mParams carry state between these calls, and revertAnimation does
 * nothing unless startAnimation ran first.
 */
package com.lanlavex.fieldpulse.ui.views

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
import com.lanlavex.fieldpulse.R

class CircularProgressButton: AppCompatButton, AnimatedButton {

    private enum class State {
        PROGRESS, IDLE
    }

    /**
     * Created on the first progress draw after the shrink ends, and stopped in revertAnimation.
     */
    private var mAnimatedDrawable: CircularAnimatedDrawable? = null
    private var mAnimatorSet: AnimatorSet? = null
    private var mState = State.IDLE
    /**
     * While true, onDraw skips the spinner; only the end listener in startAnimation clears it.
     */
    private var mIsMorphingInProgress = true
    private var mParams = Params()
    private val gradientDrawable: GradientDrawable by lazy {
        CircularProgressButtonGradientDrawable(this)
    }

    /**
     * Holds the size captured when the shrink starts and the text to put back after the button
     * grows again.
     */
    private inner class Params {
        var mInitialHeight = 0
        var mInitialWidth = 0
        var text = ""
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle){
        init(context) }

        /**
         * Saves the current text for later restoring and installs the gradient background whose
         * alpha the animations fade.
         */
        private fun init(context: Context) {
            mParams = Params()
            mParams.text = getText().toString()
            setBackgroundDrawable(gradientDrawable)
        }

    /**
     * Changes only the text restored by revertAnimation; the visible text stays as it is.
     */
    fun setMyText(text: String) {
        mParams.text = text
    }

    override fun startAnimation() {
        // Captures the size now so revertAnimation can return to it, e.g. a 600x120 button shrinks
        // to 120x120 and later grows back to 600x120.
        mParams.mInitialWidth = width
        mParams.mInitialHeight = height
        mState = State.PROGRESS
        text = null
        isClickable = false
        // Using the height as the target width makes the end shape a square.
        val toWidth = height
        mIsMorphingInProgress = true
        // The fade, width and height animators run together over 300 ms.
        val animator: ObjectAnimator = ObjectAnimator.ofInt(background, "alpha", 255, 0)
        val widthAnimation =
                ValueAnimator.ofInt(mParams.mInitialWidth, toWidth)
        // Each frame writes the value into the layout params and reassigns them so the view is
        // laid out again at the new size.
        widthAnimation.addUpdateListener { animation ->
            val `val` = animation.animatedValue as Int
            val layoutParams = layoutParams
            layoutParams.width = `val`
            setLayoutParams(layoutParams)
        }
        val heightAnimation =
                ValueAnimator.ofInt(mParams.mInitialHeight, toWidth)
        heightAnimation.addUpdateListener { animation ->
            val `val` = animation.animatedValue as Int
            val layoutParams = layoutParams
            layoutParams.height = `val`
            setLayoutParams(layoutParams)
        }
        mAnimatorSet = AnimatorSet()
        mAnimatorSet!!.duration = 300
        mAnimatorSet!!.playTogether(animator, widthAnimation, heightAnimation)
        mAnimatorSet!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                mIsMorphingInProgress = false
            }
        })
        mAnimatorSet!!.start()
    }

    override fun revertAnimation() {
        // Calling this while idle returns at once, so it never replays the grow animation.
        if (mState == State.IDLE) return
        mState = State.IDLE
        mAnimatedDrawable?.stop()
        isClickable = false
        // Starts from the current size, which may be partway through the shrink if this runs
        // before that animation ended.
        val initWidth = width
        val initHeight = height
        val fromWidth = mParams.mInitialHeight
        val toWidth = mParams.mInitialWidth
        val animator: ObjectAnimator = ObjectAnimator.ofInt(background, "alpha", 0, 255)
        val widthAnimation = ValueAnimator.ofInt(initWidth, toWidth)
        widthAnimation.addUpdateListener { animation ->
            val `val` = animation.animatedValue as Int
            val layoutParams = layoutParams
            layoutParams.width = `val`
            setLayoutParams(layoutParams)
        }
        // Height animates back to the saved initial height, which fromWidth holds.
        val heightAnimation = ValueAnimator.ofInt(initHeight, fromWidth)
        heightAnimation.addUpdateListener { animation ->
            val `val` = animation.animatedValue as Int
            val layoutParams = layoutParams
            layoutParams.height = `val`
            setLayoutParams(layoutParams)
        }
        mAnimatorSet = AnimatorSet()
        mAnimatorSet!!.duration = 300
        mAnimatorSet!!.playTogether(animator, widthAnimation, heightAnimation)
        // Clickability and text come back only once the grow finishes.
        mAnimatorSet!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                isClickable = true
                text = mParams.text
            }
        })
        mAnimatorSet!!.start()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (mState == State.PROGRESS && !mIsMorphingInProgress && canvas != null) {
            drawIndeterminateProgress(canvas)
        }
    }

    private fun drawIndeterminateProgress(canvas: Canvas) {
        // The first progress draw creates and starts the drawable; later draws paint it while it
        // runs.
        if (mAnimatedDrawable != null && mAnimatedDrawable!!.isRunning()) {
            mAnimatedDrawable!!.draw(canvas)
        } else {
            setLoadingCircle()
        }
    }

    private fun setLoadingCircle() {
        val strokeWidth = 10
        mAnimatedDrawable = CircularAnimatedDrawable(
                this, strokeWidth, resources.getColor(R.color.curious_blue)
        )
        // Center a square of side `height` horizontally within the view
        val offset = (width - height) / 2
        // For a view 200 wide and 120 high, offset is 40 and the bounds span 40 to 160
        // horizontally.
        mAnimatedDrawable!!.setBounds(offset, 0, width - offset, height)
        // As the callback, this view is asked to redraw whenever the drawable invalidates itself.
        mAnimatedDrawable!!.callback = this
        mAnimatedDrawable!!.start()
    }
}

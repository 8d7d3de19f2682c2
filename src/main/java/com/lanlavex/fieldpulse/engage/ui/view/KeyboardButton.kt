/*
 * Shows a dialpad key by inflating its layout into itself, showing the digit from the digital_key
 * attribute, and filling four letter labels with the keypad letters for that digit.
 */
package com.lanlavex.fieldpulse.engage.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.engage.engage.R

class KeyboardButton(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * These are lazy because property initializers run before init. An eager findViewById would
     * run before inflate and would fail to find the view.
     */
    private val letterOne: TextView by lazy { findViewById(R.id.letter_one) }
    private val letterTwo: TextView by lazy { findViewById(R.id.letter_two) }
    private val letterThree: TextView by lazy { findViewById(R.id.letter_three) }
    private val letterFour: TextView by lazy { findViewById(R.id.letter_four) }

    init {
        inflate(context, R.layout.layout_keyboard_button, this)
        val number: TextView = findViewById(R.id.number)

        // The TypedArray is recycled at the end of init, after the value has been read.
        val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.KeyboardButton)
        val value: String? = attributes.getString(R.styleable.KeyboardButton_digital_key)
        number.text = value

        // Keys "7" and "9" fill all four labels. A null attribute, "1", or any other string goes
        // to the else branch and blanks every label.
        when(value) {
            "0" -> setUpLetters("+", "", "", "")
            "2" -> setUpLetters("A", "B", "C", "")
            "3" -> setUpLetters("D", "E", "F", "")
            "4" -> setUpLetters("G", "H", "I", "")
            "5" -> setUpLetters("J", "K", "L", "")
            "6" -> setUpLetters("M", "N", "O", "")
            "7" -> setUpLetters("P", "Q", "R", "S")
            "8" -> setUpLetters("T", "U", "V", "")
            "9" -> setUpLetters("W", "X", "Y", "Z")
            else -> setUpLetters("", "", "", "")
        }

        attributes.recycle()
    }

    /**
     * All four labels are always set, so unused slots show "".
     */
    private fun setUpLetters(one: String, two: String, three: String, four: String) {
        letterOne.text = one
        letterTwo.text = two
        letterThree.text = three
        letterFour.text = four
    }
}

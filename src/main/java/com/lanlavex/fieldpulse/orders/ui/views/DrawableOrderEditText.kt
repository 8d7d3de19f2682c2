/*
 * Custom framed text field that inflates a layout holding both a plain EditText and an
 * AutoCompleteTextView. Styled attributes are read once in init to set the icon, the hint label,
 * the required asterisk and which of the two editors is shown. Focus changes tint the hint and
 * swap the border drawable. isError writes the same two properties, so whichever of isError or a
 * focus change runs last decides the look. setClickListener replaces the plain editor's focus
 * handling, setClickFieldListener turns the field into a tap target, and getText reads whichever
 * editor the autocomplete flag picked.
 */
package com.lanlavex.fieldpulse.orders.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.lanlavex.fieldpulse.orders.R

class DrawableOrderEditText(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    lateinit var editText: EditText
    lateinit var editAutoCompleteText: AutoCompleteTextView
    lateinit var border: View
    lateinit var clicker: View
    lateinit var hintView: TextView
    lateinit var asterisk: TextView
    lateinit var drawableView: ImageView
    /**
     * Only setClickFieldListener reads this, so disableClick has an effect only if it is called
     * before that method.
     */
    var isClickabel: Boolean = true

    /**
     * Fixed at construction from the autoComplete attribute; it decides which editor is visible
     * and which one getText reads.
     */
    val autocomplete: Boolean

    init {
        // Inflates into this FrameLayout itself, so the findViewById calls below find the inflated
        // children.
        inflate(context, R.layout.edit_text_order, this)
        border = findViewById(R.id.border)
        clicker = findViewById(R.id.clicker)
        hintView = findViewById(R.id.hintView)
        asterisk = findViewById(R.id.asterisk)
        editText = findViewById(R.id.editText)
        editAutoCompleteText = findViewById(R.id.editAutoCompleteText)
        drawableView = findViewById(R.id.drawableView)
        // The TypedArray is recycled at the end of this block; autocomplete is assigned inside it
        // because a val must be set exactly once during init.
        context.obtainStyledAttributes(attrs, R.styleable.DrawableOrderEditText).apply {

            val drawable: Drawable? = getDrawable(R.styleable.DrawableOrderEditText_drawable)
            val hint = getString(R.styleable.DrawableOrderEditText_hint)
            val asteriskVisibility =
                getBoolean(R.styleable.DrawableOrderEditText_asterisk, false)
            autocomplete =
                getBoolean(R.styleable.DrawableOrderEditText_autoComplete, false)


            // With no drawable attribute, the ImageView keeps whatever the layout gives it.
            drawable?.let {
                drawableView.setImageDrawable(it)
            }

            // A missing attribute (null) and an empty string both hide the label; only non-empty
            // text shows it.
            if (hint != null) {
                if (hint.isEmpty()) {
                    hintView.visibility = View.GONE
                } else {
                    hintView.text = hint
                    hintView.visibility = View.VISIBLE
                }
            } else hintView.visibility = View.GONE

            // This only turns the asterisk on; when the attribute is false, the asterisk keeps its
            // visibility from the layout.
            if (asteriskVisibility) {
                asterisk.visibility = View.VISIBLE
            }

            // When the flag is false, both editors keep their visibility from the layout.
            if (autocomplete) {
                editAutoCompleteText.visibility = View.VISIBLE
                editText.visibility = View.GONE

            }

            // Gaining focus paints the label blue and sets the active border; losing focus
            // restores gray and the plain border, overwriting any error styling set by isError.
            editAutoCompleteText.onFocusChangeListener = OnFocusChangeListener { view, b ->
                if (b) {
                    hintView.setTextColor(context.resources.getColor(R.color.curious_blue))
                    border.setBackgroundResource(R.drawable.edit_text_active_border)
                } else {
                    hintView.setTextColor(context.resources.getColor(R.color.gray_text))
                    border.setBackgroundResource(R.drawable.edit_text_border)
                }

            }


            // Same styling for the plain editor; setClickListener later replaces this listener.
            editText.onFocusChangeListener = OnFocusChangeListener { view, b ->
                if (b) {
                    hintView.setTextColor(context.resources.getColor(R.color.curious_blue))
                    border.setBackgroundResource(R.drawable.edit_text_active_border)
                } else {
                    hintView.setTextColor(context.resources.getColor(R.color.gray_text))
                    border.setBackgroundResource(R.drawable.edit_text_border)
                }

            }


            recycle()

        }
    }

    /**
     * The error look lasts only until the next focus change on either editor, because the focus
     * listeners reset the colour and border.
     */
    fun isError(error: Boolean) {
        if (error) {
            hintView.setTextColor(context.resources.getColor(R.color.design_default_color_error))
            border.setBackgroundResource(R.drawable.edit_text_error_border)
        } else {
            hintView.setTextColor(context.resources.getColor(R.color.gray_text))
            border.setBackgroundResource(R.drawable.edit_text_border)
        }
    }

    /**
     * Replaces the init focus listener on the plain editor only; the listener runs on each focus
     * gain before the active styling is applied.
     */
    fun setClickListener(listener: () -> Unit) {
        editText.onFocusChangeListener = OnFocusChangeListener { view, b ->
            if (b) {
                listener()
                hintView.setTextColor(context.resources.getColor(R.color.curious_blue))
                border.setBackgroundResource(R.drawable.edit_text_active_border)
            } else {
                hintView.setTextColor(context.resources.getColor(R.color.gray_text))
                border.setBackgroundResource(R.drawable.edit_text_border)
            }

        }
    }

    /**
     * Disables typing in the plain editor and routes taps to the clicker view. Clicker enablement
     * is copied from isClickabel at this call, so a later disableClick leaves it enabled.
     */
    fun setClickFieldListener(listener: () -> Unit) {
        editText.isEnabled = false
        clicker.isEnabled = isClickabel
        clicker.setOnClickListener {
            listener()

        }
    }

    fun disableClick() {
        isClickabel = false
    }

    val autocompleteText: AutoCompleteTextView get() = editAutoCompleteText
    /**
     * Example: with autoComplete=true this returns the autocomplete editor's text, even if the
     * hidden plain editor holds text.
     */
    fun getText() =
        if (autocomplete) editAutoCompleteText.text.toString() else editText.text.toString()


}

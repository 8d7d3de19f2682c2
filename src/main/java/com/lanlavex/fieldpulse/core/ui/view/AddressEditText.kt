/*
 * Wraps an address text field with an edit icon and a save icon that swap visibility to switch an
 * edit mode on and off. The layout is inflated in init before the click handlers first touch the
 * lazy view lookups. The isEditMode flag set by those handlers is what the custom click listener
 * reports to callers.
 */
package com.lanlavex.fieldpulse.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import com.lanlavex.fieldpulse.core.R

class AddressEditText(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private val btnEditLocation by lazy { findViewById<ImageView>(R.id.ic_edit_location) }
    private val btnSaveLocation by lazy { findViewById<ImageView>(R.id.txtSaveLocation) }
    private val locationText by lazy { findViewById<AppCompatEditText>(R.id.mLocationText) }

    /**
     * Tracks which of the two icons is showing, and is read at click time by the listener set in
     * setOnClickListener.
     */
    private var isEditMode = false

    init {
        inflate(context, R.layout.layout_address_edit_text, this)
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        btnEditLocation.setOnClickListener {
            it.visibility = View.GONE
            btnSaveLocation.visibility = View.VISIBLE
            isEditMode = true

            // Restores the focusability that the save handler turns off, so the field can take
            // focus and accept typing again.
            locationText.isFocusableInTouchMode = true
            locationText.requestFocus()
            // Puts the cursor after the last character; an empty or null text gives position 0.
            locationText.setSelection(locationText.text?.length ?: 0)
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }

        btnSaveLocation.setOnClickListener {
            it.visibility = View.GONE
            btnEditLocation.visibility = View.VISIBLE
            isEditMode = false

            locationText.isFocusable = false
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
    }

    fun setHint(hint: String?) {
        hint?.let {
            locationText.hint = hint
        }
    }

    fun setAddressText(text: String) {
        locationText.setText(text)
    }

    fun getAddressText(): String {
        return locationText.text.toString()
    }

    fun setOnClickListener(listener: (isEditMode: Boolean, text: String) -> Unit) {
        locationText.setOnClickListener {
            listener(isEditMode, locationText.getText().toString())
        }
    }
}

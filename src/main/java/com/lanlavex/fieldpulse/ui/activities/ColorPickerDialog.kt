/*
 * Builds and shows a modal color chooser. It inflates a layout holding a color wheel and a
 * saturation/value bar, links the two, and starts the wheel on a fixed color. Pressing OK passes
 * the chosen color int to onPositive.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.larswerkman.holocolorpicker.ColorPicker
import com.larswerkman.holocolorpicker.SVBar

class ColorPickerDialog(val context: Context,
                        val title: String = "",
                        val onPositive: (color: Int) -> Unit) {


    fun show() {
        val builder = AlertDialog.Builder(context, R.style.Theme_AppCompat_DayNight_Dialog_Alert)
        val view: View =
                LayoutInflater.from(context).inflate(R.layout.dialog_choose_color, null, false)

        view.findViewById<TextView>(R.id.title).text = title
        val picker = view.findViewById<ColorPicker>(R.id.picker)
        val svBar = view.findViewById<SVBar>(R.id.svbar)

        // Linking the bar lets its saturation/value changes feed into the wheel, so the
        // picker.color read on OK reflects both controls.
        picker.addSVBar(svBar)

        // Hides the previous-color half of the wheel's center, so only the current choice is
        // shown.
        picker.setShowOldCenterColor(false)
        picker.color = Color.parseColor("#007ABE")
        val ok = view.findViewById<TextView>(R.id.ok)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        builder.setView(view)
        val dialog = builder.create()

        dialog?.show()
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        // Closes the dialog before reporting picker.color to the caller. Cancel only closes it and
        // never calls onPositive.
        ok.setOnClickListener {
            dialog.dismiss()
            onPositive(picker.color)
        }
    }
}

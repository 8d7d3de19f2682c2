/*
 * Binds one InsertQuantityOption row by setting its title text and icon. The scheduled and actual
 * job duration options pass the main record type stored in preferences as a format argument to
 * their title string. All other options use their title string as it is.
 */
package com.lanlavex.fieldpulse.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.util.PreferencesUtils

class QuantityActionViewHolder(private val v: View) : RecyclerView.ViewHolder(v) {

    fun bind(option: InsertQuantityOption) = with(v) {
        val context = this.context
        findViewById<TextView>(R.id.title).text =
            if (listOf(InsertQuantityOption.SCHEDULED_JOB_DURATION,
                    InsertQuantityOption.ACTUAL_JOB_DURATION).contains(option)
            ) {
                // Reads the preference on every bind, so a changed record type shows the next time
                // the row is rebound.
                context.getString(
                    option.title,
                    PreferencesUtils.getInstance().restoreMainRecordType()
                )
            } else {
                context.getString(option.title)
            }
        findViewById<ImageView>(R.id.icon).setImageResource(option.image)
    }

}

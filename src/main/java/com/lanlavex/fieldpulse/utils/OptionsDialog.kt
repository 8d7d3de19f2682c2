/*
 * Shows a titled Material dialog that lists the adapter's items and reports the tapped position to
 * the listener, closing the dialog after one pick.
 */
package com.lanlavex.fieldpulse.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener

/**
 * Subclasses fix the adapter type. The layout manager defaults to a vertical linear list.
 */
abstract class OptionsDialog<A : RecyclerView.Adapter<*>>(
    val context: Context,
    val adapter: A,
    val layoutManager: RecyclerView.LayoutManager? = LinearLayoutManager(context),
    val listener: RecyclerItemClickListener.OnItemClickListener) {

    fun show(title: Int) {
        show(context.getString(title))
    }

    fun show(title: String) {
        val dialog = MaterialDialog.Builder(context)
            .title(title)
            .adapter(adapter, layoutManager)
            .titleColorRes(R.color.black_text)
            .backgroundColorRes(R.color.background_dialog)
            .contentColorRes(R.color.gray_text)
            .positiveColorRes(R.color.jelly_bean)
            .build()
        // Each call builds a new dialog with its own touch listener. The tap is forwarded before
        // dismissal, so the listener runs while the dialog is still shown.
        dialog.recyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(context, RecyclerItemClickListener.OnItemClickListener { view, position ->
                listener.onItemClick(view, position)
                dialog.dismiss()
            })
        )
        dialog.show()
    }

}

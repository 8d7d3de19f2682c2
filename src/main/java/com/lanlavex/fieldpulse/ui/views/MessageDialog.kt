/*
 * Wraps one AlertDialog around a single inflated layout so callers can build a message, a yes/no
 * query or a one-button notice by chaining setters before show(). The dialog, inflater and view
 * are lazy, but init forces them at construction, so every setter edits the same view instance.
 * Setters work by toggling the visibility of fixed child views and replacing their click
 * listeners, so a later call overrides an earlier one on the same button. The canDismiss flag
 * decides whether the query, extra and addListener buttons close the dialog after their callback
 * runs.
 */
package com.lanlavex.fieldpulse.ui.views

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanlavex.fieldpulse.R
import java.util.Locale

class MessageDialog(private val context: Activity) {


    private val builder : AlertDialog by lazy {
        AlertDialog.Builder(context).create()
    }


    private val inflater : LayoutInflater by lazy {
        context.layoutInflater
    }

    private val view : View by lazy {
        inflater.inflate(R.layout.message_dialog, null)
    }

    /**
     * Read only inside click handlers, so setDismissible works whether it is called before or
     * after the button setters.
     */
    private var canDismiss: Boolean = true


    /**
     * Runs during construction and forces the lazy dialog and view. Back-press cancelling stays
     * off until addListener passes its own value.
     */
    init {
        builder.setView(view)
        builder.setCancelable(false)
        //  make background transparent
        builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    fun show() = builder.show()

    fun dismiss() {
        if (builder.isShowing) builder.dismiss()
    }

    /**
     * Switches to query mode. The message text is made INVISIBLE rather than GONE, so it still
     * reserves its space, while the query text and the yes/no row replace the icon and the single
     * button.
     */
    fun setQuery(text: String, textPositiveButton: String, textNegativeButton: String, listenerPositive: () -> Unit, listenerNegative: () -> Unit): MessageDialog {
        view.findViewById<ImageView>(R.id.image).visibility = View.GONE
        view.findViewById<TextView>(R.id.text).visibility = View.INVISIBLE
        view.findViewById<TextView>(R.id.button).visibility = View.GONE
        view.findViewById<TextView>(R.id.textQuery).visibility = View.VISIBLE
        view.findViewById<LinearLayout>(R.id.layoutButtonQuery).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.textQuery).text = text
        view.findViewById<TextView>(R.id.buttonYes).text = textPositiveButton
        view.findViewById<TextView>(R.id.buttonNo).text = textNegativeButton
        view.findViewById<TextView>(R.id.buttonNo).setOnClickListener {
            listenerNegative()
            // The callback always runs first; the dialog closes afterwards only when
            // setDismissible has not turned dismissal off.
            if (canDismiss) dismiss()
        }
        view.findViewById<TextView>(R.id.buttonYes).setOnClickListener {
            listenerPositive()
            if (canDismiss) dismiss()
        }
        return this

    }

    fun addOtherBtn(text: String, listener: () -> Unit, color: Int = R.color.curious_blue): MessageDialog {
        // Chooses the slot by the yes/no row's visibility, so this must follow setQuery or setText
        // to sit beside those buttons; otherwise it goes beside the single button. color is a
        // colour resource id, not a colour value.
        if(view.findViewById<LinearLayout>(R.id.layoutButtonQuery).visibility == View.VISIBLE){
            view.findViewById<TextView>(R.id.otherButtonQuery).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.otherButton).visibility = View.GONE
            view.findViewById<TextView>(R.id.otherButtonQuery).text = text
            view.findViewById<TextView>(R.id.otherButtonQuery).setTextColor(context.resources.getColor(color))
            view.findViewById<TextView>(R.id.otherButtonQuery).setOnClickListener {
                listener()
                if (canDismiss) dismiss()
            }
        }else{
            view.findViewById<TextView>(R.id.otherButton).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.otherButtonQuery).visibility = View.GONE
            view.findViewById<TextView>(R.id.otherButton).text = text
            view.findViewById<TextView>(R.id.otherButton).setTextColor(context.resources.getColor(color))
            view.findViewById<TextView>(R.id.otherButton).setOnClickListener {
                listener()
                if (canDismiss) dismiss()
            }
        }

        return this
    }

    /**
     * Hides the icon and single button but leaves the query text's visibility as it was.
     */
    fun setText(text: String, textPositiveButton: String, textNegativeButton: String, listenerPositive: () -> Unit, listenerNegative: () -> Unit): MessageDialog {
        view.findViewById<TextView>(R.id.text).text = text
        view.findViewById<ImageView>(R.id.image).visibility = View.GONE
        view.findViewById<TextView>(R.id.button).visibility = View.GONE
        view.findViewById<TextView>(R.id.buttonYes).text = textPositiveButton
        view.findViewById<TextView>(R.id.buttonNo).text = textNegativeButton
        view.findViewById<LinearLayout>(R.id.layoutButtonQuery).visibility = View.VISIBLE
        // Unlike setQuery, both handlers here always dismiss after the callback, whatever
        // setDismissible was given.
        view.findViewById<TextView>(R.id.buttonNo).setOnClickListener {
            listenerNegative()
            dismiss()
        }
        view.findViewById<TextView>(R.id.buttonYes).setOnClickListener {
            listenerPositive()
            dismiss()
        }
        return this
    }

    fun setDismissible(value: Boolean): MessageDialog {
        canDismiss = value
        return this
    }

    fun setIconVisibility(visibility: Int): MessageDialog {
        view.findViewById<ImageView>(R.id.image).visibility = visibility
        return this
    }

    fun setMessage(isError: Boolean, message: String): MessageDialog {
        if(isError) view.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.outline_error_vector)
        else view.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.outline_check_vector)

        view.findViewById<TextView>(R.id.text).text = message
        // This dismiss-only handler ignores canDismiss. Calling addListener afterwards replaces
        // it, while calling setMessage after addListener discards the caller's listener.
        view.findViewById<TextView>(R.id.button).setOnClickListener {
            if (builder.isShowing) builder.dismiss()
        }
        return this
    }

    fun setMessage(isError: Boolean, message: Int): MessageDialog {
        val text = context.getString(message)
        return setMessage(isError, text)
    }

    fun addListener(buttonText: Int, cancellable: Boolean = false, listener: View.OnClickListener): MessageDialog {
        val button = context.getString(buttonText)
        return addListener(button, cancellable, listener)
    }

    /**
     * The label is upper-cased in the default locale, so "Retry" shows as "RETRY". This call also
     * sets whether the dialog can be cancelled, which overrides the false set in init.
     */
    fun addListener(textButton: String = "OK", cancellable: Boolean = false, listener: View.OnClickListener): MessageDialog {
        view.findViewById<TextView>(R.id.button).text = textButton.uppercase(Locale.getDefault())
        builder.setCancelable(cancellable)
        view.findViewById<TextView>(R.id.button).setOnClickListener {
            listener.onClick(it)
            // The isShowing check means a listener that already closed the dialog does not trigger
            // a second dismiss.
            if (builder.isShowing && canDismiss) builder.dismiss()
        }

        return this
    }

}

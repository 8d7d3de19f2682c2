/*
 * Holds one AlertDialog around an inflated layout for its whole life. show() copies the currency
 * symbol and the stored amount into the view. The insert and copy buttons save the typed text back
 * into amount and pass it to their callbacks. setLink reveals the link row; delete hides it, calls
 * its callback and dismisses. Callbacks default to no-ops, so taps before registration do nothing.
 */
package com.lanlavex.fieldpulse.ui.views.dialog

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Currency

/**
 * Asks for the amount of a payment link for the invoice email. Insert and copy hand the typed
 * amount to their callbacks, which make the link; a link shown here (setLink) can be deleted.
 */
class InsertPaymentLinkDialog(private val activity: Activity) {

    /**
     * Refilled into the input on each show, and updated whenever insert or copy is tapped.
     */
    var amount: String = ""
    var currency: Currency = Currency.NONE

    private var insertLink: (String) -> Unit = {}
    private var deleteLink: () -> Unit = {}
    private var copyLink: (String) -> Unit = {}

    /**
     * Inflated without a parent because the dialog supplies the window.
     */
    private val view: View = activity.layoutInflater.inflate(R.layout.dialog_insert_payment_link, null)
    private val amountView: EditText = view.findViewById(R.id.paymentAmount)
    private val linkView: TextView = view.findViewById(R.id.paymentLink)
    private val deleteButton: Button = view.findViewById(R.id.paymentDeleteLink)
    /**
     * Built once, so show and hide reuse the same dialog and its entered text.
     */
    private val dialog: AlertDialog = AlertDialog.Builder(activity).setView(view).create()

    val isVisible: Boolean get() = dialog.isShowing

    /**
     * Runs after the property initialisers above, so the view and its buttons already exist here.
     */
    init {
        view.findViewById<Button>(R.id.paymentInsertLink).setOnClickListener { insertLink(typedAmount()) }
        view.findViewById<Button>(R.id.paymentCopyLink).setOnClickListener { copyLink(typedAmount()) }
        deleteButton.setOnClickListener {
            setLinkVisible(false)
            deleteLink()
            dialog.dismiss()
        }
    }

    fun onInsertLink(callback: (String) -> Unit) {
        insertLink = callback
    }

    fun onDeleteLink(callback: () -> Unit) {
        deleteLink = callback
    }

    fun onCopyLink(callback: (String) -> Unit) {
        copyLink = callback
    }

    fun show() {
        // Refreshed on every show, so a currency set after construction still appears.
        view.findViewById<TextView>(R.id.paymentCurrency).text = currency.symbol
        amountView.setText(amount)
        dialog.show()
    }

    fun hide() {
        dialog.dismiss()
    }

    /**
     * Shows link; a link just made (not the one the screen was opened with) is also copied.
     */
    fun setLink(link: String, fromIntent: Boolean = false) {
        linkView.text = link
        setLinkVisible(true)
        // Only links not passed with fromIntent set are copied to the clipboard and announced with
        // a toast.
        if (!fromIntent) {
            (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("payment link", link))
            Toast.makeText(activity, R.string.payment_link_copied, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Storing the text means reopening the dialog shows the last amount typed.
     */
    private fun typedAmount(): String = amountView.text.toString().also { amount = it }

    private fun setLinkVisible(visible: Boolean) {
        linkView.visibility = if (visible) View.VISIBLE else View.GONE
        // The delete button always mirrors the link's visibility, so it shows only while there is
        // a link.
        deleteButton.visibility = linkView.visibility
    }
}

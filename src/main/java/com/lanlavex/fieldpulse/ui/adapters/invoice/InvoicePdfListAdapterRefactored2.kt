/*
 * Adds a send-PDF button to the invoice cards, backed by one presenter per holder. When a holder
 * is bound to a new invoice, it gets a presenter from the injected component, attaches itself as
 * that presenter's view and joins boundHolders. When the host activity is destroyed, the lifecycle
 * callback detaches every presenter in that set and unregisters itself. As an InvoiceItemView, the
 * holder can also ask before saving the invoice, show loading through the two listeners, show
 * errors, and turn PDF bytes into an email or share intent.
 */
package com.lanlavex.fieldpulse.ui.adapters.invoice

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceHolderViewComponent
import com.lanlavex.fieldpulse.di.module.InvoiceHolderViewModule
import com.lanlavex.fieldpulse.io.file.pdf.PdfFile
import com.lanlavex.fieldpulse.io.util.IntentHelper
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.Listener
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemViewContract
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemViewContract.InvoiceItemView
import com.lanlavex.fieldpulse.utils.Utils
import com.lanlavex.fieldpulse.utils.getInvoiceIdText
import javax.inject.Inject

/**
 * The invoices of a job: each card can also send the invoice's PDF, made by the server, by email
 * (a draft is first marked invoiced, after asking).
 */
class InvoicePdfListAdapterRefactored2(
    private val activity: Activity,
    private val holderComponent: InvoiceHolderViewComponent.Builder,
    company: Company,
    invoices: InvoiceList
) : InvoiceListAdapterRefactored(activity, company, invoices) {

    /**
     * Read on each tap, so the caller can change it as connectivity changes. While it is false,
     * the button only shows a toast.
     */
    var isOnline = true
    private var onShowDialog: Listener? = null
    private var onHideDialog: Listener? = null
    private val boundHolders = mutableSetOf<InvoiceViewHolderPdf>()
    /**
     * Registered on the application when the adapter is built, so it hears about every activity;
     * the identity check reacts only to the adapter's own activity.
     */
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(a: Activity) {
            if (a !== activity) return
            boundHolders.forEach { it.invoiceItemPresenter.detach() }
            boundHolders.clear()
            // Unregistering here drops the application's reference to this adapter once its
            // activity is gone.
            activity.application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    init {
        activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    fun setOnShowDialogListener(listener: Listener) {
        onShowDialog = listener
    }

    fun setOnHideDialogListener(listener: Listener) {
        onHideDialog = listener
    }

    override fun createInvoiceHolder(view: View): InvoiceHolder = InvoiceViewHolderPdf(view)

    inner class InvoiceViewHolderPdf(view: View) : InvoiceHolder(view), InvoiceItemView {
        @Inject
        lateinit var invoiceItemPresenter: InvoiceItemViewContract.InvoiceItemPresenter

        private val sendPdf: Button = view.findViewById(R.id.invoice_send_pdf)
        private var invoice: Invoice? = null

        override fun bind(invoice: Invoice) {
            super.bind(invoice)
            // Compares identity, not equality. Rebinding the same object keeps the presenter,
            // while a reused holder showing a different invoice, or a new object for the same
            // invoice, gets a new one.
            if (this.invoice !== invoice) {
                // The old presenter is detached before reinjection so it stops reporting to this
                // holder.
                if (this.invoice != null) invoiceItemPresenter.detach()
                this.invoice = invoice
                holderComponent.withInvoiceHolderModule(InvoiceHolderViewModule(invoice)).build().inject(this)
                invoiceItemPresenter.attach(this)
                // boundHolders is a set, so a holder that is rebound many times appears only once.
                boundHolders.add(this)
            }
            sendPdf.visibility = View.VISIBLE
            sendPdf.setOnClickListener {
                if (isOnline) invoiceItemPresenter.validateInvoiceState()
                else Toast.makeText(activity, R.string.offline_error, Toast.LENGTH_SHORT).show()
            }
        }

        override fun onPdfBytesReady(
            bytes: ByteArray,
            postAction: InvoiceItemViewContract.PdfPostAction,
            source: InvoiceItemView.ActionSource
        ) {
            val pdf = PdfFile(bytes, generatedPdfTitle(), activity)
            // The file is exposed as a content URI under a fixed authority, and the chosen mail or
            // share app reads it through that URI.
            val uri = pdf.generateContentUri(activity, "com.lanlavex.fieldpulse")
            val intent = when (postAction) {
                // The addresses come from the bound invoice's customer email, which may be absent;
                // the PDF title is passed along with the URI.
                InvoiceItemViewContract.PdfPostAction.EMAIL -> IntentHelper.makeMailSendTo(
                    Utils.emails(invoice?.relatedCustomer?.email), pdf.title, null, uri
                )
                // The read grant lets the receiving app open the URI.
                InvoiceItemViewContract.PdfPostAction.SHARE -> Intent(Intent.ACTION_SEND)
                    .setType(pdf.mimeType)
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_pdf)))
        }

        // Empty when no invoice has been bound yet.
        override fun generatedPdfTitle(): String = invoice?.getInvoiceIdText(activity) ?: ""

        override fun showChangeInvoiceStatusView() {
            // Only the positive answer asks the presenter to save the invoice, make the PDF and
            // email it. No closes the dialog and does nothing else.
            AlertDialog.Builder(activity)
                .setMessage(R.string.mark_invoiced_and_send)
                .setPositiveButton(R.string.ok) { _, _ ->
                    invoiceItemPresenter.generateInvoicePdf(
                        InvoiceItemViewContract.InvoiceProcessing.SAVE,
                        InvoiceItemViewContract.PdfPostAction.EMAIL,
                        InvoiceItemViewContract.FilePostProcess.SAVE,
                        InvoiceItemView.ActionSource.INVOICE
                    )
                }
                .setNegativeButton(R.string.no, null)
                .show()
        }

        override fun showDialogLoading() {
            onShowDialog?.call()
        }

        override fun hideDialogLoading() {
            onHideDialog?.call()
        }

        // Content loading and dialog loading use the same listeners, and if a listener is unset
        // nothing is shown.
        override fun showContentLoading() = showDialogLoading()

        override fun hideContentLoading() = hideDialogLoading()

        override fun showError(message: String?) {
            // A null message falls back to the generic PDF error text.
            Toast.makeText(activity, message ?: activity.getString(R.string.pdf_error), Toast.LENGTH_SHORT).show()
        }
    }
}

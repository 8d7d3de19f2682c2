/*
 * Runs an invoice-specific email compose screen on top of SendEmailActivity. The launch overloads
 * pack the invoice, email content, signature flag and an optional payment link and amount into the
 * Intent. onCreate injects dependencies, reads those extras and wires a signature-request toggle
 * and a payment-request button. The button opens InsertPaymentLinkDialog, whose callbacks ask
 * linkPresenter for a link, and the presenter answers through onLinkReady, which updates
 * paymentLink, currentAmount and the button label. Sending checks attachment sizes first, then
 * passes the signature toggle and the current paymentLink to the inherited presenter.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.di.module.AppModule
import com.lanlavex.fieldpulse.di.component.DaggerFieldpulseComponent
import com.lanlavex.fieldpulse.di.module.FileModule
import com.lanlavex.fieldpulse.di.module.FileModuleMode
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Currency
import com.lanlavex.fieldpulse.model.InvoiceLinkData
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGeneratorPresenter
import com.lanlavex.fieldpulse.mvp.contract.LinkAction
import com.lanlavex.fieldpulse.mvp.contract.LinkView
import com.lanlavex.fieldpulse.mvp.model.ParcelableEmailBundle
import com.lanlavex.fieldpulse.ui.activities.payments.InvoiceBundle
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.lanlavex.fieldpulse.ui.views.dialog.InsertPaymentLinkDialog
import com.lanlavex.fieldpulse.utils.consume
import java.io.Serializable
import javax.inject.Inject

class SendInvoiceEmailActivity : SendEmailActivity(), LinkView {

    companion object {

        const val INCLUDE_SIGNATURE = "include_signature"
        const val INVOICE_BUNDLE = "invoice_bundle"

        const val PAYMENT_LINK = "payment_link_extra"
        const val PAYMENT_AMOUNT = "payment_link_amount_extra"

        @JvmStatic
        fun launch(
            context: Context,
            bundle: InvoiceBundle,
            data: ParcelableEmailBundle,
            includeSignature: Boolean
        ) {
            // Forwards with a null payment link and, through the next overload, a null amount.
            launch(context, bundle, data, includeSignature, null)
        }

        @JvmStatic
        fun launch(
            context: Context, bundle: InvoiceBundle, data: ParcelableEmailBundle,
            includeSignature: Boolean, paymentLink: String?
        ) {
            launch(context, bundle, data,
                includeSignature, paymentLink, null)
        }

        /**
         * Each extra is written even when null; onCreate turns a missing or null link or amount
         * into an empty string.
         */
        @JvmStatic
        fun launch(
            context: Context, bundle: InvoiceBundle, data: ParcelableEmailBundle,
            includeSignature: Boolean, paymentLink: String? = null, paymentLinkAmount: String? = null
        ) {
            val intent = Intent(context, SendInvoiceEmailActivity::class.java).apply {
                putExtra("email_content", data)
                putExtra(INVOICE_BUNDLE, bundle as Serializable)
                putExtra(INCLUDE_SIGNATURE, includeSignature)
                putExtra(PAYMENT_LINK, paymentLink)
                putExtra(PAYMENT_AMOUNT, paymentLinkAmount)
            }
            context.startActivity(intent)
        }
    }

    private val invoiceBundle by lazy {
        // Falls back to InvoiceBundle.NONE when the extra is absent or is not an InvoiceBundle.
        intent?.getSerializableExtra(INVOICE_BUNDLE) as? InvoiceBundle ?: InvoiceBundle.NONE
    }
    private val isShowIncludeSignatureButton by lazy {
        // The Boolean put by launch is read back as a Serializable, and anything else or a missing
        // extra gives false.
        intent?.getSerializableExtra(INCLUDE_SIGNATURE) as? Boolean ?: false
    }

    @Inject
    lateinit var company: Company

    @Inject
    lateinit var linkPresenter: InvoiceLinkGeneratorPresenter
    var insertPaymentDialog: InsertPaymentLinkDialog? = null

    /**
     * An empty string means no link is attached yet; onDeleteLink resets both this and
     * currentAmount to empty.
     */
    var paymentLink = ""
    var currentAmount = ""
    private var currency = Currency.NONE
    private var isIncludeSignatureRequest = false

    override fun onResume() {
        super.onResume()
        linkPresenter.attach(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must finish before company is read below and before onResume attaches
        // linkPresenter.
        DaggerFieldpulseComponent.builder()
            .appModule(AppModule(application, this))
            .fileModule(FileModule(FileModuleMode.EMAIL))
            .build()
            .sendInvoiceEmailScreenComponent()
            .build()
            .inject(this)

        paymentLink = intent.getStringExtra(PAYMENT_LINK) ?: ""
        if (paymentLink.isNotEmpty()) {
        }

        currentAmount = intent?.getStringExtra(PAYMENT_AMOUNT) ?: ""
        currency = company.currency ?: Currency.NONE

        // The amount label is shown only when both a link and an amount arrived with the Intent;
        // otherwise the button keeps its layout text.
        if (paymentLink.isNotEmpty() && currentAmount.isNotEmpty())
            findViewById<Button>(R.id.buttonPaymentRequest).text =
                "Payment Request For ${currency.symbol}$currentAmount"

        if (isShowIncludeSignatureButton)
            findViewById<Button>(R.id.buttonSignatureRequest).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    // Each tap flips the flag that is later sent with the email, and the label
                    // shows the action the next tap will take.
                    isIncludeSignatureRequest = !isIncludeSignatureRequest
                    text = getString(
                        if (isIncludeSignatureRequest) R.string.remove_signature_request
                        else R.string.include_signature_request
                    )
                }
            }

        // A null restored user makes the comparison false, so the button is hidden.
        val showPaymentButton = company.ableToMakeCardPointePayment()
                && PreferencesUtils.getInstance().restoreUser()?.isCanCreateCardPointePayment == true

        findViewById<Button>(R.id.buttonPaymentRequest).apply {
            visibility = if (showPaymentButton) View.VISIBLE else View.GONE
            // The bundle's id, total and email are destructured once here and captured by the
            // click listener, so every dialog opened uses these values.
            invoiceBundle.let { (id, total, _, email) ->
                setOnClickListener {
                    insertPaymentDialog = InsertPaymentLinkDialog(activity).apply {
                        // A prior amount wins over the invoice total; for example, an amount of
                        // "50" from the Intent is shown instead of a total of 120.
                        amount = if (currentAmount.isNotEmpty()) currentAmount else total.toString()
                        currency = this@SendInvoiceEmailActivity.currency
                        onInsertLink {
                            generateLink(id, it, email, LinkAction.INSERT)
                            // The dialog is hidden right after the request, before onLinkReady
                            // arrives with the link.
                            insertPaymentDialog?.hide()
                        }
                        onDeleteLink {
                            paymentLink = ""
                            currentAmount = ""
                            findViewById<Button>(R.id.buttonPaymentRequest)
                                .setText(R.string.include_cardpointe_payment_request)
                        }
                        onCopyLink { generateLink(id, it, email, LinkAction.COPY) }
                        show()
                    }
                    if (paymentLink.isNotEmpty())
                        // Pre-fills the new dialog with a link that came in the Intent or an
                        // earlier INSERT.
                        insertPaymentDialog?.setLink(paymentLink, fromIntent = true)
                }
            }
        }
    }

    fun generateLink(invoiceId: String, amount: String, customerEmail: String, action: LinkAction) {
        linkPresenter.generateInvoicePaymentLink(
            invoiceId, InvoiceLinkData(amount, customerEmail, false), action)
    }

    override fun onDestroy() {
        // The presenter is attached on every resume but detached only here, before the superclass
        // teardown.
        linkPresenter.detach()
        super.onDestroy()
    }

    override fun onLinkReady(link: String, action: LinkAction) {
        when (action) {
            LinkAction.INSERT -> {
                paymentLink = link
                if (insertPaymentDialog != null) {
                    // When the dialog exists, its amount becomes both the label text and
                    // currentAmount, so the next dialog opens with it.
                    findViewById<Button>(R.id.buttonPaymentRequest).text = "Payment Request For ${currency.symbol}${insertPaymentDialog?.amount}"
                    currentAmount = insertPaymentDialog?.amount ?: ""
                } else findViewById<Button>(R.id.buttonPaymentRequest).text = "Include Payment Request"
            }
            LinkAction.COPY -> {
                // A copied link is shown only while the dialog is still visible; otherwise it is
                // dropped.
                if (insertPaymentDialog?.isVisible == true)
                    insertPaymentDialog?.setLink(link)
            }
            else -> Unit
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_send -> consume {
                attachments().forEach {
                    // Integer division truncates, so 10,999,999 bytes gives 10 and passes, while
                    // 11,000,000 bytes gives 11 and blocks sending.
                    if((it.sizeBytes / (1000 * 1000)) > 10){
                        MessageDialog(this).setMessage(true,
                            "The file \"${it.title}\" cannot be sent because it is larger than 10MB")
                            .show()
                        // Returning from consume stops at the first oversized file, so nothing is
                        // sent and only one dialog appears.
                        return@consume
                    }
                }
                // When no link was inserted, an empty string is passed as the payment link.
                presenter.sendEmailViaFieldPulse(isIncludeSignatureRequest, paymentLink)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}

/*
 * Holds one InvoicePayment and sends it to the presenter with the typed amount and the picked
 * date. The payment is either loaded by its id, or starts empty and takes its invoice id from a
 * loaded invoice. Loading answers through onInvoiceReady and onPaymentReady. Updates, deletes,
 * invoice updates and refunds all end in finishChanged. The presenter can also ask, through
 * showCommunicationTriggerPopup, whether to send a customer message.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.CommunicationTriggerData
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoicePayment
import com.lanlavex.fieldpulse.model.util.GsonProvider
import com.lanlavex.fieldpulse.mvp.contract.PaymentContract
import com.lanlavex.fieldpulse.mvp.model.events.InvoiceChangeEvent
import com.lanlavex.fieldpulse.network.model.SavedDataJsonObject
import com.lanlavex.fieldpulse.utils.EventBusProvider
import org.joda.time.DateTime
import retrofit2.HttpException
import javax.inject.Inject

/**
 * Records a payment on the invoice whose id it is given ("invoice_extra"), the unpaid amount
 * offered, or edits the payment whose id it is given. Saving or deleting posts an
 * InvoiceChangeEvent and finishes with RESULT_OK.
 */
class EditPaymentActivity : BaseFieldpulseActivity(), PaymentContract.EditPaymentView {

    companion object {
        private const val INVOICE_ID = "invoice_extra"
        private const val PAYMENT_ID = "payment_extra"

        @JvmStatic
        fun launch(context: Context, invoiceId: String?, paymentId: String?) {
            // Either id may be null. With neither id, nothing is loaded, and save stops while
            // payment.invoice is empty.
            context.startActivity(Intent(context, EditPaymentActivity::class.java)
                .putExtra(INVOICE_ID, invoiceId)
                .putExtra(PAYMENT_ID, paymentId))
        }
    }

    @Inject lateinit var presenter: PaymentContract.EditPaymentScreenPresenter
    @Inject lateinit var company: Company

    /**
     * A non-null id means editing. It decides the title, the delete and refund buttons, and what
     * is loaded.
     */
    private val paymentId by lazy { intent.getStringExtra(PAYMENT_ID) }

    private var payment = InvoicePayment()
    /**
     * Starts at now and is replaced only by a loaded payment with a readable date.
     */
    private var date: DateTime = DateTime.now()

    private val invoiceView by lazy { findViewById<TextView>(R.id.payment_invoice) }
    private val unpaidView by lazy { findViewById<TextView>(R.id.payment_unpaid) }
    private val amount by lazy { findViewById<EditText>(R.id.payment_amount) }
    private val dateView by lazy { findViewById<TextView>(R.id.payment_date) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_payment)
        fieldpulseComponent().editPaymentScreenComponent().build().inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = if (paymentId == null) "New payment" else "Edit payment"

        showDate()
        dateView.setOnClickListener { pickDate() }
        findViewById<Button>(R.id.payment_save).setOnClickListener { save() }
        findViewById<Button>(R.id.payment_delete).apply {
            visibility = if (paymentId == null) View.GONE else View.VISIBLE
            setOnClickListener { paymentId?.let { presenter.deletePayment(it) } }
        }
        // A card company can hand a recorded payment back to the card, for the amount shown.
        findViewById<Button>(R.id.payment_refund).apply {
            // Refund is offered only for an existing payment, and only when the company allows it.
            visibility = if (paymentId != null && company.ableToMakeCardPointePayment()) View.VISIBLE else View.GONE
            // Sends the amount text as typed, without parsing, together with payment.invoice,
            // which a loaded payment fills.
            setOnClickListener { paymentId?.let { presenter.refund(payment.invoice, it, amount.text.toString().trim()) } }
        }

        presenter.attach(this)
        // paymentId is a delegated property and cannot be smart-cast, so a local copy is taken
        // first.
        val paymentId = paymentId
        val invoiceId = intent.getStringExtra(INVOICE_ID)
        // A payment id wins over an invoice id. The payment's own data then brings its invoice.
        if (paymentId != null) presenter.loadPayment(paymentId)
        else if (invoiceId != null) presenter.loadInvoice(invoiceId)
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    private fun pickDate() {
        DatePickerDialog(this, { _, year, month, day ->
            date = DateTime(year, month + 1, day, date.hourOfDay, date.minuteOfHour)
            showDate()
        }, date.year, date.monthOfYear - 1, date.dayOfMonth).show()
    }

    private fun showDate() {
        // The date is shown in the long weekday format for the company's country.
        dateView.text = LocalizationFormat(company.country).dateLongWeekFormat().print(date)
    }

    private fun save() {
        val value = amount.text.toString().trim().toDoubleOrNull()
        if (value == null || value <= 0) {
            amount.error = "Enter an amount"
            return
        }
        // Without an invoice id, save does nothing and shows no message.
        if (payment.invoice.isEmpty()) return
        // Stores the Double's own text, so a typed "12.50" is sent as "12.5".
        payment.paymentAmount = value.toString()
        payment.date = DateTimeHelper.toUnixTime(date).toString()
        presenter.savePayment(payment)
    }

    private fun showInvoice(invoice: Invoice) {
        payment.invoice = invoice.id
        // Joins the invoice number and the customer's name with " - ". With no customer, only the
        // number shows.
        invoiceView.text = listOfNotNull("Invoice #${invoice.invoiceId}", invoice.relatedCustomer?.presentationName)
            .joinToString(" - ")
        // The label uses the default locale, so it may show a decimal comma.
        unpaidView.text = "Unpaid: %.2f".format(invoice.amountUnpaid)
    }

    override fun onInvoiceReady(invoice: Invoice) {
        showInvoice(invoice)
        if (invoice.amountUnpaid > 0) amount.setText("%.2f".format(java.util.Locale.US, invoice.amountUnpaid))
    }

    override fun onPaymentReady(paymentData: PaymentContract.PaymentData) {
        paymentData.payment?.let {
            // The loaded payment replaces the local one whole, so its server fields go back
            // unchanged on save.
            payment = it
            amount.setText(it.paymentAmount)
            // A missing or non-numeric date keeps the current date, but it is shown either way.
            it.date?.toDoubleOrNull()?.let { seconds -> date = DateTimeHelper.fromSeconds(seconds) }
            showDate()
        }
        // Runs after the payment is replaced, so showInvoice writes the invoice id into the loaded
        // payment.
        paymentData.invoice?.let { showInvoice(it) }
    }

    override fun onPaymentUpdated(payment: InvoicePayment) = finishChanged()

    override fun onPaymentDeleted() = finishChanged()

    override fun onInvoiceUpdated(invoice: Invoice) = finishChanged()

    override fun onRefundSucceed() = finishChanged()

    /** A refused refund shows the server's reason, read from its error body as saves read theirs. */
    override fun onRefundError(throwable: Throwable) {
        // Errors that are not HTTP errors, or that have no body, give null here.
        val body = (throwable as? HttpException)?.response()?.errorBody()?.string()
        // Any failure while parsing, including a null body, gives a null reason.
        val reason = runCatching { GsonProvider.gson().fromJson(body, SavedDataJsonObject::class.java).errorsText() }.getOrNull()
        // An empty reason counts as missing, and the exception message is used instead.
        showError(reason?.ifEmpty { null } ?: throwable.message)
    }

    private fun finishChanged() {
        // Other screens hear of the change through the bus, and the caller that started this
        // screen gets RESULT_OK.
        EventBusProvider.getInstance().post(InvoiceChangeEvent())
        setResult(RESULT_OK)
        finish()
    }

    /** The payment is saved already: declining only skips the message and leaves the screen. */
    override fun showCommunicationTriggerPopup(
        trigger: CommunicationTriggerData,
        invoiceId: String,
        positiveAction: () -> Unit
    ) {
        // The dialog cannot be dismissed, so one of the two buttons has to be chosen.
        AlertDialog.Builder(this)
            .setTitle("Communication Trigger Confirmation")
            .setMessage("Send your customer communication '${trigger.templateName.orEmpty()}' to your customer?")
            .setCancelable(false)
            .setNegativeButton("Cancel") { _, _ -> finishChanged() }
            .setPositiveButton("Confirm") { _, _ ->
                val triggerId = trigger.id?.value
                // Without a trigger id, nothing is sent and the caller's follow-up runs at once.
                if (triggerId != null) presenter.runTrigger(triggerId, invoiceId, positiveAction)
                else positiveAction()
            }
            .show()
    }

    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        if (dialogLoading?.isShowing == true) dialogLoading?.dismiss()
    }

    override fun showError(message: String?) {
        super<BaseFieldpulseActivity>.showError(message ?: "Something went wrong. Please try again.")
    }
}

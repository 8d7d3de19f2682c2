/*
 * Drives invoice payments: marking an invoice paid, listing, changing, refunding and deleting a
 * payment, and paying by card. markAsPaid opens invoice 1, chooses the last entry in the status
 * dialog and then a payment type, and returns the intent that choice started for the test to open.
 * CCConsumerApi.approveCards(false) runs before each test, and only the approved-card test turns
 * it and Backend.approveBilling on. Invoice 1 starts with 259.80 unpaid, which is the figure the
 * amounts below check against.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.bolt.consumersdk.network.CCConsumerApi
import com.lanlavex.fieldpulse.Driver
import com.lanlavex.fieldpulse.Driver.app
import com.lanlavex.fieldpulse.Driver.home
import com.lanlavex.fieldpulse.Driver.nextScreen
import com.lanlavex.fieldpulse.Driver.open
import com.lanlavex.fieldpulse.Driver.openFromDrawer
import com.lanlavex.fieldpulse.Driver.opened
import com.lanlavex.fieldpulse.Driver.tap
import com.lanlavex.fieldpulse.Driver.texts
import com.lanlavex.fieldpulse.Driver.views
import com.lanlavex.fieldpulse.Driver.waitFor
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.ui.activities.payments.CardPointePaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Payments: record one on an invoice, the list, edit and delete; a card payment. */
@RunWith(RobolectricTestRunner::class)
class PaymentsTest {

    @Before
    fun backend() {
        Driver.backend()
        // Card approval is reset to declined so that only the test that asks for an approved card
        // gets one.
        CCConsumerApi.approveCards(false)
    }

    @After
    fun closeScreens() = Driver.closeScreens()

    /**
     * Set by markAsPaid so that a test can check the invoice screen after the payment.
     */
    private lateinit var invoice: InvoiceActivity

    /** The invoice screen's status field: "Mark as paid", then the payment type of that title. */
    private fun markAsPaid(option: Int): Intent {
        home()
        invoice = open(InvoiceActivity::class.java, Intent(app, InvoiceActivity::class.java).putExtra(InvoiceActivity.INVOICE_ID, "1"))
        // Both the loaded invoice and a filled status field are awaited, so the click opens the
        // status list for this invoice.
        waitFor("the invoice") { invoice.invoice != null && invoice.findViewById<EditText>(R.id.txt_status).text.isNotEmpty() }
        invoice.findViewById<View>(R.id.txt_status).performClick()
        waitFor("the statuses") { ShadowDialog.getLatestDialog() is AlertDialog }
        val statuses = ShadowDialog.getLatestDialog() as AlertDialog
        // Mark as paid is taken to be the last status, picked by its position, count - 1.
        statuses.listView.performItemClick(null, statuses.listView.count - 1, 0)
        var options: RecyclerView? = null
        // The payment types appear in a second dialog holding one RecyclerView, which is captured
        // in options.
        waitFor("the payment types") { views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RecyclerView>().singleOrNull()?.also { options = it } != null }
        // The dialog's list is not laid out under Robolectric until measured.
        options!!.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        // Once measured and laid out at 480 by 800, the list has bound rows, so the tap can find
        // the option's text.
        options!!.layout(0, 0, 480, 800)
        tap(options!!, app.getString(option))
        return nextScreen()
    }

    @Test
    fun aPaymentRecordedOnTheInvoiceMarksItPaid() {
        val edit = open(EditPaymentActivity::class.java, markAsPaid(R.string.payment_option_mark_paid))
        // The editor proposes the invoice's whole unpaid amount, 259.80.
        waitFor("the unpaid amount") { edit.findViewById<EditText>(R.id.payment_amount).text.toString() == "259.80" }
        edit.findViewById<View>(R.id.payment_save).performClick()
        waitFor("the payment") { Backend.records("payments").isNotEmpty() }
        assertEquals(259.8, Backend.records("payments").single().get("amount").asDouble, 0.001)
        val invoice = Backend.records("invoices/1").single()
        // Paying the full 259.80 leaves amount_unpaid at 0 and the status at 4.
        assertEquals(0.0, invoice.get("amount_unpaid").asDouble, 0.001)
        assertEquals(4, invoice.get("status").asInt)
        // The invoice screen, which is still open, must update its amount due too.
        waitFor("the open invoice's balance") { this.invoice.findViewById<TextView>(R.id.amount_due).text.toString() == "$0.00" }
    }

    @Test
    fun thePaymentsListOpensAPaymentToChangeOrDelete() {
        // Seeds payment 7 of 50.00 on invoice 1, with its date as a string of epoch seconds.
        Backend.seed("""{"payments": [{"id": 7, "invoice_id": "1", "payment_method": 1, "amount": "50.00", "date": "1736964000"}]}""".byteInputStream())
        val home = home()
        openFromDrawer(home, app.getString(R.string.payments))
        val list = home.findViewById<View>(R.id.container_body)
        waitFor("the payment listed") { texts(list).any { it.contains("50.00") } }
        // With its date, kept in seconds as the app sends it; a save keeps it.
        assertTrue(texts(list).any { it.contains("2025") })
        tap(list, texts(list).first { it.contains("50.00") })
        val edit = opened(EditPaymentActivity::class.java)
        waitFor("the payment") { edit.findViewById<EditText>(R.id.payment_amount).text.toString() == "50.00" }
        edit.findViewById<EditText>(R.id.payment_amount).setText("80")
        edit.findViewById<View>(R.id.payment_save).performClick()
        waitFor("the change") { Backend.records("payments/7").single().get("amount").asDouble == 80.0 }
        // The date string comes back exactly as seeded after the save.
        assertEquals("1736964000", Backend.records("payments/7").single().get("date").asString)
        // 259.80 - 80 = 179.80, so the unpaid amount follows the edited payment and not the old
        // and new amounts added together.
        assertEquals(179.8, Backend.records("invoices/1").single().get("amount_unpaid").asDouble, 0.001)

        // A new editor opened with payment_extra "7" works on the same payment for the refund and
        // delete steps.
        val again = open(EditPaymentActivity::class.java, Intent(app, EditPaymentActivity::class.java).putExtra("payment_extra", "7"))
        waitFor("the payment") { again.findViewById<EditText>(R.id.payment_amount).text.toString().isNotEmpty() }
        // Refunds go back to the card: declined by the stand-in, the payment stays.
        again.findViewById<View>(R.id.payment_refund).performClick()
        waitFor("the refusal") { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).any { t -> t.contains("Card declined") } } == true }
        assertFalse(again.isFinishing)
        again.findViewById<View>(R.id.payment_delete).performClick()
        // Deleting the 80 payment restores the unpaid amount to the full 259.80.
        waitFor("the deletion") { Backend.records("payments").isEmpty() }
        assertEquals(259.8, Backend.records("invoices/1").single().get("amount_unpaid").asDouble, 0.001)
    }

    private fun payByCard(): CardPointePaymentActivity {
        val pay = open(CardPointePaymentActivity::class.java, markAsPaid(R.string.payment_option_card))
        // The card screen shows the amount carried over from the invoice.
        assertEquals("259.80", pay.findViewById<TextView>(R.id.paymentAmountText).text.toString())
        pay.findViewById<EditText>(R.id.txtCardNumber).setText("4111111111111111")
        pay.findViewById<EditText>(R.id.date).setText("12/39")
        pay.findViewById<EditText>(R.id.txtCvv).setText("123")
        pay.findViewById<EditText>(R.id.txtPostalCode).setText("62701")
        // btnKeyInCard submits the typed card details.
        pay.findViewById<View>(R.id.btnKeyInCard).performClick()
        return pay
    }

    /** The payment dialog, once it says text. */
    private fun dialogSaying(text: String) =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && texts(it.window!!.decorView).any { t -> t.startsWith(text) } }

    @Test
    fun aTypedCardIsDeclined() {
        payByCard()
        waitFor("the refusal") { dialogSaying("Invalid Card: Card declined") != null }
        // With cards declined, no Backend request contains "cardpointe" and no payment is
        // recorded.
        assertFalse(Backend.requests().any { it.contains("cardpointe") })
        assertTrue(Backend.records("payments").isEmpty())
    }

    @Test
    fun anApprovedCardPaysTheInvoice() {
        // Both the card step and Backend billing are approved for this test.
        CCConsumerApi.approveCards(true)
        Backend.approveBilling(true)
        val pay = payByCard()
        waitFor("the payment") { dialogSaying("Payment Successful!") != null }
        assertEquals(259.8, Backend.records("payments").single().get("amount").asDouble, 0.001)
        assertEquals(4, Backend.records("invoices/1").single().get("status").asInt)
        // The success dialog's button finishes the payment screen.
        views(dialogSaying("Payment Successful!")!!.window!!.decorView).first { it.id == R.id.button }.performClick()
        assertTrue(pay.isFinishing)
    }
}

package com.lanlavex.fieldpulse.ui.activities

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bolt.consumersdk.network.CCConsumerApi
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.ui.activities.payments.CardPointePaymentActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Payments (jobs 24, 25): record one on an invoice, the list, edit and delete; a card payment. */
@RunWith(RobolectricTestRunner::class)
class PaymentsTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun backend() {
        Backend.start()
        Backend.reset()
        Backend.seed(File("stubs/backend/seed.json"))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        CCConsumerApi.approveCards(false)
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("waited in vain for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Lets the app work until it opens another screen. */
    private fun nextScreen(): Intent {
        var next: Intent? = null
        waitFor("a screen") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun login(): Intent {
        val login = Robolectric.buildActivity(LoginActivityRefactored::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText("admin@harbor.test")
        login.findViewById<EditText>(R.id.password).setText("admin123")
        login.findViewById<View>(R.id.buttonLoginProgress).performClick()
        return nextScreen().also { assertEquals(HomeActivity::class.java.name, it.component?.className) }
    }

    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = views(view).mapNotNull { (it as? TextView)?.text?.toString() }

    /** A finger's tap on the list row that shows the text. */
    private fun tap(list: RecyclerView, text: String) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The invoice screen's status field: "Mark as paid", then the payment type of that title. */
    private fun markAsPaid(option: Int): Intent {
        open<HomeActivity>(login())
        val invoice = open<InvoiceActivity>(Intent(app, InvoiceActivity::class.java).putExtra(InvoiceActivity.INVOICE_ID, "1"))
        waitFor("the invoice") { invoice.invoice != null && invoice.findViewById<EditText>(R.id.txt_status).text.isNotEmpty() }
        invoice.findViewById<View>(R.id.txt_status).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val statuses = ShadowDialog.getLatestDialog() as AlertDialog
        statuses.listView.performItemClick(null, statuses.listView.count - 1, 0)
        shadowOf(Looper.getMainLooper()).idle()
        tap(views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RecyclerView>().single(), app.getString(option))
        return nextScreen()
    }

    @Test
    fun aPaymentRecordedOnTheInvoiceMarksItPaid() {
        val edit = open<EditPaymentActivity>(markAsPaid(R.string.payment_option_mark_paid))
        waitFor("the unpaid amount") { edit.findViewById<EditText>(R.id.payment_amount).text.toString() == "259.80" }
        edit.findViewById<View>(R.id.payment_save).performClick()
        waitFor("the payment") { Backend.records("payments").isNotEmpty() }
        assertEquals(259.8, Backend.records("payments").single().get("amount").asDouble, 0.001)
        val invoice = Backend.records("invoices/1").single()
        assertEquals(0.0, invoice.get("amount_unpaid").asDouble, 0.001)
        assertEquals(4, invoice.get("status").asInt)
    }

    @Test
    fun thePaymentsListOpensAPaymentToChangeOrDelete() {
        Backend.seed("""{"payments": [{"id": 7, "invoice_id": "1", "payment_method": 1, "amount": "50.00", "date": "1736964000"}]}""".byteInputStream())
        val home = open<HomeActivity>(login())
        views(home.findViewById(R.id.fragment_navigation_drawer)).last { (it as? TextView)?.text?.toString() == app.getString(R.string.payments) }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        waitFor("the payment listed") { texts(home.findViewById(R.id.container_body)).any { it.contains("50.00") } }
        tap(views(home.findViewById(R.id.container_body)).filterIsInstance<RecyclerView>().first(), texts(home.findViewById(R.id.container_body)).first { it.contains("50.00") })
        val edit = open<EditPaymentActivity>(nextScreen())
        waitFor("the payment") { edit.findViewById<EditText>(R.id.payment_amount).text.toString() == "50.00" }
        edit.findViewById<EditText>(R.id.payment_amount).setText("80")
        edit.findViewById<View>(R.id.payment_save).performClick()
        waitFor("the change") { Backend.records("payments/7").single().get("amount").asDouble == 80.0 }
        assertEquals(179.8, Backend.records("invoices/1").single().get("amount_unpaid").asDouble, 0.001)

        val again = open<EditPaymentActivity>(Intent(app, EditPaymentActivity::class.java).putExtra("payment_extra", "7"))
        waitFor("the payment") { again.findViewById<EditText>(R.id.payment_amount).text.toString().isNotEmpty() }
        // Refunds go back to the card: declined by the stand-in, the payment stays.
        again.findViewById<View>(R.id.payment_refund).performClick()
        waitFor("the refusal") { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).any { t -> t.contains("402") } } == true }
        assertFalse(again.isFinishing)
        again.findViewById<View>(R.id.payment_delete).performClick()
        waitFor("the deletion") { Backend.records("payments").isEmpty() }
        assertEquals(259.8, Backend.records("invoices/1").single().get("amount_unpaid").asDouble, 0.001)
    }

    private fun payByCard(): CardPointePaymentActivity {
        val pay = open<CardPointePaymentActivity>(markAsPaid(R.string.payment_option_card))
        assertEquals("259.80", pay.findViewById<TextView>(R.id.paymentAmountText).text.toString())
        pay.findViewById<EditText>(R.id.txtCardNumber).setText("4111111111111111")
        pay.findViewById<EditText>(R.id.date).setText("12/39")
        pay.findViewById<EditText>(R.id.txtCvv).setText("123")
        pay.findViewById<EditText>(R.id.txtPostalCode).setText("62701")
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
        assertFalse(Backend.requests().any { it.contains("cardpointe") })
        assertTrue(Backend.records("payments").isEmpty())
    }

    @Test
    fun anApprovedCardPaysTheInvoice() {
        CCConsumerApi.approveCards(true)
        Backend.approveBilling(true)
        val pay = payByCard()
        waitFor("the payment") { dialogSaying("Payment Successful!") != null }
        assertEquals(259.8, Backend.records("payments").single().get("amount").asDouble, 0.001)
        assertEquals(4, Backend.records("invoices/1").single().get("status").asInt)
        views(dialogSaying("Payment Successful!")!!.window!!.decorView).first { it.id == R.id.button }.performClick()
        assertTrue(pay.isFinishing)
    }
}

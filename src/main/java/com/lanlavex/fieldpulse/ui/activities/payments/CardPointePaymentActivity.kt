/*
 * Collects a card payment for one invoice, taking the amount from the InvoiceBundle extra and the
 * card either from typed fields (optionally prefilled by a card.io scan) or from a BBPos swiper.
 * The swiper is only created once RECORD_AUDIO is granted. Manual entry validates the fields,
 * keeps the CVV in cvvValue and passes the card to presenter.createAccount. The swiper's
 * onTokenGenerated calls onAccountCreated or onAccountCreationError directly. onAccountCreated
 * parses the shown amount and hands a CardPointeInvoicePayment to presenter.handlePayment, and the
 * PaymentView callbacks then drive PaymentLoadingDialog until success finishes the screen with
 * RESULT_OK.
 */
package com.lanlavex.fieldpulse.ui.activities.payments

import android.Manifest
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.bolt.consumersdk.domain.CCConsumerAccount
import com.bolt.consumersdk.domain.CCConsumerCardInfo
import com.bolt.consumersdk.domain.CCConsumerError
import com.bolt.consumersdk.swiper.CCSwiperControllerFactory
import com.bolt.consumersdk.swiper.SwiperController
import com.bolt.consumersdk.swiper.SwiperControllerListener
import com.bolt.consumersdk.swiper.enums.BatteryState
import com.bolt.consumersdk.swiper.enums.SwiperError
import com.bolt.consumersdk.swiper.enums.SwiperType
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.CardPointeInvoicePayment
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Currency
import com.lanlavex.fieldpulse.mvp.presenter.payment.PaymentPresenter
import com.lanlavex.fieldpulse.mvp.view.payment.PaymentView
import com.lanlavex.fieldpulse.ui.activities.BaseFieldpulseActivity
import com.lanlavex.fieldpulse.ui.views.PaymentLoadingDialog
import com.lanlavex.fieldpulse.utils.BackClickListener
import com.lanlavex.fieldpulse.utils.CardDateFormatWatcher
import com.lanlavex.fieldpulse.utils.CardNumberFormatWatcher
import com.lanlavex.fieldpulse.utils.CardValidationResult
import com.lanlavex.fieldpulse.utils.CvvCodeFormatWatcher
import com.lanlavex.fieldpulse.utils.PermissionHelper
import com.lanlavex.fieldpulse.utils.Utils
import com.lanlavex.fieldpulse.utils.ValidationUtils
import com.google.android.material.snackbar.Snackbar
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import kotlinx.android.synthetic.main.activity_cardpointe_payment.*
import kotlinx.android.synthetic.main.dialog_edit_payment_value.view.*
import java.text.NumberFormat
import java.text.ParsePosition
import javax.inject.Inject

class CardPointePaymentActivity : BaseFieldpulseActivity(), PaymentView {

    /**
     * Both fields are filled by inject(this) in onCreate, so reading them before that line throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: PaymentPresenter
    @Inject lateinit var company: Company

    /**
     * Read on first use; a missing extra or one that is not an InvoiceBundle falls back to
     * InvoiceBundle.NONE, so setupView and onAccountCreated never see null.
     */
    private val bundle by lazy {
        intent?.getSerializableExtra(PAYMENT_BUNDLE) as? InvoiceBundle ?: InvoiceBundle.NONE
    }

    /**
     * Set by showPaymentLoading; the error and success callbacks use ?.run, so they do nothing
     * while this is still null.
     */
    private var paymentLoadingDialog: PaymentLoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cardpointe_payment)
        // Injection has to run before setupView, which reads company for the currency symbol.
        fieldpulseComponent()
                .cardPointePaymentScreenComponent()
                .build()
                .inject(this)

        setUpActionBar()
        setupView()
        // When the check passes the swiper is built now; otherwise it is built in
        // onRequestPermissionsResult under the same code 9987.
        if (PermissionHelper.checkPermissionGroup(activity, arrayOf(Manifest.permission.RECORD_AUDIO), 9987)) {
            mSwiper = createSwipeController()
        }

    }

    override fun onResume() {
        super.onResume()
        // The guard keeps repeated onResume calls from attaching twice; detaching happens only in
        // onDestroy, so the presenter stays attached while paused.
        if (!presenter.isAttached) {
            presenter.attach(this)
        }

    }

    override fun onDestroy() {
        presenter.detach()
        // mSwiper is null when the permission was never granted, hence the safe call.
        mSwiper?.release()
        super.onDestroy()
    }

    private fun setupView() {
        val currencyString = company.currency?.symbol ?: Currency.DOLLAR.symbol

        this.txtCurrency.text = currencyString
        // paymentAmountText is what onAccountCreated later parses, so whatever it shows is the
        // amount that gets charged.
        this.paymentAmountText.text = getString(R.string.price_format_without_currency, bundle.amount)
        this.btnKeyInCard.text = getString(R.string.collect_payment_template, currencyString, paymentAmountText.text)

        val layoutTransition = this.contentLayout.layoutTransition
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }
        // Opens an editor prefilled with the current amount, cursor at the end and keyboard shown.
        this.btnEdit.setOnClickListener { _ ->
            val dialogLayout = layoutInflater.inflate(R.layout.dialog_edit_payment_value, null)
            dialogLayout.txtCurrency.text = currencyString
            dialogLayout.paymentAmountText.setText(paymentAmountText.text)
            dialogLayout.paymentAmountText.setSelection(dialogLayout.paymentAmountText.text.length)
            dialogLayout.paymentAmountText.requestFocus()

            val builder = AlertDialog.Builder(activity)
            builder.setView(dialogLayout)
            val dialog = builder.create()
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            dialog.show()

            dialogLayout.btnCancel.setOnClickListener {
                dialog.dismiss()
            }

            // OK copies the text without checking it; a bad value is only rejected later by
            // parseAmount in onAccountCreated.
            dialogLayout.btnOk.setOnClickListener { _ ->
                paymentAmountText.text = dialogLayout.paymentAmountText.text
                btnKeyInCard.text = getString(R.string.collect_payment_template, currencyString,
                        dialogLayout.paymentAmountText.text)
                dialog.dismiss()
            }
        }
        this.imgScanCreditCard.setOnClickListener { _ ->
            val scanIntent = Intent(this, CardIOActivity::class.java)

            // Manual entry inside the scanner is suppressed and expiry and CVV are not required,
            // because onActivityResult only uses the card number.
            scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
            scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false)
            scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)

            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false)

            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false)
            startActivityForResult(scanIntent, SCAN_CARD_REQUEST_CODE)
        }

        this.txtCardNumber.addTextChangedListener(
                CardNumberFormatWatcher(txtCardNumber, date, txtCvv, more_data_card_layout, swipeLayout))
        this.date.addTextChangedListener(CardDateFormatWatcher(date, txtCvv, hint_date))
        this.txtCvv.addTextChangedListener(CvvCodeFormatWatcher(txtCvv, txtPostalCode, txtCardNumber))

        // The date hint shows only while the field is both empty and focused.
        this.date.setOnFocusChangeListener { _, hasFocus ->
            this.hint_date.visibility = if (date.text.isEmpty() && hasFocus) View.VISIBLE else View.GONE
        }

        // Each field is paired with the one before it (postal code to CVV, CVV to date, date to
        // card number); the date's extra action also hides more_data_card_layout.
        this.txtCvv.setOnKeyListener(BackClickListener(txtCvv, date, null))
        this.date.setOnKeyListener(BackClickListener(date, txtCardNumber,
                { more_data_card_layout.visibility = View.GONE }))
        this.txtPostalCode.setOnKeyListener(BackClickListener(txtPostalCode, txtCvv, null))
        // Enter on the card number reveals the date/CVV section and hides the swipe section,
        // returning true to consume the key; every other key returns false and passes through.
        this.txtCardNumber.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                date.requestFocus()
                more_data_card_layout.visibility = View.VISIBLE
                swipeLayout.visibility = View.GONE
                true
            } else {
                false
            }
        }

        this.btcCancelKeyIn.setOnClickListener { _ ->
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // Nothing is sent unless checkCardInfo passes. The CVV is stored in cvvValue because
        // onAccountCreated passes it to Utils.toConsumerAccount together with the returned
        // account.
        this.btnKeyInCard.setOnClickListener { _ ->
            if (checkCardInfo()) {
                val purchase = CCConsumerCardInfo()
                purchase.setCardNumber(this.txtCardNumber.text.toString())
                purchase.setExpirationDate(this.date.text.toString())
                purchase.setCvv(this.txtCvv.text.toString())
                purchase.setPostalCode(this.txtPostalCode.text.toString())
                this.cvvValue = purchase.cvv
                presenter.createAccount(purchase)
            }
        }
    }

    /**
     * Code 9987 matches the check in onCreate; on denial the swipe section is hidden, so only
     * manual entry remains.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        when(requestCode) {
            9987 -> {
                if (PermissionHelper.validatePermissionRequest(requestCode, 9987, grantResults)) {
                    mSwiper = createSwipeController()
                } else {
                    swipeLayout.visibility = View.GONE
                }
            }
            else -> {
                //other permissions
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Validates number, CVV and expiry date (the postal code is not checked). On failure it shows
     * a snackbar naming the error and returns false.
     */
    private fun checkCardInfo(): Boolean {
        return when (val result = ValidationUtils.validateCardInfo(
                this.txtCardNumber.text.toString(),
                this.txtCvv.text.toString(),
                this.date.text.toString())) {
            is CardValidationResult.Success -> true
            is CardValidationResult.Failure -> {
                // The when is used as an expression, so it must cover every ValidationError
                // constant; adding a constant without a branch stops compilation.
                val message = getString(
                        when (result.error) {
                            CardValidationResult.ValidationError.INCORRECT_CARD_NUMBER -> R.string.incorrect_card_number
                            CardValidationResult.ValidationError.INCORRECT_CVV -> R.string.incorrect_cvv
                            CardValidationResult.ValidationError.INCORRECT_EXPIRATION_DATE -> R.string.incorrect_expiration_date
                        })
                Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show()
                false
            }
        }

    }

    private fun setUpActionBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Each call builds a new dialog and replaces the reference, so later callbacks act only on the
     * latest one.
     */
    override fun showPaymentLoading() {
        this.paymentLoadingDialog = PaymentLoadingDialog(this).apply {
            showLoading()
        }
    }

    /**
     * The text shown is always prefixed with "Invalid Card: ", so an empty message shows just the
     * prefix; the dialog is dismissed from its own callback.
     */
    override fun onPaymentError(message: String) {
        paymentLoadingDialog?.run {
            var msg = ""
            if (message.isNotEmpty()) {
                msg = message
            }
            loadingFailed("Invalid Card: $msg") {
                paymentLoadingDialog?.dismiss()
            }
        }
    }

    /**
     * The result is set and the activity finished only inside the loadingSuccess callback, so the
     * screen stays until the dialog invokes it.
     */
    override fun onPaymentSuccess() {
        paymentLoadingDialog?.run {
            loadingSuccess("") {
                paymentLoadingDialog?.dismiss()
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * When the amount cannot be parsed, the stored CVV is cleared, the loading dialog is dismissed
     * and no payment is sent. Otherwise the amount is re-formatted with the same resource used for
     * display, and the CVV is cleared once it has been handed over.
     */
    override fun onAccountCreated(account: CCConsumerAccount) {
        val amount = parseAmount(paymentAmountText.text.toString())
        if (amount == null) {
            this.cvvValue = null
            paymentLoadingDialog?.dismiss()
            showError("Invalid amount")
            return
        }
        presenter.handlePayment(bundle.id, CardPointeInvoicePayment(
                Utils.toConsumerAccount(account, this.cvvValue),
                getString(R.string.price_format_without_currency, amount)))
        this.cvvValue = null
    }

    /**
     * Tries a plain Kotlin parse first, then the default-locale NumberFormat, which must consume
     * the whole string. For example, "12.50" gives 12.5 on the first try. In a locale using comma
     * grouping, "1,234.50" fails the first try but parses to 1234.5 with the index at the end.
     * "12abc" parses to 12 but stops at index 2 of 5, so it returns null. Empty text also gives
     * null.
     */
    private fun parseAmount(text: String): Double? {
        val trimmed = text.trim()
        trimmed.toDoubleOrNull()?.let { return it }
        val position = ParsePosition(0)
        val number = NumberFormat.getNumberInstance().parse(trimmed, position)
        return if (number != null && trimmed.isNotEmpty() && position.index == trimmed.length) number.toDouble() else null
    }

    /**
     * Swiper and presenter errors alike end up in the "Invalid Card:" dialog, which shows nothing
     * if no loading dialog was created.
     */
    override fun onAccountCreationError(error: Throwable) {
        Utils.log(message = error.message ?: "")
        onPaymentError(error.message ?: "")
    }

    /**
     * Satisfies PaymentView's showError by using the activity base class implementation.
     */
    override fun showError(message: String?) = super<BaseFieldpulseActivity>.showError(message)

    /**
     * Only the scanned number is copied. A cancelled scan or a result without EXTRA_SCAN_RESULT
     * leaves the field as it was, and setText runs the card-number watcher as if typed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            SCAN_CARD_REQUEST_CODE -> {
                if (resultCode != Activity.RESULT_CANCELED) {
                    if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                        val scanResult: CreditCard? = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)
                        this.txtCardNumber.setText(scanResult?.cardNumber)
                    }
                }
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * mSwiper stays null until RECORD_AUDIO is granted. cvvValue holds the typed CVV only between
     * the pay button and onAccountCreated.
     */
    private var mSwiper: SwiperController? = null
    private var cvvValue: String? = null

    private fun createSwipeController(): SwiperController {
        val factory = CCSwiperControllerFactory()
        // The listener only updates the status text, card image and loading state; the callbacks
        // with empty bodies are ignored.
        val swiperController = factory.create(activity, SwiperType.BBPosDevice,

                object : SwiperControllerListener {
                    override fun onLogUpdate(p0: String?) {

                    }

                    override fun onSwiperConnected() {
                        txtSwipeStatus.text = getString(R.string.swiper_status_connected)
                        txtSwipeStatus.setTextColor(ContextCompat.getColor(activity, R.color.swipe_status_connected))
                    }

                    override fun onLCDDisplayUpdate(p0: String?) {

                    }

                    override fun onRemoveCardRequested() {

                    }

                    override fun onTimeout() {
                        // Swiper controller timed out
                    }

                    override fun onCardRemoved() {

                    }

                    override fun onDeviceConfigurationUpdate(p0: String?) {

                    }

                    override fun onConfigurationComplete(p0: Boolean) {

                    }

                    // A swipe shows the loading dialog before the token arrives in
                    // onTokenGenerated.
                    override fun onStartTokenGeneration() {
                        showDialogLoading()
                    }

                    override fun onSwiperDisconnected() {
                        txtSwipeStatus.text = getString(R.string.swiper_status_disconnected)
                        txtSwipeStatus.setTextColor(ContextCompat.getColor(activity, R.color.swipe_status_disconnected))
                        imageCreditCard.visibility = View.INVISIBLE
                    }

                    // A null error with a null account does nothing. An error is wrapped in a
                    // Throwable carrying its responseMessage and goes through
                    // onAccountCreationError.
                    override fun onTokenGenerated(ccConsumerAccount: CCConsumerAccount?, ccConsumerError: CCConsumerError?) {
                        if (ccConsumerError == null) {
                            ccConsumerAccount?.let { onAccountCreated(it) }
                        } else {
                            onAccountCreationError(Throwable(ccConsumerError.responseMessage))
                        }
                    }

                    override fun onConfigurationProgressUpdate(p0: Double) {

                    }

                    override fun onDeviceBusy() {

                    }

                    override fun onSwiperReadyForCard() {
                        txtSwipeStatus.text = getString(R.string.swiper_status_ready_for_card)
                        txtSwipeStatus.setTextColor(ContextCompat.getColor(activity, R.color.swipe_status_connected))
                        imageCreditCard.visibility = View.VISIBLE
                    }

                    // The error is shown through its string form, which reads "null" when the SDK
                    // passes null.
                    override fun onError(swiperError: SwiperError?) {
                        txtSwipeStatus.text = getString(R.string.swiper_error_template, "$swiperError")
                        Utils.log(message = "Error occurred: $swiperError")
                    }

                    // Only CRITICALLY_LOW changes the status; every other battery state is
                    // ignored.
                    override fun onBatteryState(state: BatteryState?) {
                        if (state == BatteryState.CRITICALLY_LOW) {
                            txtSwipeStatus.text = getString(R.string.swiper_battery_status_low)
                            txtSwipeStatus.setTextColor(ContextCompat.getColor(activity, R.color.swipe_status_disconnected))
                        }
                    }
                }, null, false)

        swiperController.setDebugEnabled(false)
        return swiperController
    }

    /**
     * PAYMENT_BUNDLE is private, so launch is the only writer of the extra; REQUEST_CODE is public
     * so the caller can match the result in its own onActivityResult.
     */
    companion object {

        private const val PAYMENT_BUNDLE = "payment_bundle"
        const val SCAN_CARD_REQUEST_CODE = 4938
        const val REQUEST_CODE = 7091

        @JvmStatic
        fun launch(context: Activity, paymentBundle: InvoiceBundle) {
            val intent = Intent(context, CardPointePaymentActivity::class.java).apply {
                putExtra(PAYMENT_BUNDLE, paymentBundle)
            }
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}

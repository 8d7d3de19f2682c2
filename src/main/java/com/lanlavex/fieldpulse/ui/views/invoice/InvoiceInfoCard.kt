/*
 * Fills a read-only invoice detail screen: header fields, dates, notes, line items, discount and
 * surcharge rows, totals, Xero sync state and a bottom sheet of updates. The card keeps only the
 * root view and finds each child by id whenever it needs it, so every method is a direct write to
 * the current layout. The host calls setInvoice with a view model and can call it again to redraw;
 * loadFinished reveals the content and wires the sheet, and finishedLoadUpdates then reports how
 * the updates load ended. Clicks are passed back through the constructor callbacks, and status
 * buttons are handled by an InvoiceStatusListener that setInvoice keeps supplied with the current
 * invoice.
 */
package com.lanlavex.fieldpulse.ui.views.invoice

import android.app.Activity
import android.graphics.PorterDuff
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView

import com.afollestad.materialdialogs.MaterialDialog
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Currency
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceLineItemList
import com.lanlavex.fieldpulse.model.InvoiceStatus
import com.lanlavex.fieldpulse.model.InvoiceUtils
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.PropertyValueType
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceActivity
import com.lanlavex.fieldpulse.ui.views.dialog.Tab
import com.lanlavex.fieldpulse.ui.views.invoiceitemline.InvoiceItemsBlock
import com.lanlavex.fieldpulse.utils.DoubleNumberHelper
import com.lanlavex.fieldpulse.utils.InvoiceExtensions
import com.lanlavex.fieldpulse.utils.InvoiceStatusListener
import com.lanlavex.fieldpulse.utils.PaymentOptionsDialog
import com.lanlavex.fieldpulse.utils.PriceFormat
import com.lanlavex.fieldpulse.utils.extension.CustomerUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior

import org.joda.time.format.DateTimeFormat

class InvoiceInfoCard(val context: Activity,
                      val parentView: View,
                      val oneUser: Boolean,
                      company: Company,
                      val invoiceStatusChangeListener: InvoiceStatusListener.InvoiceStatusChangeListener,
                      val estimateStatusChangeListener: InvoiceStatusListener.EstimateStatusChangeListener,
                      val customerClickListener: (customer: Customer) -> Unit,
                      val jobClickListener: (parent: ParentBundle) -> Unit,
                      val titleChangeListener: InvoiceStatusListener.TitleChangeListener,
                      val discountListener: (tab: Tab) -> Unit,
                      val convertToInvoiceListener: InvoiceStatusListener.ConvertToInvoiceListener) {

    /**
     * Passed to LocalizationFormat each time a date or tax name is formatted, so all dates on the
     * card follow the company's country.
     */
    val country = company.country


    /**
     * Handles the status buttons; a null Xero flag on the company counts as Xero disabled.
     */
    private var invoiceStatusListener = InvoiceStatusListener(context, parentView, company,
            company.isXeroEnabled ?: false,
            invoiceStatusChangeListener, estimateStatusChangeListener,
            titleChangeListener, convertToInvoiceListener)

    /**
     * Joda treats four or more E letters as the full day name, so a date prints as, say, "Monday"
     * beside the short date.
     */
    private val DATE_DAY_FORMATTER = DateTimeFormat.forPattern("EEEEE")

    /**
     * Tints the updates spinner and shows the stored main record type as the service hint; the
     * preferences helper is initialised with the activity before it is read.
     */
    init {
        parentView.findViewById<ProgressBar>(R.id.updatesLoadingIndicator).indeterminateDrawable.setColorFilter(
                context.getResources().getColor(R.color.curious_blue), PorterDuff.Mode.MULTIPLY)
        PreferencesUtils.getInstance().init(context)
        parentView.findViewById<TextView>(R.id.service_hint).text = PreferencesUtils.getInstance().restoreMainRecordType()
        parentView.requestLayout()
        parentView.invalidate()
    }

    /**
     * Reveals the content once the invoice has loaded: hides the loading layout if the layout has
     * one, fades the scroll view and sheet to full opacity, then wires the bottom sheet.
     */
    fun loadFinished() {
        val loadingLayout = parentView.findViewById<View>(R.id.loadingLayout)
        if (loadingLayout != null) {
            loadingLayout.visibility = View.GONE
        }
        parentView.findViewById<NestedScrollView>(R.id.scrollView).animate().alpha(1f).start()
        parentView.findViewById<LinearLayout>(R.id.bottomSheet).animate().alpha(1f).start()
        settingBottomSheet()
    }

    private fun settingBottomSheet() {
        // The callback ties the peek card and shadow to the sheet's drag position; onStateChanged
        // is left empty.
        val sheetBehavior = BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet))
        sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Peek card fades out three times faster than the sheet slides up
                val alpha = 1 - 3 * slideOffset
                parentView.findViewById<CardView>(R.id.peek).alpha = if (alpha < 0) 0f else alpha
                // The shadow follows the offset directly, from invisible when collapsed to fully
                // opaque when expanded.
                parentView.findViewById<View>(R.id.shadowBottomSheet).alpha = slideOffset
            }
        })

        parentView.findViewById<TextView>(R.id.txt_no_data).setText("There no any activity")
        // Tapping the peek card toggles the sheet, but only while the reload prompt is hidden,
        // that is, not after a failed load reported through finishedLoadUpdates(false).
        parentView.findViewById<CardView>(R.id.peek).setOnClickListener {
            if (parentView.findViewById<TextView>(R.id.txtReloadUpdates).visibility != View.VISIBLE) {
                if (BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet)).state == BottomSheetBehavior.STATE_COLLAPSED) {
                    BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet)).state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    // Any state other than collapsed, including expanded, collapses the sheet.
                    BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet)).state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    /**
     * Called once loading of updates ends; true means success and shows the arrow and fades in the
     * peek text, false leaves only the reload prompt visible, which also blocks the peek toggle.
     */
    fun finishedLoadUpdates(statusLoading: Boolean) {
        if (statusLoading) {
            parentView.findViewById<ProgressBar>(R.id.updatesLoadingIndicator).visibility = View.GONE
            parentView.findViewById<TextView>(R.id.txtReloadUpdates).visibility = View.GONE
            parentView.findViewById<ImageView>(R.id.arrow).visibility = View.VISIBLE
            parentView.findViewById<TextView>(R.id.textPeek).visibility = View.VISIBLE
            parentView.findViewById<TextView>(R.id.textPeek).animate().alpha(1f).start()

        } else {
            parentView.findViewById<ProgressBar>(R.id.updatesLoadingIndicator).visibility = View.GONE
            parentView.findViewById<TextView>(R.id.txtReloadUpdates).visibility = View.VISIBLE
        }
    }


    /**
     * Redraws the whole card from one view model; it can be called again, as each view is
     * overwritten, the items container is cleared and click listeners are replaced.
     */
    fun setInvoice(vm: InvoiceContract.InvoiceInfoView.InvoiceViewModel) {
        val invoice = vm.invoice
        val company = vm.company
        // A null company counts as not freemium; freemium hides the project and service blocks,
        // and the checks further down keep them hidden.
        val freemium = company?.isFreemium ?: false
        if (freemium) {
            parentView.findViewById<FrameLayout>(R.id.project_title_block).visibility = View.GONE
            parentView.findViewById<FrameLayout>(R.id.service_title_block).visibility = View.GONE
        }

        parentView.findViewById<EditText>(R.id.txt_invoice_id).setText(invoice.invoiceId.toString())

        // With Xero enabled the invoice id is replaced by the Xero invoice number, or failing that
        // the Xero estimate number; if both are empty the plain invoice id stays.
        if (company?.isXeroEnabled == true) {
            if (!invoice.xeroInvoiceNumber.isNullOrEmpty()) {
                parentView.findViewById<EditText>(R.id.txt_invoice_id).setText(invoice.xeroInvoiceNumber.toString())
            } else if (!invoice.estimateXeroNumber.isNullOrEmpty()) {
                parentView.findViewById<EditText>(R.id.txt_invoice_id).setText(invoice.estimateXeroNumber.toString())
            }

        }

        if (invoice.createdAt != null) {
            parentView.findViewById<EditText>(R.id.txt_open_date).setText(LocalizationFormat(country).longDateFormat().print(invoice.createdAt))
        }

        parentView.findViewById<TextView>(R.id.txt_customer_name).text = invoice.relatedCustomer?.presentationName ?: ""

        if (invoice.project != null && !freemium) {
            parentView.findViewById<FrameLayout>(R.id.project_title_block).visibility = View.VISIBLE
            parentView.findViewById<TextView>(R.id.txt_project_name).text = invoice.project?.name
        } else {
            parentView.findViewById<FrameLayout>(R.id.project_title_block).visibility = View.GONE
        }

        if (invoice.relatedJob != null && !freemium) {
            parentView.findViewById<FrameLayout>(R.id.service_title_block).visibility = View.VISIBLE
            parentView.findViewById<TextView>(R.id.txt_service_name).text = invoice.relatedJob?.jobType
        } else {
            parentView.findViewById<FrameLayout>(R.id.service_title_block).visibility = View.GONE
        }


        // A missing date clears both text fields and shows the "none" marker; a present date hides
        // the marker.
        if (invoice.invoicedDate != null) {
            parentView.findViewById<EditText>(R.id.txt_invoiced_date).setText(LocalizationFormat(country).shortDateFormat().print(invoice.invoicedDate))
            parentView.findViewById<TextView>(R.id.day_invoice_date).setText(DATE_DAY_FORMATTER.print(invoice.invoicedDate))
            parentView.findViewById<View>(R.id.none_invoice_date).visibility = View.GONE
        } else {
            parentView.findViewById<EditText>(R.id.txt_invoiced_date).setText("")
            parentView.findViewById<TextView>(R.id.day_invoice_date).setText("")
            parentView.findViewById<View>(R.id.none_invoice_date).visibility = View.VISIBLE
        }
        if (invoice.dueDate != null) {
            parentView.findViewById<EditText>(R.id.txt_due_date).setText(LocalizationFormat(country).shortDateFormat().print(invoice.dueDate))
            parentView.findViewById<TextView>(R.id.day_due_date).setText(DATE_DAY_FORMATTER.print(invoice.dueDate))
            parentView.findViewById<View>(R.id.none_due_date).visibility = View.GONE
        } else {
            parentView.findViewById<EditText>(R.id.txt_due_date).setText("")
            parentView.findViewById<TextView>(R.id.day_due_date).setText("")
            parentView.findViewById<View>(R.id.none_due_date).visibility = View.VISIBLE
        }

        var notes = invoice.notes
        // Notes that begin with " | " have every " | " removed, not only the first; e.g. " | a |
        // b" becomes "ab".
        if (notes != null && notes.startsWith(" | ")) {
            notes = notes.replace(" \\| ".toRegex(), "")
        }
        parentView.findViewById<TextView>(R.id.txt_note).text = notes ?: ""

        // The note block is shown only when the text left after that cleanup is not empty.
        if (parentView.findViewById<TextView>(R.id.txt_note).text.toString().isEmpty()) {
            parentView.findViewById<FrameLayout>(R.id.note_block).visibility = View.GONE
        } else {
            parentView.findViewById<FrameLayout>(R.id.note_block).visibility = View.VISIBLE
        }

        // The button offers whichever adjustment is still missing: a discount alone gives "ADD
        // SURCHARGE", a surcharge alone gives "ADD DISCOUNT", and neither gives the combined
        // label.
        val discountText = if (invoice.lineDiscount != null) "ADD SURCHARGE" else if (invoice.lineSurcharge != null) "ADD DISCOUNT" else "ADD DISCOUNT/SURCHARGE"
        parentView.findViewById<TextView>(R.id.btnDiscount).text = discountText

        // The button is hidden when Xero is enabled, and otherwise only once both a discount and a
        // surcharge exist.
        if (company?.isXeroEnabled != true) {
            if (invoice.lineDiscount != null && invoice.lineSurcharge != null) {
                parentView.findViewById<TextView>(R.id.btnDiscount).visibility = View.GONE
            } else {
                parentView.findViewById<TextView>(R.id.btnDiscount).visibility = View.VISIBLE
            }
        } else {
            parentView.findViewById<TextView>(R.id.btnDiscount).visibility = View.GONE
        }


        // Estimates show their own estimate status string; every other status shows its own text.
        parentView.findViewById<EditText>(R.id.txt_status).setText(if (invoice.status != InvoiceStatus.ESTIMATE) invoice.status.text() else InvoiceExtensions.stringValue(invoice.estimateStatus, context))

        // The status listener gets the status to pick its buttons and keeps the invoice for later
        // actions.
        invoiceStatusListener.showButtonStatus(invoice.status)
        invoiceStatusListener.invoice = invoice

        // The same line item list feeds both the item rows and the subtotal.
        val identifiers = invoice.lineItems
        setLineItems(identifiers, company)

        val invoiceItems = invoice.lineItems
        calculateInvoice(invoice, invoiceItems, company)


        // A tap does nothing when there is no related customer; a customer that CustomerUtil
        // reports as not openable gets a "deleted" message instead of opening.
        parentView.findViewById<FrameLayout>(R.id.customer_layout).setOnClickListener {
            val customer = invoice.relatedCustomer
            if (customer != null) {
                if (CustomerUtil.isOpenable(customer)) {
                    customerClickListener.invoke(customer)
                } else {
                    val builder = AlertDialog.Builder(context, R.style.ThemeDialogLight)
                    builder.setMessage("This customer has been deleted.")
                    builder.setNegativeButton(R.string.ok, null)
                    builder.show()
                }
            }
        }
        parentView.findViewById<FrameLayout>(R.id.project_title_block).setOnClickListener {
            if (invoice.projectId != null) jobClickListener.invoke(ParentBundle(Parent.PROJECT, invoice.projectId))
        }

        // Opening the job needs both a service id and a related job, so the non-null assertion
        // below is reached only after the null check.
        parentView.findViewById<FrameLayout>(R.id.service_title_block).setOnClickListener {
            if (invoice.service != null && invoice.relatedJob != null) {
                jobClickListener.invoke(ParentBundle(Parent.JOB, invoice.service!!))
            }
        }

        // The tab is chosen from the button text at tap time; the combined label falls through to
        // the discount tab.
        parentView.findViewById<TextView>(R.id.btnDiscount).setOnClickListener {

            if (parentView.findViewById<TextView>(R.id.btnDiscount).text == "ADD SURCHARGE") {
                discountListener.invoke(Tab.SURCHARGE)
            } else {
                discountListener.invoke(Tab.DISCOUNT)
            }
        }

        val discount = vm.invoice.lineDiscount
        val surcharge = vm.invoice.lineSurcharge
        // Shared by the discount and surcharge blocks; it holds the parsed value first and the
        // display amount after that.
        var amount: Double?

        if (discount != null) {
            parentView.findViewById<TableRow>(R.id.rowDiscount).visibility = View.VISIBLE
            // A value that does not parse as a number hides the row again; the title and price
            // below are still written and the amount counts as 0.
            amount = discount.propertyValue.value.toDoubleOrNull() ?: run {
                parentView.findViewById<TableRow>(R.id.rowDiscount).visibility = View.GONE
                null
            }

            parentView.findViewById<TableRow>(R.id.rowDiscount).setOnClickListener {
                discountListener.invoke(Tab.DISCOUNT)
            }

            if (discount.propertyValue.type == PropertyValueType.PERCENT) {
                parentView.findViewById<TextView>(R.id.titleDiscount).text = "${discount.info.title} (${discount.propertyValue.value}%)"

                // A percent discount applies to the subtotal plus any surcharge
                val editText: Double = surcharge?.let {
                    var willBeAdded: Double = it.propertyValue.value.toDoubleOrNull() ?: 0.0
                    if (it.propertyValue.type == PropertyValueType.PERCENT) willBeAdded = (willBeAdded / 100) * vm.invoice.subtotal
                    willBeAdded
                } ?: 0.0

                // E.g. subtotal 200, 10% surcharge (20) and 5% discount: 5 / 100 × 220 = 11; with
                // a fixed surcharge of 15 instead, 5% of 215 gives 10.75.
                amount = ((if (amount == null) 0.0 else amount!!) / 100) * (editText + vm.invoice.subtotal)
                val currency = company?.currency?.symbol ?: "$"

                parentView.findViewById<TextView>(R.id.priceDiscount).text = currency + DoubleNumberHelper.getRoundedNumberFour(amount)
            } else {
                parentView.findViewById<TextView>(R.id.titleDiscount).text = discount.info.title
                val currency: String = company?.currency?.symbol ?: "$"
                parentView.findViewById<TextView>(R.id.priceDiscount).text = currency + DoubleNumberHelper.getRoundedNumberFour(amount ?: 0.0)
            }
        } else {
            parentView.findViewById<TableRow>(R.id.rowDiscount).visibility = View.GONE
        }

        if (surcharge != null) {
            parentView.findViewById<TableRow>(R.id.rowSurcharge).visibility = View.VISIBLE
            // Overwrites amount with the surcharge value; an unparsable value hides the row as for
            // the discount.
            amount = surcharge.propertyValue.value.toDoubleOrNull() ?: run {
                parentView.findViewById<TableRow>(R.id.rowSurcharge).visibility = View.GONE
                null
            }

            parentView.findViewById<TableRow>(R.id.rowSurcharge).setOnClickListener {
                discountListener.invoke(Tab.SURCHARGE)
            }


            if (surcharge.propertyValue.type == PropertyValueType.PERCENT) {
                parentView.findViewById<TextView>(R.id.titleSurcharge).text = "${surcharge.info.title} (${surcharge.propertyValue.value}%)"
                // A percent surcharge is taken from the subtotal only; e.g. 10% of a 200 subtotal
                // shows 20.
                amount = ((if (amount == null) 0.0 else amount!!) / 100) * vm.invoice.subtotal
                val currency: String = company?.currency?.symbol ?: "$"
                parentView.findViewById<TextView>(R.id.priceSurcharge).text = currency + DoubleNumberHelper.getRoundedNumberFour(amount)
            } else {
                parentView.findViewById<TextView>(R.id.titleSurcharge).text = surcharge.info.title
                val currency: String = company?.currency?.symbol ?: "$"
                parentView.findViewById<TextView>(R.id.priceSurcharge).text = currency + DoubleNumberHelper.getRoundedNumberFour(amount ?: 0.0)
            }
        } else {
            parentView.findViewById<TableRow>(R.id.rowSurcharge).visibility = View.GONE
        }

        // The invoice counts as synced when either the invoice or the estimate carries a Xero id.
        when (!invoice.xeroId.isNullOrEmpty() || !invoice.estimateXeroId.isNullOrEmpty()) {
            true -> setXeroSync(true)
            false -> setXeroSync(false)
        }
    }

    /**
     * Synced dims the Xero area to half opacity with the normal icon; not synced keeps it fully
     * opaque with the failed icon and a re-sync prompt.
     */
    fun setXeroSync(isSynced: Boolean) {
        when (isSynced) {
            true -> {
                parentView.findViewById<LinearLayout>(R.id.xero_layout).alpha = 0.5f
                parentView.findViewById<ImageView>(R.id.img_xero).setImageResource(R.drawable.ic_xero_icon)
                parentView.findViewById<TextView>(R.id.xero_status).text = "Xero is Synced"
            }

            false -> {
                parentView.findViewById<LinearLayout>(R.id.xero_layout).alpha = 1f
                parentView.findViewById<ImageView>(R.id.img_xero).setImageResource(R.drawable.ic_xero_failed_icon)
                parentView.findViewById<TextView>(R.id.xero_status).text = "Re-Sync with Xero"
            }
        }

    }

    /**
     * Passes the payment options dialog on to the status listener, which holds it.
     */
    fun setPaymentDialog(optionsDialog: PaymentOptionsDialog) {
        invoiceStatusListener.setOptionsDialog(optionsDialog)
    }

    private fun setLineItems(lineItems: InvoiceLineItemList, company: Company?) {
        // Falls back to dollars when the company or its currency is missing.
        val currency = company?.currency ?: Currency.DOLLAR
        // A tap on an item asks for confirmation; "yes" opens EditInvoiceActivity in edit mode
        // with the oneUser flag.
        val editClickListener = View.OnClickListener {
            MaterialDialog.Builder(context)
                    .content("Do you wish to edit the invoice?")
                    .titleColorRes(R.color.black_text)
                    .backgroundColorRes(R.color.background_dialog)
                    .contentColorRes(R.color.gray_text)
                    .positiveText(R.string.yes)
                    .negativeText(R.string.no)
                    .onPositive { dialog, which -> EditInvoiceActivity.launch(context, EditInvoiceActivity.InvoiceFormSource.EDIT, oneUser) }
                    .show()
        }
        // The container is emptied first so a repeated setInvoice does not stack a second copy of
        // the rows; the block is built from a new list made from the given items.
        InvoiceItemsBlock(parentView.findViewById<FrameLayout>(R.id.items_layout).apply { removeAllViews() }, context, company, false, currency, null, editClickListener)
                .build(InvoiceLineItemList(lineItems))
    }

    /**
     * Fills the totals table; the subtotal is summed here as price × quantity over the items
     * InvoiceUtils returns, while paid, due, tax and total are read from the invoice.
     */
    private fun calculateInvoice(invoice: Invoice, invoiceLines: InvoiceLineItemList, company: Company?) {

        val taxRate = invoice.taxRate
        var subTotal = 0.0
        for (lineItem in InvoiceUtils.invoiceItems(invoiceLines)) {
            val amount = lineItem.price * lineItem.quantity
            subTotal += amount
            if (lineItem.isTaxed) {
                taxRate.toDouble()
            }
        }
        val currency = (company?.currency ?: Currency.DOLLAR).symbol
        // Each amount is formatted with the price_format string resource and then passed through
        // PriceFormat with the same currency symbol.
        var additional = context.getString(R.string.price_format, currency, subTotal)
        parentView.findViewById<TextView>(R.id.txt_subtotal).setText(PriceFormat.format(currency, additional))

        additional = context.getString(R.string.price_format, currency, invoice.amountPaid)
        parentView.findViewById<TextView>(R.id.amount_paid).setText(PriceFormat.format(currency, additional))

        additional = context.getString(R.string.price_format, currency, invoice.amountUnpaid)
        parentView.findViewById<TextView>(R.id.amount_due).setText(PriceFormat.format(currency, additional))

        additional = context.getString(R.string.price_format, currency, invoice.tax)
        parentView.findViewById<TextView>(R.id.txt_tax_amount).setText(PriceFormat.format(currency, additional))
        // With no company the tax label is left as it was; with Xero enabled it shows the
        // localized tax name, and otherwise the invoice tax rate.
        company?.let {
            when (company.isXeroEnabled) {
                true -> {
                    parentView.findViewById<TextView>(R.id.txt_tax).text = LocalizationFormat(country).taxName
                }
                else -> parentView.findViewById<TextView>(R.id.txt_tax).text = context.getString(R.string.tax_rate_value, taxRate)
            }
        }

        // The total comes from the invoice for the given company and is rounded by
        // DoubleNumberHelper before formatting.
        additional = context.getString(R.string.price_format, currency, DoubleNumberHelper.getRoundedNumber(invoice.getTotal(company)))
        parentView.findViewById<TextView>(R.id.txt_total).setText(PriceFormat.format(currency, additional))
    }
}

package com.lanlavex.fieldpulse.ui.views.dialog

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.view.spinner.CustomSpinner
import com.lanlavex.fieldpulse.model.AdditionalInvoiceProperty
import com.lanlavex.fieldpulse.model.Currency
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.PropertyInfo
import com.lanlavex.fieldpulse.model.PropertyValue
import com.lanlavex.fieldpulse.model.PropertyValueType

class DiscountDialog(private val context: Activity) {

    /**
     * Drafts for each tab, needed because the title and price views are shared. When the user
     * leaves a tab, its typed text is copied back here so it can be restored on return.
     */
    private val discount = TabInfo("Discount", PropertyValueType.PERCENT, "0")
    private val surcharge = TabInfo("Surcharge", PropertyValueType.PERCENT, "0")

    /**
     * Set only when the matching set* builder got a non-null value. It stops build() from
     * overwriting that value with the invoice's own, and it forces the remove button to be visible
     * on that tab.
     */
    private var isRemoveDiscount = false
    private var isRemoveSurcharge = false

    /**
     * Inflated once and reused for every show() call, which is why show() first detaches it from
     * any earlier dialog.
     */
    private val dialogView: View by lazy {
        context.layoutInflater.inflate(R.layout.dialog_discount,null, false)
    }
    private var dialog: AlertDialog? = null

    private val pink : Int = Color.parseColor("#ee6492")
    private val gray : Int = Color.parseColor("#a3a3a3")

    /**
     * Stays false until the end of build(), which gates the spinner listener.
     */
    private var firstOpen : Boolean = false;
    private var title: String = "Discount"
    private var price: String = ""
    private var isCreate: Boolean = true
    private var startTab = Tab.DISCOUNT
    private var currency = Currency.DOLLAR
    private var invoice: Invoice? = null

    fun withSelectedTab(tab: Tab): DiscountDialog{
        startTab = tab
        return this
    }

    fun withCurrency(currency: Currency): DiscountDialog {
        this.currency = currency
        return this
    }

    /**
     * The invoice seeds the tabs from lineDiscount and lineSurcharge unless set* already supplied
     * them. It also decides whether the remove button is shown, and reset() later nulls fields on
     * this same object.
     */
    fun withInvoice(invoice: Invoice?): DiscountDialog {
        isCreate = false
        this.invoice = invoice
        return this
    }

    /**
     * A null argument still resets the draft to "Discount", PERCENT and "0" but leaves
     * isRemoveDiscount false. In that case build() may still replace the draft with the invoice's
     * lineDiscount.
     */
    fun setDiscount(discount: AdditionalInvoiceProperty.Discount?): DiscountDialog {
        setDiscount(
            discount?.info?.title ?: "Discount",
            discount?.propertyValue?.type ?: PropertyValueType.PERCENT,
            discount?.propertyValue?.value ?: "0"
        )

        discount?.let {
            isRemoveDiscount = true
        }
        return this
    }

    /**
     * Mirrors setDiscount for the surcharge tab, with "Surcharge" as the default title.
     */
    fun setSurcharge(surcharge: AdditionalInvoiceProperty.Surcharge?) : DiscountDialog {
        setSurcharge(
            surcharge?.info?.title ?: "Surcharge",
            surcharge?.propertyValue?.type ?: PropertyValueType.PERCENT,
            surcharge?.propertyValue?.value ?: "0"
        )
        surcharge?.let {
            isRemoveSurcharge = true
        }
        return this
    }

    /**
     * Must run before show(), because the tab, remove, spinner, price and save listeners are
     * attached here. The remove and save paths hand the result to saveClick and dismiss the dialog
     * themselves.
     */
    fun build(
        saveClick: (Tab, AdditionalInvoiceProperty?) -> Unit
    ) : DiscountDialog{


        dialogView.findViewById<LinearLayout>(R.id.tabs).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        dialogView.findViewById<FrameLayout>(R.id.tabDiscount).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        dialogView.findViewById<FrameLayout>(R.id.tabSurcharge).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        dialogView.findViewById<AppCompatEditText>(R.id.title).setText(title)

        // Fills the discount draft from the invoice only when setDiscount did not already supply
        // one. With no invoice or no lineDiscount, the draft gets the defaults.
        if(!isRemoveDiscount) {
            setDiscount(
                invoice?.lineDiscount?.info?.title ?: "Discount",
                invoice?.lineDiscount?.propertyValue?.type ?: PropertyValueType.PERCENT,
                invoice?.lineDiscount?.propertyValue?.value ?: "0"
            )
        }
        if(!isRemoveSurcharge) {
            setSurcharge(
                invoice?.lineSurcharge?.info?.title ?: "Surcharge",
                invoice?.lineSurcharge?.propertyValue?.type ?: PropertyValueType.PERCENT,
                invoice?.lineSurcharge?.propertyValue?.value ?: "0"
            )
        }

        // Selecting the start tab writes its draft into the shared views and marks its tag, which
        // is what getTab() reads from then on.
        when(startTab){
            Tab.DISCOUNT-> selectedDiscount()
            Tab.SURCHARGE -> selectedSurcharge()
            else -> selectedDiscount()
        }


        // Acts only when switching away from the surcharge tab; tapping the active tab does
        // nothing. The type is not copied here because the spinner listener already stores it in
        // the draft when it changes.
        dialogView.findViewById<FrameLayout>(R.id.tabDiscount).setOnClickListener {
            if(getTab() == Tab.SURCHARGE) {
                surcharge.title = dialogView.findViewById<AppCompatEditText>(R.id.title).text.toString()
                surcharge.price = dialogView.findViewById<AutoCompleteTextView>(R.id.price).text.toString()
                selectedDiscount()
            }
        }
        dialogView.findViewById<FrameLayout>(R.id.tabSurcharge).setOnClickListener {
            if(getTab() == Tab.DISCOUNT) {
                discount.title = dialogView.findViewById<AppCompatEditText>(R.id.title).text.toString()
                discount.price = dialogView.findViewById<AutoCompleteTextView>(R.id.price).text.toString()
                selectedSurcharge()
            }
        }
        // reset() runs first, so the invoice field is already null when the callback receives null
        // for the current tab.
        dialogView.findViewById<Button>(R.id.remove).setOnClickListener {
            reset(getTab())
            saveClick.invoke(getTab(),null)
            dialog?.let {
                it.dismiss()
            }
        }

        dialogView.findViewById<CustomSpinner>(R.id.spinner).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Selections made while the dialog is being set up are ignored
                if(firstOpen) {
                    // Spinner position 0 means percent and any other position means a fixed
                    // amount. For example, choosing position 1 on the discount tab shows the
                    // currency symbol and stores FIXED in the discount draft.
                    if(position == 0) {
                        dialogView.findViewById<TextView>(R.id.type).text = "%"
                        when(getTab()) {
                            Tab.DISCOUNT-> discount.type = PropertyValueType.PERCENT
                            Tab.SURCHARGE -> surcharge.type = PropertyValueType.PERCENT
                        }
                    }else{
                        dialogView.findViewById<TextView>(R.id.type).text = currency.symbol
                        when(getTab()) {
                            Tab.DISCOUNT-> discount.type = PropertyValueType.FIXED
                            Tab.SURCHARGE -> surcharge.type = PropertyValueType.FIXED
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }

        dialogView.findViewById<AppCompatEditText>(R.id.title).clearFocus()
        dialogView.findViewById<AutoCompleteTextView>(R.id.price).clearFocus()
        // Tapping anywhere in the price row moves focus to the price field and asks for the soft
        // keyboard. Without this, only a tap on the field itself would open it.
        dialogView.findViewById<LinearLayout>(R.id.layoutPrice).setOnClickListener {
            dialogView.findViewById<AutoCompleteTextView>(R.id.price).requestFocus()
            val imm: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(dialogView.findViewById<AutoCompleteTextView>(R.id.price), InputMethodManager.SHOW_IMPLICIT)
        }


        dialogView.findViewById<Button>(R.id.save).setOnClickListener {
            // Removes the "%" and the currency symbol the user may have typed, so "15%" becomes
            // "15". Only the emptiness of the result is checked before it is sent on.
            var value = dialogView.findViewById<AutoCompleteTextView>(R.id.price).text.toString().replace("%","")
            value = value.replace(currency.symbol, "")
            // On empty input the dialog stays open and shows an error on the price field instead
            // of calling saveClick.
            if(value.isNotEmpty()){
                when(getTab()) {
                    Tab.SURCHARGE -> saveClick.invoke(
                        Tab.SURCHARGE,
                        AdditionalInvoiceProperty.Surcharge(
                            PropertyInfo(dialogView.findViewById<AppCompatEditText>(R.id.title).text.toString(), ""),
                            PropertyValue(getType(),value)
                        )
                    )
                    Tab.DISCOUNT -> saveClick.invoke(
                        Tab.DISCOUNT,
                        AdditionalInvoiceProperty.Discount(
                            PropertyInfo(dialogView.findViewById<AppCompatEditText>(R.id.title).text.toString(), ""),
                            PropertyValue(getType(),value)
                        )
                    )
                }
                dialog?.let {
                    it.dismiss()
                }
            }else{
                dialogView.findViewById<AutoCompleteTextView>(R.id.price).error = "Percentage shouldn't be empty"
            }
        }

        // From here on, spinner selections update the drafts.
        firstOpen = true
        return this
    }

    /**
     * A new AlertDialog is created on each call around the same dialogView.
     */
    fun show() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        (dialogView.parent as? ViewGroup)?.removeView(dialogView)
        builder.setView(dialogView)
        dialog = builder.create()
        dialog?.apply {
            show()
        }
        // Attached after the dialog is shown, and it dismisses only if the dialog is still
        // showing.
        dialogView.findViewById<Button>(R.id.close).setOnClickListener {
            dialog?.let { dialog ->
                if(dialog.isShowing) {
                    this@DiscountDialog.dialog?.let {
                        it.dismiss()
                    }
                }
            }
        }
    }

    private fun setDiscount(title: String, type: PropertyValueType, price: String) {
        discount.title = title
        discount.type = type
        discount.price = price
    }

    private fun setSurcharge(title: String, type: PropertyValueType, price: String){
        surcharge.title = title
        surcharge.type = type
        surcharge.price = price
    }

    /**
     * The remove button is shown if setDiscount got a value, otherwise if the invoice has a
     * lineDiscount. With neither a supplied value nor an invoice, its visibility is left as it
     * was.
     */
    private fun selectedDiscount() {
        if(isRemoveDiscount){
            dialogView.findViewById<Button>(R.id.remove).visibility = View.VISIBLE
        }else {
                invoice?.let {
                    if(it.lineDiscount == null) {
                        dialogView.findViewById<Button>(R.id.remove).visibility = View.GONE
                    }else{
                        dialogView.findViewById<Button>(R.id.remove).visibility = View.VISIBLE
                    }
                }
        }
        // Fills the shared fields from the discount draft, then restyles both tab labels and
        // dividers and sets the tags that mark the discount tab as selected.
        dialogView.findViewById<AppCompatEditText>(R.id.title).setText(discount.title)
        dialogView.findViewById<AutoCompleteTextView>(R.id.price).setText(discount.price)
        when(discount.type){
            PropertyValueType.PERCENT -> {
                // setSelection keeps the spinner in step with the draft type, and the label is set
                // directly as well.
                dialogView.findViewById<CustomSpinner>(R.id.spinner).setSelection(0)
                dialogView.findViewById<TextView>(R.id.type).text = "%"
            }
            PropertyValueType.FIXED -> {
                dialogView.findViewById<CustomSpinner>(R.id.spinner).setSelection(1)
                dialogView.findViewById<TextView>(R.id.type).text = currency.symbol
            }
        }

        dialogView.findViewById<TextView>(R.id.discount).setTextColor(pink)
        dialogView.findViewById<FrameLayout>(R.id.tabDiscount).tag = "true"

        dialogView.findViewById<View>(R.id.dividerDiscount).visibility = View.VISIBLE

        dialogView.findViewById<TextView>(R.id.note).text = "Note: Discounts are deducted pre-tax."
        dialogView.findViewById<TextView>(R.id.hintPrice).text = "Discount"

        dialogView.findViewById<TextView>(R.id.surcharge).setTextColor(gray)
        dialogView.findViewById<FrameLayout>(R.id.tabSurcharge).tag = "false"

        dialogView.findViewById<View>(R.id.dividerSurcharge).visibility = View.GONE


    }

    /**
     * Mirror of selectedDiscount for the surcharge tab, using lineSurcharge and isRemoveSurcharge.
     */
    private fun selectedSurcharge() {
        if(isRemoveSurcharge){
            dialogView.findViewById<Button>(R.id.remove).visibility = View.VISIBLE
        }else {
            invoice?.let {
                if(it.lineSurcharge == null) {
                    dialogView.findViewById<Button>(R.id.remove).visibility = View.GONE
                }else{
                    dialogView.findViewById<Button>(R.id.remove).visibility = View.VISIBLE
                }
            }
        }
        dialogView.findViewById<AppCompatEditText>(R.id.title).setText(surcharge.title)
        dialogView.findViewById<AutoCompleteTextView>(R.id.price).setText(surcharge.price)
        when(surcharge.type){
            PropertyValueType.PERCENT -> {
                dialogView.findViewById<CustomSpinner>(R.id.spinner).setSelection(0)
                dialogView.findViewById<TextView>(R.id.type).text = "%"
            }
            PropertyValueType.FIXED -> {
                dialogView.findViewById<CustomSpinner>(R.id.spinner).setSelection(1)
                dialogView.findViewById<TextView>(R.id.type).text = currency.symbol
            }
        }

        dialogView.findViewById<TextView>(R.id.discount).setTextColor(gray)
        dialogView.findViewById<FrameLayout>(R.id.tabDiscount).tag = "false"

        dialogView.findViewById<View>(R.id.dividerDiscount).visibility = View.GONE


        dialogView.findViewById<TextView>(R.id.note).text = "Note for surcharge"
        dialogView.findViewById<TextView>(R.id.hintPrice).text = "Surcharge"


        dialogView.findViewById<TextView>(R.id.surcharge).setTextColor(pink)
        dialogView.findViewById<FrameLayout>(R.id.tabSurcharge).tag = "true"

        dialogView.findViewById<View>(R.id.dividerSurcharge).visibility = View.VISIBLE

    }

    // The selected tab is tracked through the "true"/"false" tags of the tab views
    private fun getTab(): Tab {
        // Tags are compared with the exact strings "true" and "false". If neither tag is "true",
        // SURCHARGE is returned.
        if(dialogView.findViewById<FrameLayout>(R.id.tabDiscount).tag == "true"){
            return Tab.DISCOUNT
        }else if (dialogView.findViewById<FrameLayout>(R.id.tabSurcharge).tag == "true"){
            return Tab.SURCHARGE
        }
        return Tab.SURCHARGE
    }

    private fun getType(): PropertyValueType {
        // Depends on the spinner item text: only an item whose text is exactly "Percentage" gives
        // PERCENT, and any other item gives FIXED.
        return dialogView.findViewById<CustomSpinner>(R.id.spinner).selectedItem.toString().let {
            if(it == "Percentage")
                PropertyValueType.PERCENT
            else
                PropertyValueType.FIXED
        }
    }

    /**
     * Modifies the invoice given to withInvoice in place. Without an invoice it only hides the
     * remove button, and the isRemove flags are left unchanged.
     */
    private fun reset(tab: Tab) {
        when(tab){
            Tab.DISCOUNT -> {invoice?.lineDiscount = null}
            Tab.SURCHARGE -> {invoice?.lineSurcharge = null}
            else -> {}
        }
        dialogView.findViewById<Button>(R.id.remove).visibility = View.GONE
    }
}

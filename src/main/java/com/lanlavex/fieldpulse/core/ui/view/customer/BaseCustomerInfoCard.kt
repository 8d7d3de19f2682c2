/*
 * Fills a customer card's views from a Customer model and wires up its interactions: dialing, SMS,
 * email, map, a notes dialog, an expandable block of custom fields, a row of removable tags and a
 * bottom sheet of updates. Construction and every setCustomer call end in showContent, which fades
 * in the scroll view and sheet and configures the sheet; setCustomer first rebinds every field and
 * listener through updateCustomerInfo. Views are looked up by id on parentView at each use, so
 * setParentLayout redirects all later lookups. The isOnline flag, kept by onConnectivityChanged,
 * gates the add-tag button and tag removal, and removals reach the view only if it implements
 * CustomerContract.CustomerInfoView. Subclasses add click behaviour through the open no-op hooks.
 */
package com.lanlavex.fieldpulse.core.ui.view.customer

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView

import com.afollestad.materialdialogs.MaterialDialog
import com.lanlavex.fieldpulse.core.R
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerContract
import com.lanlavex.fieldpulse.core.mvp.view.UpdatesView
import com.lanlavex.fieldpulse.core.ui.activity.MapActivity
import com.lanlavex.fieldpulse.core.ui.fragment.customer.Config
import com.lanlavex.fieldpulse.core.ui.fragment.customer.CustomerInfoConfig
import com.lanlavex.fieldpulse.core.ui.util.AnimationUtils
import com.lanlavex.fieldpulse.core.ui.view.TagView
import com.lanlavex.fieldpulse.core.ui.view.field.CustomFieldReadView
import com.lanlavex.fieldpulse.core.ui.view.field.CustomerFieldsViewList
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.IdList
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.Tag
import com.lanlavex.fieldpulse.model.util.IntentHelper
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.model.util.Utils
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.single.BasePermissionListener

import java.util.Collections

import org.apache.commons.lang3.text.WordUtils
import org.joda.time.format.DateTimeFormat

/**
 * ## Overview
 * This BaseCustomerInfoCard is a card view which shows information about a customer.
 *
 * Derived classes may react differently to clicks on the assigned user, the parent customer
 * and the add-tag button.
 *
 * The card also shows the tags that are associated with the customer and a bottom sheet
 * with updates.
 *
 * Various clickable icons exist throughout that will open a corresponding phone dialer,
 * SMS or email app.
 */
open class BaseCustomerInfoCard(
        /**
         * Root view of the card; can be replaced through [setParentLayout].
         */
        private var parentView: View,
        private val context: Activity,
        private val oneUser: Boolean,
        private val v: com.lanlavex.fieldpulse.core.mvp.view.View,
        private val isFreemium: Boolean,
        private val config: CustomerInfoConfig,
        private val engage: Boolean = false,
        private val company: Company) {
    /**
     * Rebuilt by setCustomField on every bind and read by the expand button's listener at click
     * time to size the animation, so it must be assigned before that button can be tapped;
     * updateCustomerInfo calls setCustomField before attaching the listener.
     */
    lateinit var customFieldViews: CustomerFieldsViewList
    /**
     * Height of the custom-field block when expanded, taken from customFieldViews.height at the
     * last bind; the expand and collapse animations run between 0 and this value.
     */
    private var additionalBlockHeight: Int = 0
    /**
     * Holds the last status passed to finishedLoadUpdates.
     */
    private var updatesReady: Boolean = false
    private var isLoadInfoSheetBehavior = false
    /**
     * Whether the custom-field block is expanded; flipped by the expand button and checked in
     * setCustomField so a rebind while open resizes the block to the new content height.
     */
    private var isOpenAdditionalBlock: Boolean = false
    /**
     * Starts true in init and then follows onConnectivityChanged; tag removal and the ADVANCED
     * sheet visibility read it at the moment they run.
     */
    protected var isOnline: Boolean = false

    /**
     * showContent configures the bottom sheet straight away, so the layout passed in must already
     * hold the spinner, scrollView, bottomSheet, peek and reload views when the card is built.
     */
    init {
        this.isOnline = true
        // MULTIPLY blends the curious_blue colour into the indeterminate drawable, tinting the
        // updates spinner.
        parentView.findViewById<ProgressBar>(R.id.updatesLoadingIndicator).indeterminateDrawable.setColorFilter(context.resources.getColor(R.color.curious_blue), PorterDuff.Mode.MULTIPLY)
        parentView.requestLayout()
        parentView.invalidate()

        showContent()
    }

    /**
     * The add-tag button appears only when online, not freemium and config is not EASY; every
     * other combination hides it. This does not revisit the bottom sheet, which settingBottomSheet
     * shows only if isOnline was true when it last ran.
     */
    fun onConnectivityChanged(isOnline: Boolean) {
        if (isOnline && !isFreemium && config.config != Config.EASY) {
            parentView.findViewById<TextView>(R.id.addTagButton).visibility = View.VISIBLE
        } else {
            parentView.findViewById<TextView>(R.id.addTagButton).visibility = View.GONE
        }
        this.isOnline = isOnline
    }

    /**
     * Rebinds all fields and listeners for the given customer, then reruns showContent so the
     * sheet setup reflects the current config and isOnline.
     */
    fun setCustomer(customer: Customer) {
        isLoadInfoSheetBehavior = false
        updateCustomerInfo(customer)

        showContent()
    }

    /**
     * Replaces the whole tag row; clipping to the row width happens after the next layout pass,
     * not within this call.
     */
    fun setTags(tags: List<Tag>) {
        addTags(tags)
    }

    /**
     * true hides the spinner and retry text, reveals the arrow and fades in the peek text; false
     * hides the spinner and shows the retry text, which also stops the peek card from toggling the
     * sheet until a reload succeeds.
     */
    fun finishedLoadUpdates(statusLoading: Boolean) {
        updatesReady = statusLoading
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
     * Only swaps the root used for later lookups; listeners and texts already bound stay on the
     * old views, so setCustomer and setTags have to run again to fill the new root.
     */
    fun setParentLayout(layout: View) {
        parentView = layout
    }

    /**
     * loadingLayout is looked up with a safe call because the layout may not contain it; the
     * scroll view and sheet are required.
     */
    private fun showContent() {
        parentView.findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
        parentView.findViewById<NestedScrollView>(R.id.scrollView).animate().alpha(1f).start()
        parentView.findViewById<LinearLayout>(R.id.bottomSheet).animate().alpha(1f).start()

        settingBottomSheet()
    }

    /**
     * Each call installs a fresh slide callback and peek listener, replacing those from the
     * previous call, so repeated setCustomer calls do not stack handlers.
     */
    private fun settingBottomSheet() {
        val bottomSheetBehavior = BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet))
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The peek card fades three times faster than the sheet moves: offset 0 gives
                // alpha 1, 0.2 gives 0.4, and from about 0.34 the raw value goes negative and is
                // clamped to 0. The shadow alpha tracks the offset directly.
                val alpha = 1 - 3 * slideOffset
                parentView.findViewById<CardView>(R.id.peek).alpha = if (alpha < 0f) 0f else alpha

                parentView.findViewById<View>(R.id.shadowBottomSheet).alpha = slideOffset
            }

        })
        // Tapping the peek expands a collapsed sheet and collapses it in any other state, but does
        // nothing while the retry text is visible, so after a failed load the user must tap retry
        // first.
        parentView.findViewById<CardView>(R.id.peek).setOnClickListener {
            val textView: TextView = parentView.findViewById<TextView>(R.id.txtReloadUpdates)
            if (textView.visibility != View.VISIBLE) {
                if (BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet)).state == BottomSheetBehavior.STATE_COLLAPSED) {
                    BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet)).state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet)).state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
        // Only ADVANCED shows the updates sheet. A retry tap switches the peek to its loading
        // state and asks the view to refresh; finishedLoadUpdates later restores either the arrow
        // or the retry text.
        if (config.config == Config.ADVANCED) {
            parentView.findViewById<TextView>(R.id.txtReloadUpdates).setOnClickListener {
                val updatesView: UpdatesView? = v as? UpdatesView
                parentView.findViewById<TextView>(R.id.textPeek).visibility = View.GONE
                parentView.findViewById<ProgressBar>(R.id.updatesLoadingIndicator).visibility = View.VISIBLE
                parentView.findViewById<ImageView>(R.id.arrow).visibility = View.INVISIBLE
                updatesView?.refreshUpdates()
            }
            // Offline, the sheet keeps whatever visibility it already had; it is only ever made
            // visible here.
            if (isOnline) {
                parentView.findViewById<LinearLayout>(R.id.bottomSheet).visibility = View.VISIBLE
            }
        } else {
            parentView.findViewById<LinearLayout>(R.id.bottomSheet).visibility = View.GONE
        }
    }

    /**
     * Texts are all set before hideEmptiesLayout runs, because the primary-contact hint is derived
     * from the visibility of blocks that hideEmptiesLayout itself sets from the customer's values.
     */
    private fun updateCustomerInfo(customer: Customer) {
        val locale = company.country
        // For company accounts the two name rows swap labels and values: the top row shows the
        // company name under the company label and the second row shows the person's name under
        // the name label.
        if (customer.accountType == Customer.AccountType.COMPANY) {
            parentView.findViewById<TextView>(R.id.full_name_hint).setText(R.string.company)
            parentView.findViewById<TextView>(R.id.company_hint).setText(R.string.name)
            parentView.findViewById<EditText>(R.id.txt_full_name).setText(customer.companyName)
            parentView.findViewById<EditText>(R.id.txt_company).setText(customer.fullName)
        } else {
            parentView.findViewById<TextView>(R.id.full_name_hint).setText(R.string.name)
            parentView.findViewById<TextView>(R.id.company_hint).setText(R.string.company)
            parentView.findViewById<EditText>(R.id.txt_full_name).setText(customer.fullName)
            parentView.findViewById<EditText>(R.id.txt_company).setText(customer.companyName)
        }

        // A null status shows the fixed text "Current Customer"; otherwise each word is
        // capitalised, so "past due" becomes "Past Due".
        parentView.findViewById<EditText>(R.id.txt_account_status).setText(if (customer.status == null) "Current Customer" else WordUtils.capitalize(customer.status))
        // Phone numbers are formatted by the company's country, not the device locale; the
        // formatted text is what the Engage click setters later read back.
        parentView.findViewById<EditText>(R.id.txt_phone).setText(LocalizationFormat(locale).getPhone(customer.phone))
        parentView.findViewById<EditText>(R.id.txt_email).setText(customer.email)
        parentView.findViewById<EditText>(R.id.txt_location).setText(customer.fullAddress)

        parentView.findViewById<EditText>(R.id.txt_full_name_secondary).setText(customer.secondaryFullName)
        parentView.findViewById<EditText>(R.id.txt_phone_secondary).setText(LocalizationFormat(locale).getPhone(customer.secondaryPhone))
        parentView.findViewById<EditText>(R.id.txt_email_secondary).setText(customer.secondaryEmail)

        parentView.findViewById<EditText>(R.id.alt_txt_email).setText(customer.altEmail)
        parentView.findViewById<EditText>(R.id.alt_txt_phone).setText(LocalizationFormat(locale).getPhone(customer.altPhone))
        parentView.findViewById<TextView>(R.id.txt_notes).text = customer.notes
        parentView.findViewById<TextView>(R.id.txt_job_notes).text = customer.jobNotes

        // Show Note Dialog
        showNoteDialog()

        // Must follow the text assignments above; it also sets the billing address text, which is
        // not set earlier.
        hideEmptiesLayout(customer)

        // Custom fields are rebuilt on each bind, which also refreshes additionalBlockHeight
        // before the expand listener is reattached.
        val customFields: CustomFieldList = customer.customFields
        setCustomField(customFields)

        onClickAdditionalButton()

        // Set a listener to contacts
        setOnContactsClick(customer)
        setParentCustomer(customer)
        // Freemium or EASY always hides the add-tag button; ADVANCED defers to the
        // whenAddTagIsVisible hook; any other config leaves the visibility last set by
        // onConnectivityChanged.
        if (isFreemium || config.config == Config.EASY) {
            parentView.findViewById<TextView>(R.id.addTagButton).visibility = View.GONE
        } else if (config.config == Config.ADVANCED) {
            whenAddTagIsVisible(customer)
        }
        parentView.findViewById<CardView>(R.id.card_view).visibility = View.VISIBLE

        //Assigned User
        val user = PreferencesUtils.getInstance().restoreUser()
        val rolesAllowedToSeeAssignUser = arrayOf(Role.ADMIN, Role.TEAM_MANAGER)
        if (rolesAllowedToSeeAssignUser.contains(user.role) && customer.assignedUser != null) {
            parentView.findViewById<LinearLayout>(R.id.assigned_layout).visibility = View.VISIBLE
            parentView.findViewById<EditText>(R.id.txt_assigned).setText(customer.assignedUser?.fullName)
            if (config.config == Config.ADVANCED) {
                assignedUserClick(customer)
            }
        } else {
            parentView.findViewById<LinearLayout>(R.id.assigned_layout).visibility = View.GONE
        }
    }

    /**
     * No-op by default; invoked only in ADVANCED mode when the assigned user row is shown, so a
     * subclass attaches its own click handling here.
     */
    protected open fun assignedUserClick(customer: Customer) {}

    /**
     * Hidden first so that a customer without a parent does not keep showing the previous
     * customer's parent block.
     */
    private fun setParentCustomer(customer: Customer) {
        parentView.findViewById<LinearLayout>(R.id.block_parent_customer).visibility = View.GONE
        customer.parentCustomer?.let {
            parentView.findViewById<LinearLayout>(R.id.block_parent_customer).visibility = View.VISIBLE
            parentView.findViewById<TextView>(R.id.txt_parent_customer).text = it.presentationName
            if (config.config == Config.ADVANCED) {
                parentCustomerClick(customer)
            }
        }
    }

    /**
     * No-op by default; invoked only in ADVANCED mode for customers that have a parent customer.
     */
    protected open fun parentCustomerClick(customer: Customer) {}

    /**
     * The dialog reads the notes text at click time, and the selectable TextView lets the user
     * copy from the note.
     */
    private fun showNoteDialog() {
        parentView.findViewById<TextView>(R.id.txt_notes).setOnClickListener {
            val noteTextView = TextView(context)
            noteTextView.text = parentView.findViewById<TextView>(R.id.txt_notes).text.toString()
            noteTextView.setTextIsSelectable(true)
            noteTextView.setTextColor(Color.BLACK)
            // Create the Note Dialog here
            MaterialDialog.Builder(context)
                    .title(R.string.note)
                    .customView(noteTextView, true)
                    .positiveText(R.string.ok)
                    .show()
        }
    }

    /**
     * Each tap flips isOpenAdditionalBlock and animates between 0 and additionalBlockHeight, with
     * a duration argument of (count + 3) * 100, so four fields give 700. The listener is
     * reattached on every bind.
     */
    private fun onClickAdditionalButton() {
        parentView.findViewById<LinearLayout>(R.id.button_show_additional).setOnClickListener {
            val count: Int = if (customFieldViews != null) customFieldViews.count else 1
            if (!isOpenAdditionalBlock) {
                parentView.findViewById<TextView>(R.id.text_button_additional).setText(R.string.view_less_fields)
                parentView.findViewById<ImageView>(R.id.image_additional).rotation = 180f
                AnimationUtils.scaleView(parentView.findViewById<LinearLayout>(R.id.additional_field_block), 0, additionalBlockHeight, (count + 3).toLong() * 100)
                isOpenAdditionalBlock = true
            } else {
                parentView.findViewById<TextView>(R.id.text_button_additional).setText(R.string.view_additional_fields)
                parentView.findViewById<ImageView>(R.id.image_additional).rotation = 0f
                AnimationUtils.scaleView(parentView.findViewById<LinearLayout>(R.id.additional_field_block), additionalBlockHeight, 0, (count + 3).toLong() * 100)
                isOpenAdditionalBlock = false
            }
        }
    }

    /**
     * Clears old field views, builds new ones, sorts and adds them, then, if the block is open and
     * the height changed, resizes it at once with a zero duration so it matches the new content.
     * The new height is stored last, and the block is hidden when there are no fields.
     */
    private fun setCustomField(customFields: CustomFieldList) {
        if (parentView.findViewById<LinearLayout>(R.id.additional_field_block) != null) {
            parentView.findViewById<LinearLayout>(R.id.additional_field_block).removeAllViews()
        }
        customFieldViews = CustomFieldReadView.of(customFields, this.context, false)
        // Sorts by ascending position, so fields at positions 2, 0, 1 are added in the order 0, 1,
        // 2.
        Collections.sort(customFieldViews) { v1, v2 -> v1.position() - v2.position() }
        val layout = parentView.findViewById<LinearLayout>(R.id.additional_field_block)
        customFieldViews.addView(layout)

        if (customFieldViews.height != additionalBlockHeight && isOpenAdditionalBlock) {
            AnimationUtils.scaleView(parentView.findViewById<LinearLayout>(R.id.additional_field_block), additionalBlockHeight, customFieldViews.height, 0)
        }
        additionalBlockHeight = customFieldViews.height
        parentView.findViewById<LinearLayout>(R.id.additional_field_block).visibility = if (customFieldViews.count > 0) View.VISIBLE else View.GONE
    }

    /**
     * Every block uses TextUtils.isEmpty, so a null or empty value hides its block and any other
     * value shows it.
     */
    private fun hideEmptiesLayout(customer: Customer) {
        parentView.findViewById<LinearLayout>(R.id.company_layout).visibility = if (TextUtils.isEmpty(customer.companyName)) View.GONE else View.VISIBLE
        parentView.findViewById<LinearLayout>(R.id.phone_block).visibility = if (TextUtils.isEmpty(customer.phone)) View.GONE else View.VISIBLE
        parentView.findViewById<LinearLayout>(R.id.sms_block).visibility = if (TextUtils.isEmpty(customer.email)) View.GONE else View.VISIBLE

        parentView.findViewById<LinearLayout>(R.id.secondary_name_block).visibility = if (!TextUtils.isEmpty(customer.secondaryFullName)) View.VISIBLE else View.GONE
        parentView.findViewById<LinearLayout>(R.id.secondary_phone_block).visibility = if (!TextUtils.isEmpty(customer.secondaryPhone)) View.VISIBLE else View.GONE
        parentView.findViewById<LinearLayout>(R.id.secondary_email_block).visibility = if (!TextUtils.isEmpty(customer.secondaryEmail)) View.VISIBLE else View.GONE

        // The secondary-contact section hides only when all three secondary values are empty; one
        // filled value is enough to keep it.
        val isHideSecondaryContacts = TextUtils.isEmpty(customer.secondaryFullName) && TextUtils.isEmpty(customer.secondaryPhone) && TextUtils.isEmpty(customer.secondaryEmail)
        parentView.findViewById<LinearLayout>(R.id.secondary_contact_block).visibility = if (isHideSecondaryContacts) View.GONE else View.VISIBLE

        parentView.findViewById<LinearLayout>(R.id.alt_email_block).visibility = if (!TextUtils.isEmpty(customer.altEmail)) View.VISIBLE else View.GONE
        parentView.findViewById<LinearLayout>(R.id.alt_phone_block).visibility = if (!TextUtils.isEmpty(customer.altPhone)) View.VISIBLE else View.GONE
        // Depends on the block visibilities set just above, since getVisibilityPrimaryContact
        // reads the current state of primary_block's children; the hint is hidden when no child is
        // visible.
        parentView.findViewById<TextView>(R.id.primary_contact_hint).visibility = if (getVisibilityPrimaryContact()) View.GONE else View.VISIBLE

        // The "other" header hides only when there is no separate billing address, no address and
        // no notes; job notes do not count, so a customer with only job notes gets the job notes
        // block without the header.
        val isHideOther = !(customer.isDifferentBillingAddress || !TextUtils.isEmpty(customer.fullAddress) || !TextUtils.isEmpty(customer.notes))
        parentView.findViewById<TextView>(R.id.hint_other).visibility = if (isHideOther) View.GONE else View.VISIBLE
        parentView.findViewById<LinearLayout>(R.id.location_block).visibility = if (TextUtils.isEmpty(customer.fullAddress)) View.GONE else View.VISIBLE
        parentView.findViewById<LinearLayout>(R.id.billing_location_block).visibility = if (customer.isDifferentBillingAddress) View.VISIBLE else View.GONE
        // The billing text is set even when its block stays hidden.
        parentView.findViewById<EditText>(R.id.billing_txt_location).setText(customer.fullBillingAddress)
        parentView.findViewById<LinearLayout>(R.id.notes_block).visibility = if (TextUtils.isEmpty(customer.notes)) View.GONE else View.VISIBLE
        parentView.findViewById<LinearLayout>(R.id.job_notes_block).visibility = if (TextUtils.isEmpty(customer.jobNotes)) View.GONE else View.VISIBLE

        parentView.findViewById<View>(R.id.divider_notes).visibility = if (!TextUtils.isEmpty(customer.jobNotes)) View.VISIBLE else View.GONE
    }

    /**
     * Makes the message icon pass the shown primary phone number to [listener]
     * instead of the default SMS handling.
     *
     * @param listener: A lambda that takes a String parameter for the phone number.
     */
    fun setMessageClickFromEngage(listener: (String) -> Unit) {
        // Reads the phone text at click time, so the listener receives the locale-formatted number
        // as shown; an empty field does nothing. With engage true, setOnContactsClick leaves this
        // icon alone, so this listener survives later rebinds.
        parentView.findViewById<ImageView>(R.id.img_message).setOnClickListener {
            if (!TextUtils.isEmpty(parentView.findViewById<EditText>(R.id.txt_phone).text)) {
                listener(parentView.findViewById<EditText>(R.id.txt_phone).text.toString())
            }
        }
    }

    /**
     * Same rules as the message setter, applied to the primary call icon.
     */
    fun setPhoneClickFromEngage(listener: (String) -> Unit) {
        parentView.findViewById<ImageView>(R.id.img_phone).setOnClickListener {
            if (!TextUtils.isEmpty(parentView.findViewById<EditText>(R.id.txt_phone).text)) {
                listener(parentView.findViewById<EditText>(R.id.txt_phone).text.toString())
            }
        }
    }

    fun setAltPhoneClickFromEngage(listener: (String) -> Unit) {
        // setOnContactsClick reassigns the alternate and secondary listeners on every bind
        // regardless of engage, so this and the following setters have to be called again after
        // each setCustomer or the default handlers replace them.
        parentView.findViewById<ImageView>(R.id.alt_img_phone).setOnClickListener {
            if (!TextUtils.isEmpty(parentView.findViewById<EditText>(R.id.alt_txt_phone).text)) {
                listener(parentView.findViewById<EditText>(R.id.alt_txt_phone).text.toString())
            }
        }
    }

    fun setAltMessageClickFromEngage(listener: (String) -> Unit) {
        // Passes the formatted alternate phone text to the listener; an empty field does nothing.
        parentView.findViewById<ImageView>(R.id.alt_img_message).setOnClickListener {
            if (!TextUtils.isEmpty(parentView.findViewById<EditText>(R.id.alt_txt_phone).text)) {
                listener(parentView.findViewById<EditText>(R.id.alt_txt_phone).text.toString())
            }
        }
    }


    fun setSecondaryPhoneClickFromEngage(listener: (String) -> Unit) {
        // Passes the formatted secondary phone text to the listener; an empty field does nothing.
        parentView.findViewById<ImageView>(R.id.img_phone_secondary).setOnClickListener {
            if (!TextUtils.isEmpty(parentView.findViewById<EditText>(R.id.txt_phone_secondary).text)) {
                listener(parentView.findViewById<EditText>(R.id.txt_phone_secondary).text.toString())
            }
        }
    }

    fun setSecondaryMessageClickFromEngage(listener: (String) -> Unit) {
        // Shares the secondary phone field with the secondary call setter; only the icon differs.
        parentView.findViewById<ImageView>(R.id.img_message_secondary).setOnClickListener {
            if (!TextUtils.isEmpty(parentView.findViewById<EditText>(R.id.txt_phone_secondary).text)) {
                listener(parentView.findViewById<EditText>(R.id.txt_phone_secondary).text.toString())
            }
        }
    }

    /**
     * Method to set the click listeners of the customer information.
     *
     * @param customer: The customer whose contacts are shown.
     */
    private fun setOnContactsClick(customer: Customer) {
        // Engage is considered available only when the company enables it and the stored user has
        // a non-empty primary phone number; a missing stored Engage-call preference is treated as
        // enabled.
        val user = PreferencesUtils.getInstance().restoreUser()
        val isEngageAvailable = company.isEngageEnabled && user.primaryPhoneNumber != null && user.primaryPhoneNumber.isNotEmpty()
        val engageEnabled =
                if (PreferencesUtils.getInstance().restoreEngageCall() != null) PreferencesUtils.getInstance().restoreEngageCall()
                else true

        // With engage true, the primary call and message icons get no listener here. Otherwise a
        // system dial listener is set when Engage is unavailable, or available but switched off;
        // when it is available and on, no listener is set and whatever listener the icon already
        // had stays.
        if (!engage) {
            if (!isEngageAvailable) {
                parentView.findViewById<ImageView>(R.id.img_phone).setOnClickListener {
                    if (!TextUtils.isEmpty(customer.phone)) {
                        tryMakingPhoneCall("tel:" + customer.phone)
                    }
                }
            } else if (isEngageAvailable && !engageEnabled) {
                parentView.findViewById<ImageView>(R.id.img_phone).setOnClickListener {
                    if (!TextUtils.isEmpty(customer.phone)) {
                        tryMakingPhoneCall("tel:" + customer.phone)
                    }
                }
            }
        }

        // Alternate and secondary numbers always go through the system dialer and SMS app,
        // whatever the Engage settings are.
        parentView.findViewById<ImageView>(R.id.alt_img_phone).setOnClickListener {
            if (!TextUtils.isEmpty(customer.altPhone)) {
                tryMakingPhoneCall("tel:" + customer.altPhone)
            }
        }

        parentView.findViewById<ImageView>(R.id.img_phone_secondary).setOnClickListener {
            if (!TextUtils.isEmpty(customer.secondaryPhone)) {
                tryMakingPhoneCall("tel:" + customer.secondaryPhone)
            }
        }

        // Address and map icon taps are wired only in ADVANCED mode.
        if (config.config == Config.ADVANCED) {
            parentView.findViewById<EditText>(R.id.txt_location).setOnClickListener {
                whenCanClickLocation(customer)
            }
            parentView.findViewById<ImageView>(R.id.img_location).setOnClickListener {
                whenCanClickLocation(customer)
            }
        }

        if (!engage) {
            if (!isEngageAvailable) {
                parentView.findViewById<ImageView>(R.id.img_message).setOnClickListener {
                    if (!TextUtils.isEmpty(customer.phone)) {
                        sendMessage(customer.phone)
                    }
                }
            } else if (isEngageAvailable && !engageEnabled) {
                parentView.findViewById<ImageView>(R.id.img_message).setOnClickListener {
                    if (!TextUtils.isEmpty(customer.phone)) {
                        sendMessage(customer.phone)
                    }
                }
            }
        }

        parentView.findViewById<ImageView>(R.id.alt_img_message).setOnClickListener {
            if (!TextUtils.isEmpty(customer.altPhone)) {
                sendMessage(customer.altPhone)
            }
        }

        parentView.findViewById<ImageView>(R.id.img_message_secondary).setOnClickListener {
            if (!TextUtils.isEmpty(customer.secondaryPhone)) {
                sendMessage(customer.secondaryPhone)
            }
        }

        // Setup a click listener on the email icon that will direct the user to an email app if
        // there is an email address associated with the customer.
        parentView.findViewById<ImageView>(R.id.img_email).setOnClickListener {
            if (!TextUtils.isEmpty(customer.email)) {
                // The email string goes through Utils.emails before IntentHelper builds the
                // send-to intent, with the remaining arguments left empty.
                sendEmail(IntentHelper.makeMailSendTo(Utils.emails(customer.email), "", "", null))
            }
        }

        parentView.findViewById<ImageView>(R.id.alt_img_email).setOnClickListener {
            if (!TextUtils.isEmpty(customer.altEmail)) {
                sendEmail(IntentHelper.makeMailSendTo(Utils.emails(customer.altEmail), "", "", null))
            }
        }

        parentView.findViewById<ImageView>(R.id.img_email_secondary).setOnClickListener {
            if (!TextUtils.isEmpty(customer.secondaryEmail)) {
                sendEmail(IntentHelper.makeMailSendTo(Utils.emails(customer.secondaryEmail), "", "", null))
            }
        }
    }

    /**
     * Opens an SMS app to send a message to the given phone number.
     *
     * @param phone: A nullable string containing a phone number.
     */
    fun sendMessage(phone: String?) {
        // A missing SMS app gives a short toast instead of an uncaught ActivityNotFoundException.
        try {
            val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone))
            context.startActivity(smsIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No SMS clients installed.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun sendEmail(msg: Intent) {
        try {
            // A chooser lets the user pick among installed email apps; if none can handle the
            // intent a toast is shown.
            context.startActivity(Intent.createChooser(msg, "Send email using..."))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No email clients installed.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * This method is called when the user clicks on the address. If the customer has an
     * address, [MapActivity] is opened with the full address.
     */
    protected fun whenCanClickLocation(customer: Customer) {
        // The check uses customer.address, while the map receives customer.fullAddress.
        if (!TextUtils.isEmpty(customer.address)) {
            MapActivity.launch(context, customer.fullAddress, false)
        }
    }

    /**
     * Requests the CALL_PHONE permission and, once it is granted, calls [makePhoneCall].
     *
     * @param numberToCall takes in a string for the phone number.
     */
    fun tryMakingPhoneCall(numberToCall: String) {
        // Dexter requests CALL_PHONE and, with onSameThread, delivers the result on the calling
        // thread; only the granted case is handled, so a denial does nothing. Callers pass a
        // number already prefixed with "tel:".
        Dexter.withActivity(context)
                .withPermission(Manifest.permission.CALL_PHONE)
                .withListener(object : BasePermissionListener() {
                    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                        makePhoneCall(numberToCall)
                    }

                })
                .onSameThread()
                .check()
    }

    private fun makePhoneCall(numberToCall: String) {
        IntentHelper.startCallActivity(context, numberToCall)
    }

    /**
     * Method for checking if the UI elements are visible or not.
     *
     * @return true whenever the number of visible items in the UI are equal to zero.
     */
    private fun getVisibilityPrimaryContact(): Boolean {
        // Counts primary_block children that are not GONE, so INVISIBLE children count as visible;
        // returns true only when every child is GONE.
        var count = 0
        for (i in 0 until parentView.findViewById<LinearLayout>(R.id.primary_block).childCount) {
            if (parentView.findViewById<LinearLayout>(R.id.primary_block).getChildAt(i).visibility != View.GONE) {
                count++
            }
        }
        return count == 0
    }

    /**
     * The following methods below handle the logic for displaying the [TagView]'s of the
     * customer, clipping those that don't fit in the tag row.
     */
    private fun addTags(tags: List<Tag>) {
        // Removing all currently existing tags.
        parentView.findViewById<LinearLayout>(R.id.tagLayout).removeAllViews()

        // Each tag's close action sends an update holding every other tag's id; the row itself is
        // not changed here.
        for (tag in tags) {
            val tagView = TagView(context)
            tagView.setData(tag) {
                if (isOnline) {
                    val customerInfoView: CustomerContract.CustomerInfoView? = v as? CustomerContract.CustomerInfoView
                    customerInfoView?.let {
                        val customer = Customer()
                        // With tags whose ids are 1, 2 and 3, closing tag 2 sends an IdList of 1
                        // and 3.
                        customer.tags = tags.filter { it.id != tag.id }.map { it.id }.toCollection(IdList())
                        customerInfoView.updateCustomer(customer)
                    }
                } else {
                    Toast.makeText(context, "Not Available In Offline Mode", Toast.LENGTH_SHORT).show()
                }
            }
            parentView.findViewById<LinearLayout>(R.id.tagLayout).addView(tagView.getView())
        }


        // Clipping needs measured positions, so it waits for the first layout pass after the tags
        // are added and then unregisters itself, running once per addTags.
        val vto = parentView.findViewById<LinearLayout>(R.id.tagLayout).viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                clipTag(tags)

                val obs = parentView.findViewById<LinearLayout>(R.id.tagLayout).viewTreeObserver
                // removeOnGlobalLayoutListener exists from JELLY_BEAN on; older versions use the
                // earlier method name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    obs.removeOnGlobalLayoutListener(this)
                } else {
                    obs.removeGlobalOnLayoutListener(this)
                }
            }
        })
    }

    /**
     * Removes tags that do not fit within the row's bounds; if any were removed, appends a
     * non-closable "..." tag that opens a dialog listing every tag, otherwise makes the row opaque
     * at once.
     */
    private fun clipTag(tags: List<Tag>) {
        var isClip = false
        for (i in 0 until parentView.findViewById<LinearLayout>(R.id.tagLayout).childCount) {
            if (parentView.findViewById<LinearLayout>(R.id.tagLayout).getChildAt(i) != null) {
                val child = parentView.findViewById<LinearLayout>(R.id.tagLayout).getChildAt(i)
                if (!isViewVisible(child)) {
                    parentView.findViewById<LinearLayout>(R.id.tagLayout).removeViewAt(i)
                    isClip = true
                }
            }
        }

        if (isClip) {
            val tagView = TagView(context)
            val dots = "..."
            tagView.setText(dots)
            // The "..." tag gets the same left margin resource used for spacing in the tag row.
            val margin = context.resources.getDimension(R.dimen.margin_left_tag).toInt()
            tagView.setMargins(margin, 0, 0, 0)
            tagView.isClosable(false)
            parentView.findViewById<LinearLayout>(R.id.tagLayout).addView(tagView.getView())

            // Removals in the dialog only take the tag out of the dialog's container and stage it;
            // nothing is sent until Done, and cancelling drops the staged list. For tags 1, 2, 3
            // with 1 and 3 removed, Done sends an IdList holding only 2.
            tagView.setOnClickListener {
                val listRemovingTag: MutableList<Tag> = mutableListOf()

                val builder: MaterialDialog.Builder = MaterialDialog.Builder(context)
                builder.title(R.string.tags)

                val container = FlexboxLayout(context)
                container.flexWrap = FlexWrap.WRAP
                container.justifyContent = JustifyContent.CENTER

                for (tag in tags) {
                    val itemView = TagView(context)
                    itemView.setData(tag) {
                        if (isOnline) {
                            // deleteTag locates the dialog view whose View tag equals this Tag's
                            // title.
                            deleteTag(it, container)

                            listRemovingTag.add(it)
                        } else {
                            Toast.makeText(context, "Not Available In Offline Mode", Toast.LENGTH_SHORT).show()
                        }
                    }
                    itemView.getView().alpha = 1f
                    itemView.getView().setPadding(10, 10, 10, 10)
                    container.addView(itemView.getView())
                }

                builder.customView(container, true)
                builder.positiveText(R.string.done)
                builder.negativeText(R.string.cancel_up)

                builder.onPositive { _, _ ->
                    if (listRemovingTag.isNotEmpty()) {
                        val listIds = listRemovingTag.map { it.id }

                        val listIdsOfTag = tags.map { it.id }
                        val listRemainingIds = listIdsOfTag.filter {
                            !listIds.contains(it)
                        }.toCollection(IdList())

                        val customerInfoView: CustomerContract.CustomerInfoView? = v as? CustomerContract.CustomerInfoView
                        customerInfoView?.let {
                            val customer = Customer()
                            customer.tags = listRemainingIds
                            customerInfoView.updateCustomer(customer)
                        }
                    }
                }

                // Calling negativeText again replaces the earlier label, so the negative button
                // shows the close text.
                builder.negativeText(R.string.close)
                        .titleColorRes(R.color.black_text)
                        .backgroundColorRes(R.color.background_dialog)
                        .contentColorRes(R.color.gray_text)
                        .positiveColorRes(R.color.jelly_bean)
                        .negativeColorRes(R.color.red)
                builder.show()
            }

            // After "..." is added, this listener checks on each layout pass whether the last
            // child, the "..." tag, fits. If it does, all tags are made opaque and the listener
            // unregisters; if not, the tag just before it is removed and the check repeats on the
            // next pass.
            val vto = parentView.findViewById<LinearLayout>(R.id.tagLayout).viewTreeObserver
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val lastElement = parentView.findViewById<LinearLayout>(R.id.tagLayout).getChildAt(parentView.findViewById<LinearLayout>(R.id.tagLayout).childCount - 1)
                    if (isViewVisible(lastElement)) {
                        setVisibleTag()

                        val obs = parentView.findViewById<LinearLayout>(R.id.tagLayout).viewTreeObserver
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            obs.removeOnGlobalLayoutListener(this)
                        } else {
                            obs.removeGlobalOnLayoutListener(this)
                        }
                    } else {
                        // Drop the last tag before the "..." view until the "..." view fits
                        val index = parentView.findViewById<LinearLayout>(R.id.tagLayout).childCount - 2
                        if (index >= 0) {
                            parentView.findViewById<LinearLayout>(R.id.tagLayout).removeViewAt(index)
                        }
                    }
                }
            })
        } else {
            setVisibleTag()
        }
    }

    /**
     * Scans every child and keeps the last match, so with duplicate titles only the last matching
     * view is removed; with no match nothing is removed.
     */
    private fun deleteTag(tag: Tag, parent: FlexboxLayout) {
        var index: Int? = null
        for (i in 0 until parent.childCount) {
            if (parent.getChildAt(i).tag == tag.title) {
                index = i
            }
        }

        (index ?: -1).let {
            if (it != -1) {
                parent.removeViewAt(it)
            }
        }
    }

    /**
     * Tags are set fully opaque only once clipping has settled.
     */
    private fun setVisibleTag() {
        for (i in 0 until parentView.findViewById<LinearLayout>(R.id.tagLayout).childCount) {
            parentView.findViewById<LinearLayout>(R.id.tagLayout).getChildAt(i).alpha = 1f
        }
    }

    /**
     * A child counts as visible only if its left edge is at or after the row's left bound and its
     * right edge is strictly before the right bound. With a row rect of 0 to 300, a child at x 250
     * with width 60 ends at 310 and is clipped; one ending exactly at 300 is clipped too.
     */
    private fun isViewVisible(view: View): Boolean {
        val scrollBounds = Rect()
        parentView.findViewById<LinearLayout>(R.id.tagLayout).getDrawingRect(scrollBounds)

        val left = view.x
        val right = left + view.width

        return !(scrollBounds.left > left || scrollBounds.right <= right)
    }

    /**
     * No-op by default; called only in ADVANCED mode, and freemium or EASY hide the button before
     * this could run.
     */
    protected open fun whenAddTagIsVisible(customer: Customer) {}

    /**
     * Joda patterns giving output such as "Mon, Mar 4, 3:05 PM" and "3:05 PM", with day and month
     * names from the default locale.
     */
    companion object {
        private val FIRST_DATE_FORMATTER = DateTimeFormat.forPattern("EEE, MMM d, h:mm aa")
        private val SECOND_DATE_FORMATTER = DateTimeFormat.forPattern("h:mm aa")
    }
}

/*
 * Binds one Job to a details screen already inflated under parentView and hands each user action
 * back to the host through the callbacks passed to the constructor. The host calls setService to
 * fill the fields and reveal the content. It calls finishedLoadUpdates when loading the updates
 * list ends, onConnectivityChanged when the network state flips, and setTags when the job's tags
 * arrive. Views are looked up by id on every use instead of being cached. A few fields carry state
 * between these calls: the measured heights of the collapsible duration and custom-field blocks,
 * whether the additional block is open, and the last online flag. Click handlers for the map,
 * Engage calls and messages read that online flag.
 */
package com.lanlavex.fieldpulse.ui.views

import android.Manifest
import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.view.UpdatesView
import com.lanlavex.fieldpulse.core.ui.activity.MapActivity
import com.lanlavex.fieldpulse.core.ui.util.AnimationUtils
import com.lanlavex.fieldpulse.core.ui.view.field.CustomFieldReadView
import com.lanlavex.fieldpulse.core.ui.view.field.CustomerFieldsViewList
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.core.util.PermissionManager
import com.lanlavex.fieldpulse.core.util.extension.UserUtil
import com.lanlavex.fieldpulse.engage.ui.activity.CustomerEngageCommunication
import com.lanlavex.fieldpulse.model.BillingMethod
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Currency
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.HazardCoSwms
import com.lanlavex.fieldpulse.model.InvoiceStatus
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.ServiceTag
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserMap
import com.lanlavex.fieldpulse.model.util.IntentHelper
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.CustomerActivity2
import com.lanlavex.fieldpulse.utils.DoubleNumberHelper
import com.lanlavex.fieldpulse.utils.InvoiceExtensions
import com.lanlavex.fieldpulse.utils.PriceFormat
import com.lanlavex.fieldpulse.utils.Utils
import com.lanlavex.fieldpulse.utils.extension.CustomerUtil
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.single.BasePermissionListener

import org.joda.time.Period
import org.joda.time.Seconds
import org.joda.time.format.PeriodFormatterBuilder

/**
 * Most findViewById results are used directly, without a null check. A layout that lacks one of
 * the ids fails at the call that uses it. The function parameters are the only way actions leave
 * this class: status changes, field edits, note saves, project opens and the SWMS buttons.
 */
class ServiceInfoCard(
        private val fragment: Fragment,
        private val parentView: View,
        private val context: Activity,
        private val mOneUser: Boolean,
        private val company: Company,
        private val container: com.lanlavex.fieldpulse.core.mvp.view.View,
        private val permissionManager: PermissionManager,
        private val statusChangeAction: (Status) -> Unit,
        private val updateServiceAction: (Job) -> Unit,
        private val onProjectClick: (String) -> Unit,
        private val onNoteSave: (Job) -> Unit,
        private val onViewSwmsClick: (HazardCoSwms) -> Unit,
        private val onSendSwmsClick: (HazardCoSwms, String?) -> Unit,
        private val onCopySwmsClick: (HazardCoSwms) -> Unit,
        private val onLinkSwmsClick: () -> Unit) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block runs
     * before the properties declared below get their values. Only the posted callback writes
     * durationLayoutHeight, and it runs after construction, so the initializer's 0 does not
     * overwrite the measured value.
     */
    init {
        // MULTIPLY tints the spinner's indeterminate drawable with the color resource while
        // keeping the drawable's own alpha.
        parentView.findViewById<ProgressBar>(R.id.updatesLoadingIndicator).indeterminateDrawable.setColorFilter(
                context.resources.getColor(R.color.curious_blue), PorterDuff.Mode.MULTIPLY)

        // Posting waits until the view has been laid out, so height is its natural measured
        // height. That height is stored before the block is collapsed to 0. The arrow_time toggle
        // later animates between 0 and this stored value.
        parentView.findViewById<LinearLayout>(R.id.layout_duration).post {
            durationLayoutHeight = parentView.findViewById<LinearLayout>(R.id.layout_duration).height
            parentView.findViewById<LinearLayout>(R.id.layout_duration).layoutParams.height = 0
        }

        // bringToFront reorders the progress overlay to the end of its parent's child list so it
        // draws above its siblings. The layout and redraw requests that follow make the new order
        // take effect.
        parentView.findViewById<FrameLayout>(R.id.serviceUpdateProgressLayout).bringToFront()
        parentView.requestLayout()
        parentView.invalidate()
    }

    /**
     * Height the custom-field views report, recorded by setCustomField. The show/hide toggle
     * animates between 0 and this value.
     */
    private var additionalBlockHeight: Int = 0
    /**
     * Natural height of layout_duration, captured once by the posted callback in init. While it is
     * still 0, expanding the duration block animates to zero height.
     */
    private var durationLayoutHeight: Int = 0

    /**
     * Holds the last flag passed to finishedLoadUpdates.
     */
    private var updatesReady = false
    /**
     * Read once from the company at construction. It is passed to every LocalizationFormat used
     * for the created, start and end dates.
     */
    private var country: String? = company.country
    private var isLoadInfoSheetBehavior = false

    /**
     * Replaced on every bind by setCustomField. Its size sets the expand/collapse animation
     * length, and its height becomes additionalBlockHeight.
     */
    private var customFieldViews: CustomerFieldsViewList = CustomerFieldsViewList()

    /**
     * Last project that was shown. bindServiceData falls back to its name when the job's project
     * reads null on the second access.
     */
    private var projectGlobal: Project? = null

    /**
     * Updated by onConnectivityChanged. The map, Engage call and Engage message click handlers
     * check it when clicked, not when bound.
     */
    private var isOnline = true

    /**
     * Open state of the custom-field block. It outlives rebinding, so setCustomField can resize a
     * block that is already open.
     */
    private var isOpenAdditionalBlock = false

    /**
     * Guards setOnClickEllipsized so the global layout listener is added only once per card, even
     * though setService can run many times.
     */
    private var noteLayoutListenerAdded = false

    /**
     * Binding must come before showContent. The content fades to full alpha only after every field
     * has its new value. Each call re-registers the listeners, so the handlers always refer to the
     * latest job.
     */
    fun setService(service: Job) {
        isLoadInfoSheetBehavior = false

        bindServiceData(service)

        showContent()
    }

    /**
     * Success hides both the spinner and the reload text, shows the arrow, and fades the peek text
     * in. Failure shows the reload text instead. While that text is visible the peek card ignores
     * taps, so the sheet cannot open without updates.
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
     * loadingLayout is looked up as nullable and hidden only when present. The scroll view and
     * bottom sheet are animated to alpha 1 from whatever alpha they start with.
     */
    private fun showContent() {
        val v = parentView.findViewById<View>(R.id.loadingLayout)
        if (v != null) {
            v.visibility = View.GONE
        }
        parentView.findViewById<NestedScrollView>(R.id.scrollView).animate().alpha(1f).start()
        parentView.findViewById<LinearLayout>(R.id.bottomSheet).animate().alpha(1f).start()

        settingBottomSheet()
    }

    private fun settingBottomSheet() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless bottomSheet is a
        // CoordinatorLayout child with a bottom sheet behavior. setBottomSheetCallback replaces
        // any callback set by an earlier bind.
        val bottomSheetBehavior = BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet))
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The peek card fades three times faster than the sheet slides. At offset 0.2 the
                // factor is 1 − 0.6 = 0.4. From offset 1/3 upward the factor goes negative and is
                // clamped to 0. The shadow's alpha simply follows the offset.
                val fadeFactor = 1 - 3 * slideOffset
                parentView.findViewById<CardView>(R.id.peek).alpha = if (fadeFactor < 0) 0f else fadeFactor
                parentView.findViewById<View>(R.id.shadowBottomSheet).alpha = slideOffset

            }
        })

        parentView.findViewById<CardView>(R.id.peek).setOnClickListener {
            // The reload text is visible only after a failed load, so tapping does nothing in that
            // state. A collapsed sheet expands. Any other state, including dragging or settling,
            // collapses it.
            if (parentView.findViewById<TextView>(R.id.txtReloadUpdates).visibility != View.VISIBLE) {
                if (BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet)).state == BottomSheetBehavior.STATE_COLLAPSED) {
                    BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet)).state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet)).state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }

        parentView.findViewById<TextView>(R.id.txtReloadUpdates).setOnClickListener {
            // The view switches to its loading look even when the container is not an UpdatesView,
            // but only an UpdatesView receives refreshUpdates. finishedLoadUpdates is what leaves
            // the loading state.
            val updatesView: UpdatesView? = if (container is UpdatesView) container else null
            parentView.apply {
                findViewById<TextView>(R.id.textPeek).visibility = View.GONE
                findViewById<ProgressBar>(R.id.updatesLoadingIndicator).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.arrow).visibility = View.INVISIBLE
            }
            updatesView?.refreshUpdates()
        }
    }

    /**
     * Reports whether the first child is taller than the viewport minus vertical padding. With
     * height 800, 16 padding top and bottom, and a child of 790: 790 > 768, so true. A scroll view
     * with no child gives false.
     */
    private fun canScroll(scrollView: NestedScrollView): Boolean {
        val child = scrollView.getChildAt(0)
        return child != null && child.height > scrollView.height - scrollView.paddingTop - scrollView.paddingBottom
    }

    /**
     * Fills the views first and then wires the listeners. Every listener captures this service, so
     * a later bind replaces them with handlers for the new job. hideEmptyFields runs after the
     * setters so its location and note visibility wins.
     */
    private fun bindServiceData(service: Job) {
        parentView.findViewById<TextView>(R.id.titleService).text = service.jobType
        // createdAt is parsed by DateTimeHelper.fromFormat and printed in the country's long date
        // format after a fixed English prefix.
        parentView.findViewById<TextView>(R.id.createAt).text = "Created: " + LocalizationFormat(country).longDateFormat().print(DateTimeHelper.fromFormat(service.createdAt))

        // There are three outcomes. With no project the block is hidden. With a project but no
        // permission to open projects it is also hidden. With both, the name is shown, remembered
        // in projectGlobal, and made clickable.
        service.project?.let {
            if (permissionManager.allowedToOpenProjects()) {
                service.project?.let {
                    val projectName = it.name
                    projectGlobal = it
                    setProjectName(projectName)
                    // The handler rereads service.project when clicked and passes only a non-null
                    // id to onProjectClick.
                    parentView.findViewById<TextView>(R.id.txt_project_name).setOnClickListener { _ ->
                        service.project.let {
                            val projectId = it?.id
                            if (projectId != null) {
                                onProjectClick(projectId)
                            }
                        }
                    }
                } ?: run {
                    setProjectName(projectGlobal?.name)
                }
            } else {
                setProjectName(null)
            }
        } ?: kotlin.run {
            setProjectName(null)
        }

        setCustomerName(service)

        parentView.findViewById<TextView>(R.id.txt_location).text = service.location

        parentView.findViewById<TextView>(R.id.txt_note).text = service.notes

        // Both the note text and its container are passed. Taps on the container open the full
        // note only once the text has been ellipsized.
        setOnClickEllipsized(parentView.findViewById(R.id.txt_note), parentView.findViewById(R.id.layout_note))

        setTeamName(service)

        setDateText(service)

        setStatus(service)

        setPrice(service)

        setHazard(service)

        // Rebuilds the custom-field views from this job's fields. Edits made in them go back
        // through updateServiceAction.
        setCustomField(service.customFields, service)

        hideEmptyFields(service)

        // The animation lasts 100 ms per field plus 300 ms. With 4 fields, (4 + 3) × 100 = 700 ms.
        // Opening animates from 0 to additionalBlockHeight and turns the arrow 180 degrees;
        // closing reverses both.
        parentView.findViewById<LinearLayout>(R.id.button_show_additional).setOnClickListener {
            if (!isOpenAdditionalBlock) {
                parentView.findViewById<TextView>(R.id.text_button_additional).setText(R.string.view_less_fields)
                parentView.findViewById<ImageView>(R.id.image_additional).rotation = 180f

                AnimationUtils.scaleView(parentView.findViewById(R.id.additional_field_block),
                        0, additionalBlockHeight, (customFieldViews.size + 3) * 100L)
                isOpenAdditionalBlock = true
            } else {
                parentView.findViewById<TextView>(R.id.text_button_additional).setText(R.string.view_additional_fields)
                parentView.findViewById<ImageView>(R.id.image_additional).rotation = 0f

                AnimationUtils.scaleView(parentView.findViewById(R.id.additional_field_block),
                        additionalBlockHeight, 0, (customFieldViews.size + 3) * 100L)
                isOpenAdditionalBlock = false
            }
        }

        // The map opens only when the job has a location and the last reported state was online.
        // The location value is handed straight to MapActivity.
        parentView.findViewById<LinearLayout>(R.id.layout_location).setOnClickListener {
            if (service.location != null && isOnline) {
                val latLng = service.location
                MapActivity.launch(context, latLng, false)
            }
        }

        parentView.findViewById<LinearLayout>(R.id.layout_location).setOnLongClickListener {
            // Copies the text currently shown in txt_location, not service.location, under an
            // empty clip label.
            Utils.consume {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("", parentView.findViewById<LinearLayout>(R.id.layout_location).findViewById<TextView>(R.id.txt_location).text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Service address copied to clipboard", Toast.LENGTH_SHORT).show()
            }
        }

        // layoutParams.height > 0 serves as the open flag. Init and setStatus collapse the block
        // by setting the height to 0, and this toggle animates it over 600 ms.
        parentView.findViewById<ImageView>(R.id.arrow_time).setOnClickListener {
            if (parentView.findViewById<LinearLayout>(R.id.layout_duration).layoutParams.height > 0) {
                scaleView(parentView.findViewById(R.id.layout_duration), durationLayoutHeight, 0, 600)
                parentView.findViewById<ImageView>(R.id.arrow_time).setImageResource(R.drawable.ic_arrow_drop_down_vector)
            } else {
                parentView.findViewById<LinearLayout>(R.id.layout_duration).visibility = View.VISIBLE
                // The cast requires layout_location to sit in a RelativeLayout. The rule moves the
                // location row below the duration block before the block grows.
                val layoutParams = parentView.findViewById<LinearLayout>(R.id.layout_location).layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.BELOW, R.id.layout_duration)
                parentView.findViewById<LinearLayout>(R.id.layout_location).layoutParams = layoutParams
                scaleView(parentView.findViewById(R.id.layout_duration), 0, durationLayoutHeight, 600)
                parentView.findViewById<ImageView>(R.id.arrow_time).setImageResource(R.drawable.ic_arrow_drop_up_vector)
            }
        }

        // The button says Add or Edit depending on the note text currently shown. That text comes
        // from service.notes in this same bind.
        parentView.findViewById<TextView>(R.id.btnNote).text = if (parentView.findViewById<TextView>(R.id.txt_note).text.isEmpty()) "Add Note" else "Edit Note"
        // Save writes the typed text into the bound service object itself and hands it to
        // onNoteSave. txt_note is not changed here; it shows the new note after the next bind.
        parentView.findViewById<TextView>(R.id.btnNote).setOnClickListener {
            val inputLayout = TextInputLayout(context)
            inputLayout.setPadding(
                    context.resources.getDimensionPixelOffset(R.dimen.dp_19), context.resources.getDimensionPixelOffset(R.dimen.dp_19),
                    context.resources.getDimensionPixelOffset(R.dimen.dp_19), 0)
            val input = EditText(context)
            inputLayout.hint = "Input Note"
            input.setText(parentView.findViewById<TextView>(R.id.txt_note).text.toString())
            input.setTextColor(context.resources.getColor(R.color.black_text))
            inputLayout.addView(input)

            AlertDialog.Builder(context, R.style.Theme_AppCompat_DayNight_Dialog_Alert)
                    .setTitle(if (parentView.findViewById<TextView>(R.id.txt_note).text.isEmpty()) "Add Note" else "Edit Note")
                    .setView(inputLayout)
                    .setPositiveButton("Save") { dialog, _ ->
                        service.notes = input.text.toString()
                        onNoteSave(service)
                        dialog.dismiss()
                    }
                    .setNegativeButton("Cancel") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .show()
        }
    }

    /**
     * Going offline dims the status radio group to 0.3 alpha, disables each of its children, and
     * hides the hazard block. Going online restores them, but shows the hazard block only when the
     * company has hazards enabled. The flag is stored for click handlers that check connectivity
     * later.
     */
    fun onConnectivityChanged(isOnline: Boolean) {
        if (isOnline) {
            parentView.findViewById<RadioGroup>(R.id.status_layout).alpha = 1f
            for (i in 0 until parentView.findViewById<RadioGroup>(R.id.status_layout).childCount) {
                parentView.findViewById<RadioGroup>(R.id.status_layout).getChildAt(i).isEnabled = true
            }
            if (company.hazardEnabled == true) {
                parentView.findViewById<FrameLayout>(R.id.layoutHazard).visibility = View.VISIBLE
            }
        } else {
            parentView.findViewById<RadioGroup>(R.id.status_layout).alpha = 0.3f
            for (i in 0 until parentView.findViewById<RadioGroup>(R.id.status_layout).childCount) {
                parentView.findViewById<RadioGroup>(R.id.status_layout).getChildAt(i).isEnabled = false
            }
            parentView.findViewById<FrameLayout>(R.id.layoutHazard).visibility = View.GONE
        }
        this.isOnline = isOnline
        // Passes the same flag to each custom-field view so they can react to connectivity
        // themselves.
        customFieldViews?.setOnline(isOnline)
    }

    /**
     * Clears the block and builds read-only views for the fields, using the stored user's role.
     * The views are sorted by position and added to the block.
     */
    private fun setCustomField(customFieldList: CustomFieldList, service: Job) {
        val additionalBlockView: LinearLayout? = parentView.findViewById(R.id.additional_field_block)
        additionalBlockView?.removeAllViews()
        val user = PreferencesUtils.getInstance().restoreUser()
        customFieldViews = CustomFieldReadView.of(customFieldList, context, false, user.role,
                { updatedCustomField ->
                    val _cfl = customFieldList.filter { it.id != null && it.id != updatedCustomField.id }.toCollection(CustomFieldList())
                    _cfl.add(updatedCustomField)
                    //update service
                    val updatedService = Job().apply {
                        this.id = service.id
                        this.customFields = _cfl
                        this.status = service.status
                        this.billing = service.billing
                        this.startTime = service.startTime
                        this.endTime = service.endTime
                    }
                    updateServiceAction(updatedService)
                }).sortedBy { it.position() }.toCollection(CustomerFieldsViewList())
        customFieldViews?.addView(parentView.findViewById(R.id.additional_field_block))

        // If the block is open and its content height changed, it resizes at once (duration 0) so
        // it does not clip the new fields or leave a gap.
        if (customFieldViews.height != additionalBlockHeight && isOpenAdditionalBlock) {
            AnimationUtils.scaleView(parentView.findViewById(R.id.additional_field_block), additionalBlockHeight, customFieldViews.height, 0)
        }
        additionalBlockHeight = customFieldViews.height

        // The whole additional section is hidden when the job has no custom fields.
        parentView.findViewById<LinearLayout>(R.id.additional_field_layout).visibility =
                if (customFieldViews.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * This only ever shows the hazard container; hiding it is left to onConnectivityChanged. A
     * linked SWMS shows its card and wires view, email and copy. Otherwise only the link button is
     * shown.
     */
    private fun setHazard(service: Job) {
        if (company.hazardEnabled == true) {
            parentView.findViewById<FrameLayout>(R.id.layoutHazard).visibility = View.VISIBLE
        }
        (service.hazardcoSwms)?.let { hazard ->
            parentView.findViewById<Button>(R.id.btn_LinkSWMS).visibility = View.GONE
            parentView.findViewById<CardView>(R.id.card_hazard).visibility = View.VISIBLE
            parentView.findViewById<TextView>(R.id.title_swms).text = hazard.title
            parentView.findViewById<Button>(R.id.buttonSwmsView).setOnClickListener {
                onViewSwmsClick(hazard)
            }
            parentView.findViewById<Button>(R.id.buttonSwmsEmail).setOnClickListener {
                // The customer's email may be null when there is no customer or no email. The
                // callback receives it as is.
                onSendSwmsClick(hazard, service.relatedCustomer?.email)
            }
            parentView.findViewById<Button>(R.id.buttonSwmsCopy).setOnClickListener {
                onCopySwmsClick(hazard)
            }
        } ?: run {
            //linkSWMS button
            parentView.findViewById<Button>(R.id.btn_LinkSWMS).visibility = View.VISIBLE
            parentView.findViewById<Button>(R.id.btn_LinkSWMS).setOnClickListener {
                onLinkSwmsClick()
            }
            parentView.findViewById<CardView>(R.id.card_hazard).visibility = View.GONE
        }
    }

    /**
     * The price block needs billing information and an allowed role. It becomes visible only for a
     * non-zero price when invoices are enabled for the user. A missing price sets the text to the
     * format applied to 0.0 and hides the block.
     */
    private fun setPrice(service: Job) {
        val canSeePrice = shouldSeePrice(service)

        if (canSeePrice) {
            // The currency symbol falls back to DOLLAR when the company has no currency set.
            val text = (company.currency ?: Currency.DOLLAR).symbol

            if (service.invoiceStatus != null) {
                val statusStr = service.invoiceStatus
                // InvoiceStatus.get maps the stored status string to an enum value, and
                // InvoiceExtensions turns that into the icon shown.
                parentView.findViewById<ImageView>(R.id.img_paid).setImageResource(
                        InvoiceExtensions.getStatusResId(InvoiceStatus.get(statusStr!!)))
            } else {
                parentView.findViewById<ImageView>(R.id.img_paid).visibility = View.GONE
            }

            if (service.price != null) {
                val priceStr = context.getString(R.string.price_format, text, DoubleNumberHelper.valueOfNegative(service.price))
                parentView.findViewById<TextView>(R.id.txt_price).text = PriceFormat.format(text, priceStr)
                parentView.findViewById<FrameLayout>(R.id.price_block).visibility =
                        if (DoubleNumberHelper.valueOfNegative(service.price) != 0.0 && shouldShowInvoices())
                            View.VISIBLE else View.GONE
            } else {
                parentView.findViewById<TextView>(R.id.txt_price).text = context.getString(R.string.price_format, text, 0.0)
                parentView.findViewById<FrameLayout>(R.id.price_block).visibility = View.GONE
            }
        } else {
            parentView.findViewById<FrameLayout>(R.id.price_block).visibility = View.GONE
        }
    }

    /**
     * The duration line appears only for completed jobs with a time log. The log must be a decimal
     * count of seconds, because Integer.valueOf throws on anything else. After normalization, 3725
     * seconds prints as "1 hour and 2 minutes and 5 seconds". Zero fields are left out by the
     * formatter's default settings.
     */
    private fun setStatus(service: Job) {
        val statusIndex = service.status.index
        val periodFormatter = PeriodFormatterBuilder()
                .appendDays().appendSuffix(" day", " days").appendSeparator(" and ")
                .appendHours().appendSuffix(" hour", " hours").appendSeparator(" and ")
                .appendMinutes().appendSuffix(" minute", " minutes").appendSeparator(" and ")
                .appendSeconds().appendSuffix(" second", " seconds")
                .toFormatter()

        if (service.status === Status.COMPLETED && !service.inProgressStatusLog.isNullOrEmpty()) {
            parentView.findViewById<ImageView>(R.id.arrow_time).visibility = View.VISIBLE
            parentView.findViewById<ImageView>(R.id.arrow_time).setImageResource(R.drawable.ic_arrow_drop_down_vector)

            parentView.findViewById<TextView>(R.id.txt_duration).text = periodFormatter.print(
                    Period(Seconds.seconds(Integer.valueOf(service.inProgressStatusLog!!))).normalizedStandard())

        } else {
            // INVISIBLE keeps the arrow's space in the row. The duration block is collapsed so a
            // job that is not completed never shows a stale duration.
            parentView.findViewById<ImageView>(R.id.arrow_time).visibility = View.INVISIBLE
            if (parentView.findViewById<LinearLayout>(R.id.layout_duration).layoutParams.height > 0)
                parentView.findViewById<LinearLayout>(R.id.layout_duration).layoutParams.height = 0
        }

        // The list order follows status index 0 to 4, so service.status.index picks the matching
        // button. A negative index leaves every button as it was.
        val buttons = listOf<RadioButton>(
                parentView.findViewById(R.id.btn_status_new),
                parentView.findViewById(R.id.btn_status_in_progress),
                parentView.findViewById(R.id.btn_status_pending),
                parentView.findViewById(R.id.btn_status_completed),
                parentView.findViewById(R.id.btn_status_canceled)
        )
        if (statusIndex >= 0) {
            buttons[statusIndex].isChecked = true
        }
        for (button in buttons) {
            button.setOnClickListener {

                // Each button's tag string is parsed into a status index when clicked. Clicking
                // the current status does nothing. Any other choice starts the swipe-refresh
                // spinner and hands the status to statusChangeAction.
                val statusIndex = Integer.valueOf(button.tag as? String ?: "")
                val status = Status.getStatusByIndex(statusIndex)
                if (status === service.status) {
                    return@setOnClickListener
                }

                parentView.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = true

                statusChangeAction(status)
            }
        }
    }

    /**
     * A null name hides the whole project block instead of showing an empty row.
     */
    private fun setProjectName(projectName: String?) {
        if (projectName != null) {
            parentView.findViewById<FrameLayout>(R.id.projectBlock).visibility = View.VISIBLE
            parentView.findViewById<TextView>(R.id.txt_project_name).text = projectName
        } else {
            parentView.findViewById<FrameLayout>(R.id.projectBlock).visibility = View.GONE
        }
    }

    /**
     * If either the start or the end time is missing, the job shows as unscheduled.
     */
    private fun setDateText(service: Job) {
        val startTime = service.startTime
        val endTime = service.endTime
        if (startTime != null && endTime != null) {
            // The day of year and the year are compared, so only dates on the same calendar day
            // show as one day. In that case the start date is paired with the end time;
            // otherwise both dates are shown.
            if (startTime.dayOfYear == endTime.dayOfYear && startTime.year == endTime.year) {
                parentView.findViewById<EditText>(R.id.txt_time).setText(java.lang.String.format("%s - %s", LocalizationFormat(country).dateFormat().print(startTime), LocalizationFormat(country).timeDateFormat().print(endTime)))
            } else {
                parentView.findViewById<EditText>(R.id.txt_time).setText(java.lang.String.format("%s - %s", LocalizationFormat(country).dateFormat().print(startTime), LocalizationFormat(country).dateFormat().print(endTime)))
            }
        } else {
            parentView.findViewById<EditText>(R.id.txt_time).setText(R.string.unscheduled)
        }
    }

    /**
     * Names are built from the assigned users' ids and a UserMap keyed by the same ids. An empty
     * result shows the unassigned string.
     */
    private fun setTeamName(service: Job) {
        parentView.findViewById<EditText>(R.id.txt_team).setText(
                User.prettyCommaSeparatedList(service.assignedUsers.map { it.id }, service.assignedUsers.associateBy { it.id }.toMap(UserMap())
                ))
        if (TextUtils.isEmpty(parentView.findViewById<EditText>(R.id.txt_team).text)) {
            parentView.findViewById<EditText>(R.id.txt_team).setText(context.getString(R.string.unassigned))
        }

        // A new flag is made on every bind, so each bind starts with the team collapsed to one
        // line in this handler's view.
        var singleLine = true
        parentView.findViewById<LinearLayout>(R.id.team_layout).height
        val layoutTransition = parentView.findViewById<LinearLayout>(R.id.team_layout).layoutTransition
        parentView.findViewById<EditText>(R.id.txt_team).setOnClickListener { view ->
            singleLine = !singleLine
            if (!singleLine) {
                // The CHANGING transition is on only while expanding. Growing to several lines
                // animates; collapsing back to one line does not.
                if (Build.VERSION.SDK_INT >= 16)
                    layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                parentView.findViewById<EditText>(R.id.txt_team).setSingleLine(singleLine)
            } else {
                if (Build.VERSION.SDK_INT >= 16)
                    layoutTransition.disableTransitionType(LayoutTransition.CHANGING)
                parentView.findViewById<EditText>(R.id.txt_team).setSingleLine(singleLine)
            }
        }
    }

    /**
     * The customer row, name and hint share one handler. It does nothing unless the stored user
     * may open customer profiles. An openable customer opens only for roles above SUBCONTRACTOR. A
     * customer that is not openable gets a deleted-customer dialog.
     */
    private fun setCustomerName(service: Job) {
        parentView.findViewById<TextView>(R.id.txtCustomerName).text = service.relatedCustomer?.presentationName
        val customer = service.relatedCustomer
        if (customer.phone.isNullOrEmpty()) {
            parentView.findViewById<FrameLayout>(R.id.primaryNumberBlock).visibility = View.GONE
        } else {
            parentView.findViewById<FrameLayout>(R.id.primaryNumberBlock).visibility = View.VISIBLE
            parentView.findViewById<TextView>(R.id.txtPrimaryNumber).text = customer.phone
        }

        setOnContactsClick(customer)

        val customerClickAction = View.OnClickListener {
            val user = PreferencesUtils.getInstance().restoreUser()
            if (user?.role == null) {
            }
            if (user != null && user.isCanOpenCustomerProfiles) {
                if (CustomerUtil.isOpenable(customer) && UserUtil.isMoreThan(user, Role.SUBCONTRACTOR)) {
                    CustomerActivity2.launch(parentView.context, customer, mOneUser)
                } else if (!CustomerUtil.isOpenable(customer)) {
                    val builder = AlertDialog.Builder(parentView.context, R.style.ThemeDialogLight)
                    builder.setMessage("This customer has been deleted.")
                    builder.setNegativeButton(R.string.ok, null)
                    builder.show()
                }
            }

        }

        listOf<View>(
                parentView.findViewById<FrameLayout>(R.id.customerBlock),
                parentView.findViewById<TextView>(R.id.txtCustomerName),
                parentView.findViewById<TextView>(R.id.customerHint)
        ).forEach {
            it.setOnClickListener(customerClickAction)
        }

    }

    /**
     * Engage is used only when the company has it enabled and the user has a primary phone number.
     * The stored Engage-call preference defaults to true. Without Engage, or with that preference
     * off, the buttons use the device dialer and SMS app and need a non-empty phone. With Engage
     * on, they go through CustomerEngageCommunication and only while online.
     */
    private fun setOnContactsClick(customer: Customer) {
        val user = PreferencesUtils.getInstance().restoreUser()
        val isEngage = company.isEngageEnabled && !user!!.primaryPhoneNumber.isNullOrEmpty() && !user.primaryPhoneNumber!!.isEmpty()
        val engageCommunication = CustomerEngageCommunication(fragment, context, customer)

        var callEngage = PreferencesUtils.getInstance().restoreEngageCall()
                ?: true // default state is true

        if (!isEngage) {
            parentView.findViewById<ImageView>(R.id.phoneBtn).setOnClickListener {
                if (!TextUtils.isEmpty(customer.phone)) {
                    tryMakingPhoneCall("tel:" + customer.phone)
                }
            }
        } else {
            if (!callEngage) {
                parentView.findViewById<ImageView>(R.id.phoneBtn).setOnClickListener {
                    if (!TextUtils.isEmpty(customer.phone)) {
                        tryMakingPhoneCall("tel:" + customer.phone)
                    }
                }
            } else {
                parentView.findViewById<ImageView>(R.id.phoneBtn).setOnClickListener {
                    if (isOnline) {
                        engageCommunication.tryCallEngage(customer.phone, customer.presentationName)
                    }
                }
            }
        }

        if (!isEngage) {
            parentView.findViewById<ImageView>(R.id.messageBtn).setOnClickListener {
                if (!TextUtils.isEmpty(customer.phone)) {
                    sendMessage(customer.phone)
                }
            }
        } else {
            if (!callEngage) {
                parentView.findViewById<ImageView>(R.id.messageBtn).setOnClickListener {
                    if (!TextUtils.isEmpty(customer.phone)) {
                        sendMessage(customer.phone)
                    }
                }
            } else {
                parentView.findViewById<ImageView>(R.id.messageBtn).setOnClickListener {
                    if (isOnline) {
                        engageCommunication.tryMessageEngage(customer.phone)
                    }
                }
            }
        }
    }

    /**
     * ACTION_SENDTO with an smsto: URI opens the default messaging app for that number. If no app
     * handles it, ActivityNotFoundException is caught and a toast is shown.
     */
    fun sendMessage(phone: String?) {
        try {
            val uri = Uri.parse("smsto:" + phone)
            val smsIntent = Intent(Intent.ACTION_SENDTO, uri)
            context.startActivity(smsIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No SMS clients installed.",
                    Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Dexter checks or requests CALL_PHONE, and the call starts only in the granted callback. A
     * denial reaches the BasePermissionListener's default handler, which does nothing here.
     * onSameThread delivers the callbacks on the calling thread.
     */
    fun tryMakingPhoneCall(numberToCall: String) {
        Dexter.withActivity(context).withPermission(Manifest.permission.CALL_PHONE).withListener(object : BasePermissionListener() {
            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                makePhoneCall(numberToCall)
            }
        }).onSameThread()
                .check()
    }

    private fun makePhoneCall(numberToCall: String) {
        IntentHelper.startCallActivity(context, numberToCall)
    }

    /**
     * The global layout listener runs on every layout pass, so it is added only once per card.
     * Each pass checks whether the last line has ellipsized characters. If so, a click on the
     * block opens a dialog with the full note rendered as HTML, with clickable web links.
     */
    private fun setOnClickEllipsized(editText: TextView, block: View) {
        if (noteLayoutListenerAdded) return
        noteLayoutListenerAdded = true
        editText.viewTreeObserver.addOnGlobalLayoutListener {
            val l = editText.layout
            l?.let {
                if (it.lineCount > 0) {
                    val ellipsisCount = it.getEllipsisCount(it.lineCount - 1)
                    if (ellipsisCount > 0) {
                        block.setOnClickListener {
                            val tv = TextView(context)
                            tv.text = Html.fromHtml(editText?.text.toString())
                            tv.linksClickable = true
                            tv.autoLinkMask = Linkify.WEB_URLS

                            tv.setTextColor(context.resources.getColor(R.color.black_text))
                            tv.movementMethod = LinkMovementMethod.getInstance()
                            // These padding values are raw pixels, not dp, so the dialog's margins
                            // vary with screen density.
                            tv.setPadding(65, 4, 65, 4)
                            tv.setLineSpacing(15F, 1F)

                            MaterialDialog.Builder(context)
                                    .title(R.string.notes)
                                    .customView(tv, false)
                                    .negativeText(R.string.close)
                                    .titleColorRes(R.color.black_text).backgroundColorRes(R.color.background_dialog).contentColorRes(R.color.gray_text).positiveColorRes(R.color.jelly_bean).negativeColorRes(R.color.red)
                                    .show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty or null location and notes hide their whole rows. This overrides the visibility other
     * setters may have left.
     */
    private fun hideEmptyFields(service: Job) {
        parentView.findViewById<LinearLayout>(R.id.layout_location).visibility = if (TextUtils.isEmpty(service.location)) View.GONE else View.VISIBLE
        parentView.findViewById<LinearLayout>(R.id.layout_note).visibility = if (!TextUtils.isEmpty(service.notes)) View.VISIBLE else View.GONE
    }

    /**
     * Uses Kotlin's infix and, so both checks are always evaluated. A job whose billing equals the
     * NONE value, or a SUBCONTRACTOR or ASSIGNMENT user, never sees prices.
     */
    private fun shouldSeePrice(service: Job): Boolean {
        val hasBillingInfo = service.billing != BillingMethod.NONE.`val`()
        val role = PreferencesUtils.getInstance().restoreUser().role
        val isAllowedByRole = !listOf(Role.SUBCONTRACTOR, Role.ASSIGNMENT).contains(role)

        return hasBillingInfo and isAllowedByRole
    }

    /**
     * A user with no role gets false before the role and invoicing checks are reached.
     */
    private fun shouldShowInvoices(): Boolean {
        val user = PreferencesUtils.getInstance().restoreUser()
        val role = user.role

        // Check that the user's role isn't 'Subcontractor' or 'Assignment' and invoicing is enabled for the user
        return role != null
                && role !== Role.SUBCONTRACTOR
                && role !== Role.ASSIGNMENT
                && user.invoicingEnabled
    }

    /**
     * Changes the view's height each frame instead of its scale. Reassigning layoutParams requests
     * a new layout, so the views around it move with it. This is how the duration block collapses
     * and expands.
     */
    private fun scaleView(v: View, startScale: Int, endScale: Int, duration: Long) {
        val valueAnimator = ValueAnimator.ofInt(startScale, endScale)
        valueAnimator.addUpdateListener { animation ->
            val layoutParams = v.layoutParams
            layoutParams.height = animation.animatedValue as Int
            v.layoutParams = layoutParams
        }
        valueAnimator.duration = duration
        valueAnimator.start()
    }

    /**
     * The tag row is hidden when the list is empty. addTagsView still runs, so tags from an
     * earlier job are removed.
     */
    fun setTags(tags: List<ServiceTag>) {
        if (tags.isNotEmpty()) {
            parentView.findViewById<LinearLayout>(R.id.tagsView).visibility = View.VISIBLE
        } else {
            parentView.findViewById<LinearLayout>(R.id.tagsView).visibility = View.GONE
        }
        addTagsView(tags)
    }

    /**
     * Removing all views first keeps repeated calls from stacking duplicate tags.
     */
    private fun addTagsView(serviceTags: List<ServiceTag>) {
        parentView.findViewById<FlexboxLayout>(R.id.tagLayout).removeAllViews()
        for (tag in serviceTags) {
            addChooseTag(tag)
        }
    }

    /**
     * A tag without a color uses a fixed fallback color string. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse. The 10-pixel padding is in raw
     * pixels.
     */
    private fun addChooseTag(tag: ServiceTag) {
        val tagView = TagView(context)
        tagView.data = tag
        tagView.view.alpha = 1f
        tagView.setColor(Color.parseColor(tag.color ?: "#4d986a"))
        tagView.view.setPadding(10, 10, 10, 10)
        parentView.findViewById<FlexboxLayout>(R.id.tagLayout).addView(tagView.view)
    }

    companion object
}

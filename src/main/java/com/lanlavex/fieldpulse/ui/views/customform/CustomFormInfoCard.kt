/*
 * Fills an already-inflated screen with one custom form: its status radio buttons, title,
 * related-entity link, author, creation time and a read-only list of fields. It then reveals the
 * content and sets up a bottom sheet of updates. Status taps and the field edit dialog each send
 * the presenter a new CustomForm holding only the id and the changed property, then post a
 * CustomFormChangedEvent on the event bus. The updates area moves between a loading spinner, a
 * peek card and a reload link: a reload click asks v, as an UpdatesView, to refresh, and
 * finishedLoadUpdates ends the loading state. The peek and reload clicks do nothing until
 * setCustomForm has run, because settingBottomSheet sets their listeners.
 */
package com.lanlavex.fieldpulse.ui.views.customform

import android.app.Activity
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.view.UpdatesView
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.CustomForm
import com.lanlavex.fieldpulse.model.Field
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.mvp.model.events.CustomFormChangedEvent
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.CustomFormPresenter
import com.lanlavex.fieldpulse.utils.CustomFormUtil
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.lanlavex.fieldpulse.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * parentView must contain every view id looked up below; v is used only as an UpdatesView when
 * reloading updates.
 */
class CustomFormInfoCard(
        private val parentView: View,
        private val context: Activity,
        private val company: Company,
        private val presenter: CustomFormPresenter,
        private val v: com.lanlavex.fieldpulse.core.mvp.view.View
) {
    /**
     * Read when a field is clicked, not when views are built, so changing it affects the current
     * field views without a rebind.
     */
    var isEdit: Boolean = false

    init {
        // Tints the updates spinner at construction, so it is coloured before any loading starts.
        val drawable = parentView.findViewById<ProgressBar>(R.id.updatesLoadingIndicator).indeterminateDrawable
        drawable.setColorFilter(context.resources.getColor(R.color.curious_blue), PorterDuff.Mode.MULTIPLY)
        parentView.requestLayout()
        parentView.invalidate()
    }

    /**
     * Each call rebuilds the whole card from the given form, then fades the content in and sets up
     * the bottom sheet.
     */
    fun setCustomForm(customForm: CustomForm) {
        updateCustomFormInfo(customForm)
        showContent()
    }

    private fun updateCustomFormInfo(form: CustomForm) {
        val country = company.country
        val formatter = LocalizationFormat(country).monthYearTimeFormat()
        setStatus(form)
        // For example, name "Inspection" and cuid 12 give "Inspection #12".
        parentView.findViewById<TextView>(R.id.txtFormName).text = form.name + " #" + form.cuid
        // Forms with no parent or a template parent show no related entity.
        if (listOf(Parent.NONE, Parent.CUSTOM_FORM_TEMPLATE).contains(form.parent)) {
            parentView.findViewById<TextView>(R.id.txtRelatedEntity).visibility = View.GONE
        } else {
            parentView.findViewById<TextView>(R.id.txtRelatedEntity).visibility = View.VISIBLE
            // Non-job parents read "<parent label>: <value>"; jobs read "<value> for <customer
            // name>".
            if (form.parent != Parent.JOB) {
                parentView.findViewById<TextView>(R.id.txtRelatedEntity).text = String.format("%s: %s", form.parent?.let { Utils.stringValue(it, parentView.context) }, CustomFormUtil.relatedEntityValue(form))
            } else {
                val relatedEntityValue = CustomFormUtil.relatedEntityValue(form)
                val job = form.job
                val relatedCustomer = job?.relatedCustomer
                parentView.findViewById<TextView>(R.id.txtRelatedEntity).text = String.format("%s for %s", relatedEntityValue, relatedCustomer?.presentationName)
            }
            parentView.findViewById<TextView>(R.id.txtRelatedEntity).setOnClickListener {
                CustomFormUtil.openRelatedEntity(form, parentView.context)
            }
        }
        // Runs after the branch above, so a null related value hides the line even where it was
        // just made visible.
        if (CustomFormUtil.relatedEntityValue(form) == null) {
            parentView.findViewById<TextView>(R.id.txtRelatedEntity).visibility = View.GONE
        }
        parentView.findViewById<TextView>(R.id.txtCreatedByName).text = form.author?.fullName
        parentView.findViewById<TextView>(R.id.txtCreatedAt).text = formatter.print(form.createdAt)
        // Clearing first keeps repeated binds from stacking duplicate field views.
        parentView.findViewById<LinearLayout>(R.id.fieldBlock).removeAllViews()
        // The click listener parses each clicked view's tag as an Int and uses it as the index
        // into form.fields, so tags must be numeric strings in list order; a null field list
        // becomes empty for the lookup.
        CustomFieldBuilder.container(parentView.findViewById(R.id.fieldBlock))
                .setReadOnly(true)
                .clickListener(View.OnClickListener { view: View? -> if (isEdit) showEditDialog(getField(form.fields
                        ?: emptyList(), view?.tag.toString().toInt()), form, view?.tag.toString().toInt()) })
                .put(context, form.fields)
    }

    private fun setStatus(form: CustomForm) {
        val buttons = listOf<RadioButton>(
                parentView.findViewById(R.id.btn_status_new),
                parentView.findViewById(R.id.btn_status_in_progress),
                parentView.findViewById(R.id.btn_status_pending),
                parentView.findViewById(R.id.btn_status_completed),
                parentView.findViewById(R.id.btn_status_canceled)
        )
        // The buttons list must follow Status.index order; an index below zero leaves every button
        // unchecked.
        val position = (form.status ?: Status.UNKNOWN).index
        if (position >= 0) {
            buttons[position].isChecked = true
        }
        for (statusButton in buttons) {
            // Each button's tag holds an integer status value; a tap saves only when it differs
            // from the status of the form last bound, since form.status is not updated here.
            statusButton.setOnClickListener {
                statusButton.isEnabled = true
                val status = Status.parseValue(statusButton.tag.toString().toInt())
                if (status != form.status) {
                    presenter.save(CustomForm(form.id).also { it.status = status })
                    EventBusProvider.getInstance().post(CustomFormChangedEvent())
                }
            }
        }
    }

    /**
     * The spinner hides either way; true shows the arrow and fades in the peek text, false offers
     * the reload link instead.
     */
    fun finishedLoadUpdates(statusLoading: Boolean) {
        parentView.findViewById<ProgressBar>(R.id.updatesLoadingIndicator).visibility = View.GONE
        if (statusLoading) {
            parentView.findViewById<TextView>(R.id.txtReloadUpdates).visibility = View.GONE
            parentView.findViewById<ImageView>(R.id.arrow).visibility = View.VISIBLE
            parentView.findViewById<TextView>(R.id.textPeek).visibility = View.VISIBLE
            parentView.findViewById<TextView>(R.id.textPeek).animate().alpha(1.0f).start()
        } else {
            parentView.findViewById<TextView>(R.id.txtReloadUpdates).visibility = View.VISIBLE
        }
    }

    /**
     * A position past the end of the list throws IndexOutOfBoundsException.
     */
    private fun getField(fields: List<Field>, position: Int): Field = fields[position]

    private fun showEditDialog(field: Field, form: CustomForm, position: Int) {
        val title: String = context.resources.getString(R.string.edit)
        val imageMaxHeight = 500
        val scale = context.resources.displayMetrics.density
        // Converts dp to pixels, rounding to nearest: 500 at density 2.0 gives 1000.5, truncated
        // to 1000.
        val pixels = (imageMaxHeight.toFloat() * scale + 0.5f).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val editValue = EditText(context)
        val value = field.value ?: ""
        editValue.setText(value)
        editValue.setPadding(63, 0, 63, 0)
        editValue.height = pixels
        editValue.setBackgroundResource(R.color.transparent)
        editValue.gravity = Gravity.TOP
        editValue.setTextColor(context.resources.getColor(R.color.black_text))
        // Puts the cursor after the existing text.
        editValue.setSelection(value.length)
        layout.addView(editValue)

        val dialog: MaterialDialog = MaterialDialog.Builder(context)
                .title("$title: ${field.name}")
                .customView(layout, false)
                .negativeText(R.string.close)
                .positiveText(R.string.save)
                .titleColorRes(R.color.black_text)
                .backgroundColorRes(R.color.background_dialog)
                .contentColorRes(R.color.gray_text)
                .positiveColor(context.resources.getColor(R.color.curious_blue))
                .negativeColor(context.resources.getColor(R.color.curious_blue))
                .onPositive { _: MaterialDialog, _: DialogAction ->
                    val fields = form.fields
                    // Writes into the field object already held by form.fields, so the local form
                    // also carries the new value; when fields is null nothing is written and null
                    // is sent.
                    fields?.get(position)?.value = editValue.text.toString()
                    // Only id and fields are set, so the save carries no other form properties.
                    presenter.save(CustomForm(form.id).also { it.fields = fields })
                    EventBusProvider.getInstance().post(CustomFormChangedEvent())
                }
                .build()
        dialog.show()
        // Set after show(), since the dialog window exists only then; keeps the keyboard open and
        // resizes the dialog around it.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    private fun showContent() {
        // The safe call lets layouts without a loading overlay pass.
        parentView.findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
        parentView.findViewById<NestedScrollView>(R.id.scrollView).animate().alpha(1.0f).start()
        parentView.findViewById<LinearLayout>(R.id.bottomSheet).animate().alpha(1.0f).start()
        settingBottomSheet()
    }

    private fun settingBottomSheet() {
        // The sheet must have a BottomSheetBehavior attached, which from() requires.
        val bottomSheetBehavior = BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet))
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The peek card fades three times faster than the slide: offset 0.2 gives alpha
                // 0.4, and from offset 1/3 on it is clamped to 0; the shadow alpha follows the
                // offset directly.
                parentView.findViewById<CardView>(R.id.peek).alpha = if (1 - slideOffset * 3 < 0) 0f else 1 - slideOffset * 3
                parentView.findViewById<View>(R.id.shadowBottomSheet).alpha = slideOffset
            }
        })
        parentView.findViewById<CardView>(R.id.peek).setOnClickListener {
            // While the reload link is visible the peek card does not toggle the sheet.
            if (parentView.findViewById<TextView>(R.id.txtReloadUpdates).visibility != View.VISIBLE) {
                if (BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet)).state == BottomSheetBehavior.STATE_COLLAPSED) {
                    BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet)).state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet)).state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
        parentView.findViewById<TextView>(R.id.txtReloadUpdates).setOnClickListener {
            // The refresh runs only when v implements UpdatesView; the loading visuals below
            // change regardless.
            val updatesView = v as? UpdatesView
            parentView.findViewById<TextView>(R.id.textPeek).visibility = View.GONE
            parentView.findViewById<ProgressBar>(R.id.updatesLoadingIndicator).visibility = View.VISIBLE
            parentView.findViewById<ImageView>(R.id.arrow).visibility = View.INVISIBLE
            updatesView?.refreshUpdates()
        }
    }
}

/*
 * Fills an existing view tree with one subtask's details and runs the bottom sheet that shows its
 * updates, including that sheet's loading and reload states. The constructor tints the updates
 * spinner. setTask binds the fields and status buttons, then fades the content in and sets up the
 * sheet. refreshUpdateUI puts the screen back into its loading look, and finishedLoadUpdates then
 * shows either the peek text and arrow or the reload link. Status clicks and reload taps are
 * handed to the callback and the container rather than handled here.
 */
package com.lanlavex.fieldpulse.ui.views

import android.app.Activity
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.view.UpdatesView
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.Subtask
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserMap
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.utils.extension.SubtaskUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior

class TaskInfoCard(
    private val parentView: View,
    context: Activity,
    private val company: Company,
    private val container: UpdatesView,
    private val onStatusClickListener: ((Status) -> Unit)
) {
    /**
     * Holds the last value passed to finishedLoadUpdates.
     */
    var updatesReady = false

    init {
        parentView.apply {
            // MULTIPLY blends the spinner's drawable with the given colour, tinting it without
            // replacing the drawable.
            findViewById<ProgressBar>(R.id.updatesLoadingIndicator).indeterminateDrawable.setColorFilter(context.resources.getColor(R.color.curious_blue),
                PorterDuff.Mode.MULTIPLY)

            requestLayout()
            invalidate()
        }
    }

    fun setTask(task: Subtask) {
        // Binding comes before showContent, so the fields are filled before the views fade in.
        // Each call also sets the sheet callback and click listeners again, replacing the earlier
        // ones.
        bindTask(task)
        showContent()
    }

    private fun bindTask(task: Subtask) {
        parentView.apply {
            findViewById<EditText>(R.id.txt_task_name).setText(task.title)
            findViewById<EditText>(R.id.txt_task_description).setText(task.description)

            // When the description is null or empty, its row and divider are hidden. Nothing in
            // this method makes them visible again.
            if(task?.description.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.title_description).visibility = View.GONE
                findViewById<View>(R.id.divider3).visibility = View.GONE
            }

            val project = task.project
            val job = task.job

            // A project wins over a job. The service label is the service_record format filled
            // with either the project_record text or the stored main record type. With neither,
            // the link row is hidden and the name is greyed.
            if (project != null) {
                findViewById<TextView>(R.id.service_hint3).text = context.getString(R.string.service_record)
                    .format(context.getString(R.string.project_record))

                findViewById<TextView>(R.id.txt_service_name).text = project.name

            } else if (job != null) {
                findViewById<TextView>(R.id.service_hint3).text = context.getString(R.string.service_record)
                    .format(PreferencesUtils.getInstance().restoreMainRecordType())

                findViewById<TextView>(R.id.txt_service_name).text = job.jobType
            } else {
                findViewById<LinearLayout>(R.id.title_link).visibility = View.GONE
                findViewById<View>(R.id.divider33).visibility = View.GONE
                findViewById<TextView>(R.id.txt_service_name).setTextColor(resources.getColor(R.color.steel))
            }

            val txtTeam = findViewById<EditText>(R.id.txt_team)
            // The assigned users are turned into an id list plus an id-to-user UserMap for the
            // formatter. An empty result is then replaced by the unassigned text.
            txtTeam.setText(
                User.prettyCommaSeparatedList(task.assignedUsers.map { it.id }.toList(),
                    task.assignedUsers.map { it.id to it }.toMap(UserMap()))
            )

            if (TextUtils.isEmpty(txtTeam.text)) {
                txtTeam.setText(R.string.unassigned)
            }

            findViewById<EditText>(R.id.txt_time).setText(SubtaskUtil.formattedDueDate(task, company))

            val btns = listOf(
                findViewById<RadioButton>(R.id.btn_status_new),
                findViewById<RadioButton>(R.id.btn_status_in_progress),
                findViewById<RadioButton>(R.id.btn_status_pending),
                findViewById<RadioButton>(R.id.btn_status_completed),
                findViewById<RadioButton>(R.id.btn_status_canceled)
            )

            // The status index picks a button by its place in btns, so the list order must match
            // the status indexes and the index must be under five. A negative index leaves no
            // button checked.
            if (task.status.index >= 0) {
                btns[task.status.index].isChecked = true
            }
            btns.forEach {
                it.setOnClickListener { view ->
                    // Each status button's tag holds the status index
                    var statusValue = view.tag.toString().toIntOrNull()
                    if (statusValue != null) {
                        onStatusClickListener(Status.getStatusByIndex(statusValue))
                    }
                }
            }
        }

    }

    private fun showContent() {
        parentView.apply {
            // The safe call lets a layout without loadingLayout pass through. The later lookups
            // assume their views exist.
            findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
            findViewById<NestedScrollView>(R.id.scrollView).animate().alpha(1f).start()
            findViewById<LinearLayout>(R.id.bottomSheet).animate().alpha(1f).start()
            settingBottomSheet()
        }
    }

    private fun settingBottomSheet() {
        val sheetBehavior = BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet))
        sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The peek fades three times as fast as the sheet opens. An offset of 0 gives
                // alpha 1, 0.2 gives 0.4, and anything at or above 1/3 is clamped to 0. The
                // shadow's alpha simply follows the offset.
                val openedTransperent = 1 - slideOffset * 3
                parentView.findViewById<CardView>(R.id.peek).alpha = if (openedTransperent < 0) 0f else openedTransperent
                parentView.findViewById<View>(R.id.shadowBottomSheet).alpha = slideOffset
            }
        })

        parentView.findViewById<CardView>(R.id.peek).setOnClickListener {
            // Tapping the peek toggles the sheet only while the reload link is hidden. Any state
            // other than collapsed, such as dragging, leads to collapse.
            if (parentView.findViewById<TextView>(R.id.txtReloadUpdates).visibility != View.VISIBLE) {
                val state = BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet)).state
                if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                    BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet)).state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    BottomSheetBehavior.from(parentView.findViewById<LinearLayout>(R.id.bottomSheet)).state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }

        parentView.findViewById<TextView>(R.id.txtReloadUpdates).setOnClickListener {
            // This swaps the peek text and arrow for the spinner before asking the container to
            // reload, matching the loading look set by refreshUpdateUI.
            parentView.apply {
                findViewById<TextView>(R.id.textPeek).visibility = View.GONE
                findViewById<ProgressBar>(R.id.updatesLoadingIndicator).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.arrow).visibility = View.INVISIBLE;
            }

            container.refreshUpdates()
        }
    }

    fun refreshUpdateUI() {
        parentView.apply {
            findViewById<View>(R.id.loadingLayout)?.visibility = View.VISIBLE
            // Alpha is set to 0 here so that showContent's animation to 1 fades the content back
            // in.
            findViewById<NestedScrollView>(R.id.scrollView).alpha = 0f
            findViewById<LinearLayout>(R.id.bottomSheet).alpha = 0f
            findViewById<TextView>(R.id.textPeek).visibility = View.GONE
            findViewById<ProgressBar>(R.id.updatesLoadingIndicator).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.arrow).visibility = View.INVISIBLE
        }

    }

    fun finishedLoadUpdates(statusLoading: Boolean) {
        // On success the spinner and reload link are hidden, and the arrow and peek text come
        // back. On failure only the spinner goes and the reload link appears, which also blocks
        // the peek toggle until a reload succeeds.
        updatesReady = statusLoading
        if (statusLoading) {
            parentView.apply {
                findViewById<ProgressBar>(R.id.updatesLoadingIndicator).visibility = View.GONE
                findViewById<TextView>(R.id.txtReloadUpdates).visibility = View.GONE
                findViewById<ImageView>(R.id.arrow).visibility = View.VISIBLE;
                findViewById<TextView>(R.id.textPeek).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textPeek).animate().alpha(1f).start()
            }
        } else {
            parentView.apply {
                findViewById<ProgressBar>(R.id.updatesLoadingIndicator).visibility = View.GONE
                findViewById<TextView>(R.id.txtReloadUpdates).visibility = View.VISIBLE
            }
        }
    }
}

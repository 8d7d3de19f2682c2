// The views of activity_send_email as kotlin-android-extensions made them (no plugin for Kotlin 2).
// The ids are those of ActivitySendEmailBinding; the names are those the code uses.
package kotlinx.android.synthetic.main.activity_send_email

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.ui.views.AttachFileLayout

/**
 * Each getter is a new lookup on every read, and it only works once this layout is the Activity's
 * content view.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.content: LinearLayout get() = findViewById(R.id.content)
/**
 * emailFromName, emailFrom, emailTo, cc and subjectLine return plain EditText. Their text is
 * whatever the user typed, because these getters do no parsing or validation.
 */
val Activity.emailFromName: EditText get() = findViewById(R.id.email_from_name)
val Activity.emailFrom: EditText get() = findViewById(R.id.email_from)
val Activity.emailTo: EditText get() = findViewById(R.id.email_to)
val Activity.cc: EditText get() = findViewById(R.id.cc)
val Activity.subjectLine: EditText get() = findViewById(R.id.subject_line)
val Activity.emailBody: EditText get() = findViewById(R.id.email_body)
val Activity.calendarInviteLayout: LinearLayout get() = findViewById(R.id.calendar_invite_layout)
/**
 * switchAttachCalendar is a SwitchMaterial, so its state is read through isChecked.
 * calendarTextLayout is a TextInputLayout, the wrapper that shows hints and errors, and
 * calendarInviteTitle is a separate EditText lookup.
 */
val Activity.switchAttachCalendar: SwitchMaterial get() = findViewById(R.id.switch_attach_calendar)
val Activity.calendarTextLayout: TextInputLayout get() = findViewById(R.id.calendar_text_layout)
val Activity.calendarInviteTitle: EditText get() = findViewById(R.id.calendar_invite_title)
val Activity.button_block: LinearLayout get() = findViewById(R.id.button_block)
/**
 * swms_pdf is typed as the app's AttachFileLayout, so callers reach that class's own API without a
 * cast.
 */
val Activity.swms_pdf: AttachFileLayout get() = findViewById(R.id.swms_pdf)
val Activity.attachFileHint: TextView get() = findViewById(R.id.attachFileHint)
val Activity.attachedListView: LinearLayout get() = findViewById(R.id.attachedListView)
val Activity.attachFile: TextView get() = findViewById(R.id.attachFile)
/**
 * attachFile and uploadFile are both TextViews under different ids. Keep each Kotlin name paired
 * with its own id when editing.
 */
val Activity.uploadFile: TextView get() = findViewById(R.id.upload_file)

// The views of activity_edit_clock_in_out as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.activity_edit_clock_in_out

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.lanlavex.fieldpulse.R

/**
 * Exposes the views of activity_edit_clock_in_out as Activity extension properties: a related-job
 * row, a clock-in block, a clock-out block and a duration block. Each property does a fresh
 * findViewById on every read rather than holding a cached reference. The result is cast to the
 * declared type where it is used, so if the layout binds an id to another widget class, the read
 * throws ClassCastException.
 */
val Activity.txtRelatedJob: AppCompatEditText get() = findViewById(R.id.txtRelatedJob)
val Activity.btnClearService: ImageView get() = findViewById(R.id.btnClearService)
val Activity.jobBlock: LinearLayout get() = findViewById(R.id.jobBlock)
/**
 * This one is snake_case while its clock-out twin, clockOutBlock, is camelCase; each name must
 * match its layout id exactly, whatever its spelling.
 */
val Activity.clock_in_block: LinearLayout get() = findViewById(R.id.clock_in_block)
val Activity.txtClockInTime: AppCompatEditText get() = findViewById(R.id.txtClockInTime)
val Activity.iconClockInLocation: ImageView get() = findViewById(R.id.iconClockInLocation)
val Activity.txtClockInMode: TextView get() = findViewById(R.id.txtClockInMode)
val Activity.txtClockInTitle: EditText get() = findViewById(R.id.txtClockInTitle)
val Activity.txtClockInNotes: EditText get() = findViewById(R.id.txtClockInNotes)
val Activity.clockOutBlock: LinearLayout get() = findViewById(R.id.clockOutBlock)
val Activity.txtClockOutTime: AppCompatEditText get() = findViewById(R.id.txtClockOutTime)
val Activity.iconClockOutLocation: ImageView get() = findViewById(R.id.iconClockOutLocation)
val Activity.txtClockOutMode: TextView get() = findViewById(R.id.txtClockOutMode)
val Activity.txtClockOutTitle: EditText get() = findViewById(R.id.txtClockOutTitle)
val Activity.txtClockOutNotes: EditText get() = findViewById(R.id.txtClockOutNotes)
val Activity.timeLogDurationBlock: LinearLayout get() = findViewById(R.id.timeLogDurationBlock)
val Activity.txtTimeLogDuration: TextView get() = findViewById(R.id.txtTimeLogDuration)

// The views of activity_edit_image as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.activity_edit_image

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.andexert.library.RippleView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.utils.photoeditor.PhotoEditorView

/**
 * Maps the photo-editing layout's views onto Activity properties. They cover the brash and text
 * tools, undo and redo, the brush size and opacity bars, a row of colour swatches, the
 * PhotoEditorView and ripple-wrapped cancel and save buttons. Every getter looks its view up again
 * on each read, so it always reflects the layout currently set, at the cost of a tree search each
 * time.
 */
val Activity.brash: ImageView get() = findViewById(R.id.brash)
/**
 * Many properties here are camelCase over snake_case ids, such as close_brush_setting, color_black
 * and layout_black; renaming either side alone breaks the lookup.
 */
val Activity.closeBrushSetting: ImageView get() = findViewById(R.id.close_brush_setting)
val Activity.closeTextSetting: ImageView get() = findViewById(R.id.close_text_setting)
/**
 * The colours come in pairs: a bare View per colour here, and a FrameLayout with the same colour
 * word further down, each under its own id.
 */
val Activity.colorBlack: View get() = findViewById(R.id.color_black)
val Activity.colorBlue: View get() = findViewById(R.id.color_blue)
val Activity.colorGreen: View get() = findViewById(R.id.color_green)
val Activity.colorPink: View get() = findViewById(R.id.color_pink)
val Activity.colorRed: View get() = findViewById(R.id.color_red)
val Activity.colorWhite: View get() = findViewById(R.id.color_white)
val Activity.colorYellow: View get() = findViewById(R.id.color_yellow)
val Activity.doneText: TextView get() = findViewById(R.id.done_text)
val Activity.layoutBlack: FrameLayout get() = findViewById(R.id.layout_black)
val Activity.layoutBlue: FrameLayout get() = findViewById(R.id.layout_blue)
val Activity.layoutGreen: FrameLayout get() = findViewById(R.id.layout_green)
val Activity.layoutPink: FrameLayout get() = findViewById(R.id.layout_pink)
val Activity.layoutRed: FrameLayout get() = findViewById(R.id.layout_red)
val Activity.layoutWhite: FrameLayout get() = findViewById(R.id.layout_white)
val Activity.layoutYellow: FrameLayout get() = findViewById(R.id.layout_yellow)
val Activity.opacityBar: SeekBar get() = findViewById(R.id.opacityBar)
val Activity.photoEditorView: PhotoEditorView get() = findViewById(R.id.photoEditorView)
val Activity.redo: ImageView get() = findViewById(R.id.redo)
/**
 * These are RippleViews, not Buttons; the test Driver's ripple helper draws the ripple through to
 * its end before the action is expected to run.
 */
val Activity.rippleCancel: RippleView get() = findViewById(R.id.rippleCancel)
val Activity.rippleSave: RippleView get() = findViewById(R.id.rippleSave)
val Activity.seekBarLayout: LinearLayout get() = findViewById(R.id.seekBarLayout)
val Activity.settingBrash: LinearLayout get() = findViewById(R.id.settingBrash)
val Activity.sizeBar: SeekBar get() = findViewById(R.id.sizeBar)
val Activity.text: ImageView get() = findViewById(R.id.text)
val Activity.textLayout: LinearLayout get() = findViewById(R.id.textLayout)
val Activity.txtText: EditText get() = findViewById(R.id.txtText)
val Activity.undo: ImageView get() = findViewById(R.id.undo)

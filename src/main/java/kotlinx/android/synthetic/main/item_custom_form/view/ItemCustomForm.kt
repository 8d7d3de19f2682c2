// The views of item_custom_form as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.item_custom_form.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lanlavex.fieldpulse.R

/**
 * As View extensions these suit an adapter's item view. Each read searches the item's subtree
 * again, so a holder that binds often may keep the results in fields.
 */
val View.txtCustomFormName: TextView get() = findViewById(R.id.txtCustomFormName)
val View.imgStatus: ImageView get() = findViewById(R.id.imgStatus)
val View.txtStatus: TextView get() = findViewById(R.id.txtStatus)
/**
 * statusBlock, imgStatus and txtStatus are fetched independently, and these getters create no link
 * between them. A caller updating the status sets each one it uses.
 */
val View.statusBlock: LinearLayout get() = findViewById(R.id.statusBlock)
val View.relatedEntityLayout: LinearLayout get() = findViewById(R.id.relatedEntityLayout)
val View.txtRelatedEntity: TextView get() = findViewById(R.id.txtRelatedEntity)
val View.txtRelatedEntityValue: TextView get() = findViewById(R.id.txtRelatedEntityValue)
val View.txtCreatedByName: TextView get() = findViewById(R.id.txtCreatedByName)
val View.txtCreatedAt: TextView get() = findViewById(R.id.txtCreatedAt)

package com.lanlavex.fieldpulse.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.lanlavex.fieldpulse.model.File

/** A row that shows a file and keeps the file it shows. */
class AttachFileLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var file: File? = null
}

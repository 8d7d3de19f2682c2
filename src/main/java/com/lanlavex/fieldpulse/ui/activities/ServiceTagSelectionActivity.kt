/*
 * Service-tag version of the generic tag selection screen. It supplies the adapter and tag type,
 * injects its dependencies after the base onCreate, and builds new tags through a colour picker.
 * Callers open it with launch, which starts it for a result under REQUEST_CODE with the given
 * IdList as an extra.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.IdList
import com.lanlavex.fieldpulse.model.ServiceTag
import com.lanlavex.fieldpulse.model.TagResponse
import com.lanlavex.fieldpulse.model.TagType

class ServiceTagSelectionActivity : BaseTagSelectionActivity<ServiceTag>() {
    override val tagsAdapter: ServiceTagListAdapter by lazy { ServiceTagListAdapter(activity) }
    override val tagType = TagType.SERVICE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fieldpulseComponent().tagSelectionScreenComponent()
                .build()
                .inject(this)
    }

    override fun buildNewTag(position: Int) {
        // The new tag takes its title from the current search text and its colour as six hex
        // digits. Masking with 0xFFFFFF drops the alpha, so a pick of 0xFF4D986A becomes
        // "#4D986A".
        ColorPickerDialog(activity, "Please select tag color") { pickColor ->
            createTag(TagResponse(null, title = findViewById<EditText>(R.id.searchEditText).text.toString(), type = TagType.SERVICE.type, color = String.format("#%06X", pickColor and 0xFFFFFF)), position)
        }.show()
    }

    companion object {
        const val REQUEST_CODE = 5487

        @JvmStatic
        fun launch(activity: Activity, customerTags: IdList) {
            val intent = Intent(activity, ServiceTagSelectionActivity::class.java)
            intent.putExtra("tags_argument_base", customerTags)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}

/*
 * Tag picker for invoice items, returning its choice to the caller that launched it for a result.
 * The base selection screen drives the flow and uses this class's adapter, tag type and new-tag
 * builder.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.IdList
import com.lanlavex.fieldpulse.model.ItemTag
import com.lanlavex.fieldpulse.model.TagResponse
import com.lanlavex.fieldpulse.model.TagType

class InvoiceItemTagSelectionActivity : BaseTagSelectionActivity<ItemTag>() {

    /**
     * Lazy, so the adapter is created on first use, when the activity context is already
     * available.
     */
    override val tagsAdapter: ItemTagListAdapter by lazy { ItemTagListAdapter(this.activity) }

    override val tagType = TagType.ITEM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after the base onCreate, so injected members are not ready during the
        // base setup.
        fieldpulseComponent().tagSelectionScreenComponent().build().inject(this)
    }

    override fun buildNewTag(position: Int) {
        // Position indexes the adapter's current list and must be within its bounds.
        val tag = tagsAdapter.tags[position]
        // The tag's id is wrapped as an IdField, so an unsaved tag passes a null id into
        // createTag.
        createTag(TagResponse(IdField(tag.id), tag.title, TagType.ITEM.type), position)
    }

    companion object {

        /**
         * Callers match this code in onActivityResult to pick out the tag selection result.
         */
        const val REQUEST_CODE = 3464

        @Suppress("unused")
        @JvmStatic
        fun launch(activity: Activity, itemTags: IdList) {
            val intent = Intent(activity, InvoiceItemTagSelectionActivity::class.java)
            // The extra key has to match the key that the base selection screen reads the tag ids
            // from.
            intent.putExtra("tags_argument_base", itemTags)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }

    }
}

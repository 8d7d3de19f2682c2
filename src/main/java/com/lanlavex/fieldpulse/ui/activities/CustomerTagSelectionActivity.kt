/*
 * Customer version of the tag selection screen. It fixes the tag type to CUSTOMER, supplies the
 * customer tag adapter, and turns the chosen row into a tag-creation request. launch starts the
 * screen for a result and passes the current tag ids under the tags_argument_base key.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanlavex.fieldpulse.model.CustomerTag
import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.IdList
import com.lanlavex.fieldpulse.model.TagResponse
import com.lanlavex.fieldpulse.model.TagType

class CustomerTagSelectionActivity : BaseTagSelectionActivity<CustomerTag>() {
  override val tagType: TagType = TagType.CUSTOMER

  override val tagsAdapter: CustomerTagListAdapter by lazy { CustomerTagListAdapter(getActivity()) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection runs only after super.onCreate returns.
    fieldpulseComponent().tagSelectionScreenComponent().build().inject(this)
  }

  override fun buildNewTag(position: Int) {
    val tag = tagsAdapter.tags[position]
    // The tag id, which is null for an unsaved tag, is wrapped in IdField and sent together with
    // the row position.
    createTag(TagResponse(IdField(tag.id), tag.title, TagType.CUSTOMER.type), position)
  }

  companion object {
    @JvmStatic fun launch(activity: Activity, customerTags: IdList) {
      val intent: Intent = Intent(activity, CustomerTagSelectionActivity::class.java)
      intent.putExtra("tags_argument_base", customerTags)
      // REQUEST_CODE identifies this screen's result in the caller's onActivityResult.
      activity.startActivityForResult(intent, REQUEST_CODE)
    }

    const val REQUEST_CODE = 3463
  }
}

package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.io.file.ImageFile
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Record

/**
 * Base of the screens that attach files to their record. The screen starts the pickers itself
 * (files 1963, photos 1997, camera 1019 with its output in uri); the picked files go on to
 * EditMultiFileActivity, which uploads them under parentBundle().
 */
abstract class BaseFileUploadActivity : BaseFieldpulseActivity() {

    /** Where the camera writes the photo it takes. */
    protected var uri: Uri? = null

    /** The title the screen gives the photo being taken or picked. */
    protected var type: String? = null

    /** The image file prepared for the photo being picked. */
    protected var temporaryImageFile: ImageFile? = null

    /** The dimmed backdrop behind the open action sheet (dim_view of the screen's layout). */
    protected val mDimView: View get() = findViewById(R.id.dim_view)

    /** The record the uploaded files belong to. */
    abstract fun newFileOwnerRecord(): Record?

    abstract fun parentBundle(): ParentBundle

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        val files = when (requestCode) {
            REQUEST_FILE, REQUEST_PHOTO -> pickedUris(data)
            REQUEST_CAMERA -> listOfNotNull(uri)
            else -> return
        }
        if (files.isNotEmpty()) EditMultiFileActivity.launch(this, ArrayList(files), parentBundle())
    }

    /** One pick comes as the data uri, several as clip data. */
    private fun pickedUris(data: Intent?): List<Uri> {
        val clip = data?.clipData ?: return listOfNotNull(data?.data)
        return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
    }

    companion object {
        const val REQUEST_FILE = 1963
        const val REQUEST_PHOTO = 1997
        const val REQUEST_CAMERA = 1019
    }
}

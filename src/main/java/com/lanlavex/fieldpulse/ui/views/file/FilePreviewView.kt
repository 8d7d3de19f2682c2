/*
 * Builds a preview card for one file chosen by content Uri. It reads the file's display name and
 * loads its bytes into an image or generic file model. It then inflates a layout with an icon or
 * thumbnail, title, extension and size, and opens an edit dialog when tapped. setFile must run
 * before getFileInfoBundle, whose non-null assertions on genericFile would otherwise throw. The
 * inflated view is not attached to parentView here, and removal is left to listenerDelete.
 */
package com.lanlavex.fieldpulse.ui.views.file

import android.app.Activity
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.io.file.ImageFile
import com.lanlavex.fieldpulse.io.util.IOHelper
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.GenericFile
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.UploadFileInfoBundle
import com.lanlavex.fieldpulse.ui.activities.file.InfoImageFileDialog
import org.apache.commons.io.FilenameUtils

class FilePreviewView(val context: Activity,
                      val parentView: ViewGroup,
                      val listenerDelete: (FilePreviewView) -> Unit) {

    var preview: View? = null
    var uri: Uri? = null
    var originalFileSize = 0L
    var genericFile: GenericFile? = null

    private var parentBundle: ParentBundle = ParentBundle.NONE

    /**
     * Packs the current state for upload with id 0. Title and description fall back to empty
     * strings, and the size is the one recorded before any compression.
     */
    fun getFileInfoBundle(): UploadFileInfoBundle = UploadFileInfoBundle(
            0,
            parentBundle,
            "$uri",
            genericFile?.title ?: "",
            genericFile?.description ?: "",
            genericFile!!.mimeType,
            genericFile!!.fileExtension,
            originalFileSize
    )

    fun setFile(uri: Uri, parentBundle: ParentBundle) {
        this.uri = uri
        this.parentBundle = parentBundle
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        // Takes the display name from the first row, or an empty string when there is no cursor,
        // no row or no such column. The cursor is closed inside run before the name is returned.
        val fileOriginalName = if (cursor != null) cursor.run {
            val index = getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val name = if (moveToFirst() && index >= 0) getString(index) ?: "" else ""
            close()
            name
        } else ""
        val fileName = FilenameUtils.getBaseName(fileOriginalName)
        // For "Photo.JPG" this gives base "Photo" and ".JPG". A name without an extension gives
        // just ".".
        val extension = ".%s".format(FilenameUtils.getExtension(fileOriginalName))
        val mimeType = context.contentResolver.getType(uri) ?: ""
        // The extension test is case-sensitive, so ".JPG" or ".PNG" builds a GenericFile rather
        // than an ImageFile.
        genericFile =
            if (extension in arrayOf(".jpg", ".png", ".svg", ".jpeg"))
                // Both branches read the whole content into memory as a byte array.
                ImageFile(IOHelper.fromContentToByteArray(context.contentResolver, uri), fileName, extension, context)
            else
                GenericFile(IOHelper.fromContentToByteArray(context.contentResolver, uri), fileName, extension, mimeType, context)

        // Recorded before compress() runs below, so both the size label and the upload bundle show
        // the length as read.
        originalFileSize = genericFile?.dataLength ?: 0L

        preview = context.layoutInflater.inflate(R.layout.preview_file, parentView, false)
        // Defaults suit a padded, centred icon. The photo branch below switches to crop with no
        // padding.
        preview?.findViewById<ImageView>(R.id.image_view)?.scaleType = ImageView.ScaleType.CENTER_INSIDE
        preview?.findViewById<ImageView>(R.id.image_view)?.setPadding(50, 50, 50, 50)
        genericFile?.let {
            // If a jpg, png or jpeg extension arrives here on a GenericFile, for example from an
            // uppercase name, the cast fails. The catch then falls back to the image icon.
            when (it.fileExtension.lowercase()) {
                "exe", "mp4", "waw" -> preview?.findViewById<ImageView>(R.id.image_view)
                    ?.setImageResource(R.drawable.ic_file_video_duotone)
                "pdf" -> preview?.findViewById<ImageView>(R.id.image_view)
                    ?.setImageResource(R.drawable.ic_file_pdf_duotone)
                "svg" -> preview?.findViewById<ImageView>(R.id.image_view)
                    ?.setImageResource(R.drawable.ic_file_image_duotone)
                "rar", "zip" -> preview?.findViewById<ImageView>(R.id.image_view)
                    ?.setImageResource(R.drawable.ic_file_archive_duotone)
                "jpg", "png", "jpeg" -> try {
                    (it as ImageFile).compress()
                    preview?.findViewById<ImageView>(R.id.image_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
                    preview?.findViewById<ImageView>(R.id.image_view)?.setPadding(0, 0, 0, 0)
                    // Shows the compressed file that ImageFile exposes, not the original Uri.
                    preview?.findViewById<ImageView>(R.id.image_view)?.setImageURI(Uri.fromFile(genericFile?.file))
                    preview?.findViewById<ImageView>(R.id.rotateImageButton)?.visibility = View.VISIBLE
                    // Each tap rotates by -90 degrees and replaces the displayed bitmap.
                    preview?.findViewById<ImageView>(R.id.rotateImageButton)?.setOnClickListener {
                        preview?.findViewById<ImageView>(R.id.image_view)
                            ?.setImageBitmap((genericFile as ImageFile).rotate(-90f))
                    }
                } catch (cce: ClassCastException) {
                    preview?.findViewById<ImageView>(R.id.image_view)
                        ?.setImageResource(R.drawable.ic_file_image_duotone)
                }
                else -> preview?.findViewById<ImageView>(R.id.image_view)?.setImageResource(R.drawable.ic_file_alt_duotone)
            }
            preview?.findViewById<TextView>(R.id.title)?.text = it.title
            preview?.findViewById<TextView>(R.id.extension)?.text = ".${it.fileExtension}"
            preview?.findViewById<TextView>(R.id.size)?.text = File.getSize(originalFileSize)
        }
        // Edits made in the dialog are written into the model, so a later getFileInfoBundle picks
        // up the new title and description.
        preview?.setOnClickListener {
            genericFile?.also { gFile ->
                InfoImageFileDialog(context).also { dialog ->
                    dialog.with(gFile)
                        .onSaveClick { title, description ->
                            gFile.title = title
                            gFile.description = description
                            dialog.dismiss()
                        }
                        .onDeleteClick(false) { infoDialog ->
                            listenerDelete(this)
                            infoDialog.dismiss()
                        }
                        .show()
                }
            }
        }
    }
}

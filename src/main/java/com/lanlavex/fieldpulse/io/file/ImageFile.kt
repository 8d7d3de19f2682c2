package com.lanlavex.fieldpulse.io.file

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.webkit.MimeTypeMap
import com.lanlavex.fieldpulse.model.GenericFile

/**
 * A picture kept in the app's cache, e.g. one picked for upload or an empty one the camera fills.
 */
class ImageFile(content: ByteArray?, title: String, extension: String, context: Context) :
    GenericFile(content, title, extension, mimeTypeOf(extension), context) {

    /** An empty image file named prefix, with extension suffix ("jpg"). */
    constructor(prefix: String, suffix: String, context: Context) : this(null, prefix, suffix, context)

    /**
     * Scales the picture down to at most MAX_SIDE pixels a side and re-encodes it in place. A file
     * that isn't a decodable bitmap (e.g. svg) is left as it is.
     */
    fun compress() {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return
        save(bitmap)
        bitmap.recycle()
    }

    /**
     * Turns the picture by degrees (negative is counterclockwise), saves it and returns it; null
     * when the file isn't a decodable bitmap.
     */
    fun rotate(degrees: Float): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return null
        val rotated = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, true
        )
        if (rotated !== bitmap) bitmap.recycle()
        save(rotated)
        return rotated
    }

    private fun save(bitmap: Bitmap) {
        val format = if (fileExtension.equals("png", ignoreCase = true)) Bitmap.CompressFormat.PNG
        else Bitmap.CompressFormat.JPEG
        file.outputStream().use { bitmap.compress(format, QUALITY, it) }
    }

    companion object {
        private const val MAX_SIDE = 1920
        private const val QUALITY = 85

        private fun mimeTypeOf(extension: String): String =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.removePrefix(".").lowercase())
                ?: "image/*"
    }
}

/*
 * Rotates a bitmap to match an EXIF orientation value. Any other value, flips included, returns
 * the same bitmap.
 */
@file:JvmName("FileExtensions")

package com.lanlavex.fieldpulse.utils.extension

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface

fun Bitmap.rotated(orientation: Int): Bitmap {
    return when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(270f)
        else -> this
    }
}

fun Bitmap.rotateImage(angle: Float) : Bitmap {
    val matrix = Matrix()
    matrix.postRotate(angle)
    // Filtering is on. For 90 and 270 degrees the result's width and height are swapped.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

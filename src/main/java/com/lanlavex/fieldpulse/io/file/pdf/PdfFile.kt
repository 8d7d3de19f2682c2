/*
 * Stamps a bitmap onto one page of the cached PDF by rebuilding the whole document. Each page is
 * rendered to an image through PdfRenderer and drawn into a new PdfDocument page of the same size.
 * The chosen page also gets the bitmap. The new bytes are collected in memory and replace the file
 * only after the document has been written and closed.
 */
package com.lanlavex.fieldpulse.io.file.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.lanlavex.fieldpulse.model.GenericFile
import java.io.ByteArrayOutputStream

/**
 * A PDF document kept in the app's cache, e.g. a generated invoice or form.
 */
class PdfFile(content: ByteArray?, title: String, context: Context) :
    GenericFile(content, title, "pdf", "application/pdf", context) {

    /**
     * Draws bitmap, scaled by scale, with its top left corner at (x, y) points of page (0 is the
     * first page), and rewrites the file. Pages are redrawn as images of twice their size.
     */
    fun addBitmap(bitmap: Bitmap, x: Float, y: Float, scale: Float, page: Int) {
        // The new PDF is built in memory because the renderer is still reading the file it will
        // replace.
        val output = ByteArrayOutputStream()
        val document = PdfDocument()
        try {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    for (index in 0 until renderer.pageCount) {
                        renderer.openPage(index).use { source ->
                            val pageImage = Bitmap.createBitmap(
                                source.width * RENDER_SCALE, source.height * RENDER_SCALE, Bitmap.Config.ARGB_8888
                            )
                            // Each page image starts white instead of transparent before the page
                            // is drawn onto it.
                            pageImage.eraseColor(Color.WHITE)
                            source.render(pageImage, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)

                            // Pages keep their size in points and are numbered from 1. For
                            // example, a 612 by 792 page is rendered as a 1224 by 1584 image and
                            // drawn back scaled into 612 by 792.
                            val target = document.startPage(
                                PdfDocument.PageInfo.Builder(source.width, source.height, index + 1).create()
                            )
                            target.canvas.drawBitmap(pageImage, null, Rect(0, 0, source.width, source.height), null)
                            // When page is outside 0 until pageCount, no page gets the bitmap, and
                            // the file is still rewritten.
                            if (index == page) {
                                // save and restore limit the translate and scale to the bitmap, so
                                // x, y and scale are in page points.
                                target.canvas.save()
                                target.canvas.translate(x, y)
                                target.canvas.scale(scale, scale)
                                target.canvas.drawBitmap(bitmap, 0f, 0f, null)
                                target.canvas.restore()
                            }
                            document.finishPage(target)
                            pageImage.recycle()
                        }
                    }
                }
            }
            document.writeTo(output)
        } finally {
            document.close()
        }
        // Reached only when every step above succeeded; a failure leaves the file's old bytes in
        // place.
        file.writeBytes(output.toByteArray())
    }

    companion object {
        private const val RENDER_SCALE = 2
    }
}

/*
 * Robolectric shadows that stand in for the platform's PDF writing and reading, so a PDF made in a
 * test can be opened again. ShadowPdfDocument keeps only the size of each finished page and writes
 * a minimal PDF of empty pages with those sizes. ShadowPdfRenderer parses those bytes back into a
 * page count and sizes. Each opened ShadowPdfRendererPage then looks up its size in its renderer's
 * shadow by index. Nothing drawn on a page is kept, and rendering leaves the bitmap as it was.
 * ShadowClosingFileDescriptor closes a descriptor by closing a stream over it.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowParcelFileDescriptor
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.util.ReflectionHelpers.callConstructor

/** Reads the pages and their sizes (/MediaBox, in points) from the PDF's bytes. */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    lateinit var renderer: PdfRenderer
    /**
     * One [width, height] pair per page, in document order; empty until the constructor has parsed
     * a file.
     */
    var sizes = listOf<List<Int>>()

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        val box = Regex("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)")
        // ISO_8859_1 maps each byte to one char, so the regexes can scan raw PDF bytes, binary
        // parts included.
        val text = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
        // Each chunk ending at "endobj" is about one object. The \b excludes "/Type /Pages",
        // because "s" continues the word. A page without its own MediaBox takes the file's first
        // MediaBox; with none anywhere, the !! throws. For example, [-10 -10 600.5 800] gives 610
        // by 810, since each number is truncated to Int before subtracting.
        sizes = text.split("endobj").filter { Regex("/Type\\s*/Page\\b").containsMatchIn(it) }.map { page ->
            val (left, bottom, right, top) = (box.find(page) ?: box.find(text))!!.groupValues.drop(1).map { it.toFloat().toInt() }
            listOf(right - left, top - bottom)
        }
    }

    @Implementation
    fun getPageCount() = sizes.size

    /**
     * Building the real Page runs ShadowPdfRendererPage's constructor, which reads sizes[index];
     * an index past the page count throws there.
     */
    @Implementation
    fun openPage(index: Int): PdfRenderer.Page =
        callConstructor(PdfRenderer.Page::class.java, ClassParameter(PdfRenderer::class.java, renderer), ClassParameter(Int::class.java, index))

    @Implementation
    fun close() = Unit
}

/** A page of that size; it renders blank. */
@Implements(PdfRenderer.Page::class)
class ShadowPdfRendererPage {
    private var size = listOf(0, 0)

    @Implementation
    fun __constructor__(renderer: PdfRenderer, index: Int) {
        // The renderer must have been built through ShadowPdfRenderer, or its sizes list is still
        // empty.
        size = Shadow.extract<ShadowPdfRenderer>(renderer).sizes[index]
    }

    @Implementation
    fun getWidth() = size[0]

    @Implementation
    fun getHeight() = size[1]

    @Implementation
    fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) = Unit

    @Implementation
    fun close() = Unit
}

/** Pages are drawn on bitmaps of their size; the PDF written has that many pages of those sizes, without their content. */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    private val pages = mutableListOf<PdfDocument.PageInfo>()

    @Implementation
    fun __constructor__() = Unit

    /**
     * Drawing goes to a fresh ARGB_8888 bitmap of the page's size and is thrown away.
     */
    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page = callConstructor(
        PdfDocument.Page::class.java,
        ClassParameter(Canvas::class.java, Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888))),
        ClassParameter(PdfDocument.PageInfo::class.java, info)
    )

    @Implementation
    fun finishPage(page: PdfDocument.Page) {
        // Only finished pages are written; a page started but never finished is left out.
        pages.add(page.info)
    }

    @Implementation
    fun writeTo(out: OutputStream) {
        // Object 1 is the catalog and object 2 the page tree, so pages start at object 3. With two
        // pages, Kids is [3 0 R 4 0 R] and Count is 2.
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${it + 3} 0 R" }}] /Count ${pages.size} >>") +
            pages.map { "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${it.pageWidth} ${it.pageHeight}] >>" }
        val pdf = StringBuilder("%PDF-1.4\n")
        // Each offset is the builder's length before that object is appended. All the text is
        // ASCII, so this equals the byte offset in the written file.
        val offsets = objects.mapIndexed { i, o -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = pdf.length
        // Each xref entry is a ten-digit offset plus a five-digit generation, 20 bytes with its
        // line end. Entry 0 is the free head, which is why Size is objects + 1.
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n").append(offsets.joinToString("") { "%010d 00000 n \n".format(it) })
        out.write(pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toString().toByteArray(Charsets.ISO_8859_1))
    }

    @Implementation
    fun close() = Unit
}

/** The real close fails on JDK 17: Robolectric moves FileDescriptor.fd by reflection, and java.io is not opened to it. */
@Implements(ParcelFileDescriptor::class)
class ShadowClosingFileDescriptor : ShadowParcelFileDescriptor() {
    @Implementation
    override fun close() = FileInputStream(fileDescriptor).close()
}

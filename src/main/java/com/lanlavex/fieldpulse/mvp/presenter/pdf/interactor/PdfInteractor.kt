/*
 * Declares generating a PDF for a parent bundle as a raw response body, and stamping a signature
 * bitmap onto one page of a PDF file at x and y with a scale.
 */
package com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor

import android.graphics.Bitmap
import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.io.file.pdf.PdfFile
import com.lanlavex.fieldpulse.model.ParentBundle
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody

interface PdfInteractor : Interactor {
    fun generatePdf(bundle: ParentBundle): Single<ResponseBody>
    fun addSignatureToPdf(pdfFile: PdfFile, signatureBitmapPath: Bitmap, x: Float, y: Float, scale: Float, page: Int): Completable
}

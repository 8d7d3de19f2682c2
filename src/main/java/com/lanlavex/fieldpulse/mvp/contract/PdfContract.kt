/*
 * Declares the PDF contract. The presenter builds a PdfFile from a ParentBundle or stamps a
 * signature Bitmap onto a given page at x, y and scale. The view gets the file, a success flag, or
 * raw PDF bytes.
 */
package com.lanlavex.fieldpulse.mvp.contract

import android.graphics.Bitmap
import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.io.file.pdf.PdfFile
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface PdfContract {

    interface GeneratePdfView: View {

        fun onPdfGenerated(file: PdfFile)

        fun onSignatureAdded(isSuccess: Boolean)

        fun onPdfDataReady(data: ByteArray)
    }

    interface GeneratePdfPresenter: Presenter<GeneratePdfView> {

        fun generatePdf(bundle: ParentBundle)

        fun addSignatureToPdf(pdfFile: PdfFile, signatureBitmapPath: Bitmap, x: Float, y: Float, scale: Float, page: Int)
    }
}

/*
 * Presenter that fetches a generated PDF for a ParentBundle and stamps signatures onto a PdfFile
 * through the injected PdfInteractor. Each request is passed to add and brackets its work with the
 * loading dialog; view calls are skipped while no view is attached.
 */
package com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor

import android.graphics.Bitmap

import com.lanlavex.fieldpulse.io.file.pdf.PdfFile
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.contract.PdfContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter

open class BaseGeneratePdfPresenter(private val pdfService: PdfInteractor) :
    BaseDisposablePresenter<PdfContract.GeneratePdfView>(), PdfContract.GeneratePdfPresenter {

    override fun generatePdf(bundle: ParentBundle) {
        view?.showDialogLoading()
        // On failure only the stack trace is printed and the view gets no error callback, though
        // doAfterTerminate still hides the dialog.
        add(
            pdfService
                .generatePdf(bundle)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .subscribe(
                    { onPdfDataReady(it.bytes()) }, { it.printStackTrace() })
        )
    }

    /**
     * Receives the whole response body read into memory; subclasses can override this to handle
     * the bytes before or instead of the view.
     */
    open fun onPdfDataReady(pdfBytes: ByteArray) {
        view?.onPdfDataReady(pdfBytes)
    }

    override fun addSignatureToPdf(
        pdfFile: PdfFile,
        signatureBitmapPath: Bitmap,
        x: Float,
        y: Float,
        scale: Float,
        page: Int
    ) {
        // Any error from the interactor is reported as onSignatureAdded(false) rather than thrown.
        add(
            pdfService
                .addSignatureToPdf(pdfFile, signatureBitmapPath, x, y, scale, page)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .subscribe(
                    { view?.onSignatureAdded(true) }, { view?.onSignatureAdded(false) })
        )
    }
}

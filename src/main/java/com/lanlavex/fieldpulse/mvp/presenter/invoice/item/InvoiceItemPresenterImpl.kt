/*
 * Generates the PDF for one fixed invoice and hands it to the view, optionally saving the invoice
 * first and optionally uploading the PDF as a file attached to that invoice. validateInvoiceState
 * decides whether generation starts now or the view takes over. generateInvoicePdf builds one Rx
 * chain per call: optional save, then PDF request, byte extraction and view callbacks, then
 * optional upload. Each subscription is registered with the base presenter so it can be disposed
 * with it.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.item

import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.FileInfoBundle
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceStatus
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemViewContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor
import com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor.PdfInteractor
import com.lanlavex.fieldpulse.network.api.FileService
import io.reactivex.Single
import okhttp3.ResponseBody

class InvoiceItemPresenterImpl(private val invoice: Invoice,
                                private val invoiceInteractor: InvoiceInteractor,
                                private val pdfService: PdfInteractor,
                                private val fileService: FileService,
                                private val company: Company)
    : BaseDisposablePresenter<InvoiceItemViewContract.InvoiceItemView>(),
        InvoiceItemViewContract.InvoiceItemPresenter {
    /**
     * A draft is not rendered here; the view is asked to show its status-change UI, and generation
     * must be triggered from there. Any other status regenerates the PDF without saving, hands it
     * off for emailing and uploads it.
     */
    override fun validateInvoiceState() {
        if (invoice.status == InvoiceStatus.DRAFT) {
            // Show view for supporting the invoice sending and
            // setting new status for invoice
            view?.showChangeInvoiceStatusView()
            return
        }
        else {
            generateInvoicePdf(InvoiceItemViewContract.InvoiceProcessing.NOTHING,
                    InvoiceItemViewContract.PdfPostAction.EMAIL,
                    InvoiceItemViewContract.FilePostProcess.SAVE,
                    InvoiceItemViewContract.InvoiceItemView.ActionSource.INVOICE)
        }
    }

    /**
     * Errors from any stage are only printed; the empty subscribe handlers keep them from reaching
     * the view, which sees only the dialog closing.
     */
    override fun generateInvoicePdf(processing: InvoiceItemViewContract.InvoiceProcessing,
                                    postAction: InvoiceItemViewContract.PdfPostAction,
                                    filePostProcess: InvoiceItemViewContract.FilePostProcess,
                                    source: InvoiceItemViewContract.InvoiceItemView.ActionSource) {

        // base action
        val baseAction: Single<ResponseBody> =
                pdfService.generatePdf(ParentBundle(Parent.INVOICE, invoice.id))

        val pdf = when (processing) {
            InvoiceItemViewContract.InvoiceProcessing.NOTHING -> {
                // Do nothing with the invoice
                baseAction
            }
            // SAVE changes the shared invoice in place via turnInvoiced with the company's default
            // due date. It only requests the PDF after the save emits, so the PDF is built from
            // the saved state.
            InvoiceItemViewContract.InvoiceProcessing.SAVE -> {
                // Save the invoice
                invoice.apply { turnInvoiced(this@InvoiceItemPresenterImpl.company.defaultDueDate) }
                invoiceInteractor
                        .save(invoice)
                        .flatMap { _ -> baseAction }
            }
        }
                .map { it.bytes() }
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnSuccess { view?.onPdfBytesReady(it, postAction, source) }

        // Generate PDF and save it to the background
        when(filePostProcess) {
            // The loading hooks sit on the PDF stage, so the dialog closes and onPdfBytesReady
            // fires once the bytes arrive, before the upload finishes. The upload uses an empty
            // title if the view is detached.
            InvoiceItemViewContract.FilePostProcess.SAVE -> {
                pdf
                        .flatMap { bytes ->
                            fileService.upload(FileInfoBundle(
                                    null,
                                    bytes,
                                    ParentBundle(Parent.INVOICE, invoice.id),
                                    view?.generatedPdfTitle() ?: "",
                                    "",
                                    "application/pdf",
                                    "pdf"
                            ))
                        }
            }
            InvoiceItemViewContract.FilePostProcess.NOTHING -> {
                // Do nothing with file after generation
                pdf
            }
        }
                .doOnError { it.printStackTrace() }
                .subscribe({}, {})
                .also { add(it) }
    }
}

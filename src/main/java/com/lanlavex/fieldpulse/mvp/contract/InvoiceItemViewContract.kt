/*
 * Contract for producing an invoice PDF: the presenter validates invoice state and generates the
 * PDF under three option enums plus an ActionSource, and the view receives the bytes with a post
 * action and source.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface InvoiceItemViewContract {
    interface InvoiceItemPresenter : Presenter<InvoiceItemView> {
        fun validateInvoiceState()
        fun generateInvoicePdf(
            invoiceProcessing: InvoiceProcessing,
            postAction: PdfPostAction,
            filePostProcess: FilePostProcess,
            source: InvoiceItemView.ActionSource
        )
    }

    interface InvoiceItemView : View {
        enum class ActionSource {
            INVOICE, PDF
        }

        fun onPdfBytesReady(bytes: ByteArray, postAction: PdfPostAction, source: ActionSource)
        fun generatedPdfTitle(): String
        fun showChangeInvoiceStatusView()
    }

    /**
     * NOTHING and SAVE appear in opposite order in FilePostProcess, so code relying on ordinals
     * must not assume the two enums line up.
     */
    enum class InvoiceProcessing {
        NOTHING, SAVE
    }

    enum class FilePostProcess {
        SAVE, NOTHING
    }

    enum class PdfPostAction {
        EMAIL,
        SHARE
    }
}

/*
 * Validates emails composed in the view and sends them through one of three EmailInteractor calls.
 * Each send method reads the composed body from the view and checks the required fields in a fixed
 * order: sender, body, recipient, subject. It stops at the first empty field and shows the
 * matching error. Valid requests show a loading dialog, subscribe to the interactor and report
 * success or a generic error back to the view. Each subscription is registered with the base
 * presenter for disposal.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.main

import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.mvp.contract.EmailSenderContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.EmailInteractor
import io.reactivex.disposables.Disposable

class EmailSenderPresenterImpl(private val interactor: EmailInteractor)
    : BaseDisposablePresenter<EmailSenderContract.EmailSenderView>(),
        EmailSenderContract.EmailSenderPresenter {

    /**
     * The invoice id comes from the view's parent bundle. If the bundle or its id is missing,
     * nothing is sent and no error is shown.
     */
    override fun sendEmailViaFieldPulse(includeSignatureRequest: Boolean, paymentLink: String) {
        val parentBundle = view?.parentBundle()
        val invoiceId = parentBundle?.id
        val emailBody = view?.emailBody()

        if (emailBody != null) {
            if (emailBody.senderEmail.isEmpty()) {
                view?.showError(EmailSenderContract.EmailError.EMPTY_EMAIL_FROM)
                return
            }

            // Only an empty text or recipient fails; a null value passes these two checks. A null
            // subject fails as well as an empty one.
            if (emailBody.emailText?.isEmpty() == true) {
                view?.showError(EmailSenderContract.EmailError.EMPTY_BODY)
                return
            }

            if (emailBody.toAddress?.isEmpty() == true) {
                view?.showError(EmailSenderContract.EmailError.EMPTY_EMAIL_TO)
                return
            }

            if (emailBody.subject.isNullOrEmpty()) {
                view?.showError(EmailSenderContract.EmailError.EMPTY_SUBJECT)
                return
            }
        }

        var disposable: Disposable? = null

        // This point is reached only after validation passes. A null body skips both validation
        // and sending.
        if (invoiceId != null && emailBody != null) {
            view?.showDialogLoading()
            view?.clearErrors()
            when(parentBundle?.parent) {
                Parent.INVOICE -> {
                    if (includeSignatureRequest) {
                        // The signature-request block is appended before the payment block, so
                        // with both enabled the signature button comes first. Null text is treated
                        // as empty.
                        emailBody.emailText = "${emailBody.emailText ?: ""}\n\n<div style=\"text-align: center\"><a href=\"https://esign.example/v2.5/invoice/$invoiceId/pdf/${emailBody.attachmentId}/signature\">\n<button style=\"text-align: center; font-size: 14px; background: #34a964; color: white; padding: 8px 20px; border-radius: 3px; outline: none; border: none;\">Sign and Accept Estimate</button>\n</a></div>"
                    }
                    if (paymentLink.isNotEmpty()) {
                        emailBody.emailText = "${emailBody.emailText ?: ""}\n\n<div style=\"text-align: center\"><a href=\"${paymentLink}\">\n<button style=\"text-align: center; font-size: 14px; background: #34a964; color: white; padding: 8px 20px; border-radius: 3px; outline: none; border: none;\">Pay Invoice By Credit Card</button>\n        </a></div>"
                    }
                    disposable = interactor.sendInvoiceEmail(invoiceId, emailBody)
                            .subscribe({
                                // A false result still closes the dialog but does not report the
                                // email as sent.
                                if (it) {
                                    view?.onEmailSent()
                                }
                                view?.hideDialogLoading()
                            }, {
                                view?.showError()
                                view?.hideDialogLoading()
                                it.printStackTrace()
                            })
                }
                else -> {
                    // Non-invoice parents ignore the signature and payment options and send the
                    // body unchanged.
                    disposable = interactor.sendCustomerTemplateEmail(emailBody)
                            .subscribe({
                                // Any result of 200 or above, for example 201, counts as sent.
                                if(it.result >= 200) {
                                    view?.onEmailSent()
                                }
                                view?.hideDialogLoading()
                            }, {
                                view?.showError()
                                view?.hideDialogLoading()
                                it.printStackTrace()
                            })
                }
            }
        }
        disposable ?.let { add(it) }
    }

    /**
     * Unlike the invoice path, the loading dialog and error clearing are tied to the subscription
     * lifecycle. Any successful emission counts as sent.
     */
    override fun sendHazardCoEmail(includeSignatureRequest: Boolean, paymentLink: String) {
        val emailBody = view?.hazardCoEmailBody()

        if (emailBody != null) {
            // All four fields are checked with plain isEmpty, so they are read as non-null
            // strings.
            if (emailBody.fromEmail.isEmpty()) {
                view?.showError(EmailSenderContract.EmailError.EMPTY_EMAIL_FROM)
                return
            }

            if (emailBody.body.isEmpty()) {
                view?.showError(EmailSenderContract.EmailError.EMPTY_BODY)
                return
            }

            if (emailBody.toEmail.isEmpty()) {
                view?.showError(EmailSenderContract.EmailError.EMPTY_EMAIL_TO)
                return
            }

            if (emailBody.subject.isEmpty()) {
                view?.showError(EmailSenderContract.EmailError.EMPTY_SUBJECT)
                return
            }
        }

        var disposable: Disposable? = null

        if (emailBody != null) {
            disposable = interactor.sendHazardCoEmail(emailBody)
                    .doOnSubscribe {
                        view?.showDialogLoading()
                        view?.clearErrors()
                    }
                    .doAfterTerminate { view?.hideDialogLoading() }
                    .subscribe({
                        view?.onEmailSent()
                    }, {
                        view?.showError()
                        view?.hideDialogLoading()
                        it.printStackTrace()
                    })
        }
        disposable ?.let { add(it) }
    }

}

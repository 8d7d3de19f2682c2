/*
 * Shows a PDF preview of an invoice or estimate, lets the user change the invoice settings and
 * regenerate the PDF, and sends the PDF by email. The companion launchers pack the invoice, file,
 * URL and new-file flag into the intent, and onCreate reads the invoice back before injection and
 * the base setup. The injected presenter is attached in onResume and detached in onDestroy. Saving
 * the invoice leads to onInvoiceSaved, which calls generatePDF, and onPdfGenerated wraps the bytes
 * in a titled PdfFile and shows it. sendEmail picks the backend screen, the device mail chooser or
 * a bottom sheet from the stored SendEmailOption.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import com.afollestad.materialdialogs.MaterialDialog
import com.cocosw.bottomsheet.BottomSheet
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.io.file.pdf.PdfFile
import com.lanlavex.fieldpulse.io.util.FileHelper
import com.lanlavex.fieldpulse.io.util.IntentHelper
import com.lanlavex.fieldpulse.model.AdvancedInvoiceSettings
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.FileParent
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceStatus
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.SendEmailOption
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract
import com.lanlavex.fieldpulse.mvp.model.ParcelableEmailBundle
import com.lanlavex.fieldpulse.ui.activities.payments.InvoiceBundle
import com.lanlavex.fieldpulse.ui.views.FloatingActionButton
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.lanlavex.fieldpulse.utils.Utils
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class InvoicePdfPreviewActivity : PdfPreviewActivity(), InvoiceContract.InvoiceView {

    companion object {
        @JvmStatic
        fun launch(activity: Activity, itemClass: String, invoice: Invoice) {
            val intent = Intent(activity, InvoicePdfPreviewActivity::class.java)
            intent.putExtra("IS_NEW_ARG", true)
            intent.putExtra("ITEM_TYPE", itemClass)
            intent.putExtra("INVOICE_ARG", invoice as Parcelable)
            // Ties the preview to the invoice through its id.
            intent.putExtra("PARENT_BUNDLE", ParentBundle(Parent.INVOICE, invoice.id))
            activity.startActivityForResult(intent, 2342)
        }

        @JvmStatic
        fun launch(activity: Activity, file: File, itemClass: String) {
            val intent = Intent(activity, InvoicePdfPreviewActivity::class.java)
            intent.putExtra("ITEM_TYPE", itemClass)
            intent.putExtra("IS_NEW_ARG", false)
            intent.putExtra("FILE", file as Parcelable)
            activity.startActivityForResult(intent, 2342)
        }

        @JvmStatic
        fun launch(context: Context, file: File, itemClass: String) {
            val intent = Intent(context, InvoicePdfPreviewActivity::class.java)
            intent.putExtra("ITEM_TYPE", itemClass)
            intent.putExtra("IS_NEW_ARG", false)
            intent.putExtra("FILE", file as Parcelable)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launch(activity: Activity, isNewFile: Boolean, file: File, itemClass: String, invoice: Invoice) {
            val intent = Intent(activity, InvoicePdfPreviewActivity::class.java)
            intent.putExtra("ITEM_TYPE", itemClass)
            intent.putExtra("IS_NEW_ARG", isNewFile)
            intent.putExtra("FILE", file as Parcelable)
            intent.putExtra("INVOICE_ARG", invoice as Parcelable)
            activity.startActivityForResult(intent, 2342)

        }

        @JvmStatic
        fun launch(activity: Activity, url: String) {
            val intent = Intent(activity, InvoicePdfPreviewActivity::class.java)
            intent.putExtra("IS_NEW_ARG", false)
            intent.putExtra("URL", url)
            activity.startActivityForResult(intent, 2342)
        }
    }

    /**
     * Set only when a new file is previewed for an invoice, or when the settings screen returns a
     * result. It stays null otherwise.
     */
    private var invoiceSettings: AdvancedInvoiceSettings? = null

    @Inject
    lateinit var company: Company

    public var invoice: Invoice? = null

    @Inject
    lateinit var invoicePresenter: InvoiceContract.InvoicePresenter

    override fun launchClass(): Class<*> {
        return InvoicePdfPreviewActivity::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before injection and super.onCreate, so invoice is already set while the base
        // activity sets itself up.
        invoice = intent?.getParcelableExtra<Invoice>("INVOICE_ARG")

        // Injection must come before any use of company or invoicePresenter.
        fieldpulseComponent().invoicePdfPreviewScreenComponentBuilder().build().inject(this)

        super.onCreate(savedInstanceState)

        // Existing files keep null settings, so the settings screen opens with no preset values.
        invoiceSettings = if (invoice != null && isNewFile) invoice!!.invoiceSettings else null

        // Hides the email-PDF button for files whose parent is not an invoice. With no file, or a
        // file with no parent, the button stays visible.
        if (file != null && file!!.parent != null) {
            val parent = if (file != null) Utils.parent(file!!) else null
            if (parent !== FileParent.INVOICE) {
                findViewById<FloatingActionButton>(R.id.action_generate_email_pdf).visibility = android.view.View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The isAttached guard stops a repeated onResume from attaching the presenter twice and
        // loading the invoice again.
        if (!invoicePresenter.isAttached) {
            invoicePresenter.attach(this)

            // When the screen was opened from a file alone, the invoice is loaded by the file's
            // parent id, and the result arrives in onInvoiceReady.
            if (invoice == null) {
                file?.let {
                    val parent = it.parent
                    if (parent != null && Utils.parent(it) == FileParent.INVOICE) {
                        invoicePresenter.load(parent)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        invoicePresenter.detach()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The settings screen returns the new settings. They are copied onto the invoice, and the
        // invoice is saved so the PDF is rebuilt with them.
        if (resultCode == RESULT_OK && requestCode == AdvancedInvoiceSettingsActivity.REQUEST_CODE) {

            invoiceSettings = data?.getSerializableExtra("invoice_settings") as AdvancedInvoiceSettings
            invoice?.invoiceSettings = invoiceSettings

            // reload pdf file
            saveInvoiceAndGeneratePdf()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The base class still receives every item, so its own menu actions keep working.
            R.id.menu_preview_settings -> onClickPreviewSettings()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun updateMenu() {
        // Edit mode covers a new file or a signature being added. It shows settings and save, and
        // hides edit.
        val isEditMode = isNewFile || isAddingSignature

        if (invoice != null) {
            menu?.findItem(R.id.menu_preview_settings)?.isVisible = isEditMode
        }
        menu?.findItem(R.id.action_edit)?.isVisible = !isEditMode
        // Without a stored file there is nothing to edit, so the edit item is hidden even outside
        // edit mode.
        if (file == null) {
            menu.findItem(R.id.action_edit).isVisible = false
        }
        menu?.findItem(R.id.action_save)?.isVisible = isEditMode
        super.updateMenu()
    }

    private fun onClickPreviewSettings() {
        if (invoice != null) {
            AdvancedInvoiceSettingsActivity.launch(getActivity(), invoiceSettings)
        }

        // The add button collapses even when there is no invoice and nothing opens.
        mAddButton.collapse()
    }

    private fun saveInvoiceAndGeneratePdf() {
        // Starts the chain save, then onInvoiceSaved, then generatePDF, then onPdfGenerated. With
        // no invoice nothing happens and the PDF is not rebuilt.
        invoice?.let { invoicePresenter.save(it) }
    }

    override fun onPdfGenerated(pdfData: ByteArray?) {
        val activity = getActivity()

        val relJob = invoice?.relatedJob
        val title = FileHelper.titleFromInvoiceStatus(invoice?.status, activity)
        // If the title helper returns "Estimate", invoiceId is 17 and the related job's type is
        // "Repair", the result is "Estimate #17 for Repair". Without a job it is "Estimate #17".
        val fullTitle = "${title} #${invoice?.invoiceId}${if (relJob != null) " for ${relJob.jobType}" else ""}"
        pdfFile = PdfFile(pdfData, fullTitle, baseContext)
        showPdfFile()
    }

    override fun onInvoiceReady(invoice: Invoice) {
        // Only caches the loaded invoice, so sendEmail and the title can use it. No PDF is
        // generated here.
        this.invoice = invoice
    }

    override fun onInvoiceSaved(invoice: Invoice) {
        // The saved copy replaces the local one before regenerating, so the PDF reflects what the
        // server stored.
        this.invoice = invoice

        generatePDF()
    }

    /**
     * Content loading has no indicator on this screen. Only the dialog loader is used.
     */
    override fun showContentLoading() {

    }

    override fun hideContentLoading() {

    }

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        dialogLoading?.dismiss()
    }

    override fun showError(message: String?) {
        // The presenter's message is ignored and a fixed text is shown. "Try again" repeats the
        // whole save-and-generate chain.
        MaterialDialog.Builder(getActivity())
                .content("Sorry, error occurred during PDF generation. Please, check your connectivity and try again later.")
                .positiveText("Try again")
                .onPositive { materialDialog, dialogAction -> saveInvoiceAndGeneratePdf() }
                .dismissListener { dialogInterface -> dialogInterface.dismiss() }
                .show()
    }

    override fun sendEmail() {
        val customer = invoice?.relatedCustomer

        val toEmail: String? = customer?.email
        val file = this@InvoicePdfPreviewActivity.file
        val filePath: Uri? = this@InvoicePdfPreviewActivity.pdfFile?.generateContentUri(applicationContext, "com.lanlavex.fieldpulse")

        // Estimates use the company's estimate message and other statuses use the invoice message.
        // With no invoice the subject is empty.
        val defSubject = if (invoice != null) {if (invoice?.status == InvoiceStatus.ESTIMATE) company.defaultEstimateMessage else company.defaultInvoiceMessage} else ""
        val user = PreferencesUtils.getInstance().restoreUser()
        var fromName = if (user != null) user.fullName else ""
        val fromEmail = if (user != null) user.email else ""

        // Only invoice-owned files use the company's email preferences. Every other file falls
        // through to sendDefaultEmail.
        val parent = Utils.parent(file)
        if (parent != null && parent === FileParent.INVOICE) {
            val prefs = company.emailPrefs()

            // For each of these three methods, CUSTOM takes the stored preference value and any
            // other value falls back to the logged-in user's name or email.
            val nameMethod = Company.MethodValue.of(prefs["default_from_name_method"])
            val addrMethod = Company.MethodValue.of(prefs["default_from_address_method"])
            val ccMethod = Company.MethodValue.of(prefs["default_cc_address_method"])

            val defaultFromAddress = if (addrMethod === Company.MethodValue.CUSTOM) prefs["default_from_address"] else fromEmail
            if (nameMethod === Company.MethodValue.CUSTOM) {
                fromName = prefs["default_from_name"]
            }

            // Unless a custom CC is set, the sender's own address is copied.
            val ccAddress = if (ccMethod === Company.MethodValue.CUSTOM) prefs["default_cc_address"] else fromEmail
            // A customer email wins, and the company default recipient is used only when the
            // customer has none.
            val toAddresses = if (toEmail == null) prefs["default_to_address"] else toEmail

            // An empty or missing recipient string gives an empty array rather than calling
            // Utils.emails.
            val toArray = if (toAddresses == null || toAddresses.isEmpty()) arrayOf<String>() else Utils.emails(toAddresses)

            // Without an invoice the parent id is empty. The last pair links the stored file id,
            // or an empty string, with the PDF title used for the attachment.
            val emailBundle = ParcelableEmailBundle(
                    ParentBundle(Parent.INVOICE, if (invoice != null) invoice?.id else ""),
                    defaultFromAddress,
                    fromName, toArray,
                    pdfFile?.title ?: "",
                    defSubject,
                    ccAddress,
                    Pair(file?.id ?: "", pdfFile!!.title))

            val method = PreferencesUtils.getInstance().restoreSendEmailOption()

            val invoiceId = invoice?.id
            // A missing invoice or unpaid amount is sent as 0.0.
            val totalPayments = invoice?.amountUnpaid ?: 0.0
            val fullName = if (customer != null) customer.presentationName else ""
            val email = toEmail ?: ""

            // A stored choice skips the question. BACKEND opens the send screen only when the
            // invoice has an id, and MOBILE opens the system mail chooser with the PDF attached.
            if (method !== SendEmailOption.UNKNOWN) {
                if (method === SendEmailOption.BACKEND) {
                    if (invoiceId != null) {
                        val bundle = InvoiceBundle(invoiceId, totalPayments, fullName, email)
                        SendInvoiceEmailActivity.launch(this, bundle, emailBundle, true, null, null)
                    }
                } else if (method === SendEmailOption.MOBILE) {
                    val emailIntent = IntentHelper.makeMailSendTo(toArray, pdfFile!!.title, defSubject, filePath)
                    startActivity(Intent.createChooser(emailIntent, getString(R.string.send_pdf)))
                }
            } else {
                // With no stored choice the user picks a route from a bottom sheet, and either
                // pick then asks whether to remember it.
                BottomSheet.Builder(this@InvoicePdfPreviewActivity, R.style.BottomSheet).sheet(R.menu.choose_send_pdf).listener({ dialog, which ->
                    when (which) {
                        R.id.send_backend -> {
                            showRememberMyChoiceDialog({
                                if (invoiceId != null) {
                                    val bundle = InvoiceBundle(invoiceId, totalPayments, fullName, email)
                                    SendInvoiceEmailActivity.launch(this, bundle, emailBundle, true)
                                }
                            }, { PreferencesUtils.getInstance().saveSendEmailOption(SendEmailOption.BACKEND) })
                            dialog.dismiss()
                        }
                        R.id.send_email -> showRememberMyChoiceDialog( {
                            val emailIntent = IntentHelper.makeMailSendTo(toArray, pdfFile!!.title, defSubject, filePath)
                            startActivity(Intent.createChooser(emailIntent, getString(R.string.send_pdf)))
                        }, { PreferencesUtils.getInstance().saveSendEmailOption(SendEmailOption.MOBILE) })
                    }
                }).show()

            }

        } else {
            sendDefaultEmail()
        }

    }

    /**
     * Fallback for files not owned by an invoice. It addresses only the customer's email, ignores
     * the company email preferences and never asks for a send method.
     */
    private fun sendDefaultEmail() {
        val customer = invoice?.relatedCustomer
        val filePath: Uri? = pdfFile?.generateContentUri(applicationContext, "com.lanlavex.fieldpulse")


        // Unlike sendEmail there is no null-invoice check here, so a missing invoice gets the
        // default invoice message.
        val defSubject = if (invoice?.status === InvoiceStatus.ESTIMATE) company.defaultEstimateMessage else company.defaultInvoiceMessage

        val emailIntent = IntentHelper.makeMailSendTo(Utils.emails(customer?.email), pdfFile!!.title, defSubject, filePath)
        startActivity(Intent.createChooser(emailIntent, getString(R.string.send_pdf)))

    }

    // "YES" runs the action and remembers the choice, "NO" only runs the action
    private fun showRememberMyChoiceDialog(action: () -> Unit, actionSave: () -> Unit) {
        // In the YES branch the action runs before the choice is saved.
        MessageDialog(this).setQuery("Remember this choice?", "YES", "NO", {
            action()
            actionSave()

        }, {
            action()

        }).show()
    }

}

/*
 * Shows a custom form as a PDF preview and lets the user email it. Injection runs before the base
 * setup. Each resume attaches the presenter if it is detached and loads the form by the parent
 * bundle id. onPdfGenerated stores the bytes and reloads the form, so showCustomForm wraps them in
 * a titled PdfFile and displays it. sendEmail picks sender, recipient and CC from the company
 * email preferences, then routes to SendEmailActivity or a system chooser. It uses a remembered
 * choice or asks the user.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cocosw.bottomsheet.BottomSheet
import com.lanlavex.fieldpulse.io.file.pdf.PdfFile
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.CustomForm
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.SendEmailOption
import com.lanlavex.fieldpulse.model.util.IntentHelper
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.model.ParcelableEmailBundle
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.CustomFormPresenter
import com.lanlavex.fieldpulse.mvp.view.customform.CustomFormView
import com.lanlavex.fieldpulse.mvp.view.customform.EmptyCustomFormViewDelegate
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.lanlavex.fieldpulse.utils.CustomFormUtil
import com.lanlavex.fieldpulse.utils.Utils
import javax.inject.Inject

class CustomFormPdfPreviewActivity : PdfPreviewActivity(), CustomFormView {

    /**
     * Set only by showCustomForm; until the presenter delivers a form, sendEmail finds no customer
     * here and falls back to company defaults.
     */
    private var customForm: CustomForm? = null
    @Inject
    lateinit var customFormPresenter: CustomFormPresenter

    @Inject
    lateinit var company: Company

    /**
     * List-oriented CustomFormView callbacks are forwarded to this delegate instead of being
     * handled by the preview screen.
     */
    private val emptyCustomFormViewDelegate = EmptyCustomFormViewDelegate()
    /**
     * Starts empty; if showCustomForm runs before onPdfGenerated, the PdfFile is built from zero
     * bytes.
     */
    private var pdfData = ByteArray(0)


    override fun onCreate(savedInstanceState: Bundle?) {

        // Injected fields are set before super.onCreate, so base-class setup that reaches this
        // class's overrides finds the presenter and company ready.
        fieldpulseComponent().customFormPdfPreviewScreenComponentBuilder().build().inject(this)
        super.onCreate(savedInstanceState)


    }

    override fun onResume() {
        super.onResume()
        // The attach guard keeps repeated resumes from attaching twice or reloading; a null bundle
        // id attaches without loading.
        if(!customFormPresenter.isAttached){
            customFormPresenter.attach(this)
            parentBundle?.id?.let { customFormPresenter.load(it) }
        }
    }

    /**
     * Save shows and edit hides for a new file or while adding a signature; the settings item is
     * toggled only when the bundle id is an empty string, and a null id leaves it untouched.
     */
    override fun updateMenu() {
        parentBundle?.id?.let {
            if (it.isEmpty()) {
                menu?.findItem(com.lanlavex.fieldpulse.R.id.menu_preview_settings)?.isVisible = isNewFile || isAddingSignature
            }
        }
        menu?.findItem(com.lanlavex.fieldpulse.R.id.action_edit)?.isVisible = !(isNewFile || isAddingSignature)
        menu?.findItem(com.lanlavex.fieldpulse.R.id.action_save)?.isVisible = isNewFile || isAddingSignature
        super.updateMenu()
    }

    override fun onDestroy() {
        customFormPresenter.detach()
        super.onDestroy()
    }

    override fun launchClass(): Class<*> = CustomFormPdfPreviewActivity::class.java

    override fun customFormsCount() = emptyCustomFormViewDelegate.customFormsCount()

    override fun hideContentLoading() = emptyCustomFormViewDelegate.hideContentLoading()


    override fun noDataMessage(visible:Boolean) = emptyCustomFormViewDelegate.noDataMessage(visible)


    override fun onCustomFormsReceived(forms: MutableList<CustomForm>)
            = emptyCustomFormViewDelegate.onCustomFormsReceived(forms)

    override fun refresh() = emptyCustomFormViewDelegate.refresh()

    override fun showContentLoading() = emptyCustomFormViewDelegate.showContentLoading()

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        dialogLoading?.let { if (it.isShowing) it.dismiss() }
    }

    override fun sendEmail() {
        // The first non-null wins: job customer, then project customer, then invoice customer,
        // then the form's own customer.
        val customer: Customer? =  customForm?.job?.relatedCustomer ?: customForm?.project?.customer ?: customForm?.invoice?.relatedCustomer ?: customForm?.customer

        val uri = pdfFile.generateContentUri(applicationContext, "com.lanlavex.fieldpulse")

        var defaultTo: String? = customer?.email
        val user = PreferencesUtils.getInstance().restoreUser()
        val user_name = user?.fullName ?: ""
        val user_email = user?.email ?: ""



        // The chooser intent is addressed only to the customer email and does not use the company
        // preferences below.
        val intent = IntentHelper.makeMailSendTo(Utils.emails(customer?.email), pdfFile.title, "", uri)

        if(company!=null) {
            val company_info = company.emailPrefs()
            // For each setting, CUSTOM takes the company value and anything else takes the
            // signed-in user's. For example, a non-CUSTOM cc method makes the CC the user's own
            // email.
            val from_name_method = Company.MethodValue.of(company_info["default_from_name_method"])
            val from_address_method = Company.MethodValue.of((company_info["default_from_address_method"]))
            val cc_method = Company.MethodValue.of(company_info["default_cc_address_method"])


            val from_address = when (from_address_method) {
                Company.MethodValue.CUSTOM -> company_info["default_from_address"]
                else -> user_email
            }
            val from_name = when (from_name_method) {
                Company.MethodValue.CUSTOM -> company_info["default_from_name"]
                else -> user_name
            }
            val cc = when (cc_method) {
                Company.MethodValue.CUSTOM -> company_info["default_cc_address"]
                else -> user_email
            }

            // Only a null customer email is replaced by the company default; an empty email stays
            // and yields an empty recipient array on the next line.
            if (defaultTo == null)
                defaultTo = company_info["default_to_address"]

            val default_to = if(!defaultTo.isNullOrEmpty()) Utils.emails(defaultTo) else emptyArray()

            val subject: String = pdfFile?.title ?: ""
            val message: String? = ""

            // Uses the launch parent bundle, else the existing form's bundle; the attachment pair
            // holds the file id, or an empty string, with the PDF title.
            val bundle = ParcelableEmailBundle(parentBundle
                    ?: formBundle, from_address, from_name, default_to, subject, message, cc, Pair(file?.id ?: "", pdfFile.title))

            // A saved BACKEND opens SendEmailActivity and MOBILE opens the chooser; only UNKNOWN
            // shows the bottom sheet, so the choice is asked until remembered.
            val option = PreferencesUtils.getInstance().restoreSendEmailOption()
            if (option != SendEmailOption.UNKNOWN) {
                if (option == SendEmailOption.BACKEND) {
                    SendEmailActivity.launch(this, bundle)
                } else if (option == SendEmailOption.MOBILE) {
                    startActivity(Intent.createChooser(intent, getString(com.lanlavex.fieldpulse.R.string.send_pdf)))
                }
            } else {
                BottomSheet.Builder(activity, com.lanlavex.fieldpulse.R.style.BottomSheet)
                        .sheet(com.lanlavex.fieldpulse.R.menu.choose_send_pdf)
                        .listener({ dialog, which ->
                            when (which) {
                                // The sheet is dismissed before the remember prompt opens; the
                                // backend send runs whether the user answers yes or no.
                                com.lanlavex.fieldpulse.R.id.send_backend -> {
                                    dialog.dismiss()
                                    showRememberMyChoiceDialog(
                                            actionAfter = { SendEmailActivity.launch(activity!!, bundle) },
                                            actionSave = { sendEmailSaveBackend() }
                                    )

                                }
                                // Same flow for the device mail app, here dismissing the sheet
                                // after the prompt is shown.
                                com.lanlavex.fieldpulse.R.id.send_email -> {
                                    showRememberMyChoiceDialog(
                                            actionAfter = { startActivity(Intent.createChooser(intent, getString(com.lanlavex.fieldpulse.R.string.send_pdf))) },
                                            actionSave = { sendEmailSaveEmail() }
                                    )
                                    dialog.dismiss()
                                }

                            }
                        }).show()
            }
        }else {
            startActivity(Intent.createChooser(intent, getString(com.lanlavex.fieldpulse.R.string.send_pdf)))
        }
    }

    private fun sendEmailSaveBackend() = PreferencesUtils.getInstance().saveSendEmailOption(SendEmailOption.BACKEND)

    private fun sendEmailSaveEmail() = PreferencesUtils.getInstance().saveSendEmailOption(SendEmailOption.MOBILE)

    /**
     * Yes runs the action and then saves the choice; No runs the action without saving.
     */
    private fun showRememberMyChoiceDialog(actionAfter: () -> Unit, actionSave: () -> Unit) {
        MessageDialog(activity!!).setQuery(getString(com.lanlavex.fieldpulse.R.string.remember_this_choice),
                getString(com.lanlavex.fieldpulse.R.string.yes).toUpperCase(),
                getString(com.lanlavex.fieldpulse.R.string.no).toUpperCase(),
                { actionAfter.invoke(); actionSave.invoke() },
                { actionAfter.invoke() }
        ).show()
    }

    override fun showCustomForm(form: CustomForm) {
        this.customForm = form
        form?.let {
            // The suffix is added only when the form has a parent. For example, name Inspection,
            // cuid 12 and no parent give the title "Inspection #12 " with a trailing space.
            val forFormat = if (parentBundle.parent != Parent.NONE
            ) "for ${customForm?.let { CustomFormUtil.relatedEntityValue(it)}}"
            else ""
            val pdfTitle = "${customForm?.name} #${customForm?.cuid} $forFormat"
            pdfFile = PdfFile(pdfData, pdfTitle, baseContext)
            showPdfFile()
        }
    }

    override fun showError(error: AppError) {
    }

    override fun showError(message: String?) {
    }

    // Parent bundle of the form when an existing form file is opened
    private val formBundle by lazy {
        // Falls back to ParentBundle.NONE when the extra is absent or not a ParentBundle.
        intent?.getSerializableExtra("FORM_PARENT_BUNDLE")as? ParentBundle ?: ParentBundle.NONE
    }

    /**
     * Null bytes become an empty array. The reload makes the presenter call showCustomForm again,
     * which rebuilds the PdfFile around these bytes.
     */
    override fun onPdfGenerated(pdfData: ByteArray?) {
        this.pdfData = pdfData ?: ByteArray(0)
        parentBundle.id?.let { customFormPresenter.load(it) }
    }

    companion object {

        /**
         * Opens a new form with IS_NEW_ARG true and the bundle under PARENT_BUNDLE. Both launchers
         * use request code 2342, so a caller cannot tell them apart by code.
         */
        @JvmStatic
        fun launch(activity: Activity, parentBundle: ParentBundle) {
            val i = Intent(activity, CustomFormPdfPreviewActivity::class.java)
            i.putExtra("PARENT_BUNDLE", parentBundle)
            i.putExtra("IS_NEW_ARG", true)
            activity.startActivityForResult(i, 2342)

        }

        /**
         * Opens an existing file, so IS_NEW_ARG is false. The bundle goes under
         * FORM_PARENT_BUNDLE, which formBundle reads, and no PARENT_BUNDLE extra is set.
         */
        @JvmStatic
        fun launch(activity: Activity, file: File, itemClass: String, parentBundle: ParentBundle) {
            val i = Intent(activity, CustomFormPdfPreviewActivity::class.java)
            i.putExtra("ITEM_TYPE", itemClass)
            i.putExtra("IS_NEW_ARG", false)
            i.putExtra("FILE", file)
            i.putExtra("FORM_PARENT_BUNDLE", parentBundle)
            activity.startActivityForResult(i, 2342)
        }
    }


}

/*
 * Lets the user edit and send an email in one of two modes: an EmailBundle from EMAIL_CONTENT (an
 * invoice or other parent sent through FieldPulse) or a HazardCoEmailBody from
 * HAZARDCO_EMAIL_BODY. onCreate fills the form from whichever extra is present and finishes when
 * neither is. onResume attaches the three presenters and asks FileListPresenter once for the
 * parent's files, which come back through renderFileList. Attachments change through uploads, the
 * attach dialog and per-row delete buttons, all kept in the shared attachments list. On send, the
 * presenter is called and the email body is built from the current fields.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.CustomerTemplateEmailBody
import com.lanlavex.fieldpulse.model.EmailBody
import com.lanlavex.fieldpulse.model.EmailBundle
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.FileInfoBundle
import com.lanlavex.fieldpulse.model.FileList
import com.lanlavex.fieldpulse.model.InvoiceEmailBody
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Recipient
import com.lanlavex.fieldpulse.mvp.contract.EmailSenderContract
import com.lanlavex.fieldpulse.mvp.contract.FileContract
import com.lanlavex.fieldpulse.mvp.model.HazardCoEmailBody
import com.lanlavex.fieldpulse.mvp.model.ParcelableEmailBundle
import com.lanlavex.fieldpulse.mvp.model.events.InvoiceChangeEvent
import com.lanlavex.fieldpulse.mvp.presenter.file.FileListPresenter
import com.lanlavex.fieldpulse.mvp.view.file.FileListView
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.views.AttachFileLayout
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.lanlavex.fieldpulse.ui.views.dialog.AttachFileDialog
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.lanlavex.fieldpulse.utils.FileUtil
import com.lanlavex.fieldpulse.utils.PermissionHelper
import com.lanlavex.fieldpulse.utils.Utils
import kotlinx.android.synthetic.main.activity_send_email.*
import javax.inject.Inject

/**
 * Acts as the view for both the email sender presenter and the file list presenter, so file
 * callbacks and send callbacks land on the same instance.
 */
open class SendEmailActivity : BaseFieldpulseActivity(), EmailSenderContract.EmailSenderView,
    FileListView {

    /**
     * Files chosen to go with the email; their ids become the attachment ids in emailBody() and
     * the dialog edits this same list.
     */
    private val attachments: MutableList<File> = mutableListOf()
    /**
     * All files known for the parent, from the loaded list plus uploads, offered as choices in
     * AttachFileDialog.
     */
    private val files: MutableList<File> = mutableListOf()

    /**
     * Set only by renderFileList, so onResume keeps asking for the list until one has arrived.
     */
    private var filesLoaded = false

    @Inject
    lateinit var filePresenter: FileContract.FilePresenter

    /**
     * Falls back to the nullEmailBundle sentinel, and every mode check compares against that
     * sentinel rather than against null.
     */
    private val emailData: ParcelableEmailBundle
        by lazy {
            intent?.getParcelableExtra(EMAIL_CONTENT) ?: ParcelableEmailBundle.nullEmailBundle
        }

    private val hazardCoEmailBody: HazardCoEmailBody?
        by lazy {
            intent?.getParcelableExtra<HazardCoEmailBody>(HAZARDCO_EMAIL_BODY)
        }

    @Inject
    lateinit var presenter: EmailSenderContract.EmailSenderPresenter

    @Inject
    lateinit var fileListPresenter: FileListPresenter

    /**
     * The flag is stored with putExtra(Boolean), so it comes back boxed; a missing extra or a
     * non-Boolean value yields false.
     */
    private val isAttachCalendarInvite: Boolean by lazy {
        intent?.getSerializableExtra(ATTACH_CALENDAR) as? Boolean ?: false
    }

    /**
     * Each validation error is shown on its own field; other error values have no visible effect.
     */
    override fun showError(error: EmailSenderContract.EmailError) =
        when (error) {
            EmailSenderContract.EmailError.EMPTY_EMAIL_TO -> {
                emailTo.error = "Email to is required"
            }
            EmailSenderContract.EmailError.EMPTY_EMAIL_FROM -> {
                emailFrom.error = "Email from is required"
            }
            EmailSenderContract.EmailError.EMPTY_SUBJECT -> {
                subjectLine.error = "Subject is required"
            }
            EmailSenderContract.EmailError.EMPTY_BODY -> {
                emailBody.error = "Email body is required"
            }
            else -> {
            }
        }

    override fun clear() {
    }

    override fun clearErrors() {
        emailBody.error = null
        emailTo.error = null
        emailFrom.error = null
    }

    companion object {
        const val EMAIL_CONTENT = "email_content"
        const val HAZARDCO_EMAIL_BODY = "hazardco_email_body"
        const val ATTACH_CALENDAR = "isAttachCalendarInvite"
        const val FILE_LIBRARY_REQUEST_CODE = 1963
        private const val FILE_UPLOAD_MAX_SIZE_IN_MEGABYTES: Int = 5

        /**
         * Starts the FieldPulse mode; the calendar flag only shows the calendar invite section.
         */
        @JvmStatic
        fun launch(
            context: Context,
            bundle: ParcelableEmailBundle,
            isAttachCalendarInvite: Boolean = false
        ): Unit {
            val intent = Intent(context, SendEmailActivity::class.java).apply {
                putExtra(EMAIL_CONTENT, bundle)
                putExtra(ATTACH_CALENDAR, isAttachCalendarInvite)
            }
            context.startActivity(intent)
        }

        /**
         * Starts the HazardCo mode with no EMAIL_CONTENT extra, so emailData falls back to the
         * sentinel.
         */
        @JvmStatic
        fun launch(
            context: Context,
            body: HazardCoEmailBody,
            isAttachCalendarInvite: Boolean = false
        ): Unit {
            val intent = Intent(context, SendEmailActivity::class.java).apply {
                putExtra(HAZARDCO_EMAIL_BODY, body)
                putExtra(ATTACH_CALENDAR, isAttachCalendarInvite)
            }
            context.startActivity(intent)
        }
    }

    override fun showContentLoading() {
        dialogLoading?.show()
    }

    override fun hideContentLoading() {
        if (dialogLoading?.isShowing == true) dialogLoading?.dismiss()
    }

    /**
     * The passed message is not shown; the user always sees the same generic sending error.
     */
    override fun showError(message: String?) {
        MessageDialog(this)
            .setMessage(
                true,
                "An error occurred during email sending. Please, try again later or connect with FieldPulse support"
            )
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_email)

        setUpToolbar()
        setCalendarInvite()

        if (isAttachCalendarInvite) {
            calendarInviteLayout.visibility = View.VISIBLE
        }

        // Enabling CHANGING lets the content layout animate its own size change when the calendar
        // title row is shown or hidden.
        val layoutTransition = content.layoutTransition
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }

        // Injection must come before onResume, which attaches and uses the injected presenters.
        fieldpulseComponent()
            .sendEmailScreenComponent()
            .build()
            .inject(this)

        // The picker opens only when the permission check returns true.
        uploadFile.setOnClickListener {
            if (PermissionHelper.checkPermissionGroup(
                    getActivity(),
                    arrayOf(READ_EXTERNAL_STORAGE),
                    4254
                )
            ) startLoadingFile()
        }

        // The EmailBundle mode wins when both extras are present; with neither there is nothing to
        // edit, so the screen closes.
        if (emailData != ParcelableEmailBundle.nullEmailBundle) {
            fillTextFields(emailData)
        } else if (hazardCoEmailBody != null) {
            fillTextFields(hazardCoEmailBody!!)
        } else {
            finish()
        }

        // The dialog receives the full file list, the current selection and the invoice id; the
        // list it returns replaces the selection.
        attachFile.setOnClickListener {
            AttachFileDialog(this)
                .build(files, attachments, invoiceAttachment())
                .setOnPositiveClickListener { newData ->
                    addFilesToView(newData)
                }
                .show()
        }
    }

    /**
     * The HazardCo body text is not put in the form; the SWMS block is shown and the button block
     * hidden for this mode.
     */
    private fun fillTextFields(data: HazardCoEmailBody) {
        emailFrom.setText(data.fromEmail)
        emailFromName.setText(data.fromName)
        emailTo.setText(data.toEmail)
        cc.setText(data.ccEmails.joinToString(","))
        subjectLine.setText(data.subject ?: "")
        swms_pdf.visibility = View.VISIBLE
        button_block.visibility = View.GONE
    }

    /**
     * The recipient list is joined with the default ", " separator, which emailBody() strips of
     * spaces when it parses it back.
     */
    private fun fillTextFields(data: EmailBundle) {
        emailFrom.setText(data.emailFrom)
        emailFromName.setText(data.emailFromName)
        emailTo.setText(data.emailTo.joinToString { it })
        cc.setText(emailData.cc)
        subjectLine.setText(emailData.subject ?: "")
        emailBody.setText(emailData.emailBody)
    }

    override fun emailBody(): EmailBody =
        when (emailData.parentBundle.parent) {
            Parent.INVOICE -> {
                InvoiceEmailBody(
                    emailFromName.text.toString(),
                    emailFrom.text.toString(),
                    emailTo.text.toString(),
                    cc.text.toString(),
                    emailBody.text.toString(),
                    subjectLine.text.toString(),
                    invoiceAttachment(),
                    attachments.mapNotNull { it.id }.filter { it != invoiceAttachment() }
                )
            }
            else -> {
                CustomerTemplateEmailBody(
                    emailFromName.text.toString(),
                    emailFrom.text.toString(),
                    emailTo.text.toString().replace(" ", "").split(",", ";").filter { it.isNotEmpty() }.map { Recipient(it) },
                    cc.text.toString().replace(" ", "").split(",", ";").asSequence()
                        .filter { it.isNotEmpty() }
                        .map { Recipient(it) }.toList(),
                    emailBody.text.toString(),
                    subjectLine.text.toString(),
                    if (switchAttachCalendar.isChecked) true else null,
                    if (switchAttachCalendar.isChecked) calendarInviteTitle.text.toString() else null,
                    if (emailData.parentBundle.parent == Parent.JOB) emailData.parentBundle.id else null,
                    attachments.mapNotNull { it.id }
                )
            }
        }

    /**
     * Returns null outside HazardCo mode; otherwise it is a copy of the incoming body with the
     * edited fields, CC parsed by Utils.emails.
     */
    override fun hazardCoEmailBody(): HazardCoEmailBody? =
        hazardCoEmailBody?.copy(
            fromName = emailFromName.text.toString(),
            fromEmail = emailFrom.text.toString(),
            toEmail = emailTo.text.toString(),
            ccEmails = Utils.emails(cc.text.toString()),
            subject = subjectLine.text.toString(),
            body = emailBody.text.toString()
        )

    /**
     * The invoice file id is the first item of the bundle's attachment pair, or null when there is
     * none.
     */
    override fun invoiceAttachment(): String? = emailData.attachment?.first

    private fun setCalendarInvite() {
        switchAttachCalendar.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                calendarTextLayout.visibility = View.VISIBLE
            } else {
                calendarTextLayout.visibility = View.GONE
            }
        }
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.send_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The body is checked before the recipient, so a tap flags at most one empty field and returns
     * false without sending.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_send -> {
            when {
                emailBody.text.isEmpty() -> {
                    emailBody.error = "This field can not be blank"
                    false
                }
                emailTo.text.isEmpty() -> {
                    emailTo.error = "This field can not be blank"
                    false
                }
                else -> {
                    sendEmail()
                    true
                }
            }
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Attaching only when detached keeps repeated resumes from attaching twice. In HazardCo mode
     * the file list is loaded for the body's job id.
     */
    override fun onResume() {
        super.onResume()
        if (!presenter.isAttached()) {
            presenter.attach(this)
        }
        if (!filePresenter.isAttached()) {
            filePresenter.attach(this)
        }
        if (!fileListPresenter.isAttached()) {
            fileListPresenter.attach(this)
        }

        if (!filesLoaded) {
            if (emailData != ParcelableEmailBundle.nullEmailBundle) {
                fileListPresenter.load(emailData.parentBundle)
            } else {
                hazardCoEmailBody?.let {
                    fileListPresenter.load(ParentBundle(Parent.JOB, it.jobId))
                }
            }
        }
    }

    /**
     * Detaches all three presenters before the base teardown.
     */
    override fun onDestroy() {
        presenter.detach()
        filePresenter.detach()
        fileListPresenter.detach()
        super.onDestroy()
    }

    override fun parentBundle(): ParentBundle {
        return emailData.parentBundle
    }

    override fun refresh() {
    }

    /**
     * An InvoiceChangeEvent is posted only for invoice parents; the screen closes from the success
     * dialog's listener.
     */
    override fun onEmailSent() {
        if (parentBundle().parent == Parent.INVOICE) EventBusProvider.getInstance().post(InvoiceChangeEvent())
        MessageDialog(this)
            .setMessage(false, "Your email was successfully sent!").addListener {
                finish()
            }.show()
    }

    /**
     * The chooser accepts any openable MIME type; the result returns to onActivityResult under
     * FILE_LIBRARY_REQUEST_CODE.
     */
    private fun startLoadingFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        startActivityForResult(Intent.createChooser(intent, "Select File"), FILE_LIBRARY_REQUEST_CODE)
    }

    /**
     * Handles only a successful pick from this screen's chooser with a non-null result Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FILE_LIBRARY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val f = FileUtil
                .genericFileFromIntent(this, contentResolver, data)

            val originalFileSize = f.data?.size

            // The limit is 5 * 1024 * 1024 = 5,242,880 bytes; a file whose data size is null
            // passes this check.
            if (originalFileSize != null && originalFileSize > (FILE_UPLOAD_MAX_SIZE_IN_MEGABYTES * 1024 * 1024)) {
                MessageDialog(this)
                    .setMessage(true, getString(R.string.reached_max_file_size))
                    .show()
                return
            }

            // The upload is tied to emailData's parent, and a finished upload comes back through
            // onFileUploaded.
            filePresenter.uploadFile(
                FileInfoBundle(
                    null,
                    f.data,
                    emailData.parentBundle,
                    f.title,
                    "",
                    f.mimeType,
                    f.fileExtension
                )
            )
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        if (dialogLoading?.isShowing == true) dialogLoading?.dismiss()
    }

    /**
     * Adds the invoice's own file to the selection when it is in the list, then draws the
     * selection. Drawing goes by id, so a selection of A, B, A shows two rows, A and B; the
     * attachments list itself keeps the repeat.
     */
    override fun renderFileList(files: FileList) {
        filesLoaded = true
        this.files.addAll(files)
        files.firstOrNull { it.id == invoiceAttachment() }?.let {
            attachments.add(it)
        }
        // Show each attachment only once, keyed by file id
        val seen = HashSet<String?>()
        val list = mutableListOf<File>()
        for (att in attachments) {
            if (seen.add(att.id)) {
                list.add(att)
            }
        }
        list.forEach { addFileToView(it) }
    }

    override fun onFileReady(f: File) {
    }

    /**
     * A new upload is attached at once and also becomes a choice in the attach dialog.
     */
    override fun onFileUploaded(f: File) {
        attachments.add(f)
        files.add(f)
        addFileToView(f)
    }

    override fun showNoFilesMessage() {
    }

    override fun hideNoFilesMassage() {
    }

    override fun onFileDeleted(f: File) {
    }

    override fun files(): MutableList<File> {
        return files
    }

    override fun attachments(): MutableList<File> {
        return attachments
    }

    /**
     * The row title joins title and extension, so "report" with "pdf" shows "report.pdf" and an
     * empty extension shows just "report".
     */
    private fun addFileToView(f: File) {
        val attachFileView =
            layoutInflater.inflate(R.layout.item_attach_file, null, false) as AttachFileLayout

        attachFileView.findViewById<TextView>(R.id.titleFile).text =
            "${f.title}${if (f.extension.isNotEmpty()) ".${f.extension}" else ""}"
        attachFileView.file = f
        // Only rows other than the invoice file get a working delete button.
        if (f.id != invoiceAttachment()) {
            attachFileView.findViewById<ImageView>(R.id.deleteButton).setOnClickListener {
                deleteFile(attachFileView)
            }
        } else {
            // The invoice document itself cannot be removed from the attachments
            attachFileView.findViewById<ImageView>(R.id.deleteButton).alpha = 0.3f
        }
        attachedListView.addView(attachFileView)
        attachFileHint.visibility = View.VISIBLE
    }

    /**
     * Rebuilds the rows from the dialog's result, then replaces the selection with it, so rows and
     * attachments match.
     */
    private fun addFilesToView(files: List<File>) {
        attachedListView.removeAllViews()
        for (i in files.indices) {
            addFileToView(files[i])
        }
        attachments.clear()
        attachments.addAll(files)
    }

    /**
     * Removes both the row and its file from the selection; the hint hides once no rows are left.
     */
    private fun deleteFile(attachedView: AttachFileLayout) {
        attachedListView.removeView(attachedView)
        attachments.remove(attachedView.file)
        if (attachedListView.childCount == 0) attachFileHint.visibility = View.GONE
    }

    /**
     * Uses the same mode order as onCreate; with neither mode set, nothing is sent.
     */
    private fun sendEmail() {
        if (emailData != ParcelableEmailBundle.nullEmailBundle) {
            presenter.sendEmailViaFieldPulse()
        } else if (hazardCoEmailBody != null) {
            presenter.sendHazardCoEmail()
        }
    }

    /**
     * The qualified super call picks the EmailSenderContract.EmailSenderView implementation of
     * showError(AppError).
     */
    override fun showError(e: AppError) {
        super<EmailSenderContract.EmailSenderView>.showError(e)
    }
}

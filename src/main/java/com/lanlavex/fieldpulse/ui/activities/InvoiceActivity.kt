/*
 * Shows one invoice or estimate, loaded by the id in the intent. onResume attaches the presenters
 * and loads the invoice once, and onInvoiceReady keeps the result, posts it sticky and titles the
 * toolbar. Menu actions work only once the invoice has loaded, and their results come back through
 * the view callbacks. Email PDF runs a chain: generatePdf leads to onPdfDataReady, which uploads
 * the file, and onFileUploaded then sends the email by the stored or chosen route. Outside
 * changes, whether edits, payments or the preview, go through reload, which loads the invoice
 * again and refreshes the info tab.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cocosw.bottomsheet.BottomSheet
import com.google.android.material.tabs.TabLayout
import com.karumi.dexter.Dexter
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.io.file.pdf.PdfFile
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.FileInfoBundle
import com.lanlavex.fieldpulse.model.GeneratePdfAndEmailPreProcess
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceLinkData
import com.lanlavex.fieldpulse.model.InvoiceStatus
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Record
import com.lanlavex.fieldpulse.model.SendEmailOption
import com.lanlavex.fieldpulse.model.comment.AuthorInfo
import com.lanlavex.fieldpulse.model.comment.AuthorType
import com.lanlavex.fieldpulse.model.comment.Comment
import com.lanlavex.fieldpulse.model.comment.CommentableBundle
import com.lanlavex.fieldpulse.model.comment.CommentableType
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.CommentContract
import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGeneratorPresenter
import com.lanlavex.fieldpulse.mvp.contract.LinkAction
import com.lanlavex.fieldpulse.mvp.contract.LinkView
import com.lanlavex.fieldpulse.mvp.contract.PdfContract
import com.lanlavex.fieldpulse.mvp.contract.FileContract
import com.lanlavex.fieldpulse.mvp.model.ParcelableEmailBundle
import com.lanlavex.fieldpulse.mvp.model.events.InvoiceChangeEvent
import com.lanlavex.fieldpulse.ui.activities.payments.InvoiceBundle
import com.lanlavex.fieldpulse.ui.fragments.CommentListFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.FileListFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.InvoiceInfoFragment
import com.lanlavex.fieldpulse.ui.views.CommentDialog
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.lanlavex.fieldpulse.ui.views.dialog.CreateProjectOrJobFromInvoiceDialog
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.lanlavex.fieldpulse.utils.Utils
import com.lanlavex.fieldpulse.utils.consume
import com.lanlavex.fieldpulse.utils.copyToClipboard
import com.squareup.otto.Subscribe
import de.greenrobot.event.EventBus
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * An invoice or estimate: its info, comments and files as tabs, and the toolbar actions on it
 * (edit, PDF, email, duplicate, payment link, a job or project from it, comments and files).
 */
class InvoiceActivity : BaseFileUploadActivity(), InvoiceContract.InvoiceContainerView,
    CommentContract.CommentView, PdfContract.GeneratePdfView, LinkView, FileContract.FileView {

    /**
     * Injected in onCreate, before onResume attaches the presenters.
     */
    @Inject
    lateinit var company: Company

    @Inject
    lateinit var linkPresenter: InvoiceLinkGeneratorPresenter

    @Inject
    lateinit var commentPresenter: CommentContract.CommentPresenter

    @Inject
    lateinit var invoicePresenter: InvoiceContract.InvoiceContainerPresenter

    @Inject
    lateinit var pdfPresenter: PdfContract.GeneratePdfPresenter

    @Inject
    lateinit var filePresenter: FileContract.FilePresenter

    /**
     * An empty string when the extra is missing. The same id feeds the parent bundle, every
     * presenter call and the tabs.
     */
    private val invoiceId: String by lazy { intent.getStringExtra(INVOICE_ID).orEmpty() }
    /**
     * Passed on unchanged to the info tab, the editor and any duplicate opened from here.
     */
    val oneUser: Boolean by lazy { intent.getBooleanExtra(ONE_USER, false) }

    /**
     * Null until the first load completes. Until then every menu item, Up included, goes to the
     * default handling.
     */
    var invoice: Invoice? = null
        private set
    /**
     * Set by onPdfGenerated or onPdfDataReady. onFileUploaded reads its title and content URI.
     */
    var tempPdfFile: PdfFile? = null
        private set
    var paymentLink: String? = null
        private set
    /**
     * Saved when the link is requested, so the amount stays known after the link arrives in
     * onLinkReady.
     */
    var paymentLinkAmount: String? = null
        private set

    /**
     * One owner for the comments tab, the files tab, the PDF request, the upload and the email
     * bundle.
     */
    private val parent: ParentBundle by lazy { ParentBundle(Parent.INVOICE, invoiceId) }
    /**
     * Looked up again on every access instead of being cached.
     */
    private val toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoice)
        fieldpulseComponent().invoiceContainerScreenComponentBuilder().build().inject(this)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val pager = findViewById<ViewPager>(R.id.viewPager)
        pager.adapter = PageAdapter(supportFragmentManager)
        // With three pages, a limit of 2 keeps every page within reach of any tab: from tab 0,
        // pages 1 and 2 are one and two away. So infoFragment and the comment-list lookup can find
        // their fragments whichever tab is showing.
        pager.offscreenPageLimit = 2
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(pager)
        // Unregistered in onDestroy, so InvoiceChangeEvent also arrives while the screen is
        // paused.
        EventBusProvider.getInstance().register(this)
    }

    override fun onResume() {
        super.onResume()
        commentPresenter.attach(this)
        pdfPresenter.attach(this)
        linkPresenter.attach(this)
        filePresenter.attach(this)
        // The guard means the invoice loads only on the first resume. Later loads go through
        // reload.
        if (!invoicePresenter.isAttached) {
            invoicePresenter.attach(this)
            invoicePresenter.load(invoiceId)
        }
    }

    override fun onDestroy() {
        EventBusProvider.getInstance().unregister(this)
        filePresenter.detach()
        commentPresenter.detach()
        pdfPresenter.detach()
        linkPresenter.detach()
        invoicePresenter.detach()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.invoice_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val current = invoice ?: return super.onOptionsItemSelected(item)
        return when (item.itemId) {
            android.R.id.home -> consume { onBackPressed() }
            R.id.action_edit -> consume {
                // Posted again just before the editor opens, so the sticky Invoice it finds is the
                // one shown here.
                EventBus.getDefault().postSticky(current)
                EditInvoiceActivity.launch(this, EditInvoiceActivity.InvoiceFormSource.EDIT, oneUser)
            }
            R.id.action_preview_pdf -> consume {
                // A draft becomes invoiced before its PDF is made.
                val preProcess = if (current.status == InvoiceStatus.DRAFT) GeneratePdfAndEmailPreProcess.SAVE_INVOICE
                else GeneratePdfAndEmailPreProcess.NONE
                // For example, a DRAFT is sent with SAVE_INVOICE and any other status with NONE.
                // The presenter then calls onReadyForPdfGeneration, which opens the preview.
                invoicePresenter.generatePdf(preProcess, current, company)
            }
            R.id.action_email_pdf -> consume { pdfPresenter.generatePdf(parent) }
            R.id.action_duplicate -> consume { invoicePresenter.duplicateInvoice(invoiceId) }
            R.id.action_payment_link -> consume {
                // The unpaid amount as text, for example 125.5 becomes "125.5". It goes to the
                // link request together with the customer's email, or an empty string when there
                // is none.
                paymentLinkAmount = current.amountUnpaid.toString()
                linkPresenter.generateInvoicePaymentLink(
                    invoiceId,
                    InvoiceLinkData(paymentLinkAmount.orEmpty(), current.relatedCustomer?.email.orEmpty(), false),
                    LinkAction.COPY
                )
            }
            R.id.action_create_job -> consume {
                // The dialog offers two actions: a job (service) built from this invoice, or a
                // project built from it.
                CreateProjectOrJobFromInvoiceDialog(this)
                    .show(EditServiceFromInvoiceAction(this), EditProjectFromInvoiceAction(this))
            }
            R.id.action_add_comment -> consume { CommentDialog.create(this, InvoiceCommentAction(this)) }
            R.id.action_attach_file -> consume {
                // Dexter checks the permission on the calling thread and hands the result to the
                // listener.
                Dexter.withActivity(this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(InvoiceFilePermissionListener(this)).onSameThread().check()
            }
            R.id.action_photo_library -> consume {
                Dexter.withActivity(this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(InvoicePicturePermissionListener(this)).onSameThread().check()
            }
            R.id.action_take_photo -> consume {
                // Taking a photo needs both the camera and storage write permissions.
                Dexter.withActivity(this)
                    .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(CameraPermissionListener(this)).onSameThread().check()
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // RESULT_FIRST_USER from the editor closes this screen. Any other result loads the
            // invoice again.
            EditInvoiceActivity.REQUEST_CODE -> if (resultCode == RESULT_FIRST_USER) finish() else reload()
            // The preview may have marked a draft invoiced.
            PDF_PREVIEW_REQUEST -> reload()
        }
    }

    /** A payment recorded, edited or deleted elsewhere changes the invoice's status and balance. */
    @Subscribe
    fun onInvoiceChanged(event: InvoiceChangeEvent) = reload()

    private fun reload() {
        invoicePresenter.load(invoiceId)
        // Also refreshes the info tab, if it has been created.
        infoFragment()?.refresh()
    }

    private fun infoFragment() =
        supportFragmentManager.fragments.firstOrNull { it is InvoiceInfoFragment } as? InvoiceInfoFragment

    private fun recordTitle(invoice: Invoice) =
        getString(if (invoice.status == InvoiceStatus.ESTIMATE) R.string.estimate else R.string.invoice)

    fun startCameraPicture() {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "Photo" + DateTime.now())
        // Creates an empty media entry whose URI the camera app writes the photo into.
        uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // Labels the photo with the record title and number. If the invoice has not loaded yet,
        // Kotlin interpolation gives "null - null".
        type = "${invoice?.let { recordTitle(it) }} - ${invoice?.invoiceId}"
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(cameraIntent, REQUEST_CAMERA)
    }

    fun startLoadingPicture() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        // Lets the user pick several images at once, through a chooser.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(Intent.createChooser(intent, "Select Photo"), REQUEST_PHOTO)
    }

    fun addComment(commentText: String) {
        val user = PreferencesUtils.getInstance().restoreUser()
        // The comment is written as the stored user, within that user's company, and attached to
        // this invoice as an INVOICE commentable. The invoice id is also set on the comment
        // itself.
        val comment = Comment(commentText, user.company, AuthorInfo(AuthorType.USER, user.id),
            CommentableBundle(CommentableType.INVOICE, invoiceId))
        comment.invoiceId = invoiceId
        commentPresenter.addComment(comment)
    }

    override fun newFileOwnerRecord(): Record? = null

    override fun parentBundle(): ParentBundle = parent

    override fun onInvoiceReady(invoice: Invoice) {
        this.invoice = invoice
        // The editor picks the invoice up as a sticky event.
        EventBus.getDefault().postSticky(invoice)
        // For example, "<estimate string> #1042" for an estimate numbered 1042.
        toolbar.title = "${recordTitle(invoice)} #${invoice.invoiceId}"
    }

    override fun onInvoiceSaved(invoice: Invoice) {
        // A saved invoice is handled like a fresh load, plus a refresh of the info tab.
        onInvoiceReady(invoice)
        infoFragment()?.refresh()
    }

    override fun onInvoicePaymentUpdated() = reload()

    override fun onReadyForPdfGeneration() {
        // Does nothing if the invoice has not loaded.
        invoice?.let { InvoicePdfPreviewActivity.launch(this, recordTitle(it), it) }
    }

    override fun showError(error: InvoiceContract.InvoiceError) {
        when (error) {
            InvoiceContract.InvoiceError.CannotDuplicateInvoice ->
                Toast.makeText(this, "The invoice could not be duplicated", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onInvoiceDuplicated(newInvoice: Invoice) {
        // Opens the duplicate on top. This screen stays in the back stack because launch adds no
        // flags.
        launch(this, newInvoice.id, oneUser)
    }

    override fun onCommentAdded() {
        Toast.makeText(this, "Comment was added", Toast.LENGTH_SHORT).show()
        (supportFragmentManager.fragments.firstOrNull { it is CommentListFragmentRefactored } as? CommentListFragmentRefactored)?.refresh()
    }

    override fun onPdfGenerated(file: PdfFile) {
        // Kept before the invoice check, so the file is stored even when no invoice is loaded.
        tempPdfFile = file
        val current = invoice ?: return
        // Opens the mail chooser with the customer's address, no message, and the PDF's content
        // URI under the app's provider authority.
        InvoiceMailChooserAction(
            current.relatedCustomer?.email.orEmpty(), this, null,
            file.generateContentUri(applicationContext, "com.lanlavex.fieldpulse")
        ).invoke()
    }

    override fun onSignatureAdded(isSuccess: Boolean) {}

    /** The PDF of Email PDF is saved as the invoice's file, which the email attaches. */
    override fun onPdfDataReady(data: ByteArray) {
        val current = invoice ?: return
        // Named like the toolbar, for example "<invoice string> #1042", and kept for the email
        // step that follows.
        val pdf = PdfFile(data, "${recordTitle(current)} #${current.invoiceId}", this).also { tempPdfFile = it }
        // The PDF's bytes are uploaded under this invoice with its title, MIME type and extension.
        // The result arrives in onFileUploaded.
        filePresenter.uploadFile(FileInfoBundle(null, data, parent, pdf.title, "", pdf.mimeType, pdf.fileExtension))
    }

    /** The saved PDF goes out by the route the user chose, with the company's email defaults, as the preview's send does. */
    override fun onFileUploaded(f: File) {
        val current = invoice ?: return
        val customer = current.relatedCustomer
        val user = PreferencesUtils.getInstance().restoreUser()
        val prefs = company.emailPrefs()
        // If prefs["<key>_method"] maps to CUSTOM, the company's stored value is used, otherwise
        // the user's own value. For example, default_from_address_method set to CUSTOM picks
        // prefs["default_from_address"] over the user's email.
        fun pref(key: String, own: String?) = if (Company.MethodValue.of(prefs["${key}_method"]) === Company.MethodValue.CUSTOM) prefs[key] else own
        // Estimates use the company's estimate message. Every other status uses the invoice
        // message.
        val message = if (current.status == InvoiceStatus.ESTIMATE) company.defaultEstimateMessage else company.defaultInvoiceMessage
        // The customer's email, or else the company's default recipient address.
        val to = customer?.email ?: prefs["default_to_address"]
        val title = tempPdfFile?.title.orEmpty()
        // A null or empty recipient gives an empty list, and otherwise the recipients are parsed
        // by Utils.emails. The attachment is the uploaded file's id, empty if null, paired with
        // the PDF title.
        val email = ParcelableEmailBundle(parent, pref("default_from_address", user?.email), pref("default_from_name", user?.fullName),
            if (to.isNullOrEmpty()) arrayOf() else Utils.emails(to), title, message, pref("default_cc_address", user?.email), Pair(f.id.orEmpty(), title))
        // The backend route also gets the unpaid amount and the customer's name and email.
        val backend = SendInvoiceEmailAction(this, InvoiceBundle(invoiceId, current.amountUnpaid, customer?.presentationName.orEmpty(), customer?.email.orEmpty()), email)
        val mobile = InvoiceMailChooserAction(customer?.email.orEmpty(), this, message, tempPdfFile?.generateContentUri(applicationContext, "com.lanlavex.fieldpulse"))
        // A stored choice skips the sheet. With no stored choice, the sheet asks each time.
        when (PreferencesUtils.getInstance().restoreSendEmailOption()) {
            SendEmailOption.BACKEND -> backend()
            SendEmailOption.MOBILE -> mobile()
            else -> BottomSheet.Builder(this, R.style.BottomSheet).sheet(R.menu.choose_send_pdf).listener { dialog, which ->
                dialog.dismiss()
                // send_backend picks the backend route, and any other item the mobile one. The
                // follow-up question runs the chosen action either way; only Yes also saves the
                // option.
                val (action, option) = if (which == R.id.send_backend) backend to SendEmailOption.BACKEND else mobile to SendEmailOption.MOBILE
                MessageDialog(this).setQuery(getString(R.string.remember_this_choice), getString(R.string.yes).uppercase(), getString(R.string.no).uppercase(),
                    RememberChoiceAndSaveAction(action) { PreferencesUtils.getInstance().saveSendEmailOption(option) }, RememberChoiceAction(action)).show()
            }.show()
        }
    }

    override fun onFileDeleted(f: File) {}

    override fun onFileReady(f: File) {}

    override fun onLinkReady(link: String, action: LinkAction) {
        paymentLink = link
        // Copied under the label "Payment link". The toast shows from the callback.
        copyToClipboard("Payment link", link) {
            Toast.makeText(this, "Payment link copied", Toast.LENGTH_SHORT).show()
        }
    }

    override fun showDialogLoading() {
        // Does nothing when no loading dialog exists.
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        // Dismisses only a dialog that is showing.
        if (dialogLoading?.isShowing == true) dialogLoading?.dismiss()
    }

    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showError(message: String?) {
        // A null message falls back to a generic text.
        Toast.makeText(this, message ?: "Something went wrong", Toast.LENGTH_SHORT).show()
    }

    private inner class PageAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
        /**
         * The order of the titles matches getItem: 0 is info, 1 is comments, and 2, the else
         * branch, is files.
         */
        private val titles = listOf(R.string.info, R.string.comments, R.string.files)

        override fun getCount() = titles.size

        override fun getPageTitle(position: Int): CharSequence = getString(titles[position])

        /**
         * Called only when the adapter has no fragment for a position yet. Existing fragments are
         * reused.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> InvoiceInfoFragment.newInstance(invoiceId, oneUser)
            1 -> CommentListFragmentRefactored.newInstance(parent)
            else -> FileListFragmentRefactored.newInstance(parent)
        }
    }

    companion object {
        const val INVOICE_ID = "invoice_id_extra"
        const val ONE_USER = "one_user_extra"
        /**
         * The request code that onActivityResult matches for the PDF preview.
         */
        private const val PDF_PREVIEW_REQUEST = 2342

        @JvmStatic
        fun launch(context: Context, invoiceId: String, oneUser: Boolean) {
            // No flags, so each launch stacks a new screen, as happens when an invoice is
            // duplicated.
            val intent = Intent(context, InvoiceActivity::class.java)
            intent.putExtra(INVOICE_ID, invoiceId)
            intent.putExtra(ONE_USER, oneUser)
            context.startActivity(intent)
        }
    }
}

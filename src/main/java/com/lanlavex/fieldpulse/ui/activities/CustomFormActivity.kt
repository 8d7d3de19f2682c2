/*
 * Shows one custom form record as tabbed pages with a floating action sheet for PDF preview,
 * generate-and-send, file upload and photo capture. Generate-and-send is a chain of callbacks: the
 * menu action asks customFormPresenter to load the form, showCustomForm stores it in mForm and
 * asks pdfPresenter for PDF bytes, onPdfDataReady wraps them in pdfFile and uploads them through
 * filePresenter, and onFileUploaded passes the uploaded entity to sendEmail, which picks how the
 * mail goes out. mForm and pdfFile are lateinit and are set by the earlier steps, so the later
 * callbacks depend on that order. Otto bus events refresh the pager's fragments or close the
 * screen. Presenters attach in onResume and detach in onDestroy, where the bus registration is
 * also removed.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.WindowManager
import com.cocosw.bottomsheet.BottomSheet
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.view.UpdatesView
import com.lanlavex.fieldpulse.databinding.FabSheetBinding
import com.lanlavex.fieldpulse.io.file.ImageFile
import com.lanlavex.fieldpulse.io.file.pdf.PdfFile
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.CustomForm
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.FileInfoBundle
import com.lanlavex.fieldpulse.model.Identifier
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Record
import com.lanlavex.fieldpulse.model.SendEmailOption
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.IntentHelper
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.FileContract
import com.lanlavex.fieldpulse.mvp.contract.PdfContract
import com.lanlavex.fieldpulse.mvp.model.ParcelableEmailBundle
import com.lanlavex.fieldpulse.mvp.model.events.CustomFormChangedEvent
import com.lanlavex.fieldpulse.mvp.model.events.CustomFormDeletedEvent
import com.lanlavex.fieldpulse.mvp.model.events.FilesChangedEvent
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.CustomFormPresenter
import com.lanlavex.fieldpulse.mvp.view.customform.CustomFormView
import com.lanlavex.fieldpulse.mvp.view.file.FileListView
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.activities.fab.BaseFabSheet
import com.lanlavex.fieldpulse.ui.activities.fab.MenuAction
import com.lanlavex.fieldpulse.ui.activities.fab.job.FormMenuBuilder
import com.lanlavex.fieldpulse.ui.activities.fab.job.MenuControllerImpl
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.lanlavex.fieldpulse.utils.CustomFormUtil
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.lanlavex.fieldpulse.utils.PermissionHelper
import com.lanlavex.fieldpulse.utils.Utils
import com.lanlavex.fieldpulse.utils.startLoadingFile
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener
import com.karumi.dexter.listener.single.BasePermissionListener
import com.squareup.otto.Subscribe
import java.io.Serializable
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.activity_custom_form.*
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Implements the PDF, file and custom-form view contracts so that all three presenters report back
 * to this one activity.
 */
class CustomFormActivity : BaseFileUploadActivity(), PdfContract.GeneratePdfView, FileContract.FileView, CustomFormView {

    @Inject
    lateinit var filePresenter: FileContract.FilePresenter

    @Inject
    lateinit var customFormPresenter: CustomFormPresenter

    @Inject
    lateinit var pdfPresenter: PdfContract.GeneratePdfPresenter

    /**
     * Injected company settings; its emailPrefs map decides the sender, reply name, cc and
     * fallback recipient in sendEmail.
     */
    @Inject
    lateinit var company: Company

    /**
     * These values are read from the launch intent on first use; a missing extra or one that is
     * not a String becomes an empty string instead of throwing.
     */
    private val mFormId: String by lazy { intent?.getSerializableExtra(FORM_ID) as? String ?: "" }
    private val formName: String by lazy { intent?.getSerializableExtra(FORM_NAME) as? String ?: "" }
    private val formCuid: String by lazy { intent?.getSerializableExtra(CUID) as? String ?: "" }

    /**
     * Set only in showCustomForm; onPdfDataReady and sendEmail read it, so reaching them before
     * the form has loaded throws UninitializedPropertyAccessException.
     */
    lateinit var mForm: CustomForm
    /**
     * Assigned in onPdfDataReady and read again in sendEmail for the content URI, subject and
     * attachment title.
     */
    lateinit var pdfFile: PdfFile

    /**
     * Built lazily on first access in onCreate; its fragments map, keyed by Identifier, is what
     * the bus handlers look up to refresh individual tabs.
     */
    private val mAdapter by lazy { CustomFormPagerAdapter(supportFragmentManager, this, mFormId) }

    /**
     * Null until onCreate builds the sheet, which is why back handling and the menu actions go
     * through null checks.
     */
    private var fabForm: BaseFabSheet? = null

    companion object {
        private const val FORM_ID = "form_id"
        private const val FORM_NAME = "form_name"
        private const val CUID = "form_cuid"
        private const val PARENT_BUNDLE = "parent_bundle"

        @JvmStatic
        fun launch(
            context: Context,
            formId: String,
            formName: String,
            cuid: String,
            parentBundle: ParentBundle
        ) {
            val intent = Intent(context, CustomFormActivity::class.java)
            intent.apply {
                putExtra(FORM_ID, formId)
                putExtra(FORM_NAME, formName)
                putExtra(PARENT_BUNDLE, parentBundle as Serializable)
                putExtra(CUID, cuid)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with the bus first means change and delete events are received from creation
        // until onDestroy unregisters.
        EventBusProvider.getInstance().register(this)
        setContentView(R.layout.activity_custom_form)
        val actionBarTitle = getString(R.string.form_record)
        setupActionBar(actionBarTitle)
        // dependency injection
        fieldpulseComponent()
                .customFormContainerScreenComponentBuilder()
                .build()
                .inject(this)

        viewPager.adapter = mAdapter
        // Setting the page limit to the page count keeps every tab alive rather than letting
        // off-screen pages be destroyed.
        viewPager.offscreenPageLimit = mAdapter.count
        tabLayout.setupWithViewPager(viewPager)

        // The menu builder gets the action-to-lambda map from initClickListeners, so each sheet
        // button runs the matching lambda below; setFab then hooks the sheet to the floating
        // button.
        fabForm = BaseFabSheet(
            context = this,
            mDimView = mDimView,
            menuController = MenuControllerImpl(
                container = FabSheetBinding.bind(bottom_sheet),
                context = this,
                menuBuilder = FormMenuBuilder(
                    context = this,
                    menuClickListeners = initClickListeners()
                )
            ),
            fab = fab
        ).also { it.setFab() }
        // android effect magic in setting the transparent status bar
        CustomerActivity2.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        // make the status bar transparent
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * While the sheet is expanded, back only collapses it; the activity is finished only when the
     * sheet is already closed or missing.
     */
    override fun onBackPressed() {
        if (fabForm != null && fabForm!!.isExpanded) {
            fabForm?.collapseBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each entry collapses the sheet before it acts. Generate-and-send only starts the load; the
     * rest of the chain continues in showCustomForm. Add-file opens the picker only if
     * PermissionHelper reports the storage permission already granted for request code 4254.
     */
    private fun initClickListeners(): Map<MenuAction, () -> Unit> = mapOf(
        MenuAction.GENERATE_PDF to {
            fabForm?.collapse()
            CustomFormPdfPreviewActivity.launch(activity, ParentBundle(Parent.FORM, mFormId))
        },
        MenuAction.GENERATE_AND_SEND to {
            fabForm?.collapse()
            dialogLoading?.show()
            customFormPresenter.load(mFormId, LoadingMode.DIALOG)
        },
        MenuAction.ADD_FILE to {
            fabForm?.collapse()
            if (PermissionHelper.checkPermissionGroup(
                    activity,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    4254
                )
            ) {
                startLoadingFile(REQUEST_FILE)
            }
        },
        MenuAction.PHOTO_LIBRARY to {
            fabForm?.collapse()
            // The gallery opens only after the read permission is granted; a denial does nothing.
            Dexter
                .withActivity(this)
                .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(object : BasePermissionListener() {
                    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                        startLoadingPicture()
                    }
                }).onSameThread().check()
        },
        MenuAction.TAKE_PHOTO to {
            fabForm?.collapse()
            // Both camera and write permissions must be granted before capture starts; if any is
            // refused, nothing happens.
            Dexter
                .withActivity(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : BaseMultiplePermissionsListener() {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            startCameraPicture()
                        }
                    }
                }).onSameThread().check()
        }
    )

    /**
     * The isAttached guards stop repeated resumes from attaching twice; presenters stay attached
     * while paused and are detached only in onDestroy.
     */
    override fun onResume() {
        super.onResume()
        if (!pdfPresenter.isAttached) {
            pdfPresenter.attach(this)
        }
        if (!filePresenter.isAttached) {
            filePresenter.attach(this)
        }
        if (!customFormPresenter.isAttached) {
            customFormPresenter.attach(this)
        }
    }

    /**
     * Unregisters from the bus and detaches the presenters before super.onDestroy, so no callback
     * reaches a destroyed view.
     */
    override fun onDestroy() {
        EventBusProvider.getInstance().unregister(this)
        pdfPresenter.detach()
        filePresenter.detach()
        customFormPresenter.detach()
        super.onDestroy()
    }

    private fun setupActionBar(title: String) {
        toolbar.title = title
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Inserts an empty MediaStore row to get a URI that the camera app writes the photo into. That
     * URI and the group label go into the inherited uri and type fields so the REQUEST_CAMERA
     * result can be matched to this form. insert can return null.
     */
    internal fun startCameraPicture() {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "Photo${DateTime.now()}")
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera${DateTime.now()}")
        uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        type = "Form - #$formCuid"
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(cameraIntent, REQUEST_CAMERA)
    }

    /**
     * Names the pending file after the form number and today's date, such as "Form - #12 - "
     * followed by the short month, day and year from the "MMM d yyyy" pattern.
     */
    private fun createTemporaryImageFile() {
        val group = "Form - #$formCuid"
        val date = DateTimeFormat.forPattern("MMM d yyyy").print(DateTime.now())
        val filename = String.format("%s - %s", group, date)
        temporaryImageFile = ImageFile(filename, "jpg", activity)
    }

    /**
     * The temporary file is created before the chooser opens, so it already exists when the
     * REQUEST_PHOTO result comes back.
     */
    internal fun startLoadingPicture() {
        createTemporaryImageFile()
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select Photo"), REQUEST_PHOTO)
    }

    /**
     * If the info tab is missing or is not a CustomFormView, the as? cast gives null and the event
     * is ignored.
     */
    @Subscribe
    fun refreshCustomForm(event: CustomFormChangedEvent) =
        (mAdapter.fragments[Identifier.INFO] as? CustomFormView)?.refresh()

    /**
     * A file change refreshes both the file list and the info tab's updates feed.
     */
    @Subscribe
    fun refreshFilesList(event: FilesChangedEvent) {
        (mAdapter.fragments[Identifier.FILES] as? FileListView)?.refresh()
        (mAdapter.fragments[Identifier.INFO] as? UpdatesView)?.refreshUpdates()
    }

    /**
     * These tell the upload base class that new files belong to this form.
     */
    override fun newFileOwnerRecord(): Record = CustomForm(mFormId)
    override fun parentBundle() = ParentBundle(Parent.FORM, mFormId)

    @Subscribe
    fun finishActivity(event: CustomFormDeletedEvent) {
        finish()
    }

    /**
     * Builds the title from three parts. For example, form name "Inspection", number "7" and
     * related entity "Acme" give "Inspection #7  for Acme", with two spaces because the third
     * argument already starts with one. The bytes are then uploaded with empty notes and the PDF's
     * MIME type and extension, and the result arrives in onFileUploaded.
     */
    override fun onPdfDataReady(bytes: ByteArray) {
        val relatedEntity = CustomFormUtil.relatedEntityValue(mForm)
        val filename = String.format(
            "%s #%s %s",
            formName,
            formCuid,
            " for $relatedEntity"
        )
        pdfFile = PdfFile(bytes, filename, activity)
        // create file request model
        val request = FileInfoBundle(
            data = bytes,
            parent = ParentBundle(Parent.FORM, mFormId),
            title = filename,
            notes = "",
            mimeType = pdfFile.mimeType,
            extension = pdfFile.fileExtension
        )

        // upload the generated pdf
        filePresenter.uploadFile(request)
    }

    override fun onFileUploaded(f: File) {
        // receives the uploaded file entity and starts mailing it
        sendEmail(f)
    }

    private fun sendEmail(f: File) {
        // Checks the job's customer first, then the project's customer. After that it uses the
        // form's own customer when the invoice has none, otherwise the invoice's customer. A form
        // with no job, no project and an invoice that has a customer resolves to the invoice's
        // customer.
        val relatedCustomer = when {
            mForm.job?.relatedCustomer != null -> mForm.job?.relatedCustomer
            mForm.project?.customer != null -> mForm.project?.customer
            mForm.invoice?.relatedCustomer == null -> mForm.customer
            else -> mForm.invoice?.relatedCustomer
        }
        // Wraps the PDF in a content URI under the given authority so an external mail app can
        // read the attachment.
        val uri = pdfFile.generateContentUri(applicationContext, "com.lanlavex.fieldpulse")
        val customerEmail = relatedCustomer?.email

        // logged-in user as the default sender
        val user: User? = PreferencesUtils.getInstance().restoreUser()
        // With no stored user, the default sender name and address are empty strings.
        val logged = if (user != null) user.fullName else ""
        val loggedEmail = if (user != null) user.email else ""

        // Built before the branch because both the direct mobile route and the chooser in the
        // bottom sheet reuse it.
        val intent = IntentHelper.makeMailSendTo(Utils.emails(relatedCustomer?.email), pdfFile.title, "", uri)

        if (company != null) {
            // For the from address, sender name and cc, the company value is used when its method
            // is CUSTOM, and otherwise the logged-in user's name or email. For example, a
            // from-address method of CUSTOM takes default_from_address while a non-custom cc
            // method takes the user's email. The customer's email takes precedence over
            // default_to_address.
            company.emailPrefs().let {
                val name = Company.MethodValue.of(it["default_from_name_method"])
                val fromEmail = Company.MethodValue.of(it["default_from_address_method"])
                val ccEmail = Company.MethodValue.of(it["default_cc_address_method"])
                val fromEmailValue = if (fromEmail == Company.MethodValue.CUSTOM) it["default_from_address"] else loggedEmail
                val fromNameValue = if (name == Company.MethodValue.CUSTOM) it["default_from_name"] else logged
                val ccEmailValue = if (ccEmail == Company.MethodValue.CUSTOM) it["default_cc_address"] else loggedEmail
                val toEmailValue = customerEmail ?: it["default_to_address"]

                val bundle = ParcelableEmailBundle(
                    parentBundle = ParentBundle(Parent.FORM, mFormId),
                    emailFrom = fromEmailValue,
                    emailFromName = fromNameValue,
                    emailTo = if (toEmailValue.isNullOrEmpty()) arrayOf() else Utils.emails(toEmailValue),
                    subject = pdfFile.title.orEmpty(),
                    emailBody = "",
                    cc = ccEmailValue,
                    attachment = Pair(f.id.orEmpty(), pdfFile.title)
                )
                // retrieve user's send choice preferences
                when (PreferencesUtils.getInstance().restoreSendEmailOption()) {
                    SendEmailOption.MOBILE ->
                        startActivity(Intent.createChooser(intent, getString(R.string.send_pdf)))
                    SendEmailOption.BACKEND ->
                        SendEmailActivity.launch(this, bundle)
                    SendEmailOption.UNKNOWN ->
                        BottomSheet.Builder(getActivity() as Context, R.style.BottomSheet)
                            .sheet(R.menu.choose_send_pdf)
                            .listener { dialog, which ->
                                when (which) {
                                    R.id.send_backend -> {
                                        dialog.dismiss()
                                        showRememberMyChoiceDialog(
                                            actionAfter = {
                                                // PS: Send API calls from the backend
                                                SendEmailActivity.launch(getActivity()!!, bundle)
                                            },
                                            actionSave = {
                                                PreferencesUtils.getInstance().saveSendEmailOption(SendEmailOption.BACKEND)
                                            }
                                        )
                                    }
                                    R.id.send_email -> {
                                        showRememberMyChoiceDialog(
                                            actionAfter = {
                                                startActivity(Intent.createChooser(intent, getString(R.string.send_pdf)))
                                            },
                                            actionSave = {
                                                PreferencesUtils.getInstance().saveSendEmailOption(SendEmailOption.MOBILE)
                                            }
                                        )
                                        dialog.dismiss()
                                    }
                                }
                            }.show()
                    else -> {
                    }
                }
            }
        } else {
            // Nothing customized from company settings, start Intent as usual.
            startActivity(Intent.createChooser(intent, getString(R.string.send_pdf)))
        }
    }

    /**
     * Both buttons run the chosen action; only the positive one also saves the choice, and only
     * after the action has been started.
     */
    private fun showRememberMyChoiceDialog(actionAfter: () -> Unit, actionSave: () -> Unit) {
        MessageDialog(activity!!)
            .setQuery(
                text = getString(R.string.remember_this_choice),
                textPositiveButton = getString(R.string.yes).toUpperCase(),
                textNegativeButton = getString(R.string.no).toUpperCase(),
                listenerPositive = {
                    actionAfter()
                    actionSave()
                },
                listenerNegative = actionAfter
            ).show()
    }

    override fun onSignatureAdded(isSuccess: Boolean) {
    }

    override fun onFileReady(f: File) {
    }

    override fun onFileDeleted(f: File) {
    }

    override fun onPdfGenerated(file: PdfFile) {
    }

    override fun showError(message: String?) {
    }

    /**
     * super<...> picks the GeneratePdfView default implementation among the inherited ones.
     */
    override fun showError(e: AppError) {
        super<PdfContract.GeneratePdfView>.showError(e)
    }

    /**
     * Shared by the presenters to show and hide the blocking dialog; dialogLoading may be null, so
     * both calls are skipped in that case.
     */
    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        dialogLoading?.apply {
            dismiss()
        }
    }

    /**
     * A middle step of generate-and-send: it stores the loaded form for later steps and asks for
     * the PDF of the same form.
     */
    override fun showCustomForm(form: CustomForm) {
        mForm = form
        pdfPresenter.generatePdf(ParentBundle(Parent.FORM, mFormId))
    }

    override fun onCustomFormsReceived(forms: MutableList<CustomForm>) {
    }

    override fun showContentLoading() {
    }

    override fun hideContentLoading() {
    }

    /**
     * Always reports zero because this screen shows a single form, not a list.
     */
    override fun customFormsCount(): Int = 0

    override fun noDataMessage(visible: Boolean) {
    }

    override fun refresh() {
    }
}

/*
 * Shows one job as a tabbed screen and runs the actions a user can take on it. onResume attaches
 * the comment and job presenters and asks for the job by the id from the launch intent. onJobReady
 * then sets the title, adds the forms and orders tabs when allowed, and builds the floating action
 * sheet from the lambdas in initClickListeners. The inner PagerAdapter pairs each tab fragment
 * with an Identifier, so the @Subscribe handlers and result callbacks can find and refresh the
 * right tab. Results from child screens come back through onActivityResult and either reload the
 * job or send a payment to the job presenter.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.util.Pair
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.afollestad.materialdialogs.MaterialDialog
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.core.mvp.contract.JobContract
import com.lanlavex.fieldpulse.core.ui.util.ResolutionDetectorService
import com.lanlavex.fieldpulse.databinding.FabSheetBinding
import com.lanlavex.fieldpulse.io.file.ImageFile
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.CustomFormListType
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.Identifier
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceCategory
import com.lanlavex.fieldpulse.model.InvoiceListPermission
import com.lanlavex.fieldpulse.model.InvoicePayment
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.PaymentMethod
import com.lanlavex.fieldpulse.model.Record
import com.lanlavex.fieldpulse.model.RequestType
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.SubtaskTab
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.comment.AuthorInfo
import com.lanlavex.fieldpulse.model.comment.AuthorType
import com.lanlavex.fieldpulse.model.comment.Comment
import com.lanlavex.fieldpulse.model.comment.CommentableBundle
import com.lanlavex.fieldpulse.model.comment.CommentableType
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.CommentContract
import com.lanlavex.fieldpulse.mvp.model.events.CommentAddedEvent
import com.lanlavex.fieldpulse.mvp.model.events.FilesChangedEvent
import com.lanlavex.fieldpulse.mvp.model.events.InvoiceChangeEvent
import com.lanlavex.fieldpulse.mvp.model.events.ServiceChangeEvent
import com.lanlavex.fieldpulse.mvp.model.events.SubtaskChangedEvent
import com.lanlavex.fieldpulse.mvp.view.comment.CommentListView
import com.lanlavex.fieldpulse.mvp.view.file.FileListView
import com.lanlavex.fieldpulse.mvp.view.invoice.InvoiceListView
import com.lanlavex.fieldpulse.mvp.view.service.JobInfoView
import com.lanlavex.fieldpulse.mvp.view.task.TaskListView
import com.lanlavex.fieldpulse.orders.model.OrderParent
import com.lanlavex.fieldpulse.ui.activities.fab.BaseFabSheet
import com.lanlavex.fieldpulse.ui.activities.fab.MenuAction
import com.lanlavex.fieldpulse.ui.activities.fab.job.JobMenuBuilder
import com.lanlavex.fieldpulse.ui.activities.fab.job.MenuControllerImpl
import com.lanlavex.fieldpulse.ui.activities.order.EditOrderActivity
import com.lanlavex.fieldpulse.ui.fragments.CommentListFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.FileListFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.InvoiceListFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.custom.forms.CustomFormListFragment
import com.lanlavex.fieldpulse.ui.fragments.order.OrderParentListFragment
import com.lanlavex.fieldpulse.ui.fragments.service.JobInfoFragment
import com.lanlavex.fieldpulse.ui.fragments.task.TaskListFragmentRefactored
import com.lanlavex.fieldpulse.ui.views.CustomCommentDialog
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.lanlavex.fieldpulse.utils.SquareUtils
import com.lanlavex.fieldpulse.utils.Utils
import com.google.android.material.tabs.TabLayout
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener
import com.karumi.dexter.listener.single.BasePermissionListener
import com.squareup.otto.Subscribe
import com.squareup.sdk.pos.PosClient
import com.squareup.sdk.pos.PosSdk

import de.greenrobot.event.EventBus

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_service.*

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Serves as the view for both presenters. The fields uri, type and temporaryImageFile and the
 * REQUEST_ codes used below are not declared in this class.
 */
class JobActivity : BaseFileUploadActivity(), CommentContract.CommentView, JobContract.JobView {

    @Inject
    lateinit var commentPresenter: CommentContract.CommentPresenter
    /**
     * Stays null until onJobReady builds the sheet, which needs a loaded job and company. Callers
     * use ?. so calls made before then do nothing.
     */
    var fabService: BaseFabSheet? = null
    /**
     * Set to true by the photo library and camera actions and to false by the file action, just
     * before each picker starts.
     */
    private var isLoadingPicture = false
    /**
     * True when the stored offline-mode preference is on or the device has lost connectivity. It
     * decides whether onJobReady shows the fab.
     */
    var isOffline = false
    @Inject
    lateinit var jobPresenter: JobContract.JobPresenter
    /**
     * Domain model from the latest onJobReady call; null until the first load arrives.
     */
    private var mJob: Job? = null

    /**
     * Created lazily, so it is first built when a result with request code 10042 needs its charge
     * result parsed.
     */
    private val registerClient: PosClient by lazy {
        PosSdk.createClient(activity, "YOUR_SQUARE_APPLICATION_ID")
    }
    /**
     * Falls back to false when the extra is missing or isn't a Boolean. It is passed to the info
     * and task fragments and to the invoice editor.
     */
    private val mOneUser: Boolean by lazy {
        intent?.getSerializableExtra(ONE_USER) as? Boolean ?: false
    }
    /**
     * Falls back to an empty string when the extra is missing. onResume and onActivityResult close
     * the screen instead of loading an empty id.
     */
    private val mJobId: String by lazy {
        intent?.getSerializableExtra(JOB_ID) as? String ?: ""
    }

    /**
     * Lazy because the adapter's init block reads mJobId and mOneUser, which need the intent. The
     * adapter is built on first access in onCreate.
     */
    private val mAdapter: PagerAdapter by lazy {
        PagerAdapter(supportFragmentManager)
    }

    /**
     * Restored once and then cached for the screen's lifetime. addComment,
     * isCustomerTemplatesEnabled and the adapter restore their own copy instead.
     */
    private val user: User by lazy {
        PreferencesUtils.getInstance().restoreUser()
    }

    companion object {
        const val JOB_ID = "arg_service_id"
        const val ONE_USER = "arg_one_user"
        /**
         * Joda pattern used for the temporary image name: a short month name, an unpadded day and
         * a four-digit year.
         */
        const val SERVICE_DATE_PATTERN = "MMM d yyyy"
        @JvmStatic
        fun launch(context: Context, serviceId: String, oneUser: Boolean) {
            val intent = Intent(context, JobActivity::class.java)
            intent.putExtra(JOB_ID, serviceId)
            intent.putExtra(ONE_USER, oneUser)
            context.startActivity(intent)
        }
    }

    /**
     * These three view callbacks are deliberately empty, so presenter loading states and errors
     * produce no UI here.
     */
    override fun hideContentLoading() {
    }

    override fun showContentLoading() {
    }

    override fun showError(message: String?) {
    }

    /**
     * setContentView must run before the synthetic view references are touched, and injection must
     * finish before onResume uses the presenters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service)
        EventBusProvider.getInstance().register(this)
        // Pull-to-refresh is switched off on this screen.
        swipe_refresh_layout_job.isRefreshing = false
        swipe_refresh_layout_job.isEnabled = false
        fieldpulseComponent()
                .jobContainerScreenComponentBuilder().build()
                .inject(this)
        toolbar.title = PreferencesUtils.getInstance().restoreMainRecordType()
        // The fab stays hidden until onJobReady has a job and a sheet to attach to it.
        fab.visibility = View.INVISIBLE
        view_pager.adapter = mAdapter
        tab_layout.setupWithViewPager(view_pager)
        // Starting value; onJobReady raises it to the real tab count.
        view_pager.offscreenPageLimit = 5
        setUpActionBar()
        // Clears the translucent status flag, then paints the status bar transparent.
        setWindowFlag(this@JobActivity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Sets the given bits with OR when on is true and clears them with AND NOT otherwise. For
     * example, a flags value of 0b1100 with bits 0b0100 and on false becomes 0b1000, leaving the
     * other flags unchanged.
     */
    private fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win = activity.window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    /**
     * The offline preference overrides real connectivity. Once offline, the fab is hidden whether
     * or not a job is loaded.
     */
    override fun onConnectivityChanged(isOnline: Boolean) {
        super.onConnectivityChanged(isOnline)
        isOffline = PreferencesUtils.getInstance().restoreOfflineMode() ||
                !isOnline
        if (!isOffline) {
            status_bar.setBackgroundColor(resources.getColor(R.color.toolbar))
            offline_status_bar.visibility = View.GONE
            // Online alone is not enough to show the fab: the job must have loaded, since the
            // sheet only exists after onJobReady.
            if (mJob != null) {
                fab.visibility = View.VISIBLE
            }
        } else {
            status_bar.setBackgroundColor(resources.getColor(R.color.offline_mode))
            offline_status_bar.visibility = View.VISIBLE
            fab.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs every time the screen returns to the foreground, but presenters are only
        // detached in onDestroy. The guards therefore attach once, and loadJob runs only on that
        // first attach; later reloads come from results and events.
        if (!commentPresenter.isAttached) commentPresenter.attach(this@JobActivity)
        if (!jobPresenter.isAttached) {
            jobPresenter.attach(this@JobActivity)
            if (mJobId.isNotEmpty()) jobPresenter.loadJob(mJobId)
            else finish()
        }
    }

    override fun onDestroy() {
        EventBusProvider.getInstance().unregister(this)
        commentPresenter.detach()
        jobPresenter.detach()
        super.onDestroy()
    }

    /**
     * Can run more than once, for example after a payment update or a timesheet result. The checks
     * below keep tabs from being added twice, and the fab sheet is rebuilt on every call.
     */
    override fun onJobReady(bundle: JobContract.JobBundle) {
        mJob = bundle.job?.asDomainModel()
        if (mJob == null) {
            finish()
        }
        // With record type "Job" and service number 42, the format "%s #%d" gives "Job #42".
        supportActionBar?.title = String.format(
                "%s #%d",
                PreferencesUtils.getInstance().restoreMainRecordType(),
                mJob?.serviceNumber
        )
        // The forms tab is added only when the job has forms to offer and the tab doesn't exist
        // yet. It is appended after Files.
        if (mJob?.hasAvailableForms() == true && mAdapter.getFragment(Identifier.FORMS) == null) {
            mAdapter.addForms()
            mAdapter.notifyDataSetChanged()
        }
        val company = bundle.company
        // The orders tab needs both the company setting and an admin or team-manager role.
        if (company?.isPurchaseOrderEnabled == true) {
            if ((user.role == Role.ADMIN || user.role == Role.TEAM_MANAGER) &&
                    mAdapter.getFragment(Identifier.ORDER) == null) {
                mAdapter.addOrder()
                mAdapter.notifyDataSetChanged()
            }
        }
        // A limit equal to the tab count keeps every tab's fragment alive, so refresh calls from
        // events reach a live fragment.
        view_pager.offscreenPageLimit = mAdapter.count
        // Displays 480 pixels wide or narrower switch the tabs to scrolling instead of fixed
        // widths.
        if (ResolutionDetectorService.getDisplayWidth(this) <= 480) {
            tab_layout.tabMode = TabLayout.MODE_SCROLLABLE
        }
        // The click map, job, company, user and preferences go into JobMenuBuilder.
        // MenuControllerImpl wraps the bound sheet layout, and BaseFabSheet ties it to the fab and
        // the dim view.
        if (mJob != null && company != null && user != null) {
            val binding = FabSheetBinding.bind(bottom_sheet)
            val context = this
            val click = initClickListeners()
            val job = mJob!!
            val sheet = BaseFabSheet(
                    context,
                    mDimView,
                    MenuControllerImpl(
                            binding,
                            context,
                            JobMenuBuilder(
                                    context,
                                    click,
                                    job,
                                    company,
                                    user,
                                    PreferencesUtils.getInstance()
                            )
                    ),
                    fab
            )
            fabService = sheet
            sheet.setFab()
        }
        if (!isOffline) {
            fab.visibility = View.VISIBLE
        }
    }

    /**
     * A payment change can alter the job, so the whole job is fetched again and onJobReady runs
     * again.
     */
    override fun onPaymentUpdated() {
        jobPresenter.loadJob(mJobId)
    }

    override fun onCommentAdded() {
        val fragmentCC = mAdapter.getFragment(Identifier.COMMENTS)
        if (fragmentCC is CommentListView) {
            fragmentCC.refresh()
        }
    }

    /**
     * Called after the order editor returns successfully, so a new order shows up in the Orders
     * tab if that tab exists.
     */
    fun onOrderAdded() {
        val fragmentOrder = mAdapter.getFragment(Identifier.ORDER)
        if (fragmentOrder is OrderParentListFragment) {
            fragmentOrder.refresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A timesheet result with no data intent is ignored, even when the result is OK.
            EditTimesheetActivityRefactored.REQUEST_CODE -> {
                if (data == null) return
                if (resultCode == Activity.RESULT_OK) {
                    if (mJobId.isNotEmpty()) jobPresenter.loadJob(mJobId)
                    else finish()
                }
            }
            EditOrderActivity.REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    onOrderAdded()
                }
            }
            // This branch reads a charge result from registerClient: parseChargeSuccess when the
            // result is OK, parseChargeError otherwise.
            10042 -> {
                if (data == null) return
                if (resultCode == Activity.RESULT_OK) {
                    val success = registerClient.parseChargeSuccess(data)
                    val requestMetadata = success.requestMetadata
                    if (requestMetadata != null) {
                        // metadata holds the amount in cents and the invoice id, separated by '|'
                        val res = requestMetadata.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val amount = (res[0].toDouble() / 100).toString()
                        val id = res[1]
                        // The payment is recorded with method CASH and the current time as a Unix
                        // timestamp, and sent through the job presenter. The presenter's answer
                        // comes back through onPaymentUpdated.
                        val invPayment = InvoicePayment()
                        invPayment.invoice = id
                        invPayment.date = DateTimeHelper.toUnixTime(DateTime.now()).toString()
                        invPayment.paymentMethod = PaymentMethod.CASH.`val`()
                        invPayment.paymentAmount = amount
                        jobPresenter.updateInvoicePayment(invPayment)
                    }
                } else {
                    val e = registerClient.parseChargeError(data)
                    val code = e.code
                    SquareUtils.showSquareError(code, this)
                }
            }
        }
        // Every request code still reaches the base class, including the file, photo and camera
        // requests started in this class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setUpActionBar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Maps each MenuAction to its handler. The map goes to JobMenuBuilder when the sheet is built.
     * Most handlers collapse the sheet before or after launching their screen.
     */
    private fun initClickListeners(): Map<MenuAction, () -> Unit> {
        return mapOf(
                MenuAction.ADD_FORM to {
                    fabService?.collapse()
                    CustomFormTemplateListActivity.launch(
                            this@JobActivity,
                            ParentBundle(Parent.JOB, mJobId)
                    )
                },
                MenuAction.CLOCK_IN to {
                    fabService?.collapse()
                    // Uses an empty string as the user id when the stored user has none.
                    EditTimesheetActivityRefactored.launchNewForParent(
                            this@JobActivity,
                            user.id ?: "",
                            ParentBundle(Parent.JOB, mJobId)
                    )
                },
                MenuAction.CLOCK_OUT to {
                    fabService?.collapse()
                    // Needs both the job's timesheet id and the user id to be non-null; the !!
                    // operators throw otherwise.
                    EditTimesheetActivityRefactored.launchClockOut(
                            this@JobActivity,
                            mJob?.timesheetId!!,
                            user.id!!
                    )
                },
                MenuAction.ADD_SUBTASK to {
                    // The job is posted as a sticky event on the default EventBus before the
                    // editor starts, so it is still there for subscribers that register later.
                    EventBus.getDefault().postSticky(mJob)
                    EditTaskActivity.launch(this@JobActivity, true)
                    fabService?.collapse()
                },
                MenuAction.ADD_PURCHASE_ORDER to {
                    if (mJob != null) {
                        fabService?.collapse()
                        val parent = OrderParent(mJob?.relatedCustomer, mJob)
                        EditOrderActivity.launchForCreateFromParent(
                                this@JobActivity,
                                parent
                        )
                    }
                },
                MenuAction.ADD_COMMENT to {
                    fabService?.collapseBack()
                    // Filled by the two checkbox listeners. A key stays absent if its toggle never
                    // fires, and addComment then passes null for that option.
                    val optionsMap = hashMapOf<String, Boolean>()
                    val dialogView = CustomCommentDialog.builder(this@JobActivity)
                            .setNotifyAssignedMembersListener { isNotify ->
                                optionsMap["notify_members"] = isNotify
                            }
                            .setNotifyManagersListener { isNotify ->
                                optionsMap["notify_managers"] = isNotify
                            }
                            .create()
                    val dialogCC = MaterialDialog.Builder(this@JobActivity)
                            .positiveColorRes(R.color.i_button_green)
                            .customView(dialogView, false)
                            .build()
                    // The dialog is shown only when it has a window, with the soft keyboard
                    // requested visible.
                    dialogCC?.window?.let {
                        it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                        dialogCC.show()
                    }
                    // A blank message sends nothing, but the dialog is dismissed either way.
                    dialogView.setClick {
                        val comment = dialogView.message
                        if (comment.isNotEmpty()) {
                            addComment(comment, optionsMap)
                        }
                        dialogCC?.dismiss()
                    }
                },
                MenuAction.PHOTO_LIBRARY to {
                    fabService?.collapse()
                    isLoadingPicture = true
                    // Opens the picker only after read permission is granted; a denial does
                    // nothing.
                    Dexter.withActivity(this@JobActivity)
                            .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .withListener(object : BasePermissionListener() {
                                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                                    startLoadingPicture()
                                }
                            }).onSameThread().check()
                },
                MenuAction.TAKE_PHOTO to {
                    fabService?.collapse()
                    isLoadingPicture = true
                    Dexter.withActivity(this@JobActivity)
                            .withPermissions(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .withListener(object : BaseMultiplePermissionsListener() {
                                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                    // The camera opens only when both camera and storage write
                                    // permissions are granted.
                                    if (report.areAllPermissionsGranted()) {
                                        startCameraPicture()
                                    }
                                }
                            }).onSameThread().check()
                },
                MenuAction.ADD_INVOICE to {
                    // A fresh Invoice and then the job are posted sticky, and the editor opens in
                    // create-from-service mode.
                    EventBus.getDefault().postSticky(Invoice())
                    EventBus.getDefault().postSticky(mJob)
                    EditInvoiceActivity.launch(
                            this@JobActivity,
                            EditInvoiceActivity.InvoiceFormSource.CREATE_FROM_SERVICE,
                            mOneUser
                    )
                    fabService?.collapse()
                },
                MenuAction.ADD_FILE to {
                    isLoadingPicture = false
                    Dexter.withActivity(this@JobActivity)
                            .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .withListener(object : BasePermissionListener() {
                                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                                    startLoadingFile()
                                }
                            }).onSameThread().check()
                    fabService?.collapse()
                },
                MenuAction.CUSTOMER_COMMUNICATION to {
                    // A job with location coordinates is passed along in full; otherwise only the
                    // customer and job id go to the templates screen.
                    if (mJob?.locationCoords != null) {
                        CommunicationTemplatesActivity.launch(
                                mJob?.customer,
                                mJob?.id,
                                mJob,
                                this@JobActivity
                        )
                    } else {
                        CommunicationTemplatesActivity.launch(
                                mJob?.customer,
                                mJob?.id,
                                this@JobActivity
                        )
                    }
                    fabService?.collapse()
                }
        )
    }

    /**
     * Accepts any MIME type and lets the user pick several files. The result arrives under
     * REQUEST_FILE.
     */
    private fun startLoadingFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_FILE)
    }

    /**
     * Prepares temporaryImageFile before the gallery opens, so the name already exists when the
     * result comes back.
     */
    private fun startLoadingPicture() {
        createTemporaryImageFile()
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(Intent.createChooser(intent, "Select Photo"), REQUEST_PHOTO)
    }

    /**
     * Inserts an empty MediaStore image row to get a uri for the camera to write into. type
     * records the job type, or "Untitled" when there is none.
     */
    private fun startCameraPicture() {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "Photo" + DateTime.now())
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera" + DateTime.now())
        uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        type = mJob?.jobType ?: "Untitled"
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    /**
     * Tells the base class which record new files belong to.
     */
    override fun newFileOwnerRecord(): Record? {
        return mJob as Record
    }

    override fun parentBundle(): ParentBundle {
        return ParentBundle(Parent.JOB, mJobId)
    }

    /**
     * For job type "Repair", the name is "Repair - " followed by the current date in
     * SERVICE_DATE_PATTERN, with extension jpg.
     */
    private fun createTemporaryImageFile() {
        val fileName: String = mJob?.jobType ?: "Untitled"
        val df = DateTimeFormat.forPattern(SERVICE_DATE_PATTERN)
        val dateFormatted = df.print(DateTime.now())
        temporaryImageFile = ImageFile(
                String.format("%s - %s", fileName, dateFormatted),
                "jpg",
                this@JobActivity
        )
    }

    /**
     * Builds a comment authored by the stored user and attached to this job, with the two notify
     * options from the dialog.
     */
    private fun addComment(commentText: String, parameters: Map<String, Boolean>) {
        val user = PreferencesUtils.getInstance().restoreUser()
        val commentableBundle = CommentableBundle(CommentableType.JOB, mJobId)
        val comment = Comment(commentText, user.company, AuthorInfo(AuthorType.USER, user.id), commentableBundle)
        comment.jobId = mJobId
        comment.setNotifyManagers(parameters["notify_managers"])
        comment.setNotifyMembers(parameters["notify_members"])
        commentPresenter.addComment(comment)
    }

    /**
     * Keeps titles and fragments in two parallel lists. Every addFragment is followed by exactly
     * one title add, so position n in mTitles matches key n in fragments, and getCount uses the
     * title list.
     */
    inner class PagerAdapter(private val mFragmentManager: FragmentManager) : FragmentPagerAdapter(mFragmentManager) {
        /**
         * Next free position. It only grows, so keys run 0, 1, 2 and so on in insertion order.
         */
        private var fragmentsCount = 0
        private val mTitles = ArrayList<String>()
        /**
         * Because keys are appended 0..n-1 in order, the key lookup fragments[index] also works as
         * a positional lookup.
         */
        private val fragments: SparseArray<Pair<Identifier, Fragment>> = SparseArray()

        /**
         * Fixed tab order: Info, Comments, Subtasks, Invoices when allowed, then Files. Forms and
         * Orders can only be appended after these.
         */
        init {
            addFragment(Identifier.INFO, JobInfoFragment.newInstance(mJobId, mOneUser))
            mTitles.add(getString(R.string.info))
            val bundle = ParentBundle(Parent.JOB, mJobId)
            addFragment(Identifier.COMMENTS, CommentListFragmentRefactored.newInstance(bundle))
            mTitles.add(getString(R.string.comments))
            addFragment(Identifier.SUBTASKS, TaskListFragmentRefactored.newInstance(SubtaskTab.ALL,
                    bundle,
                    RequestType.DEFAULT, mOneUser))
            mTitles.add(getString(R.string.subtasks))
            if (shouldShowInvoices()) {
                val user = PreferencesUtils.getInstance().restoreUser()
                // The MY_LIST permission limits the invoice list to the user's own id; otherwise
                // null is passed.
                val id: String? = if (user.invoiceListPermission === InvoiceListPermission.MY_LIST) {
                    user.id
                } else {
                    null
                }
                addFragment(Identifier.INVOICES, InvoiceListFragmentRefactored.newInstance(
                        InvoiceCategory.ALL, id,
                        bundle))
                mTitles.add(getString(R.string.invoices))
            }
            addFragment(Identifier.FILES, FileListFragmentRefactored.newInstance(bundle))
            mTitles.add(getString(R.string.files))
        }

        /**
         * Builds the same tag form, "android:switcher:" plus view id plus ":" plus position, that
         * FragmentPagerAdapter uses for fragments it adds with the default item ids.
         */
        private fun makeFragmentName(viewId: Int, index: Int): String {
            return "android:switcher:$viewId:$index"
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position].toUpperCase()
        }

        override fun getCount(): Int {
            return mTitles.size
        }

        /**
         * Returns the fragment stored at this position key.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position].second
        }

        private fun addFragment(identifier: Identifier, fragment: Fragment) {
            val index = fragmentsCount
            fragmentsCount = index + 1
            fragments.append(index, Pair(identifier, fragment))
        }

        /**
         * Prefers the instance the FragmentManager already holds under the pager's tag, for
         * example after the activity is recreated, and falls back to the stored instance. Returns
         * null when no tab has this identifier.
         */
        internal fun getFragment(identifier: Identifier): Fragment? {
            for (index in 0 until fragments.size()) {
                val pair = fragments[index]
                if (pair.first == identifier) {
                    return mFragmentManager.findFragmentByTag(makeFragmentName(view_pager.id, index))
                            ?: pair.second
                }
            }
            return null
        }

        /**
         * Returns null for a position outside 0 until the fragment count.
         */
        internal fun getIdentifier(position: Int): Identifier? {
            for (index in 0 until fragments.size()) {
                if (index == position) return fragments[index].first
            }
            return null
        }

        fun addForms() {
            addFragment(
                    Identifier.FORMS,
                    CustomFormListFragment.newInstance(
                            CustomFormListType.ALL,
                            ParentBundle(Parent.JOB, mJobId)
                    )
            )
            mTitles.add(getString(R.string.forms))
        }

        fun addOrder() {
            addFragment(
                    Identifier.ORDER,
                    OrderParentListFragment.newInstance(
                            ParentBundle(Parent.JOB, mJobId)
                    )
            )
            mTitles.add("Orders")
        }

        /**
         * Unlike getFragment, returns the stored instance without checking the FragmentManager.
         */
        private fun getItem(identifier: Identifier): Fragment? {
            for (index in 0 until fragments.size()) {
                val pair = fragments[index]
                if (pair.first == identifier) return pair.second
            }
            return null
        }

        /**
         * Invoices are hidden when the user has no role, is a subcontractor or assignment user, or
         * has invoicing disabled.
         */
        private fun shouldShowInvoices(): Boolean {
            val user = PreferencesUtils.getInstance().restoreUser()
            val role = user?.role
            return role != null && role != Role.SUBCONTRACTOR &&
                    role != Role.ASSIGNMENT && user.invoicingEnabled
        }
    }

    /**
     * Requires a non-subcontractor user who may open customer profiles and a non-null company with
     * customer templates enabled.
     */
    private fun isCustomerTemplatesEnabled(company: Company?): Boolean {
        val user = PreferencesUtils.getInstance().restoreUser()
        return user.role != Role.SUBCONTRACTOR && user.isCanOpenCustomerProfiles
                && (if (company != null) company.isCustomerTemplatesEnabled else false) == true
    }

    @Subscribe
    fun onServiceChanged(event: ServiceChangeEvent) {
        // An event reporting this job as deleted closes the screen. Any other event refreshes the
        // Info tab.
        if (event.deletedId == mJobId) return finish()
        val fragment = mAdapter.getFragment(Identifier.INFO)
        if (fragment is JobInfoView) {
            (fragment as JobInfoView).refresh()
        }
    }

    @Subscribe
    fun onInvoicesChangedEvent(event: InvoiceChangeEvent) {
        // An invoice change also refreshes the Info tab, through a new ServiceChangeEvent, before
        // refreshing the Invoices tab.
        onServiceChanged(ServiceChangeEvent())
        val fragment = mAdapter.getFragment(Identifier.INVOICES)
        if (fragment is InvoiceListView) {
            fragment.refresh()
        }
    }

    @Subscribe
    fun onCommentAddedEvent(event: CommentAddedEvent) {
        val fragment = mAdapter.getFragment(Identifier.COMMENTS)
        if (fragment is CommentListView) {
            fragment.refresh()
        }
    }

    @Subscribe
    fun onSubtaskChangedEvent(event: SubtaskChangedEvent) {
        val fragment = mAdapter.getFragment(Identifier.SUBTASKS)
        if (fragment is TaskListView) {
            fragment.refresh()
        }
    }

    @Subscribe
    fun onFilesChangedEvent(event: FilesChangedEvent) {
        val fragment = mAdapter.getFragment(Identifier.FILES)
        if (fragment is FileListView) {
            fragment.refresh()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home arrow goes through onBackPressed, so an open sheet is collapsed
            // first.
            android.R.id.home -> return Utils.consume { onBackPressed() }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // While the sheet is expanded, Back collapses it instead of leaving the screen.
        if (fabService?.isExpanded == true) {
            fabService?.collapseBack()
        } else super.onBackPressed()
    }
}

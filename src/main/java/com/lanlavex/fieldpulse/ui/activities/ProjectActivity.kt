/*
 * Hosts one project's detail screen: a tab pager of per-project fragments plus a floating action
 * sheet for creating related jobs, subtasks, invoices, orders, comments, files, photos and forms.
 * onCreate builds a first pager of six titled tabs and registers this activity on the event bus.
 * onResume attaches the comment and project presenters and asks for the project once, and the
 * project presenter's onProjectReady callback stores it, rebuilds the pager with optional Forms
 * and Orders tabs and wires the action sheet. Each PageAdapter takes over the fragment map of the
 * adapter it replaces, so the bus handlers can reach the live tab fragments through
 * viewPager.adapter and tell them to refresh. Camera, gallery and file pickers return through
 * onActivityResult, which passes every result to the base upload activity before handling its own
 * request codes.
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
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.databinding.FabSheetBinding
import com.lanlavex.fieldpulse.io.file.ImageFile
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.CustomFormListType
import com.lanlavex.fieldpulse.model.Identifier
import com.lanlavex.fieldpulse.model.InvoiceCategory
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.model.ProjectInfoBundle
import com.lanlavex.fieldpulse.model.ProjectParentBundle
import com.lanlavex.fieldpulse.model.Record
import com.lanlavex.fieldpulse.model.RequestType
import com.lanlavex.fieldpulse.model.SubtaskTab
import com.lanlavex.fieldpulse.model.comment.AuthorInfo
import com.lanlavex.fieldpulse.model.comment.AuthorType
import com.lanlavex.fieldpulse.model.comment.Comment
import com.lanlavex.fieldpulse.model.comment.CommentableBundle
import com.lanlavex.fieldpulse.model.comment.CommentableType
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.CommentContract
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract
import com.lanlavex.fieldpulse.mvp.model.events.CommentAddedEvent
import com.lanlavex.fieldpulse.mvp.model.events.FilesChangedEvent
import com.lanlavex.fieldpulse.mvp.model.events.InvoiceChangeEvent
import com.lanlavex.fieldpulse.mvp.view.invoice.InvoiceListView
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.orders.model.OrderParent
import com.lanlavex.fieldpulse.orders.model.ProjectData
import com.lanlavex.fieldpulse.ui.activities.fab.BaseFabSheet
import com.lanlavex.fieldpulse.ui.activities.fab.MenuAction
import com.lanlavex.fieldpulse.ui.activities.fab.job.MenuControllerImpl
import com.lanlavex.fieldpulse.ui.activities.fab.job.ProjectMenuBuilder
import com.lanlavex.fieldpulse.ui.activities.order.EditOrderActivity
import com.lanlavex.fieldpulse.ui.fragments.CommentListFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.FileListFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.InvoiceListFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.custom.forms.CustomFormListFragment
import com.lanlavex.fieldpulse.ui.fragments.order.OrderParentListFragment
import com.lanlavex.fieldpulse.ui.fragments.projects.ProjectInfoFragment
import com.lanlavex.fieldpulse.ui.fragments.service.ServiceListFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.task.TaskListFragmentRefactored
import com.lanlavex.fieldpulse.ui.views.CommentDialog
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.lanlavex.fieldpulse.utils.PermissionHelper
import com.lanlavex.fieldpulse.utils.consume
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener
import com.karumi.dexter.listener.single.BasePermissionListener
import com.squareup.otto.Subscribe

import de.greenrobot.event.EventBus

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_project.*

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class ProjectActivity : BaseFileUploadActivity(), CommentContract.CommentView, ProjectContract.ProjectView {

    /**
     * Read from the PROJECT_ID extra in onCreate, and empty when the extra is missing; it must be
     * set before the first PageAdapter is built, because every tab fragment and ParentBundle is
     * created from it.
     */
    lateinit var projectId: String

    /**
     * The presenters and company are injected in onCreate before any of them is used; the
     * presenters are attached in onResume and detached in onDestroy.
     */
    @Inject
    lateinit var commentPresenter: CommentContract.CommentPresenter

    @Inject
    lateinit var projectPresenter: ProjectContract.ProjectPresenter

    /**
     * Its flags decide whether the Forms and Orders tabs and their fragments are reachable after
     * onProjectReady.
     */
    @Inject
    lateinit var company: Company

    /**
     * Null until onProjectReady; until then the helpers that read it fall back to empty strings or
     * null fields.
     */
    private var currentProject: Project? = null

    /**
     * Inserts an empty MediaStore image row to get a content URI, stores it in uri and hands it to
     * the camera as EXTRA_OUTPUT so the photo is written there; type is set to the project title
     * and cuid for the upload.
     */
    internal fun startCameraPicture() {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "Photo" + DateTime.now())
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera" + DateTime.now())
        uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        // Before the project loads, the string template renders the null cuid as the text null.
        type = "${getString(R.string.project_title)}" + " - " + "${currentProject?.cuid}"

        val cameraIntent = Intent("android.media.action.IMAGE_CAPTURE")
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // REQUEST_CAMERA tells the camera result apart from the gallery (REQUEST_PHOTO) and file
        // (REQUEST_FILE) pickers.
        startActivityForResult(cameraIntent, REQUEST_CAMERA)
    }

    /**
     * Names the temporary image from the project title, cuid and today's date printed as
     * abbreviated month, day and year, with a jpg suffix; startLoadingPicture calls it before
     * opening the gallery.
     */
    private fun createTemporaryImageFile() {
        val prefix = "${getString(R.string.project_title)}" + " - " + "${currentProject?.cuid}"
        val suffix = DateTimeFormat.forPattern("MMM d yyyy").print(DateTime.now())
        temporaryImageFile = ImageFile(prefix = "$prefix - $suffix", suffix = "jpg", context = activity)
    }

    /**
     * EXTRA_ALLOW_MULTIPLE lets the picker return several images in one result under
     * REQUEST_PHOTO.
     */
    internal fun startLoadingPicture() {
        createTemporaryImageFile()
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(Intent.createChooser(intent, "Select Photo"), REQUEST_PHOTO)
    }

    /**
     * Accepts any MIME type but only openable documents, so each returned URI can be opened as a
     * stream; the ADD_FILE action calls it only after its storage permission check passes.
     */
    private fun startLoadingFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("*/*")
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_FILE)
    }

    /**
     * Builds a project comment authored by the user stored in preferences and hands it to the
     * comment presenter; the CommentView callback onCommentAdded is what posts the refresh event
     * afterwards.
     */
    internal fun addComment(commentText: String) {

        val user = PreferencesUtils.getInstance().restoreUser()
        val comment = Comment(commentText,
                user.company,
                AuthorInfo(AuthorType.USER, user.id),
                CommentableBundle(commentableType = CommentableType.PROJECT, commentableId = projectId))
        comment.projectId = projectId
        commentPresenter.addComment(comment)
    }

    /**
     * Base tab titles in pager order, so positions 0 to 5 must match the when branches in
     * PageAdapter.getItem. The third entry appends s to the stored main record type, so a type X
     * becomes Xs, and the fifth fills the estimate record name into a format string. Being lazy,
     * it is first evaluated in onCreate when the first adapter is built.
     */
    val mTitles: ArrayList<String>  by lazy {
        arrayListOf(getString(R.string.info),
                    getString(R.string.comments),
                            java.lang.String.format("%ss", PreferencesUtils.getInstance().restoreMainRecordType()),
                    getString(R.string.subtasks),
                            java.lang.String.format(getString(R.string.estimate_invoice_project),
                                     PreferencesUtils.getInstance().restoreEstimateRecordName()),
                    getString(R.string.files))
    }

    /**
     * The isAttached guard makes loadProject run once per attach: later resumes of the same
     * instance keep the loaded project, while the detach in onDestroy lets a new instance load
     * again. The comment presenter is attached on every resume.
     */
    override fun onResume() {
        super<BaseFileUploadActivity>.onResume()
        commentPresenter.isAttached
        commentPresenter.attach(this)
        if (!projectPresenter.isAttached) {
            projectPresenter.attach(this)
            projectPresenter.loadProject(projectId)
        }
    }

    /**
     * The base handler runs first so camera, gallery and file results reach it. For request code
     * 6423, RESULT_OK is passed on to this activity's caller, RESULT_FIRST_USER is passed on and
     * also closes this screen, and any other result code is left alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super<BaseFileUploadActivity>.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 6423) {
            when (resultCode) {
                Activity.RESULT_OK -> setResult(Activity.RESULT_OK)
                Activity.RESULT_FIRST_USER -> {
                    setResult(Activity.RESULT_FIRST_USER)
                    finish()
                }
            }
        }
        // A successful order editor result refreshes the Orders tab fragment.
        if (requestCode == EditOrderActivity.REQUEST_CODE && resultCode == RESULT_OK) onOrderAdded()
    }

    /**
     * The fragment map holds an order fragment even when the Orders tab is hidden; the as? cast
     * gives null and skips the refresh if the entry is not an OrderParentListFragment.
     */
    private fun onOrderAdded() {
        val pageAdapter = viewPager.adapter as PageAdapter
        (pageAdapter.fragments[Identifier.ORDER] as? OrderParentListFragment)?.refresh()
    }

    @SuppressWarnings("unused")
    @Subscribe
    fun onInvoicesChangedEvent(event: InvoiceChangeEvent) {
        val pageAdapter = viewPager.adapter as PageAdapter
        (pageAdapter.fragments[Identifier.INVOICES] as? InvoiceListView)?.refresh()
    }

    /**
     * Also reached from this activity's own onCommentAdded callback, which posts this event after
     * the presenter reports success.
     */
    @SuppressWarnings("unused")
    @Subscribe
    fun onCommentAdded(e: CommentAddedEvent) {
        val pageAdapter = viewPager.adapter as PageAdapter
        (pageAdapter.fragments[Identifier.COMMENTS] as? CommentListFragmentRefactored)?.refresh()
    }

    @SuppressWarnings("unused")
    @Subscribe
    fun onFilesChangedEvent(event: FilesChangedEvent) {
        val pageAdapter = viewPager.adapter as PageAdapter
        (pageAdapter.fragments[Identifier.FILES] as? FileListFragmentRefactored)?.refresh()
    }

    /**
     * Mirrors the register in onCreate and the attach in onResume; without the unregister the bus
     * would keep a reference to this destroyed activity and keep calling its handlers.
     */
    override fun onDestroy() {
        EventBusProvider.getInstance().unregister(this)
        commentPresenter.detach()
        projectPresenter.detach()
        super<BaseFileUploadActivity>.onDestroy()
    }

    override fun showError(e: AppError) {
        // Both contracts declare this method, so the CommentView default implementation is chosen
        // explicitly.
        super<CommentContract.CommentView>.showError(e)
    }

    override fun showError(message: String?) {
    }

    override fun onCommentAdded() {
        // Any subscriber to the bus gets this event, including this activity, whose handler
        // refreshes the comments tab.
        EventBusProvider.getInstance().post(CommentAddedEvent())
        Toast.makeText(this.activity, "Comment was added", Toast.LENGTH_SHORT).show()
    }

    override fun onProjectUpdated(project: Project) {
    }

    override fun onProjectDeleted() {
    }

    override fun refresh() {
    }

    override fun showDialogLoading() {
        // Runs the ProjectView default first, then shows the inherited dialogLoading if there is
        // one.
        super<ProjectContract.ProjectView>.showDialogLoading()
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        // The ?. chain makes this do nothing when there is no dialog, and dismiss runs only while
        // it is showing.
        if (dialogLoading?.isShowing == true) dialogLoading?.dismiss()
    }

    override fun showContentLoading() {
    }

    override fun hideContentLoading() {
    }

    /**
     * Order matters: the layout must be set before the toolbar, fab and viewPager views are
     * touched, projectId must be read before PageAdapter builds fragments with it, and injection
     * must finish before onResume uses the presenters. The FAB stays invisible and btn_add stays
     * gone until onProjectReady.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseFileUploadActivity>.onCreate(savedInstanceState)
        setContentView(R.layout.activity_project)


        setUpActionBar()
        EventBusProvider.getInstance().register(this)

        projectId = intent.getStringExtra(PROJECT_ID) ?: ""

        fab.visibility = View.INVISIBLE
        fieldpulseComponent().projectContainerScreenComponentBuilder().build().inject(this)
        PreferencesUtils.getInstance().init(getActivity())

        btn_add.visibility = View.GONE

        toolbar.title = getString(R.string.project_title)

        CustomerActivity2.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
        // viewPager.adapter is still null here, so this PageAdapter builds a fresh fragment map
        // holding all eight fragments, although only six titles are shown.
        viewPager.adapter = PageAdapter(supportFragmentManager, mTitles)
        tabLayout.setupWithViewPager(viewPager)
    }

    /**
     * A project that has not loaded yet counts as having no forms.
     */
    private fun isShowForm() = currentProject?.hasAvailableForms == true
    /**
     * The Forms tab needs both the company switch and forms on this project, while Orders needs
     * only the company switch.
     */
    private fun isShowFabForm() = company.isCustomFormsEnabled && isShowForm()
    private fun isShowFabOrder() = company.isPurchaseOrderEnabled

    /**
     * Rebuilding the adapter appends the optional tabs after the six base ones; for example with
     * forms enabled and orders disabled, titles has seven entries ending in the forms title. The
     * new PageAdapter reuses the old adapter's fragment map, so the tab fragments are not
     * recreated.
     */
    override fun onProjectReady(project: Project) {
        btn_add.visibility = View.VISIBLE
        currentProject = project
        toolbar.title = "${getString(R.string.project_title)}" + " - " + "${currentProject?.cuid}"
        var titles: List<String> = mTitles

        initClickListeners()
        if (isShowFabForm()) titles = titles + getString(R.string.forms)
        if (isShowFabOrder()) titles = titles + "Orders"
        viewPager.adapter = PageAdapter(supportFragmentManager, titles)
        tabLayout.setupWithViewPager(viewPager)
        // Uses the six base titles, so up to six pages on either side of the current one stay
        // attached.
        viewPager.offscreenPageLimit = mTitles.size
        fab.visibility = View.VISIBLE
        // The let block passes the injected company into the menu builder.
        company?.let {
            // The sheet binds the bottom_sheet layout and builds its menu from the project, the
            // company, stored preferences and the action map from initClickListeners.
            fabProject = BaseFabSheet(this, mDimView,
                    MenuControllerImpl(FabSheetBinding.bind(findViewById(R.id.bottom_sheet)),
                            this, ProjectMenuBuilder(this, initClickListeners(),
                            project, it, PreferencesUtils.getInstance())),
                            fab)
            fabProject?.setFab()
        }
    }

    /**
     * Null until onProjectReady; the action lambdas and onBackPressed reach it through ?. so they
     * do nothing before it exists.
     */
    var fabProject: BaseFabSheet? = null

    private fun setUpActionBar() {
        toolbar.title = getString(R.string.project_title)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Before the project loads, every field of the record is an empty string.
     */
    override fun newFileOwnerRecord(): Record {
        return ProjectInfoBundle(id = currentProject?.id.orEmpty(),
                 title = currentProject?.name.orEmpty(),
                 customerId = currentProject?.customerId.orEmpty())
    }

    /**
     * Built from projectId rather than currentProject, so it does not depend on the project having
     * loaded.
     */
    override fun parentBundle(): ParentBundle {
        return ParentBundle(Parent.PROJECT, projectId)
    }

    /**
     * Tab positions are fixed: 0 info, 1 comments, 2 services, 3 subtasks, 4 invoices, 5 files, 6
     * forms, 7 orders. getItem returns the map entry for a position and builds a new fragment only
     * when the entry is missing, and any position past 7 falls back to a new info fragment.
     */
    inner class PageAdapter(fragmentManager: FragmentManager, val mTitles: List<String>) : FragmentPagerAdapter(fragmentManager) {

        /**
         * Declared before fragments, so it is already set when the map is built; property
         * initialisers run in declaration order.
         */
        val parentBundle: ParentBundle = ParentBundle(Parent.PROJECT, projectId)
        override fun getCount(): Int {
            return mTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> fragments[Identifier.INFO] ?: ProjectInfoFragment.newInstance(projectId)
                1 -> fragments[Identifier.COMMENTS] ?: CommentListFragmentRefactored.newInstance(parentBundle)
                2 -> fragments[Identifier.SERVICES] ?: ServiceListFragmentRefactored.newInstance(oneUser = false,
                        listType = JobListType.ALL,
                        parentBundle = parentBundle,
                        requestType = RequestType.PROJECT)
                3 -> fragments[Identifier.SUBTASKS] ?: TaskListFragmentRefactored.newInstance(tab = SubtaskTab.ALL,
                        parentBundle = parentBundle,
                        requestType = RequestType.PROJECT,
                        oneUser = false)
                4 -> fragments[Identifier.INVOICES] ?: InvoiceListFragmentRefactored.newInstance(category = InvoiceCategory.ALL,
                        parent = parentBundle)
                5 -> fragments[Identifier.FILES] ?: FileListFragmentRefactored.newInstance(parentBundle)
                6 -> fragments[Identifier.FORMS] ?: CustomFormListFragment.newInstance(listType = CustomFormListType.ALL,
                        parentBundle = ParentBundle(Parent.PROJECT, projectId))
                7 -> fragments[Identifier.ORDER] ?: OrderParentListFragment.newInstance(ParentBundle(Parent.PROJECT, projectId))
                else -> ProjectInfoFragment.newInstance(projectId)
            }
        }

        /**
         * Taken over from the adapter being replaced, whose fragments the pager keeps showing.
         */
        val fragments: Map<Identifier, Fragment> = (viewPager.adapter as? PageAdapter)?.fragments ?:
            mapOf(Identifier.INFO to ProjectInfoFragment.newInstance(projectId),
                  Identifier.COMMENTS to CommentListFragmentRefactored.newInstance(parentBundle),
                  Identifier.SERVICES to ServiceListFragmentRefactored.newInstance(oneUser = false,
                          listType = JobListType.ALL,
                          parentBundle = parentBundle,
                          requestType = RequestType.PROJECT),
                  Identifier.SUBTASKS to TaskListFragmentRefactored.newInstance(tab = SubtaskTab.ALL,
                          parentBundle = parentBundle,
                          requestType = RequestType.PROJECT,
                          oneUser = false),
                  Identifier.INVOICES to InvoiceListFragmentRefactored.newInstance(category = InvoiceCategory.ALL,
                          parent = parentBundle),
                  Identifier.FILES to FileListFragmentRefactored.newInstance(parentBundle),
                  Identifier.FORMS to CustomFormListFragment.newInstance(listType = CustomFormListType.ALL,
                          parentBundle = parentBundle),
                  Identifier.ORDER to OrderParentListFragment.newInstance(parentBundle))
    }

    class UpdateProjectEvent

    /**
     * Holds the same fields as newFileOwnerRecord and serves as the parent for new subtasks and
     * invoices.
     */
    private fun projectBundle() = ProjectInfoBundle(
            id = currentProject?.id.orEmpty(),
            title = currentProject?.name.orEmpty(),
            customerId = currentProject?.customerId.orEmpty())


    /**
     * Each action first collapses the sheet and then opens an editor, dialog, picker or permission
     * check. The map is built anew on every call and handed to ProjectMenuBuilder.
     */
    private fun initClickListeners(): Map<MenuAction, () -> Unit>{
        return mapOf<MenuAction, () -> Unit>(
                MenuAction.ADD_JOB to {
                    fabProject?.collapse()
                    EditServiceActivity.launch(activity,
                            false,
                            ProjectParentBundle(id = currentProject?.id,
                                    customerId = currentProject?.customerId))
                },
                MenuAction.ADD_SUBTASK to {
                    fabProject?.collapse()
                EditTaskActivity.launch(activity,
                        isNotification = true,
                        parentBundle = projectBundle(),
                        customerId = currentProject?.customerId)
                },
                MenuAction.ADD_INVOICE to {
                    fabProject?.collapse()
                    // postSticky keeps the project on the default EventBus so subscribers that
                    // register later still receive it.
                    EventBus.getDefault().postSticky(currentProject)
                    EditInvoiceActivity.launch(activity,
                            EditInvoiceActivity.InvoiceFormSource.CREATE_FROM_PROJECT,
                            projectBundle())
                },
                MenuAction.ADD_PURCHASE_ORDER to {
                    fabProject?.collapse()
                    // An order needs the project's id, customer and cuid, so nothing opens before
                    // the project has loaded.
                    if (currentProject != null) {
                        fabProject?.collapse()
                        val projectData = ProjectData(currentProject?.id,
                                currentProject?.customerId,
                                currentProject?.cuid)
                        EditOrderActivity.launchForCreateFromParent(this,
                                OrderParent(customer = currentProject?.customer, project = projectData))
                    }
                },
                MenuAction.ADD_COMMENT to {
                    fabProject?.collapse()
                    // The dialog's callback hands the entered text to addComment.
                    CommentDialog.create(this) { comment ->
                    addComment(comment)
                }},
                MenuAction.ADD_FILE to {
                    fabProject?.collapse()
                    // When the permission check returns false, no picker opens from this call.
                    if (PermissionHelper.checkPermissionGroup(activity,
                                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 4254)) {
                        startLoadingFile()
                    }
                },
                MenuAction.PHOTO_LIBRARY to {
                    fabProject?.collapse()
                    // The gallery opens only from the granted callback; a denial does nothing.
                    Dexter.withActivity(this)
                            .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .withListener(object : BasePermissionListener() {
                                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                                    startLoadingPicture()
                                }
                            }).onSameThread().check()
                },
                MenuAction.TAKE_PHOTO to {
                    fabProject?.collapse()
                    // Camera and storage write permissions must both be granted; a partial grant
                    // leaves the camera closed.
                    Dexter.withActivity(this)
                            .withPermissions(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .withListener(object : BaseMultiplePermissionsListener() {
                                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                    if (report.areAllPermissionsGranted()) startCameraPicture()
                                }
                            }).onSameThread().check()
                },
                MenuAction.ADD_FORM to {
                    fabProject?.collapse()
                    activity.let { CustomFormTemplateListActivity.launch(it, ParentBundle(Parent.PROJECT, projectId)) }
                }
        )
}

    /**
     * Home goes through onBackPressed, so an expanded sheet collapses first; edit opens the
     * project editor for projectId.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> consume { onBackPressed() }
            R.id.action_edit -> consume { EditProjectActivity.launch(this, projectId) }
            else -> true
        }
    }

    /**
     * Back first collapses an expanded sheet; only a press while the sheet is collapsed leaves the
     * screen.
     */
    override fun onBackPressed() {
        if (fabProject?.isExpanded == true) {
            fabProject?.collapseBack()

        } else {
            super<BaseFileUploadActivity>.onBackPressed()
        }
    }

    companion object {
        const val PROJECT_ID = "PROJECT_ID"

        @JvmStatic
        fun launch(context: Context, projectId: String?) {
            val intent = Intent(context, ProjectActivity::class.java)
            intent.putExtra(PROJECT_ID, projectId)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows the files attached to one parent record, taken from the fragment arguments, in a list with
 * pull to refresh, and opens a tapped file in a preview screen. The preview screen depends on the
 * file type and the parent's kind. A presenter is attached in onResume and detached in onDestroy.
 * It loads the files and calls back into this view to render, clear, or show loading and empty
 * states. A progress view model scoped to the activity reports pending uploads: a loading strip
 * shows while this parent has any, and the list reloads once none remain. Connectivity changes
 * decide, through isOnline, whether taps and swipe refresh work.
 */
package com.lanlavex.fieldpulse.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.io.repository.FilesUploadRepository
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.core.util.ConnectivityManagerImpl
import com.lanlavex.fieldpulse.io.util.FileHelper
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.FileList
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.model.ImageBundle
import com.lanlavex.fieldpulse.mvp.presenter.file.FileListPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.file.interactor.FileListInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.service.servicelist.ProgressMode
import com.lanlavex.fieldpulse.mvp.view.file.FileListView
import com.lanlavex.fieldpulse.network.ApiService
import com.lanlavex.fieldpulse.network.api.CustomFormApi
import com.lanlavex.fieldpulse.network.api.CustomerApi
import com.lanlavex.fieldpulse.network.api.FileApi
import com.lanlavex.fieldpulse.network.api.InvoiceApi
import com.lanlavex.fieldpulse.network.api.JobsApi
import com.lanlavex.fieldpulse.network.api.ProjectApi
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.network.util.NetworkUtil
import com.lanlavex.fieldpulse.ui.activities.CustomFormPdfPreviewActivity
import com.lanlavex.fieldpulse.ui.activities.FilesProgressViewModel
import com.lanlavex.fieldpulse.ui.activities.FilesProgressViewModelFactory
import com.lanlavex.fieldpulse.ui.activities.FilesUploadViewState
import com.lanlavex.fieldpulse.ui.activities.GenericFilePreviewActivity
import com.lanlavex.fieldpulse.ui.activities.InvoicePdfPreviewActivity
import com.lanlavex.fieldpulse.ui.activities.file.ImagePreviewActivityRefactored
import com.lanlavex.fieldpulse.ui.adapters.FileListAdapterRefactored
import com.lanlavex.fieldpulse.utils.LinearLayoutManager
import com.lanlavex.fieldpulse.utils.Utils
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class FileListFragmentRefactored : BaseServiceSwipeFragment(), FileListView {

    /**
     * Falls back to ParentBundle.NONE when the argument is missing or is not a ParentBundle, so
     * the rest of the code never handles a null bundle.
     */
    private val mParentBundle by lazy {
        arguments?.get(PARENT) as? ParentBundle ?: ParentBundle.NONE
    }

    private val company: Company by lazy {
        PreferencesUtils.getInstance().restoreCompany()
    }
    /**
     * Built on first use, which happens in onViewCreated when the activity is available. It starts
     * from an empty FileList that renderFileList fills.
     */
    private val mAdapter: FileListAdapterRefactored
            by lazy { FileListAdapterRefactored(activity, company, FileList()) }

    /**
     * Built when the fragment object is constructed, with one API instance per service from
     * ApiService.create(). It has no view to call until attach runs in onResume.
     */
    private val mPresenter = FileListPresenterImpl(
        FileListInteractorImpl(
            user = PreferencesUtils.getInstance().restoreUser(),
            jobsApi = ApiService.create().create(JobsApi::class.java),
            customerApi = ApiService.create().create(CustomerApi::class.java),
            invoiceApi = ApiService.create().create(InvoiceApi::class.java),
            projectApi = ApiService.create().create(ProjectApi::class.java),
            customFormApi = ApiService.create().create(CustomFormApi::class.java),
            connectivityManager = ConnectivityManagerImpl(
                prefs = PreferencesUtils.getInstance()
            )
        )
    )

    /**
     * Starts true, and only onConnectivityChanged changes it. Both the item tap handler and the
     * swipe refresh switch depend on it.
     */
    var isOnline = true

    override fun onConnectivityChanged(isOnline: Boolean) {
        val offlineMode: Boolean = PreferencesUtils.getInstance().restoreOfflineMode()
        // Online only when the offline mode preference is off and the network is up. For example,
        // a live network with offline mode on gives false.
        this.isOnline = !offlineMode && isOnline
        // Turns off pull to refresh while offline, so a swipe cannot start a load.
        swipeRefreshLayout?.isEnabled = this.isOnline
    }

    override fun onFileUploaded(f: File) {}
    override fun onFileReady(f: File) {}
    override fun onFileDeleted(f: File) {}

    override fun showDialogLoading() {
        super.showDialogLoading()
    }

    override fun hideDialogLoading() {
        super.hideDialogLoading()
    }

    override fun showError(message: String?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(activity)
        mRecyclerView?.let {
            it.layoutManager = layoutManager
            it.adapter = mAdapter
            it.addOnItemTouchListener(
                RecyclerItemClickListener(
                    activity,
                    RecyclerItemClickListener.OnItemClickListener { _, position ->
                        if (!isOnline) {
                            // show snackbar about offline
                            showNetworkError()
                            return@OnItemClickListener
                        }
                        val file = mAdapter.getFile(position)
                        // The PDF path needs a non-null mimeType that is exactly
                        // "application/pdf". Any other value falls through to the image check.
                        if (file?.mimeType != null && file.mimeType == "application/pdf") {
                            // Form parents get the form preview, which receives the whole bundle.
                            // Invoices get a fixed title. Any other parent uses the invoice
                            // viewer, titled from Utils.stringValue of the parent.
                            when (mParentBundle.parent) {
                                Parent.FORM -> {
                                    CustomFormPdfPreviewActivity.launch(
                                        requireActivity(),
                                        file,
                                        "Form",
                                        mParentBundle
                                    )
                                }

                                Parent.INVOICE -> {
                                    InvoicePdfPreviewActivity.launch(
                                        requireActivity(),
                                        file,
                                        "Invoice"
                                    )
                                }

                                else -> {
                                    InvoicePdfPreviewActivity.launch(
                                        requireActivity(),
                                        file,
                                        Utils.stringValue(
                                            mParentBundle.parent,
                                            requireContext()
                                        )
                                    )
                                }
                            }
                        } else if (FileHelper.isImage(file)) {
                            // Collects every image in the adapter, not just the tapped one, so the
                            // preview can page through all of them.
                            val images = mAdapter.getFiles()
                                .filter {
                                    FileHelper.isImage(it)
                                }
                                .filterNotNull()
                                .map {
                                    ImageBundle(
                                        it.id,
                                        it.url,
                                        it.title,
                                        it.notes,
                                        it.size,
                                        it.extension
                                    )
                                }
                            // The start index is the tapped file's position among the images,
                            // matched by id. For [pdf, imgA, imgB], tapping imgB gives 1, not
                            // adapter position 2. If no id matches, indexOfFirst returns -1.
                            ImagePreviewActivityRefactored.launch(
                                requireContext(),
                                images.indexOfFirst {
                                    it.id == file?.id
                                },
                                images
                            )
                        } else {
                            // Every remaining file type goes to the generic preview with the title
                            // "Job", whatever the parent's kind.
                            GenericFilePreviewActivity.launch(
                                activity,
                                file,
                                "Job"
                            )
                        }
                    })
            )
        }

        swipeRefreshLayout?.let {
            // Enabled here whatever isOnline says. A later onConnectivityChanged call can turn it
            // off.
            it.isEnabled = true
            it.setOnRefreshListener {
                // A swipe reloads with SWIPE progress mode rather than the default mode that
                // onResume uses.
                mPresenter.load(mParentBundle, ProgressMode.SWIPE)
            }
        }

        val filesDao = CoreDatabase.getInstance(requireContext()).filesDao
        // The repository runs on its own IO scope with a fresh Job, so its work is not tied to
        // this fragment's lifecycle.
        val filesUploadRepository = FilesUploadRepository(
            filesDao,
            NetworkUtil.createApi(FileApi::class.java),
            CoroutineScope(Dispatchers.IO + Job())
        )
        // Scoped to the activity, so other fragments in the same activity share it and it survives
        // view recreation. The factory is used only when the view model is first created.
        val filesProgressViewModel = ViewModelProvider(
            requireActivity(),
            FilesProgressViewModelFactory(filesUploadRepository)
        )[FilesProgressViewModel::class.java]
        filesProgressViewModel.listenForFileChanges()
        // The fragment view is the lifecycle owner here, so updates stop when the view is
        // destroyed.
        filesProgressViewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is FilesUploadViewState.ChangedFilesForUploadData -> {
                    // Looks for any pending upload whose parent id equals this screen's parent id.
                    val previewedJobFiles =
                        it.files.firstOrNull { fileNotUploaded ->
                            fileNotUploaded.parent.id == mParentBundle.id
                        }
                    // A non-empty list with no match for this parent leaves the strip as it was.
                    // An empty list means the uploads have finished: the strip is hidden, and the
                    // list reloads with the swipe spinner showing so the new files appear.
                    if (it.files.isNotEmpty()) {
                        if (previewedJobFiles != null) {
                            requireView().findViewById<LinearLayout>(R.id.fileLoading)
                                .visibility = View.VISIBLE
                        }
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.fileLoading)
                            .visibility = View.GONE
                        swipeRefreshLayout?.isRefreshing = true
                        mPresenter.load(mParentBundle, ProgressMode.SWIPE)
                    }
                }

                else -> {}
            }
        }
    }

    private fun showNetworkError() {
        // When container is null, no snackbar is shown.
        container?.let { rootView ->
            Snackbar.make(
                rootView,
                R.string.offline_error,
                Snackbar.LENGTH_LONG
            ).show()
        }
    }


    override fun onResume() {
        super.onResume()
        // Load parent files
        if (!mPresenter.isAttached) {
            mPresenter.attach(this)
            mPresenter.load(mParentBundle)
        }
    }

    override fun onDestroy() {
        // Detaches before super.onDestroy so the presenter stops calling into this view.
        mPresenter.detach()
        super.onDestroy()
    }

    override fun showContentLoading() {
        // The nullable lookup tolerates a layout without loadingLayout. requireView still throws
        // if no view exists.
        requireView().findViewById<View?>(R.id.loadingLayout)?.visibility = View.VISIBLE
    }

    override fun hideContentLoading() {
        requireView().findViewById<View?>(R.id.loadingLayout)?.visibility = View.GONE
        // Also stops the swipe spinner that refresh() or the upload observer started.
        swipeRefreshLayout?.isRefreshing = false
    }

    override fun showError(error: AppError) {
        // Network errors show the offline message. Any other AppError shows the generic no-files
        // message.
        if (error is AppError.NetworkError) {
            showNoItemsNetwork(true)
        } else {
            showNoFilesMessage()
        }
    }

    fun showNoItemsNetwork(show: Boolean) {
        // Rewrites the shared no-data text and icon. showNoFilesMessage sets them back for the
        // empty case.
        mNoDataText?.text = getString(R.string.network_unavailable_warning_offline_mode)
        mNoDataImage?.setImageResource(R.drawable.ic_cloud_off_black_24dp)
        mNoDataLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showNoFilesMessage() {
        requireView().findViewById<LinearLayout>(R.id.no_data_layout).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.txt_no_data).text =
            getString(R.string.no_files_text)
        mNoDataImage?.setImageResource(R.drawable.ic_attach_file_black)
        // Tilts the attachment icon by 45 degrees.
        mNoDataImage?.rotation = 45F
    }

    override fun hideNoFilesMassage() {
        requireView().findViewById<LinearLayout>(R.id.no_data_layout).visibility = View.GONE
    }

    /**
     * Shows the spinner before loading, and hideContentLoading clears it afterwards.
     */
    override fun refresh() {
        swipeRefreshLayout?.isRefreshing = true
        mPresenter.load(mParentBundle, ProgressMode.SWIPE)
    }

    override fun clear() {
        mAdapter.clear()
    }

    override fun files(): List<File> = mAdapter.getFiles()

    override fun renderFileList(files: FileList) {
        mAdapter.addAll(files)
    }

    /**
     * Reports the adapter's item count, which comes from the files last given to renderFileList.
     */
    override fun filesCount(): Int = mAdapter.itemCount

    companion object {
        /**
         * The same key is used by newInstance to write the argument and by mParentBundle to read
         * it.
         */
        const val PARENT = "parent_bundle"
        /**
         * Creates an instance of [FileListFragmentRefactored]
         */
        @JvmStatic
        fun newInstance(parent: ParentBundle): FileListFragmentRefactored {
            val fragment = FileListFragmentRefactored()
            val args = Bundle()
            // Stored as Serializable, then read back through arguments.get with a safe cast.
            args.putSerializable(PARENT, parent)
            fragment.arguments = args
            return fragment
        }
    }
}

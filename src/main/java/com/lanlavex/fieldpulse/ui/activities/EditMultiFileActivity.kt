/*
 * Shows editable previews for files chosen elsewhere and queues them for background upload. The
 * launching screen passes a URI list and a ParentBundle as serializable extras, and onCreate turns
 * up to ten of those URIs into FilePreviewView rows. The rows are kept in globalFiles, which the
 * delete callback, the save button and the size shown in the menu all share. Pressing the button
 * hands each row's info bundle to the view model. When its state becomes ReadyForUpload, the
 * activity enqueues a WorkManager chain and closes, unless an earlier upload is still pending.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.io.repository.FilesUploadRepository
import com.lanlavex.fieldpulse.core.ui.util.showSnackbar
import com.lanlavex.fieldpulse.databinding.ActivityMultiEditFileBinding
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.network.api.FileApi
import com.lanlavex.fieldpulse.network.util.NetworkUtil
import com.lanlavex.fieldpulse.ui.views.file.FilePreviewView
import com.lanlavex.fieldpulse.utils.worker.FilesUploadFinishedWorker
import com.lanlavex.fieldpulse.utils.worker.FilesUploadWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class EditMultiFileActivity : BaseFieldpulseActivity() {

    private val globalFiles = ArrayList<FilePreviewView>()

    /**
     * A missing extra, or one that is not a List, gives an empty list, so the screen opens with no
     * previews.
     */
    private val fileUris: List<Uri> by lazy {
        return@lazy (intent
            ?.getSerializableExtra(FILES) as? List<Uri>
            ?: emptyList())
    }

    private val parentBundle: ParentBundle by lazy {
        return@lazy (intent
            ?.getSerializableExtra(PARENT_BUNDLE) as? ParentBundle
            ?: ParentBundle.NONE)
    }

    private val filesRepository: FilesUploadRepository by lazy {
        val dao = CoreDatabase.getInstance(applicationContext).filesDao
        val api = NetworkUtil.createApi(FileApi::class.java)
        // The IO dispatcher plus a fresh Job gives the repository a scope that is separate from
        // this activity's lifecycle.
        val scope = CoroutineScope(Dispatchers.IO + Job())
        return@lazy FilesUploadRepository(dao, api, scope)
    }

    private var itemMenu: MenuItem? = null

    lateinit var binding: ActivityMultiEditFileBinding
    lateinit var viewModel: FilesUploadViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_multi_edit_file)
        setUpActionBar()

        val viewModelFactory = FilesUploadViewModelFactory(filesRepository)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(FilesUploadViewModel::class.java)

        // Clears any children the layout inflated, so only the previews added below appear in the
        // container.
        binding.parentView.removeAllViews()

        viewModel.viewState.observe(this) { viewState ->
            when (viewState) {
                FilesUploadViewState.ReadyForUpload -> {
                    val workManager = WorkManager.getInstance(applicationContext)
                    // The filter keeps work that is enqueued, running or blocked, because
                    // isFinished is true only for succeeded, failed and cancelled states.
                    val runningInfo = workManager.getWorkInfosByTag("files-upload").get()
                        .filter { !it.state.isFinished }

                    // Only one upload chain can be pending at a time, and the tag added below is
                    // what later calls look for.
                    if (runningInfo.isEmpty()) {
                        val filesWorkRequest = OneTimeWorkRequest.Builder(FilesUploadWorker::class.java)
                            .addTag("files-upload")
                            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                            .build()

                        val finishedWorkRequest = OneTimeWorkRequest.Builder(FilesUploadFinishedWorker::class.java)
                            .build()

                        // The finished worker runs only after the upload worker succeeds, and the
                        // network constraint applies only to the upload step.
                        WorkManager.getInstance(applicationContext)
                            .beginWith(filesWorkRequest)
                            .then(finishedWorkRequest)
                            .enqueue()

                        finish()
                    } else {
                        binding.root.showSnackbar("There is another upload. Please wait till it end and than try again")
                    }
                }
                else -> Unit
            }
        }

        if (fileUris.isNotEmpty()) {
            // For example, 13 URIs show the snackbar, preview the first 10 and set the title to
            // "10 Files Selected". The title counts URIs, not the previews that setPreview
            // actually added.
            if (fileUris.size > 10) {
                binding.root.showSnackbar("Maximum number of files - 10")
                for (file in fileUris.take(10)) {
                    setPreview(file)
                }
                supportActionBar?.title = "10 Files Selected"
            } else {
                for (file in fileUris) {
                    setPreview(file)
                }
                supportActionBar?.title = "${fileUris.size} Files Selected"
            }
        }
        binding.fab.setOnClickListener {
            val filesInfo = globalFiles.map { it.getFileInfoBundle() }
            viewModel.saveFiles(filesInfo)
        }
    }

    /**
     * Adds the preview only if setFile produced a genericFile. The delete callback removes the row
     * from both the list and the layout, then rebuilds the menu so the size total is recalculated.
     */
    private fun setPreview(file: Uri) {
        val view = FilePreviewView(
            this,
            binding.parentView,
            listenerDelete = {
                globalFiles.remove(it)
                binding.parentView.removeView(it.preview)
                invalidateOptionsMenu()
            })
        view.setFile(file, parentBundle)
        if (view.genericFile != null) {
            binding.parentView.addView(view.preview)
            globalFiles.add(view)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_menu, menu)
        itemMenu = menu.findItem(R.id.action_save)

        itemMenu?.apply {
            // Sums originalFileSize over the current rows and formats the total with File.getSize.
            // The title is refreshed on each invalidateOptionsMenu call.
            title = File.getSize(globalFiles.map { it.originalFileSize }.sum())
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns true for every item, but only the home arrow does anything here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    private fun setUpActionBar() {
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)
        }
    }

    companion object {
        private const val REQUEST_CODE = 0x1349

        // extra
        private const val FILES = "FILES"
        private const val PARENT_BUNDLE = "PARENT_BUNDLE"

        @JvmStatic
        fun launch(activity: Activity, files: ArrayList<Uri>, parentBundle: ParentBundle) {
            // An ArrayList is Serializable, so this overload is used, which matches the
            // getSerializableExtra reads in this activity.
            val intent = Intent(activity, EditMultiFileActivity::class.java).apply {
                putExtra(FILES, files)
                putExtra(PARENT_BUNDLE, parentBundle)
            }

            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}

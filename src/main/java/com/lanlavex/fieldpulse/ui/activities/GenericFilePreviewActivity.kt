/*
 * Previews a file passed in the intent by showing its name and size, with two buttons that open or
 * share it. onResume asks the presenter for the file's bytes. onFileDataReady wraps the bytes in a
 * GenericFile and enables both buttons. startWithFile builds a content URI from that GenericFile,
 * grants read access and offers a chooser; it does nothing until the bytes have arrived. Errors
 * hide the progress bar and show the message as a toast.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.GenericFile

/**
 * A file that is neither an image nor a PDF: its name and size, opened in or shared to another
 * app once its bytes are fetched.
 */
class GenericFilePreviewActivity : FilePreviewActivity() {

    /**
     * When no file is passed, the name and size stay unset, no bytes are fetched and both buttons
     * do nothing.
     */
    private val file: File? by lazy { intent.getParcelableExtra(FILE_EXTRA) }
    /**
     * Set only by onFileDataReady. Its null check in startWithFile is what makes the buttons do
     * nothing before the bytes arrive.
     */
    private var localFile: GenericFile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_file_preview)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra(TITLE_EXTRA)
        // The presenter isn't touched in onCreate, so injecting here, before onResume first uses
        // it, is enough.
        fieldpulseComponent().filePreviewScreenComponentBuilder().build().inject(this)

        file?.let {
            findViewById<TextView>(R.id.fileName).text =
                if (it.extension.isEmpty()) it.title else "${it.title}.${it.extension}"
            findViewById<TextView>(R.id.fileSize).text = it.size
        }
        findViewById<ImageView>(R.id.fileIcon).setImageResource(R.drawable.ic_file_alt_duotone)
        findViewById<Button>(R.id.openFile).setOnClickListener { startWithFile(Intent.ACTION_VIEW) }
        findViewById<Button>(R.id.shareFile).setOnClickListener { startWithFile(Intent.ACTION_SEND) }
    }

    override fun onResume() {
        super.onResume()
        // Attaches and fetches only while detached, so later resumes, such as coming back from the
        // chooser, don't fetch the bytes again.
        if (!presenter.isAttached) {
            presenter.attach(this)
            file?.let { presenter.fetchFileData(it) }
        }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, so no menu item reaches the superclass's handler.
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    override fun onFileDataReady(fileBytes: ByteArray) {
        val f = file ?: return
        localFile = GenericFile(fileBytes, f.title, f.extension, f.mimeType ?: "*/*", this)
        findViewById<Button>(R.id.openFile).isEnabled = true
        findViewById<Button>(R.id.shareFile).isEnabled = true
    }

    /** Hands the fetched file to another app, to view or to send. */
    private fun startWithFile(action: String) {
        val local = localFile ?: return
        val uri = local.generateContentUri(this, "com.lanlavex.fieldpulse")
        // The read grant lets the app that receives the content URI read it without any permission
        // of its own.
        val intent = Intent(action).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Intent.setType clears the data and setData clears the type, so the view case sets both
        // together with setDataAndType. The send case instead passes the URI as EXTRA_STREAM.
        if (action == Intent.ACTION_SEND) {
            intent.setType(local.mimeType).putExtra(Intent.EXTRA_STREAM, uri)
        } else {
            intent.setDataAndType(uri, local.mimeType)
        }
        try {
            // The file's title becomes the chooser's title. If no activity can take the intent,
            // the catch below shows a toast instead of crashing.
            startActivity(Intent.createChooser(intent, local.title))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.no_application_can_perform_this_action, Toast.LENGTH_LONG).show()
        }
    }

    override fun showContentLoading() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideContentLoading() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    override fun showError(message: String?) {
        // An error ends the loading, so the progress bar is hidden even when the message is null
        // and no toast is shown.
        hideContentLoading()
        message?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
    }

    override fun onFileUploaded(f: File) {}

    companion object {
        private const val FILE_EXTRA = "file_extra"
        private const val TITLE_EXTRA = "title_extra"

        @JvmStatic
        fun launch(activity: Activity?, file: File?, title: String) {
            // With a null activity nothing is launched. A null file is still put in the extra and
            // read back as null.
            activity ?: return
            activity.startActivity(Intent(activity, GenericFilePreviewActivity::class.java)
                .putExtra(FILE_EXTRA, file)
                .putExtra(TITLE_EXTRA, title))
        }
    }
}

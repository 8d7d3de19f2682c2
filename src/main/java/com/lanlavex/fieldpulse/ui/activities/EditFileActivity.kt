/*
 * Shows a file's title, notes, extension and size in editable fields, and sends edits or a delete
 * to the file presenter. The presenter is injected in onCreate, attached on the first resume and
 * detached in onDestroy. Its upload and delete callbacks both set RESULT_OK and finish.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.FileInfoBundle
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.contract.FileContract
import javax.inject.Inject

/** Renames a file, changes its description or deletes it; the result is RESULT_OK once saved. */
class EditFileActivity : BaseFieldpulseActivity(), FileContract.FileView {

    @Inject
    lateinit var filePresenter: FileContract.FilePresenter

    /**
     * Read once from the intent; it is null when the extra is missing, which ends the screen in
     * onCreate.
     */
    private val file: File? by lazy { intent.getParcelableExtra(FILE_EXTRA) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_file_info)
        fieldpulseComponent().filePreviewScreenComponentBuilder().build().inject(this)
        // Injection above runs first, so onDestroy's detach has a presenter even when the screen
        // finishes here.
        val f = file ?: return finish()
        val title = findViewById<EditText>(R.id.txtTitle)
        val description = findViewById<EditText>(R.id.txtDescription)
        title.setText(f.title)
        description.setText(f.notes)
        findViewById<EditText>(R.id.txtExtension).setText(f.extension)
        findViewById<EditText>(R.id.txtSize).setText(f.size)
        findViewById<TextView>(R.id.save).setOnClickListener {
            // The bundle holds the edited title and notes plus the file's own id, MIME type and
            // extension, with no parent. A missing MIME type is sent as an empty string.
            filePresenter.updateFileInfo(FileInfoBundle(f.id, null, ParentBundle.NONE,
                title.text.toString(), description.text.toString(), f.mimeType ?: "", f.extension))
        }
        // A file without an id can't be deleted, so the tap does nothing.
        findViewById<TextView>(R.id.delete).setOnClickListener { f.id?.let { filePresenter.deleteFile(it) } }
    }

    override fun onResume() {
        super.onResume()
        if (!filePresenter.isAttached) filePresenter.attach(this)
    }

    override fun onDestroy() {
        filePresenter.detach()
        super.onDestroy()
    }

    /**
     * onFileUploaded and onFileDeleted end the screen the same way, so the opener can't tell them
     * apart by the result.
     */
    override fun onFileUploaded(f: File) = done()

    override fun onFileDeleted(f: File) = done()

    override fun onFileReady(f: File) {}

    private fun done() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Save stays disabled while the presenter works, so another tap can't send a second update in
     * the meantime.
     */
    override fun showContentLoading() {
        findViewById<View>(R.id.save).isEnabled = false
    }

    override fun hideContentLoading() {
        findViewById<View>(R.id.save).isEnabled = true
    }

    override fun showError(message: String?) {}

    companion object {
        const val FILE_EXTRA = "file_extra"
    }
}

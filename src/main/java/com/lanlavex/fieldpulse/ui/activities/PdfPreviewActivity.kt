/*
 * Renders a PDF as one image per page in a vertical layout, lets the user stamp a signature onto
 * the last page, and saves the result as a file of the parent record. onResume attaches the three
 * presenters once and starts one of three loads: generating a PDF for parentBundle, fetching the
 * stored file, or fetching a URL. Each of the data callbacks below ends in showPdfFile.
 * showPdfFile records the page count and the last page's size, which startSigning uses to place
 * the signature. Saving updates the stored file when it has an id and uploads a new one otherwise.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.io.file.pdf.PdfFile
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.FileInfoBundle
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.contract.FileContract
import com.lanlavex.fieldpulse.mvp.contract.PdfContract
import com.lanlavex.fieldpulse.ui.views.FloatingActionsMenu
import com.lanlavex.fieldpulse.ui.views.SignatureDialog
import javax.inject.Inject

/**
 * Shows a PDF page by page: a new one made by the server for parentBundle (IS_NEW_ARG), or a
 * stored FILE, or a URL. The user can sign its last page and save it as a file of the record,
 * and send it by email (sendEmail, per subclass).
 */
abstract class PdfPreviewActivity : FilePreviewActivity(), PdfContract.GeneratePdfView {

    /**
     * Must be set before onResume, which attaches it.
     */
    @Inject
    lateinit var pdfPresenter: PdfContract.GeneratePdfPresenter

    @Inject
    lateinit var filePresenter: FileContract.FilePresenter

    /**
     * Read from IS_NEW_ARG. When true, the PDF is generated rather than loaded.
     */
    var isNewFile = false
    /**
     * Becomes true when the user confirms a signature. Nothing in this class sets it back.
     */
    var isAddingSignature = false
    var file: File? = null
    /**
     * Falls back to ParentBundle.NONE when the extra is absent or of another type. Both generating
     * and saving use it.
     */
    val parentBundle: ParentBundle by lazy {
        intent?.getSerializableExtra("PARENT_BUNDLE") as? ParentBundle ?: ParentBundle.NONE
    }
    /**
     * Uninitialized until the first PDF arrives. Email, the save item and signing all check this
     * before use.
     */
    lateinit var pdfFile: PdfFile
    lateinit var menu: Menu
    lateinit var mAddButton: FloatingActionsMenu

    /**
     * Zero until a PDF renders, which makes startSigning return early.
     */
    private var pageCount = 0
    private var lastPageWidth = 0
    private var lastPageHeight = 0

    /** The screen a saved file is shown in again. */
    abstract fun launchClass(): Class<*>

    abstract fun sendEmail()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_preview)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        isNewFile = intent.getBooleanExtra("IS_NEW_ARG", false)
        file = intent.getParcelableExtra("FILE")
        mAddButton = findViewById(R.id.pdfActions)
        findViewById<View>(R.id.action_add_signature).setOnClickListener {
            mAddButton.collapse()
            startSigning()
        }
        findViewById<View>(R.id.action_generate_email_pdf).setOnClickListener {
            mAddButton.collapse()
            // Email is offered only once a PDF has been loaded.
            if (::pdfFile.isInitialized) sendEmail()
        }
    }

    override fun onResume() {
        super.onResume()
        // The PDF presenter's attach state stands for all three, so a load starts once per attach.
        // Later resumes do not reload, because the presenters stay attached until onDestroy.
        if (!pdfPresenter.isAttached) {
            pdfPresenter.attach(this)
            filePresenter.attach(this)
            presenter.attach(this)
            val url = intent.getStringExtra("URL")
            // A new file takes precedence over FILE, and FILE over URL. With none of them, nothing
            // loads.
            when {
                isNewFile -> generatePDF()
                file != null -> presenter.fetchFileData(file!!)
                url != null -> presenter.fetchFileData(url)
            }
        }
    }

    override fun onDestroy() {
        pdfPresenter.detach()
        filePresenter.detach()
        presenter.detach()
        super.onDestroy()
    }

    fun generatePDF() {
        pdfPresenter.generatePdf(parentBundle)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_pdf_preview, menu)
        // Kept for updateMenu. showPdfFile can run before the menu exists, hence the isInitialized
        // check there.
        this.menu = menu
        updateMenu()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_edit -> {
            startSigning()
            true
        }
        R.id.action_save -> {
            savePdf()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /** Subclasses show their items by mode first; saving waits for the PDF. */
    open fun updateMenu() {
        menu.findItem(R.id.action_save)?.isEnabled = ::pdfFile.isInitialized
    }

    override fun onPdfDataReady(data: ByteArray) {
        onPdfGenerated(data)
    }

    override fun onPdfGenerated(file: PdfFile) {
        pdfFile = file
        showPdfFile()
    }

    open fun onPdfGenerated(pdfData: ByteArray?) {
        // Uses the stored file's title when there is one, else the default PDF title string.
        pdfFile = PdfFile(pdfData, file?.title ?: getString(R.string.pdf_default_title), this)
        showPdfFile()
    }

    override fun onFileDataReady(fileBytes: ByteArray) {
        onPdfGenerated(fileBytes)
    }

    fun showPdfFile() {
        val pages = findViewById<LinearLayout>(R.id.pdfPages)
        // Clears the earlier pages, so rendering again after signing does not add a second set.
        pages.removeAllViews()
        supportActionBar?.title = pdfFile.title
        // A file that is not a readable PDF shows no pages.
        runCatching {
            // The use blocks close each page, the renderer and the descriptor even when rendering
            // throws.
            ParcelFileDescriptor.open(pdfFile.file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    pageCount = renderer.pageCount
                    // PdfRenderer allows only one open page at a time, so each page is closed
                    // before the next one opens.
                    for (index in 0 until pageCount) renderer.openPage(index).use { page ->
                        lastPageWidth = page.width
                        lastPageHeight = page.height
                        // One pixel per PDF point. The page is rendered onto white so that
                        // transparent areas do not show through.
                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        pages.addView(ImageView(this).apply {
                            adjustViewBounds = true
                            // An 8 px bottom padding separates the pages.
                            setPadding(0, 0, 0, 8)
                            setImageBitmap(bitmap)
                        })
                    }
                }
            }
        }
        if (::menu.isInitialized) updateMenu()
    }

    private fun startSigning() {
        if (!::pdfFile.isInitialized || pageCount == 0) return
        SignatureDialog(this, { path ->
            isAddingSignature = true
            val signature = BitmapFactory.decodeFile(path)
            // Bottom right of the last page, 40% of its width.
            val scale = lastPageWidth * 0.4f / signature.width
            pdfPresenter.addSignatureToPdf(
                pdfFile, signature,
                lastPageWidth * 0.55f, lastPageHeight - signature.height * scale - lastPageHeight * 0.05f,
                scale, pageCount - 1
            )
        }, dialogLoading).build()
    }

    override fun onSignatureAdded(isSuccess: Boolean) {
        // Switches to the UI thread before touching the loader and the views. On success it
        // renders pdfFile again.
        runOnUiThread {
            hideDialogLoading()
            if (isSuccess) showPdfFile() else showError(getString(R.string.pdf_error))
        }
    }

    private fun savePdf() {
        // The id is null for a PDF that has never been stored, and the description is left empty.
        val bundle = FileInfoBundle(
            file?.id, pdfFile.getData(), parentBundle, pdfFile.title, "",
            pdfFile.mimeType, pdfFile.fileExtension
        )
        // A stored file with an id is updated; anything else is uploaded as a new file.
        file?.id?.let { filePresenter.updateFile(it, bundle) } ?: filePresenter.uploadFile(bundle)
    }

    override fun onFileUploaded(f: File) {
        Toast.makeText(this, R.string.pdf_saved, Toast.LENGTH_SHORT).show()
        setResult(RESULT_OK)
        // Copies this screen's intent so PARENT_BUNDLE stays, clears IS_NEW_ARG and sets FILE to
        // the saved file. The next screen therefore fetches that file instead of generating again,
        // since FILE outranks URL in onResume.
        startActivity(
            Intent(intent).setClass(this, launchClass())
                .putExtra("IS_NEW_ARG", false)
                .putExtra("FILE", f as Parcelable)
        )
        finish()
    }
}

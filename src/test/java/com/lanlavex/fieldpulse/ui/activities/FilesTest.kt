/*
 * Tests a job's files under Robolectric. Files are picked through a test ContentProvider and
 * uploaded in the background, and an uploaded photo is opened to rename, delete, share and mark
 * up. Each test starts with storage and camera permissions granted, opens the job "Water heater
 * repair" from Home, and checks results at the Backend server, reading each uploaded file back
 * through its url. Picked files live in the app's cache dir and are served under the "picked"
 * authority; the photo tests first upload PNG straight to the server so the job lists it as
 * "Boiler".
 */
package com.lanlavex.fieldpulse.ui.activities

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import androidx.work.WorkManager
import backend.Backend
import com.lanlavex.fieldpulse.Driver
import com.lanlavex.fieldpulse.Driver.app
import com.lanlavex.fieldpulse.Driver.home
import com.lanlavex.fieldpulse.Driver.nextScreen
import com.lanlavex.fieldpulse.Driver.opened
import com.lanlavex.fieldpulse.Driver.tap
import com.lanlavex.fieldpulse.Driver.waitFor
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.ui.activities.file.EditImageActivity
import com.lanlavex.fieldpulse.ui.activities.file.ImagePreviewActivityRefactored
import com.lanlavex.fieldpulse.utils.photoeditor.PhotoEditorView
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A record's files: upload in the background, view, mark up, share, rename, delete. */
@RunWith(RobolectricTestRunner::class)
class FilesTest {

    /** The host's file picker: serves the files of the app's cache dir by name. */
    class Picked : ContentProvider() {
        private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)
        override fun onCreate() = true
        /**
         * Returns one row, the OpenableColumns display name and size, whatever projection or
         * selection is asked for.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file(uri).name, file(uri).length())) }
        override fun getType(uri: Uri) = "text/plain"
        /**
         * Opens the file read-only whatever mode is asked for.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Writes change nothing: insert returns null, and update and delete report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    }

    @Before
    fun backend() {
        Driver.backend()
        // Storage and camera permissions are granted before any screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        Driver.runBackgroundWork()
    }

    @After
    fun closeScreens() = Driver.closeScreens()

    private fun openJob(): JobActivity {
        // The job is opened by tapping its title in Home's body.
        tap(home().findViewById<View>(R.id.container_body), "Water heater repair")
        return opened(JobActivity::class.java)
    }

    @Test
    fun filesPickedForTheJobAreUploadedInTheBackground() {
        File(app.cacheDir, "pipes.txt").writeText("15mm copper, 3m")
        File(app.cacheDir, "valves.txt").writeText("2 ball valves")
        // Registers Picked under the "picked" authority that the URIs below use.
        Robolectric.setupContentProvider(Picked::class.java, "picked")
        val job = openJob()
        // The picker this starts is answered by hand with receiveResult.
        tap(job.window.decorView, "Add File", shown = false)
        // Two items in one ClipData, the way a multi-select pick comes back.
        val picked = ClipData.newRawUri("", Uri.parse("content://picked/pipes.txt")).apply { addItem(ClipData.Item(Uri.parse("content://picked/valves.txt"))) }
        // RESULT_OK with the clip answers the picker intent the job started, and the job then
        // opens the multi-file editor.
        shadowOf(job).receiveResult(nextScreen(), Activity.RESULT_OK, Intent().apply { clipData = picked })
        val edit = opened(EditMultiFileActivity::class.java)
        // The fab confirms the files and must close the editor, leaving the upload to run in the
        // background.
        edit.findViewById<View>(R.id.fab).performClick()
        waitFor("the editor closed") { edit.isFinishing }
        waitFor("the files at the server") { Backend.records("files").size == 2 }
        // Each stored url is fetched and the contents compared as a set, so the upload order does
        // not matter.
        assertEquals(setOf("15mm copper, 3m", "2 ball valves"), Backend.records("files").map { URL(it.get("url").asString).readText() }.toSet())
        // distinct leaves a single entry when every file belongs to a job.
        assertEquals(listOf("job"), Backend.records("files").map { it.get("parent_type").asString }.distinct())
        // WorkManager hands the system the worker's notification: progress, then the result.
        val shown = { shadowOf(app).allStartedServices.mapNotNull { it.getParcelableExtra<Notification>("KEY_NOTIFICATION")?.extras?.getString(Notification.EXTRA_TITLE) } }
        // Both the progress title and the done title for two files must have been shown.
        waitFor("the upload's notifications") { shown().containsAll(listOf("Uploading 2 files", "2 files uploaded")) }
    }

    private fun openBoilerPhoto(): ImagePreviewActivityRefactored {
        // Uploads PNG straight to the server's files endpoint for job 1, named Boiler with
        // extension png, so the job lists it without going through the picker.
        val upload = URL(Backend.url() + "files?parent-type=job&parent-id=1&display-name=Boiler&file-extension=png").openConnection() as HttpURLConnection
        upload.doOutput = true
        upload.setRequestProperty("Content-Type", "image/png")
        upload.outputStream.use { it.write(PNG) }
        // Reading responseCode sends the request, and the server must answer 200.
        assertEquals(200, upload.responseCode)
        tap(openJob().window.decorView, "Boiler", shown = false)
        return opened(ImagePreviewActivityRefactored::class.java)
    }

    @Test
    fun aPhotoOfTheJobIsOpenedRenamedAndDeleted() {
        val preview = openBoilerPhoto()
        preview.findViewById<View>(R.id.info).performClick()
        // The info button opens a dialog, and its window holds the title field and the buttons.
        val info = ShadowDialog.getLatestDialog().window!!.decorView
        info.findViewById<EditText>(R.id.txtTitle).setText("Boiler plate")
        info.findViewById<View>(R.id.save).performClick()
        waitFor("the new title at the server") { Backend.records("files").single().get("title").asString == "Boiler plate" }
        preview.findViewById<View>(R.id.info).performClick()
        // Delete asks for confirmation in a second dialog, which is answered with the localized
        // yes.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.delete).performClick()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.yes))
        waitFor("the photo deleted at the server") { Backend.records("files").isEmpty() }
        // The preview must close once its photo is gone.
        waitFor("the preview closed") { preview.isFinishing }
    }

    @Test
    fun aPhotoIsMarkedUpAndSharedFromItsPreview() {
        val preview = openBoilerPhoto()
        preview.findViewById<View>(R.id.buttonShare).performClick()
        // Share starts a chooser that wraps a send intent, whose EXTRA_STREAM is the shared file's
        // uri.
        val shared = nextScreen().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.lanlavex.fieldpulse", shared.authority)
        // The uri's path resolved under the cache dir must hold the original bytes, so the photo
        // is shared unchanged.
        assertArrayEquals(PNG, File(app.cacheDir, shared.path!!).readBytes())
        preview.findViewById<View>(R.id.edit).performClick()
        val edit = opened(EditImageActivity::class.java)
        // Text is added only after the editor shows the photo.
        waitFor("the photo shown") { edit.findViewById<PhotoEditorView>(R.id.photoEditorView).source.drawable != null }
        edit.findViewById<View>(R.id.text).performClick()
        edit.findViewById<EditText>(R.id.txtText).setText("Leaking valve")
        edit.findViewById<View>(R.id.done_text).performClick()
        Driver.ripple(edit.findViewById(R.id.rippleSave))
        // Saving asks in a dialog, which is answered with the localized save.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.save))
        // A second file appears: the marked-up photo is stored as a new file beside the original.
        waitFor("the marked-up photo at the server") { Backend.records("files").size == 2 }
        // The new file's bytes must differ from PNG, which shows the text went into the image.
        assertFalse(PNG.contentEquals(URL(Backend.records("files").last().get("url").asString).readBytes()))
        waitFor("the editor closed") { edit.isFinishing }
    }

    /**
     * PNG is the photo uploaded for each photo test and compared byte for byte with the shared and
     * saved copies.
     */
    private companion object {
        /** A 1x1 PNG. */
        val PNG: ByteArray = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0)
    }
}

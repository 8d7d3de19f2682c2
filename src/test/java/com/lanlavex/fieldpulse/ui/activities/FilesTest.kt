package com.lanlavex.fieldpulse.ui.activities

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.OpenableColumns
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.ui.activities.file.ImagePreviewActivityRefactored
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A record's files: upload in the background, view, mark up, share, rename, delete (jobs 39, 40). */
@RunWith(RobolectricTestRunner::class)
class FilesTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** The host's file picker: serves the files of the app's cache dir by name. */
    class Picked : ContentProvider() {
        private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file(uri).name, file(uri).length())) }
        override fun getType(uri: Uri) = "text/plain"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    }

    @Before
    fun backend() {
        Backend.start()
        Backend.reset()
        Backend.seed(File("stubs/backend/seed.json"))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // WorkManager runs work only in the app's default process and, for the upload, on a network.
        app.applicationInfo.processName = app.packageName
        val network = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("waited in vain for $what ")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Lets the app work until it opens the screen of that class. */
    private fun opened(screen: Class<*>): Intent {
        var next: Intent? = null
        waitFor(screen.simpleName) { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == screen.name }?.also { next = it } != null }
        return next!!
    }

    private fun login(email: String, password: String) {
        val login = Robolectric.buildActivity(LoginActivityRefactored::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<View>(R.id.buttonLoginProgress).performClick()
        opened(HomeActivity::class.java)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = views(view).mapNotNull { (it as? TextView)?.text?.toString() }

    private fun click(root: View, text: String) {
        var view: View? = views(root).first { (it as? TextView)?.text?.toString() == text }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps a list row (the lists take taps by touch, not clicks). */
    private fun tap(inRow: View) {
        var row = inRow
        while (row.parent !is RecyclerView) row = row.parent as View
        val list = row.parent as RecyclerView
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openJob(): JobActivity {
        login("admin@harbor.test", "admin123")
        val job = Robolectric.buildActivity(JobActivity::class.java,
            Intent(app, JobActivity::class.java).putExtra(JobActivity.JOB_ID, "1").putExtra(JobActivity.ONE_USER, false)).setup().get()
        return job
    }

    @Test
    fun aPhotoOfTheJobIsOpenedRenamedAndDeleted() {
        val upload = URL(Backend.url() + "files?parent-type=job&parent-id=1&display-name=Boiler&file-extension=png").openConnection() as HttpURLConnection
        upload.doOutput = true
        upload.setRequestProperty("Content-Type", "image/png")
        upload.outputStream.use { it.write(PNG) }
        assertEquals(200, upload.responseCode)
        val job = openJob()
        waitFor("the photo in the Files tab") { texts(job.window.decorView).contains("Boiler") }
        tap(views(job.window.decorView).first { (it as? TextView)?.text?.toString() == "Boiler" })
        val preview = Robolectric.buildActivity(ImagePreviewActivityRefactored::class.java, opened(ImagePreviewActivityRefactored::class.java)).setup().get()
        preview.findViewById<View>(R.id.info).performClick()
        val info = ShadowDialog.getLatestDialog().window!!.decorView
        info.findViewById<EditText>(R.id.txtTitle).setText("Boiler plate")
        info.findViewById<View>(R.id.save).performClick()
        waitFor("the new title at the server") { Backend.records("files").single().get("title").asString == "Boiler plate" }
        preview.findViewById<View>(R.id.info).performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.delete).performClick()
        click(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.yes))
        waitFor("the photo deleted at the server") { Backend.records("files").isEmpty() }
        waitFor("the preview closed") { preview.isFinishing }
    }

    private companion object {
        /** A 1x1 PNG. */
        val PNG: ByteArray = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0)
    }
}

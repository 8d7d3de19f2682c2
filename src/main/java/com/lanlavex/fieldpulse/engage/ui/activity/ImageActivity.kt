/*
 * Full-screen viewer for one image given by URL: the title shows the last path segment, Glide
 * loads the picture, and the progress bar is hidden once it is ready. The download button hands
 * the URL and message id to FileDownloadWorker through WorkManager, requiring a network
 * connection, then watches that work item and shows a toast once it succeeds. launch writes the
 * two extras that the lazy fields read back.
 */
package com.lanlavex.fieldpulse.engage.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.engage.engage.R
import com.lanlavex.fieldpulse.engage.util.changeStatusBarUi
import com.lanlavex.fieldpulse.engage.util.worker.FileDownloadWorker

class ImageActivity : AppCompatActivity() {

    /**
     * Both default to "" when the extra is missing, so later code never sees null.
     */
    private val url by lazy { intent?.getSerializableExtra(IMAGE_URL) as? String ?: "" }
    private val messageId by lazy { intent?.getSerializableExtra(MESSAGE_ID) as? String ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image)

        // The title is the text after the last slash; for "a/b/photo.jpg" the parts are [a, b,
        // photo.jpg], giving "photo.jpg". A URL with no slash is used whole, and an empty URL
        // gives an empty title.
        val name = url.split("/")
        val title = name[name.size-1]
        findViewById<TextView>(R.id.imgTitle).text = title

        // Returning false from both callbacks lets Glide carry on with its default handling. The
        // progress bar is hidden only on success, so it stays visible after a failed load.
        Glide.with(applicationContext).load(url).thumbnail().listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                return false
            }

        }).into(this.findViewById<ImageView>(R.id.image))

        this.findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        this.findViewById<ImageView>(R.id.downloadButton).setOnClickListener{
            // These are the key names under which the worker receives its input.
            val data = Data.Builder()
                .putString("file_url_extra", url)
                .putString("message_id_extra", messageId)
                .build()
            // The connectivity constraint keeps the work queued until a network is available
            // rather than failing it offline.
            val myWorkRequest = OneTimeWorkRequest.Builder(FileDownloadWorker::class.java)
                .setInputData(data)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
            WorkManager.getInstance(applicationContext).enqueue(myWorkRequest)
            // The observer is tied to this activity's lifecycle, so the toast appears only while
            // the screen is started. Every tap enqueues another download and adds another
            // observer. Failed or cancelled work produces no message.
            WorkManager.getInstance(applicationContext).getWorkInfoByIdLiveData(myWorkRequest.id).observe(this, {
                when (it.state) {
                    WorkInfo.State.SUCCEEDED -> Toast.makeText(applicationContext,"Photo has been saved to gallery",Toast.LENGTH_SHORT).show()
                    else -> {}
                }
            })
        }

    }

    override fun onStart() {
        super.onStart()
        // Status bar colour and tint are set through the shared helper, with false selecting the
        // non-light icon style.
        changeStatusBarUi(this, R.color.text_black, false)
    }

    companion object {

        private const val IMAGE_URL = "image_url"
        private const val MESSAGE_ID = "message_id"

        @JvmStatic
        fun launch(context: Context, url: String, messageId: String) {
            val intent = Intent(context, ImageActivity::class.java)
            intent.putExtra(IMAGE_URL, url)
            intent.putExtra(MESSAGE_ID, messageId)
            context.startActivity(intent)
        }
    }
}

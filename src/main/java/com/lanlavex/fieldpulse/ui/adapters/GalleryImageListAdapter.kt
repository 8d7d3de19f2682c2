/*
 * Pages through a list of images, one inflated image_container view per page. Each page loads its
 * image URL with Glide, and a tap on the image calls listener. When a load succeeds, the shared
 * progress bar is hidden and pinch-to-zoom touch handling is attached. The inflated view is both
 * added to the container and returned as the page key, so isViewFromObject compares the view with
 * the key and destroyItem casts the key back to a View.
 */
package com.lanlavex.fieldpulse.ui.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.mvp.model.ImageBundle

class GalleryImageListAdapter(
    val progressBar: ProgressBar,
    private val context: Context,
    private val images: List<ImageBundle>,
    val listener: () -> Unit
) : PagerAdapter() {

    private val layoutInflater = LayoutInflater.from(context)

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = layoutInflater.inflate(R.layout.image_container, container, false)
        val image = images[position]
        view.findViewById<ImageView>(R.id.imageView).setOnClickListener {
            listener.invoke()
        }
        Glide.with(context)
            .load(Uri.parse(image.url))
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The progress bar is shared by every page, so the first successful load hides
                    // it. If a load fails it stays visible.
                    progressBar.visibility = View.GONE
                    // Zoom is attached only after success, so a failed page keeps just the tap
                    // listener.
                    view.findViewById<ImageView>(R.id.imageView)
                        .setOnTouchListener(ImageMatrixTouchHandler(context))
                    // Returning false lets Glide go on to set the drawable into the ImageView.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide's own request handling.
                    return false
                }

            })
            .into(view.findViewById<ImageView>(R.id.imageView))
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return images.size
    }
}

/*
 * Data binding adapters for chat message views, each called by the binding runtime with the bound
 * view and attribute value. Two of them load remote images through Glide, one builds a row of
 * media attachments by inflating a binding per item, and the rest map message or media status,
 * avatar presence and author names to icons, backgrounds and letter avatars.
 */
package com.lanlavex.fieldpulse.engage.util

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.engage.engage.R
import com.engage.engage.databinding.ItemMessageFileBinding
import com.engage.engage.databinding.ItemMessageImageBinding
import com.engage.engage.databinding.ItemMessagePreviewImageBinding
import com.lanlavex.fieldpulse.engage.io.database.model.MediaStatus
import com.lanlavex.fieldpulse.engage.io.database.model.MessageStatus
import com.lanlavex.fieldpulse.engage.model.Media
import com.lanlavex.fieldpulse.engage.ui.Author
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.jvm.JvmStatic

object CustomSetter {
    @BindingAdapter("bind:imageUrl")
    @JvmStatic
    fun loadImage(view: ImageView, url: String) {
        // Shows a placeholder while loading and a broken-image drawable if loading fails or
        // exceeds the 30000 millisecond timeout, then rounds the corners with a radius of 32
        // pixels.
        val options = RequestOptions()
        options.placeholder(R.drawable.ic_image_placeholder)
        options.error(R.drawable.ic_broken_image)
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        options.timeout(30000)
        Glide
            .with(view.context)
            .load(url)
            .thumbnail()
            .apply(options)
            .transform(RoundedCorners(32))
            .into(view)
    }

    @BindingAdapter("bind:setImage")
    @JvmStatic
    fun setImage(view: ImageView, status: MessageStatus) {
        // SENT and RECEIVED share the done icon, SENDING shows the access-time icon, and
        // SENT_ERROR and any other status show the close icon.
        when (status) {
            MessageStatus.RECEIVED -> {
                view.setImageResource(R.drawable.ic_done)
            }
            MessageStatus.SENT -> {
                view.setImageResource(R.drawable.ic_done)
            }
            MessageStatus.SENDING -> {
                view.setImageResource(R.drawable.ic_access_time)
            }
            MessageStatus.SENT_ERROR -> {
                view.setImageResource(R.drawable.ic_close_engage)
            }
            else -> {
                view.setImageResource(R.drawable.ic_close_engage)
            }
        }
    }

    @BindingAdapter("createView")
    @JvmStatic
    fun createImproveView(layout: LinearLayout, media: Array<Media>) {
        // The row is rebuilt from scratch on every binding, so views from a previous media array
        // never linger.
        layout.removeAllViews()
        for (i in media) {
            // The first uploading item adds a single preview and ends the loop, so later items are
            // not shown while items before it keep their views.
            if (i.status == MediaStatus.UPLOADING) {
                val item2 = DataBindingUtil.inflate<ItemMessagePreviewImageBinding>(
                    LayoutInflater.from(layout.context),
                    R.layout.item_message_preview_image,
                    null,
                    false
                )
                layout.addView(item2.root)
                break
            }
            // Matches any content type containing "image" anywhere, so "image/png" takes the image
            // branch.
            if (i.contentType.lastIndexOf("image") != -1) {
                val item = DataBindingUtil.inflate<ItemMessageImageBinding>(
                    LayoutInflater.from(layout.context),
                    R.layout.item_message_image,
                    null,
                    false
                )
                item.media = i.url
                layout.addView(item.root)
            } else {
                val item1 = DataBindingUtil.inflate<ItemMessageFileBinding>(
                    LayoutInflater.from(layout.context),
                    R.layout.item_message_file,
                    null,
                    false
                )
                item1.media = i.url
                item1.status = i.status
                // Splits the last URL segment into base name and extension. For
                // ".../report.final.pdf" the name becomes "report.final" and the extension "pdf";
                // a name without a dot splits into itself, the lengths match, and the extension is
                // left empty.
                var name: String = i.url.split("/").last()
                var value: String = name.split(".").last()
                if (value.length != name.length) {
                    name = name.substring(0, name.length - (value.length + 1))
                } else {
                    value = ""
                }
                // For example, "quarterly_sales_summary_final" becomes "quarterly_sales_summ...".
                if (name.length > 20) {
                    name = name.substring(0, 20) + "..."
                }
                item1.nameFile = name
                item1.extension = value
                layout.addView(item1.root)
            }
        }
    }

    @BindingAdapter("bind:setStatus")
    @JvmStatic
    fun setStatus(layout: FrameLayout, status: MediaStatus) {
        // NOT_LOADED and DOWNLOAD_ERROR show the download icon without a spinner, DOWNLOADING adds
        // the spinner, DOWNLOADED shows the file icon, and any other status such as UPLOADING
        // leaves both views as they were.
        when (status) {
            MediaStatus.NOT_LOADED -> {
                layout.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                layout.findViewById<ImageView>(R.id.ivProfileImage)
                    .setImageResource(R.drawable.ic_file_download)
            }
            MediaStatus.DOWNLOADING -> {
                layout.findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                layout.findViewById<ImageView>(R.id.ivProfileImage)
                    .setImageResource(R.drawable.ic_file_download)
            }
            MediaStatus.DOWNLOADED -> {
                layout.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                layout.findViewById<ImageView>(R.id.ivProfileImage)
                    .setImageResource(R.drawable.ic_file_white)
            }
            MediaStatus.DOWNLOAD_ERROR -> {
                layout.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                layout.findViewById<ImageView>(R.id.ivProfileImage)
                    .setImageResource(R.drawable.ic_file_download)
            }
            else -> {
            }
        }
    }

    @BindingAdapter("bind:backgroundMessage")
    @JvmStatic
    fun backGroundMessage(view: LinearLayout, isAvatar: Boolean) {
        // A true value gives the green rounded background, false the sent-without-avatar variant.
        if (isAvatar) {
            view.setBackgroundResource(R.drawable.rounded_rectangle_green)
        } else {
            view.setBackgroundResource(R.drawable.rounded_rectangle_sent_not_avatar)
        }
    }

    @BindingAdapter("bind:setLetter")
    @JvmStatic
    fun loadLetter(view: ImageView, author: Author?) {
        val name = author?.name ?: ""
        // The color is picked from the name, so the same name keeps the same color, and a null
        // author uses the empty name.
        val color: Int = ColorGenerator.MATERIAL.getColor(name)
        val builder: TextDrawable.IBuilder = TextDrawable.builder()
            .beginConfig()
            .fontSize(36)
            .bold()
            .useFont(Typeface.SANS_SERIF)
            .toUpperCase()
            .withBorder(0)
            .endConfig()
            .round()
        var displayLetters = ""
        // Takes the first character plus the first character of the second space-separated word,
        // so "jane doe" shows "JD" once uppercased. "Jane  Doe" with two spaces has an empty
        // second word and shows only "J".
        if (name.isNotEmpty()) {
            displayLetters = name[0].toString()
            val nameSplit: List<String> = name.split(" ")
            if (nameSplit.count() >= 2) {
                val surname: String = nameSplit[1]
                if (surname.isNotEmpty()) displayLetters += surname[0]
            }
        }
        val textDrawable: Drawable = builder.build(displayLetters, color)
        // The lookup on an ImageView finds only the view itself, so it succeeds only when the
        // bound view carries the image_letter id.
        view.findViewById<ImageView>(R.id.image_letter).setImageDrawable(textDrawable)
    }

    @BindingAdapter("bind:loadAvatar")
    @JvmStatic
    fun loadAvatar(view: CircleImageView, url: String?) {
        val options = RequestOptions()
        // A null url is passed straight to Glide, with no placeholder or error drawable set.
        Glide
            .with(view.context)
            .load(url)
            .thumbnail()
            .into(view)
    }


}

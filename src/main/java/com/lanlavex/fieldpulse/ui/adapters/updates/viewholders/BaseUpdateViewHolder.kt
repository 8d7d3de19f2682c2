/*
 * Base for update feed view holders, holding the author's display name and a date formatter that
 * bind implementations share. setUserData fills the author avatar and the action timestamp. The
 * avatar is a remote image, or a letter avatar when there is no URL. Subclasses call it at the
 * start of bind and read nameUser afterwards.
 */
package com.lanlavex.fieldpulse.ui.adapters.updates.viewholders

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.ui.views.LetterImageView
import com.lanlavex.fieldpulse.utils.HashUtils
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import java.util.Locale

abstract class BaseUpdateViewHolder(val view: View, val context: Context): RecyclerView.ViewHolder(view) {

    var nameUser = ""
    /**
     * Fixed English default, replaced with the company-country format on every setUserData call.
     */
    private var BASE_DATE_FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("MMM d 'at' h:mm aa").
            withLocale(Locale("en"))

    abstract fun bind(update: Update, company: Company)

    fun setUserData(update: Update, company: Company){
        // Views are looked up by id and held as nullable, so layouts without an avatar, letter
        // view or time label are tolerated.
        val circleImageView: CircleImageView? = view.findViewById(R.id.img_avatar)
        val letterImageView: LetterImageView? = view.findViewById(R.id.img_letter)
        val tvAgo: TextView? = view.findViewById(R.id.txt_action_time)

        val mPicasso = Picasso.with(context)

        val country = company.country
        // The formatter is replaced before the author check, so it updates even when the update
        // has no author.
        BASE_DATE_FORMATTER = LocalizationFormat(country).dateAtFormat()
        // With no author, the avatar views, nameUser and the time label keep whatever the previous
        // binding left in this recycled holder.
        val user = update.author ?: return

        val url = user.avatar?.url
        url?.let {
            letterImageView?.visibility = View.INVISIBLE
            circleImageView?.visibility = View.VISIBLE
            mPicasso.load(it).into(circleImageView)

        } ?: kotlin.run {
            letterImageView?.visibility = View.VISIBLE
            circleImageView?.visibility = View.INVISIBLE
            letterImageView?.setOval(true)
            // The email hash modulo 17 gives the letter avatar a value that stays the same for the
            // same email.
            letterImageView?.setLetters(user.firstName, user.lastName, HashUtils.getHash(user.email) % 17)
        }

        nameUser = user.fullName
        tvAgo?.text = BASE_DATE_FORMATTER.print(update.createdAt)
    }

}

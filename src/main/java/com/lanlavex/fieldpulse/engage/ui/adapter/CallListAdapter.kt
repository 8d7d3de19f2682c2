/*
 * Shows a paged list of calls, one row per call, built by a nested holder that fills a data-bound
 * row layout. The adapter inflates each row, then passes the call and whether it is the last row
 * to the holder's bind method. That method sets the binding variables and texts, wires two click
 * handlers and shows the duration only for calls that lasted. Tapping a row reports the callback
 * number and customer name to the listener given to the adapter, and tapping the voicemail area
 * opens the link held in that view's tag.
 */
package com.lanlavex.fieldpulse.engage.ui.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.engage.engage.databinding.ItemListCallBinding
import com.lanlavex.fieldpulse.engage.model.Call
import com.lanlavex.fieldpulse.engage.model.formattedDate
import com.lanlavex.fieldpulse.engage.model.phoneNumber
import com.lanlavex.fieldpulse.engage.model.presentationName
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.DateTimeHelper
import org.joda.time.Period

class CallListAdapter(private val context: Context,
                      private val company: Company,
                      private val callClickListener: (String, String) -> Unit)
    : PagedListAdapter<Call, CallListAdapter.ViewHolder>(
        CallsDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
            context,
            company,
            ItemListCallBinding.inflate(
                    LayoutInflater.from(context), parent, false).root,
            callClickListener)


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The last-row flag is false while the paged list is still null, because the null-safe
        // call yields null and null is not equal to true.
        holder.bind(getItem(position), currentList?.let { position == it.size - 1 } == true)
    }


    class ViewHolder(val context: Context,
                     val company: Company,
                     val view: View,
                     private val callClickListener: (String,String) -> Unit)
        : RecyclerView.ViewHolder(view) {
        /**
         * Every access below is null-safe, so if no binding is produced, bind leaves the row
         * untouched.
         */
        private val binding: ItemListCallBinding? = DataBindingUtil.bind(view)
        fun bind(call: Call?, isLastItem: Boolean) {
            binding?.call = call
            binding?.phoneNumber = call?.phoneNumber(company)
            binding?.isLastItem = isLastItem
            // The duration is multiplied by 1000 because Period(long) takes milliseconds; for
            // example 75 becomes 75000 ms, a period of 1 minute 15 seconds. A null call formats as
            // zero.
            binding?.txtDuration?.text = DateTimeHelper.formatterCallDuration().print(
                    Period((call?.duration ?: 0) * 1000L))
            binding?.txtDate?.text = call?.formattedDate(company)
            // The handler captures the call from this bind, so rebinding a recycled row replaces
            // it with one for the new call.
            binding?.callItem?.setOnClickListener {
                val number = if (call != null) call.callBackNumber else null
                val name = if (call?.customer != null) call?.customer?.fullName else ""
                // The listener runs only when there is a callback number, and the name falls back
                // to an empty string when the call has no customer.
                if (number != null) {
                    callClickListener(number, name ?: "")
                }
            }
            binding?.txtTitle?.text = call?.presentationName(company)
            binding?.voicemailItem?.setOnClickListener({ v ->
                val intentVoicemail = Intent()
                intentVoicemail.action = Intent.ACTION_VIEW
                intentVoicemail.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The tag is read when the user taps, so it must already hold the voicemail
                // address by then.
                intentVoicemail.data = Uri.parse(v.tag.toString())
                context.startActivity(intentVoicemail)
            })
            // Applies the variables set above at once instead of on the next frame, so a recycled
            // row does not briefly show the previous call.
            binding?.executePendingBindings()
            if (call == null || call.duration == 0) {
                binding?.dividerDuration?.visibility = View.GONE
                binding?.txtDuration?.visibility = View.GONE
            } else {
                binding?.dividerDuration?.visibility = View.VISIBLE
                binding?.txtDuration?.visibility = View.VISIBLE
            }
        }
    }

}

/*
 * Feeds a list of update entries to a RecyclerView, with a null entry acting as the loading row.
 * getItemViewType maps each entry to its updateAction value, or to VIEWTYPE_PROGRESS for null.
 * onCreateViewHolder turns that type into either a ProgressHolder or a holder built by
 * UpdateViewHolderFactory. showProgress, hideProgress and isLoading all work through the null
 * entry, while addList and addGlobalUpdates append data and refresh the whole list.
 */
package com.lanlavex.fieldpulse.ui.adapters.updates

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanlavex.fieldpulse.databinding.ItemProgresBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.update.UpdateAction
import com.lanlavex.fieldpulse.ui.adapters.updates.viewholders.BaseUpdateViewHolder
import com.lanlavex.fieldpulse.ui.adapters.updates.viewholders.UpdateViewHolderFactory

class UpdateListAdapterRefactored(val context: Context, val company: Company, var mData: ArrayList<UpdateAction.UpdateView?>) :
    RecyclerView.Adapter<BaseUpdateViewHolder>() {

    companion object {
        /**
         * Must differ from every updateAction value, since getItemViewType and onBindViewHolder
         * tell a loading row apart only by this type.
         */
        const val VIEWTYPE_PROGRESS = -0x2A
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseUpdateViewHolder {

        if(viewType == VIEWTYPE_PROGRESS) {
            val binding = ItemProgresBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProgressHolder(binding)
        }

        val inflater = LayoutInflater.from(context)
        val viewHolderFactory = UpdateViewHolderFactory(inflater, context, parent)
        return viewHolderFactory.createViewHolder(viewType)
    }


    fun showProgress() {
        mData.add(null)
    }

    fun isLoading(): Boolean {
        return mData.contains(null)
    }

    fun hideProgress(){
        mData.remove(null)
        // After removal the size equals the old index of a trailing null: six entries with the
        // null last become five, and position 5 is reported removed.
        notifyItemRemoved(mData.size)
    }

    inner class ProgressHolder(binding: ItemProgresBinding): BaseUpdateViewHolder(binding.root, context) {
        override fun bind(update: Update, company: Company) { }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getItemId(position: Int): Long = Math.random().toLong()

    fun addGlobalUpdates(updates: List<UpdateAction.UpdateView>){
        mData.addAll(updates)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when{
            mData[position] != null -> mData[position]!!.updateAction.value
            else -> VIEWTYPE_PROGRESS
        }
    }

    fun addList(updates: List<UpdateAction.UpdateView>){
        // Ids already in the list, used to skip incoming updates with the same id; the null
        // placeholder contributes a null id.
        val conIds = mData.map{it?.update?.id}
        mData.addAll(updates.filter{ !conIds.contains(it.update!!.id) })
        notifyDataSetChanged()
    }


    fun clear(){
        mData.clear()
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: BaseUpdateViewHolder, position: Int) {
        if(getItemViewType(position) != VIEWTYPE_PROGRESS) {
            val update = mData[position] ?: return
            holder.bind(update.update, company)
            // Holders bound to real updates are kept out of the recycling pool.
            holder.setIsRecyclable(false)
        }
    }
}

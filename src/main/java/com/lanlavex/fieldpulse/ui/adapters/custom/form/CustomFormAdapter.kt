/*
 * Shows a paged list of custom forms in a RecyclerView, with a spinner row at the end while more
 * forms load. The backing list holds nullable entries, and a null entry stands for the loading
 * row. getItemViewType maps each entry to a row type, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder fills only the form rows. showProgress and hideProgress add and
 * remove that null entry, and addAll appends a page.
 */
package com.lanlavex.fieldpulse.ui.adapters.custom.form

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.databinding.ItemProgresBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.CustomForm
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.ui.adapters.ProgressHolder
import com.lanlavex.fieldpulse.utils.CustomFormUtil
import com.lanlavex.fieldpulse.utils.Utils

import java.util.Locale

import kotlinx.android.synthetic.main.item_custom_form.view.*

class CustomFormAdapter(
    val context: Context,
    private val company: Company,
    var list: MutableList<CustomForm?>,
    val mParentBundle: ParentBundle
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Row type for the loading row; every non-null entry gets type 0.
    private val VIEWTYPE_PROGRESS = 2

    private val mInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEWTYPE_PROGRESS) {
            val binding = ItemProgresBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProgressHolder(binding)
        } else {
            val view = mInflater.inflate(R.layout.item_custom_form, parent, false)
            ViewHolder(view, context)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // The loading row and any null entry are left as inflated, since only a ViewHolder with a
    // non-null form is bound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewHolder)?.let { viewHolder ->

            list[position]?.let {
                viewHolder.bindData(it)
            }
        }
    }


    // Appends the null entry that getItemViewType turns into the loading row, with no change
    // notification here.
    fun showProgress() {
        list.add(null)
    }

    // True while a loading entry is present, so callers can avoid starting a second load.
    fun isLoading(): Boolean {
        return list.contains(null)
    }


    // Removes the first null entry. If it was last, size now equals its old index, so 5 forms plus
    // the loading entry notify removal at 5.
    fun hideProgress() {
        list.remove(null)
        notifyItemRemoved(list.size)
    }

    override fun getItemViewType(position: Int): Int {
        return if (list[position] == null) {
            VIEWTYPE_PROGRESS
        } else 0
    }

    fun addAll(list: List<CustomForm?>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun get(position: Int) = list[position]

    // Swaps in a new empty list rather than emptying the current one, so the list given to the
    // constructor keeps its items.
    fun clear() {
        list = ArrayList()
        notifyDataSetChanged()
    }

    inner class ViewHolder(val view: View, val context: Context) : RecyclerView.ViewHolder(view) {
        fun bindData(customForm: CustomForm) {
            view.apply {
                // Inside a template screen, or with no parent, the name omits the template.
                // Otherwise template "Inspection" and cuid 12 give "Inspection #12", and a null
                // template gives " #12".
                if (mParentBundle.parent == Parent.NONE || mParentBundle.parent == Parent.CUSTOM_FORM_TEMPLATE) {
                    txtCustomFormName.text = "Form #${customForm.cuid}"
                } else {
                    txtCustomFormName.text =
                        "${customForm.template?.name ?: ""} #${customForm.cuid}"

                }
                // A null template counts as disabled. A null status is shown as UNKNOWN for both
                // icon and label.
                if (customForm.template?.statusEnabled == true) {
                    imgStatus.setImageResource(Utils.imageResource(customForm.status ?: Status.UNKNOWN))
                    txtStatus.text =
                        (customForm.status ?: Status.UNKNOWN).getString(view.context).uppercase(Locale.getDefault())
                    statusBlock.visibility = View.VISIBLE
                } else {
                    statusBlock.visibility = View.GONE
                }

                if (customForm.parent in listOf(Parent.NONE, Parent.CUSTOM_FORM_TEMPLATE)) {
                    relatedEntityLayout.visibility = View.GONE
                } else {
                    txtRelatedEntity.text =
                        Utils.stringValue(customForm.parent ?: Parent.NONE, view.context) + ": "
                    txtRelatedEntityValue.text =
                        CustomFormUtil.relatedEntityValue(customForm)
                }
                // Visibility is settled here only by whether a related value exists, and this
                // replaces what the parent check above set.
                if (CustomFormUtil.relatedEntityValue(customForm) == null) {
                    relatedEntityLayout.visibility = View.GONE
                } else {
                    relatedEntityLayout.visibility = View.VISIBLE
                }
                relatedEntityLayout.setOnClickListener { CustomFormUtil.openRelatedEntity(customForm, view.context) }

                // The formatter is rebuilt on each bind from the company's country.
                val formatter = LocalizationFormat(company.country).monthYearTimeFormat()
                txtCreatedByName.text = customForm.author?.fullName
                txtCreatedAt.text = formatter.print(customForm.createdAt)

            }
        }
    }
}

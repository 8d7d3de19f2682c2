package com.lanlavex.fieldpulse.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Currency
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.model.InvoiceItemTemplateList

/**
 * Catalogue items in rows of layoutRes; while the next page loads, a progress row (a null entry)
 * ends the list. When picking (isSelectMode) inactive items are not marked, as only active ones are
 * listed.
 */
class InvoiceItemTemplateListAdapter(
    context: Context?,
    templates: InvoiceItemTemplateList?,
    private val layoutRes: Int,
    private val isSelectMode: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<InvoiceItemTemplate?> = ArrayList(templates.orEmpty())
    private val currencySymbol = (Company.getCurrentCompany()?.currency ?: Currency.DOLLAR).symbol

    val isLoading get() = items.contains(null)

    fun getTemplate(position: Int): InvoiceItemTemplate? = items.getOrNull(position)

    fun getSelectedTemplate(position: Int): InvoiceItemTemplate? = getTemplate(position)

    fun addAll(templates: InvoiceItemTemplateList) {
        val start = items.size
        items.addAll(templates)
        notifyItemRangeInserted(start, templates.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /** Adds the progress row; the caller notifies the insert. */
    fun showProgress() {
        items.add(null)
    }

    fun hideProgress() {
        val index = items.indexOf(null)
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] == null) TYPE_PROGRESS else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ITEM) TemplateHolder(inflater.inflate(layoutRes, parent, false))
        else object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_progress, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val template = items[position] ?: return
        (holder as TemplateHolder).bind(template)
    }

    private inner class TemplateHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.item_template_name)
        private val description: TextView = view.findViewById(R.id.item_template_description)
        private val inactive: View = view.findViewById(R.id.item_template_inactive)
        private val price: TextView = view.findViewById(R.id.item_template_price)

        fun bind(template: InvoiceItemTemplate) {
            name.text = template.name
            description.text = template.description
            description.visibility = if (template.description.isEmpty()) View.GONE else View.VISIBLE
            inactive.visibility = if (!isSelectMode && !template.isActive) View.VISIBLE else View.GONE
            price.text = template.price?.let { currencySymbol + String.format("%.2f", it) }
        }
    }

    private companion object {
        const val TYPE_PROGRESS = 0
        const val TYPE_ITEM = 1
    }
}

/*
 * Lists catalogue item templates on top of ProgressRowAdapter, which holds the items, the paging
 * calls and the progress row. This class only builds rows from the caller's layoutRes and binds
 * them, so that layout must contain the four views the holder looks up by id. The currency symbol
 * is read once, from the current company, when the adapter is built.
 */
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
) : ProgressRowAdapter<InvoiceItemTemplate>(templates) {

    /**
     * Falls back to the dollar symbol when there is no current company or it has no currency.
     * Later changes to the company do not reach this adapter.
     */
    private val currencySymbol = (Company.getCurrentCompany()?.currency ?: Currency.DOLLAR).symbol

    /**
     * Returns null for the progress row and for positions past the end.
     */
    fun getTemplate(position: Int): InvoiceItemTemplate? = items.getOrNull(position)

    fun getSelectedTemplate(position: Int): InvoiceItemTemplate? = getTemplate(position)

    override fun createRow(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        TemplateHolder(inflater.inflate(layoutRes, parent, false))

    override fun bindRow(holder: RecyclerView.ViewHolder, item: InvoiceItemTemplate) = (holder as TemplateHolder).bind(item)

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
            // A null price leaves the text empty. Otherwise the price gets two decimals in the
            // default locale, so 12.5 shows as the symbol followed by 12.50.
            price.text = template.price?.let { currencySymbol + String.format("%.2f", it) }
        }
    }
}

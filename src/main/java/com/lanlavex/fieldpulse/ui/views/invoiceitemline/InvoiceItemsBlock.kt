/*
 * Builds and keeps an editable list of invoice lines inside a host FrameLayout, where grouped
 * lines live in a draggable grouping container and ungrouped lines live in a separate item
 * container. Every group view and line view gets a random UUID tag, and that tag's string form is
 * how the change and remove methods find the view again. The view tree itself holds the state:
 * build, addGroup and addItem write models into views, and getInvoiceItemList reads them back in
 * on-screen order, renumbering lines as it goes. In edit mode a long press starts a drag of a line
 * view, and onDrag highlights targets, moves the view on drop and restores the screen when the
 * drag ends.
 */
package com.lanlavex.fieldpulse.ui.views.invoiceitemline

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.graphics.PorterDuff
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Currency
import com.lanlavex.fieldpulse.model.InvoiceItem
import com.lanlavex.fieldpulse.model.InvoiceLineItem
import com.lanlavex.fieldpulse.model.InvoiceLineItemList
import com.lanlavex.fieldpulse.model.InvoiceLineType
import com.lanlavex.fieldpulse.model.LineComponent
import com.lanlavex.fieldpulse.model.LineItemVisibility
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceItemActivity
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceItemGroupActivity
import com.lanlavex.fieldpulse.ui.views.MutedScrollView
import com.lanlavex.fieldpulse.ui.views.MyDragLinearLayout
import com.lanlavex.fieldpulse.utils.DoubleNumberHelper
import com.lanlavex.fieldpulse.utils.PriceFormat

import java.util.UUID

/**
 * Works as the drag listener, long-click listener and click target for the views it creates. The
 * listener parameter is attached to group titles and lines only when isEdit is false, and scroll
 * is handed to the grouping container only when it is non-null.
 */
class InvoiceItemsBlock(
    val parentView: FrameLayout,
    val context: Activity,
    private val company: Company?,
    private val isEdit: Boolean = false,
    private val currency: Currency = Currency.DOLLAR,
    private val scroll: MutedScrollView? = null,
    private val listener: View.OnClickListener? = null
) : View.OnDragListener, View.OnLongClickListener, View.OnClickListener {

    /**
     * Inflated on first use with no parent. The addView call in init is therefore what attaches
     * it, with the parent's default layout params.
     */
    private val itemsLayout: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_invoice_item_list_refactored, null)
    }

    /**
     * Filled from the company in init, so it is null when there is no company. setDataItem
     * compares it with true, so null behaves like false.
     */
    var xeroEnabled: Boolean? = false
    /**
     * Read only when a line view is created in edit mode. Call setLineItemClickListener before
     * build or addItem: lines created earlier keep a null click listener.
     */
    private var lineItemClickListener: View.OnClickListener? = null

    /**
     * The item container and its top divider become drop targets straight away, whatever the value
     * of isEdit. Only group containers and line views wait for edit mode.
     */
    init {
        parentView.addView(itemsLayout)
        if (scroll != null)
            itemsLayout.findViewById<MyDragLinearLayout>(R.id.grouping_container)
                .setContainerScrollView(scroll)
        itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
            .setOnDragListener(this)
        itemsLayout.findViewById<FrameLayout>(R.id.topDivider).setOnDragListener(this)
        xeroEnabled = company?.isXeroEnabled
        // The tax column header comes from the company's country; when the company is null,
        // LocalizationFormat receives null.
        itemsLayout.findViewById<TextView>(R.id.taxName)
            .setText(LocalizationFormat(company?.country).taxName)
    }

    /**
     * Entries of type GROUP become group views. Entries of type ITEM put their components into the
     * shared item container, and any other line type is skipped. The item container holds one
     * InvoiceLineItem, so with several ITEM entries the last one wins. For example, [GROUP with 2
     * components, ITEM with 1 component] gives one group holding two lines, followed by one
     * ungrouped line.
     */
    fun build(lineItemsList: InvoiceLineItemList) {
        if (!lineItemsList.isEmpty()) {
            itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
                .findViewById<TextView>(R.id.hint)
                .visibility = View.GONE
        }

        for (item in lineItemsList) {
            if (item.lineType == InvoiceLineType.GROUP) {
                addGroupView(
                    itemsLayout.findViewById<MyDragLinearLayout>(R.id.grouping_container),
                    item
                )
            } else if (item.lineType == InvoiceLineType.ITEM) {
                itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
                    .setInvoiceLineItem(item)
                for (component in item.lineComponents)
                    addItemView(
                        itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container),
                        component
                    )
            }
        }
    }

    /**
     * Public counterpart of addGroupView. It differs in two ways: it always registers the group
     * with addDragView, even outside edit mode, and it adds the group even when the group has no
     * components.
     */
    fun addGroup(invoiceLineItem: InvoiceLineItem) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_invoice_group_item, null)
            .let { it as ViewInvoiceItemGroup }
        view.findViewById<TextView>(R.id.name_group).text = invoiceLineItem.lineTitle
        // The tag's string form is passed to the group editor. changeGroup and removeGroup compare
        // against that same string form.
        view.tag = UUID.randomUUID()
        view.setInvoiceLineItem(invoiceLineItem)

        if (isEdit) {
            view.findViewById<LinearLayout>(R.id.drag_indicator).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.line_container).setOnDragListener(this)
            view.findViewById<FrameLayout>(R.id.topGroupDivider).setOnDragListener(this)
            // The line item is read from the view when the click happens, so an edit applied
            // earlier through changeGroup is what the editor receives.
            view.findViewById<TextView>(R.id.name_group).setOnClickListener {
                EditInvoiceItemGroupActivity.launch(
                    context, false, view.tag.toString(), view.getInvoiceLineItem()
                )
            }
        } else if (listener != null)
            view.findViewById<TextView>(R.id.name_group).setOnClickListener(listener)


        if (invoiceLineItem.lineComponents.isNotEmpty()) {
            for (component in invoiceLineItem.lineComponents)
                addItemView(view.findViewById<LinearLayout>(R.id.line_container), component)
        }

        itemsLayout.findViewById<MyDragLinearLayout>(R.id.grouping_container)
            .addDragView(view, view.findViewById<LinearLayout>(R.id.drag_indicator))
    }

    /**
     * The parent must really be a MyDragLinearLayout because of the casts below. Outside edit
     * mode, a group with no components is built but never attached, so it does not appear.
     */
    private fun addGroupView(parentView: LinearLayout, invoiceLineItem: InvoiceLineItem) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_invoice_group_item, null)
            .let { it as ViewInvoiceItemGroup }
        view.findViewById<TextView>(R.id.name_group).text = invoiceLineItem.lineTitle
        view.tag = UUID.randomUUID()
        view.setInvoiceLineItem(invoiceLineItem)

        if (isEdit) {
            view.findViewById<LinearLayout>(R.id.drag_indicator).visibility = View.VISIBLE

            view.findViewById<LinearLayout>(R.id.line_container).setOnDragListener(this)

            view.findViewById<FrameLayout>(R.id.topGroupDivider).setOnDragListener(this)

            view.findViewById<TextView>(R.id.name_group).setOnClickListener {
                EditInvoiceItemGroupActivity.launch(
                    context, false, view.tag.toString(),
                    view.getInvoiceLineItem()
                )
            }

        } else if (listener != null) {
            view.findViewById<TextView>(R.id.name_group).setOnClickListener(listener)
        }
        for (component in invoiceLineItem.lineComponents)
            addItemView(view.findViewById<LinearLayout>(R.id.line_container), component)
        if (isEdit) {
            (parentView as MyDragLinearLayout).addDragView(
                view, view.findViewById<LinearLayout>(
                    R.id.drag_indicator
                )
            )
        } else if (invoiceLineItem.lineComponents.isNotEmpty()) {
            (parentView as MyDragLinearLayout).addView(view)
        }
    }

    /**
     * Appends an ungrouped line at the end of the item container and hides the empty-list hint.
     */
    fun addItem(lineComponent: LineComponent) {
        itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
            .findViewById<TextView>(R.id.hint)
            .visibility = View.GONE
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_invoice_item_line, null)
            .let { it as ViewInvoiceItemLine }
        view.tag = UUID.randomUUID()
        view.setLineInvoiceItem(lineComponent)

        setDataItem(view, lineComponent)

        if (isEdit) {
            // The view with id item is the drop target that onDrag uses to insert a dragged line
            // directly after this one.
            view.findViewById<ViewInvoiceItemLine>(R.id.item).setOnDragListener(this)
            view.setOnLongClickListener(this)
            view.setOnClickListener(lineItemClickListener)
        } else {
            listener?.let { view.setOnClickListener(it) }
        }

        itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container).addView(view)
    }

    /**
     * Same steps as addItem, except the line goes into the given parent, which can be a group's
     * line container. It still hides the hint of the item container.
     */
    private fun addItemView(parentView: LinearLayout, lineComponent: LineComponent) {
        itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
            .findViewById<TextView>(R.id.hint)
            .visibility = View.GONE
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_invoice_item_line, null)
            .let { it as ViewInvoiceItemLine }
        view.tag = UUID.randomUUID()
        view.setLineInvoiceItem(lineComponent)

        setDataItem(view, lineComponent)
        if (isEdit) {
            view.findViewById<ViewInvoiceItemLine>(R.id.item).setOnDragListener(this)
            view.setOnLongClickListener(this)
            view.setOnClickListener(lineItemClickListener)
        } else {
            listener?.let { view.setOnClickListener(it) }
        }
        parentView.addView(view)
    }

    /**
     * Fills one line view's texts. Unit cost and unit price fall back to "$" when the currency has
     * no symbol, but the total uses currency.symbol as it is. The total is price × quantity: for
     * price 10.0 and quantity 3 it is 30.0.
     */
    private fun setDataItem(view: ViewInvoiceItemLine, lineComponent: LineComponent) {
        val name = view.findViewById<TextView>(R.id.name)
        name.text = lineComponent.title

        val symbol = (if (currency.symbol != null) currency.symbol else "$")

        val unitCost = view.findViewById<TextView>(R.id.unit_cost)
        unitCost.text = (symbol + DoubleNumberHelper.getRoundedNumberTwoAfter(lineComponent.unitCost))
        val price = view.findViewById<TextView>(R.id.unit_price)
        price.text = (symbol + DoubleNumberHelper.getRoundedNumberFour(lineComponent.price))
        val qta = view.findViewById<TextView>(R.id.quantity)
        // The quantity reuses the price format string with an empty symbol.
        qta.text = context.getString(R.string.price_format, "", lineComponent.quantity)

        val noTaxedPrice = lineComponent.price * lineComponent.quantity
        val formatLocal = context.getString(R.string.price_format, currency.symbol, noTaxedPrice)
        val priceView = view.findViewById<TextView>(R.id.price)
        priceView.text = PriceFormat.format(currency.symbol, formatLocal)

        view.findViewById<TextView>(R.id.tax_am).text = "--"
        // When Xero is enabled, the tax amount and a tax-inclusive total replace the plain total.
        // For price 10.0, quantity 3 and taxRate 8.0, the tax is 10 × 0.08 × 3 = 2.4 and the total
        // becomes 30 + 2.4 = 32.4. The tax amount takes the company currency's symbol followed by
        // a space, not this block's currency.
        if (xeroEnabled == true) {
            view.findViewById<TextView>(R.id.tax_am).text =
                (company?.currency?.symbol ?: "$") + " " + DoubleNumberHelper.getRoundedNumber(
                    lineComponent.price * (lineComponent.taxRate / 100) * lineComponent.quantity
                )
            val taxedPrice = (lineComponent.price * lineComponent.quantity +
                    (lineComponent.price) * (lineComponent.quantity) * (lineComponent.taxRate / 100))
            val formatLocalTax =
                context.getString(R.string.price_format, currency.symbol, taxedPrice)
            val taxedPriceView = view.findViewById<TextView>(R.id.price)
            taxedPriceView.text = PriceFormat.format(currency.symbol, formatLocalTax)
        } else {
            // Without Xero, the tax column only shows whether the line is taxed.
            if (lineComponent.isTaxed)
                view.findViewById<TextView>(R.id.tax_am).text = ("Yes")
            else
                view.findViewById<TextView>(R.id.tax_am).text = ("No")
        }
    }

    /**
     * Rebuilds the model from the current views, so it reflects drags, edits and removals. First
     * come the groups in their on-screen order, each given the components of its line container's
     * children in order. Groups with no lines are dropped. After the groups, each ungrouped line
     * becomes its own ITEM entry. Example: a group with two lines followed by two ungrouped lines
     * gives three entries, numbered 0, 1 and 2.
     */
    fun getInvoiceItemList(): InvoiceLineItemList {
        val lineList = InvoiceLineItemList()

        val container = itemsLayout.findViewById<MyDragLinearLayout>(R.id.grouping_container)

        for (i in 0 until container.childCount) {
            // The cast requires that the grouping container hold nothing but group views.
            val view = container.getChildAt(i) as ViewInvoiceItemGroup
            val item = view.getInvoiceLineItem()
            val list = mutableListOf<LineComponent>()
            (0 until view.findViewById<LinearLayout>(R.id.line_container).childCount)
                .map { v -> view.findViewById<LinearLayout>(R.id.line_container).getChildAt(v) as ViewInvoiceItemLine }
                .forEach { c -> list.add(c.getLineInvoiceItem()) }
            // Assigns to the object returned by getInvoiceLineItem, so the component list always
            // follows the current children, not whatever the group was built with.
            item.lineComponents = list
            if (item.lineComponents.isNotEmpty())
                lineList.add(item)
        }

        val itemContainer = itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
        for (i in 0 until itemContainer!!.childCount) {
            // Children that are not lines, such as the hint TextView, are skipped.
            if (itemContainer.getChildAt(i) is ViewInvoiceItemLine) {
                val view = itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
                    .getChildAt(i) as ViewInvoiceItemLine
                val list = mutableListOf<LineComponent>()
                list.add(view.getLineInvoiceItem())
                // Each ungrouped line is wrapped on its own, with lineNumber 0, empty strings and
                // visibility ALL. The real number is assigned below.
                val item = InvoiceLineItem(
                    0, "", "",
                    InvoiceLineType.ITEM, list, LineItemVisibility.ALL, LineItemVisibility.ALL
                )
                lineList.add(item)
            }
        }

        // Line numbers are the final position in the list, so groups are numbered before ungrouped
        // lines.
        return InvoiceLineItemList(
            lineList
                .mapIndexed { index, item -> item.copy(lineNumber = index) }
                .toList()
        )
    }

    /**
     * Looks for the tag in every group's line container and then in the item container, removing
     * the match. A view without a tag compares as the string "null".
     */
    fun removeItem(uuid: String) {

        val groupLayout = itemsLayout.findViewById<MyDragLinearLayout>(R.id.grouping_container)

        for (i in 0 until groupLayout.childCount) {
            val group = groupLayout.getChildAt(i) as ViewInvoiceItemGroup
            val itemContainer = group.findViewById<LinearLayout>(R.id.line_container)
            for (j in 0 until itemContainer.childCount) {
                val item = itemContainer.getChildAt(j)
                if (item?.tag.toString() == uuid)
                    group.findViewById<LinearLayout>(R.id.line_container).removeViewAt(j)
            }
        }

        val itemLayout = itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)

        for (i in 0 until itemLayout.childCount) {
            val item = itemLayout.getChildAt(i)
            if (item?.tag.toString() == uuid)
                itemLayout.removeViewAt(i)
        }

        // Calls getInvoiceItemList only to learn whether any group with lines or any ungrouped
        // line remains, then shows or hides the hint to match.
        if (getInvoiceItemList().isNotEmpty())
            itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
                .findViewById<TextView>(R.id.hint)
                .visibility = View.GONE
        else {
            itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
                .findViewById<TextView>(R.id.hint)
                .text = "You need to add least one item"
            itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
                .findViewById<TextView>(R.id.hint)
                .visibility = View.VISIBLE
        }

    }

    /**
     * Compares the tag only against top-level group views. Removing a group also removes all of
     * its lines.
     */
    fun removeGroup(uuid: String) {
        val groupLayout = itemsLayout.findViewById<MyDragLinearLayout>(R.id.grouping_container)
        for (i in 0 until groupLayout.childCount) {
            val group = groupLayout.getChildAt(i)
            if (group?.tag.toString() == uuid)
                itemsLayout.findViewById<MyDragLinearLayout>(R.id.grouping_container)
                    .removeViewAt(i)
        }

        if (getInvoiceItemList().isNotEmpty())
            itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
                .findViewById<TextView>(R.id.hint)
                .visibility = View.GONE
        else {
            itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
                .findViewById<TextView>(R.id.hint)
                .text = "You need to add least one item"
            itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
                .findViewById<TextView>(R.id.hint)
                .visibility = View.VISIBLE
        }
    }

    /**
     * Swaps the component and redraws the texts in place, so the line keeps its position. The hint
     * is not touched.
     */
    fun changeItem(uuid: String, lineComponent: LineComponent) {

        val groupLayout = itemsLayout.findViewById<MyDragLinearLayout>(R.id.grouping_container)

        for (i in 0 until groupLayout.childCount) {
            val group = groupLayout.getChildAt(i) as ViewInvoiceItemGroup
            val itemContainer = group.findViewById<LinearLayout>(R.id.line_container)
            for (j in 0 until itemContainer.childCount) {
                val item = itemContainer.getChildAt(j)
                if (item?.tag.toString() == uuid) {
                    val v = item as ViewInvoiceItemLine
                    v.setLineInvoiceItem(lineComponent)
                    setDataItem(v, lineComponent)
                }
            }
        }

        val itemLayout = itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)

        for (i in 0 until itemLayout.childCount) {
            val item = itemLayout.getChildAt(i)
            if (item?.tag.toString() == uuid) {
                val v = item as ViewInvoiceItemLine
                v.setLineInvoiceItem(lineComponent)
                setDataItem(v, lineComponent)
            }
        }


    }

    /**
     * Updates only the group's model and title. Components inside the new item do not create line
     * views, and getInvoiceItemList later replaces them with the lines that are actually shown.
     */
    fun changeGroup(uuid: String, invoiceLineItem: InvoiceLineItem) {

        val groupLayout = itemsLayout.findViewById<MyDragLinearLayout>(R.id.grouping_container)
        for (i in 0 until groupLayout.childCount) {
            val group = groupLayout.getChildAt(i)
            if (group?.tag.toString() == uuid) {
                val v = group as ViewInvoiceItemGroup
                v.setInvoiceLineItem(invoiceLineItem)
                v.findViewById<TextView>(R.id.name_group).text = invoiceLineItem.lineTitle
            }
        }


    }

    /**
     * One listener serves every target and tells them apart by view id. Accepting only a
     * plain-text clip at drag start matches the clip built in onLongClick; returning false there
     * stops the later events for that target.
     */
    override fun onDrag(view: View?, e: DragEvent?): Boolean {

        when (e?.action) {
            DragEvent.ACTION_DRAG_STARTED -> {

                if (e.clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    return true
                }
                return false
            }
            DragEvent.ACTION_DRAG_ENTERED -> {

                // A group's line container is highlighted through its grandparent, the group's
                // outer layout. Groups get curious_blue and the ungrouped area gets onahau.
                if (view?.id == R.id.line_container) {
                    (view.parent.parent as LinearLayout).background?.setColorFilter(
                        context.resources.getColor(R.color.curious_blue),
                        PorterDuff.Mode.SRC_IN
                    )
                    (view.parent.parent as LinearLayout).invalidate()
                }

                if (view?.id == R.id.item_container) {
                    view.background?.setColorFilter(
                        context.resources.getColor(R.color.onahau), PorterDuff.Mode.SRC_IN
                    )
                    view.invalidate()
                }

                if (view?.id == R.id.item) {
                    view.findViewById<View>(R.id.divider).visibility = View.VISIBLE
                }

                // The top divider shares its parent with the item container, so hovering over it
                // also highlights that container.
                if (view?.id == R.id.topDivider) {
                    view.findViewById<View>(R.id.hintDividerTop)
                        .setBackgroundResource(R.color.onahau)
                    val layout = view.parent as LinearLayout
                    layout.findViewById<ViewInvoiceItemGroup>(R.id.item_container).background?.setColorFilter(
                        context.resources.getColor(R.color.onahau), PorterDuff.Mode.SRC_IN
                    )
                    layout.findViewById<ViewInvoiceItemGroup>(R.id.item_container).invalidate()

                }

                if (view?.id == R.id.topGroupDivider) {
                    view.findViewById<View>(R.id.hintDivider)
                        .setBackgroundResource(R.color.onahau)
                    val layout = view.parent as LinearLayout

                    layout.background?.setColorFilter(
                        context.resources.getColor(R.color.curious_blue), PorterDuff.Mode.SRC_IN
                    )
                    layout.invalidate()
                }

                return true

            }
            // localState is the line view passed to startDrag in onLongClick. It is detached from
            // its current parent before being added elsewhere, because Android rejects adding a
            // view that still has a parent. Visibility is restored because onLongClick hid the
            // view.
            DragEvent.ACTION_DROP -> {

                if (view?.id == R.id.line_container) {
                    val dragView = e.localState as View
                    (dragView.parent as ViewGroup).removeView(dragView)
                    (view as LinearLayout).addView(dragView)
                    dragView.visibility = View.VISIBLE

                }

                // A drop onto the item container appends the view at the end of the ungrouped lines.
                if (view?.id == R.id.item_container) {
                    val dragView = e.localState as View
                    (dragView.parent as ViewGroup).removeView(dragView)
                    (view as ViewGroup).addView(dragView)
                    dragView.visibility = View.VISIBLE
                }

                // The index is taken after removal, so moving within the same parent still lands
                // right after the target. For a target at index 2, the dragged line goes to index
                // 3.
                if (view?.id == R.id.item) {
                    val dragView = e.localState as View
                    (dragView.parent as ViewGroup).removeView(dragView)
                    (view.parent as LinearLayout).addView(
                        dragView,
                        (view.parent as LinearLayout).indexOfChild(view) + 1
                    )
                    dragView.visibility = View.VISIBLE
                }

                // Dropping on the top divider puts the line first among the ungrouped lines.
                if (view?.id == R.id.topDivider) {
                    val dragView = e.localState as View
                    (dragView.parent as ViewGroup).removeView(dragView)
                    (view.parent as LinearLayout).findViewById<ViewInvoiceItemGroup>(R.id.item_container)
                        .addView(dragView, 0)

                    dragView.visibility = View.VISIBLE
                }

                // Dropping on a group's top divider puts the line first in that group.
                if (view?.id == R.id.topGroupDivider) {
                    val dragView = e.localState as View
                    (dragView.parent as ViewGroup).removeView(dragView)
                    (view.parent as LinearLayout).findViewById<LinearLayout>(R.id.line_container)
                        .addView(dragView, 0)

                    dragView.visibility = View.VISIBLE

                }
                return true

            }
            // Undoes exactly the highlight that ACTION_DRAG_ENTERED applied to the same target.
            DragEvent.ACTION_DRAG_EXITED -> {
                if (view?.id == R.id.line_container) {
                    (view.parent.parent as LinearLayout).background?.clearColorFilter()
                    (view.parent.parent as LinearLayout).invalidate()
                }

                if (view?.id == R.id.item_container) {
                    view.background?.clearColorFilter()
                    view.invalidate()
                }

                if (view?.id == R.id.item) {
                    view.findViewById<View>(R.id.divider).visibility = View.GONE
                }

                if (view?.id == R.id.topDivider) {
                    view.findViewById<View>(R.id.hintDividerTop)
                        .setBackgroundResource(R.color.background_day_night)
                    val layout = view.parent as LinearLayout
                    layout.findViewById<ViewInvoiceItemGroup>(R.id.item_container).background?.clearColorFilter()
                    layout.findViewById<ViewInvoiceItemGroup>(R.id.item_container).invalidate()
                }

                if (view?.id == R.id.topGroupDivider) {
                    view.findViewById<View>(R.id.hintDivider)
                        .setBackgroundResource(R.color.background_day_night)
                    val layout = view.parent as LinearLayout
                    layout.background?.clearColorFilter()
                    layout.invalidate()
                }

                return true
            }
            // Every target that accepted the drag start receives this event, so the posted block
            // runs once per target. Each run clears that target's highlight and makes the dragged
            // view visible again, which matters when the drop missed every target.
            DragEvent.ACTION_DRAG_ENDED -> {
                val dragView = e.localState as View

                // Reset highlights and restore the dragged view once the drag has fully finished
                dragView.post {

                    if (view?.id == R.id.line_container) {
                        (view.parent.parent as LinearLayout).background?.clearColorFilter()
                        (view.parent.parent as LinearLayout).invalidate()
                    }

                    if (view?.id == R.id.item_container) {
                        view.background?.clearColorFilter()
                        view.invalidate()
                    }

                    if (view?.id == R.id.item) {
                        view.findViewById<View>(R.id.divider).visibility = View.GONE
                    }

                    if (view?.id == R.id.topDivider) {
                        view.findViewById<View>(R.id.hintDividerTop)
                            .setBackgroundResource(R.color.background_day_night)
                    }

                    if (view?.id == R.id.topGroupDivider) {
                        view.findViewById<View>(R.id.hintDivider)
                            .setBackgroundResource(R.color.background_day_night)
                    }


                    // After showing the dragged view again, the block re-enables the AIScrollView
                    // EditText that onLongClick disabled. The host activity must have a view with
                    // that id, and it must be an EditText.
                    try {
                        dragView.visibility = View.VISIBLE
                    } catch (exception: ClassCastException) {
                        exception.printStackTrace()
                    }

                    (context.findViewById<View>(R.id.AIScrollView) as EditText).isEnabled = true
                    // Updates the hint from the rebuilt list, in the same way removeItem does.
                    if (getInvoiceItemList().isNotEmpty()) {
                        itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
                            .findViewById<TextView>(R.id.hint)
                            .visibility = View.GONE
                    } else {
                        itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
                            .findViewById<TextView>(R.id.hint)
                            .text = "You need to add least one item"
                        itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
                            .findViewById<TextView>(R.id.hint)
                            .visibility = View.VISIBLE
                    }

                }

                return true
            }
        }
        // Any other action, or a null event, is reported as not handled.
        return false
    }

    /**
     * Applies only to lines created after this call, and only in edit mode.
     */
    fun setLineItemClickListener(listener: View.OnClickListener) {
        lineItemClickListener = listener
    }

    /**
     * The clip carries the line's tag as plain text, and the line view itself travels as
     * localState for onDrag. The view is hidden while it is dragged and the AIScrollView EditText
     * is disabled; both are restored at ACTION_DRAG_ENDED. Returning true consumes the long press.
     */
    override fun onLongClick(view: View?): Boolean {
        val item = ClipData.Item(view?.tag.toString())
        val dragData = ClipData(
            view?.tag.toString(),
            arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), item
        )
        val myShadow = View.DragShadowBuilder(view)

        view?.startDrag(dragData, myShadow, view, 0)
        view?.visibility = View.GONE

        val editText = context.findViewById<View>(R.id.AIScrollView) as EditText
        editText.isEnabled = false
        isShowHint()
        return true
    }

    /**
     * Returns true if the item container still holds at least one line view. The hint child does
     * not count.
     */
    private fun isInvoiceItemSize(): Boolean {
        val container = itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
        for (i in 0 until container!!.childCount) {
            if (itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
                    .getChildAt(i) is ViewInvoiceItemLine
            )
                return true
        }
        return false
    }

    /**
     * When no ungrouped line is left, the drop hint fades in from alpha 0 to 1 over 300 ms.
     */
    private fun isShowHint() {
        if (!isInvoiceItemSize()) {
            itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
                .findViewById<TextView>(R.id.hint)
                .text = "+ Drag Item Here"
            itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
                .findViewById<TextView>(R.id.hint)
                .alpha = 0f
            itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
                .findViewById<TextView>(R.id.hint)
                .visibility = View.VISIBLE

            itemsLayout.findViewById<ViewInvoiceItemGroup>(R.id.item_container)
                .findViewById<TextView>(R.id.hint)
                .animate()
                .alpha(1f)
                .setDuration(300)
                .start()
        }
    }

    /**
     * Opens the item editor with the view's tag and its component. When v is not a line view, the
     * component passed is null, and the final argument is always 0.0.
     */
    override fun onClick(v: View?) {
        EditInvoiceItemActivity.launch(
            context,
            v?.tag.toString(),
            (v as? ViewInvoiceItemLine)?.getLineInvoiceItem() as InvoiceItem?,
            0.0
        )
    }
}

/*
 * Feeds a RecyclerView with ReeceItem rows, plus a null entry in the list that renders as a
 * loading row. addItems appends items it has not seen before, each starting on its first unit cost
 * with a quantity of one. Each item row's data-binding layout receives the item, the shared add
 * listener and a ReeceAttributesClickListener. That listener changes the quantity in place and
 * builds a one-, two- or three-segment unit-cost toggle; picking a segment stores the measure on
 * the item and calls back into the adapter, which redraws that row. The two BindingAdapter
 * functions in its companion put a view into a FrameLayout and load an image with Glide.
 */
package com.lanlavex.fieldpulse.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.databinding.ButtonReeceSelFullBinding
import com.lanlavex.fieldpulse.databinding.ButtonReeceSelTreeBinding
import com.lanlavex.fieldpulse.databinding.ButtonReeceSelTwoBinding
import com.lanlavex.fieldpulse.databinding.ItemProgresBinding
import com.lanlavex.fieldpulse.databinding.ItemReeceBinding
import com.lanlavex.fieldpulse.model.invoice.item.ReeceItem
import com.lanlavex.fieldpulse.model.util.PreferencesUtils

/**
 * The listener passed here is the single instance handed to every item row this adapter creates.
 */
class ReeceItemListAdapter(private val onAddItemClickListener: ReeceOnAddItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for all rows; a null entry stands for the progress row, and every
     * position-based method below treats null that way. It is public and mutable, so direct
     * changes need a matching notify call.
     */
    val items: ArrayList<ReeceItem?> = arrayListOf()
    /**
     * View type numbers returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val VIEWTYPE_FORECAST = 1
    private val VIEWTYPE_PROGRESS = 2

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(newItems: Collection<ReeceItem>) {
        val curentSize: Int
        // The last existing row: with 10 items it is 9, so new rows are inserted from 10. With 0 or
        // 1 items it is 0, which causes a full refresh instead.
        curentSize = if (items.size > 0) items.size - 1 else 0
        // Every incoming item is reset before the duplicate filter runs, so items that end up
        // skipped are changed too. unitCost must be non-null and non-empty, or the !! or the [0]
        // throws.
        newItems.forEach {
            it.selectedCost = it.unitCost!![0]
            it.quantityInt = 1
        }
        // Only items whose id is not already in the list are added
        val itemsToAdd = newItems.filter { !items.mapNotNull { it?.id }.contains(it.id) }
        var listUpdated = false
        if (itemsToAdd.isNotEmpty()) {
            items.addAll(itemsToAdd)
            listUpdated = true
        }
        // When every incoming id was already present, no notify call is made at all.
        if (listUpdated) if (curentSize > 0) notifyItemRangeInserted(
            curentSize + 1,
            itemsToAdd.size
        ) else notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Any view type other than VIEWTYPE_FORECAST gets the progress holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEWTYPE_FORECAST) {
            ReeceItemListAdapter.ReeceViewHolder.from(
                parent,
                onAddItemClickListener
            )
        } else {
            ReeceItemListAdapter.ReeceProgressHolder.from(parent)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Progress rows are left unbound. The callback captures this bind's position and ignores the
     * item it receives, so a toggle click redraws the row at that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEWTYPE_FORECAST) {
            if (holder is ReeceItemListAdapter.ReeceViewHolder)
                holder.bind(items[position]) { selectedCostType(items[position], position) }
        }
    }

    /**
     * item is not used; notifyItemChanged makes the adapter run bind again for that position with
     * the item's updated state.
     */
    fun selectedCostType(item: ReeceItem?, position: Int) {
        notifyItemChanged(position)
    }

    override fun getItemId(position: Int): Long {
        // The null placeholder, or an item without an id, yields 0.
        return items[position]?.id?.value?.toLong() ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) VIEWTYPE_PROGRESS else VIEWTYPE_FORECAST
    }

    /**
     * Appends the null placeholder that getItemViewType maps to VIEWTYPE_PROGRESS; this method
     * makes no notify call itself.
     */
    fun showProgress() {
        items.add(null)
    }

    /**
     * True while any null entry is in the list.
     */
    fun isLoading(): Boolean {
        return items.contains(null)
    }

    /**
     * remove(null) drops only the first null. After removal, items.size equals the placeholder's
     * old index when it was last: with 11 entries and the placeholder at 10, size becomes 10 and
     * row 10 is reported removed.
     */
    fun hideProgress() {
        items.remove(null)
        notifyItemRemoved(items.size)
    }

    /**
     * Holder for the loading row; it has no data to bind.
     */
    class ReeceProgressHolder(val binding: ItemProgresBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ReeceItemListAdapter.ReeceProgressHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemProgresBinding.inflate(layoutInflater, parent, false)
                return ReeceItemListAdapter.ReeceProgressHolder(binding)
            }
        }
    }

    class ReeceViewHolder(
        val binding: ItemReeceBinding,
        val onAddItemClickListener: ReeceOnAddItemClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null item leaves the binding untouched. quantity is copied from the item, so a
         * recycled row shows the count kept on the model rather than one left by an earlier item.
         */
        fun bind(item: ReeceItem?, listener: (item: ReeceItem) -> Unit) {
            item?.let {
                binding.item = item
                // A new ReeceAttributesClickListener is made on each bind, tied to this binding,
                // and it forwards toggle selections to the adapter's callback.
                binding.onAttributesClickListener =
                    ReeceItemListAdapter.ReeceAttributesClickListener(binding) {
                        listener(
                            item
                        )
                    }
                binding.onAddClickListener = onAddItemClickListener
                binding.quantity = item.quantityInt
            }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                onAddItemClickListener: ReeceOnAddItemClickListener
            ): ReeceItemListAdapter.ReeceViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemReeceBinding.inflate(layoutInflater, parent, false)
                return ReeceItemListAdapter.ReeceViewHolder(
                    binding,
                    onAddItemClickListener
                )
            }
        }
    }

    /**
     * This is the adapter's constructor listener; the same instance is set on every item row's
     * binding as onAddClickListener.
     */
    abstract class ReeceOnAddItemClickListener {
        abstract fun onAddItemClick(item: ReeceItem)
    }

    /**
     * Handles the quantity controls and the unit-cost toggle of one row, writing both to the item
     * and to the binding it was built with.
     */
    class ReeceAttributesClickListener(val binding: ItemReeceBinding, val listener: (item: ReeceItem) -> Unit) {

        /**
         * The count is changed on the item itself and then mirrored into the binding. No adapter
         * notify happens, so only this row's binding updates.
         */
        fun plusQuantity(item: ReeceItem) {
            item.quantityInt++
            binding.quantity = item.quantityInt
        }

        fun minusQuantity(item: ReeceItem) {
            // The count never goes below 0; at 0 the call does nothing.
            if (item.quantityInt > 0) {
                item.quantityInt--
                binding.quantity = item.quantityInt
            }
        }

        /**
         * Sizes other than 1 and 2 use the three-segment layout, which reads the first three unit
         * costs. unitCost must be non-null.
         */
        fun getSelectedButtons(context: Context, item: ReeceItem): View {
            val view = when (item.unitCost!!.size) {
                1 -> buildButton(context, item)
                2 -> buildTwoButtons(context, item)
                else -> buildThreeButtons(context, item)
            }
            return view
        }

        /**
         * The single-segment layout only gets the measure name, with no click handler or selection
         * styling.
         */
        private fun buildButton(context: Context, item: ReeceItem): View {
            val borderBinding = DataBindingUtil.inflate<ButtonReeceSelFullBinding>(
                LayoutInflater.from(
                    context
                ), R.layout.button_reece_sel_full, null, false
            )

            borderBinding.name = item.unitCost!![0].measure

            return borderBinding.root
        }

        private fun buildTwoButtons(context: Context, item: ReeceItem): View {
            val borderBinding = DataBindingUtil.inflate<ButtonReeceSelTwoBinding>(
                LayoutInflater.from(
                    context
                ), R.layout.button_reece_sel_two, null, false
            )

            borderBinding.nameLeft = item.unitCost!![0].measure
            borderBinding.nameRight = item.unitCost!![1].measure

            // Initial styling follows the index of selectedCost in unitCost. If it is not found
            // (-1), neither branch runs and both buttons keep the layout's own style.
            if (item.unitCost!!.indexOf(item.selectedCost) == 0) {
                clearStyleButton(borderBinding.buttonRight, Position.RIGHT)
                chooseButton(borderBinding.buttonLeft, Position.LEFT)
            } else if (item.unitCost!!.indexOf(item.selectedCost) == 1) {
                clearStyleButton(borderBinding.buttonLeft, Position.LEFT)
                chooseButton(borderBinding.buttonRight, Position.RIGHT)
            }

            // A click restyles the buttons at once, stores the measure on the item, then calls
            // listener, which in the adapter leads to notifyItemChanged for the row.
            borderBinding.buttonLeft.setOnClickListener {
                clearStyleButton(borderBinding.buttonRight, Position.RIGHT)
                chooseButton(borderBinding.buttonLeft, Position.LEFT)
                item.setSelectedMeasure(item.unitCost!![0].measure)
                listener(item)
            }

            borderBinding.buttonRight.setOnClickListener {
                clearStyleButton(borderBinding.buttonLeft, Position.LEFT)
                chooseButton(borderBinding.buttonRight, Position.RIGHT)
                item.setSelectedMeasure(item.unitCost!![1].measure)
                listener(item)
            }

            return borderBinding.root
        }

        private fun buildThreeButtons(context: Context, item: ReeceItem): View {
            val borderBinding = DataBindingUtil.inflate<ButtonReeceSelTreeBinding>(
                LayoutInflater.from(
                    context
                ), R.layout.button_reece_sel_tree, null, false
            )

            // Index 1 is shown on buttonRight and index 2 on buttonCenter. Every selection branch
            // and click handler below follows this same mapping, so picking the second unit cost
            // highlights the right button.
            borderBinding.nameLeft = item.unitCost!![0].measure
            borderBinding.nameRight = item.unitCost!![1].measure
            borderBinding.nameCenter = item.unitCost!![2].measure
            if (item.unitCost!!.indexOf(item.selectedCost) == 0) {
                clearStyleButton(borderBinding.buttonCenter, Position.CENTER)
                clearStyleButton(borderBinding.buttonRight, Position.RIGHT)
                chooseButton(borderBinding.buttonLeft, Position.LEFT)
            } else if (item.unitCost!!.indexOf(item.selectedCost) == 1) {
                clearStyleButton(borderBinding.buttonCenter, Position.CENTER)
                clearStyleButton(borderBinding.buttonLeft, Position.LEFT)
                chooseButton(borderBinding.buttonRight, Position.RIGHT)
            } else if (item.unitCost!!.indexOf(item.selectedCost) == 2) {
                clearStyleButton(borderBinding.buttonRight, Position.RIGHT)
                clearStyleButton(borderBinding.buttonLeft, Position.LEFT)
                chooseButton(borderBinding.buttonCenter, Position.CENTER)
            }

            borderBinding.buttonLeft.setOnClickListener {
                clearStyleButton(borderBinding.buttonCenter, Position.CENTER)
                clearStyleButton(borderBinding.buttonRight, Position.RIGHT)
                chooseButton(borderBinding.buttonLeft, Position.LEFT)
                item.setSelectedMeasure(item.unitCost!![0].measure)
                listener(item)
            }

            borderBinding.buttonRight.setOnClickListener {
                clearStyleButton(borderBinding.buttonCenter, Position.CENTER)
                clearStyleButton(borderBinding.buttonLeft, Position.LEFT)
                chooseButton(borderBinding.buttonRight, Position.RIGHT)
                item.setSelectedMeasure(item.unitCost!![1].measure)
                listener(item)
            }

            borderBinding.buttonCenter.setOnClickListener {
                clearStyleButton(borderBinding.buttonRight, Position.RIGHT)
                clearStyleButton(borderBinding.buttonLeft, Position.LEFT)
                chooseButton(borderBinding.buttonCenter, Position.CENTER)
                item.setSelectedMeasure(item.unitCost!![2].measure)
                listener(item)
            }

            return borderBinding.root
        }

        /**
         * Highlights the chosen segment with the blue drawable for its position and white text.
         */
        private fun chooseButton(button: Button, position: Position) {
            when (position) {
                Position.LEFT -> button.setBackgroundResource(R.drawable.reece_blue_button_short_left)
                Position.CENTER -> button.setBackgroundResource(R.drawable.reece_blue_button_short_center)
                Position.RIGHT -> button.setBackgroundResource(R.drawable.reece_blue_button_short_right)
            }
            button.setTextColor(Color.WHITE)
        }

        /**
         * Resets a segment to the gray drawable for its position. The text gray depends on the
         * night-mode preference, which is read on each call.
         */
        private fun clearStyleButton(button: Button, position: Position) {
            when (position) {
                Position.LEFT -> button.setBackgroundResource(R.drawable.reece_gray_button_left)
                Position.CENTER -> button.setBackgroundResource(R.drawable.reece_gray_button_center)
                Position.RIGHT -> button.setBackgroundResource(R.drawable.reece_gray_button_right)
            }
            val nightMode = PreferencesUtils.getInstance().restoreNightMode()
            button.setTextColor(if (nightMode) Color.parseColor("#C4C3C3") else Color.parseColor("#464646") )
        }

        companion object {
            @BindingAdapter("bind:createButtonReece")
            @JvmStatic
            fun createImproveView(layout: FrameLayout, view: View) {
                // The FrameLayout is cleared before adding, so a rebind replaces the previous
                // toggle instead of stacking a second one beside it.
                layout.removeAllViews()
                layout.addView(view)
            }

            @BindingAdapter("bind:imageReeceUrl")
            @JvmStatic
            fun loadImage(view: ImageView, url: String?) {
                // A null url shows the empty drawable without starting a Glide request. Otherwise
                // Glide shows the empty drawable while loading and the broken-image drawable on
                // failure, with a 30000 ms timeout and corners rounded by 32 pixels.
                if (url != null) {
                    val reqOpt = RequestOptions()
                    reqOpt.placeholder(R.drawable.reece_empty)
                    reqOpt.error(R.drawable.ic_broken_image)
                    reqOpt.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    reqOpt.timeout(30000)
                    Glide.with(view.context).load(url).thumbnail()
                        .apply(reqOpt).transform(RoundedCorners(32)).into(view)
                } else view.setImageResource(R.drawable.reece_empty)

            }
        }

        /**
         * Nothing in this file reads position; the when blocks switch on the constant itself.
         */
        enum class Position(val position: Int) {
            LEFT(0),
            RIGHT(2),
            CENTER(1)
        }
    }
}

/*
 * Extension functions that turn order-list filters into repository query specifications and
 * convert item data between line-component, invoice-item, order-item and template forms, plus a
 * RecyclerView click helper. For a multi-filter list, toOrderSpecification maps each kept
 * attribute through toFilter, passing its position so later filters are chained with OR. The item
 * converters are independent one-way mappings; Reece items are recognised by type and get special
 * tax and detail handling.
 */
package com.lanlavex.fieldpulse.orders.util

import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.InvoiceItem
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate.ItemType
import com.lanlavex.fieldpulse.model.LineComponent
import com.lanlavex.fieldpulse.model.Sort
import com.lanlavex.fieldpulse.model.invoice.item.LineComponentReeceItem
import com.lanlavex.fieldpulse.model.order.OrderItem
import com.lanlavex.fieldpulse.model.order.OrderItemType
import com.lanlavex.fieldpulse.model.util.DoubleNumberHelper
import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.filter
import com.lanlavex.fieldpulse.network.util.filterForList
import com.lanlavex.fieldpulse.orders.io.repository.order.OrderList
import com.lanlavex.fieldpulse.orders.io.repository.order.OrderSpecification
import com.lanlavex.fieldpulse.orders.model.OrderListFilter
import com.lanlavex.fieldpulse.orders.model.OrderListFilterAttribute

/**
 * A default filter yields the unfiltered order list, carrying its parentBundle along.
 */
fun OrderListFilter.toOrderSpecification(
  page: Int = 1,
  sort: Sort,
  search: String?
): OrderSpecification {
  return when (this) {
    is OrderListFilter.DefaultOrdersFilter -> OrderList.AllOrders(page, sort, search, parentBundle)
    is OrderListFilter.MultipleOrderFilters -> {
      // When active orders are requested, the archived attribute is dropped from the mapped filters
      val removeArchived = attributes.contains(OrderListFilterAttribute.Method.ACTIVE)
      // Example: [ACTIVE, ARCHIVED, Status] maps to filters for ACTIVE at index 0 and Status at
      // index 1.
      val attributesMapped = (if (removeArchived) attributes.filter { it != OrderListFilterAttribute.Method.ARCHIVED } else attributes)
        .mapIndexed { index, attribute -> attribute.toFilter(index) }

      // The archived flag is read from the original attributes, so it is true even when ACTIVE has
      // removed ARCHIVED from the mapped filters.
      return OrderList.FilteredOrderList(
          page,
          attributesMapped,
          sort,
          attributes.contains(OrderListFilterAttribute.Method.ARCHIVED),
          search
      )
    }
  }
}

/**
 * Throws UnknownFilterAttributeException for any attribute without a mapping branch.
 */
private fun OrderListFilterAttribute.toFilter(index: Int): Filter {
  val filter = when (this) {
    is OrderListFilterAttribute.Status -> {
      filterForList("status", statuses.map { it.value }).apply { type = Filter.Class.EMPTY_STRING }
    }
    is OrderListFilterAttribute.AssignedCustomer -> {
      filterForList("customer_id", customerIds)
    }
    is OrderListFilterAttribute.AssignedUsers -> {
      // User ids are de-duplicated before building the list filter, but customer ids are passed as
      // given.
      filterForList("user_id", userIds.distinct())
    }
    is OrderListFilterAttribute.Method.ARCHIVED -> {
      // Matches orders whose deleted_at is set.
      filter {
        action = Filter.Action.WHERE_NOT_NULL
        attribute = "deleted_at"
        operator = Filter.Operator.EQ
        value = ""
      }
    }
    is OrderListFilterAttribute.Method.ACTIVE -> {
      filter {
        action = Filter.Action.WHERE
        attribute = ""
        operator = Filter.Operator.EQ
        value = ""
      }
    }
    else -> throw UnknownFilterAttributeException("There is no mapping for ${this.javaClass.name} filter attribute")
  }
  return filter.apply {
    // Every filter after the first switches to OR, except ARCHIVED, which keeps WHERE_NOT_NULL.
    // Example: [Status, AssignedUsers] keeps the status filter's own action and gives the user
    // filter OR.
    if (index > 0 && this@toFilter != OrderListFilterAttribute.Method.ARCHIVED) {
      action = Filter.Action.OR
    }
  }
}

/**
 * Each call adds another touch listener, and the clicked view is dropped so the callback receives
 * only the position.
 */
fun RecyclerView.setOnItemClickListener(listener: (position: Int) -> Unit) {
  this.addOnItemTouchListener(
      RecyclerItemClickListener(context) { _, position -> listener(position) }
  )
}

fun LineComponent.toOrderItem(): OrderItem {
  // Reece items are always marked taxed, whatever the source flag says.
  val isReeceItem = ItemType.fromValue(type) == ItemType.REECE_ITEM
  // Throws if id is null. Null external fields become empty strings here; the InvoiceItem mapping
  // does that only for externalId.
  return OrderItem(
      id = id!!,
      title = title,
      type = if (isReeceItem) OrderItemType.REECE else OrderItemType.FIELDPULSE,
      price = price,
      unitCost = unitCost,
      unitMeasure = measure,
      quantity = quantity,
      isTaxed = if (isReeceItem) true else isTaxed,
      taxRate = taxRate,
      externalId = externalId ?: "",
      externalType = externalType ?: "",
      externalSyncStatus = externalSyncStatus ?: ""
  )
}

/**
 * Throws if id is null; externalType and externalSyncStatus pass through unchanged.
 */
fun InvoiceItem.toOrderItem(): OrderItem {
  val isReeceItem = ItemType.fromValue(type) == ItemType.REECE_ITEM
  return OrderItem(
      id = id!!,
      title = title,
      type = if (isReeceItem) OrderItemType.REECE else OrderItemType.FIELDPULSE,
      price = price,
      unitCost = unitCost,
      unitMeasure = measure,
      quantity = quantity,
      isTaxed = if (isReeceItem) true else isTaxed,
      taxRate = taxRate,
      externalId = externalId.orEmpty(),
      externalType = externalType,
      externalSyncStatus = externalSyncStatus
  )
}

/**
 * Numbers are stored as strings, the id fills two positions, and non-Reece items become SERVICE
 * templates.
 */
fun OrderItem.toInvoiceItemTemplate(): InvoiceItemTemplate {
  val isReeceItem = type == OrderItemType.REECE
  return InvoiceItemTemplate(
      id,
      title,
      price.toString(),
      quantity.toString(),
      unitCost.toString(),
      isTaxed,
      taxRate,
      "",
      unitMeasure,
      if (isReeceItem) ItemType.REECE_ITEM else ItemType.SERVICE,
      true,
      id,
      ArrayList()
  )
}

/**
 * Non-Reece items become PRODUCT here, not SERVICE as in the template mapping; a null price
 * becomes "0.0" and the unit measure is kept only for Reece items.
 */
fun OrderItem.toLineComponent(): LineComponent {
  val isReeceItem = type == OrderItemType.REECE
  val itemType = if (isReeceItem) ItemType.REECE_ITEM else ItemType.PRODUCT
  return LineComponent(
      id,
      title,
      "",
      (price ?: 0.0).toString(),
      itemType.value,
      quantity.toString(),
      unitCost.toString(),
      isTaxed,
      null,
      taxRate,
      if (isReeceItem) unitMeasure else null
  ).also {
    it.externalId = externalId
    it.externalType = externalType
    it.externalSyncStatus = externalSyncStatus

    // The Reece detail total is computed from the built component as price × (1 + taxRate/100),
    // then rounded by getRoundedNumberTwo; for example, price 10 at taxRate 8 gives 10.8.
    // taxRate!! throws if the component has no tax rate.
    if (type == OrderItemType.REECE) {
      it.setReeceItem(LineComponentReeceItem(
          IdField(id),
          title,
          quantity.toString(),
          taxRate.toString(),
          unitCost.toString(),
          unitMeasure.toString(),
          price?.toString() ?: "0.0",
          DoubleNumberHelper.getRoundedNumberTwo(
              it.price * (1 + (it.taxRate!!.toDouble() / 100))
          ).toString(),
          it.isTaxed
      ))
    }
  }
}

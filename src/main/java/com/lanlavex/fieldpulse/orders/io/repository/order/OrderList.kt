/*
 * Builds query-parameter maps for paged order list requests. The sealed base always adds three
 * empty rel[...] keys plus an optional search key. Each subclass first calls super and then adds
 * its own sort, filter or deleted entries. Maps are joined with +, so on a duplicate key the value
 * from the later map wins.
 */
package com.lanlavex.fieldpulse.orders.io.repository.order

import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Sort
import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.filter

sealed class OrderList(override val page: Int, val search: String?) : OrderSpecification {
  /**
   * Fixed page size shared by every subclass, since none of them overrides it.
   */
  override val limit: Int = 25

  override fun toParametersMap(): Map<String, String> {
    val relationships = mapOf(
        "rel[vendor]" to "",
        "rel[assigned]" to "",
        "rel[customer]" to ""
    )
    // A null search adds no key at all, while an empty string still adds "search" with an empty
    // value.
    val searchQuery = search?.let { mapOf("search" to it) } ?: emptyMap()

    return relationships + searchQuery
  }

  /**
   * If [parentBundle] is [ParentBundle.NONE], will load all [Order]s.
   * Otherwise, will load the [Order]s associated with that parent.
   */
  class AllOrders(
      page: Int = 1,
      val sort: Sort,
      search: String?,
      val parentBundle: ParentBundle
  ) : OrderList(page, search) {

    override fun toParametersMap(): Map<String, String> {
      val superQueries = super.toParametersMap()
      val sortAndSearchQueries = mapOf(
          "sort[0][attribute]" to sort.item.value,
          "sort[0][order]" to sort.order.toString()
      )
      // Any parentBundle other than NONE adds one WHERE filter testing the parent's attributeName
      // EQ the bundle id; NONE adds nothing.
      val filterQueries =
          if (parentBundle != ParentBundle.NONE) {
            Filter.generateFilterQuery(filter {
              action = Filter.Action.WHERE
              attribute = parentBundle.parent.attributeName
              operator = Filter.Operator.EQ
              value = parentBundle.id
            })
          } else emptyMap()
      return superQueries + sortAndSearchQueries + filterQueries
    }
  }

  class SortedOrderList(
      page: Int,
      private val sort: Sort,
      search: String?
  ) : OrderList(page, search) {

    override fun toParametersMap(): Map<String, String> {
      val superQueries = super.toParametersMap()
      val sortAndSearchQueries = mapOf(
          "sort[0][attribute]" to sort.item.value,
          "sort[0][order]" to sort.order.toString()
      )

      return superQueries + sortAndSearchQueries
    }

  }

  class FilteredOrderList(
      page: Int,
      private val filter: List<Filter>,
      private val sort: Sort,
      private val showDeleted: Boolean = false,
      search: String?
  ) : OrderList(page, search) {

    override fun toParametersMap(): Map<String, String> {
      val superQueries = super.toParametersMap()
      // The shared helper turns the filter list into query keys, which are merged before the sort
      // keys.
      val filterQueries = Filter.generateFilterQuery(filter)
      val sortAndSearchQueries = mapOf(
          "sort[0][attribute]" to sort.item.value,
          "sort[0][order]" to sort.order.toString()
      )
      // The key appears only when showDeleted is true; false omits it rather than sending "false".
      val deletedQueries = if (showDeleted) mapOf("deleted" to "true") else emptyMap()

      return superQueries + filterQueries + sortAndSearchQueries + deletedQueries
    }
  }
}

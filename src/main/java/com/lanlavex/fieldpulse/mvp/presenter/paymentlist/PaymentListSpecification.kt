/*
 * Turns a payment page request into REST query parameters. It adds an invoice_id equality filter
 * when the parent is an invoice, plus fixed keys that exclude deleted payments and sort newest
 * first by created_at. page and limit are exposed as properties and are not added to this map.
 */
package com.lanlavex.fieldpulse.mvp.presenter.paymentlist

import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.network.util.Filter

class PaymentListSpecification(
    override val page: Int,
    override val limit: Int,
    private val parentBundle: ParentBundle
) :
    PaymentsSpecification {
    override fun toParametersMap(): Map<String, String> {
        val filterQueryMap: MutableMap<String, String> = mutableMapOf()
        // ParentBundle.NONE and any parent other than INVOICE add no filter, so the query covers
        // all non-deleted payments.
        if (parentBundle != ParentBundle.NONE) {
            when (parentBundle.parent) {
                Parent.INVOICE -> filterQueryMap.putAll(
                    Filter.generateFilterQuery(Filter(Filter.Action.WHERE,
                        "invoice_id", Filter.Operator.EQ, parentBundle.id))
                )
                else -> {}
            }
        }
        val queryParameters = mutableMapOf(
            "deleted" to false.toString()
            , "sort[0][attribute]" to "created_at"
            , "sort[0][order]" to "desc"
        )
        // Fixed parameters follow the filter and take precedence on equal keys
        filterQueryMap.putAll(queryParameters)
        // Example: an INVOICE parent yields the generateFilterQuery entries for invoice_id plus
        // deleted=false, sort[0][attribute]=created_at and sort[0][order]=desc.
        return filterQueryMap.toMap()
    }
}

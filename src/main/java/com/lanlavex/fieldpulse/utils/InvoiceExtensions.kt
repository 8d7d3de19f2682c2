/*
 * Turns invoice and estimate enums into lists of server query filters, and maps invoice and
 * estimate statuses to labels, colours, number strings and status icons. Each tab's filterQuery
 * first builds a tab-specific filter list, then appends shared filters for the "my records" scope
 * and for a parent customer or job. Several estimate mappings read the stored estimate record name
 * from the PreferencesUtils singleton on each call, so their output follows that setting at call
 * time. fromString reverses stringValue by matching localized labels.
 */
package com.lanlavex.fieldpulse.utils

import android.content.Context
import android.graphics.Color
import androidx.annotation.DrawableRes
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.AllInvoices
import com.lanlavex.fieldpulse.model.EstimateStatus
import com.lanlavex.fieldpulse.model.EstimateTab
import com.lanlavex.fieldpulse.model.Identifier
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceCategory
import com.lanlavex.fieldpulse.model.InvoiceStatus
import com.lanlavex.fieldpulse.model.InvoiceTab
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.RecordsScope
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.filter
import org.joda.time.DateTime

/**
 * Picks the status filters for a category; INVOICE adds no filter, so it places no status
 * restriction of its own.
 */
fun InvoiceCategory.query(): List<Filter> {
    return when (this) {
        InvoiceCategory.ESTIMATE -> listOf(
            Filter(
                Filter.Action.WHERE,
                "status",
                Filter.Operator.EQ,
                "1",
                Filter.Class.INT
            )
        )
        InvoiceCategory.INVOICE -> emptyList()
        // The IN value comes from joinToString with its default separator, so the status values
        // are joined by a comma and a space, unlike the plain commas used in
        // InvoiceTab.filterQuery.
        InvoiceCategory.ALL -> listOf(
            Filter(
                Filter.Action.WHERE,
                "status",
                Filter.Operator.IN,
                InvoiceStatus.values().joinToString { it.`val`().toString() },
                Filter.Class.INT_ARRAY
            )
        )
    }
}

/**
 * The only branch returns an empty list, and none of the arguments is read.
 */
fun AllInvoices.filterQuery(scope: RecordsScope, authorId: String, parentBundle: ParentBundle): List<Filter> {
    return when (this) {
        AllInvoices.ALL -> emptyList()
    }
}

/**
 * Builds the tab's filters first, then copies them into a mutable list and appends the scope and
 * parent filters. The tab filters come first in the result.
 */
fun InvoiceTab.filterQuery(scope: RecordsScope, authorId: String, parentBundle: ParentBundle): List<Filter> {
    val query = when (this) {
        InvoiceTab.OVERDUE -> {
            // Reuses the INVOICED filters and adds a due_date bound. The bound is the start of
            // today in epoch seconds: for example, 1700000000000 ms divided by 1000 gives
            // "1700000000", with any remainder cut off by integer division.
            InvoiceTab.INVOICED.filterQuery(scope, authorId, parentBundle) + Filter(
                Filter.Action.WHERE,
                "due_date",
                Filter.Operator.LT,
                (DateTime.now().withTimeAtStartOfDay().millis / 1000).toString(),
                Filter.Class.DATE
            )
        }
        // PARTIALLY_PAID is the WHERE clause and INVOICED is added with the OR action. OVERDUE
        // builds on this list, so changing it also changes OVERDUE.
        InvoiceTab.INVOICED -> {
            listOf(
                Filter(
                    Filter.Action.WHERE,
                    "status",
                    Filter.Operator.EQ,
                    InvoiceStatus.PARTIALLY_PAID.`val`().toString(),
                    Filter.Class.INT
                ),
                Filter(
                    Filter.Action.OR,
                    "status",
                    Filter.Operator.EQ,
                    InvoiceStatus.INVOICED.`val`().toString(),
                    Filter.Class.INT
                )
            )
        }
        InvoiceTab.MY_INVOICES -> {
            // Lists the five allowed statuses as a comma-joined string of their val() numbers,
            // sent as one INT_ARRAY value.
            val statusAllowed =
                listOf(
                    InvoiceStatus.INVOICED,
                    InvoiceStatus.VOID,
                    InvoiceStatus.PARTIALLY_PAID,
                    InvoiceStatus.PAID,
                    InvoiceStatus.DRAFT
                ).map { status -> status.`val`() }
                    .joinToString(",")
            // Adds an author_id filter besides the status list. With scope MY the shared block
            // below appends an identical author_id filter again.
            listOf(
                Filter(
                    Filter.Action.WHERE,
                    "status",
                    Filter.Operator.IN,
                    statusAllowed,
                    Filter.Class.INT_ARRAY
                )
            ) + Filter(
                Filter.Action.WHERE,
                "author_id",
                Filter.Operator.EQ,
                authorId,
                Filter.Class.INT
            )
        }
        // Same status list as MY_INVOICES but without the author restriction; ESTIMATE is not in
        // the list, so estimates are left out.
        InvoiceTab.ALL -> {
            val statusAllowed =
                listOf(
                    InvoiceStatus.INVOICED,
                    InvoiceStatus.VOID,
                    InvoiceStatus.PARTIALLY_PAID,
                    InvoiceStatus.PAID,
                    InvoiceStatus.DRAFT
                ).map { status -> status.`val`() }
                    .joinToString(",")
            listOf(
                Filter(
                    Filter.Action.WHERE,
                    "status",
                    Filter.Operator.IN,
                    statusAllowed,
                    Filter.Class.INT_ARRAY
                )
            )
        }
        InvoiceTab.PAID -> {
            listOf(
                Filter(
                    Filter.Action.WHERE,
                    "status",
                    Filter.Operator.EQ,
                    InvoiceStatus.PAID.`val`().toString(),
                    Filter.Class.INT
                )
            )
        }
        InvoiceTab.VOID -> {
            listOf(
                Filter(
                    Filter.Action.WHERE,
                    "status",
                    Filter.Operator.EQ,
                    InvoiceStatus.VOID.`val`().toString(),
                    Filter.Class.INT
                )
            )
        }
        InvoiceTab.DRAFT -> {
            listOf(
                Filter(
                    Filter.Action.WHERE,
                    "status",
                    Filter.Operator.EQ,
                    InvoiceStatus.DRAFT.`val`().toString(),
                    Filter.Class.INT
                )
            )
        }
    }
    // Copies the list so the appends below do not touch the list built by the when branch.
    val filters = query.toMutableList()

    //This part add filtering for Customers and Jobs
    //true -> if we filter by Customers or Jobs
    if (scope == RecordsScope.MY) {
        filters.add(Filter(Filter.Action.WHERE, "author_id", Filter.Operator.EQ, authorId, Filter.Class.INT))
    }
    // A bundle other than NONE filters on the parent's attribute name with the bundle id. No type
    // is set here, so the filter keeps whatever default the filter builder gives.
    if (parentBundle != ParentBundle.NONE) {
        filters.add(filter {
            this.action = Filter.Action.WHERE
            this.attribute = parentBundle.parent.attributeName
            this.operator = Filter.Operator.EQ
            this.value = parentBundle.id
        })
    }

    return filters
}

/**
 * Works like InvoiceTab.filterQuery but always appends a status equal to ESTIMATE after the tab
 * filter, so every tab is limited to estimate records. ALL ends up with that single filter plus
 * the scope and parent filters.
 */
fun EstimateTab.filterQuery(scope: RecordsScope, authorId: String, parentBundle: ParentBundle): List<Filter> {
    val tabQuery = when (this) {
        EstimateTab.ALL -> emptyList()
        // Same start-of-today bound in epoch seconds as InvoiceTab.OVERDUE, but with no status
        // filter of its own.
        EstimateTab.OVERDUE -> listOf(
            Filter(
                Filter.Action.WHERE,
                "due_date",
                Filter.Operator.LT,
                (DateTime.now().withTimeAtStartOfDay().millis / 1000).toString(),
                Filter.Class.DATE
            )
        )
        EstimateTab.MY_ESTIMATES -> listOf(
            Filter(
                Filter.Action.WHERE,
                "author_id",
                Filter.Operator.EQ,
                authorId,
                Filter.Class.INT
            )
        )
        // Each status tab from here on compares estimate_status, a field separate from the status
        // field that marks the record as an estimate.
        EstimateTab.DRAFT -> {
            listOf(
                Filter(
                    Filter.Action.WHERE,
                    "estimate_status",
                    Filter.Operator.EQ,
                    EstimateStatus.DRAFT.value.toString(),
                    Filter.Class.INT
                )
            )
        }
        EstimateTab.SENT_TO_CUSTOMER -> {
            listOf(
                Filter(
                    Filter.Action.WHERE,
                    "estimate_status",
                    Filter.Operator.EQ,
                    EstimateStatus.SENT.value.toString(),
                    Filter.Class.INT
                )
            )
        }
        EstimateTab.ACCEPTED_BY_CUSTOMER -> {
            listOf(
                Filter(
                    Filter.Action.WHERE,
                    "estimate_status",
                    Filter.Operator.EQ,
                    EstimateStatus.ACCEPTED.value.toString(),
                    Filter.Class.INT
                )
            )
        }
        EstimateTab.REJECTED_BY_CUSTOMER -> {
            listOf(
                Filter(
                    Filter.Action.WHERE,
                    "estimate_status",
                    Filter.Operator.EQ,
                    EstimateStatus.REJECTED.value.toString(),
                    Filter.Class.INT
                )
            )
        }
        EstimateTab.SCHEDULED -> {
            listOf(
                Filter(
                    Filter.Action.WHERE,
                    "estimate_status",
                    Filter.Operator.EQ,
                    EstimateStatus.SCHEDULE.value.toString(),
                    Filter.Class.INT
                )
            )
        }
        EstimateTab.READY_TO_INVOICE -> {
            listOf(
                Filter(
                    Filter.Action.WHERE,
                    "estimate_status",
                    Filter.Operator.EQ,
                    EstimateStatus.READY.value.toString(),
                    Filter.Class.INT
                )
            )
        }
        EstimateTab.LOST -> {
            listOf(
                Filter(
                    Filter.Action.WHERE,
                    "estimate_status",
                    Filter.Operator.EQ,
                    EstimateStatus.LOST.value.toString(),
                    Filter.Class.INT
                )
            )
        }
    }
    val typeQuery = filter {
        this.action = Filter.Action.WHERE
        this.attribute = "status"
        this.operator = Filter.Operator.EQ
        this.value = InvoiceStatus.ESTIMATE.`val`().toString()
        this.type = Filter.Class.INT
    }
    // The tab filters come before the type filter, so with MY_ESTIMATES and scope MY the list
    // holds author_id, then status, then author_id again.
    val query = tabQuery + typeQuery

    val filters = query.toMutableList()

    //This part add filtering for Customers and Jobs
    //true -> if we filter by Customers or Jobs
    if (scope == RecordsScope.MY) {
        filters.add(Filter(Filter.Action.WHERE, "author_id", Filter.Operator.EQ, authorId, Filter.Class.INT))
    }
    if (parentBundle != ParentBundle.NONE) {
        filters.add(filter {
            this.action = Filter.Action.WHERE
            this.attribute = parentBundle.parent.attributeName
            this.operator = Filter.Operator.EQ
            this.value = parentBundle.id
        })
    }

    return filters
}

/**
 * Any value not listed, including ESTIMATE, falls to the generic estimate label.
 */
fun EstimateStatus.stringValue(context: Context): String {
    return when (this) {
        EstimateStatus.SENT -> context.getString(R.string.estimate_status_sent)
        EstimateStatus.ACCEPTED -> context.getString(R.string.estimate_status_accepted)
        EstimateStatus.REJECTED -> context.getString(R.string.estimate_status_rejected)
        EstimateStatus.LOST -> context.getString(R.string.estimate_status_lost)
        EstimateStatus.SCHEDULE -> context.getString(R.string.estimate_status_scheduled)
        EstimateStatus.READY -> context.getString(R.string.estimate_status_ready)
        EstimateStatus.DRAFT -> context.getString(R.string.estimate_status_draft)
        else -> context.getString(R.string.estimate_status_estimate)
    }
}

/**
 * Returns the four identifiers that getTab can produce.
 */
fun getAllTabs() = setOf(Identifier.ESTIMATES, Identifier.OPEN, Identifier.OVERDUE, Identifier.CLOSED)

/**
 * The match is exact and case-sensitive. Any label not listed, such as "paid", maps to OVERDUE.
 */
fun getTab(status: String): Identifier {
    return when (status) {
        "Estimate" -> Identifier.ESTIMATES
        "Invoice Draft" -> Identifier.OPEN
        "Invoiced" -> Identifier.OPEN
        "Partially Paid" -> Identifier.OPEN
        "Paid" -> Identifier.CLOSED
        "Void" -> Identifier.CLOSED
        else -> Identifier.OVERDUE
    }
}

@DrawableRes
fun Int.getStatusResId(status: Int): Int {
    // Converts the raw status number to the enum with InvoiceStatus.get and uses the enum's icon
    // mapping.
    val invoiceEnumStatus = InvoiceStatus.get(status)
    return invoiceEnumStatus.getStatusResId()
}

@DrawableRes
fun InvoiceStatus.getStatusResId(): Int {
    // ESTIMATE records whose stored record name matches none of the four names fall back to this
    // draft icon.
    val defaultDrawableId = R.drawable.invoice_status_draft
    return when (this) {
        InvoiceStatus.ESTIMATE -> {
            when {
                // The stored record name is read again for each comparison, and the branches are
                // tried in order.
                PreferencesUtils.getInstance().restoreEstimateRecordName() == EstimateName.ESTIMATE.getName() -> R.drawable.invoice_status_estimate // Drawable for estimate records
                PreferencesUtils.getInstance().restoreEstimateRecordName() == EstimateName.PROPOSAL.getName() -> R.drawable.proposal_status // Drawable for proposal records
                PreferencesUtils.getInstance().restoreEstimateRecordName() == EstimateName.QUOTE.getName() -> R.drawable.quote_status // Drawable for quote records
                PreferencesUtils.getInstance().restoreEstimateRecordName() == EstimateName.BID.getName() -> R.drawable.bid_status // Drawable for bid records
                else -> defaultDrawableId
            }
        }
        InvoiceStatus.DRAFT -> R.drawable.invoice_status_draft
        InvoiceStatus.INVOICED -> R.drawable.invoice_status_invoiced
        InvoiceStatus.PAID -> R.drawable.invoice_status_paid
        InvoiceStatus.PARTIALLY_PAID -> R.drawable.invoice_status_partially
        InvoiceStatus.VOID -> R.drawable.invoice_status_void
        else -> -1
    }
}

/**
 * Estimates put the stored record name in front of the id. Other records pass invoiceId straight
 * to the invoice format, while the estimate branch turns it into a string first.
 */
fun Invoice.getInvoiceIdText(context: Context): String {
    return if (status == InvoiceStatus.ESTIMATE) {
        context.getString(
            R.string.estimate_number_format,
            PreferencesUtils.getInstance().restoreEstimateRecordName(),
            invoiceId.toString()
        )
    } else {
        context.getString(R.string.invoice_number_format, invoiceId)
    }
}

/**
 * When the matching Xero number is null or empty, the output is the same text as getInvoiceIdText.
 * Otherwise the Xero number is put into the string format in place of invoiceId.
 */
fun Invoice.getXeroIdText(context: Context): String {
    return if (status == InvoiceStatus.ESTIMATE) {
        if (estimateXeroNumber.isNullOrEmpty()){
            context.getString(
                R.string.estimate_number_format,
                PreferencesUtils.getInstance().restoreEstimateRecordName(),
                invoiceId.toString()
            )
        } else {
            context.getString(
                R.string.estimate_string_format,
                PreferencesUtils.getInstance().restoreEstimateRecordName(),
                estimateXeroNumber.toString()
            )
        }
    } else {
        if (xeroInvoiceNumber.isNullOrEmpty()){
            context.getString(R.string.invoice_number_format, invoiceId)
        }else{
            context.getString(R.string.invoice_string_format, xeroInvoiceNumber.toString())
        }
    }
}

/**
 * Unlike InvoiceStatus.getStatusResId, estimates get an icon for their estimate status, so an
 * estimate whose status is SENT shows sent_status_estimate. Statuses not listed keep -1.
 */
@DrawableRes
fun Invoice.getStatusResIdWithEstimate(): Int {
    var defaultDrawableId = -1
    when (status) {
        InvoiceStatus.ESTIMATE -> defaultDrawableId = estimateStatus.getEstimateStatusResId()
        InvoiceStatus.DRAFT -> defaultDrawableId = R.drawable.invoice_status_draft
        InvoiceStatus.INVOICED -> defaultDrawableId = R.drawable.invoice_status_invoiced
        InvoiceStatus.PAID -> defaultDrawableId = R.drawable.invoice_status_paid
        InvoiceStatus.PARTIALLY_PAID -> defaultDrawableId = R.drawable.invoice_status_partially
        InvoiceStatus.VOID -> defaultDrawableId = R.drawable.invoice_status_void
        else -> {}
    }
    return defaultDrawableId
}

@DrawableRes
fun EstimateStatus.getEstimateStatusResId(): Int {
    // DRAFT shares the invoice draft icon, and values not listed return -1.
    return when (this) {
        EstimateStatus.SENT -> R.drawable.sent_status_estimate
        EstimateStatus.ACCEPTED -> R.drawable.accepted_status_estimate
        EstimateStatus.REJECTED -> R.drawable.rejected_status_estimate
        EstimateStatus.LOST -> R.drawable.lost_status_estimate
        EstimateStatus.SCHEDULE -> R.drawable.estimate_status_scheduled
        EstimateStatus.READY -> R.drawable.estimate_status_ready
        EstimateStatus.DRAFT -> R.drawable.invoice_status_draft
        // The icon follows the configured record name. A name that matches none of the four
        // resolves to lost_status_estimate in the else branch.
        EstimateStatus.ESTIMATE -> {
            when {
                PreferencesUtils.getInstance().restoreEstimateRecordName() == EstimateName.ESTIMATE.getName() -> R.drawable.invoice_status_estimate // Drawable for estimate records
                PreferencesUtils.getInstance().restoreEstimateRecordName() == EstimateName.PROPOSAL.getName() -> R.drawable.proposal_status // Drawable for proposal records
                PreferencesUtils.getInstance().restoreEstimateRecordName() == EstimateName.QUOTE.getName() -> R.drawable.quote_status // Drawable for quote records
                PreferencesUtils.getInstance().restoreEstimateRecordName() == EstimateName.BID.getName() -> R.drawable.bid_status // Drawable for bid records
                else -> R.drawable.lost_status_estimate
            }
        }
        else -> -1
    }
}

/**
 * Returns a label and a colour int parsed from a hex string. Estimates delegate to
 * getEstimateStatusText, and statuses not listed return null, so callers need a null check.
 */
fun Invoice.getStatusTextWithEstimate(): Pair<String, Int>? {
    return when (status) {
        InvoiceStatus.ESTIMATE -> estimateStatus.getEstimateStatusText()
        InvoiceStatus.DRAFT -> Pair("Draft", Color.parseColor("#AAAAAA"))
        InvoiceStatus.INVOICED -> Pair("Invoiced", Color.parseColor("#1E7AB2"))
        InvoiceStatus.PAID -> Pair("Paid", Color.parseColor("#99CC33"))
        InvoiceStatus.PARTIALLY_PAID -> Pair("Partially Paid", Color.parseColor("#1E7AB2"))
        InvoiceStatus.VOID -> Pair("Void", Color.parseColor("#D0021B"))
        else -> null
    }
}

/**
 * ESTIMATE and any value not listed both return the stored record name with the same colour, so
 * the label changes with the record-name setting.
 */
fun EstimateStatus.getEstimateStatusText(): Pair<String, Int> {
    return when (this) {
        EstimateStatus.SENT -> Pair("Sent", Color.parseColor("#117BBB"))
        EstimateStatus.ACCEPTED -> Pair("Accepted", Color.parseColor("#89CA4A"))
        EstimateStatus.REJECTED -> Pair("Rejected", Color.parseColor("#D63E3C"))
        EstimateStatus.LOST -> Pair("Lost", Color.parseColor("#9B9B9B"))
        EstimateStatus.SCHEDULE -> Pair("Schedule", Color.parseColor("#1678B7"))
        EstimateStatus.READY -> Pair("Ready", Color.parseColor("#8BC851"))
        EstimateStatus.DRAFT -> Pair("Draft", Color.parseColor("#AAAAAA"))
        EstimateStatus.ESTIMATE -> Pair(PreferencesUtils.getInstance().restoreEstimateRecordName(), Color.parseColor("#F2BE21"))
        else -> Pair(PreferencesUtils.getInstance().restoreEstimateRecordName(), Color.parseColor("#F2BE21"))
    }
}

/**
 * Compares s, ignoring case, with each status's label for the context's resources, in declaration
 * order, and returns the first match. Because first throws NoSuchElementException when nothing
 * matches, a label from another locale or an unknown string makes the call fail.
 */
fun fromString(context: Context, s: String): EstimateStatus =
    EstimateStatus.values().first { estimateStatus -> estimateStatus.stringValue(context).equals(s, ignoreCase = true) }

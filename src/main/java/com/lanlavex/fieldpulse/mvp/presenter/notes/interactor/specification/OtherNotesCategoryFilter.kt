/*
 * Configures a passed Filter as a WHERE category_id EQ null clause. It is a reusable function from
 * Filter to Unit, the same shape as the blocks given to the filter builder.
 */
package com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.specification

import com.lanlavex.fieldpulse.network.util.Filter
import kotlin.jvm.internal.Lambda

// Selects notes that have no category.
internal object OtherNotesCategoryFilter : Lambda<Unit>(1), Function1<Filter, Unit> {
    override fun invoke(filter: Filter) {
        filter.action = Filter.Action.WHERE
        filter.attribute = "category_id"
        filter.operator = Filter.Operator.EQ
        filter.value = null
        filter.type = Filter.Class.NULL
    }
}

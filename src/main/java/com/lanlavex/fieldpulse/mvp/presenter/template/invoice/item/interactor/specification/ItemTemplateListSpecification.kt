package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.specification

/**
 * One page of the item template list, as the query parameters of its request.
 */
interface ItemTemplateListSpecification {
    val page: Int
    val limit: Int

    fun toParametersMap(): Map<String, String>
}

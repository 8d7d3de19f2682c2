package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.specification

/**
 * A page of a catalogue search.
 */
interface ReeceItemListSpecification {
    val search: String
    val limit: Int
    val page: Int
}

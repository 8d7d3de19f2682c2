/*
 * Holds a catalogue search term, a page and a page size as plain values; the constructor takes
 * page before limit.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.specification

class ReeceItemsSpecificationImpl(
    override val search: String,
    override val page: Int,
    override val limit: Int
) : ReeceItemListSpecification

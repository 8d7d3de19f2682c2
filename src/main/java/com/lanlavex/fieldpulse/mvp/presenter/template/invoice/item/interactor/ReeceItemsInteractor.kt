/*
 * Declares the catalogue item operations: a paged search that emits once, an Observable of stored
 * catalogue items that can emit again and again, a single catalogue link string, and a synchronous
 * clear of temporary items.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor

import com.lanlavex.fieldpulse.core.model.database.DatabaseReeceCatalogueItem
import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.invoice.item.ReeceItem
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.specification.ReeceItemListSpecification
import io.reactivex.Observable
import io.reactivex.Single

interface ReeceItemsInteractor : Interactor {
    fun search(specification: ReeceItemListSpecification): Single<List<ReeceItem>>
    fun listenForPunchoutItems(): Observable<List<DatabaseReeceCatalogueItem>>
    fun loadReeceCatalogueLink(): Single<String>
    fun clearTemporaryItems()
}

/*
 * Wraps the items API and the local Reece catalogue-item table. search and loadReeceCatalogueLink
 * are remote calls: each address goes through backendUrl and each result through
 * defaultSubscribeAndObserve. listenForPunchoutItems and clearTemporaryItems both empty the table
 * through reeceCatalogueItemsDao. The first then streams whatever rows are stored afterwards. The
 * second only queues the clear on a background thread owned by this instance.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.DatabaseReeceCatalogueItem
import com.lanlavex.fieldpulse.model.invoice.item.ReeceItem
import com.lanlavex.fieldpulse.model.invoice.item.SearchBody
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.specification.ReeceItemListSpecification
import com.lanlavex.fieldpulse.network.api.ItemsApi
import com.lanlavex.fieldpulse.network.backendUrl
import com.lanlavex.fieldpulse.utils.defaultSubscribeAndObserve
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.Executors
import javax.inject.Inject

class ReeceItemsInteractorImpl @Inject constructor(
    private val api: ItemsApi,
    private val database: CoreDatabase
) : ReeceItemsInteractor {

    /**
     * One worker thread per instance, so clears queued by clearTemporaryItems run one at a time in
     * the order they were submitted.
     */
    private val ioExecutor = Executors.newSingleThreadExecutor()

    /**
     * Paging goes as string query parameters and the search text goes in the request body; for
     * example, limit 20 and page 2 give the parameters limit=20 and page=2.
     */
    override fun search(specification: ReeceItemListSpecification): Single<List<ReeceItem>> =
        api
            .reeceItems(
                link = backendUrl("https://sandbox.company.example/reece/product/search"),
                parametersMap = mapOf(
                    "limit" to specification.limit.toString(),
                    "page" to specification.page.toString()
                ),
                body = SearchBody(search = specification.search)
            )
            .defaultSubscribeAndObserve()

    // Clears stored items first, then observes the items stored afterwards
    override fun listenForPunchoutItems(): Observable<List<DatabaseReeceCatalogueItem>> =
        Single
            .fromCallable { database.reeceCatalogueItemsDao.clear() }
            .flatMapObservable { database.reeceCatalogueItemsDao.reeceItems }

    /**
     * Returns the punch-out redirect address as one string; threading is left to
     * defaultSubscribeAndObserve.
     */
    override fun loadReeceCatalogueLink(): Single<String> =
        api
            .getReeceCatalogueLink(link = backendUrl("https://sandbox.company.example/reece/get-redirect-punchout-url"))
            .defaultSubscribeAndObserve()

    override fun clearTemporaryItems() {
        // The method returns before the clear runs, and a failure inside it stays on the executor
        // thread instead of reaching the caller.
        ioExecutor.execute { database.reeceCatalogueItemsDao.clear() }
    }

}

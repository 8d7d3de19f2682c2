/*
 * Exposes the Reece catalogue items held in the local database as a Flow. It clears the stored
 * items once when collection starts, then streams whatever the DAO's reeceItems() query emits,
 * with the work run on the IO dispatcher.
 */
package com.lanlavex.fieldpulse.orders.io.repository.items

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.DatabaseReeceCatalogueItem
import com.lanlavex.fieldpulse.network.util.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import timber.log.Timber

class ReeceCatalogueItemsRepository(private val database: CoreDatabase) : BaseRepository() {
    fun reeceCatalogueItems(): Flow<List<DatabaseReeceCatalogueItem>> = flow {
        database.reeceCatalogueItemsDao.clear()
        emit(true)
    }.distinctUntilChanged()
        .flatMapConcat { database.reeceCatalogueItemsDao.reeceItems() }
        .catch {
            // An error from clearing or querying is only logged and then ends the stream quietly,
            // so the collector gets no exception.
            Timber.d("Got exception while listening for reece catalogue items: ${it.message}")
        }

        .flowOn(Dispatchers.IO)

    suspend fun removeItems() = withContext(Dispatchers.IO) { database.reeceCatalogueItemsDao.clear() }
}

package com.lanlavex.fieldpulse.core.io.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.lanlavex.fieldpulse.core.model.database.DatabaseReeceCatalogueItem
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/**
 * Items chosen in the Reece punchout catalogue, held until the order or invoice takes them.
 */
@Dao
abstract class ReeceCatalogueItemsDao : BaseDao<DatabaseReeceCatalogueItem> {

    @Query("delete from reece_catalogue_items")
    abstract fun clear()

    @get:Query("select * from reece_catalogue_items")
    abstract val reeceItems: Observable<List<DatabaseReeceCatalogueItem>>

    @Query("select * from reece_catalogue_items")
    abstract fun reeceItems(): Flow<List<DatabaseReeceCatalogueItem>>
}

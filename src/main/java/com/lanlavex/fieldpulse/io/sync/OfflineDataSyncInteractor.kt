package com.lanlavex.fieldpulse.io.sync

import io.reactivex.Completable

/**
 * Pulls what changed on the server since the last sync into the local databases.
 */
interface OfflineDataSyncInteractor {

    /**
     * lastSyncTime is -1 on the first sync; jobs are loaded for startTime..endTime.
     */
    fun loadData(lastSyncTime: Long, startTime: Long, endTime: Long): Completable
}

/*
 * Deletes, clears and reads the rows of files_to_upload, either once as a list or as a Flow that
 * keeps emitting.
 */
package com.lanlavex.fieldpulse.core.io.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.lanlavex.fieldpulse.core.model.database.DatabaseFile
import kotlinx.coroutines.flow.Flow

/**
 * Files picked while offline, kept until FilesUploadWorker sends them.
 */
@Dao
abstract class FilesDao : BaseDao<DatabaseFile> {

    /**
     * An id with no row deletes nothing.
     */
    @Query("delete from files_to_upload where id = :id")
    abstract fun delete(id: Int)

    @Query("delete from files_to_upload")
    abstract fun clear()

    @Query("select * from files_to_upload")
    abstract fun files(): List<DatabaseFile>

    /**
     * Unlike files(), which returns the rows once, this Flow emits the whole row list again after
     * each change to files_to_upload.
     */
    @Query("select * from files_to_upload")
    abstract fun reactiveFiles(): Flow<List<DatabaseFile>>
}

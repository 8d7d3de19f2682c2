/*
 * Defines the app's single Room database over ten entity tables and stores Joda dates through
 * DateConverter. Callers get it from getInstance, which builds it once under a lock and returns
 * that same object afterwards. They then reach each table through its DAO, and clearAll walks
 * those DAOs to empty the stored data.
 */
package com.lanlavex.fieldpulse.core.io.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lanlavex.fieldpulse.core.io.database.converter.DateConverter
import com.lanlavex.fieldpulse.core.io.database.dao.CustomFieldsDao
import com.lanlavex.fieldpulse.core.io.database.dao.CustomersDao
import com.lanlavex.fieldpulse.core.io.database.dao.FilesDao
import com.lanlavex.fieldpulse.core.io.database.dao.JobsDao
import com.lanlavex.fieldpulse.core.io.database.dao.ReeceCatalogueItemsDao
import com.lanlavex.fieldpulse.core.io.database.dao.TagsDao
import com.lanlavex.fieldpulse.core.io.database.dao.TeamsDao
import com.lanlavex.fieldpulse.core.io.database.dao.UsersDao
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomField
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerCustomFields
import com.lanlavex.fieldpulse.core.model.database.DatabaseFile
import com.lanlavex.fieldpulse.core.model.database.DatabaseJob
import com.lanlavex.fieldpulse.core.model.database.DatabaseJobCustomFields
import com.lanlavex.fieldpulse.core.model.database.DatabaseReeceCatalogueItem
import com.lanlavex.fieldpulse.core.model.database.DatabaseTag
import com.lanlavex.fieldpulse.core.model.database.DatabaseTeam
import com.lanlavex.fieldpulse.core.model.database.DatabaseUser

@Database(entities = [DatabaseCustomer::class, DatabaseUser::class, DatabaseTeam::class, DatabaseJob::class, DatabaseTag::class, DatabaseCustomField::class, DatabaseCustomerCustomFields::class, DatabaseJobCustomFields::class, DatabaseFile::class, DatabaseReeceCatalogueItem::class], version = 1)
@TypeConverters(DateConverter::class)
abstract class CoreDatabase : RoomDatabase() {

    abstract val customersDao: CustomersDao
    abstract val usersDao: UsersDao
    abstract val teamsDao: TeamsDao
    abstract val jobsDao: JobsDao
    abstract val tagsDao: TagsDao
    abstract val customFieldsDao: CustomFieldsDao
    /**
     * Declared as a function for Room to implement; the property below forwards to it under the
     * JVM getter name filesDao.
     */
    abstract fun getFilesDao(): FilesDao

    /** The same DAO, for callers that read it as a property. */
    @get:JvmName("filesDao")
    val filesDao: FilesDao
        get() = getFilesDao()
    abstract val reeceCatalogueItemsDao: ReeceCatalogueItemsDao

    companion object {

        /**
         * Volatile so that a value written by one thread is visible to other threads.
         */
        @Volatile
        private var INSTANCE: CoreDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): CoreDatabase {
            // Every call takes the companion's lock, so two first callers cannot each build a
            // database; the second finds INSTANCE set and reuses it.
            synchronized(this) {
                var instance = INSTANCE

                if (instance == null) {
                    // The application context keeps the long-lived singleton from holding a
                    // shorter-lived caller such as an Activity; destructive fallback lets Room
                    // drop and recreate tables, losing their rows, when the version changes
                    // without a migration.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        CoreDatabase::class.java,
                        "core_fieldpulse_database"
                    )
                        .fallbackToDestructiveMigration()
                        .build()
                    INSTANCE = instance
                }
                return instance
            }
        }
    }

    /**
     * Clears one DAO at a time with no enclosing transaction, so an exception partway through
     * leaves earlier tables empty and later ones intact.
     */
    fun clearAll() {
        customersDao.clear()
        usersDao.clear()
        teamsDao.clear()
        jobsDao.clear()
        tagsDao.clear()
        customFieldsDao.clear()
        filesDao.clear()
        reeceCatalogueItemsDao.clear()
    }
}

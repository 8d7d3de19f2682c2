/*
 * Defines the Room database that holds conversations, messages, customers, users, calls and media,
 * exposes one DAO per table, and hands out a single shared instance per process. Callers get the
 * database through getInstance, then reach each table through its DAO property; clearAll empties
 * every table through those same DAOs. Column types that Room cannot store directly go through the
 * three listed converters.
 */
package com.lanlavex.fieldpulse.engage.io.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer
import com.lanlavex.fieldpulse.core.model.database.DatabaseUser
import com.lanlavex.fieldpulse.engage.io.database.converter.ChatEntityConverter
import com.lanlavex.fieldpulse.engage.io.database.converter.LastKnownLocationConverter
import com.lanlavex.fieldpulse.engage.io.database.converter.RoomMediaConverter
import com.lanlavex.fieldpulse.engage.io.database.dao.CallsDao
import com.lanlavex.fieldpulse.engage.io.database.dao.ConversationDao
import com.lanlavex.fieldpulse.engage.io.database.dao.CustomersDao
import com.lanlavex.fieldpulse.engage.io.database.dao.MediaDao
import com.lanlavex.fieldpulse.engage.io.database.dao.MessagesDao
import com.lanlavex.fieldpulse.engage.io.database.dao.UsersDao
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseCall
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseConversation
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseMedia
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseMessage

/**
 * Raising the version without a matching migration makes the builder below drop and recreate all
 * tables, so stored data is lost on such an upgrade.
 */
@Database(entities = arrayOf(DatabaseConversation::class, DatabaseMessage::class, DatabaseCustomer::class, DatabaseUser::class, DatabaseCall::class, DatabaseMedia::class), version = 20, exportSchema = false)
@TypeConverters(RoomMediaConverter::class, ChatEntityConverter::class, LastKnownLocationConverter::class)
abstract class EngageDatabase : RoomDatabase() {
    abstract val conversationDao: ConversationDao
    abstract val messagesDao: MessagesDao
    abstract val customersDao: CustomersDao
    abstract val usersDao: UsersDao
    abstract val callsDao: CallsDao
    abstract val mediaDao: MediaDao

    /**
     * Runs the six clears one after another without a transaction, so observers may see some
     * tables emptied before others, and like any Room query it must run off the main thread.
     */
    fun clearAll() {
        conversationDao.clear()
        messagesDao.clear()
        customersDao.clear()
        usersDao.clear()
        callsDao.clear()
        mediaDao.clear()
    }

    companion object {
        @Volatile
        private var INSTANCE: EngageDatabase? = null
        @JvmStatic
        fun getInstance(context: Context): EngageDatabase = synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    EngageDatabase::class.java,
                    "fieldpulse_engage_database")
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
        }
    }
}

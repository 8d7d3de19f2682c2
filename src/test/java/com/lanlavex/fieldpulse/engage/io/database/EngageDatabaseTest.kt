/*
 * Exercises the Room-backed EngageDatabase for messaging. Conversations embed their customer and
 * last message, messages embed media, and media rows are also stored in their own table. Each test
 * gets the singleton in open and runs every DAO call through onIo on one worker thread. Close
 * shuts the database, clears its static INSTANCE and stops the worker. Paged queries are read by
 * creating their data source and loading a range directly.
 */
package com.lanlavex.fieldpulse.engage.io.database

import androidx.room.paging.LimitOffsetDataSource
import androidx.test.core.app.ApplicationProvider
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer
import com.lanlavex.fieldpulse.engage.io.database.model.ConversationEntityType
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseConversation
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseMedia
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseMessage
import com.lanlavex.fieldpulse.engage.io.database.model.MediaStatus
import com.lanlavex.fieldpulse.engage.io.database.model.MessageStatus
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class EngageDatabaseTest {

    private val io = Executors.newSingleThreadExecutor()
    private lateinit var db: EngageDatabase

    // Room refuses queries on the main thread, which is the test's thread here.
    private fun <T> onIo(block: () -> T): T = io.submit(Callable(block)).get()

    @Before
    fun open() {
        db = EngageDatabase.getInstance(ApplicationProvider.getApplicationContext())
    }

    @After
    fun close() {
        db.close()
        // Nulls the private static INSTANCE after closing, so the next open calls getInstance on a
        // cleared field.
        EngageDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        io.shutdown()
    }

    @Test
    fun conversationsKeepTheirCustomerAndLastMessage(): Unit = onIo {
        // The media starts as NOT_LOADED and names m2 as its message in the last argument.
        val photo = DatabaseMedia("https://files.example/p.jpg", "image/jpeg", MediaStatus.NOT_LOADED, "p.jpg", null, "m2")
        db.messagesDao.insertAll(message("m1", "c1", "Is 9am fine?", 1), message("m2", "c1", "Yes, see photo", 2, photo))
        // The media table gets a downloaded copy with a local path, separate from the copy
        // embedded in m2.
        db.mediaDao.insertAll(photo.copy(status = MediaStatus.DOWNLOADED, localPath = "/files/p.jpg"))
        // c1 embeds customer Ann and message m2 as its last message; c2 has neither.
        db.conversationDao.insertAll(
            conversation("c1", "+15550100", "+15550199", customer("cust1", "Ann"), message("m2", "c1", "Yes, see photo", 2, photo)),
            conversation("c2", "+15550100", "+15550222", null, null)
        )

        // With !!, a missing row fails here with a NullPointerException.
        val stored = db.conversationDao.conversation("c1")!!
        assertEquals("Ann", stored.customer?.firstName)
        assertEquals(listOf("p.jpg"), stored.lastMessage?.media?.map { it.name })
        assertEquals("c1", db.conversationDao.conversationWithCustomer("cust1")?.id)
        assertNull(db.conversationDao.conversation("c2")!!.lastMessage)

        // create() gives the paging data source, and the cast to LimitOffsetDataSource lets
        // loadRange read rows synchronously. c2 comes first because its helper timestamp of 9:30
        // is later than c1's 9:05.
        val line = db.conversationDao.primaryLine("+15550100").create() as LimitOffsetDataSource
        assertEquals(listOf("c2", "c1"), line.loadRange(0, 10).map { it.id })
        // The pattern is matched against the lowercased search text built by the conversation
        // helper; only c1's text holds the name Ann.
        val search = db.conversationDao.searchPrimaryLine("+15550100", "%ann%").create() as LimitOffsetDataSource
        assertEquals(listOf("c1"), search.loadRange(0, 10).map { it.id })

        // Newest first: m2 at minute 2, then m1 at minute 1.
        assertEquals(listOf("m2", "m1"), (db.messagesDao.getMessages("c1").create() as LimitOffsetDataSource).loadRange(0, 10).map { it.id })
        // single() also requires exactly one media row for that message and URL.
        assertEquals("/files/p.jpg", db.mediaDao.findMediaFor("m2", photo.url).single().localPath)
    }

    @Test
    fun clearAllEmptiesEveryTable(): Unit = onIo {
        db.messagesDao.insertAll(message("m1", "c1", "Hello", 1))
        db.conversationDao.insertAll(conversation("c1", "+15550100", "+15550199", customer("cust1", "Ann"), message("m1", "c1", "Hello", 1)))
        db.customersDao.insertAll(customer("cust1", "Ann"))

        db.clearAll()

        assertNull(db.conversationDao.conversation("c1"))
        assertNull(db.messagesDao.getMessage("m1"))
        // The engage database's own customers table is emptied along with conversations and
        // messages.
        assertNull(db.customersDao.getCustomer("cust1"))
    }

    /**
     * Each message is inbound and unread, sent from the customer's number to the line's; minute
     * sets the creation minute that orders messages.
     */
    private fun message(id: String, conversationId: String, text: String, minute: Int, vararg media: DatabaseMedia) = DatabaseMessage(
        id = id, conversationId = conversationId, message = text, fromNumber = "+15550199", toNumber = "+15550100",
        createdAt = DateTime(2024, 5, 14, 9, minute), authorId = "cust1", authorType = ConversationEntityType.BASE_CUSTOMER,
        receiverId = "u1", receiverType = ConversationEntityType.BASE_USER, direction = "inbound",
        status = MessageStatus.RECEIVED, media = arrayOf(*media), isRead = false
    )

    /**
     * The timestamp minute is 30 without a last message and 5 with one. The search text joins both
     * numbers, the customer's first name and the last message text, lowercased.
     */
    private fun conversation(id: String, from: String, to: String, customer: DatabaseCustomer?, last: DatabaseMessage?) =
        DatabaseConversation(
            id, from, to, null, null, null, null, DateTime(2024, 5, 14, 9, if (last == null) 30 else 5), null,
            customer, last, last?.id, listOfNotNull(from, to, customer?.firstName, last?.message).joinToString(" ").lowercase()
        )

    /**
     * Positional. The fourth argument repeats the messages' sender number, and the name fills the
     * first-name and sort-key slots, with its lowercased form between them.
     */
    private fun customer(id: String, name: String) = DatabaseCustomer(
        id, name, null, "+15550199", null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, "co", "current", null, false, null, null, null, null, null, false, name.lowercase(), name, null,
        emptyArray(), null, null, null
    )
}

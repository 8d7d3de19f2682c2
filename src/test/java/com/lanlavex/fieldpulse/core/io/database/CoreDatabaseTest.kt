/*
 * Exercises the Room-backed CoreDatabase under Robolectric. Each test gets the singleton in open
 * and runs all of its DAO and mapper calls through onIo on one worker thread. Close then shuts the
 * database, clears its static INSTANCE and stops the worker. Rows come from the positional user,
 * customer and job helpers at the bottom. They are read back through Rx, Flow and plain DAO calls,
 * and through the local specification mappers built on the same database. The assertions pin
 * filtering, ordering, upserts, date ranges and clear-all.
 */
package com.lanlavex.fieldpulse.core.io.database

import androidx.test.core.app.ApplicationProvider
import com.lanlavex.fieldpulse.core.io.database.dao.insertOrUpdate
import com.lanlavex.fieldpulse.core.io.specification.customer.CustomerListLocalSpecificationMapper
import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer
import com.lanlavex.fieldpulse.core.model.database.DatabaseFile
import com.lanlavex.fieldpulse.core.model.database.DatabaseJob
import com.lanlavex.fieldpulse.core.model.database.DatabaseReeceCatalogueItem
import com.lanlavex.fieldpulse.core.model.database.DatabaseTag
import com.lanlavex.fieldpulse.core.model.database.DatabaseUser
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract.CustomersMode
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerModeListSpecification
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerSearchSpecification
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListByRole
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListFilterSpecificationDatabaseMapper
import com.lanlavex.fieldpulse.model.AssignmentList
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.Status
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class CoreDatabaseTest {

    /**
     * One worker per test, since JUnit 4 builds a new instance for each test method; queries
     * submitted to it run one at a time in order.
     */
    private val io = Executors.newSingleThreadExecutor()
    private lateinit var db: CoreDatabase

    // Room refuses queries on the main thread, which is the test's thread here.
    private fun <T> onIo(block: () -> T): T = io.submit(Callable(block)).get()

    @Before
    fun open() {
        db = CoreDatabase.getInstance(ApplicationProvider.getApplicationContext())
    }

    @After
    fun close() {
        db.close()
        // After closing, the private static INSTANCE is set to null by reflection, so the field is
        // empty again when the next test's open calls getInstance; getDeclaredField throws
        // NoSuchFieldException if the field is renamed.
        CoreDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // Lets the worker thread end; tasks already submitted still finish.
        io.shutdown()
    }

    @Test
    fun offlineCustomerSearchAndListsComeFromStoredCustomers(): Unit = onIo {
        val dao = db.customersDao
        // Sort keys b, a, c go in as the third argument, and only c1 gets an assigned user, u1.
        dao.insert(listOf(
            customer("c1", "Oak Street Plumbing", "b", assignedUser = user("u1", Role.SERVICE_AGENT, fullName = "Sam Agent")),
            customer("c2", "Birch Lane", "a"),
            customer("c3", "Old Oak Farm", "c")
        ))
        // A second write of a stored customer updates it
        dao.insertOrUpdate(customer("c2", "Oakwood Birch Lane", "a"))

        // Expects c2, c1, c3, the order of the sort keys a, b, c rather than of insertion; c2
        // matches only because the upsert renamed it to contain oak.
        assertEquals(listOf("c2", "c1", "c3"), dao.customers("%oak%").blockingGet().map { it.id })
        // The assigned user comes back embedded in the customer row, full name included.
        assertEquals("Sam Agent", dao.getCustomer("c1").blockingGet().assignedUser?.fullName)

        val mapper = CustomerListLocalSpecificationMapper(db)
        // Given the bare term, the mapper yields the same ids as the %oak% pattern passed to the
        // DAO above.
        assertEquals(listOf("c2", "c1", "c3"), mapper.execute(CustomerSearchSpecification("oak")).blockingFirst().map { it.id })
        val assignedToMe = CustomerModeListSpecification(CustomerListType.ALL, "u1", ParentBundle.NONE, CustomersMode.ASSIGNED_TO_ME, 1, 50)
        assertEquals(listOf("c1"), mapper.execute(assignedToMe).blockingFirst().map { it.id })
        val children = CustomerModeListSpecification(CustomerListType.ALL, "u1", ParentBundle(Parent.CUSTOMER, "c1"), CustomersMode.ALL, 1, 50)
        // Listing under customer c1 is expected to be empty although three customers are stored.
        assertEquals(emptyList<String>(), mapper.execute(children).blockingFirst().map { it.id })
    }

    @Test
    fun usersByRoleKeepsActiveUsersOfTheRequestedTeams(): Unit = onIo {
        // Only tech and manager pass every condition: otherTeam is only in t2, admin has a role
        // not requested and former is inactive.
        db.usersDao.insert(listOf(
            user("tech", Role.SERVICE_AGENT, teams = arrayOf("t1")),
            user("manager", Role.TEAM_MANAGER, managerOf = arrayOf("t1", "t2")),
            user("otherTeam", Role.SERVICE_AGENT, teams = arrayOf("t2")),
            user("admin", Role.ADMIN, teams = arrayOf("t1")),
            user("former", Role.SERVICE_AGENT, teams = arrayOf("t1"), active = false)
        ))
        val mapper = UserListFilterSpecificationDatabaseMapper(db)
        val roles = listOf(Role.TEAM_MANAGER, Role.SERVICE_AGENT)

        // manager belongs to no team but manages t1 and is still kept, so managed teams count for
        // the team match.
        assertEquals(setOf("tech", "manager"), mapper.execute(UserListByRole(arrayOf("t1"), roles)).blockingFirst().map { it.id }.toSet())
        // An empty team array drops the team condition, so otherTeam joins; role and active status
        // still exclude admin and former.
        assertEquals(setOf("tech", "manager", "otherTeam"), mapper.execute(UserListByRole(emptyArray(), roles)).blockingFirst().map { it.id }.toSet())
    }

    @Test
    fun jobsForADateRange(): Unit = onIo {
        // Local midnight in the default zone; at(h) counts hours from it, so at(-2) is the evening
        // before and at(33) is 09:00 the next day.
        val day = DateTime(2024, 5, 14, 0, 0)
        fun at(hour: Int) = day.plusHours(hour)
        db.jobsDao.insert(listOf(
            job("mine", at(9), at(10), users = arrayOf("u1")),
            job("mineTomorrow", at(33), at(34), users = arrayOf("u1")),
            job("mineCanceled", at(11), at(12), users = arrayOf("u1"), status = Status.CANCELED),
            job("overnight", at(-2), at(1), users = arrayOf("u1", "u2")),
            job("someoneElse", at(9), at(10), users = arrayOf("u2")),
            job("team", at(13), at(14), teams = arrayOf("t1")),
            job("unassigned", at(15), at(16))
        ))
        val dao = db.jobsDao
        val end = day.withTime(23, 59, 59, 0)

        // The user goes in as a LIKE pattern. overnight ends at 01:00, so it overlaps the day and
        // comes first by start time. mineCanceled, mineTomorrow and someoneElse are left out.
        assertEquals(listOf("overnight", "mine"), dao.jobsForMySchedule("%u1%", day, end, Status.NEW.value).blockingGet().map { it.id })
        assertEquals(listOf("team"), dao.jobsForMySchedule(arrayOf("t1"), day, end).blockingGet().map { it.id })
        // Unlike the team overload above, this one adds jobs with neither users nor teams, so
        // unassigned follows team by start time.
        assertEquals(listOf("team", "unassigned"), dao.jobsForTeamScheduleWithUnassiged(arrayOf("t1"), day, end).blockingGet().map { it.id })
        assertEquals(listOf("mineTomorrow"), dao.jobsAfterDate(day.plusDays(1), "u1").blockingGet().map { it.id })
        // Jobs that ended before the given time are dropped
        assertEquals(1, dao.removeJobsOlderThan(at(2).millis / 1000))
        // Seven jobs were inserted and one removed, leaving six.
        assertEquals(6, dao.allJobs().blockingGet().size)
    }

    @Test
    fun reeceItemsAndFilesWaitingToUpload(): Unit = onIo {
        val items = db.reeceCatalogueItemsDao
        items.insert(listOf(DatabaseReeceCatalogueItem("r1", "Copper pipe 15mm", 4, "m", 2.5, 4.0, 10.0)))
        // Same id r1, so the upsert replaces quantity 4 with 6 and one row remains.
        items.insertOrUpdate(DatabaseReeceCatalogueItem("r1", "Copper pipe 15mm", 6, "m", 2.5, 4.0, 10.0))
        // runBlocking with first takes only the Flow's first emission.
        assertEquals(listOf(6), runBlocking { items.reeceItems().first() }.map { it.quantity })
        assertEquals(listOf("Copper pipe 15mm"), items.reeceItems.blockingFirst().map { it.title })

        val files = db.filesDao
        files.insert(DatabaseFile("content://photos/1", "leak", "jpg", "image/jpeg", Parent.JOB, "j1", 1200))
        files.insert(DatabaseFile("content://photos/2", "meter", "png", "image/png", Parent.CUSTOMER, "c1", 800))
        // Rows come back in insertion order with the parent type each was given.
        val waiting = runBlocking { files.reactiveFiles().first() }
        assertEquals(listOf("leak" to Parent.JOB, "meter" to Parent.CUSTOMER), waiting.map { it.fileName to it.parent })
        // Deletes by the id read back from the database.
        files.delete(waiting.first().id)
        assertEquals(listOf("meter"), files.files().map { it.fileName })
    }

    @Test
    fun clearAllEmptiesEveryTable(): Unit = onIo {
        db.customersDao.insert(customer("c1", "Oak", "a"))
        db.usersDao.insert(user("u1", Role.ADMIN))
        db.jobsDao.insert(job("j1", DateTime.now(), DateTime.now().plusHours(1)))
        db.tagsDao.insert(DatabaseTag("g1", "VIP", "customer", null))
        db.filesDao.insert(DatabaseFile("content://1", "a", "pdf", "application/pdf", Parent.JOB, "j1", 1))

        // A single call is expected to empty customers, users, jobs, tags and files alike.
        db.clearAll()

        assertTrue(db.customersDao.allCustomers().blockingGet().isEmpty())
        assertTrue(db.usersDao.users().blockingGet().isEmpty())
        assertTrue(db.jobsDao.allJobs().blockingGet().isEmpty())
        assertTrue(db.tagsDao.getTagsByType("customer").blockingGet().isEmpty())
        assertTrue(db.filesDao.files().isEmpty())
    }

    /**
     * Arguments are positional and must follow DatabaseUser's constructor order. id is passed a
     * second time as another string, role goes in as its value, and the team and managed-team
     * arrays sit side by side.
     */
    private fun user(
        id: String, role: Role, teams: Array<String> = emptyArray(), managerOf: Array<String> = emptyArray(),
        active: Boolean = true, fullName: String? = null
    ) = DatabaseUser(
        id, null, "co", "$id@example.com", active, null, null, role.value, id, fullName, teams, managerOf, null, null,
        null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, DateTime(2024, 1, 1, 0, 0), null
    )

    /**
     * Puts the lowercased name next to the sort key, and stores both the assigned user's id and
     * the whole user object.
     */
    private fun customer(id: String, name: String, sortKey: String, assignedUser: DatabaseUser? = null) = DatabaseCustomer(
        id, name, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, "co", "current", null, false, null, null, null, null, null, false, name.lowercase(), sortKey,
        null, emptyArray(), null, assignedUser?.id, assignedUser
    )

    /**
     * DatabaseJob takes the end before the start. The count is users.size + teams.size, so
     * unassigned counts zero.
     */
    private fun job(
        id: String, start: DateTime, end: DateTime, users: Array<String> = emptyArray(), teams: Array<String> = emptyArray(),
        status: Status = Status.NEW
    ) = DatabaseJob(
        id, "co", null, 0, 0, null, false, null, null, "", null, null, 1, status.value, end, start, null, null, null,
        AssignmentList(), users, teams, users.size + teams.size, null, null, null, null, null, CustomFieldList(), null, null
    )
}

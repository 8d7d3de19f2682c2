/*
 * Runs the local job and tag specification mappers against a Robolectric-backed CoreDatabase,
 * using the same open, onIo and close lifecycle as the database tests. Jobs come from a helper
 * with a one-hour length, and users are parsed from JSON through the app's Gson. Each
 * specification is executed and its first emission's ids are compared in order.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.specification

import androidx.test.core.app.ApplicationProvider
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.io.specification.tag.TagListLocalSpecificationMapper
import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.model.database.DatabaseJob
import com.lanlavex.fieldpulse.core.model.database.DatabaseTag
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.JobListForUserSpecification
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.JobListSpecificationImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListForDateSpecification
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagListSpecificationImpl
import com.lanlavex.fieldpulse.core.util.specification.JobListSpecification
import com.lanlavex.fieldpulse.model.AssignmentList
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.TagType
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.GsonProvider
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Offline lists: each specification reads the matching rows of the local database. */
@RunWith(RobolectricTestRunner::class)
class LocalSpecificationMappersTest {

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
        // Nulls the private static INSTANCE after closing, so the next open calls getInstance on a
        // cleared field.
        CoreDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        io.shutdown()
    }

    @Test
    fun jobSpecificationsReadTheirJobs(): Unit = onIo {
        val day = DateTime(2024, 5, 14, 0, 0)
        // Every job falls on the test day except ofCustomer, which starts at 09:00 the next day.
        db.jobsDao.insert(listOf(
            job("mine", day.plusHours(9), users = arrayOf("u1")),
            job("mineDone", day.plusHours(11), users = arrayOf("u1"), status = Status.COMPLETED),
            job("team", day.plusHours(13), teams = arrayOf("t2")),
            job("unassigned", day.plusHours(15)),
            job("ofCustomer", day.plusHours(33), customerId = "c9")
        ))
        // agent has role 4 and belongs to t1 and t2; manager has role 2, belongs to t1 and manages
        // t2 and t3.
        val agent = user("""{"id":"u1","role":4,"member_of_teams":["t1","t2"]}""")
        val manager = user("""{"id":"m1","role":2,"member_of_teams":["t1"],"manager_of_teams":["t2","t3"]}""")
        val mapper = JobListFilterLocalSpecificationMapper(db)
        fun ids(spec: JobListSpecification) = mapper.execute(spec).blockingFirst().map { it.id }

        // With true, only the agent's own jobs that day come back; OPEN drops the completed
        // mineDone.
        assertEquals(listOf("mine"), ids(JobListForDateSpecification(agent, true, JobListType.OPEN, day)))
        // Team schedules: a manager sees unassigned jobs too, a member only the teams' jobs
        assertEquals(listOf("team", "unassigned"), ids(JobListForDateSpecification(manager, false, JobListType.ALL, day)))
        // team is assigned to t2, one of the agent's teams, while unassigned is left out for a
        // member.
        assertEquals(listOf("team"), ids(JobListForDateSpecification(agent, false, JobListType.ALL, day)))
        // No date bound applies. Only the two jobs with no users or teams come back, by start:
        // unassigned at 15:00, then ofCustomer the next morning.
        assertEquals(listOf("unassigned", "ofCustomer"), ids(JobListForUserSpecification(agent, true, JobListType.ALL)))
        assertEquals(listOf("ofCustomer"), ids(JobListSpecificationImpl("u1", ParentBundle(Parent.CUSTOMER, "c9"), JobListType.ALL, 1, 50)))
        // With no parent the result is empty, although u1's jobs are stored.
        assertEquals(emptyList<String>(), ids(JobListSpecificationImpl("u1", ParentBundle.NONE, JobListType.ALL, 1, 50)))
    }

    @Test
    fun tagsOfTheRequestedType(): Unit = onIo {
        db.tagsDao.insert(DatabaseTag("g1", "VIP", "customer", null))
        db.tagsDao.insert(DatabaseTag("g2", "Urgent", "job", null))
        // TagType.SERVICE selects tags stored with type job, so only g2 matches.
        assertEquals(listOf("g2"), TagListLocalSpecificationMapper(db).execute(TagListSpecificationImpl(TagType.SERVICE)).blockingFirst().map { it.id })
    }

    private fun user(json: String) = GsonProvider.gson().fromJson(json, User::class.java)

    /**
     * The end is start plus one hour and goes in ahead of the start.
     */
    private fun job(
        id: String, start: DateTime, users: Array<String> = emptyArray(), teams: Array<String> = emptyArray(),
        status: Status = Status.NEW, customerId: String? = null
    ) = DatabaseJob(
        id, "co", customerId, 0, 0, null, false, null, null, "", null, null, 1, status.value, start.plusHours(1), start, null, null,
        null, AssignmentList(), users, teams, users.size + teams.size, null, null, null, null, null, CustomFieldList(), null, null
    )
}

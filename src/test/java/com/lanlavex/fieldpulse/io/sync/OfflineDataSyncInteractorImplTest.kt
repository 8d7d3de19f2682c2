/*
 * Runs OfflineDataSyncInteractorImpl.loadData twice against real Room databases and fake APIs
 * built with java.lang.reflect.Proxy, checking what the first sync keeps and what the second one
 * deletes. The private JSON-list fields hold each fake API's answers and are changed between the
 * two sync() calls. RxJava's io and main schedulers are replaced by trampoline, so the sync
 * completes on the calling thread; the test body runs inside onIo, so that thread is the single io
 * executor. Both database singletons are cleared before and after each test so every test gets new
 * ones.
 */
package com.lanlavex.fieldpulse.io.sync

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.reflect.TypeToken
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.SavePushNotificationTokenResponse
import com.lanlavex.fieldpulse.model.TagResponse
import com.lanlavex.fieldpulse.model.TokenizeAuthorizeData
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.GsonProvider
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.network.api.CustomFieldApi
import com.lanlavex.fieldpulse.network.api.CustomerApi
import com.lanlavex.fieldpulse.network.api.JobsApi
import com.lanlavex.fieldpulse.network.api.RegistrationApi
import com.lanlavex.fieldpulse.network.api.TagsApi
import com.lanlavex.fieldpulse.network.api.UserApi
import com.lanlavex.fieldpulse.network.model.NetworkCustomer
import com.lanlavex.fieldpulse.network.model.NetworkJob
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class OfflineDataSyncInteractorImplTest {

    /**
     * A single thread, so the whole test's Room work runs in order on one non-main thread; close()
     * shuts it down.
     */
    private val io = Executors.newSingleThreadExecutor()
    private lateinit var db: CoreDatabase
    private lateinit var engage: EngageDatabase

    // What the server answers on the current sync, as JSON lists
    private var customers = "[]"
    private var users = "[]"
    private var jobs = "[]"
    private var recurringJobs = "[]"
    private var tags = "[]"

    // Room refuses queries on the main thread, which is the test's thread here.
    private fun <T> onIo(block: () -> T): T = io.submit(Callable(block)).get()

    @Before
    fun open() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        forgetDatabases() // one an earlier test of this run opened
        db = CoreDatabase.getInstance(context)
        engage = EngageDatabase.getInstance(context)
        // The sync hops between the io and main-thread schedulers: run it on the calling thread
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun close() {
        // Restores the real schedulers so later tests are not run on the trampoline.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        db.close()
        engage.close()
        // After closing, the singletons are cleared so no later test gets a closed database.
        forgetDatabases()
        io.shutdown()
    }

    private fun forgetDatabases() {
        for (type in listOf(CoreDatabase::class.java, EngageDatabase::class.java)) {
            type.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun syncPrunesDeletedAndOldRecords(): Unit = onIo {
        // The server's ids are numbers: jobs 1 kept, 2 deleted later, 3 made from recurring job 9, 4 ended long ago
        val now = DateTime.now()
        customers = "[${customer(11)}, ${customer(12)}]"
        users = """[{"id":"u1","role":4}, {"id":"u2","role":4}]"""
        tags = """[{"id":31,"title":"VIP","type":"customer"}, {"id":32,"title":"Old","type":"customer"}]"""
        // Job 4 starts 40 days before now, which puts it past the 30-day cutoff; job 3 names
        // recurring job 9 as its parent.
        jobs = "[${job(1, now)}, ${job(2, now)}, ${job(3, now, ""","recurring_parent_id":"9"""")}, ${job(4, now.minusDays(40))}]"
        // The first pass uses -1 as the last sync time; the second passes now.millis.
        sync(-1, now)
        // Jobs that ended more than 30 days ago are dropped
        assertEquals(setOf("1", "2", "3"), db.jobsDao.allJobs().blockingGet().map { it.id }.toSet())

        // The next sync reports deletions, and a deleted recurring job takes the jobs made from it
        val deleted = ""","deleted_at":"2024-05-01 10:00:00""""
        customers = "[${customer(12, deleted)}]"
        users = """[{"id":"u2","role":4$deleted}]"""
        tags = """[{"id":32,"title":"Old","type":"customer"$deleted}]"""
        jobs = "[${job(2, now, deleted)}]"
        recurringJobs = """[{"id":9$deleted}]"""
        sync(now.millis, now)

        // Job 2 is deleted directly and job 3 goes with recurring job 9, so only job 1 remains;
        // customer 12, user u2 and tag 32 are gone as well.
        assertEquals(listOf("1"), db.jobsDao.allJobs().blockingGet().map { it.id })
        assertEquals(listOf("11"), db.customersDao.allCustomers().blockingGet().map { it.id })
        assertEquals(listOf("u1"), db.usersDao.users().blockingGet().map { it.id })
        assertEquals(listOf("31"), db.tagsDao.getTagsByType("customer").blockingGet().map { it.id })
    }

    /**
     * Each fake reads the fields when its method is called, so the same builder serves both
     * passes; the jobs fake tells the recurring list apart by the method name recurringJobs.
     */
    private fun sync(lastSyncTime: Long, now: DateTime) = OfflineDataSyncInteractorImpl(
        fake<CustomerApi> { answer<NetworkCustomer>(customers) },
        fake<JobsApi> { answer<NetworkJob>(if (it == "recurringJobs") recurringJobs else jobs) },
        fake<UserApi> { answer<User>(users) },
        fake<CustomFieldApi> { Single.just(CustomFieldList()) },
        fake<TagsApi> { answer<TagResponse>(tags) },
        db,
        fake<RegistrationApi> { Single.just(SavePushNotificationTokenResponse()) },
        fake<PreferenceStorage> { if (it == "getAuthorizeData") TokenizeAuthorizeData("token") else null },
        engage
    ).loadData(lastSyncTime, now.millis, now.millis).blockingAwait()

    private fun customer(id: Int, extra: String = "") = """{"id":$id,"company_id":"co","first_name":"Ann"$extra}"""

    /**
     * Times are epoch seconds and each job lasts an hour: a start of 1700000000 gives an end_time
     * of 1700003600.
     */
    private fun job(id: Int, start: DateTime, extra: String = "") = (start.millis / 1000).let {
        """{"id":$id,"company_id":"co","customer_id":"11","job_type":"Repair","status":1,"start_time":"$it",""" +
            """"end_time":"${it + 3600}","created_at":"2024-05-01 10:00:00"$extra}"""
    }

    private inline fun <reified T> answer(json: String): Single<List<T>> =
        Single.just(GsonProvider.gson().fromJson(json, TypeToken.getParameterized(List::class.java, T::class.java).type))

    // An API whose every method answers by the method's name
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T
}

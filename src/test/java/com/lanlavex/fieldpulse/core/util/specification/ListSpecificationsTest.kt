/*
 * Builds list specifications and checks the parameter maps they produce for server queries, with
 * no network or database. The filters helper turns the numbered filter keys back into one readable
 * line per filter, so assertions compare ordered lists. Keys such as asn, sort, deleted and the
 * clock bounds are read directly. Times are given in UTC, so the expected Unix seconds are fixed.
 */
package com.lanlavex.fieldpulse.core.util.specification

import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract.CustomersMode
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerModeListSpecification
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.JobListForUserSpecification
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.JobListSpecificationImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListForDateSpecification
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagListSpecificationImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListByRole
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListFilterById
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.TagType
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.GsonProvider
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.specification.OtherNotesSpecification
import com.lanlavex.fieldpulse.mvp.presenter.paymentlist.PaymentListSpecification
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.specification.TimesheetsForDateRange
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.specification.UserTimesheetsForDate
import org.joda.time.DateTime
import org.joda.time.DateTimeZone.UTC
import org.junit.Assert.assertEquals
import org.junit.Test

/** The server queries of the list specifications: filters, assignments, sorting. */
class ListSpecificationsTest {

    /**
     * Member of t1 and t2, manager of no team.
     */
    private val agent = user("""{"id":"u1","role":4,"member_of_teams":["t1","t2"],"manager_of_teams":[]}""")
    private val manager = user("""{"id":"m1","role":2,"member_of_teams":["t1"],"manager_of_teams":["t2","t3"]}""")
    // 2024-05-14 00:00:00 UTC in Unix seconds
    private val may14 = 1715644800L

    @Test
    fun dayScheduleAsksForJobsOverlappingTheDay() {
        val day = DateTime(2024, 5, 14, 15, 30, UTC)
        val mine = JobListForDateSpecification(agent, true, JobListType.OPEN, day).toParametersMap()
        // The 15:30 time widens to the whole day. Starting at or before its last second (may14 +
        // 86399) and ending at or after its midnight selects every overlapping job. OPEN adds the
        // status list.
        assertEquals(listOf("where start_time <= ${may14 + 86399} date", "where end_time >= $may14 date",
            "where status in 1,2,3 array"), filters(mine))
        // The own schedule puts the agent as the first member of the first assignment entry.
        assertEquals("u1", mine["asn[0][assigned_members][0]"])
        // A manager's team schedule asks for the teams they manage, unassigned jobs included
        val team = JobListForDateSpecification(manager, false, JobListType.OPEN, day).toParametersMap()
        // One entry per managed team, t2 and t3; t1, where the manager is only a member, gets
        // none.
        assertEquals(mapOf("asn[0][unassigned]" to "true", "asn[0][team_id]" to "t2", "asn[1][unassigned]" to "true",
            "asn[1][team_id]" to "t3"), team.filterKeys { it.startsWith("asn") })
    }

    @Test
    fun jobListsAreScopedByTeamsOrParent() {
        // The map holds nothing but two identical entries for u1: ALL adds no filter, sort or
        // other key.
        assertEquals(mapOf("asn[0][assigned_members][0]" to "u1", "asn[1][assigned_members][0]" to "u1"),
            JobListForUserSpecification(agent, false, JobListType.ALL).toParametersMap())
        // UNASSIGNED adds an unset key instead of a status filter.
        assertEquals(mapOf("asn[0][assigned_members][0]" to "m1", "unset" to "true"),
            JobListForUserSpecification(manager, true, JobListType.UNASSIGNED).toParametersMap())

        val ofCustomer = JobListSpecificationImpl("u1", ParentBundle(Parent.CUSTOMER, "c9"), JobListType.CLOSED, 2, 25).toParametersMap()
        // The status list comes first, then the customer parent as a customer_id filter.
        assertEquals(listOf("where status in 4,5 array", "where customer_id = c9 int"), filters(ofCustomer))
    }

    @Test
    fun customerAndUserListFilters() {
        val leads = CustomerModeListSpecification(CustomerListType.LEAD, "u1", ParentBundle.NONE, CustomersMode.ASSIGNED_TO_ME, 1, 50)
            .toParametersMap()
        assertEquals(listOf("where status = lead string", "where assigned_to = u1 int"), filters(leads))
        // Sorting uses its own indexed keys, apart from the filters.
        assertEquals("searchable" to "asc", leads["sort[0][attribute]"] to leads["sort[0][order]"])
        // Under a parent the status is not filtered; recent customers come newest first
        val recent = CustomerModeListSpecification(CustomerListType.RECENT, "u1", ParentBundle(Parent.CUSTOMER, "c1"), CustomersMode.ALL, 1, 50)
            .toParametersMap()
        assertEquals(listOf("where parent_id = c1 int"), filters(recent))
        assertEquals("updated_at" to "desc", recent["sort[0][attribute]"] to recent["sort[0][order]"])

        // The first role opens with where and each further role with or; the active and team
        // conditions follow.
        assertEquals(listOf("where role = 2 int", "or role = 4 int", "where is_active = true boolean", "where member_of_teams in t1,t2 array"),
            filters(UserListByRole(arrayOf("t1", "t2"), listOf(Role.TEAM_MANAGER, Role.SERVICE_AGENT)).toParametersMap()))
        val byIds = UserListFilterById(listOf("3", "7")).toParametersMap()
        assertEquals(listOf("where id in 3,7 array"), filters(byIds))
        // Deleted records are excluded by a top-level key, not by a filter.
        assertEquals("false", byIds["deleted"])
    }

    @Test
    fun noteTagAndPaymentFilters() {
        // A null value also carries the class null.
        assertEquals(listOf("where category_id = null null"), filters(OtherNotesSpecification().toParametersMap()))
        assertEquals(listOf("where type = job string"), filters(TagListSpecificationImpl(TagType.SERVICE).toParametersMap()))

        val ofInvoice = PaymentListSpecification(1, 20, ParentBundle(Parent.INVOICE, "i1")).toParametersMap()
        // An invoice parent filters invoice_id as a string; the job parent below adds no filter.
        assertEquals(listOf("where invoice_id = i1 string"), filters(ofInvoice))
        assertEquals("false", ofInvoice["deleted"])
        assertEquals(emptyList<String>(), filters(PaymentListSpecification(1, 20, ParentBundle(Parent.JOB, "j1")).toParametersMap()))
    }

    @Test
    fun timesheetsOverlappingTheDays() {
        // Clocked in before the last day ends and out after the first day begins
        fun bounds(params: Map<String, String>) = params.filterKeys { it.startsWith("clock") || it == "user_id" }
        // One day: the clock-in bound is its last second and the clock-out bound its midnight.
        assertEquals(mapOf("clock_in_time" to "${may14 + 86399}", "clock_out_time" to "$may14", "user_id" to "u1"),
            bounds(UserTimesheetsForDate("u1", DateTime(2024, 5, 14, 15, 30, UTC)).toParametersMap()))
        // The range spans three days, and the last day counts in full although it ends at 08:00:
        // may14 + 3 * 86400 - 1 is the final second of the third day.
        assertEquals(mapOf("clock_in_time" to "${may14 + 3 * 86400 - 1}", "clock_out_time" to "$may14", "user_id" to "u1"),
            bounds(TimesheetsForDateRange("u1", DateTime(2024, 5, 14, 15, 30, UTC), DateTime(2024, 5, 16, 8, 0, UTC)).toParametersMap()))
    }

    private fun user(json: String) = GsonProvider.gson().fromJson(json, User::class.java)

    // The generated filter[i][...] keys, one "action attribute operator value class" line per filter
    private fun filters(params: Map<String, String>) = generateSequence(0) { it + 1 }.takeWhile { "filter[$it][action]" in params }
        .map { i -> listOf("action", "attribute", "operator", "value", "class").joinToString(" ") { params.getValue("filter[$i][$it]") } }
        .toList()
}

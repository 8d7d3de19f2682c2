/*
 * Maps users from the domain User to the Room entity DatabaseUser and back. Writing uses
 * asDatabaseModel, which stores role, job-email setting and invoice list permission through their
 * value accessors and replaces missing team arrays with empty ones. Reading uses asDomainModel,
 * which builds a User through its constructor, then applies the remaining fields through setters,
 * choosing a default for each nullable flag. Nulls do not always survive a round trip: a missing
 * avatar comes back as an Avatar with null fields, and a missing alert time comes back as 0.
 */
package com.lanlavex.fieldpulse.core.model.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.lanlavex.fieldpulse.core.io.database.converter.DateConverter
import com.lanlavex.fieldpulse.core.model.database.converter.AvatarConverter
import com.lanlavex.fieldpulse.core.model.database.converter.CommaSeparatedListConverter
import com.lanlavex.fieldpulse.core.util.DateFormatType
import com.lanlavex.fieldpulse.core.util.DateHelper
import com.lanlavex.fieldpulse.engage.io.database.converter.LastKnownLocationConverter
import com.lanlavex.fieldpulse.model.LastKnownLocation
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.model.Avatar
import org.joda.time.DateTime

/**
 * A user as the local database keeps it (table "users"). Team ids and supervised phone numbers are
 * stored comma separated; role and the invoice list permission as their numeric values. Nullable
 * flags stay unknown until the server sends them.
 */
@Entity(tableName = "users")
@TypeConverters(AvatarConverter::class, CommaSeparatedListConverter::class, LastKnownLocationConverter::class, DateConverter::class)
data class DatabaseUser(
    @PrimaryKey val id: String,
    val avatar: Avatar?,
    val companyId: String?,
    val email: String?,
    val isActive: Boolean,
    val notes: String?,
    val phone: String?,
    val role: Int,
    val username: String?,
    val fullName: String?,
    val memberOfTeams: Array<String>,
    val managerOfTeams: Array<String>,
    val firstName: String?,
    val lastName: String?,
    val timeZone: String?,
    val notifyAboutAssignedToMe: Boolean,
    val notificationsEnabledByDefault: Boolean,
    val notificationsAlertTime: Int?,
    val primaryPhoneNumber: String?,
    val supervisedPhoneNumbers: Array<String>?,
    val myUpcomingJobEmails: String?,
    val managerSendTeamWeeklyEmail: Boolean?,
    val managerSendTeamDailyEmail: Boolean?,
    val managerSendJobConfirmationEmails: Boolean?,
    val memberSendTeamWeeklyEmail: Boolean?,
    val memberSendTeamDailyEmail: Boolean?,
    val memberSendJobConfirmationEmails: Boolean?,
    val canViewCustomerList: Boolean?,
    val canViewInvoices: Boolean?,
    val canViewTeamTimesheets: Boolean?,
    val canOpenCustomerProfiles: Boolean?,
    val timesheetEnabled: Boolean?,
    val invoicingEnabled: Boolean?,
    val lastKnownLocation: LastKnownLocation?,
    val canCreateCardPointePayment: Boolean?,
    val canRefundCardPointePayment: Boolean?,
    val invoiceListPermission: Int?,
    val updatedAt: DateTime?,
    val createdAt: DateTime?
)

/**
 * Converts each user with asDatabaseModel. That function never returns null, so mapNotNull filters
 * nothing out, and a user without an id stops the whole list with a NullPointerException.
 */
fun List<User>.asDatabaseUserModel(): List<DatabaseUser> {
    return mapNotNull { it.asDatabaseModel() }
}

/**
 * Builds the row field by field, and the id is required (id!! throws on null) because it is the
 * primary key. The avatar is copied into the network Avatar type the entity stores. Null team
 * arrays become empty so the non-null columns always get a value: memberOfTeams null becomes an
 * empty array, which CommaSeparatedListConverter.fromTeams writes as an empty string.
 */
fun User.asDatabaseModel(): DatabaseUser {
    return DatabaseUser(
        id = id!!,
        avatar = avatar?.let { Avatar(it.fileName, it.url) },
        companyId = company,
        email = email,
        isActive = isActive,
        notes = notes,
        phone = phone,
        role = role.value,
        username = username,
        fullName = fullName,
        memberOfTeams = memberOfTeams ?: emptyArray(),
        managerOfTeams = managerOfTeams ?: emptyArray(),
        firstName = firstName,
        lastName = lastName,
        timeZone = timeZone,
        notifyAboutAssignedToMe = isNotifyAboutAssignedToMe,
        notificationsEnabledByDefault = isNotificationsEnabledByDefault,
        notificationsAlertTime = notificationsAlertTime,
        primaryPhoneNumber = primaryPhoneNumber,
        supervisedPhoneNumbers = supervisedPhoneNumbers,
        myUpcomingJobEmails = myUpcomingJobEmails.value(),
        managerSendTeamDailyEmail = isManagerSendTeamDailyEmail,
        managerSendTeamWeeklyEmail = isManagerSendTeamWeeklyEmail,
        managerSendJobConfirmationEmails = isManagerSendJobConfirmationEmails,
        memberSendTeamDailyEmail = isMemberSendTeamDailyEmail,
        memberSendTeamWeeklyEmail = isMemberSendTeamWeeklyEmail,
        memberSendJobConfirmationEmails = isMemberSendJobConfirmationEmails,
        canViewCustomerList = isCanViewCustomerList,
        canViewInvoices = isCanViewInvoices,
        canViewTeamTimesheets = isCanViewTeamTimesheets,
        canOpenCustomerProfiles = isCanOpenCustomerProfiles,
        timesheetEnabled = isTimesheetsEnabled,
        invoicingEnabled = invoicingEnabled,
        lastKnownLocation = lastKnownLocation,
        canCreateCardPointePayment = isCanCreateCardPointePayment,
        canRefundCardPointePayment = isCanRefundCardPointePayment,
        invoiceListPermission = invoiceListPermission.numericValue,
        updatedAt = updatedAt,
        createdAt = createdAt
    )
}

fun DatabaseUser.asDomainModel(): User {
    // The constructor always receives an avatar, even when none is stored, in which case both of
    // its fields are null. A null alert time is passed as 0, and both dates are passed as
    // DASH-formatted strings from DateHelper.
    val user = User(
        id,
        com.lanlavex.fieldpulse.model.Avatar(avatar?.fileName, avatar?.url),
        companyId,
        email,
        isActive,
        notes,
        notificationsAlertTime ?: 0,
        notificationsEnabledByDefault,
        notifyAboutAssignedToMe,
        phone,
        role,
        username,
        memberOfTeams,
        managerOfTeams,
        firstName,
        lastName,
        DateHelper.toFormattedString(createdAt, DateFormatType.DASH),
        DateHelper.toFormattedString(updatedAt, DateFormatType.DASH),
        // a missing flag counts as enabled
        timesheetEnabled != false,
        invoicingEnabled != false
    )
    // Fields outside the constructor's arguments are applied afterward through setters. The
    // nullable row values here (time zone, phone numbers, location) pass through unchanged.
    user.timeZone = timeZone
    user.isNotifyAboutAssignedToMe = notifyAboutAssignedToMe
    user.isNotificationsEnabledByDefault = notificationsEnabledByDefault
    user.primaryPhoneNumber = primaryPhoneNumber
    user.supervisedPhoneNumbers = supervisedPhoneNumbers
    user.setMyUpcomingJobEmails(myUpcomingJobEmails)
    // A null email flag reads as off: null == true is false, so a flag the server never sent
    // leaves that email disabled.
    user.setManagerSendTeamDailyEmail(managerSendTeamDailyEmail == true)
    user.setManagerSendTeamWeeklyEmail(managerSendTeamWeeklyEmail == true)
    user.setManagerSendJobConfirmationEmails(managerSendJobConfirmationEmails == true)
    user.setMemberSendTeamDailyEmail(memberSendTeamDailyEmail == true)
    user.setMemberSendTeamWeeklyEmail(memberSendTeamWeeklyEmail == true)
    user.setMemberSendJobConfirmationEmails(memberSendJobConfirmationEmails == true)
    // Permission flags use the opposite default: null != false is true, so canViewInvoices null
    // grants the view and only a stored false denies it.
    user.setCanViewCustomerList(canViewCustomerList != false)
    user.setCanViewInvoices(canViewInvoices != false)
    user.setCanViewTeamTimesheets(canViewTeamTimesheets != false)
    user.setCanOpenCustomerProfiles(canOpenCustomerProfiles != false)
    user.setInvoicingEnabled(invoicingEnabled != false)
    user.lastKnownLocation = lastKnownLocation
    // The CardPointe flags and the invoice list permission are handed over still nullable, leaving
    // the handling of null to the User setters.
    user.setCanCreateCardPointePayment(canCreateCardPointePayment)
    user.setCanRefundCardPointePayment(canRefundCardPointePayment)
    user.setInvoiceListPermission(invoiceListPermission)
    return user
}

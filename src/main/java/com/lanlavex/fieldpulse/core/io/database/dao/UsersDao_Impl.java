/*
 * Stores and loads user records in the SQLite `users` table through Room, mapping each
 * DatabaseUser to 39 columns and back. Writes go through one insertion adapter, one update adapter
 * and a shared delete-all statement. Each write runs synchronously on the caller's thread inside
 * its own transaction on the RoomDatabase passed to the constructor. Reads bind their arguments
 * into a RoomSQLiteQuery when the method is called, but run the SQL later: either when the
 * returned RxJava Single is subscribed, or inside Room's coroutine support. Every read builds its
 * entities through the single private cursor converter at the bottom. The same converter instances
 * encode avatar, list, location and date fields on the way in and decode them on the way out, so
 * both directions must stay in step.
 */
package com.lanlavex.fieldpulse.core.io.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlavex.fieldpulse.core.io.database.converter.DateConverter;
import com.lanlavex.fieldpulse.core.model.database.DatabaseUser;
import com.lanlavex.fieldpulse.core.model.database.converter.AvatarConverter;
import com.lanlavex.fieldpulse.core.model.database.converter.CommaSeparatedListConverter;
import com.lanlavex.fieldpulse.engage.io.database.converter.LastKnownLocationConverter;
import com.lanlavex.fieldpulse.model.LastKnownLocation;
import com.lanlavex.fieldpulse.network.model.Avatar;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;

/**
 * DAO for the users table. Every statement binds values by position, so the column order written
 * in each SQL string must match the bind indices used for it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsersDao_Impl extends UsersDao {
  // Database that every statement, query and transaction in this class runs against; all SQL
  // reaches SQLite only through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert overloads. It owns the INSERT text and
  // the 39-parameter binding of an entity.
  private final EntityInsertionAdapter<DatabaseUser> __insertionAdapterOfDatabaseUser;

  // Reused by both update overloads. It binds 40 parameters: the 39 columns plus the id used by
  // the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<DatabaseUser> __updateAdapterOfDatabaseUser;

  // Compiled delete-all statement shared across calls to clear. Each use must acquire it and
  // release it afterwards so the next call can reuse the compiled form.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Turns an Avatar into the text stored in the avatar column (fromAvatar while binding) and back
  // (toAvatar while reading rows).
  private final AvatarConverter __avatarConverter = new AvatarConverter();

  // One instance serves three columns: memberOfTeams, managerOfTeams and supervisedPhoneNumbers.
  // The LIKE search in usersByRoles matches against the text this converter's fromTeams produces,
  // so changing that format changes which users the search finds.
  private final CommaSeparatedListConverter __commaSeparatedListConverter = new CommaSeparatedListConverter();

  // Encodes LastKnownLocation as the text of the lastKnownLocation column and decodes it when rows
  // are read.
  private final LastKnownLocationConverter __lastKnownLocationConverter = new LastKnownLocationConverter();

  // Encodes DateTime values as Long for updatedAt and createdAt. getLastUpdatedUser orders by
  // these stored numbers, so its result depends on fromDate keeping later times as larger values.
  private final DateConverter __dateConverter = new DateConverter();

  // Wires the three statement holders to the given database. Each supplies its SQL through
  // createQuery, which Room compiles when the statement is first acquired, so construction itself
  // runs no SQL.
  public UsersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. With INSERT OR IGNORE, a row that would violate a uniqueness constraint
    // (such as a duplicate key) is skipped without an error instead of replacing the stored row.
    // Inserting a user that already exists therefore leaves the old values in place.
    this.__insertionAdapterOfDatabaseUser = new EntityInsertionAdapter<DatabaseUser>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes parameter positions 1 to 39. The bind method below must use
        // exactly this order, or values land in the wrong columns.
        return "INSERT OR IGNORE INTO `users` (`id`,`avatar`,`companyId`,`email`,`isActive`,`notes`,`phone`,`role`,`username`,`fullName`,`memberOfTeams`,`managerOfTeams`,`firstName`,`lastName`,`timeZone`,`notifyAboutAssignedToMe`,`notificationsEnabledByDefault`,`notificationsAlertTime`,`primaryPhoneNumber`,`supervisedPhoneNumbers`,`myUpcomingJobEmails`,`managerSendTeamWeeklyEmail`,`managerSendTeamDailyEmail`,`managerSendJobConfirmationEmails`,`memberSendTeamWeeklyEmail`,`memberSendTeamDailyEmail`,`memberSendJobConfirmationEmails`,`canViewCustomerList`,`canViewInvoices`,`canViewTeamTimesheets`,`canOpenCustomerProfiles`,`timesheetEnabled`,`invoicingEnabled`,`lastKnownLocation`,`canCreateCardPointePayment`,`canRefundCardPointePayment`,`invoiceListPermission`,`updatedAt`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // A null result from the avatar converter is stored as NULL; otherwise its text is stored.
        final String _tmp = __avatarConverter.fromAvatar(value.getAvatar());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        // isActive is a primitive flag and is never stored as NULL; for example, true binds 1 and
        // false binds 0.
        final int _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getNotes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotes());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        // role is bound as a number without a null branch. When a row is read without a role
        // column, the cursor converter falls back to 0.
        stmt.bindLong(8, value.getRole());
        if (value.getUsername() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUsername());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFullName());
        }
        // The team arrays are stored as the converter's text. That text is what usersByRoles later
        // searches with LIKE patterns.
        final String _tmp_2 = __commaSeparatedListConverter.fromTeams(value.getMemberOfTeams());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __commaSeparatedListConverter.fromTeams(value.getManagerOfTeams());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastName());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTimeZone());
        }
        // Both notification switches are primitive flags, so they are always stored as 1 or 0.
        final int _tmp_4 = value.getNotifyAboutAssignedToMe() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        final int _tmp_5 = value.getNotificationsEnabledByDefault() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        // The alert time is optional. Null stores NULL; any other value is bound as a long and
        // read back with an explicit NULL check.
        if (value.getNotificationsAlertTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getNotificationsAlertTime());
        }
        if (value.getPrimaryPhoneNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPrimaryPhoneNumber());
        }
        // supervisedPhoneNumbers passes through the same fromTeams encoder as the two team arrays,
        // so all three columns share one text format.
        final String _tmp_6 = __commaSeparatedListConverter.fromTeams(value.getSupervisedPhoneNumbers());
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_6);
        }
        if (value.getMyUpcomingJobEmails() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMyUpcomingJobEmails());
        }
        // Three-state flag encoding: null gives NULL, true gives 1 and false gives 0. Keeping the
        // intermediate as Integer lets NULL stay distinct from false, which the cursor converter
        // relies on to restore null. The flags that follow repeat this pattern.
        final Integer _tmp_7;
        if (value.getManagerSendTeamWeeklyEmail() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getManagerSendTeamWeeklyEmail() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getManagerSendTeamDailyEmail() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getManagerSendTeamDailyEmail() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getManagerSendJobConfirmationEmails() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getManagerSendJobConfirmationEmails() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.getMemberSendTeamWeeklyEmail() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getMemberSendTeamWeeklyEmail() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_10);
        }
        final Integer _tmp_11;
        if (value.getMemberSendTeamDailyEmail() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getMemberSendTeamDailyEmail() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_11);
        }
        final Integer _tmp_12;
        if (value.getMemberSendJobConfirmationEmails() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getMemberSendJobConfirmationEmails() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_12);
        }
        final Integer _tmp_13;
        if (value.getCanViewCustomerList() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getCanViewCustomerList() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_13);
        }
        final Integer _tmp_14;
        if (value.getCanViewInvoices() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getCanViewInvoices() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_14);
        }
        final Integer _tmp_15;
        if (value.getCanViewTeamTimesheets() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getCanViewTeamTimesheets() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_15);
        }
        final Integer _tmp_16;
        if (value.getCanOpenCustomerProfiles() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getCanOpenCustomerProfiles() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_16);
        }
        final Integer _tmp_17;
        if (value.getTimesheetEnabled() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.getTimesheetEnabled() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_17);
        }
        final Integer _tmp_18;
        if (value.getInvoicingEnabled() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.getInvoicingEnabled() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_18);
        }
        // The location converter's text, or NULL when it returns null, fills the lastKnownLocation
        // column.
        final String _tmp_19 = __lastKnownLocationConverter.fromLastKnownLocation(value.getLastKnownLocation());
        if (_tmp_19 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_19);
        }
        // The two payment permission flags use the same three-state NULL/1/0 encoding as the flags
        // above.
        final Integer _tmp_20;
        if (value.getCanCreateCardPointePayment() == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = value.getCanCreateCardPointePayment() ? 1 : 0;
        }
        if (_tmp_20 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_20);
        }
        final Integer _tmp_21;
        if (value.getCanRefundCardPointePayment() == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = value.getCanRefundCardPointePayment() ? 1 : 0;
        }
        if (_tmp_21 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_21);
        }
        // invoiceListPermission is an optional number: null stores NULL, anything else is bound as
        // a long.
        if (value.getInvoiceListPermission() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getInvoiceListPermission());
        }
        // updatedAt is encoded by DateConverter. A null result stores NULL, and in
        // getLastUpdatedUser's descending order such rows come after every timestamped row.
        final Long _tmp_22 = __dateConverter.fromDate(value.getUpdatedAt());
        if (_tmp_22 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_22);
        }
        // createdAt uses the same date encoding as updatedAt.
        final Long _tmp_23 = __dateConverter.fromDate(value.getCreatedAt());
        if (_tmp_23 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_23);
        }
      }
    };
    // Update adapter. UPDATE OR ABORT makes a constraint violation abort the statement and throw,
    // and the surrounding transaction in update then rolls back. A user whose id matches no row
    // changes nothing and raises no error. A null id never matches, because `id = NULL` is never
    // true in SQL.
    this.__updateAdapterOfDatabaseUser = new EntityDeletionOrUpdateAdapter<DatabaseUser>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert column order so parameters 1 to 39 line up with the same
        // bind code. id is set to the value it was matched by, so the key does not change.
        return "UPDATE OR ABORT `users` SET `id` = ?,`avatar` = ?,`companyId` = ?,`email` = ?,`isActive` = ?,`notes` = ?,`phone` = ?,`role` = ?,`username` = ?,`fullName` = ?,`memberOfTeams` = ?,`managerOfTeams` = ?,`firstName` = ?,`lastName` = ?,`timeZone` = ?,`notifyAboutAssignedToMe` = ?,`notificationsEnabledByDefault` = ?,`notificationsAlertTime` = ?,`primaryPhoneNumber` = ?,`supervisedPhoneNumbers` = ?,`myUpcomingJobEmails` = ?,`managerSendTeamWeeklyEmail` = ?,`managerSendTeamDailyEmail` = ?,`managerSendJobConfirmationEmails` = ?,`memberSendTeamWeeklyEmail` = ?,`memberSendTeamDailyEmail` = ?,`memberSendJobConfirmationEmails` = ?,`canViewCustomerList` = ?,`canViewInvoices` = ?,`canViewTeamTimesheets` = ?,`canOpenCustomerProfiles` = ?,`timesheetEnabled` = ?,`invoicingEnabled` = ?,`lastKnownLocation` = ?,`canCreateCardPointePayment` = ?,`canRefundCardPointePayment` = ?,`invoiceListPermission` = ?,`updatedAt` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp = __avatarConverter.fromAvatar(value.getAvatar());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        final int _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getNotes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotes());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        stmt.bindLong(8, value.getRole());
        if (value.getUsername() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUsername());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFullName());
        }
        final String _tmp_2 = __commaSeparatedListConverter.fromTeams(value.getMemberOfTeams());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __commaSeparatedListConverter.fromTeams(value.getManagerOfTeams());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastName());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTimeZone());
        }
        final int _tmp_4 = value.getNotifyAboutAssignedToMe() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        final int _tmp_5 = value.getNotificationsEnabledByDefault() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        if (value.getNotificationsAlertTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getNotificationsAlertTime());
        }
        if (value.getPrimaryPhoneNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPrimaryPhoneNumber());
        }
        final String _tmp_6 = __commaSeparatedListConverter.fromTeams(value.getSupervisedPhoneNumbers());
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_6);
        }
        if (value.getMyUpcomingJobEmails() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMyUpcomingJobEmails());
        }
        final Integer _tmp_7;
        if (value.getManagerSendTeamWeeklyEmail() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getManagerSendTeamWeeklyEmail() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getManagerSendTeamDailyEmail() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getManagerSendTeamDailyEmail() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getManagerSendJobConfirmationEmails() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getManagerSendJobConfirmationEmails() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.getMemberSendTeamWeeklyEmail() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getMemberSendTeamWeeklyEmail() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_10);
        }
        final Integer _tmp_11;
        if (value.getMemberSendTeamDailyEmail() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getMemberSendTeamDailyEmail() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_11);
        }
        final Integer _tmp_12;
        if (value.getMemberSendJobConfirmationEmails() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getMemberSendJobConfirmationEmails() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_12);
        }
        final Integer _tmp_13;
        if (value.getCanViewCustomerList() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getCanViewCustomerList() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_13);
        }
        final Integer _tmp_14;
        if (value.getCanViewInvoices() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getCanViewInvoices() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_14);
        }
        final Integer _tmp_15;
        if (value.getCanViewTeamTimesheets() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getCanViewTeamTimesheets() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_15);
        }
        final Integer _tmp_16;
        if (value.getCanOpenCustomerProfiles() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getCanOpenCustomerProfiles() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_16);
        }
        final Integer _tmp_17;
        if (value.getTimesheetEnabled() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.getTimesheetEnabled() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_17);
        }
        final Integer _tmp_18;
        if (value.getInvoicingEnabled() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.getInvoicingEnabled() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_18);
        }
        final String _tmp_19 = __lastKnownLocationConverter.fromLastKnownLocation(value.getLastKnownLocation());
        if (_tmp_19 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_19);
        }
        final Integer _tmp_20;
        if (value.getCanCreateCardPointePayment() == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = value.getCanCreateCardPointePayment() ? 1 : 0;
        }
        if (_tmp_20 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_20);
        }
        final Integer _tmp_21;
        if (value.getCanRefundCardPointePayment() == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = value.getCanRefundCardPointePayment() ? 1 : 0;
        }
        if (_tmp_21 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_21);
        }
        if (value.getInvoiceListPermission() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getInvoiceListPermission());
        }
        final Long _tmp_22 = __dateConverter.fromDate(value.getUpdatedAt());
        if (_tmp_22 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_22);
        }
        final Long _tmp_23 = __dateConverter.fromDate(value.getCreatedAt());
        if (_tmp_23 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_23);
        }
        // Parameter 40 is the id in the WHERE clause
        if (value.getId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getId());
        }
      }
    };
    // Delete without a WHERE clause, so running it removes every row in users.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from users";
        return _query;
      }
    };
  }

  // Inserts one user in its own transaction and returns the new row id. Because of OR IGNORE, a
  // skipped duplicate gives -1 instead of throwing, so callers must check the result to know
  // whether the row was stored.
  @Override
  public long insert(final DatabaseUser user) {
    // Room rejects this blocking call when it is made from inside a suspending (coroutine)
    // transaction; the check fails before any SQL runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally
    // block rolls the work back instead of committing it.
    try {
      final long _result = __insertionAdapterOfDatabaseUser.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction and returns ids in input order, with -1 for each
  // ignored element. For example, three users where the second already exists give [id, -1, id].
  // An exception partway through rolls back the earlier rows of this call.
  @Override
  public List<Long> insert(final List<? extends DatabaseUser> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfDatabaseUser.insertAndReturnIdsList(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one row, matched by id, inside a transaction. Nothing reports whether a row was
  // actually matched.
  @Override
  public void update(final DatabaseUser user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDatabaseUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every element in one transaction; handleMultiple binds and runs the statement once per
  // user. The first failure rolls back the updates already made in the batch.
  @Override
  public void update(final List<? extends DatabaseUser> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDatabaseUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table. The shared statement is acquired before the transaction starts and released
  // only after the transaction ends, inside the finally block, so it goes back to the holder even
  // when the delete throws.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing lets the next clear reuse this compiled statement instead of compiling a new
      // one.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Emits the user with the largest updatedAt. SQLite sorts NULL below every number, so with DESC,
  // rows whose updatedAt is NULL come last. For example, rows with updatedAt 100, 250 and NULL
  // yield the 250 row. An empty table makes the Single fail with EmptyResultSetException.
  @Override
  public Single<DatabaseUser> getLastUpdatedUser() {
    final String _sql = "select * from users order by updatedAt desc limit 1";
    // Takes a query object from Room's shared pool, sized for zero arguments. Only the query is
    // prepared here; the SQL runs when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on every subscription, on the subscribing thread unless the caller adds a
    // scheduler, so each subscription re-reads the table.
    return RxRoom.createSingle(new Callable<DatabaseUser>() {
      @Override
      public DatabaseUser call() throws Exception {
        // Runs the prepared query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          DatabaseUser _result = null;
          // moveToFirst is false when no row matched, which leaves the result null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseUser(_cursor);
          }
          // A Single cannot emit null, so an empty result is turned into an error carrying the SQL
          // text instead.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when the row conversion throws.
          _cursor.close();
        }
      }

      // The bound query must stay alive while the Single can be subscribed again. It is returned
      // to the pool only when the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one user by id and emits it, failing with EmptyResultSetException when no row
  // matches. A null userId binds NULL, and `id = NULL` matches nothing, so that case always ends
  // in the error.
  @Override
  public Single<DatabaseUser> getUser(final String userId) {
    final String _sql = "select * from users where id=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The single placeholder is position 1. The value is bound now, so the Single always searches
    // for the id passed to this call.
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return RxRoom.createSingle(new Callable<DatabaseUser>() {
      @Override
      public DatabaseUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          DatabaseUser _result = null;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseUser(_cursor);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<DatabaseUser>> usersByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from users where id in (");
    final int _inputSize = ids.size();
    // appendPlaceholders writes one "?" per element, comma-separated. An empty list gives "in ()",
    // which SQLite accepts as matching nothing, so the Single emits an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders written above, because the pooled
    // query is sized by it.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each id in list order. A null element binds NULL, which never equals any id.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<DatabaseUser>>() {
      @Override
      public List<DatabaseUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized from the cursor's row count. Unlike the single-row lookups, no
          // matches produce an empty list rather than an error.
          final List<DatabaseUser> _result = new ArrayList<DatabaseUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseUser _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseUser(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the users whose role is in roles, whose isActive equals the flag, and whose stored
  // memberOfTeams or managerOfTeams text contains at least one of the given team values. The query
  // text is rebuilt for each call to fit the sizes of roles and memberOfTeams.
  @Override
  public Single<List<DatabaseUser>> usersByRoles(final List<Integer> roles, final boolean isActive,
      final String[] memberOfTeams) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    // For roles [1, 2] this writes "role in (?,?)". Each role is bound as a number, and a null
    // element never matches.
    _stringBuilder.append(" from users where role in (");
    final int _inputSize = roles.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isActive = ");
    _stringBuilder.append("?");
    // The OR chain starts from a constant 0 so every appended term can begin with " or ". An empty
    // team array leaves "(0)", which is false, so no user matches.
    _stringBuilder.append(" and (0");
    final int _inputSize_1 = memberOfTeams.length;
    for (int _i = 0; _i < _inputSize_1; _i++) {
      // Each term wraps the bound value as '%' || ? || '%', so it tests containment within the
      // stored text, not equality with a list element. SQLite's LIKE ignores ASCII case by
      // default, and % or _ inside a team value act as wildcards. A null team makes the pattern
      // NULL, so that term is never true.
      _stringBuilder.append(" or memberOfTeams like '%' || ? || '%'");
    }
    // The manager terms reuse the same array, so they add as many placeholders as the member terms
    // did.
    final int _inputSize_2 = memberOfTeams.length;
    for (int _i = 0; _i < _inputSize_2; _i++) {
      _stringBuilder.append(" or managerOfTeams like '%' || ? || '%'");
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The total must match every placeholder written. For example, two roles and two teams give 2
    // + 1 + 2 + 2 = 7 arguments.
    final int _argCount = 0 + _inputSize + 1 + _inputSize_1 + _inputSize_2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : roles) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The isActive placeholder follows the roles. With two roles it is position 3, bound as 1 or
    // 0.
    _argIndex = 1 + _inputSize;
    final int _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Member-team values start right after isActive. With two roles and teams ["A", "B"] they
    // occupy positions 4 and 5, and the manager copies then take 6 and 7.
    _argIndex = 2 + _inputSize;
    for (String _item_1 : memberOfTeams) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // The same team list is bound again for the managerOfTeams placeholders
    _argIndex = 2 + _inputSize + _inputSize_1;
    for (String _item_2 : memberOfTeams) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<DatabaseUser>>() {
      @Override
      public List<DatabaseUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseUser> _result = new ArrayList<DatabaseUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseUser _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseUser(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every row as a list, in no specified order. An empty table gives an empty list, not an
  // error.
  @Override
  public Single<List<DatabaseUser>> users() {
    final String _sql = "select * from users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DatabaseUser>>() {
      @Override
      public List<DatabaseUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseUser> _result = new ArrayList<DatabaseUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseUser _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseUser(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending form of the full-table read. Under Kotlin's calling convention the continuation is
  // passed in, and the returned Object is either the list or the suspension marker.
  // CoroutinesRoom.execute runs the callable without opening a transaction and resumes the caller
  // with the list.
  @Override
  public Object userList(final Continuation<? super List<DatabaseUser>> continuation) {
    final String _sql = "select * from users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<DatabaseUser>>() {
      @Override
      public List<DatabaseUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseUser> _result = new ArrayList<DatabaseUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseUser _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseUser(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This callable runs exactly once, so the pooled query can go back in finally, unlike
          // the Single-based reads that keep it for re-subscription.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes the users with the given ids in one transaction and returns how many rows were
  // removed. For example, ids ["a", "b", "x"] where "x" has no row return 2. An empty list gives
  // "in ()", deletes nothing and returns 0. A null id binds NULL and removes nothing.
  @Override
  public int removeByIds(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from users where id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled for each call because its SQL length depends on the list size, so
    // it cannot be a shared statement like the one used by clear.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE affected, which becomes the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Builds one DatabaseUser from the row the cursor is on now. Callers must have moved the cursor
  // onto a row first. Columns are found by name, so the column order of "select *" does not
  // matter. A column absent from the cursor gives null for object fields and 0 or false for
  // primitive ones.
  private DatabaseUser __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseUser(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column the cursor lacks; each field below checks for -1
    // before reading.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfAvatar = cursor.getColumnIndex("avatar");
    final int _cursorIndexOfCompanyId = cursor.getColumnIndex("companyId");
    final int _cursorIndexOfEmail = cursor.getColumnIndex("email");
    final int _cursorIndexOfIsActive = cursor.getColumnIndex("isActive");
    final int _cursorIndexOfNotes = cursor.getColumnIndex("notes");
    final int _cursorIndexOfPhone = cursor.getColumnIndex("phone");
    final int _cursorIndexOfRole = cursor.getColumnIndex("role");
    final int _cursorIndexOfUsername = cursor.getColumnIndex("username");
    final int _cursorIndexOfFullName = cursor.getColumnIndex("fullName");
    final int _cursorIndexOfMemberOfTeams = cursor.getColumnIndex("memberOfTeams");
    final int _cursorIndexOfManagerOfTeams = cursor.getColumnIndex("managerOfTeams");
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("firstName");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("lastName");
    final int _cursorIndexOfTimeZone = cursor.getColumnIndex("timeZone");
    final int _cursorIndexOfNotifyAboutAssignedToMe = cursor.getColumnIndex("notifyAboutAssignedToMe");
    final int _cursorIndexOfNotificationsEnabledByDefault = cursor.getColumnIndex("notificationsEnabledByDefault");
    final int _cursorIndexOfNotificationsAlertTime = cursor.getColumnIndex("notificationsAlertTime");
    final int _cursorIndexOfPrimaryPhoneNumber = cursor.getColumnIndex("primaryPhoneNumber");
    final int _cursorIndexOfSupervisedPhoneNumbers = cursor.getColumnIndex("supervisedPhoneNumbers");
    final int _cursorIndexOfMyUpcomingJobEmails = cursor.getColumnIndex("myUpcomingJobEmails");
    final int _cursorIndexOfManagerSendTeamWeeklyEmail = cursor.getColumnIndex("managerSendTeamWeeklyEmail");
    final int _cursorIndexOfManagerSendTeamDailyEmail = cursor.getColumnIndex("managerSendTeamDailyEmail");
    final int _cursorIndexOfManagerSendJobConfirmationEmails = cursor.getColumnIndex("managerSendJobConfirmationEmails");
    final int _cursorIndexOfMemberSendTeamWeeklyEmail = cursor.getColumnIndex("memberSendTeamWeeklyEmail");
    final int _cursorIndexOfMemberSendTeamDailyEmail = cursor.getColumnIndex("memberSendTeamDailyEmail");
    final int _cursorIndexOfMemberSendJobConfirmationEmails = cursor.getColumnIndex("memberSendJobConfirmationEmails");
    final int _cursorIndexOfCanViewCustomerList = cursor.getColumnIndex("canViewCustomerList");
    final int _cursorIndexOfCanViewInvoices = cursor.getColumnIndex("canViewInvoices");
    final int _cursorIndexOfCanViewTeamTimesheets = cursor.getColumnIndex("canViewTeamTimesheets");
    final int _cursorIndexOfCanOpenCustomerProfiles = cursor.getColumnIndex("canOpenCustomerProfiles");
    final int _cursorIndexOfTimesheetEnabled = cursor.getColumnIndex("timesheetEnabled");
    final int _cursorIndexOfInvoicingEnabled = cursor.getColumnIndex("invoicingEnabled");
    final int _cursorIndexOfLastKnownLocation = cursor.getColumnIndex("lastKnownLocation");
    final int _cursorIndexOfCanCreateCardPointePayment = cursor.getColumnIndex("canCreateCardPointePayment");
    final int _cursorIndexOfCanRefundCardPointePayment = cursor.getColumnIndex("canRefundCardPointePayment");
    final int _cursorIndexOfInvoiceListPermission = cursor.getColumnIndex("invoiceListPermission");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final String _result_id;
    if (_cursorIndexOfId == -1) {
      _result_id = null;
    } else {
      _result_id = cursor.getString(_cursorIndexOfId);
    }
    final Avatar _result_avatar;
    if (_cursorIndexOfAvatar == -1) {
      _result_avatar = null;
    } else {
      final String _tmp;
      // The raw text, null for a NULL column, is handed to the avatar converter, which decides
      // what a null text becomes.
      _tmp = cursor.getString(_cursorIndexOfAvatar);
      _result_avatar = __avatarConverter.toAvatar(_tmp);
    }
    final String _result_companyId;
    if (_cursorIndexOfCompanyId == -1) {
      _result_companyId = null;
    } else {
      _result_companyId = cursor.getString(_cursorIndexOfCompanyId);
    }
    final String _result_email;
    if (_cursorIndexOfEmail == -1) {
      _result_email = null;
    } else {
      _result_email = cursor.getString(_cursorIndexOfEmail);
    }
    // Primitive flag decoding: a missing column gives false, a stored NULL reads as 0 and also
    // gives false, and any nonzero value counts as true (a stored 2 gives true).
    final boolean _result_isActive;
    final int _tmp_1;
    if (_cursorIndexOfIsActive == -1) {
      _tmp_1 = 0;
    } else {
      _tmp_1 = cursor.getInt(_cursorIndexOfIsActive);
    }
    _result_isActive = _tmp_1 != 0;
    final String _result_notes;
    if (_cursorIndexOfNotes == -1) {
      _result_notes = null;
    } else {
      _result_notes = cursor.getString(_cursorIndexOfNotes);
    }
    final String _result_phone;
    if (_cursorIndexOfPhone == -1) {
      _result_phone = null;
    } else {
      _result_phone = cursor.getString(_cursorIndexOfPhone);
    }
    // role has no null state; a missing column yields 0.
    final int _result_role;
    if (_cursorIndexOfRole == -1) {
      _result_role = 0;
    } else {
      _result_role = cursor.getInt(_cursorIndexOfRole);
    }
    final String _result_username;
    if (_cursorIndexOfUsername == -1) {
      _result_username = null;
    } else {
      _result_username = cursor.getString(_cursorIndexOfUsername);
    }
    final String _result_fullName;
    if (_cursorIndexOfFullName == -1) {
      _result_fullName = null;
    } else {
      _result_fullName = cursor.getString(_cursorIndexOfFullName);
    }
    final String[] _result_memberOfTeams;
    if (_cursorIndexOfMemberOfTeams == -1) {
      _result_memberOfTeams = null;
    } else {
      final String _tmp_2;
      _tmp_2 = cursor.getString(_cursorIndexOfMemberOfTeams);
      // The stored text goes back through the list converter, the reverse of fromTeams used when
      // binding.
      _result_memberOfTeams = __commaSeparatedListConverter.toTeamList(_tmp_2);
    }
    final String[] _result_managerOfTeams;
    if (_cursorIndexOfManagerOfTeams == -1) {
      _result_managerOfTeams = null;
    } else {
      final String _tmp_3;
      _tmp_3 = cursor.getString(_cursorIndexOfManagerOfTeams);
      _result_managerOfTeams = __commaSeparatedListConverter.toTeamList(_tmp_3);
    }
    final String _result_firstName;
    if (_cursorIndexOfFirstName == -1) {
      _result_firstName = null;
    } else {
      _result_firstName = cursor.getString(_cursorIndexOfFirstName);
    }
    final String _result_lastName;
    if (_cursorIndexOfLastName == -1) {
      _result_lastName = null;
    } else {
      _result_lastName = cursor.getString(_cursorIndexOfLastName);
    }
    final String _result_timeZone;
    if (_cursorIndexOfTimeZone == -1) {
      _result_timeZone = null;
    } else {
      _result_timeZone = cursor.getString(_cursorIndexOfTimeZone);
    }
    final boolean _result_notifyAboutAssignedToMe;
    final int _tmp_4;
    if (_cursorIndexOfNotifyAboutAssignedToMe == -1) {
      _tmp_4 = 0;
    } else {
      _tmp_4 = cursor.getInt(_cursorIndexOfNotifyAboutAssignedToMe);
    }
    _result_notifyAboutAssignedToMe = _tmp_4 != 0;
    final boolean _result_notificationsEnabledByDefault;
    final int _tmp_5;
    if (_cursorIndexOfNotificationsEnabledByDefault == -1) {
      _tmp_5 = 0;
    } else {
      _tmp_5 = cursor.getInt(_cursorIndexOfNotificationsEnabledByDefault);
    }
    _result_notificationsEnabledByDefault = _tmp_5 != 0;
    final Integer _result_notificationsAlertTime;
    if (_cursorIndexOfNotificationsAlertTime == -1) {
      _result_notificationsAlertTime = null;
    } else {
      // The explicit NULL check matters because getInt returns 0 for NULL, which would turn an
      // unset alert time into 0.
      if (cursor.isNull(_cursorIndexOfNotificationsAlertTime)) {
        _result_notificationsAlertTime = null;
      } else {
        _result_notificationsAlertTime = cursor.getInt(_cursorIndexOfNotificationsAlertTime);
      }
    }
    final String _result_primaryPhoneNumber;
    if (_cursorIndexOfPrimaryPhoneNumber == -1) {
      _result_primaryPhoneNumber = null;
    } else {
      _result_primaryPhoneNumber = cursor.getString(_cursorIndexOfPrimaryPhoneNumber);
    }
    final String[] _result_supervisedPhoneNumbers;
    if (_cursorIndexOfSupervisedPhoneNumbers == -1) {
      _result_supervisedPhoneNumbers = null;
    } else {
      final String _tmp_6;
      _tmp_6 = cursor.getString(_cursorIndexOfSupervisedPhoneNumbers);
      _result_supervisedPhoneNumbers = __commaSeparatedListConverter.toTeamList(_tmp_6);
    }
    final String _result_myUpcomingJobEmails;
    if (_cursorIndexOfMyUpcomingJobEmails == -1) {
      _result_myUpcomingJobEmails = null;
    } else {
      _result_myUpcomingJobEmails = cursor.getString(_cursorIndexOfMyUpcomingJobEmails);
    }
    // Three-state flag decoding: a NULL column or a missing column gives null, 0 gives false, and
    // any other number gives true. The flags that follow repeat this pattern.
    final Boolean _result_managerSendTeamWeeklyEmail;
    if (_cursorIndexOfManagerSendTeamWeeklyEmail == -1) {
      _result_managerSendTeamWeeklyEmail = null;
    } else {
      final Integer _tmp_7;
      if (cursor.isNull(_cursorIndexOfManagerSendTeamWeeklyEmail)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getInt(_cursorIndexOfManagerSendTeamWeeklyEmail);
      }
      _result_managerSendTeamWeeklyEmail = _tmp_7 == null ? null : _tmp_7 != 0;
    }
    final Boolean _result_managerSendTeamDailyEmail;
    if (_cursorIndexOfManagerSendTeamDailyEmail == -1) {
      _result_managerSendTeamDailyEmail = null;
    } else {
      final Integer _tmp_8;
      if (cursor.isNull(_cursorIndexOfManagerSendTeamDailyEmail)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getInt(_cursorIndexOfManagerSendTeamDailyEmail);
      }
      _result_managerSendTeamDailyEmail = _tmp_8 == null ? null : _tmp_8 != 0;
    }
    final Boolean _result_managerSendJobConfirmationEmails;
    if (_cursorIndexOfManagerSendJobConfirmationEmails == -1) {
      _result_managerSendJobConfirmationEmails = null;
    } else {
      final Integer _tmp_9;
      if (cursor.isNull(_cursorIndexOfManagerSendJobConfirmationEmails)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getInt(_cursorIndexOfManagerSendJobConfirmationEmails);
      }
      _result_managerSendJobConfirmationEmails = _tmp_9 == null ? null : _tmp_9 != 0;
    }
    final Boolean _result_memberSendTeamWeeklyEmail;
    if (_cursorIndexOfMemberSendTeamWeeklyEmail == -1) {
      _result_memberSendTeamWeeklyEmail = null;
    } else {
      final Integer _tmp_10;
      if (cursor.isNull(_cursorIndexOfMemberSendTeamWeeklyEmail)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getInt(_cursorIndexOfMemberSendTeamWeeklyEmail);
      }
      _result_memberSendTeamWeeklyEmail = _tmp_10 == null ? null : _tmp_10 != 0;
    }
    final Boolean _result_memberSendTeamDailyEmail;
    if (_cursorIndexOfMemberSendTeamDailyEmail == -1) {
      _result_memberSendTeamDailyEmail = null;
    } else {
      final Integer _tmp_11;
      if (cursor.isNull(_cursorIndexOfMemberSendTeamDailyEmail)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getInt(_cursorIndexOfMemberSendTeamDailyEmail);
      }
      _result_memberSendTeamDailyEmail = _tmp_11 == null ? null : _tmp_11 != 0;
    }
    final Boolean _result_memberSendJobConfirmationEmails;
    if (_cursorIndexOfMemberSendJobConfirmationEmails == -1) {
      _result_memberSendJobConfirmationEmails = null;
    } else {
      final Integer _tmp_12;
      if (cursor.isNull(_cursorIndexOfMemberSendJobConfirmationEmails)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = cursor.getInt(_cursorIndexOfMemberSendJobConfirmationEmails);
      }
      _result_memberSendJobConfirmationEmails = _tmp_12 == null ? null : _tmp_12 != 0;
    }
    final Boolean _result_canViewCustomerList;
    if (_cursorIndexOfCanViewCustomerList == -1) {
      _result_canViewCustomerList = null;
    } else {
      final Integer _tmp_13;
      if (cursor.isNull(_cursorIndexOfCanViewCustomerList)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = cursor.getInt(_cursorIndexOfCanViewCustomerList);
      }
      _result_canViewCustomerList = _tmp_13 == null ? null : _tmp_13 != 0;
    }
    final Boolean _result_canViewInvoices;
    if (_cursorIndexOfCanViewInvoices == -1) {
      _result_canViewInvoices = null;
    } else {
      final Integer _tmp_14;
      if (cursor.isNull(_cursorIndexOfCanViewInvoices)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = cursor.getInt(_cursorIndexOfCanViewInvoices);
      }
      _result_canViewInvoices = _tmp_14 == null ? null : _tmp_14 != 0;
    }
    final Boolean _result_canViewTeamTimesheets;
    if (_cursorIndexOfCanViewTeamTimesheets == -1) {
      _result_canViewTeamTimesheets = null;
    } else {
      final Integer _tmp_15;
      if (cursor.isNull(_cursorIndexOfCanViewTeamTimesheets)) {
        _tmp_15 = null;
      } else {
        _tmp_15 = cursor.getInt(_cursorIndexOfCanViewTeamTimesheets);
      }
      _result_canViewTeamTimesheets = _tmp_15 == null ? null : _tmp_15 != 0;
    }
    final Boolean _result_canOpenCustomerProfiles;
    if (_cursorIndexOfCanOpenCustomerProfiles == -1) {
      _result_canOpenCustomerProfiles = null;
    } else {
      final Integer _tmp_16;
      if (cursor.isNull(_cursorIndexOfCanOpenCustomerProfiles)) {
        _tmp_16 = null;
      } else {
        _tmp_16 = cursor.getInt(_cursorIndexOfCanOpenCustomerProfiles);
      }
      _result_canOpenCustomerProfiles = _tmp_16 == null ? null : _tmp_16 != 0;
    }
    final Boolean _result_timesheetEnabled;
    if (_cursorIndexOfTimesheetEnabled == -1) {
      _result_timesheetEnabled = null;
    } else {
      final Integer _tmp_17;
      if (cursor.isNull(_cursorIndexOfTimesheetEnabled)) {
        _tmp_17 = null;
      } else {
        _tmp_17 = cursor.getInt(_cursorIndexOfTimesheetEnabled);
      }
      _result_timesheetEnabled = _tmp_17 == null ? null : _tmp_17 != 0;
    }
    final Boolean _result_invoicingEnabled;
    if (_cursorIndexOfInvoicingEnabled == -1) {
      _result_invoicingEnabled = null;
    } else {
      final Integer _tmp_18;
      if (cursor.isNull(_cursorIndexOfInvoicingEnabled)) {
        _tmp_18 = null;
      } else {
        _tmp_18 = cursor.getInt(_cursorIndexOfInvoicingEnabled);
      }
      _result_invoicingEnabled = _tmp_18 == null ? null : _tmp_18 != 0;
    }
    final LastKnownLocation _result_lastKnownLocation;
    if (_cursorIndexOfLastKnownLocation == -1) {
      _result_lastKnownLocation = null;
    } else {
      final String _tmp_19;
      // The location text, possibly null, goes back through the converter that produced it.
      _tmp_19 = cursor.getString(_cursorIndexOfLastKnownLocation);
      _result_lastKnownLocation = __lastKnownLocationConverter.toLastKnownLocation(_tmp_19);
    }
    final Boolean _result_canCreateCardPointePayment;
    if (_cursorIndexOfCanCreateCardPointePayment == -1) {
      _result_canCreateCardPointePayment = null;
    } else {
      final Integer _tmp_20;
      if (cursor.isNull(_cursorIndexOfCanCreateCardPointePayment)) {
        _tmp_20 = null;
      } else {
        _tmp_20 = cursor.getInt(_cursorIndexOfCanCreateCardPointePayment);
      }
      _result_canCreateCardPointePayment = _tmp_20 == null ? null : _tmp_20 != 0;
    }
    final Boolean _result_canRefundCardPointePayment;
    if (_cursorIndexOfCanRefundCardPointePayment == -1) {
      _result_canRefundCardPointePayment = null;
    } else {
      final Integer _tmp_21;
      if (cursor.isNull(_cursorIndexOfCanRefundCardPointePayment)) {
        _tmp_21 = null;
      } else {
        _tmp_21 = cursor.getInt(_cursorIndexOfCanRefundCardPointePayment);
      }
      _result_canRefundCardPointePayment = _tmp_21 == null ? null : _tmp_21 != 0;
    }
    final Integer _result_invoiceListPermission;
    if (_cursorIndexOfInvoiceListPermission == -1) {
      _result_invoiceListPermission = null;
    } else {
      // invoiceListPermission keeps null apart from 0 through the same NULL check used for the
      // alert time.
      if (cursor.isNull(_cursorIndexOfInvoiceListPermission)) {
        _result_invoiceListPermission = null;
      } else {
        _result_invoiceListPermission = cursor.getInt(_cursorIndexOfInvoiceListPermission);
      }
    }
    final DateTime _result_updatedAt;
    if (_cursorIndexOfUpdatedAt == -1) {
      _result_updatedAt = null;
    } else {
      final Long _tmp_22;
      // A NULL timestamp is passed to toDate as null rather than being read as 0 by getLong.
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_22 = null;
      } else {
        _tmp_22 = cursor.getLong(_cursorIndexOfUpdatedAt);
      }
      _result_updatedAt = __dateConverter.toDate(_tmp_22);
    }
    final DateTime _result_createdAt;
    if (_cursorIndexOfCreatedAt == -1) {
      _result_createdAt = null;
    } else {
      final Long _tmp_23;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_23 = null;
      } else {
        _tmp_23 = cursor.getLong(_cursorIndexOfCreatedAt);
      }
      _result_createdAt = __dateConverter.toDate(_tmp_23);
    }
    // Arguments are passed by position. Swapping two values of the same type, such as firstName
    // and lastName, would still compile but would fill the wrong fields, so this list must follow
    // DatabaseUser's constructor order exactly.
    final DatabaseUser _entity = new DatabaseUser(_result_id,_result_avatar,_result_companyId,_result_email,_result_isActive,_result_notes,_result_phone,_result_role,_result_username,_result_fullName,_result_memberOfTeams,_result_managerOfTeams,_result_firstName,_result_lastName,_result_timeZone,_result_notifyAboutAssignedToMe,_result_notificationsEnabledByDefault,_result_notificationsAlertTime,_result_primaryPhoneNumber,_result_supervisedPhoneNumbers,_result_myUpcomingJobEmails,_result_managerSendTeamWeeklyEmail,_result_managerSendTeamDailyEmail,_result_managerSendJobConfirmationEmails,_result_memberSendTeamWeeklyEmail,_result_memberSendTeamDailyEmail,_result_memberSendJobConfirmationEmails,_result_canViewCustomerList,_result_canViewInvoices,_result_canViewTeamTimesheets,_result_canOpenCustomerProfiles,_result_timesheetEnabled,_result_invoicingEnabled,_result_lastKnownLocation,_result_canCreateCardPointePayment,_result_canRefundCardPointePayment,_result_invoiceListPermission,_result_updatedAt,_result_createdAt);
    return _entity;
  }
}

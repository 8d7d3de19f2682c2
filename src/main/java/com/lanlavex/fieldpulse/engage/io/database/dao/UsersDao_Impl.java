/*
 * Stores and reads user records in the `users` table of a Room database. The constructor prepares
 * two reusable statements: an insertion adapter whose bind step writes all 39 columns of a
 * DatabaseUser, and a shared delete-all statement. insertAll and clear run those statements inside
 * a transaction. getLastUpdatedUser and getUser run single-row queries and pass the cursor to a
 * private converter that rebuilds the DatabaseUser column by column. Four converter instances held
 * in fields turn avatars, string arrays, locations and dates into column values on the way in and
 * back on the way out.
 */
package com.lanlavex.fieldpulse.engage.io.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlavex.fieldpulse.core.io.database.converter.DateConverter;
import com.lanlavex.fieldpulse.core.model.database.DatabaseUser;
import com.lanlavex.fieldpulse.core.model.database.converter.AvatarConverter;
import com.lanlavex.fieldpulse.core.model.database.converter.CommaSeparatedListConverter;
import com.lanlavex.fieldpulse.engage.io.database.converter.LastKnownLocationConverter;
import com.lanlavex.fieldpulse.model.LastKnownLocation;
import com.lanlavex.fieldpulse.network.model.Avatar;

import org.joda.time.DateTime;

/**
 * Every public method does its work on the calling thread and returns only when the database work
 * is done; nothing here hands work to another executor.
 */
@SuppressWarnings("unchecked")
public final class UsersDao_Impl implements UsersDao {
  /**
   * The database that every statement, query and transaction in this class runs against; all
   * begin/end transaction pairs are issued on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call, so the INSERT text and its
   * bind logic live in a single place.
   */
  private final EntityInsertionAdapter<DatabaseUser> __insertionAdapterOfDatabaseUser;

  /**
   * Each converter is created once per instance and used both by bind and by the cursor converter,
   * so whatever a from-method writes must be readable by the matching to-method.
   */
  private final AvatarConverter __avatarConverter = new AvatarConverter();

  /**
   * One instance serves three columns: memberOfTeams, managerOfTeams and supervisedPhoneNumbers
   * are all written with fromTeams and read with toTeamList.
   */
  private final CommaSeparatedListConverter __commaSeparatedListConverter = new CommaSeparatedListConverter();

  private final LastKnownLocationConverter __lastKnownLocationConverter = new LastKnownLocationConverter();

  /**
   * Turns the two DateTime fields into Long column values and back; the ordering in
   * getLastUpdatedUser depends on the Long that fromDate stores.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Acquired and released around each clear call so the delete statement can be reused instead of
   * being prepared again each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Only wires up statement objects and their SQL text; nothing is read from or written to the
   * database until a DAO method is called.
   */
  public UsersDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseUser = new EntityInsertionAdapter<DatabaseUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint is deleted and the new row is
        // written, so re-inserting an existing user overwrites it rather than throwing. The 39
        // placeholders are positional: column k here must match bind index k below, so adding or
        // moving a column means changing both lists together.
        return "INSERT OR REPLACE INTO `users` (`id`,`avatar`,`companyId`,`email`,`isActive`,`notes`,`phone`,`role`,`username`,`fullName`,`memberOfTeams`,`managerOfTeams`,`firstName`,`lastName`,`timeZone`,`notifyAboutAssignedToMe`,`notificationsEnabledByDefault`,`notificationsAlertTime`,`primaryPhoneNumber`,`supervisedPhoneNumbers`,`myUpcomingJobEmails`,`managerSendTeamWeeklyEmail`,`managerSendTeamDailyEmail`,`managerSendJobConfirmationEmails`,`memberSendTeamWeeklyEmail`,`memberSendTeamDailyEmail`,`memberSendJobConfirmationEmails`,`canViewCustomerList`,`canViewInvoices`,`canViewTeamTimesheets`,`canOpenCustomerProfiles`,`timesheetEnabled`,`invoicingEnabled`,`lastKnownLocation`,`canCreateCardPointePayment`,`canRefundCardPointePayment`,`invoiceListPermission`,`updatedAt`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The converter's result is checked rather than the avatar itself, so a converter that
        // returns null for some input also ends up as NULL in the column.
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
        // A primitive boolean is stored as an integer: true becomes 1 and false becomes 0.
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
        // role is a primitive int and is bound as a long without a null check.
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
        // The team array is folded into one string by the converter; a null result binds NULL, so
        // the read side can hand the converter back exactly what was stored.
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
        // The alert time is a boxed Integer, so null is kept as NULL instead of being coerced to
        // 0.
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
        // The phone-number array goes through the same fromTeams conversion as the team columns,
        // so the read side uses toTeamList for it too.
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
        // Nullable Boolean flags keep three states: null binds NULL, TRUE binds 1 and FALSE binds
        // 0. This keeps "not set" distinct from "false"; the same pattern repeats for each Boolean
        // column through index 36.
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
        // The location object is stored as a single string column; a null location or a null
        // converter result binds NULL.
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
        // The invoice-list permission is a boxed Integer, bound as a long when present and as NULL
        // otherwise.
        if (value.getInvoiceListPermission() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getInvoiceListPermission());
        }
        // Dates become Long values through the converter; a null date or null converter result
        // binds NULL, and such rows sort after every dated row in getLastUpdatedUser's descending
        // order.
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
      }
    };
    // A shared statement prepared for the clear operation; the same SQL text is reused on every
    // call.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row of the table is removed.
        final String _query = "delete from users";
        return _query;
      }
    };
  }

  /**
   * The whole array is written in one transaction, so either every row is committed or, if any
   * insert throws, none are. Calling with no arguments passes an empty array and commits an empty
   * transaction.
   */
  @Override
  public void insertAll(final DatabaseUser... user) {
    // Fails fast if the caller is inside a suspending transaction, where this blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatabaseUser.insert(user);
      // Marked successful only after every row is inserted; if insert throws, this line is skipped
      // and endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of deleted rows, which this method drops; clearing
      // an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Returns the row with the largest updatedAt, or null when the table is empty. Because SQLite
   * sorts NULL lowest, a row whose updatedAt is NULL comes back only if no row has a date, and
   * among tied timestamps the row chosen is not defined by the query.
   */
  @Override
  public DatabaseUser getLastUpdatedUser() {
    final String _sql = "select * from users order by updatedAt desc limit 1";
    // The query has no placeholders, so the statement is acquired with zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for a plain cursor rather than a copied one, and null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DatabaseUser _result;
      // moveToFirst returns false on an empty result, which is how the method turns "no rows" into
      // a null return.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseUser(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen in finally, so both are freed even
      // if the converter throws while reading the row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one user by id and returns null when no row matches. A null id binds SQL NULL, and
   * since `id = NULL` is never true in SQL, a null id always returns null.
   */
  @Override
  public DatabaseUser getUser(final String id) {
    final String _sql = "select * from users where id=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, so the single placeholder is index 1.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DatabaseUser _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseUser(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only the row the cursor is on, so the caller must position it first, as both query
   * methods do with moveToFirst. Columns are found by name; getColumnIndex returns -1 for a column
   * the cursor lacks, and each field then falls back to a default (null for references, false for
   * booleans, 0 for role) instead of failing.
   */
  private DatabaseUser __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseUser(Cursor cursor) {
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
    final int _cursorIndexOfIsNotifyAboutAssignedToMe = cursor.getColumnIndex("notifyAboutAssignedToMe");
    final int _cursorIndexOfIsNotificationsEnabledByDefault = cursor.getColumnIndex("notificationsEnabledByDefault");
    final int _cursorIndexOfNotificationsAlertTime = cursor.getColumnIndex("notificationsAlertTime");
    final int _cursorIndexOfPrimaryPhoneNumber = cursor.getColumnIndex("primaryPhoneNumber");
    final int _cursorIndexOfSupervisedPhoneNumbers = cursor.getColumnIndex("supervisedPhoneNumbers");
    final int _cursorIndexOfMyUpcomingJobEmails = cursor.getColumnIndex("myUpcomingJobEmails");
    final int _cursorIndexOfIsManagerSendTeamWeeklyEmail = cursor.getColumnIndex("managerSendTeamWeeklyEmail");
    final int _cursorIndexOfIsManagerSendTeamDailyEmail = cursor.getColumnIndex("managerSendTeamDailyEmail");
    final int _cursorIndexOfIsManagerSendJobConfirmationEmails = cursor.getColumnIndex("managerSendJobConfirmationEmails");
    final int _cursorIndexOfIsMemberSendTeamWeeklyEmail = cursor.getColumnIndex("memberSendTeamWeeklyEmail");
    final int _cursorIndexOfIsMemberSendTeamDailyEmail = cursor.getColumnIndex("memberSendTeamDailyEmail");
    final int _cursorIndexOfIsMemberSendJobConfirmationEmails = cursor.getColumnIndex("memberSendJobConfirmationEmails");
    final int _cursorIndexOfCanViewCustomerList = cursor.getColumnIndex("canViewCustomerList");
    final int _cursorIndexOfCanViewInvoices = cursor.getColumnIndex("canViewInvoices");
    final int _cursorIndexOfCanViewTeamTimesheets = cursor.getColumnIndex("canViewTeamTimesheets");
    final int _cursorIndexOfCanOpenCustomerProfiles = cursor.getColumnIndex("canOpenCustomerProfiles");
    final int _cursorIndexOfTimesheetEnabled = cursor.getColumnIndex("timesheetEnabled");
    final int _cursorIndexOfInvoicingEnabled = cursor.getColumnIndex("invoicingEnabled");
    final int _cursorIndexOfLastKnownLocation = cursor.getColumnIndex("lastKnownLocation");
    final int _cursorIndexOfIsCanCreateCardPointePayment = cursor.getColumnIndex("canCreateCardPointePayment");
    final int _cursorIndexOfIsCanRefundCardPointePayment = cursor.getColumnIndex("canRefundCardPointePayment");
    final int _cursorIndexOfInvoiceListPermission = cursor.getColumnIndex("invoiceListPermission");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final String _tmpId;
    // An id column missing from the result gives a user with a null id rather than an exception.
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final Avatar _tmpAvatar;
    if (_cursorIndexOfAvatar == -1) {
      _tmpAvatar = null;
    } else {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfAvatar);
      // The stored string is handed to toAvatar as read, so how an empty or NULL cell turns into
      // an Avatar is up to the converter.
      _tmpAvatar = __avatarConverter.toAvatar(_tmp);
    }
    final String _tmpCompanyId;
    if (_cursorIndexOfCompanyId == -1) {
      _tmpCompanyId = null;
    } else {
      _tmpCompanyId = cursor.getString(_cursorIndexOfCompanyId);
    }
    final String _tmpEmail;
    if (_cursorIndexOfEmail == -1) {
      _tmpEmail = null;
    } else {
      _tmpEmail = cursor.getString(_cursorIndexOfEmail);
    }
    // A primitive boolean cannot hold null, so a missing column reads as false; a stored value
    // reads as true when it is anything but 0, for example 1 or 2 both give true.
    final boolean _tmpIsActive;
    if (_cursorIndexOfIsActive == -1) {
      _tmpIsActive = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsActive);
      _tmpIsActive = _tmp_1 != 0;
    }
    final String _tmpNotes;
    if (_cursorIndexOfNotes == -1) {
      _tmpNotes = null;
    } else {
      _tmpNotes = cursor.getString(_cursorIndexOfNotes);
    }
    final String _tmpPhone;
    if (_cursorIndexOfPhone == -1) {
      _tmpPhone = null;
    } else {
      _tmpPhone = cursor.getString(_cursorIndexOfPhone);
    }
    // role defaults to 0 when the column is absent; otherwise the stored integer is used as is.
    final int _tmpRole;
    if (_cursorIndexOfRole == -1) {
      _tmpRole = 0;
    } else {
      _tmpRole = cursor.getInt(_cursorIndexOfRole);
    }
    final String _tmpUsername;
    if (_cursorIndexOfUsername == -1) {
      _tmpUsername = null;
    } else {
      _tmpUsername = cursor.getString(_cursorIndexOfUsername);
    }
    final String _tmpFullName;
    if (_cursorIndexOfFullName == -1) {
      _tmpFullName = null;
    } else {
      _tmpFullName = cursor.getString(_cursorIndexOfFullName);
    }
    final String[] _tmpMemberOfTeams;
    if (_cursorIndexOfMemberOfTeams == -1) {
      _tmpMemberOfTeams = null;
    } else {
      final String _tmp_2;
      _tmp_2 = cursor.getString(_cursorIndexOfMemberOfTeams);
      // toTeamList receives the raw cell string and rebuilds the array that fromTeams folded on
      // insert.
      _tmpMemberOfTeams = __commaSeparatedListConverter.toTeamList(_tmp_2);
    }
    final String[] _tmpManagerOfTeams;
    if (_cursorIndexOfManagerOfTeams == -1) {
      _tmpManagerOfTeams = null;
    } else {
      final String _tmp_3;
      _tmp_3 = cursor.getString(_cursorIndexOfManagerOfTeams);
      _tmpManagerOfTeams = __commaSeparatedListConverter.toTeamList(_tmp_3);
    }
    final String _tmpFirstName;
    if (_cursorIndexOfFirstName == -1) {
      _tmpFirstName = null;
    } else {
      _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
    }
    final String _tmpLastName;
    if (_cursorIndexOfLastName == -1) {
      _tmpLastName = null;
    } else {
      _tmpLastName = cursor.getString(_cursorIndexOfLastName);
    }
    final String _tmpTimeZone;
    if (_cursorIndexOfTimeZone == -1) {
      _tmpTimeZone = null;
    } else {
      _tmpTimeZone = cursor.getString(_cursorIndexOfTimeZone);
    }
    final boolean _tmpNotifyAboutAssignedToMe;
    if (_cursorIndexOfIsNotifyAboutAssignedToMe == -1) {
      _tmpNotifyAboutAssignedToMe = false;
    } else {
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfIsNotifyAboutAssignedToMe);
      _tmpNotifyAboutAssignedToMe = _tmp_4 != 0;
    }
    final boolean _tmpNotificationsEnabledByDefault;
    if (_cursorIndexOfIsNotificationsEnabledByDefault == -1) {
      _tmpNotificationsEnabledByDefault = false;
    } else {
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfIsNotificationsEnabledByDefault);
      _tmpNotificationsEnabledByDefault = _tmp_5 != 0;
    }
    final Integer _tmpNotificationsAlertTime;
    if (_cursorIndexOfNotificationsAlertTime == -1) {
      _tmpNotificationsAlertTime = null;
    } else {
      // The isNull check is needed because getInt returns a primitive int and cannot return null;
      // without it a NULL alert time would come back as a number.
      if (cursor.isNull(_cursorIndexOfNotificationsAlertTime)) {
        _tmpNotificationsAlertTime = null;
      } else {
        _tmpNotificationsAlertTime = cursor.getInt(_cursorIndexOfNotificationsAlertTime);
      }
    }
    final String _tmpPrimaryPhoneNumber;
    if (_cursorIndexOfPrimaryPhoneNumber == -1) {
      _tmpPrimaryPhoneNumber = null;
    } else {
      _tmpPrimaryPhoneNumber = cursor.getString(_cursorIndexOfPrimaryPhoneNumber);
    }
    final String[] _tmpSupervisedPhoneNumbers;
    if (_cursorIndexOfSupervisedPhoneNumbers == -1) {
      _tmpSupervisedPhoneNumbers = null;
    } else {
      final String _tmp_6;
      _tmp_6 = cursor.getString(_cursorIndexOfSupervisedPhoneNumbers);
      _tmpSupervisedPhoneNumbers = __commaSeparatedListConverter.toTeamList(_tmp_6);
    }
    final String _tmpMyUpcomingJobEmails;
    if (_cursorIndexOfMyUpcomingJobEmails == -1) {
      _tmpMyUpcomingJobEmails = null;
    } else {
      _tmpMyUpcomingJobEmails = cursor.getString(_cursorIndexOfMyUpcomingJobEmails);
    }
    // Tri-state read of a nullable Boolean: NULL gives null, 0 gives false and any other integer
    // gives true. For example, a stored 1 gives TRUE, so a value bound as TRUE in bind reads back
    // as TRUE. The same pattern repeats for each Boolean column below.
    final Boolean _tmpManagerSendTeamWeeklyEmail;
    if (_cursorIndexOfIsManagerSendTeamWeeklyEmail == -1) {
      _tmpManagerSendTeamWeeklyEmail = null;
    } else {
      final Integer _tmp_7;
      if (cursor.isNull(_cursorIndexOfIsManagerSendTeamWeeklyEmail)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getInt(_cursorIndexOfIsManagerSendTeamWeeklyEmail);
      }
      _tmpManagerSendTeamWeeklyEmail = _tmp_7 == null ? null : _tmp_7 != 0;
    }
    final Boolean _tmpManagerSendTeamDailyEmail;
    if (_cursorIndexOfIsManagerSendTeamDailyEmail == -1) {
      _tmpManagerSendTeamDailyEmail = null;
    } else {
      final Integer _tmp_8;
      if (cursor.isNull(_cursorIndexOfIsManagerSendTeamDailyEmail)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getInt(_cursorIndexOfIsManagerSendTeamDailyEmail);
      }
      _tmpManagerSendTeamDailyEmail = _tmp_8 == null ? null : _tmp_8 != 0;
    }
    final Boolean _tmpManagerSendJobConfirmationEmails;
    if (_cursorIndexOfIsManagerSendJobConfirmationEmails == -1) {
      _tmpManagerSendJobConfirmationEmails = null;
    } else {
      final Integer _tmp_9;
      if (cursor.isNull(_cursorIndexOfIsManagerSendJobConfirmationEmails)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getInt(_cursorIndexOfIsManagerSendJobConfirmationEmails);
      }
      _tmpManagerSendJobConfirmationEmails = _tmp_9 == null ? null : _tmp_9 != 0;
    }
    final Boolean _tmpMemberSendTeamWeeklyEmail;
    if (_cursorIndexOfIsMemberSendTeamWeeklyEmail == -1) {
      _tmpMemberSendTeamWeeklyEmail = null;
    } else {
      final Integer _tmp_10;
      if (cursor.isNull(_cursorIndexOfIsMemberSendTeamWeeklyEmail)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getInt(_cursorIndexOfIsMemberSendTeamWeeklyEmail);
      }
      _tmpMemberSendTeamWeeklyEmail = _tmp_10 == null ? null : _tmp_10 != 0;
    }
    final Boolean _tmpMemberSendTeamDailyEmail;
    if (_cursorIndexOfIsMemberSendTeamDailyEmail == -1) {
      _tmpMemberSendTeamDailyEmail = null;
    } else {
      final Integer _tmp_11;
      if (cursor.isNull(_cursorIndexOfIsMemberSendTeamDailyEmail)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getInt(_cursorIndexOfIsMemberSendTeamDailyEmail);
      }
      _tmpMemberSendTeamDailyEmail = _tmp_11 == null ? null : _tmp_11 != 0;
    }
    final Boolean _tmpMemberSendJobConfirmationEmails;
    if (_cursorIndexOfIsMemberSendJobConfirmationEmails == -1) {
      _tmpMemberSendJobConfirmationEmails = null;
    } else {
      final Integer _tmp_12;
      if (cursor.isNull(_cursorIndexOfIsMemberSendJobConfirmationEmails)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = cursor.getInt(_cursorIndexOfIsMemberSendJobConfirmationEmails);
      }
      _tmpMemberSendJobConfirmationEmails = _tmp_12 == null ? null : _tmp_12 != 0;
    }
    final Boolean _tmpCanViewCustomerList;
    if (_cursorIndexOfCanViewCustomerList == -1) {
      _tmpCanViewCustomerList = null;
    } else {
      final Integer _tmp_13;
      if (cursor.isNull(_cursorIndexOfCanViewCustomerList)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = cursor.getInt(_cursorIndexOfCanViewCustomerList);
      }
      _tmpCanViewCustomerList = _tmp_13 == null ? null : _tmp_13 != 0;
    }
    final Boolean _tmpCanViewInvoices;
    if (_cursorIndexOfCanViewInvoices == -1) {
      _tmpCanViewInvoices = null;
    } else {
      final Integer _tmp_14;
      if (cursor.isNull(_cursorIndexOfCanViewInvoices)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = cursor.getInt(_cursorIndexOfCanViewInvoices);
      }
      _tmpCanViewInvoices = _tmp_14 == null ? null : _tmp_14 != 0;
    }
    final Boolean _tmpCanViewTeamTimesheets;
    if (_cursorIndexOfCanViewTeamTimesheets == -1) {
      _tmpCanViewTeamTimesheets = null;
    } else {
      final Integer _tmp_15;
      if (cursor.isNull(_cursorIndexOfCanViewTeamTimesheets)) {
        _tmp_15 = null;
      } else {
        _tmp_15 = cursor.getInt(_cursorIndexOfCanViewTeamTimesheets);
      }
      _tmpCanViewTeamTimesheets = _tmp_15 == null ? null : _tmp_15 != 0;
    }
    final Boolean _tmpCanOpenCustomerProfiles;
    if (_cursorIndexOfCanOpenCustomerProfiles == -1) {
      _tmpCanOpenCustomerProfiles = null;
    } else {
      final Integer _tmp_16;
      if (cursor.isNull(_cursorIndexOfCanOpenCustomerProfiles)) {
        _tmp_16 = null;
      } else {
        _tmp_16 = cursor.getInt(_cursorIndexOfCanOpenCustomerProfiles);
      }
      _tmpCanOpenCustomerProfiles = _tmp_16 == null ? null : _tmp_16 != 0;
    }
    final Boolean _tmpTimesheetEnabled;
    if (_cursorIndexOfTimesheetEnabled == -1) {
      _tmpTimesheetEnabled = null;
    } else {
      final Integer _tmp_17;
      if (cursor.isNull(_cursorIndexOfTimesheetEnabled)) {
        _tmp_17 = null;
      } else {
        _tmp_17 = cursor.getInt(_cursorIndexOfTimesheetEnabled);
      }
      _tmpTimesheetEnabled = _tmp_17 == null ? null : _tmp_17 != 0;
    }
    final Boolean _tmpInvoicingEnabled;
    if (_cursorIndexOfInvoicingEnabled == -1) {
      _tmpInvoicingEnabled = null;
    } else {
      final Integer _tmp_18;
      if (cursor.isNull(_cursorIndexOfInvoicingEnabled)) {
        _tmp_18 = null;
      } else {
        _tmp_18 = cursor.getInt(_cursorIndexOfInvoicingEnabled);
      }
      _tmpInvoicingEnabled = _tmp_18 == null ? null : _tmp_18 != 0;
    }
    final LastKnownLocation _tmpLastKnownLocation;
    if (_cursorIndexOfLastKnownLocation == -1) {
      _tmpLastKnownLocation = null;
    } else {
      final String _tmp_19;
      _tmp_19 = cursor.getString(_cursorIndexOfLastKnownLocation);
      // The location string goes back through the same converter instance used on insert.
      _tmpLastKnownLocation = __lastKnownLocationConverter.toLastKnownLocation(_tmp_19);
    }
    final Boolean _tmpCanCreateCardPointePayment;
    if (_cursorIndexOfIsCanCreateCardPointePayment == -1) {
      _tmpCanCreateCardPointePayment = null;
    } else {
      final Integer _tmp_20;
      if (cursor.isNull(_cursorIndexOfIsCanCreateCardPointePayment)) {
        _tmp_20 = null;
      } else {
        _tmp_20 = cursor.getInt(_cursorIndexOfIsCanCreateCardPointePayment);
      }
      _tmpCanCreateCardPointePayment = _tmp_20 == null ? null : _tmp_20 != 0;
    }
    final Boolean _tmpCanRefundCardPointePayment;
    if (_cursorIndexOfIsCanRefundCardPointePayment == -1) {
      _tmpCanRefundCardPointePayment = null;
    } else {
      final Integer _tmp_21;
      if (cursor.isNull(_cursorIndexOfIsCanRefundCardPointePayment)) {
        _tmp_21 = null;
      } else {
        _tmp_21 = cursor.getInt(_cursorIndexOfIsCanRefundCardPointePayment);
      }
      _tmpCanRefundCardPointePayment = _tmp_21 == null ? null : _tmp_21 != 0;
    }
    // The permission keeps its null state through the isNull check, so an unset permission stays
    // null instead of becoming 0.
    final Integer _tmpInvoiceListPermission;
    if (_cursorIndexOfInvoiceListPermission == -1) {
      _tmpInvoiceListPermission = null;
    } else {
      if (cursor.isNull(_cursorIndexOfInvoiceListPermission)) {
        _tmpInvoiceListPermission = null;
      } else {
        _tmpInvoiceListPermission = cursor.getInt(_cursorIndexOfInvoiceListPermission);
      }
    }
    // Dates are read as Long only when the cell is not NULL, and toDate is then called with null
    // for NULL cells and with the stored long otherwise; a missing column skips the converter and
    // yields null directly.
    final DateTime _tmpUpdatedAt;
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null;
    } else {
      final Long _tmp_22;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_22 = null;
      } else {
        _tmp_22 = cursor.getLong(_cursorIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __dateConverter.toDate(_tmp_22);
    }
    final DateTime _tmpCreatedAt;
    if (_cursorIndexOfCreatedAt == -1) {
      _tmpCreatedAt = null;
    } else {
      final Long _tmp_23;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_23 = null;
      } else {
        _tmp_23 = cursor.getLong(_cursorIndexOfCreatedAt);
      }
      _tmpCreatedAt = __dateConverter.toDate(_tmp_23);
    }
    // All 39 values are passed by position, so this argument order must match the DatabaseUser
    // constructor's parameter order exactly; two adjacent parameters of the same type swapped here
    // would compile yet put values in the wrong fields.
    final DatabaseUser _result = new DatabaseUser(_tmpId,_tmpAvatar,_tmpCompanyId,_tmpEmail,_tmpIsActive,_tmpNotes,_tmpPhone,_tmpRole,_tmpUsername,_tmpFullName,_tmpMemberOfTeams,_tmpManagerOfTeams,_tmpFirstName,_tmpLastName,_tmpTimeZone,_tmpNotifyAboutAssignedToMe,_tmpNotificationsEnabledByDefault,_tmpNotificationsAlertTime,_tmpPrimaryPhoneNumber,_tmpSupervisedPhoneNumbers,_tmpMyUpcomingJobEmails,_tmpManagerSendTeamWeeklyEmail,_tmpManagerSendTeamDailyEmail,_tmpManagerSendJobConfirmationEmails,_tmpMemberSendTeamWeeklyEmail,_tmpMemberSendTeamDailyEmail,_tmpMemberSendJobConfirmationEmails,_tmpCanViewCustomerList,_tmpCanViewInvoices,_tmpCanViewTeamTimesheets,_tmpCanOpenCustomerProfiles,_tmpTimesheetEnabled,_tmpInvoicingEnabled,_tmpLastKnownLocation,_tmpCanCreateCardPointePayment,_tmpCanRefundCardPointePayment,_tmpInvoiceListPermission,_tmpUpdatedAt,_tmpCreatedAt);
    return _result;
  }
}

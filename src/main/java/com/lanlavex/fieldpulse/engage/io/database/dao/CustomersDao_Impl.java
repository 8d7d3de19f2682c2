/*
 * Stores and loads customer records in the `customers` table through Room, flattening each
 * DatabaseCustomer and its optional assigned DatabaseUser into 75 columns and rebuilding them on
 * read. Writes go through the insertion adapter built in the constructor, which binds every
 * parameter by position to match its INSERT OR REPLACE column list, while clear() reuses one
 * shared delete statement. The two lookups by id and phone run a query and pass the first row to
 * cursorToDatabaseCustomer, and the two customers() factories hand out paged data sources that
 * call the same helper for each row. All paths share the one RoomDatabase and the four converter
 * instances held in fields, and both write paths run inside a begin, mark-successful, end
 * transaction, so a failed write rolls back.
 */
package com.lanlavex.fieldpulse.engage.io.database.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlavex.fieldpulse.core.io.database.converter.DateConverter;
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer;
import com.lanlavex.fieldpulse.core.model.database.DatabaseUser;
import com.lanlavex.fieldpulse.core.model.database.converter.AvatarConverter;
import com.lanlavex.fieldpulse.core.model.database.converter.CommaSeparatedListConverter;
import com.lanlavex.fieldpulse.engage.io.database.converter.LastKnownLocationConverter;
import com.lanlavex.fieldpulse.model.LastKnownLocation;
import com.lanlavex.fieldpulse.network.model.Avatar;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Room DAO implementation bound to the database passed to the constructor; every statement, cursor
 * and transaction it uses comes from that database.
 */
@SuppressWarnings("unchecked")
public final class CustomersDao_Impl implements CustomersDao {
  /**
   * Database handle shared by every method; it supplies transactions, runs queries and owns the
   * statements acquired from it, so it must stay open for as long as this DAO or any paged data
   * source from it is in use.
   */
  private final RoomDatabase __db;

  /**
   * Adapter that turns one DatabaseCustomer into one execution of the insert statement; it is
   * built in the constructor because it needs the database handle, and insertAll is its only user.
   */
  private final EntityInsertionAdapter<DatabaseCustomer> __insertionAdapterOfDatabaseCustomer;

  /**
   * Converts between DateTime values and the Long stored in the timestamp columns; one instance
   * serves the customer's updatedAt and the assigned user's updatedAt and createdAt, both when
   * binding and when reading.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Flattens a String array into the single String stored in a column and splits it back; it is
   * used for four columns: tags, embeddedmemberOfTeams, embeddedmanagerOfTeams and
   * embeddedsupervisedPhoneNumbers.
   */
  private final CommaSeparatedListConverter __commaSeparatedListConverter = new CommaSeparatedListConverter();

  /**
   * Used only for the embeddedavatar column, turning an Avatar into stored text on insert and back
   * into an Avatar on read.
   */
  private final AvatarConverter __avatarConverter = new AvatarConverter();

  /**
   * Used only for the embeddedlastKnownLocation column, in both directions.
   */
  private final LastKnownLocationConverter __lastKnownLocationConverter = new LastKnownLocationConverter();

  /**
   * Reusable statement behind clear(); it is acquired and released around each call rather than
   * compiled anew every time.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Builds the insert adapter and the shared delete statement up front, so callers may use every
   * method as soon as construction finishes.
   */
  public CustomersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter's bind() below must number its parameters in exactly the order of the column
    // list in createQuery(); the two are only linked by position.
    this.__insertionAdapterOfDatabaseCustomer = new EntityInsertionAdapter<DatabaseCustomer>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts with an existing one on a unique or primary
        // key replace that row instead of failing, so insertAll acts as an upsert. There are 75
        // columns and 75 placeholders: 36 for the customer's own fields and 39 for the assigned
        // user, whose columns carry the `embedded` prefix. Adding or removing a column means
        // changing this list, the placeholder count and the bind positions in step.
        return "INSERT OR REPLACE INTO `customers` (`id`,`firstName`,`lastName`,`phone`,`alternativePhone`,`email`,`alternativeEmail`,`firstAddress`,`secondAddress`,`city`,`state`,`zipCode`,`notes`,`jobNotes`,`secondaryFirstName`,`secondaryLastName`,`secondaryPhone`,`secondaryEmail`,`accountType`,`companyName`,`companyId`,`status`,`userId`,`differentBillingAddress`,`billingAddress1`,`billingAddress2`,`billingCity`,`billingState`,`billingZipCode`,`hasAvailableForms`,`searchable`,`sortKey`,`updatedAt`,`tags`,`parentCustomerId`,`assignedTo`,`embeddedid`,`embeddedavatar`,`embeddedcompanyId`,`embeddedemail`,`embeddedisActive`,`embeddednotes`,`embeddedphone`,`embeddedrole`,`embeddedusername`,`embeddedfullName`,`embeddedmemberOfTeams`,`embeddedmanagerOfTeams`,`embeddedfirstName`,`embeddedlastName`,`embeddedtimeZone`,`embeddednotifyAboutAssignedToMe`,`embeddednotificationsEnabledByDefault`,`embeddednotificationsAlertTime`,`embeddedprimaryPhoneNumber`,`embeddedsupervisedPhoneNumbers`,`embeddedmyUpcomingJobEmails`,`embeddedmanagerSendTeamWeeklyEmail`,`embeddedmanagerSendTeamDailyEmail`,`embeddedmanagerSendJobConfirmationEmails`,`embeddedmemberSendTeamWeeklyEmail`,`embeddedmemberSendTeamDailyEmail`,`embeddedmemberSendJobConfirmationEmails`,`embeddedcanViewCustomerList`,`embeddedcanViewInvoices`,`embeddedcanViewTeamTimesheets`,`embeddedcanOpenCustomerProfiles`,`embeddedtimesheetEnabled`,`embeddedinvoicingEnabled`,`embeddedlastKnownLocation`,`embeddedcanCreateCardPointePayment`,`embeddedcanRefundCardPointePayment`,`embeddedinvoiceListPermission`,`embeddedupdatedAt`,`embeddedcreatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseCustomer value) {
        // Position 1 is id; a null id binds NULL here and no check on it is made before the
        // statement runs.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getAlternativePhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlternativePhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getAlternativeEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlternativeEmail());
        }
        if (value.getFirstAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirstAddress());
        }
        if (value.getSecondAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSecondAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getState());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZipCode());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNotes());
        }
        if (value.getJobNotes() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getJobNotes());
        }
        if (value.getSecondaryFirstName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSecondaryFirstName());
        }
        if (value.getSecondaryLastName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSecondaryLastName());
        }
        if (value.getSecondaryPhone() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSecondaryPhone());
        }
        if (value.getSecondaryEmail() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSecondaryEmail());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAccountType());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCompanyName());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCompanyId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStatus());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserId());
        }
        // Primitive boolean, so it can never be null: true binds 1 and false binds 0, and the
        // reader turns any nonzero value back into true.
        final int _tmp;
        _tmp = value.getDifferentBillingAddress() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        if (value.getBillingAddress1() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBillingAddress1());
        }
        if (value.getBillingAddress2() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBillingAddress2());
        }
        if (value.getBillingCity() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBillingCity());
        }
        if (value.getBillingState() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBillingState());
        }
        if (value.getBillingZipCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBillingZipCode());
        }
        final int _tmp_1;
        // Same 1/0 encoding as differentBillingAddress, at position 30.
        _tmp_1 = value.getHasAvailableForms() ? 1 : 0;
        stmt.bindLong(30, _tmp_1);
        // The searchable text is what customers(String) matches with LIKE, so a customer saved
        // with a null value here never appears in a filtered list.
        if (value.getSearchable() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSearchable());
        }
        // sortKey sets the order of both paged lists; rows with NULL here sort before all others
        // under SQLite's ordering of NULL.
        if (value.getSortKey() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSortKey());
        }
        // The timestamp goes through the date converter first; only the Long it returns decides
        // between bindNull and bindLong at position 33.
        final Long _tmp_2 = __dateConverter.fromDate(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_2);
        }
        // Tags are stored as one String produced by the list converter; a null result binds NULL
        // at position 34.
        final String _tmp_3 = __commaSeparatedListConverter.fromTeams(value.getTags());
        if (_tmp_3 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_3);
        }
        if (value.getParentCustomerId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getParentCustomerId());
        }
        if (value.getAssignedTo() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAssignedTo());
        }
        // The assigned user has no table of its own: its fields are written into positions 37 to
        // 75 of the same row, so reading it back depends on the all-NULL check in
        // cursorToDatabaseCustomer.
        final DatabaseUser _tmpAssignedUser = value.getAssignedUser();
        if (_tmpAssignedUser != null) {
          if (_tmpAssignedUser.getId() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpAssignedUser.getId());
          }
          // The avatar is stored as text produced by the avatar converter, at position 38.
          final String _tmp_4 = __avatarConverter.fromAvatar(_tmpAssignedUser.getAvatar());
          if (_tmp_4 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_4);
          }
          if (_tmpAssignedUser.getCompanyId() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpAssignedUser.getCompanyId());
          }
          if (_tmpAssignedUser.getEmail() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpAssignedUser.getEmail());
          }
          final int _tmp_5;
          // isActive is a primitive boolean, so a present user always writes 1 or 0 here, never
          // NULL.
          _tmp_5 = _tmpAssignedUser.isActive() ? 1 : 0;
          stmt.bindLong(41, _tmp_5);
          if (_tmpAssignedUser.getNotes() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpAssignedUser.getNotes());
          }
          if (_tmpAssignedUser.getPhone() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpAssignedUser.getPhone());
          }
          // role is bound straight as a number with no null check, so a present user always has a
          // value at position 44.
          stmt.bindLong(44, _tmpAssignedUser.getRole());
          if (_tmpAssignedUser.getUsername() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpAssignedUser.getUsername());
          }
          if (_tmpAssignedUser.getFullName() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpAssignedUser.getFullName());
          }
          // Team lists are flattened with the same converter as tags; member teams go to position
          // 47 and managed teams to 48.
          final String _tmp_6 = __commaSeparatedListConverter.fromTeams(_tmpAssignedUser.getMemberOfTeams());
          if (_tmp_6 == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmp_6);
          }
          final String _tmp_7 = __commaSeparatedListConverter.fromTeams(_tmpAssignedUser.getManagerOfTeams());
          if (_tmp_7 == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmp_7);
          }
          if (_tmpAssignedUser.getFirstName() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpAssignedUser.getFirstName());
          }
          if (_tmpAssignedUser.getLastName() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpAssignedUser.getLastName());
          }
          if (_tmpAssignedUser.getTimeZone() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpAssignedUser.getTimeZone());
          }
          final int _tmp_8;
          // Both notification switches are primitive booleans and always bind 1 or 0 at positions
          // 52 and 53.
          _tmp_8 = _tmpAssignedUser.getNotifyAboutAssignedToMe() ? 1 : 0;
          stmt.bindLong(52, _tmp_8);
          final int _tmp_9;
          _tmp_9 = _tmpAssignedUser.getNotificationsEnabledByDefault() ? 1 : 0;
          stmt.bindLong(53, _tmp_9);
          // notificationsAlertTime is a nullable number: null binds NULL and any other value binds
          // as a long at position 54.
          if (_tmpAssignedUser.getNotificationsAlertTime() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindLong(54, _tmpAssignedUser.getNotificationsAlertTime());
          }
          if (_tmpAssignedUser.getPrimaryPhoneNumber() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpAssignedUser.getPrimaryPhoneNumber());
          }
          // Supervised phone numbers reuse the list converter and end up as one String at position
          // 56.
          final String _tmp_10 = __commaSeparatedListConverter.fromTeams(_tmpAssignedUser.getSupervisedPhoneNumbers());
          if (_tmp_10 == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmp_10);
          }
          if (_tmpAssignedUser.getMyUpcomingJobEmails() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpAssignedUser.getMyUpcomingJobEmails());
          }
          // Nullable Boolean fields from here on keep three states: null binds NULL, true binds 1
          // and false binds 0. The reader checks isNull before converting, so each of the three
          // states reads back as it was written.
          final Integer _tmp_11;
          final Boolean _tmp_12 = _tmpAssignedUser.getManagerSendTeamWeeklyEmail();
          if (_tmp_12 == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmp_12 ? 1 : 0;
          }
          // Because the Integer stays null when the Boolean is null, the NULL at position 58 marks
          // "not set" rather than false.
          if (_tmp_11 == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindLong(58, _tmp_11);
          }
          final Integer _tmp_13;
          final Boolean _tmp_14 = _tmpAssignedUser.getManagerSendTeamDailyEmail();
          if (_tmp_14 == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _tmp_14 ? 1 : 0;
          }
          if (_tmp_13 == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindLong(59, _tmp_13);
          }
          final Integer _tmp_15;
          final Boolean _tmp_16 = _tmpAssignedUser.getManagerSendJobConfirmationEmails();
          if (_tmp_16 == null) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _tmp_16 ? 1 : 0;
          }
          if (_tmp_15 == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindLong(60, _tmp_15);
          }
          final Integer _tmp_17;
          final Boolean _tmp_18 = _tmpAssignedUser.getMemberSendTeamWeeklyEmail();
          if (_tmp_18 == null) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _tmp_18 ? 1 : 0;
          }
          if (_tmp_17 == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindLong(61, _tmp_17);
          }
          final Integer _tmp_19;
          final Boolean _tmp_20 = _tmpAssignedUser.getMemberSendTeamDailyEmail();
          if (_tmp_20 == null) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _tmp_20 ? 1 : 0;
          }
          if (_tmp_19 == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindLong(62, _tmp_19);
          }
          final Integer _tmp_21;
          final Boolean _tmp_22 = _tmpAssignedUser.getMemberSendJobConfirmationEmails();
          if (_tmp_22 == null) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _tmp_22 ? 1 : 0;
          }
          if (_tmp_21 == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindLong(63, _tmp_21);
          }
          // The permission flags at positions 64 to 69 follow the same three-state pattern, so a
          // flag that was never set stays distinct from one set to false.
          final Integer _tmp_23;
          final Boolean _tmp_24 = _tmpAssignedUser.getCanViewCustomerList();
          if (_tmp_24 == null) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _tmp_24 ? 1 : 0;
          }
          if (_tmp_23 == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindLong(64, _tmp_23);
          }
          final Integer _tmp_25;
          final Boolean _tmp_26 = _tmpAssignedUser.getCanViewInvoices();
          if (_tmp_26 == null) {
            _tmp_25 = null;
          } else {
            _tmp_25 = _tmp_26 ? 1 : 0;
          }
          if (_tmp_25 == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindLong(65, _tmp_25);
          }
          final Integer _tmp_27;
          final Boolean _tmp_28 = _tmpAssignedUser.getCanViewTeamTimesheets();
          if (_tmp_28 == null) {
            _tmp_27 = null;
          } else {
            _tmp_27 = _tmp_28 ? 1 : 0;
          }
          if (_tmp_27 == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindLong(66, _tmp_27);
          }
          final Integer _tmp_29;
          final Boolean _tmp_30 = _tmpAssignedUser.getCanOpenCustomerProfiles();
          if (_tmp_30 == null) {
            _tmp_29 = null;
          } else {
            _tmp_29 = _tmp_30 ? 1 : 0;
          }
          if (_tmp_29 == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindLong(67, _tmp_29);
          }
          final Integer _tmp_31;
          final Boolean _tmp_32 = _tmpAssignedUser.getTimesheetEnabled();
          if (_tmp_32 == null) {
            _tmp_31 = null;
          } else {
            _tmp_31 = _tmp_32 ? 1 : 0;
          }
          if (_tmp_31 == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindLong(68, _tmp_31);
          }
          final Integer _tmp_33;
          final Boolean _tmp_34 = _tmpAssignedUser.getInvoicingEnabled();
          if (_tmp_34 == null) {
            _tmp_33 = null;
          } else {
            _tmp_33 = _tmp_34 ? 1 : 0;
          }
          if (_tmp_33 == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindLong(69, _tmp_33);
          }
          // The last known location is stored as text produced by its converter, at position 70.
          final String _tmp_35 = __lastKnownLocationConverter.fromLastKnownLocation(_tmpAssignedUser.getLastKnownLocation());
          if (_tmp_35 == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmp_35);
          }
          final Integer _tmp_36;
          // The two payment permission flags at positions 71 and 72 use the same three-state
          // encoding as the other nullable flags.
          final Boolean _tmp_37 = _tmpAssignedUser.getCanCreateCardPointePayment();
          if (_tmp_37 == null) {
            _tmp_36 = null;
          } else {
            _tmp_36 = _tmp_37 ? 1 : 0;
          }
          if (_tmp_36 == null) {
            stmt.bindNull(71);
          } else {
            stmt.bindLong(71, _tmp_36);
          }
          final Integer _tmp_38;
          final Boolean _tmp_39 = _tmpAssignedUser.getCanRefundCardPointePayment();
          if (_tmp_39 == null) {
            _tmp_38 = null;
          } else {
            _tmp_38 = _tmp_39 ? 1 : 0;
          }
          if (_tmp_38 == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindLong(72, _tmp_38);
          }
          // invoiceListPermission is a nullable number: null binds NULL and any other value binds
          // as a long at position 73.
          if (_tmpAssignedUser.getInvoiceListPermission() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindLong(73, _tmpAssignedUser.getInvoiceListPermission());
          }
          // The user's updatedAt and createdAt go through the same date converter as the
          // customer's own timestamp, at positions 74 and 75.
          final Long _tmp_40 = __dateConverter.fromDate(_tmpAssignedUser.getUpdatedAt());
          if (_tmp_40 == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindLong(74, _tmp_40);
          }
          final Long _tmp_41 = __dateConverter.fromDate(_tmpAssignedUser.getCreatedAt());
          if (_tmp_41 == null) {
            stmt.bindNull(75);
          } else {
            stmt.bindLong(75, _tmp_41);
          }
        } else {
          // With no assigned user every one of the 39 embedded positions is bound NULL explicitly.
          // The statement is reused for each entity in one insertAll call and keeps earlier
          // bindings until they are overwritten, so skipping these would copy the previous
          // customer's user into this row. Writing all NULLs is also what makes the reader return
          // a null assigned user for this row.
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
        }
      }
    };
    // Shared statement that deletes every row of the table; it takes no parameters, so nothing is
    // bound before it runs.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every customer row is removed, and the embedded assigned-user data goes
        // with it because it lives in the same rows.
        final String _query = "delete from customers";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final DatabaseCustomer... customer) {
    // Throws if this blocking call is made from inside a suspending Room transaction, where it
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, then binds and executes it once per customer in array
      // order; if two customers share a key, the later one replaces the earlier.
      __insertionAdapterOfDatabaseCustomer.insert(customer);
      // Reached only when every insert succeeded; if any insert throws, this is skipped and
      // endTransaction rolls back all rows from this call, so a batch is written in full or not at
      // all.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins, and the finally block releases it
    // after the transaction ends, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Any rows-affected count is discarded; callers get no sign of how many rows were deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public DatabaseCustomer getCustomer(final String id) {
    final String _sql = "select * from customers where id=?";
    // Takes a pooled query object sized for one argument; it must be released, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; the cursor is not copied, and no cancellation signal
    // is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is converted; if several rows matched, the rest are ignored.
      if(_cursor.moveToFirst()) {
        return cursorToDatabaseCustomer(_cursor);
      } else {
        return null;
      }
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both steps run
      // even when conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, DatabaseCustomer> customers() {
    final String _sql = "select * from customers order by sortKey";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, DatabaseCustomer>() {
      @Override
      public LimitOffsetDataSource<DatabaseCustomer> create() {
        // The data source adds LIMIT and OFFSET to the query for each page and watches the
        // `customers` table, so any write through insertAll or clear invalidates it and the pager
        // reloads.
        return new LimitOffsetDataSource<DatabaseCustomer>(__db, _statement, false, "customers") {
          @Override
          protected List<DatabaseCustomer> convertRows(Cursor cursor) {
            // The list is sized to the page's row count, and each row is rebuilt with the same
            // helper the single-row lookups use.
            final List<DatabaseCustomer> _result = new ArrayList<DatabaseCustomer>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DatabaseCustomer _item = cursorToDatabaseCustomer(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, DatabaseCustomer> customers(final String cond) {
    final String _sql = "select * from customers where searchable like ? order by sortKey";
    // The pattern is bound once here and stays fixed for every data source this factory creates,
    // so a new search needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cond == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cond);
    }
    return new DataSource.Factory<Integer, DatabaseCustomer>() {
      @Override
      public LimitOffsetDataSource<DatabaseCustomer> create() {
        // Same paging and table-invalidation behaviour as the unfiltered list, with the search
        // pattern already bound into the query.
        return new LimitOffsetDataSource<DatabaseCustomer>(__db, _statement, false, "customers") {
          @Override
          protected List<DatabaseCustomer> convertRows(Cursor cursor) {
            // Each page row is converted with cursorToDatabaseCustomer, just as in the unfiltered
            // list.
            final List<DatabaseCustomer> _result = new ArrayList<DatabaseCustomer>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DatabaseCustomer _item = cursorToDatabaseCustomer(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DatabaseCustomer getCustomerByPhone(final String phone) {
    final String _sql = "select * from customers where phone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as getCustomer: read the first row if there is one, then close the
    // cursor and release the query in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return cursorToDatabaseCustomer(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds one DatabaseCustomer from the cursor's current row; the caller must already have moved
   * the cursor onto a row. Column positions are looked up by name on every call, so the helper
   * works for any result set, and a column the result lacks gets index -1 and a default value of
   * null, 0 or false.
   */
  private DatabaseCustomer cursorToDatabaseCustomer(Cursor _cursor) {
    // These name lookups repeat for every row, including each row of a paged list, because the
    // helper keeps no cached indexes between calls.
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfFirstName = _cursor.getColumnIndex("firstName");
    final int _cursorIndexOfLastName = _cursor.getColumnIndex("lastName");
    final int _cursorIndexOfPhone = _cursor.getColumnIndex("phone");
    final int _cursorIndexOfAlternativePhone = _cursor.getColumnIndex("alternativePhone");
    final int _cursorIndexOfEmail = _cursor.getColumnIndex("email");
    final int _cursorIndexOfAlternativeEmail = _cursor.getColumnIndex("alternativeEmail");
    final int _cursorIndexOfFirstAddress = _cursor.getColumnIndex("firstAddress");
    final int _cursorIndexOfSecondAddress = _cursor.getColumnIndex("secondAddress");
    final int _cursorIndexOfCity = _cursor.getColumnIndex("city");
    final int _cursorIndexOfState = _cursor.getColumnIndex("state");
    final int _cursorIndexOfZipCode = _cursor.getColumnIndex("zipCode");
    final int _cursorIndexOfNotes = _cursor.getColumnIndex("notes");
    final int _cursorIndexOfJobNotes = _cursor.getColumnIndex("jobNotes");
    final int _cursorIndexOfSecondaryFirstName = _cursor.getColumnIndex("secondaryFirstName");
    final int _cursorIndexOfSecondaryLastName = _cursor.getColumnIndex("secondaryLastName");
    final int _cursorIndexOfSecondaryPhone = _cursor.getColumnIndex("secondaryPhone");
    final int _cursorIndexOfSecondaryEmail = _cursor.getColumnIndex("secondaryEmail");
    final int _cursorIndexOfAccountType = _cursor.getColumnIndex("accountType");
    final int _cursorIndexOfCompanyName = _cursor.getColumnIndex("companyName");
    final int _cursorIndexOfCompanyId = _cursor.getColumnIndex("companyId");
    final int _cursorIndexOfStatus = _cursor.getColumnIndex("status");
    final int _cursorIndexOfUserId = _cursor.getColumnIndex("userId");
    final int _cursorIndexOfDifferentBillingAddress = _cursor.getColumnIndex("differentBillingAddress");
    final int _cursorIndexOfBillingAddress1 = _cursor.getColumnIndex("billingAddress1");
    final int _cursorIndexOfBillingAddress2 = _cursor.getColumnIndex("billingAddress2");
    final int _cursorIndexOfBillingCity = _cursor.getColumnIndex("billingCity");
    final int _cursorIndexOfBillingState = _cursor.getColumnIndex("billingState");
    final int _cursorIndexOfBillingZipCode = _cursor.getColumnIndex("billingZipCode");
    final int _cursorIndexOfHasAvailableForms = _cursor.getColumnIndex("hasAvailableForms");
    final int _cursorIndexOfSearchable = _cursor.getColumnIndex("searchable");
    final int _cursorIndexOfSortKey = _cursor.getColumnIndex("sortKey");
    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndex("updatedAt");
    final int _cursorIndexOfTags = _cursor.getColumnIndex("tags");
    final int _cursorIndexOfParentCustomerId = _cursor.getColumnIndex("parentCustomerId");
    final int _cursorIndexOfAssignedTo = _cursor.getColumnIndex("assignedTo");
    final int _cursorIndexOfEmbeddedid = _cursor.getColumnIndex("embeddedid");
    final int _cursorIndexOfEmbeddedavatar = _cursor.getColumnIndex("embeddedavatar");
    final int _cursorIndexOfEmbeddedcompanyId = _cursor.getColumnIndex("embeddedcompanyId");
    final int _cursorIndexOfEmbeddedemail = _cursor.getColumnIndex("embeddedemail");
    final int _cursorIndexOfEmbeddedisActive = _cursor.getColumnIndex("embeddedisActive");
    final int _cursorIndexOfEmbeddednotes = _cursor.getColumnIndex("embeddednotes");
    final int _cursorIndexOfEmbeddedphone = _cursor.getColumnIndex("embeddedphone");
    final int _cursorIndexOfEmbeddedrole = _cursor.getColumnIndex("embeddedrole");
    final int _cursorIndexOfEmbeddedusername = _cursor.getColumnIndex("embeddedusername");
    final int _cursorIndexOfEmbeddedfullName = _cursor.getColumnIndex("embeddedfullName");
    final int _cursorIndexOfEmbeddedmemberOfTeams = _cursor.getColumnIndex("embeddedmemberOfTeams");
    final int _cursorIndexOfEmbeddedmanagerOfTeams = _cursor.getColumnIndex("embeddedmanagerOfTeams");
    final int _cursorIndexOfEmbeddedfirstName = _cursor.getColumnIndex("embeddedfirstName");
    final int _cursorIndexOfEmbeddedlastName = _cursor.getColumnIndex("embeddedlastName");
    final int _cursorIndexOfEmbeddedtimeZone = _cursor.getColumnIndex("embeddedtimeZone");
    final int _cursorIndexOfEmbeddednotifyAboutAssignedToMe = _cursor.getColumnIndex("embeddednotifyAboutAssignedToMe");
    final int _cursorIndexOfEmbeddednotificationsEnabledByDefault = _cursor.getColumnIndex("embeddednotificationsEnabledByDefault");
    final int _cursorIndexOfEmbeddednotificationsAlertTime = _cursor.getColumnIndex("embeddednotificationsAlertTime");
    final int _cursorIndexOfEmbeddedprimaryPhoneNumber = _cursor.getColumnIndex("embeddedprimaryPhoneNumber");
    final int _cursorIndexOfEmbeddedsupervisedPhoneNumbers = _cursor.getColumnIndex("embeddedsupervisedPhoneNumbers");
    final int _cursorIndexOfEmbeddedmyUpcomingJobEmails = _cursor.getColumnIndex("embeddedmyUpcomingJobEmails");
    final int _cursorIndexOfEmbeddedmanagerSendTeamWeeklyEmail = _cursor.getColumnIndex("embeddedmanagerSendTeamWeeklyEmail");
    final int _cursorIndexOfEmbeddedmanagerSendTeamDailyEmail = _cursor.getColumnIndex("embeddedmanagerSendTeamDailyEmail");
    final int _cursorIndexOfEmbeddedmanagerSendJobConfirmationEmails = _cursor.getColumnIndex("embeddedmanagerSendJobConfirmationEmails");
    final int _cursorIndexOfEmbeddedmemberSendTeamWeeklyEmail = _cursor.getColumnIndex("embeddedmemberSendTeamWeeklyEmail");
    final int _cursorIndexOfEmbeddedmemberSendTeamDailyEmail = _cursor.getColumnIndex("embeddedmemberSendTeamDailyEmail");
    final int _cursorIndexOfEmbeddedmemberSendJobConfirmationEmails = _cursor.getColumnIndex("embeddedmemberSendJobConfirmationEmails");
    final int _cursorIndexOfEmbeddedcanViewCustomerList = _cursor.getColumnIndex("embeddedcanViewCustomerList");
    final int _cursorIndexOfEmbeddedcanViewInvoices = _cursor.getColumnIndex("embeddedcanViewInvoices");
    final int _cursorIndexOfEmbeddedcanViewTeamTimesheets = _cursor.getColumnIndex("embeddedcanViewTeamTimesheets");
    final int _cursorIndexOfEmbeddedcanOpenCustomerProfiles = _cursor.getColumnIndex("embeddedcanOpenCustomerProfiles");
    final int _cursorIndexOfEmbeddedtimesheetEnabled = _cursor.getColumnIndex("embeddedtimesheetEnabled");
    final int _cursorIndexOfEmbeddedinvoicingEnabled = _cursor.getColumnIndex("embeddedinvoicingEnabled");
    final int _cursorIndexOfEmbeddedlastKnownLocation = _cursor.getColumnIndex("embeddedlastKnownLocation");
    final int _cursorIndexOfEmbeddedcanCreateCardPointePayment = _cursor.getColumnIndex("embeddedcanCreateCardPointePayment");
    final int _cursorIndexOfEmbeddedcanRefundCardPointePayment = _cursor.getColumnIndex("embeddedcanRefundCardPointePayment");
    final int _cursorIndexOfEmbeddedinvoiceListPermission = _cursor.getColumnIndex("embeddedinvoiceListPermission");
    final int _cursorIndexOfEmbeddedupdatedAt = _cursor.getColumnIndex("embeddedupdatedAt");
    final int _cursorIndexOfEmbeddedcreatedAt = _cursor.getColumnIndex("embeddedcreatedAt");
    final String _tmpId;
    // -1 means the result set has no such column; the field is then left null instead of reading a
    // missing index.
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final String _tmpFirstName;
    if (_cursorIndexOfFirstName == -1) {
      _tmpFirstName = null;
    } else {
      _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
    }
    final String _tmpLastName;
    if (_cursorIndexOfLastName == -1) {
      _tmpLastName = null;
    } else {
      _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
    }
    final String _tmpPhone;
    if (_cursorIndexOfPhone == -1) {
      _tmpPhone = null;
    } else {
      _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
    }
    final String _tmpAlternativePhone;
    if (_cursorIndexOfAlternativePhone == -1) {
      _tmpAlternativePhone = null;
    } else {
      _tmpAlternativePhone = _cursor.getString(_cursorIndexOfAlternativePhone);
    }
    final String _tmpEmail;
    if (_cursorIndexOfEmail == -1) {
      _tmpEmail = null;
    } else {
      _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
    }
    final String _tmpAlternativeEmail;
    if (_cursorIndexOfAlternativeEmail == -1) {
      _tmpAlternativeEmail = null;
    } else {
      _tmpAlternativeEmail = _cursor.getString(_cursorIndexOfAlternativeEmail);
    }
    final String _tmpFirstAddress;
    if (_cursorIndexOfFirstAddress == -1) {
      _tmpFirstAddress = null;
    } else {
      _tmpFirstAddress = _cursor.getString(_cursorIndexOfFirstAddress);
    }
    final String _tmpSecondAddress;
    if (_cursorIndexOfSecondAddress == -1) {
      _tmpSecondAddress = null;
    } else {
      _tmpSecondAddress = _cursor.getString(_cursorIndexOfSecondAddress);
    }
    final String _tmpCity;
    if (_cursorIndexOfCity == -1) {
      _tmpCity = null;
    } else {
      _tmpCity = _cursor.getString(_cursorIndexOfCity);
    }
    final String _tmpState;
    if (_cursorIndexOfState == -1) {
      _tmpState = null;
    } else {
      _tmpState = _cursor.getString(_cursorIndexOfState);
    }
    final String _tmpZipCode;
    if (_cursorIndexOfZipCode == -1) {
      _tmpZipCode = null;
    } else {
      _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
    }
    final String _tmpNotes;
    if (_cursorIndexOfNotes == -1) {
      _tmpNotes = null;
    } else {
      _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
    }
    final String _tmpJobNotes;
    if (_cursorIndexOfJobNotes == -1) {
      _tmpJobNotes = null;
    } else {
      _tmpJobNotes = _cursor.getString(_cursorIndexOfJobNotes);
    }
    final String _tmpSecondaryFirstName;
    if (_cursorIndexOfSecondaryFirstName == -1) {
      _tmpSecondaryFirstName = null;
    } else {
      _tmpSecondaryFirstName = _cursor.getString(_cursorIndexOfSecondaryFirstName);
    }
    final String _tmpSecondaryLastName;
    if (_cursorIndexOfSecondaryLastName == -1) {
      _tmpSecondaryLastName = null;
    } else {
      _tmpSecondaryLastName = _cursor.getString(_cursorIndexOfSecondaryLastName);
    }
    final String _tmpSecondaryPhone;
    if (_cursorIndexOfSecondaryPhone == -1) {
      _tmpSecondaryPhone = null;
    } else {
      _tmpSecondaryPhone = _cursor.getString(_cursorIndexOfSecondaryPhone);
    }
    final String _tmpSecondaryEmail;
    if (_cursorIndexOfSecondaryEmail == -1) {
      _tmpSecondaryEmail = null;
    } else {
      _tmpSecondaryEmail = _cursor.getString(_cursorIndexOfSecondaryEmail);
    }
    final String _tmpAccountType;
    if (_cursorIndexOfAccountType == -1) {
      _tmpAccountType = null;
    } else {
      _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
    }
    final String _tmpCompanyName;
    if (_cursorIndexOfCompanyName == -1) {
      _tmpCompanyName = null;
    } else {
      _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
    }
    final String _tmpCompanyId;
    if (_cursorIndexOfCompanyId == -1) {
      _tmpCompanyId = null;
    } else {
      _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
    }
    final String _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = null;
    } else {
      _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
    }
    final String _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = null;
    } else {
      _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
    }
    // A primitive boolean cannot be null, so a missing column falls back to 0, which becomes
    // false.
    final boolean _tmpDifferentBillingAddress;
    final int _tmp;
    if (_cursorIndexOfDifferentBillingAddress == -1) {
      _tmp = 0;
    } else {
      _tmp = _cursor.getInt(_cursorIndexOfDifferentBillingAddress);
    }
    // Any nonzero stored value counts as true; for example, a stored 2 reads back as true.
    _tmpDifferentBillingAddress = _tmp != 0;
    final String _tmpBillingAddress1;
    if (_cursorIndexOfBillingAddress1 == -1) {
      _tmpBillingAddress1 = null;
    } else {
      _tmpBillingAddress1 = _cursor.getString(_cursorIndexOfBillingAddress1);
    }
    final String _tmpBillingAddress2;
    if (_cursorIndexOfBillingAddress2 == -1) {
      _tmpBillingAddress2 = null;
    } else {
      _tmpBillingAddress2 = _cursor.getString(_cursorIndexOfBillingAddress2);
    }
    final String _tmpBillingCity;
    if (_cursorIndexOfBillingCity == -1) {
      _tmpBillingCity = null;
    } else {
      _tmpBillingCity = _cursor.getString(_cursorIndexOfBillingCity);
    }
    final String _tmpBillingState;
    if (_cursorIndexOfBillingState == -1) {
      _tmpBillingState = null;
    } else {
      _tmpBillingState = _cursor.getString(_cursorIndexOfBillingState);
    }
    final String _tmpBillingZipCode;
    if (_cursorIndexOfBillingZipCode == -1) {
      _tmpBillingZipCode = null;
    } else {
      _tmpBillingZipCode = _cursor.getString(_cursorIndexOfBillingZipCode);
    }
    final boolean _tmpHasAvailableForms;
    final int _tmp_1;
    if (_cursorIndexOfHasAvailableForms == -1) {
      _tmp_1 = 0;
    } else {
      _tmp_1 = _cursor.getInt(_cursorIndexOfHasAvailableForms);
    }
    // Same nonzero-is-true rule for hasAvailableForms, defaulting to false when the column is
    // absent.
    _tmpHasAvailableForms = _tmp_1 != 0;
    final String _tmpSearchable;
    if (_cursorIndexOfSearchable == -1) {
      _tmpSearchable = null;
    } else {
      _tmpSearchable = _cursor.getString(_cursorIndexOfSearchable);
    }
    final String _tmpSortKey;
    if (_cursorIndexOfSortKey == -1) {
      _tmpSortKey = null;
    } else {
      _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
    }
    // The explicit isNull check keeps a stored NULL as a null Long instead of 0, so the date
    // converter can tell "no timestamp" apart from a real value.
    final DateTime _tmpUpdatedAt;
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null;
    } else {
      final Long _tmp_2;
      if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __dateConverter.toDate(_tmp_2);
    }
    final String[] _tmpTags;
    if (_cursorIndexOfTags == -1) {
      _tmpTags = null;
    } else {
      final String _tmp_3;
      // The raw text, which may be null, goes to the list converter without a null check; what a
      // null produces is up to the converter.
      _tmp_3 = _cursor.getString(_cursorIndexOfTags);
      _tmpTags = __commaSeparatedListConverter.toTeamList(_tmp_3);
    }
    final String _tmpParentCustomerId;
    if (_cursorIndexOfParentCustomerId == -1) {
      _tmpParentCustomerId = null;
    } else {
      _tmpParentCustomerId = _cursor.getString(_cursorIndexOfParentCustomerId);
    }
    final String _tmpAssignedTo;
    if (_cursorIndexOfAssignedTo == -1) {
      _tmpAssignedTo = null;
    } else {
      _tmpAssignedTo = _cursor.getString(_cursorIndexOfAssignedTo);
    }
    // The assigned user is rebuilt only when at least one of its 39 embedded columns holds a
    // value.
    final DatabaseUser _tmpAssignedUser;
    // The assigned user is left null when every embedded column is missing or null.
    final boolean _tmp_4;
    // Example: a row written by insertAll with no assigned user has NULL in all 39 embedded
    // columns, so the test is true and the customer reads back with a null user. If only
    // embeddedemail were set, the test is false and a DatabaseUser is built, with that email, null
    // for the other objects, and 0 or false for the primitive fields. Adding an embedded column
    // means adding it to this chain too.
    if ((_cursorIndexOfEmbeddedid == -1 || _cursor.isNull(_cursorIndexOfEmbeddedid)) && (_cursorIndexOfEmbeddedavatar == -1 || _cursor.isNull(_cursorIndexOfEmbeddedavatar)) && (_cursorIndexOfEmbeddedcompanyId == -1 || _cursor.isNull(_cursorIndexOfEmbeddedcompanyId)) && (_cursorIndexOfEmbeddedemail == -1 || _cursor.isNull(_cursorIndexOfEmbeddedemail)) && (_cursorIndexOfEmbeddedisActive == -1 || _cursor.isNull(_cursorIndexOfEmbeddedisActive)) && (_cursorIndexOfEmbeddednotes == -1 || _cursor.isNull(_cursorIndexOfEmbeddednotes)) && (_cursorIndexOfEmbeddedphone == -1 || _cursor.isNull(_cursorIndexOfEmbeddedphone)) && (_cursorIndexOfEmbeddedrole == -1 || _cursor.isNull(_cursorIndexOfEmbeddedrole)) && (_cursorIndexOfEmbeddedusername == -1 || _cursor.isNull(_cursorIndexOfEmbeddedusername)) && (_cursorIndexOfEmbeddedfullName == -1 || _cursor.isNull(_cursorIndexOfEmbeddedfullName)) && (_cursorIndexOfEmbeddedmemberOfTeams == -1 || _cursor.isNull(_cursorIndexOfEmbeddedmemberOfTeams)) && (_cursorIndexOfEmbeddedmanagerOfTeams == -1 || _cursor.isNull(_cursorIndexOfEmbeddedmanagerOfTeams)) && (_cursorIndexOfEmbeddedfirstName == -1 || _cursor.isNull(_cursorIndexOfEmbeddedfirstName)) && (_cursorIndexOfEmbeddedlastName == -1 || _cursor.isNull(_cursorIndexOfEmbeddedlastName)) && (_cursorIndexOfEmbeddedtimeZone == -1 || _cursor.isNull(_cursorIndexOfEmbeddedtimeZone)) && (_cursorIndexOfEmbeddednotifyAboutAssignedToMe == -1 || _cursor.isNull(_cursorIndexOfEmbeddednotifyAboutAssignedToMe)) && (_cursorIndexOfEmbeddednotificationsEnabledByDefault == -1 || _cursor.isNull(_cursorIndexOfEmbeddednotificationsEnabledByDefault)) && (_cursorIndexOfEmbeddednotificationsAlertTime == -1 || _cursor.isNull(_cursorIndexOfEmbeddednotificationsAlertTime)) && (_cursorIndexOfEmbeddedprimaryPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfEmbeddedprimaryPhoneNumber)) && (_cursorIndexOfEmbeddedsupervisedPhoneNumbers == -1 || _cursor.isNull(_cursorIndexOfEmbeddedsupervisedPhoneNumbers)) && (_cursorIndexOfEmbeddedmyUpcomingJobEmails == -1 || _cursor.isNull(_cursorIndexOfEmbeddedmyUpcomingJobEmails)) && (_cursorIndexOfEmbeddedmanagerSendTeamWeeklyEmail == -1 || _cursor.isNull(_cursorIndexOfEmbeddedmanagerSendTeamWeeklyEmail)) && (_cursorIndexOfEmbeddedmanagerSendTeamDailyEmail == -1 || _cursor.isNull(_cursorIndexOfEmbeddedmanagerSendTeamDailyEmail)) && (_cursorIndexOfEmbeddedmanagerSendJobConfirmationEmails == -1 || _cursor.isNull(_cursorIndexOfEmbeddedmanagerSendJobConfirmationEmails)) && (_cursorIndexOfEmbeddedmemberSendTeamWeeklyEmail == -1 || _cursor.isNull(_cursorIndexOfEmbeddedmemberSendTeamWeeklyEmail)) && (_cursorIndexOfEmbeddedmemberSendTeamDailyEmail == -1 || _cursor.isNull(_cursorIndexOfEmbeddedmemberSendTeamDailyEmail)) && (_cursorIndexOfEmbeddedmemberSendJobConfirmationEmails == -1 || _cursor.isNull(_cursorIndexOfEmbeddedmemberSendJobConfirmationEmails)) && (_cursorIndexOfEmbeddedcanViewCustomerList == -1 || _cursor.isNull(_cursorIndexOfEmbeddedcanViewCustomerList)) && (_cursorIndexOfEmbeddedcanViewInvoices == -1 || _cursor.isNull(_cursorIndexOfEmbeddedcanViewInvoices)) && (_cursorIndexOfEmbeddedcanViewTeamTimesheets == -1 || _cursor.isNull(_cursorIndexOfEmbeddedcanViewTeamTimesheets)) && (_cursorIndexOfEmbeddedcanOpenCustomerProfiles == -1 || _cursor.isNull(_cursorIndexOfEmbeddedcanOpenCustomerProfiles)) && (_cursorIndexOfEmbeddedtimesheetEnabled == -1 || _cursor.isNull(_cursorIndexOfEmbeddedtimesheetEnabled)) && (_cursorIndexOfEmbeddedinvoicingEnabled == -1 || _cursor.isNull(_cursorIndexOfEmbeddedinvoicingEnabled)) && (_cursorIndexOfEmbeddedlastKnownLocation == -1 || _cursor.isNull(_cursorIndexOfEmbeddedlastKnownLocation)) && (_cursorIndexOfEmbeddedcanCreateCardPointePayment == -1 || _cursor.isNull(_cursorIndexOfEmbeddedcanCreateCardPointePayment)) && (_cursorIndexOfEmbeddedcanRefundCardPointePayment == -1 || _cursor.isNull(_cursorIndexOfEmbeddedcanRefundCardPointePayment)) && (_cursorIndexOfEmbeddedinvoiceListPermission == -1 || _cursor.isNull(_cursorIndexOfEmbeddedinvoiceListPermission)) && (_cursorIndexOfEmbeddedupdatedAt == -1 || _cursor.isNull(_cursorIndexOfEmbeddedupdatedAt)) && (_cursorIndexOfEmbeddedcreatedAt == -1 || _cursor.isNull(_cursorIndexOfEmbeddedcreatedAt))) {
      _tmp_4 = true;
    } else {
      _tmp_4 = false;
    }
    if (_tmp_4) {
      _tmpAssignedUser = null;
    } else {
      // From here each embedded field is read with the same missing-column rule as the customer's
      // own fields; the all-NULL test above does not stop single fields from being NULL.
      final String _tmpEmbeddedid;
      if (_cursorIndexOfEmbeddedid == -1) {
        _tmpEmbeddedid = null;
      } else {
        _tmpEmbeddedid = _cursor.getString(_cursorIndexOfEmbeddedid);
      }
      final Avatar _tmpEmbeddedavatar;
      if (_cursorIndexOfEmbeddedavatar == -1) {
        _tmpEmbeddedavatar = null;
      } else {
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfEmbeddedavatar);
        // The avatar text goes to the avatar converter even when it is NULL; the converter decides
        // what a null input becomes.
        _tmpEmbeddedavatar = __avatarConverter.toAvatar(_tmp_5);
      }
      final String _tmpEmbeddedcompanyId;
      if (_cursorIndexOfEmbeddedcompanyId == -1) {
        _tmpEmbeddedcompanyId = null;
      } else {
        _tmpEmbeddedcompanyId = _cursor.getString(_cursorIndexOfEmbeddedcompanyId);
      }
      final String _tmpEmbeddedemail;
      if (_cursorIndexOfEmbeddedemail == -1) {
        _tmpEmbeddedemail = null;
      } else {
        _tmpEmbeddedemail = _cursor.getString(_cursorIndexOfEmbeddedemail);
      }
      // isActive is a primitive boolean: a missing column gives false, and any nonzero value gives
      // true.
      final boolean _tmpEmbeddedisActive;
      final int _tmp_6;
      if (_cursorIndexOfEmbeddedisActive == -1) {
        _tmp_6 = 0;
      } else {
        _tmp_6 = _cursor.getInt(_cursorIndexOfEmbeddedisActive);
      }
      _tmpEmbeddedisActive = _tmp_6 != 0;
      final String _tmpEmbeddednotes;
      if (_cursorIndexOfEmbeddednotes == -1) {
        _tmpEmbeddednotes = null;
      } else {
        _tmpEmbeddednotes = _cursor.getString(_cursorIndexOfEmbeddednotes);
      }
      final String _tmpEmbeddedphone;
      if (_cursorIndexOfEmbeddedphone == -1) {
        _tmpEmbeddedphone = null;
      } else {
        _tmpEmbeddedphone = _cursor.getString(_cursorIndexOfEmbeddedphone);
      }
      // role falls back to 0 when the column is absent, since it is a primitive int.
      final int _tmpEmbeddedrole;
      if (_cursorIndexOfEmbeddedrole == -1) {
        _tmpEmbeddedrole = 0;
      } else {
        _tmpEmbeddedrole = _cursor.getInt(_cursorIndexOfEmbeddedrole);
      }
      final String _tmpEmbeddedusername;
      if (_cursorIndexOfEmbeddedusername == -1) {
        _tmpEmbeddedusername = null;
      } else {
        _tmpEmbeddedusername = _cursor.getString(_cursorIndexOfEmbeddedusername);
      }
      final String _tmpEmbeddedfullName;
      if (_cursorIndexOfEmbeddedfullName == -1) {
        _tmpEmbeddedfullName = null;
      } else {
        _tmpEmbeddedfullName = _cursor.getString(_cursorIndexOfEmbeddedfullName);
      }
      final String[] _tmpEmbeddedmemberOfTeams;
      if (_cursorIndexOfEmbeddedmemberOfTeams == -1) {
        _tmpEmbeddedmemberOfTeams = null;
      } else {
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfEmbeddedmemberOfTeams);
        // Member teams, managed teams and supervised phone numbers are all split back into arrays
        // by the same list converter used for tags.
        _tmpEmbeddedmemberOfTeams = __commaSeparatedListConverter.toTeamList(_tmp_7);
      }
      final String[] _tmpEmbeddedmanagerOfTeams;
      if (_cursorIndexOfEmbeddedmanagerOfTeams == -1) {
        _tmpEmbeddedmanagerOfTeams = null;
      } else {
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfEmbeddedmanagerOfTeams);
        _tmpEmbeddedmanagerOfTeams = __commaSeparatedListConverter.toTeamList(_tmp_8);
      }
      final String _tmpEmbeddedfirstName;
      if (_cursorIndexOfEmbeddedfirstName == -1) {
        _tmpEmbeddedfirstName = null;
      } else {
        _tmpEmbeddedfirstName = _cursor.getString(_cursorIndexOfEmbeddedfirstName);
      }
      final String _tmpEmbeddedlastName;
      if (_cursorIndexOfEmbeddedlastName == -1) {
        _tmpEmbeddedlastName = null;
      } else {
        _tmpEmbeddedlastName = _cursor.getString(_cursorIndexOfEmbeddedlastName);
      }
      final String _tmpEmbeddedtimeZone;
      if (_cursorIndexOfEmbeddedtimeZone == -1) {
        _tmpEmbeddedtimeZone = null;
      } else {
        _tmpEmbeddedtimeZone = _cursor.getString(_cursorIndexOfEmbeddedtimeZone);
      }
      final boolean _tmpEmbeddednotifyAboutAssignedToMe;
      final int _tmp_9;
      if (_cursorIndexOfEmbeddednotifyAboutAssignedToMe == -1) {
        _tmp_9 = 0;
      } else {
        _tmp_9 = _cursor.getInt(_cursorIndexOfEmbeddednotifyAboutAssignedToMe);
      }
      // Both notification switches are primitive booleans and default to false when their column
      // is missing.
      _tmpEmbeddednotifyAboutAssignedToMe = _tmp_9 != 0;
      final boolean _tmpEmbeddednotificationsEnabledByDefault;
      final int _tmp_10;
      if (_cursorIndexOfEmbeddednotificationsEnabledByDefault == -1) {
        _tmp_10 = 0;
      } else {
        _tmp_10 = _cursor.getInt(_cursorIndexOfEmbeddednotificationsEnabledByDefault);
      }
      _tmpEmbeddednotificationsEnabledByDefault = _tmp_10 != 0;
      // Nullable number: both a missing column and a stored NULL give null, so the two cases look
      // the same to callers.
      final Integer _tmpEmbeddednotificationsAlertTime;
      if (_cursorIndexOfEmbeddednotificationsAlertTime == -1) {
        _tmpEmbeddednotificationsAlertTime = null;
      } else {
        if (_cursor.isNull(_cursorIndexOfEmbeddednotificationsAlertTime)) {
          _tmpEmbeddednotificationsAlertTime = null;
        } else {
          _tmpEmbeddednotificationsAlertTime = _cursor.getInt(_cursorIndexOfEmbeddednotificationsAlertTime);
        }
      }
      final String _tmpEmbeddedprimaryPhoneNumber;
      if (_cursorIndexOfEmbeddedprimaryPhoneNumber == -1) {
        _tmpEmbeddedprimaryPhoneNumber = null;
      } else {
        _tmpEmbeddedprimaryPhoneNumber = _cursor.getString(_cursorIndexOfEmbeddedprimaryPhoneNumber);
      }
      final String[] _tmpEmbeddedsupervisedPhoneNumbers;
      if (_cursorIndexOfEmbeddedsupervisedPhoneNumbers == -1) {
        _tmpEmbeddedsupervisedPhoneNumbers = null;
      } else {
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfEmbeddedsupervisedPhoneNumbers);
        _tmpEmbeddedsupervisedPhoneNumbers = __commaSeparatedListConverter.toTeamList(_tmp_11);
      }
      final String _tmpEmbeddedmyUpcomingJobEmails;
      if (_cursorIndexOfEmbeddedmyUpcomingJobEmails == -1) {
        _tmpEmbeddedmyUpcomingJobEmails = null;
      } else {
        _tmpEmbeddedmyUpcomingJobEmails = _cursor.getString(_cursorIndexOfEmbeddedmyUpcomingJobEmails);
      }
      // Three-state read: a missing column or a stored NULL gives null, 0 gives false, and any
      // other value, such as 1 or 5, gives true, mirroring the three-state encoding in bind().
      final Boolean _tmpEmbeddedmanagerSendTeamWeeklyEmail;
      if (_cursorIndexOfEmbeddedmanagerSendTeamWeeklyEmail == -1) {
        _tmpEmbeddedmanagerSendTeamWeeklyEmail = null;
      } else {
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfEmbeddedmanagerSendTeamWeeklyEmail)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfEmbeddedmanagerSendTeamWeeklyEmail);
        }
        if (_tmp_12 == null) {
          _tmpEmbeddedmanagerSendTeamWeeklyEmail = null;
        } else {
          _tmpEmbeddedmanagerSendTeamWeeklyEmail = _tmp_12 != 0;
        }
      }
      final Boolean _tmpEmbeddedmanagerSendTeamDailyEmail;
      if (_cursorIndexOfEmbeddedmanagerSendTeamDailyEmail == -1) {
        _tmpEmbeddedmanagerSendTeamDailyEmail = null;
      } else {
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfEmbeddedmanagerSendTeamDailyEmail)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfEmbeddedmanagerSendTeamDailyEmail);
        }
        if (_tmp_13 == null) {
          _tmpEmbeddedmanagerSendTeamDailyEmail = null;
        } else {
          _tmpEmbeddedmanagerSendTeamDailyEmail = _tmp_13 != 0;
        }
      }
      final Boolean _tmpEmbeddedmanagerSendJobConfirmationEmails;
      if (_cursorIndexOfEmbeddedmanagerSendJobConfirmationEmails == -1) {
        _tmpEmbeddedmanagerSendJobConfirmationEmails = null;
      } else {
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfEmbeddedmanagerSendJobConfirmationEmails)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfEmbeddedmanagerSendJobConfirmationEmails);
        }
        if (_tmp_14 == null) {
          _tmpEmbeddedmanagerSendJobConfirmationEmails = null;
        } else {
          _tmpEmbeddedmanagerSendJobConfirmationEmails = _tmp_14 != 0;
        }
      }
      final Boolean _tmpEmbeddedmemberSendTeamWeeklyEmail;
      if (_cursorIndexOfEmbeddedmemberSendTeamWeeklyEmail == -1) {
        _tmpEmbeddedmemberSendTeamWeeklyEmail = null;
      } else {
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfEmbeddedmemberSendTeamWeeklyEmail)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfEmbeddedmemberSendTeamWeeklyEmail);
        }
        if (_tmp_15 == null) {
          _tmpEmbeddedmemberSendTeamWeeklyEmail = null;
        } else {
          _tmpEmbeddedmemberSendTeamWeeklyEmail = _tmp_15 != 0;
        }
      }
      final Boolean _tmpEmbeddedmemberSendTeamDailyEmail;
      if (_cursorIndexOfEmbeddedmemberSendTeamDailyEmail == -1) {
        _tmpEmbeddedmemberSendTeamDailyEmail = null;
      } else {
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfEmbeddedmemberSendTeamDailyEmail)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfEmbeddedmemberSendTeamDailyEmail);
        }
        if (_tmp_16 == null) {
          _tmpEmbeddedmemberSendTeamDailyEmail = null;
        } else {
          _tmpEmbeddedmemberSendTeamDailyEmail = _tmp_16 != 0;
        }
      }
      final Boolean _tmpEmbeddedmemberSendJobConfirmationEmails;
      if (_cursorIndexOfEmbeddedmemberSendJobConfirmationEmails == -1) {
        _tmpEmbeddedmemberSendJobConfirmationEmails = null;
      } else {
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfEmbeddedmemberSendJobConfirmationEmails)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfEmbeddedmemberSendJobConfirmationEmails);
        }
        if (_tmp_17 == null) {
          _tmpEmbeddedmemberSendJobConfirmationEmails = null;
        } else {
          _tmpEmbeddedmemberSendJobConfirmationEmails = _tmp_17 != 0;
        }
      }
      // The permission flags from here on use the same three-state read, so "not set" survives a
      // save and a load as null.
      final Boolean _tmpEmbeddedcanViewCustomerList;
      if (_cursorIndexOfEmbeddedcanViewCustomerList == -1) {
        _tmpEmbeddedcanViewCustomerList = null;
      } else {
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfEmbeddedcanViewCustomerList)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfEmbeddedcanViewCustomerList);
        }
        if (_tmp_18 == null) {
          _tmpEmbeddedcanViewCustomerList = null;
        } else {
          _tmpEmbeddedcanViewCustomerList = _tmp_18 != 0;
        }
      }
      final Boolean _tmpEmbeddedcanViewInvoices;
      if (_cursorIndexOfEmbeddedcanViewInvoices == -1) {
        _tmpEmbeddedcanViewInvoices = null;
      } else {
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfEmbeddedcanViewInvoices)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfEmbeddedcanViewInvoices);
        }
        if (_tmp_19 == null) {
          _tmpEmbeddedcanViewInvoices = null;
        } else {
          _tmpEmbeddedcanViewInvoices = _tmp_19 != 0;
        }
      }
      final Boolean _tmpEmbeddedcanViewTeamTimesheets;
      if (_cursorIndexOfEmbeddedcanViewTeamTimesheets == -1) {
        _tmpEmbeddedcanViewTeamTimesheets = null;
      } else {
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfEmbeddedcanViewTeamTimesheets)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfEmbeddedcanViewTeamTimesheets);
        }
        if (_tmp_20 == null) {
          _tmpEmbeddedcanViewTeamTimesheets = null;
        } else {
          _tmpEmbeddedcanViewTeamTimesheets = _tmp_20 != 0;
        }
      }
      final Boolean _tmpEmbeddedcanOpenCustomerProfiles;
      if (_cursorIndexOfEmbeddedcanOpenCustomerProfiles == -1) {
        _tmpEmbeddedcanOpenCustomerProfiles = null;
      } else {
        final Integer _tmp_21;
        if (_cursor.isNull(_cursorIndexOfEmbeddedcanOpenCustomerProfiles)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getInt(_cursorIndexOfEmbeddedcanOpenCustomerProfiles);
        }
        if (_tmp_21 == null) {
          _tmpEmbeddedcanOpenCustomerProfiles = null;
        } else {
          _tmpEmbeddedcanOpenCustomerProfiles = _tmp_21 != 0;
        }
      }
      final Boolean _tmpEmbeddedtimesheetEnabled;
      if (_cursorIndexOfEmbeddedtimesheetEnabled == -1) {
        _tmpEmbeddedtimesheetEnabled = null;
      } else {
        final Integer _tmp_22;
        if (_cursor.isNull(_cursorIndexOfEmbeddedtimesheetEnabled)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getInt(_cursorIndexOfEmbeddedtimesheetEnabled);
        }
        if (_tmp_22 == null) {
          _tmpEmbeddedtimesheetEnabled = null;
        } else {
          _tmpEmbeddedtimesheetEnabled = _tmp_22 != 0;
        }
      }
      final Boolean _tmpEmbeddedinvoicingEnabled;
      if (_cursorIndexOfEmbeddedinvoicingEnabled == -1) {
        _tmpEmbeddedinvoicingEnabled = null;
      } else {
        final Integer _tmp_23;
        if (_cursor.isNull(_cursorIndexOfEmbeddedinvoicingEnabled)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getInt(_cursorIndexOfEmbeddedinvoicingEnabled);
        }
        if (_tmp_23 == null) {
          _tmpEmbeddedinvoicingEnabled = null;
        } else {
          _tmpEmbeddedinvoicingEnabled = _tmp_23 != 0;
        }
      }
      // The location text goes to its converter without a null check, the same as the avatar.
      final LastKnownLocation _tmpEmbeddedlastKnownLocation;
      if (_cursorIndexOfEmbeddedlastKnownLocation == -1) {
        _tmpEmbeddedlastKnownLocation = null;
      } else {
        final String _tmp_24;
        _tmp_24 = _cursor.getString(_cursorIndexOfEmbeddedlastKnownLocation);
        _tmpEmbeddedlastKnownLocation = __lastKnownLocationConverter.toLastKnownLocation(_tmp_24);
      }
      // Both payment permission flags keep the three-state read: null, false, or true for any
      // nonzero value.
      final Boolean _tmpEmbeddedcanCreateCardPointePayment;
      if (_cursorIndexOfEmbeddedcanCreateCardPointePayment == -1) {
        _tmpEmbeddedcanCreateCardPointePayment = null;
      } else {
        final Integer _tmp_25;
        if (_cursor.isNull(_cursorIndexOfEmbeddedcanCreateCardPointePayment)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getInt(_cursorIndexOfEmbeddedcanCreateCardPointePayment);
        }
        if (_tmp_25 == null) {
          _tmpEmbeddedcanCreateCardPointePayment = null;
        } else {
          _tmpEmbeddedcanCreateCardPointePayment = _tmp_25 != 0;
        }
      }
      final Boolean _tmpEmbeddedcanRefundCardPointePayment;
      if (_cursorIndexOfEmbeddedcanRefundCardPointePayment == -1) {
        _tmpEmbeddedcanRefundCardPointePayment = null;
      } else {
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfEmbeddedcanRefundCardPointePayment)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfEmbeddedcanRefundCardPointePayment);
        }
        if (_tmp_26 == null) {
          _tmpEmbeddedcanRefundCardPointePayment = null;
        } else {
          _tmpEmbeddedcanRefundCardPointePayment = _tmp_26 != 0;
        }
      }
      // Read the same way as notificationsAlertTime: a missing column or NULL gives null,
      // otherwise the stored number.
      final Integer _tmpEmbeddedinvoiceListPermission;
      if (_cursorIndexOfEmbeddedinvoiceListPermission == -1) {
        _tmpEmbeddedinvoiceListPermission = null;
      } else {
        if (_cursor.isNull(_cursorIndexOfEmbeddedinvoiceListPermission)) {
          _tmpEmbeddedinvoiceListPermission = null;
        } else {
          _tmpEmbeddedinvoiceListPermission = _cursor.getInt(_cursorIndexOfEmbeddedinvoiceListPermission);
        }
      }
      final DateTime _tmpEmbeddedupdatedAt;
      if (_cursorIndexOfEmbeddedupdatedAt == -1) {
        _tmpEmbeddedupdatedAt = null;
      } else {
        final Long _tmp_27;
        if (_cursor.isNull(_cursorIndexOfEmbeddedupdatedAt)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getLong(_cursorIndexOfEmbeddedupdatedAt);
        }
        // A NULL timestamp reaches the converter as a null Long; the same holds for createdAt
        // below.
        _tmpEmbeddedupdatedAt = __dateConverter.toDate(_tmp_27);
      }
      final DateTime _tmpEmbeddedcreatedAt;
      if (_cursorIndexOfEmbeddedcreatedAt == -1) {
        _tmpEmbeddedcreatedAt = null;
      } else {
        final Long _tmp_28;
        if (_cursor.isNull(_cursorIndexOfEmbeddedcreatedAt)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getLong(_cursorIndexOfEmbeddedcreatedAt);
        }
        _tmpEmbeddedcreatedAt = __dateConverter.toDate(_tmp_28);
      }
      // Arguments are positional and must follow DatabaseUser's constructor parameter order; two
      // neighbouring fields of the same type, such as firstName and lastName, could be swapped
      // without any compile error.
      _tmpAssignedUser = new DatabaseUser(_tmpEmbeddedid, _tmpEmbeddedavatar, _tmpEmbeddedcompanyId, _tmpEmbeddedemail, _tmpEmbeddedisActive, _tmpEmbeddednotes, _tmpEmbeddedphone, _tmpEmbeddedrole, _tmpEmbeddedusername, _tmpEmbeddedfullName, _tmpEmbeddedmemberOfTeams, _tmpEmbeddedmanagerOfTeams, _tmpEmbeddedfirstName, _tmpEmbeddedlastName, _tmpEmbeddedtimeZone, _tmpEmbeddednotifyAboutAssignedToMe, _tmpEmbeddednotificationsEnabledByDefault, _tmpEmbeddednotificationsAlertTime, _tmpEmbeddedprimaryPhoneNumber, _tmpEmbeddedsupervisedPhoneNumbers, _tmpEmbeddedmyUpcomingJobEmails, _tmpEmbeddedmanagerSendTeamWeeklyEmail, _tmpEmbeddedmanagerSendTeamDailyEmail, _tmpEmbeddedmanagerSendJobConfirmationEmails, _tmpEmbeddedmemberSendTeamWeeklyEmail, _tmpEmbeddedmemberSendTeamDailyEmail, _tmpEmbeddedmemberSendJobConfirmationEmails, _tmpEmbeddedcanViewCustomerList, _tmpEmbeddedcanViewInvoices, _tmpEmbeddedcanViewTeamTimesheets, _tmpEmbeddedcanOpenCustomerProfiles, _tmpEmbeddedtimesheetEnabled, _tmpEmbeddedinvoicingEnabled, _tmpEmbeddedlastKnownLocation, _tmpEmbeddedcanCreateCardPointePayment, _tmpEmbeddedcanRefundCardPointePayment, _tmpEmbeddedinvoiceListPermission, _tmpEmbeddedupdatedAt, _tmpEmbeddedcreatedAt);
    }
    // Positional like the user constructor above; the assigned user is passed last and is null
    // when every embedded column was empty.
    final DatabaseCustomer _result = new DatabaseCustomer(_tmpId, _tmpFirstName, _tmpLastName, _tmpPhone, _tmpAlternativePhone, _tmpEmail, _tmpAlternativeEmail, _tmpFirstAddress, _tmpSecondAddress, _tmpCity, _tmpState, _tmpZipCode, _tmpNotes, _tmpJobNotes, _tmpSecondaryFirstName, _tmpSecondaryLastName, _tmpSecondaryPhone, _tmpSecondaryEmail, _tmpAccountType, _tmpCompanyName, _tmpCompanyId, _tmpStatus, _tmpUserId, _tmpDifferentBillingAddress, _tmpBillingAddress1, _tmpBillingAddress2, _tmpBillingCity, _tmpBillingState, _tmpBillingZipCode, _tmpHasAvailableForms, _tmpSearchable, _tmpSortKey, _tmpUpdatedAt, _tmpTags, _tmpParentCustomerId, _tmpAssignedTo, _tmpAssignedUser);
    // A new object is built on every call, so repeated lookups of the same id return separate
    // instances that do not share changes.
    return _result;
  }
}

/*
 * Maps DatabaseCustomer objects to and from rows of the customers table through the Room runtime,
 * overriding the customer queries and writes of CustomersDao. Writes go through two adapters built
 * once in the constructor: an insert that skips conflicting rows and an update keyed on id. Both
 * bind the same 75 columns in one fixed order, and the last 39 of those hold the optional embedded
 * DatabaseUser. Reads return RxJava Single values whose query runs when subscribed, and every row
 * passes through readDatabaseCustomer. Each insert, update and delete runs inside a transaction on
 * the shared __db. The four converter fields are used by both binding and reading, so each encoded
 * value is decoded by the matching method of the same converter.
 */
package com.lanlavex.fieldpulse.core.io.database.dao;

import android.database.Cursor;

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
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer;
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

import org.joda.time.DateTime;

@SuppressWarnings("unchecked")
public final class CustomersDao_Impl extends CustomersDao {
  /**
   * The one database that every statement here is compiled against and every transaction is opened
   * on. It is fixed at construction, so an instance of this class always serves a single database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR IGNORE statement. The adapter keeps one compiled statement and calls bind
   * for every entity before each execution, so no value from an earlier insert stays in a slot.
   */
  private final EntityInsertionAdapter<DatabaseCustomer> __insertionAdapterOfDatabaseCustomer;

  /**
   * Converts DateTime values to nullable Long column values and back. It is used for the
   * customer's updatedAt and for the embedded user's updatedAt and createdAt, so all three columns
   * share one numeric encoding.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Encodes four String[] fields with the same fromTeams / toTeamList pair: the customer's tags
   * and the embedded user's memberOfTeams, managerOfTeams and supervisedPhoneNumbers. Because all
   * four share one converter, a change to its encoding changes the stored text of every one of
   * them.
   */
  private final CommaSeparatedListConverter __commaSeparatedListConverter = new CommaSeparatedListConverter();

  /**
   * Turns the embedded user's Avatar into the single text column embeddedavatar when writing, and
   * turns that text back into an Avatar when reading.
   */
  private final AvatarConverter __avatarConverter = new AvatarConverter();

  /**
   * Turns the embedded user's LastKnownLocation into the text column embeddedlastKnownLocation and
   * back. Both directions use this one instance.
   */
  private final LastKnownLocationConverter __lastKnownLocationConverter = new LastKnownLocationConverter();

  /**
   * Holds the UPDATE statement. handle and handleMultiple bind one DatabaseCustomer at a time into
   * it and run it once per entity.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseCustomer> __updateAdapterOfDatabaseCustomer;

  /**
   * A reusable holder for the statement that empties the table. clear borrows the statement with
   * acquire and must hand it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Builds the three statement holders before any DAO method can run. Each holder keeps __db and
   * supplies its SQL text through createQuery, which the Room runtime compiles when the statement
   * is first needed.
   */
  public CustomersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseCustomer = new EntityInsertionAdapter<DatabaseCustomer>(__db) {
      @Override
      public String createQuery() {
        // The 75 column names and the 75 placeholders pair up by position, and the bind method
        // below depends on that order: the nth column receives the value bound at index n. Adding
        // or moving a column means changing this list, the bind index, the update statement and
        // its bind, and readDatabaseCustomer together. OR IGNORE means that a row breaking a table
        // constraint is skipped silently, with no exception, and insertAndReturnId then reports -1
        // for it.
        return "INSERT OR IGNORE INTO `customers` (`id`,`firstName`,`lastName`,`phone`,`alternativePhone`,`email`,`alternativeEmail`,`firstAddress`,`secondAddress`,`city`,`state`,`zipCode`,`notes`,`jobNotes`,`secondaryFirstName`,`secondaryLastName`,`secondaryPhone`,`secondaryEmail`,`accountType`,`companyName`,`companyId`,`status`,`userId`,`differentBillingAddress`,`billingAddress1`,`billingAddress2`,`billingCity`,`billingState`,`billingZipCode`,`hasAvailableForms`,`searchable`,`sortKey`,`updatedAt`,`tags`,`parentCustomerId`,`assignedTo`,`embeddedid`,`embeddedavatar`,`embeddedcompanyId`,`embeddedemail`,`embeddedisActive`,`embeddednotes`,`embeddedphone`,`embeddedrole`,`embeddedusername`,`embeddedfullName`,`embeddedmemberOfTeams`,`embeddedmanagerOfTeams`,`embeddedfirstName`,`embeddedlastName`,`embeddedtimeZone`,`embeddednotifyAboutAssignedToMe`,`embeddednotificationsEnabledByDefault`,`embeddednotificationsAlertTime`,`embeddedprimaryPhoneNumber`,`embeddedsupervisedPhoneNumbers`,`embeddedmyUpcomingJobEmails`,`embeddedmanagerSendTeamWeeklyEmail`,`embeddedmanagerSendTeamDailyEmail`,`embeddedmanagerSendJobConfirmationEmails`,`embeddedmemberSendTeamWeeklyEmail`,`embeddedmemberSendTeamDailyEmail`,`embeddedmemberSendJobConfirmationEmails`,`embeddedcanViewCustomerList`,`embeddedcanViewInvoices`,`embeddedcanViewTeamTimesheets`,`embeddedcanOpenCustomerProfiles`,`embeddedtimesheetEnabled`,`embeddedinvoicingEnabled`,`embeddedlastKnownLocation`,`embeddedcanCreateCardPointePayment`,`embeddedcanRefundCardPointePayment`,`embeddedinvoiceListPermission`,`embeddedupdatedAt`,`embeddedcreatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseCustomer value) {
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
        // A primitive boolean can't be null, so differentBillingAddress is always stored as an
        // integer: true becomes 1 and false becomes 0. Reading it back treats any non-zero value
        // as true.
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
        // Same 1/0 encoding for hasAvailableForms. Column 30 is never NULL for a written customer.
        final int _tmp_1;
        _tmp_1 = value.getHasAvailableForms() ? 1 : 0;
        stmt.bindLong(30, _tmp_1);
        if (value.getSearchable() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSearchable());
        }
        if (value.getSortKey() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSortKey());
        }
        // updatedAt goes through DateConverter first. Only the Long that comes back decides
        // between NULL and a number, so a null from the converter is stored as NULL in column 33.
        final Long _tmp_2 = __dateConverter.fromDate(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_2);
        }
        // The tags array is collapsed into one string by fromTeams. The converter's output, not
        // the array itself, is tested for null before binding column 34.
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
        // The assigned user is flattened into columns 37 to 75 instead of being kept in its own
        // table. The getter is read once into a local variable, so both branches below see the
        // same object.
        final DatabaseUser _tmpAssignedUser = value.getAssignedUser();
        // When a user is present, every one of its 39 fields is written, including fields that are
        // null, so an update fully replaces the previous user's columns.
        if (_tmpAssignedUser != null) {
          if (_tmpAssignedUser.getId() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpAssignedUser.getId());
          }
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
          // isActive is a primitive, so a present user always stores 1 or 0 in column 41, never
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
          // role is a primitive int bound directly. A present user therefore always gives column
          // 44 a number. readDatabaseCustomer rebuilds a user whenever any embedded column is
          // non-null, so a written user reads back as non-null even when all of its other fields
          // are null.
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
          // Both notification flags are primitives and always store 1 or 0 in columns 52 and 53
          // when a user is present.
          _tmp_8 = _tmpAssignedUser.getNotifyAboutAssignedToMe() ? 1 : 0;
          stmt.bindLong(52, _tmp_8);
          final int _tmp_9;
          _tmp_9 = _tmpAssignedUser.getNotificationsEnabledByDefault() ? 1 : 0;
          stmt.bindLong(53, _tmp_9);
          // notificationsAlertTime is a boxed Integer, so a null value keeps column 54 NULL
          // instead of writing 0. This keeps "not set" apart from zero when read back.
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
          // supervisedPhoneNumbers uses the same fromTeams encoding as the team lists and tags, so
          // the converter's format must suit phone numbers as well as team names.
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
          // Nullable Booleans keep three states: null binds NULL, true binds 1 and false binds 0.
          // For example, a user whose getManagerSendTeamWeeklyEmail returns Boolean.FALSE stores 0
          // in column 58, while one returning null stores NULL. The getter is called twice, once
          // for the null test and once for the value.
          final Integer _tmp_11;
          final Boolean _tmp_12 = _tmpAssignedUser.getManagerSendTeamWeeklyEmail();
          if (_tmp_12 == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmpAssignedUser.getManagerSendTeamWeeklyEmail() ? 1 : 0;
          }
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
            _tmp_13 = _tmpAssignedUser.getManagerSendTeamDailyEmail() ? 1 : 0;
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
            _tmp_15 = _tmpAssignedUser.getManagerSendJobConfirmationEmails() ? 1 : 0;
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
            _tmp_17 = _tmpAssignedUser.getMemberSendTeamWeeklyEmail() ? 1 : 0;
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
            _tmp_19 = _tmpAssignedUser.getMemberSendTeamDailyEmail() ? 1 : 0;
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
            _tmp_21 = _tmpAssignedUser.getMemberSendJobConfirmationEmails() ? 1 : 0;
          }
          if (_tmp_21 == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindLong(63, _tmp_21);
          }
          // The permission flags in columns 64 to 69 follow the same three-state rule. A NULL
          // column means "unknown", not false, and it reads back as a null Boolean.
          final Integer _tmp_23;
          final Boolean _tmp_24 = _tmpAssignedUser.getCanViewCustomerList();
          if (_tmp_24 == null) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _tmpAssignedUser.getCanViewCustomerList() ? 1 : 0;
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
            _tmp_25 = _tmpAssignedUser.getCanViewInvoices() ? 1 : 0;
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
            _tmp_27 = _tmpAssignedUser.getCanViewTeamTimesheets() ? 1 : 0;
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
            _tmp_29 = _tmpAssignedUser.getCanOpenCustomerProfiles() ? 1 : 0;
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
            _tmp_31 = _tmpAssignedUser.getTimesheetEnabled() ? 1 : 0;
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
            _tmp_33 = _tmpAssignedUser.getInvoicingEnabled() ? 1 : 0;
          }
          if (_tmp_33 == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindLong(69, _tmp_33);
          }
          // The location object is reduced to a single string by its converter, and the
          // converter's result alone decides whether column 70 is NULL.
          final String _tmp_35 = __lastKnownLocationConverter.fromLastKnownLocation(_tmpAssignedUser.getLastKnownLocation());
          if (_tmp_35 == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmp_35);
          }
          final Integer _tmp_36;
          // The two payment permission flags in columns 71 and 72 also keep null apart from false,
          // using the same Integer step as the other boxed Booleans.
          final Boolean _tmp_37 = _tmpAssignedUser.getCanCreateCardPointePayment();
          if (_tmp_37 == null) {
            _tmp_36 = null;
          } else {
            _tmp_36 = _tmpAssignedUser.getCanCreateCardPointePayment() ? 1 : 0;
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
            _tmp_38 = _tmpAssignedUser.getCanRefundCardPointePayment() ? 1 : 0;
          }
          if (_tmp_38 == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindLong(72, _tmp_38);
          }
          // invoiceListPermission is a boxed Integer. Null stays NULL and any number is bound as a
          // long in column 73.
          if (_tmpAssignedUser.getInvoiceListPermission() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindLong(73, _tmpAssignedUser.getInvoiceListPermission());
          }
          // The user's two timestamps reuse the customer's DateConverter and land in the last two
          // slots, 74 and 75.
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
          // With no assigned user, all 39 embedded slots are set to NULL, including the ones that
          // always hold 1, 0 or a role number when a user exists. For example, a customer saved
          // with getAssignedUser() null leaves columns 37 to 75 all NULL, and readDatabaseCustomer
          // then returns that customer with a null user.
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
    this.__updateAdapterOfDatabaseCustomer = new EntityDeletionOrUpdateAdapter<DatabaseCustomer>(__db) {
      @Override
      public String createQuery() {
        // Writes all 75 columns, id included, and then matches the row through the 76th
        // placeholder in the WHERE clause. If no row has that id, nothing changes and no error is
        // raised. OR ABORT means a constraint violation throws, which stops the surrounding
        // transaction from being marked successful.
        return "UPDATE OR ABORT `customers` SET `id` = ?,`firstName` = ?,`lastName` = ?,`phone` = ?,`alternativePhone` = ?,`email` = ?,`alternativeEmail` = ?,`firstAddress` = ?,`secondAddress` = ?,`city` = ?,`state` = ?,`zipCode` = ?,`notes` = ?,`jobNotes` = ?,`secondaryFirstName` = ?,`secondaryLastName` = ?,`secondaryPhone` = ?,`secondaryEmail` = ?,`accountType` = ?,`companyName` = ?,`companyId` = ?,`status` = ?,`userId` = ?,`differentBillingAddress` = ?,`billingAddress1` = ?,`billingAddress2` = ?,`billingCity` = ?,`billingState` = ?,`billingZipCode` = ?,`hasAvailableForms` = ?,`searchable` = ?,`sortKey` = ?,`updatedAt` = ?,`tags` = ?,`parentCustomerId` = ?,`assignedTo` = ?,`embeddedid` = ?,`embeddedavatar` = ?,`embeddedcompanyId` = ?,`embeddedemail` = ?,`embeddedisActive` = ?,`embeddednotes` = ?,`embeddedphone` = ?,`embeddedrole` = ?,`embeddedusername` = ?,`embeddedfullName` = ?,`embeddedmemberOfTeams` = ?,`embeddedmanagerOfTeams` = ?,`embeddedfirstName` = ?,`embeddedlastName` = ?,`embeddedtimeZone` = ?,`embeddednotifyAboutAssignedToMe` = ?,`embeddednotificationsEnabledByDefault` = ?,`embeddednotificationsAlertTime` = ?,`embeddedprimaryPhoneNumber` = ?,`embeddedsupervisedPhoneNumbers` = ?,`embeddedmyUpcomingJobEmails` = ?,`embeddedmanagerSendTeamWeeklyEmail` = ?,`embeddedmanagerSendTeamDailyEmail` = ?,`embeddedmanagerSendJobConfirmationEmails` = ?,`embeddedmemberSendTeamWeeklyEmail` = ?,`embeddedmemberSendTeamDailyEmail` = ?,`embeddedmemberSendJobConfirmationEmails` = ?,`embeddedcanViewCustomerList` = ?,`embeddedcanViewInvoices` = ?,`embeddedcanViewTeamTimesheets` = ?,`embeddedcanOpenCustomerProfiles` = ?,`embeddedtimesheetEnabled` = ?,`embeddedinvoicingEnabled` = ?,`embeddedlastKnownLocation` = ?,`embeddedcanCreateCardPointePayment` = ?,`embeddedcanRefundCardPointePayment` = ?,`embeddedinvoiceListPermission` = ?,`embeddedupdatedAt` = ?,`embeddedcreatedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseCustomer value) {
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
        final int _tmp;
        // The same 1/0 encoding as on insert, so an update can't set differentBillingAddress to
        // NULL.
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
        _tmp_1 = value.getHasAvailableForms() ? 1 : 0;
        stmt.bindLong(30, _tmp_1);
        if (value.getSearchable() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSearchable());
        }
        if (value.getSortKey() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSortKey());
        }
        final Long _tmp_2 = __dateConverter.fromDate(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_2);
        }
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
        final DatabaseUser _tmpAssignedUser = value.getAssignedUser();
        // A customer updated with no assigned user has all 39 embedded columns cleared to NULL,
        // which removes any user stored earlier for that row.
        if (_tmpAssignedUser != null) {
          if (_tmpAssignedUser.getId() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpAssignedUser.getId());
          }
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
          // role again binds as a number whenever a user is present, so the updated row reads back
          // with a non-null user.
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
          _tmp_8 = _tmpAssignedUser.getNotifyAboutAssignedToMe() ? 1 : 0;
          stmt.bindLong(52, _tmp_8);
          final int _tmp_9;
          _tmp_9 = _tmpAssignedUser.getNotificationsEnabledByDefault() ? 1 : 0;
          stmt.bindLong(53, _tmp_9);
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
          final Integer _tmp_11;
          // The nullable-Boolean handling matches the insert side, so an update can clear a flag
          // back to NULL as well as set it to 0 or 1.
          final Boolean _tmp_12 = _tmpAssignedUser.getManagerSendTeamWeeklyEmail();
          if (_tmp_12 == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmpAssignedUser.getManagerSendTeamWeeklyEmail() ? 1 : 0;
          }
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
            _tmp_13 = _tmpAssignedUser.getManagerSendTeamDailyEmail() ? 1 : 0;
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
            _tmp_15 = _tmpAssignedUser.getManagerSendJobConfirmationEmails() ? 1 : 0;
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
            _tmp_17 = _tmpAssignedUser.getMemberSendTeamWeeklyEmail() ? 1 : 0;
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
            _tmp_19 = _tmpAssignedUser.getMemberSendTeamDailyEmail() ? 1 : 0;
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
            _tmp_21 = _tmpAssignedUser.getMemberSendJobConfirmationEmails() ? 1 : 0;
          }
          if (_tmp_21 == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindLong(63, _tmp_21);
          }
          final Integer _tmp_23;
          final Boolean _tmp_24 = _tmpAssignedUser.getCanViewCustomerList();
          if (_tmp_24 == null) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _tmpAssignedUser.getCanViewCustomerList() ? 1 : 0;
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
            _tmp_25 = _tmpAssignedUser.getCanViewInvoices() ? 1 : 0;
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
            _tmp_27 = _tmpAssignedUser.getCanViewTeamTimesheets() ? 1 : 0;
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
            _tmp_29 = _tmpAssignedUser.getCanOpenCustomerProfiles() ? 1 : 0;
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
            _tmp_31 = _tmpAssignedUser.getTimesheetEnabled() ? 1 : 0;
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
            _tmp_33 = _tmpAssignedUser.getInvoicingEnabled() ? 1 : 0;
          }
          if (_tmp_33 == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindLong(69, _tmp_33);
          }
          final String _tmp_35 = __lastKnownLocationConverter.fromLastKnownLocation(_tmpAssignedUser.getLastKnownLocation());
          if (_tmp_35 == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmp_35);
          }
          final Integer _tmp_36;
          final Boolean _tmp_37 = _tmpAssignedUser.getCanCreateCardPointePayment();
          if (_tmp_37 == null) {
            _tmp_36 = null;
          } else {
            _tmp_36 = _tmpAssignedUser.getCanCreateCardPointePayment() ? 1 : 0;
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
            _tmp_38 = _tmpAssignedUser.getCanRefundCardPointePayment() ? 1 : 0;
          }
          if (_tmp_38 == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindLong(72, _tmp_38);
          }
          if (_tmpAssignedUser.getInvoiceListPermission() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindLong(73, _tmpAssignedUser.getInvoiceListPermission());
          }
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
          // The same 39 NULLs as on insert, keeping the rule that an all-NULL embedded block reads
          // back as a null user.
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
        // The WHERE key comes from the same getId as slot 1, so the SET leaves id unchanged.
        // Changing a customer's id through this statement would match the row by the new id, not
        // the old one. A null id binds NULL, and a comparison with NULL matches no row, so such an
        // update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in customers is removed in one statement.
        final String _query = "delete from customers";
        return _query;
      }
    };
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped the row. assertNotSuspendingTransaction
   * applies Room's check on the calling context before any work starts. setTransactionSuccessful
   * runs only when the insert returns normally. If an exception skips it, endTransaction in the
   * finally block rolls back.
   */
  @Override
  public long insert(DatabaseCustomer customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDatabaseCustomer.insertAndReturnId(customer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one id per input element, in input order, with -1 for each skipped element. For
   * example, a new customer followed by one that conflicts gives [newRowId, -1]. All elements
   * share one transaction, so an exception part way through rolls back the earlier inserts as
   * well.
   */
  @Override
  public List<Long> insert(List<? extends DatabaseCustomer> customers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDatabaseCustomer.insertAndReturnIdsList(customers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns the number of rows it changed, but that number is dropped here, so a caller
   * can't tell whether a row with that id existed.
   */
  @Override
  public void update(DatabaseCustomer customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDatabaseCustomer.handle(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every element is updated inside one transaction. If one update aborts with an exception, none
   * of the list's changes are committed.
   */
  @Override
  public void update(List<? extends DatabaseCustomer> customers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDatabaseCustomer.handleMultiple(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction starts and released in the finally
   * block after endTransaction. That order returns it to the holder even when the delete throws.
   * The number of deleted rows is not returned.
   */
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
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * The id is bound at call time, but the query runs only when the Single is subscribed, and it
   * runs again on each subscription with the same bound id.
   */
  @Override
  public Single<DatabaseCustomer> getCustomer(final String id) {
    final String _sql = "select * from customers where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. The condition id = NULL is never true in SQL, so a null argument
    // always ends in the EmptyResultSetException below.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<DatabaseCustomer>() {
      @Override
      public DatabaseCustomer call() throws Exception {
        // The false flag asks for the cursor without copying it, and the null argument passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DatabaseCustomer _result;
          // Only the first row is read. If several rows matched, the rest are ignored.
          if(_cursor.moveToFirst()) {
            _result = readDatabaseCustomer(_cursor);
          } else {
            _result = null;
          }
          // A Single can't emit null, so an empty result becomes an error carrying the SQL text.
          // Subscribers must handle that error for an unknown id.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage-collected, not after each
      // run. This lets the same Single be subscribed more than once while keeping its bound
      // argument.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Every customer is read, sorted by sortKey. SQLite places NULL first in ascending order, so
   * customers without a sortKey lead the list.
   */
  @Override
  public Single<List<DatabaseCustomer>> customers() {
    final String _sql = "select * from customers order by sortKey";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DatabaseCustomer>>() {
      @Override
      public List<DatabaseCustomer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Unlike getCustomer, an empty table gives an empty list, not an error. The list is
          // created with room for exactly getCount rows, and then each row in turn is passed to
          // readDatabaseCustomer.
          final List<DatabaseCustomer> _result = new ArrayList<DatabaseCustomer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseCustomer _item;
            _item = readDatabaseCustomer(_cursor);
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

  /**
   * The argument is used as the LIKE pattern exactly as given. No wildcards are added, so a caller
   * wanting a substring match must supply them: for example "%ann%" matches a searchable value
   * that contains "ann" anywhere, while "ann" alone matches only the whole value. SQLite's LIKE
   * ignores case for ASCII letters by default.
   */
  @Override
  public Single<List<DatabaseCustomer>> customers(final String searchable) {
    final String _sql = "select * from customers where searchable like ? order by sortKey";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchable == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchable);
    }
    return RxRoom.createSingle(new Callable<List<DatabaseCustomer>>() {
      @Override
      public List<DatabaseCustomer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseCustomer> _result = new ArrayList<DatabaseCustomer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseCustomer _item;
            _item = readDatabaseCustomer(_cursor);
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

  @Override
  public Single<List<DatabaseCustomer>> recentCustomers() {
    // Sorted by the stored updatedAt number, largest first, and cut to 20 rows. Rows with a NULL
    // updatedAt sort last in descending order, so they appear only when fewer than 20 rows carry a
    // value.
    final String _sql = "select * from customers order by updatedAt desc limit 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DatabaseCustomer>>() {
      @Override
      public List<DatabaseCustomer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseCustomer> _result = new ArrayList<DatabaseCustomer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseCustomer _item;
            _item = readDatabaseCustomer(_cursor);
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

  @Override
  public Single<List<DatabaseCustomer>> recentCustomersAssignedToMe(final String assignedTo) {
    // The same 20-row, newest-first window, restricted to rows whose assignedTo equals the
    // argument. A null argument matches no row and returns an empty list.
    final String _sql = "select * from customers where assignedTo = ? order by updatedAt desc limit 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assignedTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignedTo);
    }
    return RxRoom.createSingle(new Callable<List<DatabaseCustomer>>() {
      @Override
      public List<DatabaseCustomer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseCustomer> _result = new ArrayList<DatabaseCustomer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseCustomer _item;
            _item = readDatabaseCustomer(_cursor);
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

  @Override
  public Single<List<DatabaseCustomer>> allCustomers() {
    // Unlike customers(), this list is ordered by the searchable text, not by sortKey. The two
    // methods can return the same rows in different orders.
    final String _sql = "select * from customers order by searchable asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DatabaseCustomer>>() {
      @Override
      public List<DatabaseCustomer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseCustomer> _result = new ArrayList<DatabaseCustomer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseCustomer _item;
            _item = readDatabaseCustomer(_cursor);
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

  @Override
  public Single<List<DatabaseCustomer>> allCustomersAssignedToMe(final String assignedTo) {
    // Filters on assignedTo and orders by searchable. A null argument compares with NULL and
    // always yields an empty list.
    final String _sql = "select * from customers where assignedTo = ? order by searchable asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assignedTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignedTo);
    }
    return RxRoom.createSingle(new Callable<List<DatabaseCustomer>>() {
      @Override
      public List<DatabaseCustomer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseCustomer> _result = new ArrayList<DatabaseCustomer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseCustomer _item;
            _item = readDatabaseCustomer(_cursor);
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

  @Override
  public Single<List<DatabaseCustomer>> customersForListType(final String status) {
    // Rows are picked by an exact match on status. NULL never equals NULL, so a null status
    // returns an empty list and can't be used to find rows whose status is unset.
    final String _sql = "select * from customers where status = ? order by searchable asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    return RxRoom.createSingle(new Callable<List<DatabaseCustomer>>() {
      @Override
      public List<DatabaseCustomer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseCustomer> _result = new ArrayList<DatabaseCustomer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseCustomer _item;
            _item = readDatabaseCustomer(_cursor);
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

  @Override
  public Single<List<DatabaseCustomer>> customersForParent(final String parentCustomerId) {
    // Returns the rows whose parentCustomerId equals the argument, in sortKey order. A null
    // argument doesn't find rows without a parent; it finds none.
    final String _sql = "select * from customers where parentCustomerId = ? order by sortKey";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentCustomerId);
    }
    return RxRoom.createSingle(new Callable<List<DatabaseCustomer>>() {
      @Override
      public List<DatabaseCustomer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseCustomer> _result = new ArrayList<DatabaseCustomer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseCustomer _item;
            _item = readDatabaseCustomer(_cursor);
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

  @Override
  public Single<List<DatabaseCustomer>> customersAssignedToMeForListType(final String status,
      final String assignedTo) {
    // Both filters must hold. The first placeholder takes status and the second takes assignedTo,
    // matching their order in the SQL text, which is why _argIndex is reset to 2 before the second
    // bind.
    final String _sql = "select * from customers where status = ? and assignedTo = ? order by searchable asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (assignedTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignedTo);
    }
    return RxRoom.createSingle(new Callable<List<DatabaseCustomer>>() {
      @Override
      public List<DatabaseCustomer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseCustomer> _result = new ArrayList<DatabaseCustomer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseCustomer _item;
            _item = readDatabaseCustomer(_cursor);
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

  /**
   * The SQL is built for this call because the number of placeholders depends on the list size.
   * Three ids give "delete from customers where id in (?,?,?)". The statement is compiled and
   * bound outside the transaction, and only the delete itself runs inside it. The result is the
   * number of rows actually removed: ids with no row don't count, a repeated id removes its row
   * only once, and a null element binds NULL, which matches nothing.
   */
  @Override
  public int removeAll(List<String> customerIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from customers where id in (");
    final int _inputSize = customerIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : customerIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds one DatabaseCustomer from the row the cursor is on now, and never moves the cursor
   * itself. Every caller positions it first, with moveToFirst or moveToNext. Column indexes are
   * looked up by name on every call. A name that isn't in the result gives -1, and that field
   * falls back to null, 0 or false. Every caller selects *, so all 75 names are expected to be
   * present.
   */
  private DatabaseCustomer readDatabaseCustomer(final Cursor _cursor) {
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
    final DatabaseCustomer _result;
    final String _tmpId;
    // A missing column gives null. For a present column, getString on an SQL NULL also returns
    // null, so the absent and NULL cases end up the same for every String field.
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
    // Primitive booleans are read as integers, and any non-zero value means true: a stored 1 gives
    // true, and a stored 0 gives false. An SQL NULL read with getInt comes back as 0 and so
    // becomes false; a missing column is treated the same way.
    final boolean _tmpDifferentBillingAddress;
    final int _tmp;
    if (_cursorIndexOfDifferentBillingAddress == -1) {
      _tmp = 0;
    } else {
      _tmp = _cursor.getInt(_cursorIndexOfDifferentBillingAddress);
    }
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
    // The timestamp is checked for NULL before getLong. Without that check a NULL would come back
    // as 0 and reach the converter as a real number, not as null.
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
    // The tags text is read without a NULL check, because getString already returns null for NULL.
    // That null is passed to toTeamList, and the converter decides what a null string becomes.
    final String[] _tmpTags;
    if (_cursorIndexOfTags == -1) {
      _tmpTags = null;
    } else {
      final String _tmp_3;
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
    final DatabaseUser _tmpAssignedUser;
    // The assigned user is treated as absent only when all 39 embedded columns are missing or
    // NULL. One non-null column is enough to build a user. For example, a row written with a user
    // whose fields are all null except role still has role in column 44, so it reads back as a
    // user with role set and every other reference field null.
    if (  (_cursorIndexOfEmbeddedid == -1 || _cursor.isNull(_cursorIndexOfEmbeddedid)) && (_cursorIndexOfEmbeddedavatar == -1 || _cursor.isNull(_cursorIndexOfEmbeddedavatar)) && (_cursorIndexOfEmbeddedcompanyId == -1 || _cursor.isNull(_cursorIndexOfEmbeddedcompanyId)) && (_cursorIndexOfEmbeddedemail == -1 || _cursor.isNull(_cursorIndexOfEmbeddedemail)) && (_cursorIndexOfEmbeddedisActive == -1 || _cursor.isNull(_cursorIndexOfEmbeddedisActive)) && (_cursorIndexOfEmbeddednotes == -1 || _cursor.isNull(_cursorIndexOfEmbeddednotes)) && (_cursorIndexOfEmbeddedphone == -1 || _cursor.isNull(_cursorIndexOfEmbeddedphone)) && (_cursorIndexOfEmbeddedrole == -1 || _cursor.isNull(_cursorIndexOfEmbeddedrole)) && (_cursorIndexOfEmbeddedusername == -1 || _cursor.isNull(_cursorIndexOfEmbeddedusername)) && (_cursorIndexOfEmbeddedfullName == -1 || _cursor.isNull(_cursorIndexOfEmbeddedfullName)) && (_cursorIndexOfEmbeddedmemberOfTeams == -1 || _cursor.isNull(_cursorIndexOfEmbeddedmemberOfTeams)) && (_cursorIndexOfEmbeddedmanagerOfTeams == -1 || _cursor.isNull(_cursorIndexOfEmbeddedmanagerOfTeams)) && (_cursorIndexOfEmbeddedfirstName == -1 || _cursor.isNull(_cursorIndexOfEmbeddedfirstName)) && (_cursorIndexOfEmbeddedlastName == -1 || _cursor.isNull(_cursorIndexOfEmbeddedlastName)) && (_cursorIndexOfEmbeddedtimeZone == -1 || _cursor.isNull(_cursorIndexOfEmbeddedtimeZone)) && (_cursorIndexOfEmbeddednotifyAboutAssignedToMe == -1 || _cursor.isNull(_cursorIndexOfEmbeddednotifyAboutAssignedToMe)) && (_cursorIndexOfEmbeddednotificationsEnabledByDefault == -1 || _cursor.isNull(_cursorIndexOfEmbeddednotificationsEnabledByDefault)) && (_cursorIndexOfEmbeddednotificationsAlertTime == -1 || _cursor.isNull(_cursorIndexOfEmbeddednotificationsAlertTime)) && (_cursorIndexOfEmbeddedprimaryPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfEmbeddedprimaryPhoneNumber)) && (_cursorIndexOfEmbeddedsupervisedPhoneNumbers == -1 || _cursor.isNull(_cursorIndexOfEmbeddedsupervisedPhoneNumbers)) && (_cursorIndexOfEmbeddedmyUpcomingJobEmails == -1 || _cursor.isNull(_cursorIndexOfEmbeddedmyUpcomingJobEmails)) && (_cursorIndexOfEmbeddedmanagerSendTeamWeeklyEmail == -1 || _cursor.isNull(_cursorIndexOfEmbeddedmanagerSendTeamWeeklyEmail)) && (_cursorIndexOfEmbeddedmanagerSendTeamDailyEmail == -1 || _cursor.isNull(_cursorIndexOfEmbeddedmanagerSendTeamDailyEmail)) && (_cursorIndexOfEmbeddedmanagerSendJobConfirmationEmails == -1 || _cursor.isNull(_cursorIndexOfEmbeddedmanagerSendJobConfirmationEmails)) && (_cursorIndexOfEmbeddedmemberSendTeamWeeklyEmail == -1 || _cursor.isNull(_cursorIndexOfEmbeddedmemberSendTeamWeeklyEmail)) && (_cursorIndexOfEmbeddedmemberSendTeamDailyEmail == -1 || _cursor.isNull(_cursorIndexOfEmbeddedmemberSendTeamDailyEmail)) && (_cursorIndexOfEmbeddedmemberSendJobConfirmationEmails == -1 || _cursor.isNull(_cursorIndexOfEmbeddedmemberSendJobConfirmationEmails)) && (_cursorIndexOfEmbeddedcanViewCustomerList == -1 || _cursor.isNull(_cursorIndexOfEmbeddedcanViewCustomerList)) && (_cursorIndexOfEmbeddedcanViewInvoices == -1 || _cursor.isNull(_cursorIndexOfEmbeddedcanViewInvoices)) && (_cursorIndexOfEmbeddedcanViewTeamTimesheets == -1 || _cursor.isNull(_cursorIndexOfEmbeddedcanViewTeamTimesheets)) && (_cursorIndexOfEmbeddedcanOpenCustomerProfiles == -1 || _cursor.isNull(_cursorIndexOfEmbeddedcanOpenCustomerProfiles)) && (_cursorIndexOfEmbeddedtimesheetEnabled == -1 || _cursor.isNull(_cursorIndexOfEmbeddedtimesheetEnabled)) && (_cursorIndexOfEmbeddedinvoicingEnabled == -1 || _cursor.isNull(_cursorIndexOfEmbeddedinvoicingEnabled)) && (_cursorIndexOfEmbeddedlastKnownLocation == -1 || _cursor.isNull(_cursorIndexOfEmbeddedlastKnownLocation)) && (_cursorIndexOfEmbeddedcanCreateCardPointePayment == -1 || _cursor.isNull(_cursorIndexOfEmbeddedcanCreateCardPointePayment)) && (_cursorIndexOfEmbeddedcanRefundCardPointePayment == -1 || _cursor.isNull(_cursorIndexOfEmbeddedcanRefundCardPointePayment)) && (_cursorIndexOfEmbeddedinvoiceListPermission == -1 || _cursor.isNull(_cursorIndexOfEmbeddedinvoiceListPermission)) && (_cursorIndexOfEmbeddedupdatedAt == -1 || _cursor.isNull(_cursorIndexOfEmbeddedupdatedAt)) && (_cursorIndexOfEmbeddedcreatedAt == -1 || _cursor.isNull(_cursorIndexOfEmbeddedcreatedAt))) {
      _tmpAssignedUser = null;
    } else {
      final String _tmpEmbedid;
      if (_cursorIndexOfEmbeddedid == -1) {
        _tmpEmbedid = null;
      } else {
        _tmpEmbedid = _cursor.getString(_cursorIndexOfEmbeddedid);
      }
      final Avatar _tmpEmbedavatar;
      if (_cursorIndexOfEmbeddedavatar == -1) {
        _tmpEmbedavatar = null;
      } else {
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfEmbeddedavatar);
        // Avatar text goes through the converter even when it is null, so the converter's handling
        // of null decides what the user's avatar becomes.
        _tmpEmbedavatar = __avatarConverter.toAvatar(_tmp_4);
      }
      final String _tmpEmbedcompanyId;
      if (_cursorIndexOfEmbeddedcompanyId == -1) {
        _tmpEmbedcompanyId = null;
      } else {
        _tmpEmbedcompanyId = _cursor.getString(_cursorIndexOfEmbeddedcompanyId);
      }
      final String _tmpEmbedemail;
      if (_cursorIndexOfEmbeddedemail == -1) {
        _tmpEmbedemail = null;
      } else {
        _tmpEmbedemail = _cursor.getString(_cursorIndexOfEmbeddedemail);
      }
      // isActive is read like the customer's primitive flags: NULL or a missing column gives
      // false.
      final boolean _tmpEmbedisActive;
      final int _tmp_5;
      if (_cursorIndexOfEmbeddedisActive == -1) {
        _tmp_5 = 0;
      } else {
        _tmp_5 = _cursor.getInt(_cursorIndexOfEmbeddedisActive);
      }
      _tmpEmbedisActive = _tmp_5 != 0;
      final String _tmpEmbednotes;
      if (_cursorIndexOfEmbeddednotes == -1) {
        _tmpEmbednotes = null;
      } else {
        _tmpEmbednotes = _cursor.getString(_cursorIndexOfEmbeddednotes);
      }
      final String _tmpEmbedphone;
      if (_cursorIndexOfEmbeddedphone == -1) {
        _tmpEmbedphone = null;
      } else {
        _tmpEmbedphone = _cursor.getString(_cursorIndexOfEmbeddedphone);
      }
      // A missing role column gives 0, and an SQL NULL read with getInt also comes back as 0, so
      // the user's role is never left unset.
      final int _tmpEmbedrole;
      if (_cursorIndexOfEmbeddedrole == -1) {
        _tmpEmbedrole = 0;
      } else {
        _tmpEmbedrole = _cursor.getInt(_cursorIndexOfEmbeddedrole);
      }
      final String _tmpEmbedusername;
      if (_cursorIndexOfEmbeddedusername == -1) {
        _tmpEmbedusername = null;
      } else {
        _tmpEmbedusername = _cursor.getString(_cursorIndexOfEmbeddedusername);
      }
      final String _tmpEmbedfullName;
      if (_cursorIndexOfEmbeddedfullName == -1) {
        _tmpEmbedfullName = null;
      } else {
        _tmpEmbedfullName = _cursor.getString(_cursorIndexOfEmbeddedfullName);
      }
      // The team lists are rebuilt by the same toTeamList call that decodes tags, which mirrors
      // the fromTeams call made when binding.
      final String[] _tmpEmbedmemberOfTeams;
      if (_cursorIndexOfEmbeddedmemberOfTeams == -1) {
        _tmpEmbedmemberOfTeams = null;
      } else {
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfEmbeddedmemberOfTeams);
        _tmpEmbedmemberOfTeams = __commaSeparatedListConverter.toTeamList(_tmp_6);
      }
      final String[] _tmpEmbedmanagerOfTeams;
      if (_cursorIndexOfEmbeddedmanagerOfTeams == -1) {
        _tmpEmbedmanagerOfTeams = null;
      } else {
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfEmbeddedmanagerOfTeams);
        _tmpEmbedmanagerOfTeams = __commaSeparatedListConverter.toTeamList(_tmp_7);
      }
      final String _tmpEmbedfirstName;
      if (_cursorIndexOfEmbeddedfirstName == -1) {
        _tmpEmbedfirstName = null;
      } else {
        _tmpEmbedfirstName = _cursor.getString(_cursorIndexOfEmbeddedfirstName);
      }
      final String _tmpEmbedlastName;
      if (_cursorIndexOfEmbeddedlastName == -1) {
        _tmpEmbedlastName = null;
      } else {
        _tmpEmbedlastName = _cursor.getString(_cursorIndexOfEmbeddedlastName);
      }
      final String _tmpEmbedtimeZone;
      if (_cursorIndexOfEmbeddedtimeZone == -1) {
        _tmpEmbedtimeZone = null;
      } else {
        _tmpEmbedtimeZone = _cursor.getString(_cursorIndexOfEmbeddedtimeZone);
      }
      final boolean _tmpEmbednotifyAboutAssignedToMe;
      final int _tmp_8;
      if (_cursorIndexOfEmbeddednotifyAboutAssignedToMe == -1) {
        _tmp_8 = 0;
      } else {
        _tmp_8 = _cursor.getInt(_cursorIndexOfEmbeddednotifyAboutAssignedToMe);
      }
      _tmpEmbednotifyAboutAssignedToMe = _tmp_8 != 0;
      final boolean _tmpEmbednotificationsEnabledByDefault;
      final int _tmp_9;
      if (_cursorIndexOfEmbeddednotificationsEnabledByDefault == -1) {
        _tmp_9 = 0;
      } else {
        _tmp_9 = _cursor.getInt(_cursorIndexOfEmbeddednotificationsEnabledByDefault);
      }
      _tmpEmbednotificationsEnabledByDefault = _tmp_9 != 0;
      // The alert time keeps NULL as null, because of the isNull check, so the int 0 is returned
      // only when 0 was stored.
      final Integer _tmpEmbednotificationsAlertTime;
      if (_cursorIndexOfEmbeddednotificationsAlertTime == -1) {
        _tmpEmbednotificationsAlertTime = null;
      } else {
        if (_cursor.isNull(_cursorIndexOfEmbeddednotificationsAlertTime)) {
          _tmpEmbednotificationsAlertTime = null;
        } else {
          _tmpEmbednotificationsAlertTime = _cursor.getInt(_cursorIndexOfEmbeddednotificationsAlertTime);
        }
      }
      final String _tmpEmbedprimaryPhoneNumber;
      if (_cursorIndexOfEmbeddedprimaryPhoneNumber == -1) {
        _tmpEmbedprimaryPhoneNumber = null;
      } else {
        _tmpEmbedprimaryPhoneNumber = _cursor.getString(_cursorIndexOfEmbeddedprimaryPhoneNumber);
      }
      final String[] _tmpEmbedsupervisedPhoneNumbers;
      if (_cursorIndexOfEmbeddedsupervisedPhoneNumbers == -1) {
        _tmpEmbedsupervisedPhoneNumbers = null;
      } else {
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfEmbeddedsupervisedPhoneNumbers);
        _tmpEmbedsupervisedPhoneNumbers = __commaSeparatedListConverter.toTeamList(_tmp_10);
      }
      final String _tmpEmbedmyUpcomingJobEmails;
      if (_cursorIndexOfEmbeddedmyUpcomingJobEmails == -1) {
        _tmpEmbedmyUpcomingJobEmails = null;
      } else {
        _tmpEmbedmyUpcomingJobEmails = _cursor.getString(_cursorIndexOfEmbeddedmyUpcomingJobEmails);
      }
      // Nullable Booleans are rebuilt in two steps: NULL gives a null Integer and then a null
      // Boolean, while a number gives true unless it is 0. A stored 0 reads back as Boolean.FALSE
      // and a stored 1 as Boolean.TRUE, undoing the three-state encoding used when binding.
      final Boolean _tmpEmbedmanagerSendTeamWeeklyEmail;
      if (_cursorIndexOfEmbeddedmanagerSendTeamWeeklyEmail == -1) {
        _tmpEmbedmanagerSendTeamWeeklyEmail = null;
      } else {
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfEmbeddedmanagerSendTeamWeeklyEmail)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfEmbeddedmanagerSendTeamWeeklyEmail);
        }
        _tmpEmbedmanagerSendTeamWeeklyEmail = _tmp_11 == null ? null : _tmp_11 != 0;
      }
      final Boolean _tmpEmbedmanagerSendTeamDailyEmail;
      if (_cursorIndexOfEmbeddedmanagerSendTeamDailyEmail == -1) {
        _tmpEmbedmanagerSendTeamDailyEmail = null;
      } else {
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfEmbeddedmanagerSendTeamDailyEmail)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfEmbeddedmanagerSendTeamDailyEmail);
        }
        _tmpEmbedmanagerSendTeamDailyEmail = _tmp_12 == null ? null : _tmp_12 != 0;
      }
      final Boolean _tmpEmbedmanagerSendJobConfirmationEmails;
      if (_cursorIndexOfEmbeddedmanagerSendJobConfirmationEmails == -1) {
        _tmpEmbedmanagerSendJobConfirmationEmails = null;
      } else {
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfEmbeddedmanagerSendJobConfirmationEmails)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfEmbeddedmanagerSendJobConfirmationEmails);
        }
        _tmpEmbedmanagerSendJobConfirmationEmails = _tmp_13 == null ? null : _tmp_13 != 0;
      }
      final Boolean _tmpEmbedmemberSendTeamWeeklyEmail;
      if (_cursorIndexOfEmbeddedmemberSendTeamWeeklyEmail == -1) {
        _tmpEmbedmemberSendTeamWeeklyEmail = null;
      } else {
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfEmbeddedmemberSendTeamWeeklyEmail)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfEmbeddedmemberSendTeamWeeklyEmail);
        }
        _tmpEmbedmemberSendTeamWeeklyEmail = _tmp_14 == null ? null : _tmp_14 != 0;
      }
      final Boolean _tmpEmbedmemberSendTeamDailyEmail;
      if (_cursorIndexOfEmbeddedmemberSendTeamDailyEmail == -1) {
        _tmpEmbedmemberSendTeamDailyEmail = null;
      } else {
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfEmbeddedmemberSendTeamDailyEmail)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfEmbeddedmemberSendTeamDailyEmail);
        }
        _tmpEmbedmemberSendTeamDailyEmail = _tmp_15 == null ? null : _tmp_15 != 0;
      }
      final Boolean _tmpEmbedmemberSendJobConfirmationEmails;
      if (_cursorIndexOfEmbeddedmemberSendJobConfirmationEmails == -1) {
        _tmpEmbedmemberSendJobConfirmationEmails = null;
      } else {
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfEmbeddedmemberSendJobConfirmationEmails)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfEmbeddedmemberSendJobConfirmationEmails);
        }
        _tmpEmbedmemberSendJobConfirmationEmails = _tmp_16 == null ? null : _tmp_16 != 0;
      }
      final Boolean _tmpEmbedcanViewCustomerList;
      if (_cursorIndexOfEmbeddedcanViewCustomerList == -1) {
        _tmpEmbedcanViewCustomerList = null;
      } else {
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfEmbeddedcanViewCustomerList)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfEmbeddedcanViewCustomerList);
        }
        _tmpEmbedcanViewCustomerList = _tmp_17 == null ? null : _tmp_17 != 0;
      }
      final Boolean _tmpEmbedcanViewInvoices;
      if (_cursorIndexOfEmbeddedcanViewInvoices == -1) {
        _tmpEmbedcanViewInvoices = null;
      } else {
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfEmbeddedcanViewInvoices)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfEmbeddedcanViewInvoices);
        }
        _tmpEmbedcanViewInvoices = _tmp_18 == null ? null : _tmp_18 != 0;
      }
      final Boolean _tmpEmbedcanViewTeamTimesheets;
      if (_cursorIndexOfEmbeddedcanViewTeamTimesheets == -1) {
        _tmpEmbedcanViewTeamTimesheets = null;
      } else {
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfEmbeddedcanViewTeamTimesheets)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfEmbeddedcanViewTeamTimesheets);
        }
        _tmpEmbedcanViewTeamTimesheets = _tmp_19 == null ? null : _tmp_19 != 0;
      }
      final Boolean _tmpEmbedcanOpenCustomerProfiles;
      if (_cursorIndexOfEmbeddedcanOpenCustomerProfiles == -1) {
        _tmpEmbedcanOpenCustomerProfiles = null;
      } else {
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfEmbeddedcanOpenCustomerProfiles)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfEmbeddedcanOpenCustomerProfiles);
        }
        _tmpEmbedcanOpenCustomerProfiles = _tmp_20 == null ? null : _tmp_20 != 0;
      }
      final Boolean _tmpEmbedtimesheetEnabled;
      if (_cursorIndexOfEmbeddedtimesheetEnabled == -1) {
        _tmpEmbedtimesheetEnabled = null;
      } else {
        final Integer _tmp_21;
        if (_cursor.isNull(_cursorIndexOfEmbeddedtimesheetEnabled)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getInt(_cursorIndexOfEmbeddedtimesheetEnabled);
        }
        _tmpEmbedtimesheetEnabled = _tmp_21 == null ? null : _tmp_21 != 0;
      }
      final Boolean _tmpEmbedinvoicingEnabled;
      if (_cursorIndexOfEmbeddedinvoicingEnabled == -1) {
        _tmpEmbedinvoicingEnabled = null;
      } else {
        final Integer _tmp_22;
        if (_cursor.isNull(_cursorIndexOfEmbeddedinvoicingEnabled)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getInt(_cursorIndexOfEmbeddedinvoicingEnabled);
        }
        _tmpEmbedinvoicingEnabled = _tmp_22 == null ? null : _tmp_22 != 0;
      }
      // Location text is passed to its converter without a NULL check, so a NULL column reaches
      // toLastKnownLocation as a null string.
      final LastKnownLocation _tmpEmbedlastKnownLocation;
      if (_cursorIndexOfEmbeddedlastKnownLocation == -1) {
        _tmpEmbedlastKnownLocation = null;
      } else {
        final String _tmp_23;
        _tmp_23 = _cursor.getString(_cursorIndexOfEmbeddedlastKnownLocation);
        _tmpEmbedlastKnownLocation = __lastKnownLocationConverter.toLastKnownLocation(_tmp_23);
      }
      final Boolean _tmpEmbedcanCreateCardPointePayment;
      if (_cursorIndexOfEmbeddedcanCreateCardPointePayment == -1) {
        _tmpEmbedcanCreateCardPointePayment = null;
      } else {
        final Integer _tmp_24;
        if (_cursor.isNull(_cursorIndexOfEmbeddedcanCreateCardPointePayment)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getInt(_cursorIndexOfEmbeddedcanCreateCardPointePayment);
        }
        _tmpEmbedcanCreateCardPointePayment = _tmp_24 == null ? null : _tmp_24 != 0;
      }
      final Boolean _tmpEmbedcanRefundCardPointePayment;
      if (_cursorIndexOfEmbeddedcanRefundCardPointePayment == -1) {
        _tmpEmbedcanRefundCardPointePayment = null;
      } else {
        final Integer _tmp_25;
        if (_cursor.isNull(_cursorIndexOfEmbeddedcanRefundCardPointePayment)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getInt(_cursorIndexOfEmbeddedcanRefundCardPointePayment);
        }
        _tmpEmbedcanRefundCardPointePayment = _tmp_25 == null ? null : _tmp_25 != 0;
      }
      // invoiceListPermission keeps NULL apart from 0 through its isNull check, so an unset
      // permission reads back as null, not as the number 0.
      final Integer _tmpEmbedinvoiceListPermission;
      if (_cursorIndexOfEmbeddedinvoiceListPermission == -1) {
        _tmpEmbedinvoiceListPermission = null;
      } else {
        if (_cursor.isNull(_cursorIndexOfEmbeddedinvoiceListPermission)) {
          _tmpEmbedinvoiceListPermission = null;
        } else {
          _tmpEmbedinvoiceListPermission = _cursor.getInt(_cursorIndexOfEmbeddedinvoiceListPermission);
        }
      }
      // Both user timestamps check for NULL before getLong, for the same reason as the customer's
      // updatedAt: otherwise a NULL would turn into 0 and reach toDate as a real value.
      final DateTime _tmpEmbedupdatedAt;
      if (_cursorIndexOfEmbeddedupdatedAt == -1) {
        _tmpEmbedupdatedAt = null;
      } else {
        final Long _tmp_26;
        if (_cursor.isNull(_cursorIndexOfEmbeddedupdatedAt)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getLong(_cursorIndexOfEmbeddedupdatedAt);
        }
        _tmpEmbedupdatedAt = __dateConverter.toDate(_tmp_26);
      }
      final DateTime _tmpEmbedcreatedAt;
      if (_cursorIndexOfEmbeddedcreatedAt == -1) {
        _tmpEmbedcreatedAt = null;
      } else {
        final Long _tmp_27;
        if (_cursor.isNull(_cursorIndexOfEmbeddedcreatedAt)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getLong(_cursorIndexOfEmbeddedcreatedAt);
        }
        _tmpEmbedcreatedAt = __dateConverter.toDate(_tmp_27);
      }
      // The constructor arguments are positional and follow DatabaseUser's parameter order, not
      // the column order. Reordering that constructor's parameters would put values into the wrong
      // fields without any compile error wherever two neighbouring types match.
      _tmpAssignedUser = new DatabaseUser(_tmpEmbedid,_tmpEmbedavatar,_tmpEmbedcompanyId,_tmpEmbedemail,_tmpEmbedisActive,_tmpEmbednotes,_tmpEmbedphone,_tmpEmbedrole,_tmpEmbedusername,_tmpEmbedfullName,_tmpEmbedmemberOfTeams,_tmpEmbedmanagerOfTeams,_tmpEmbedfirstName,_tmpEmbedlastName,_tmpEmbedtimeZone,_tmpEmbednotifyAboutAssignedToMe,_tmpEmbednotificationsEnabledByDefault,_tmpEmbednotificationsAlertTime,_tmpEmbedprimaryPhoneNumber,_tmpEmbedsupervisedPhoneNumbers,_tmpEmbedmyUpcomingJobEmails,_tmpEmbedmanagerSendTeamWeeklyEmail,_tmpEmbedmanagerSendTeamDailyEmail,_tmpEmbedmanagerSendJobConfirmationEmails,_tmpEmbedmemberSendTeamWeeklyEmail,_tmpEmbedmemberSendTeamDailyEmail,_tmpEmbedmemberSendJobConfirmationEmails,_tmpEmbedcanViewCustomerList,_tmpEmbedcanViewInvoices,_tmpEmbedcanViewTeamTimesheets,_tmpEmbedcanOpenCustomerProfiles,_tmpEmbedtimesheetEnabled,_tmpEmbedinvoicingEnabled,_tmpEmbedlastKnownLocation,_tmpEmbedcanCreateCardPointePayment,_tmpEmbedcanRefundCardPointePayment,_tmpEmbedinvoiceListPermission,_tmpEmbedupdatedAt,_tmpEmbedcreatedAt);
    }
    // The customer is rebuilt with the same positional pattern, and the user, possibly null, is
    // passed last. Any change to DatabaseCustomer's constructor must be matched here, in both bind
    // methods and in the two SQL column lists.
    _result = new DatabaseCustomer(_tmpId,_tmpFirstName,_tmpLastName,_tmpPhone,_tmpAlternativePhone,_tmpEmail,_tmpAlternativeEmail,_tmpFirstAddress,_tmpSecondAddress,_tmpCity,_tmpState,_tmpZipCode,_tmpNotes,_tmpJobNotes,_tmpSecondaryFirstName,_tmpSecondaryLastName,_tmpSecondaryPhone,_tmpSecondaryEmail,_tmpAccountType,_tmpCompanyName,_tmpCompanyId,_tmpStatus,_tmpUserId,_tmpDifferentBillingAddress,_tmpBillingAddress1,_tmpBillingAddress2,_tmpBillingCity,_tmpBillingState,_tmpBillingZipCode,_tmpHasAvailableForms,_tmpSearchable,_tmpSortKey,_tmpUpdatedAt,_tmpTags,_tmpParentCustomerId,_tmpAssignedTo,_tmpAssignedUser);
    return _result;
  }
}

/*
 * Moves DatabaseJob objects into and out of the jobs table, where each job is stored flat: its own
 * columns, then its embedded customer under customer_ names, then that customer's assigned user
 * under customer_embedded names, then the remaining job columns. Writes go through one insertion
 * binder and one update binder, which turn dates, lists and nested objects into numbers or strings
 * with the converter fields, and they execute on the calling thread. Every read binds its
 * arguments when the method is called, runs its SQL inside the returned Rx source's callable, and
 * rebuilds each row through the one private row reader at the end. The converters and the two
 * shared delete statements are created once and reused by every call.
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
import com.lanlavex.fieldpulse.core.model.database.DatabaseJob;
import com.lanlavex.fieldpulse.core.model.database.DatabaseUser;
import com.lanlavex.fieldpulse.core.model.database.converter.AssignmentListConverter;
import com.lanlavex.fieldpulse.core.model.database.converter.AvatarConverter;
import com.lanlavex.fieldpulse.core.model.database.converter.CommaSeparatedListConverter;
import com.lanlavex.fieldpulse.core.model.database.converter.CustomFieldListConverter;
import com.lanlavex.fieldpulse.core.model.database.converter.LocationCoordinatesConverter;
import com.lanlavex.fieldpulse.engage.io.database.converter.LastKnownLocationConverter;
import com.lanlavex.fieldpulse.model.AssignmentList;
import com.lanlavex.fieldpulse.model.CustomFieldList;
import com.lanlavex.fieldpulse.model.LastKnownLocation;
import com.lanlavex.fieldpulse.model.LocationCoordinates;
import com.lanlavex.fieldpulse.network.model.Avatar;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Room data access for the `jobs` table. Writes run in their own transaction; Single and Observable
 * reads run their query when subscribed to.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JobsDao_Impl extends JobsDao {
  // Each adapter and shared statement is compiled against this database, and every method opens
  // its transactions and cursors on it.
  private final RoomDatabase __db;

  // Holds the INSERT OR IGNORE statement and its binder. Both insert methods call it inside their
  // own transaction, and the list form reuses it for every job.
  private final EntityInsertionAdapter<DatabaseJob> __insertionAdapterOfDatabaseJob;

  // Holds the UPDATE statement keyed on id. Both update methods call it, and a job whose id has no
  // row changes nothing.
  private final EntityDeletionOrUpdateAdapter<DatabaseJob> __updateAdapterOfDatabaseJob;

  // Compiled once because its SQL never changes; clear acquires it, runs it and releases it.
  // removeAll cannot share a statement this way, because its SQL changes with the number of ids.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Reused in the same way as the clear statement. Its single placeholder is rebound by
  // removeJobsOlderThan on every call.
  private final SharedSQLiteStatement __preparedStmtOfRemoveJobsOlderThan;

  // Turns LocationCoordinates into the text of the locationCoordinates column and back.
  private final LocationCoordinatesConverter __locationCoordinatesConverter = new LocationCoordinatesConverter();

  // Turns DateTime into the number stored for the job's start and end, the customer's updatedAt,
  // and the assigned user's updatedAt and createdAt. It also converts the DateTime arguments of
  // the range queries. Raw long arguments, as in jobStatusesTeamSchedule and removeJobsOlderThan,
  // bypass it, so they must already be on the scale it writes.
  private final DateConverter __dateConverter = new DateConverter();

  // Used only for the job's assignments column, which holds the whole list as one string.
  private final AssignmentListConverter __assignmentListConverter = new AssignmentListConverter();

  // Although its methods are named for teams, this one converter handles every String[] column:
  // assigned user ids, assigned team ids, customer tags, the user's member and manager teams,
  // supervised phone numbers and the job's tag ids. Changing its output format changes all of
  // these at once. It also changes what the LIKE patterns over assignedUsersIds match.
  private final CommaSeparatedListConverter __commaSeparatedListConverter = new CommaSeparatedListConverter();

  // Used only for the assigned user's avatar column.
  private final AvatarConverter __avatarConverter = new AvatarConverter();

  // Used only for the assigned user's lastKnownLocation column.
  private final LastKnownLocationConverter __lastKnownLocationConverter = new LastKnownLocationConverter();

  // Used only for the job's customFields column.
  private final CustomFieldListConverter __customFieldListConverter = new CustomFieldListConverter();

  // Builds both adapters and both shared statements once per DAO instance. Their SQL is fixed
  // text, so from call to call only their bindings change.
  public JobsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseJob = new EntityInsertionAdapter<DatabaseJob>(__db) {
      @Override
      public String createQuery() {
        // Lists 105 columns and 105 placeholders. The binder below must fill position n with the
        // value for the n-th listed column, so adding or moving a column means changing this list,
        // the placeholder count and every later bind index. OR IGNORE makes SQLite skip a row that
        // would break a uniqueness or other constraint and leave the stored row as it was, so
        // insert never overwrites a job; changing a stored job takes update.
        return "INSERT OR IGNORE INTO `jobs` (`id`,`companyId`,`customerId`,`invoiceDueDate`,`billing`,`invoiceStatus`,`invoiceTaxable`,`location`,`locationCoordinates`,`notes`,`price`,`jobType`,`jobNumber`,`status`,`endTime`,`startTime`,`createdAt`,`updatedAt`,`dueDate`,`assignments`,`assignedUsersIds`,`assignedTeamsIds`,`assignmentsCount`,`inProgressStatusLog`,`customer_id`,`customer_firstName`,`customer_lastName`,`customer_phone`,`customer_alternativePhone`,`customer_email`,`customer_alternativeEmail`,`customer_firstAddress`,`customer_secondAddress`,`customer_city`,`customer_state`,`customer_zipCode`,`customer_notes`,`customer_jobNotes`,`customer_secondaryFirstName`,`customer_secondaryLastName`,`customer_secondaryPhone`,`customer_secondaryEmail`,`customer_accountType`,`customer_companyName`,`customer_companyId`,`customer_status`,`customer_userId`,`customer_differentBillingAddress`,`customer_billingAddress1`,`customer_billingAddress2`,`customer_billingCity`,`customer_billingState`,`customer_billingZipCode`,`customer_hasAvailableForms`,`customer_searchable`,`customer_sortKey`,`customer_updatedAt`,`customer_tags`,`customer_parentCustomerId`,`customer_assignedTo`,`customer_embeddedid`,`customer_embeddedavatar`,`customer_embeddedcompanyId`,`customer_embeddedemail`,`customer_embeddedisActive`,`customer_embeddednotes`,`customer_embeddedphone`,`customer_embeddedrole`,`customer_embeddedusername`,`customer_embeddedfullName`,`customer_embeddedmemberOfTeams`,`customer_embeddedmanagerOfTeams`,`customer_embeddedfirstName`,`customer_embeddedlastName`,`customer_embeddedtimeZone`,`customer_embeddednotifyAboutAssignedToMe`,`customer_embeddednotificationsEnabledByDefault`,`customer_embeddednotificationsAlertTime`,`customer_embeddedprimaryPhoneNumber`,`customer_embeddedsupervisedPhoneNumbers`,`customer_embeddedmyUpcomingJobEmails`,`customer_embeddedmanagerSendTeamWeeklyEmail`,`customer_embeddedmanagerSendTeamDailyEmail`,`customer_embeddedmanagerSendJobConfirmationEmails`,`customer_embeddedmemberSendTeamWeeklyEmail`,`customer_embeddedmemberSendTeamDailyEmail`,`customer_embeddedmemberSendJobConfirmationEmails`,`customer_embeddedcanViewCustomerList`,`customer_embeddedcanViewInvoices`,`customer_embeddedcanViewTeamTimesheets`,`customer_embeddedcanOpenCustomerProfiles`,`customer_embeddedtimesheetEnabled`,`customer_embeddedinvoicingEnabled`,`customer_embeddedlastKnownLocation`,`customer_embeddedcanCreateCardPointePayment`,`customer_embeddedcanRefundCardPointePayment`,`customer_embeddedinvoiceListPermission`,`customer_embeddedupdatedAt`,`customer_embeddedcreatedAt`,`timesheetId`,`tagIds`,`hasAvailableForms`,`customFields`,`recurringJobId`,`projectId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Sets all 105 positions for one job on every call, NULL included. The statement is reused
      // from job to job, so a position left unbound could keep the value of the job before.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final DatabaseJob value) {
        // id, companyId and notes (position 10) have no null branch. Android's bindString rejects
        // null with IllegalArgumentException, so a job must carry all three.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getCompanyId());
        // Nullable text follows one pattern throughout: null becomes SQL NULL, anything else is
        // bound as it is. customerId is the job's own column, the one jobsForCustomer filters on,
        // and is separate from the embedded customer's id at position 25.
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        // invoiceDueDate and billing are bound with no null branch, and the row reader reads them
        // back with getInt, so their values must fit in an int.
        stmt.bindLong(4, value.getInvoiceDueDate());
        stmt.bindLong(5, value.getBilling());
        // A null invoiceStatus is stored as NULL, and the row reader checks isNull before reading,
        // so null survives the round trip instead of turning into 0.
        if (value.getInvoiceStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getInvoiceStatus());
        }
        // Booleans become 1 or 0, and the row reader treats any non-zero value as true.
        final int _tmp = value.getInvoiceTaxable() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocation());
        }
        // The converter's result decides what is stored: if it returns null for the coordinates,
        // the column holds NULL.
        final String _tmp_1 = __locationCoordinatesConverter.fromLocationCoordinates(value.getLocationCoordinates());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        stmt.bindString(10, value.getNotes());
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrice());
        }
        if (value.getJobType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getJobType());
        }
        // jobNumber and status have no null branch. status is the value that the status in (...)
        // filters of jobsForMySchedule and jobsForUser compare against.
        stmt.bindLong(13, value.getJobNumber());
        stmt.bindLong(14, value.getStatus());
        // A job without an end time is stored with NULL here. The range queries and
        // removeJobsOlderThan then use startTime in its place through coalesce(endTime,
        // startTime).
        final Long _tmp_2 = __dateConverter.fromDate(value.getEndTime());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        // If startTime is also stored as NULL, coalesce yields NULL, and any comparison with NULL
        // is not true. Such a job then fails every range filter and is never removed by
        // removeJobsOlderThan.
        final Long _tmp_3 = __dateConverter.fromDate(value.getStartTime());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_3);
        }
        // The job's createdAt, updatedAt and dueDate are stored as the given text, not through
        // DateConverter, so any SQL comparison on them compares strings rather than numbers.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdatedAt());
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDueDate());
        }
        // The whole assignment list is stored as one string. The count at position 23 is taken
        // from the job as given, not derived from this list.
        final String _tmp_4 = __assignmentListConverter.fromAssignments(value.getAssignments());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        // The user ids become one string in assignedUsersIds. Every user filter in this DAO is a
        // LIKE over that string, so which rows match depends on the exact text this converter
        // produces.
        final String _tmp_5 = __commaSeparatedListConverter.fromTeams(value.getAssignedUsersIds());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
        // Team ids are stored the same way, but no SQL here filters on them; they come back as an
        // array through the row reader.
        final String _tmp_6 = __commaSeparatedListConverter.fromTeams(value.getAssignedTeamsIds());
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_6);
        }
        // Stored as the job gives it; teamScheduleUnassigned selects the rows where it equals 0.
        stmt.bindLong(23, value.getAssignmentsCount());
        if (value.getInProgressStatusLog() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getInProgressStatusLog());
        }
        // The embedded customer fills positions 25 to 99: its own fields at 25 to 60 and its
        // assigned user at 61 to 99. These values are copies inside the jobs row, so a change to a
        // row of the customers table does not alter them.
        final DatabaseCustomer _tmpCustomer = value.getCustomer();
        if (_tmpCustomer != null) {
          // When a customer is present, its id is bound with no null branch, so a customer object
          // must have an id. The assigned user's id at position 61 has the same rule.
          stmt.bindString(25, _tmpCustomer.getId());
          if (_tmpCustomer.getFirstName() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpCustomer.getFirstName());
          }
          if (_tmpCustomer.getLastName() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpCustomer.getLastName());
          }
          if (_tmpCustomer.getPhone() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpCustomer.getPhone());
          }
          if (_tmpCustomer.getAlternativePhone() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpCustomer.getAlternativePhone());
          }
          if (_tmpCustomer.getEmail() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpCustomer.getEmail());
          }
          if (_tmpCustomer.getAlternativeEmail() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpCustomer.getAlternativeEmail());
          }
          if (_tmpCustomer.getFirstAddress() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpCustomer.getFirstAddress());
          }
          if (_tmpCustomer.getSecondAddress() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpCustomer.getSecondAddress());
          }
          if (_tmpCustomer.getCity() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpCustomer.getCity());
          }
          if (_tmpCustomer.getState() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpCustomer.getState());
          }
          if (_tmpCustomer.getZipCode() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpCustomer.getZipCode());
          }
          if (_tmpCustomer.getNotes() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpCustomer.getNotes());
          }
          if (_tmpCustomer.getJobNotes() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpCustomer.getJobNotes());
          }
          if (_tmpCustomer.getSecondaryFirstName() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpCustomer.getSecondaryFirstName());
          }
          if (_tmpCustomer.getSecondaryLastName() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpCustomer.getSecondaryLastName());
          }
          if (_tmpCustomer.getSecondaryPhone() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpCustomer.getSecondaryPhone());
          }
          if (_tmpCustomer.getSecondaryEmail() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpCustomer.getSecondaryEmail());
          }
          if (_tmpCustomer.getAccountType() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpCustomer.getAccountType());
          }
          if (_tmpCustomer.getCompanyName() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpCustomer.getCompanyName());
          }
          if (_tmpCustomer.getCompanyId() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpCustomer.getCompanyId());
          }
          if (_tmpCustomer.getStatus() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpCustomer.getStatus());
          }
          if (_tmpCustomer.getUserId() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpCustomer.getUserId());
          }
          // differentBillingAddress and hasAvailableForms (position 54) always get 0 or 1 when a
          // customer exists. At least two customer columns are therefore never NULL, which lets
          // the row reader tell a stored customer from no customer even when all its text fields
          // are null.
          final int _tmp_7 = _tmpCustomer.getDifferentBillingAddress() ? 1 : 0;
          stmt.bindLong(48, _tmp_7);
          if (_tmpCustomer.getBillingAddress1() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpCustomer.getBillingAddress1());
          }
          if (_tmpCustomer.getBillingAddress2() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpCustomer.getBillingAddress2());
          }
          if (_tmpCustomer.getBillingCity() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpCustomer.getBillingCity());
          }
          if (_tmpCustomer.getBillingState() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpCustomer.getBillingState());
          }
          if (_tmpCustomer.getBillingZipCode() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpCustomer.getBillingZipCode());
          }
          final int _tmp_8 = _tmpCustomer.getHasAvailableForms() ? 1 : 0;
          stmt.bindLong(54, _tmp_8);
          if (_tmpCustomer.getSearchable() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpCustomer.getSearchable());
          }
          if (_tmpCustomer.getSortKey() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpCustomer.getSortKey());
          }
          // The customer's updatedAt goes through DateConverter and is stored as a number, unlike
          // the job's own updatedAt at position 18, which is text.
          final Long _tmp_9 = __dateConverter.fromDate(_tmpCustomer.getUpdatedAt());
          if (_tmp_9 == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindLong(57, _tmp_9);
          }
          // Customer tags use the same list converter as the id arrays.
          final String _tmp_10 = __commaSeparatedListConverter.fromTeams(_tmpCustomer.getTags());
          if (_tmp_10 == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmp_10);
          }
          if (_tmpCustomer.getParentCustomerId() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpCustomer.getParentCustomerId());
          }
          // assignedTo is stored as a plain value next to the embedded user object that follows;
          // each is written from its own field of the customer.
          if (_tmpCustomer.getAssignedTo() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpCustomer.getAssignedTo());
          }
          // A customer without an assigned user gets NULL at 61 to 99 in the else branch below,
          // while its own columns 25 to 60 are still written.
          final DatabaseUser _tmpCustomer_AssignedUser = _tmpCustomer.getAssignedUser();
          if (_tmpCustomer_AssignedUser != null) {
            stmt.bindString(61, _tmpCustomer_AssignedUser.getId());
            final String _tmp_11 = __avatarConverter.fromAvatar(_tmpCustomer_AssignedUser.getAvatar());
            if (_tmp_11 == null) {
              stmt.bindNull(62);
            } else {
              stmt.bindString(62, _tmp_11);
            }
            if (_tmpCustomer_AssignedUser.getCompanyId() == null) {
              stmt.bindNull(63);
            } else {
              stmt.bindString(63, _tmpCustomer_AssignedUser.getCompanyId());
            }
            if (_tmpCustomer_AssignedUser.getEmail() == null) {
              stmt.bindNull(64);
            } else {
              stmt.bindString(64, _tmpCustomer_AssignedUser.getEmail());
            }
            // isActive always becomes 0 or 1, so a stored user keeps at least one non-NULL column,
            // and the row reader rebuilds the user instead of returning null.
            final int _tmp_12 = _tmpCustomer_AssignedUser.isActive() ? 1 : 0;
            stmt.bindLong(65, _tmp_12);
            if (_tmpCustomer_AssignedUser.getNotes() == null) {
              stmt.bindNull(66);
            } else {
              stmt.bindString(66, _tmpCustomer_AssignedUser.getNotes());
            }
            if (_tmpCustomer_AssignedUser.getPhone() == null) {
              stmt.bindNull(67);
            } else {
              stmt.bindString(67, _tmpCustomer_AssignedUser.getPhone());
            }
            // role is bound as a number with no null branch and read back with getInt.
            stmt.bindLong(68, _tmpCustomer_AssignedUser.getRole());
            if (_tmpCustomer_AssignedUser.getUsername() == null) {
              stmt.bindNull(69);
            } else {
              stmt.bindString(69, _tmpCustomer_AssignedUser.getUsername());
            }
            if (_tmpCustomer_AssignedUser.getFullName() == null) {
              stmt.bindNull(70);
            } else {
              stmt.bindString(70, _tmpCustomer_AssignedUser.getFullName());
            }
            final String _tmp_13 = __commaSeparatedListConverter.fromTeams(_tmpCustomer_AssignedUser.getMemberOfTeams());
            if (_tmp_13 == null) {
              stmt.bindNull(71);
            } else {
              stmt.bindString(71, _tmp_13);
            }
            final String _tmp_14 = __commaSeparatedListConverter.fromTeams(_tmpCustomer_AssignedUser.getManagerOfTeams());
            if (_tmp_14 == null) {
              stmt.bindNull(72);
            } else {
              stmt.bindString(72, _tmp_14);
            }
            if (_tmpCustomer_AssignedUser.getFirstName() == null) {
              stmt.bindNull(73);
            } else {
              stmt.bindString(73, _tmpCustomer_AssignedUser.getFirstName());
            }
            if (_tmpCustomer_AssignedUser.getLastName() == null) {
              stmt.bindNull(74);
            } else {
              stmt.bindString(74, _tmpCustomer_AssignedUser.getLastName());
            }
            if (_tmpCustomer_AssignedUser.getTimeZone() == null) {
              stmt.bindNull(75);
            } else {
              stmt.bindString(75, _tmpCustomer_AssignedUser.getTimeZone());
            }
            // These two notification flags are plain booleans, always 0 or 1. The email and
            // permission flags further down can also be NULL.
            final int _tmp_15 = _tmpCustomer_AssignedUser.getNotifyAboutAssignedToMe() ? 1 : 0;
            stmt.bindLong(76, _tmp_15);
            final int _tmp_16 = _tmpCustomer_AssignedUser.getNotificationsEnabledByDefault() ? 1 : 0;
            stmt.bindLong(77, _tmp_16);
            // A null alert time is stored as NULL and read back as null.
            if (_tmpCustomer_AssignedUser.getNotificationsAlertTime() == null) {
              stmt.bindNull(78);
            } else {
              stmt.bindLong(78, _tmpCustomer_AssignedUser.getNotificationsAlertTime());
            }
            if (_tmpCustomer_AssignedUser.getPrimaryPhoneNumber() == null) {
              stmt.bindNull(79);
            } else {
              stmt.bindString(79, _tmpCustomer_AssignedUser.getPrimaryPhoneNumber());
            }
            // Supervised phone numbers go through the same list converter as the id arrays.
            final String _tmp_17 = __commaSeparatedListConverter.fromTeams(_tmpCustomer_AssignedUser.getSupervisedPhoneNumbers());
            if (_tmp_17 == null) {
              stmt.bindNull(80);
            } else {
              stmt.bindString(80, _tmp_17);
            }
            if (_tmpCustomer_AssignedUser.getMyUpcomingJobEmails() == null) {
              stmt.bindNull(81);
            } else {
              stmt.bindString(81, _tmpCustomer_AssignedUser.getMyUpcomingJobEmails());
            }
            // A nullable Boolean has three stored states: null becomes NULL, true becomes 1, false
            // becomes 0. The same mapping is used for each nullable flag through position 96 and
            // for the job's hasAvailableForms at 102. The row reader maps NULL back to null and
            // any other value to value != 0.
            final Integer _tmp_18 = _tmpCustomer_AssignedUser.getManagerSendTeamWeeklyEmail() == null ? null : (_tmpCustomer_AssignedUser.getManagerSendTeamWeeklyEmail() ? 1 : 0);
            if (_tmp_18 == null) {
              stmt.bindNull(82);
            } else {
              stmt.bindLong(82, _tmp_18);
            }
            final Integer _tmp_19 = _tmpCustomer_AssignedUser.getManagerSendTeamDailyEmail() == null ? null : (_tmpCustomer_AssignedUser.getManagerSendTeamDailyEmail() ? 1 : 0);
            if (_tmp_19 == null) {
              stmt.bindNull(83);
            } else {
              stmt.bindLong(83, _tmp_19);
            }
            final Integer _tmp_20 = _tmpCustomer_AssignedUser.getManagerSendJobConfirmationEmails() == null ? null : (_tmpCustomer_AssignedUser.getManagerSendJobConfirmationEmails() ? 1 : 0);
            if (_tmp_20 == null) {
              stmt.bindNull(84);
            } else {
              stmt.bindLong(84, _tmp_20);
            }
            final Integer _tmp_21 = _tmpCustomer_AssignedUser.getMemberSendTeamWeeklyEmail() == null ? null : (_tmpCustomer_AssignedUser.getMemberSendTeamWeeklyEmail() ? 1 : 0);
            if (_tmp_21 == null) {
              stmt.bindNull(85);
            } else {
              stmt.bindLong(85, _tmp_21);
            }
            final Integer _tmp_22 = _tmpCustomer_AssignedUser.getMemberSendTeamDailyEmail() == null ? null : (_tmpCustomer_AssignedUser.getMemberSendTeamDailyEmail() ? 1 : 0);
            if (_tmp_22 == null) {
              stmt.bindNull(86);
            } else {
              stmt.bindLong(86, _tmp_22);
            }
            final Integer _tmp_23 = _tmpCustomer_AssignedUser.getMemberSendJobConfirmationEmails() == null ? null : (_tmpCustomer_AssignedUser.getMemberSendJobConfirmationEmails() ? 1 : 0);
            if (_tmp_23 == null) {
              stmt.bindNull(87);
            } else {
              stmt.bindLong(87, _tmp_23);
            }
            final Integer _tmp_24 = _tmpCustomer_AssignedUser.getCanViewCustomerList() == null ? null : (_tmpCustomer_AssignedUser.getCanViewCustomerList() ? 1 : 0);
            if (_tmp_24 == null) {
              stmt.bindNull(88);
            } else {
              stmt.bindLong(88, _tmp_24);
            }
            final Integer _tmp_25 = _tmpCustomer_AssignedUser.getCanViewInvoices() == null ? null : (_tmpCustomer_AssignedUser.getCanViewInvoices() ? 1 : 0);
            if (_tmp_25 == null) {
              stmt.bindNull(89);
            } else {
              stmt.bindLong(89, _tmp_25);
            }
            final Integer _tmp_26 = _tmpCustomer_AssignedUser.getCanViewTeamTimesheets() == null ? null : (_tmpCustomer_AssignedUser.getCanViewTeamTimesheets() ? 1 : 0);
            if (_tmp_26 == null) {
              stmt.bindNull(90);
            } else {
              stmt.bindLong(90, _tmp_26);
            }
            final Integer _tmp_27 = _tmpCustomer_AssignedUser.getCanOpenCustomerProfiles() == null ? null : (_tmpCustomer_AssignedUser.getCanOpenCustomerProfiles() ? 1 : 0);
            if (_tmp_27 == null) {
              stmt.bindNull(91);
            } else {
              stmt.bindLong(91, _tmp_27);
            }
            final Integer _tmp_28 = _tmpCustomer_AssignedUser.getTimesheetEnabled() == null ? null : (_tmpCustomer_AssignedUser.getTimesheetEnabled() ? 1 : 0);
            if (_tmp_28 == null) {
              stmt.bindNull(92);
            } else {
              stmt.bindLong(92, _tmp_28);
            }
            final Integer _tmp_29 = _tmpCustomer_AssignedUser.getInvoicingEnabled() == null ? null : (_tmpCustomer_AssignedUser.getInvoicingEnabled() ? 1 : 0);
            if (_tmp_29 == null) {
              stmt.bindNull(93);
            } else {
              stmt.bindLong(93, _tmp_29);
            }
            // The last known location is stored as the string the converter returns, or as NULL if
            // it returns null.
            final String _tmp_30 = __lastKnownLocationConverter.fromLastKnownLocation(_tmpCustomer_AssignedUser.getLastKnownLocation());
            if (_tmp_30 == null) {
              stmt.bindNull(94);
            } else {
              stmt.bindString(94, _tmp_30);
            }
            final Integer _tmp_31 = _tmpCustomer_AssignedUser.getCanCreateCardPointePayment() == null ? null : (_tmpCustomer_AssignedUser.getCanCreateCardPointePayment() ? 1 : 0);
            if (_tmp_31 == null) {
              stmt.bindNull(95);
            } else {
              stmt.bindLong(95, _tmp_31);
            }
            final Integer _tmp_32 = _tmpCustomer_AssignedUser.getCanRefundCardPointePayment() == null ? null : (_tmpCustomer_AssignedUser.getCanRefundCardPointePayment() ? 1 : 0);
            if (_tmp_32 == null) {
              stmt.bindNull(96);
            } else {
              stmt.bindLong(96, _tmp_32);
            }
            // invoiceListPermission is a nullable number, stored as NULL when absent.
            if (_tmpCustomer_AssignedUser.getInvoiceListPermission() == null) {
              stmt.bindNull(97);
            } else {
              stmt.bindLong(97, _tmpCustomer_AssignedUser.getInvoiceListPermission());
            }
            // Both user timestamps go through DateConverter, like the job's start and end times.
            final Long _tmp_33 = __dateConverter.fromDate(_tmpCustomer_AssignedUser.getUpdatedAt());
            if (_tmp_33 == null) {
              stmt.bindNull(98);
            } else {
              stmt.bindLong(98, _tmp_33);
            }
            final Long _tmp_34 = __dateConverter.fromDate(_tmpCustomer_AssignedUser.getCreatedAt());
            if (_tmp_34 == null) {
              stmt.bindNull(99);
            } else {
              stmt.bindLong(99, _tmp_34);
            }
          } else {
            // No assigned user: all 39 user positions get NULL. The row reader's all-NULL check
            // then gives a customer whose assigned user is null.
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
            stmt.bindNull(76);
            stmt.bindNull(77);
            stmt.bindNull(78);
            stmt.bindNull(79);
            stmt.bindNull(80);
            stmt.bindNull(81);
            stmt.bindNull(82);
            stmt.bindNull(83);
            stmt.bindNull(84);
            stmt.bindNull(85);
            stmt.bindNull(86);
            stmt.bindNull(87);
            stmt.bindNull(88);
            stmt.bindNull(89);
            stmt.bindNull(90);
            stmt.bindNull(91);
            stmt.bindNull(92);
            stmt.bindNull(93);
            stmt.bindNull(94);
            stmt.bindNull(95);
            stmt.bindNull(96);
            stmt.bindNull(97);
            stmt.bindNull(98);
            stmt.bindNull(99);
          }
        } else {
          // No customer: all 75 customer and user positions get NULL, which is the exact state the
          // row reader takes to mean the job has no customer.
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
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
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
          stmt.bindNull(85);
          stmt.bindNull(86);
          stmt.bindNull(87);
          stmt.bindNull(88);
          stmt.bindNull(89);
          stmt.bindNull(90);
          stmt.bindNull(91);
          stmt.bindNull(92);
          stmt.bindNull(93);
          stmt.bindNull(94);
          stmt.bindNull(95);
          stmt.bindNull(96);
          stmt.bindNull(97);
          stmt.bindNull(98);
          stmt.bindNull(99);
        }
        // The fields after the embedded block resume at position 100. Positions follow the column
        // list in the SQL, not the order of getters in DatabaseJob.
        if (value.getTimesheetId() == null) {
          stmt.bindNull(100);
        } else {
          stmt.bindString(100, value.getTimesheetId());
        }
        // Job tag ids use the same list converter as the assigned ids.
        final String _tmp_35 = __commaSeparatedListConverter.fromTeams(value.getTagIds());
        if (_tmp_35 == null) {
          stmt.bindNull(101);
        } else {
          stmt.bindString(101, _tmp_35);
        }
        // The job's own hasAvailableForms is a nullable Boolean and can be stored as NULL, unlike
        // the customer's at position 54, which is always 0 or 1.
        final Integer _tmp_36 = value.getHasAvailableForms() == null ? null : (value.getHasAvailableForms() ? 1 : 0);
        if (_tmp_36 == null) {
          stmt.bindNull(102);
        } else {
          stmt.bindLong(102, _tmp_36);
        }
        // Custom fields are stored as the converter's single string, or as NULL if it returns
        // null.
        final String _tmp_37 = __customFieldListConverter.fromCustomFields(value.getCustomFields());
        if (_tmp_37 == null) {
          stmt.bindNull(103);
        } else {
          stmt.bindString(103, _tmp_37);
        }
        // recurringJobId is the column jobsWithRecurringParents matches with its IN list; a NULL
        // stored here never matches.
        if (value.getRecurringJobId() == null) {
          stmt.bindNull(104);
        } else {
          stmt.bindString(104, value.getRecurringJobId());
        }
        // projectId fills the last of the 105 positions.
        if (value.getProjectId() == null) {
          stmt.bindNull(105);
        } else {
          stmt.bindString(105, value.getProjectId());
        }
      }
    };
    // The update binder writes the same 105 values in the same order as the insertion binder, then
    // binds the id once more for the WHERE clause.
    this.__updateAdapterOfDatabaseJob = new EntityDeletionOrUpdateAdapter<DatabaseJob>(__db) {
      @Override
      public String createQuery() {
        // Sets all 105 columns of the row whose id equals position 106. OR ABORT makes a
        // constraint failure throw and undo this statement, so update() never reaches
        // setTransactionSuccessful and the whole transaction rolls back. An id with no row updates
        // nothing and throws nothing.
        return "UPDATE OR ABORT `jobs` SET `id` = ?,`companyId` = ?,`customerId` = ?,`invoiceDueDate` = ?,`billing` = ?,`invoiceStatus` = ?,`invoiceTaxable` = ?,`location` = ?,`locationCoordinates` = ?,`notes` = ?,`price` = ?,`jobType` = ?,`jobNumber` = ?,`status` = ?,`endTime` = ?,`startTime` = ?,`createdAt` = ?,`updatedAt` = ?,`dueDate` = ?,`assignments` = ?,`assignedUsersIds` = ?,`assignedTeamsIds` = ?,`assignmentsCount` = ?,`inProgressStatusLog` = ?,`customer_id` = ?,`customer_firstName` = ?,`customer_lastName` = ?,`customer_phone` = ?,`customer_alternativePhone` = ?,`customer_email` = ?,`customer_alternativeEmail` = ?,`customer_firstAddress` = ?,`customer_secondAddress` = ?,`customer_city` = ?,`customer_state` = ?,`customer_zipCode` = ?,`customer_notes` = ?,`customer_jobNotes` = ?,`customer_secondaryFirstName` = ?,`customer_secondaryLastName` = ?,`customer_secondaryPhone` = ?,`customer_secondaryEmail` = ?,`customer_accountType` = ?,`customer_companyName` = ?,`customer_companyId` = ?,`customer_status` = ?,`customer_userId` = ?,`customer_differentBillingAddress` = ?,`customer_billingAddress1` = ?,`customer_billingAddress2` = ?,`customer_billingCity` = ?,`customer_billingState` = ?,`customer_billingZipCode` = ?,`customer_hasAvailableForms` = ?,`customer_searchable` = ?,`customer_sortKey` = ?,`customer_updatedAt` = ?,`customer_tags` = ?,`customer_parentCustomerId` = ?,`customer_assignedTo` = ?,`customer_embeddedid` = ?,`customer_embeddedavatar` = ?,`customer_embeddedcompanyId` = ?,`customer_embeddedemail` = ?,`customer_embeddedisActive` = ?,`customer_embeddednotes` = ?,`customer_embeddedphone` = ?,`customer_embeddedrole` = ?,`customer_embeddedusername` = ?,`customer_embeddedfullName` = ?,`customer_embeddedmemberOfTeams` = ?,`customer_embeddedmanagerOfTeams` = ?,`customer_embeddedfirstName` = ?,`customer_embeddedlastName` = ?,`customer_embeddedtimeZone` = ?,`customer_embeddednotifyAboutAssignedToMe` = ?,`customer_embeddednotificationsEnabledByDefault` = ?,`customer_embeddednotificationsAlertTime` = ?,`customer_embeddedprimaryPhoneNumber` = ?,`customer_embeddedsupervisedPhoneNumbers` = ?,`customer_embeddedmyUpcomingJobEmails` = ?,`customer_embeddedmanagerSendTeamWeeklyEmail` = ?,`customer_embeddedmanagerSendTeamDailyEmail` = ?,`customer_embeddedmanagerSendJobConfirmationEmails` = ?,`customer_embeddedmemberSendTeamWeeklyEmail` = ?,`customer_embeddedmemberSendTeamDailyEmail` = ?,`customer_embeddedmemberSendJobConfirmationEmails` = ?,`customer_embeddedcanViewCustomerList` = ?,`customer_embeddedcanViewInvoices` = ?,`customer_embeddedcanViewTeamTimesheets` = ?,`customer_embeddedcanOpenCustomerProfiles` = ?,`customer_embeddedtimesheetEnabled` = ?,`customer_embeddedinvoicingEnabled` = ?,`customer_embeddedlastKnownLocation` = ?,`customer_embeddedcanCreateCardPointePayment` = ?,`customer_embeddedcanRefundCardPointePayment` = ?,`customer_embeddedinvoiceListPermission` = ?,`customer_embeddedupdatedAt` = ?,`customer_embeddedcreatedAt` = ?,`timesheetId` = ?,`tagIds` = ?,`hasAvailableForms` = ?,`customFields` = ?,`recurringJobId` = ?,`projectId` = ? WHERE `id` = ?";
      }

      // Every column is rewritten from the object, with no merge into the stored row. A field that
      // is null in the job passed in becomes NULL in the table, even if it held a value before.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final DatabaseJob value) {
        // Position 1 sets id to the job's own id, and position 106 finds the row by that same id,
        // so an update cannot change a job's id.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getCompanyId());
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        stmt.bindLong(4, value.getInvoiceDueDate());
        stmt.bindLong(5, value.getBilling());
        if (value.getInvoiceStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getInvoiceStatus());
        }
        final int _tmp = value.getInvoiceTaxable() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocation());
        }
        final String _tmp_1 = __locationCoordinatesConverter.fromLocationCoordinates(value.getLocationCoordinates());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        stmt.bindString(10, value.getNotes());
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrice());
        }
        if (value.getJobType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getJobType());
        }
        stmt.bindLong(13, value.getJobNumber());
        stmt.bindLong(14, value.getStatus());
        // Clearing a job's end time and then updating stores NULL here. After that, the range
        // queries place the job at its start time alone, so a job from 900 to 1100 becomes a job
        // at 900.
        final Long _tmp_2 = __dateConverter.fromDate(value.getEndTime());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        final Long _tmp_3 = __dateConverter.fromDate(value.getStartTime());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_3);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdatedAt());
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDueDate());
        }
        final String _tmp_4 = __assignmentListConverter.fromAssignments(value.getAssignments());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        final String _tmp_5 = __commaSeparatedListConverter.fromTeams(value.getAssignedUsersIds());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
        final String _tmp_6 = __commaSeparatedListConverter.fromTeams(value.getAssignedTeamsIds());
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_6);
        }
        // assignmentsCount is written as given on every update. If the assignments change but this
        // count does not, teamScheduleUnassigned still goes by the stored count.
        stmt.bindLong(23, value.getAssignmentsCount());
        if (value.getInProgressStatusLog() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getInProgressStatusLog());
        }
        // Updating a job whose customer is now null wipes all 75 customer columns, and a later
        // read returns the job with no customer.
        final DatabaseCustomer _tmpCustomer = value.getCustomer();
        if (_tmpCustomer != null) {
          stmt.bindString(25, _tmpCustomer.getId());
          if (_tmpCustomer.getFirstName() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpCustomer.getFirstName());
          }
          if (_tmpCustomer.getLastName() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpCustomer.getLastName());
          }
          if (_tmpCustomer.getPhone() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpCustomer.getPhone());
          }
          if (_tmpCustomer.getAlternativePhone() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpCustomer.getAlternativePhone());
          }
          if (_tmpCustomer.getEmail() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpCustomer.getEmail());
          }
          if (_tmpCustomer.getAlternativeEmail() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpCustomer.getAlternativeEmail());
          }
          if (_tmpCustomer.getFirstAddress() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpCustomer.getFirstAddress());
          }
          if (_tmpCustomer.getSecondAddress() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpCustomer.getSecondAddress());
          }
          if (_tmpCustomer.getCity() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpCustomer.getCity());
          }
          if (_tmpCustomer.getState() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpCustomer.getState());
          }
          if (_tmpCustomer.getZipCode() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpCustomer.getZipCode());
          }
          if (_tmpCustomer.getNotes() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpCustomer.getNotes());
          }
          if (_tmpCustomer.getJobNotes() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpCustomer.getJobNotes());
          }
          if (_tmpCustomer.getSecondaryFirstName() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpCustomer.getSecondaryFirstName());
          }
          if (_tmpCustomer.getSecondaryLastName() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpCustomer.getSecondaryLastName());
          }
          if (_tmpCustomer.getSecondaryPhone() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpCustomer.getSecondaryPhone());
          }
          if (_tmpCustomer.getSecondaryEmail() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpCustomer.getSecondaryEmail());
          }
          if (_tmpCustomer.getAccountType() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpCustomer.getAccountType());
          }
          if (_tmpCustomer.getCompanyName() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpCustomer.getCompanyName());
          }
          if (_tmpCustomer.getCompanyId() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpCustomer.getCompanyId());
          }
          if (_tmpCustomer.getStatus() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpCustomer.getStatus());
          }
          if (_tmpCustomer.getUserId() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpCustomer.getUserId());
          }
          // Because these two flags are always written as 0 or 1, an update that keeps a customer
          // with every other field null still reads back as a customer, not as null.
          final int _tmp_7 = _tmpCustomer.getDifferentBillingAddress() ? 1 : 0;
          stmt.bindLong(48, _tmp_7);
          if (_tmpCustomer.getBillingAddress1() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpCustomer.getBillingAddress1());
          }
          if (_tmpCustomer.getBillingAddress2() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpCustomer.getBillingAddress2());
          }
          if (_tmpCustomer.getBillingCity() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpCustomer.getBillingCity());
          }
          if (_tmpCustomer.getBillingState() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpCustomer.getBillingState());
          }
          if (_tmpCustomer.getBillingZipCode() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpCustomer.getBillingZipCode());
          }
          final int _tmp_8 = _tmpCustomer.getHasAvailableForms() ? 1 : 0;
          stmt.bindLong(54, _tmp_8);
          // The searchable and sortKey copied into the job row are the customer's values at the
          // time of this write. CustomersDao's searches and orderings run on the customers table,
          // not on these copies.
          if (_tmpCustomer.getSearchable() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpCustomer.getSearchable());
          }
          if (_tmpCustomer.getSortKey() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpCustomer.getSortKey());
          }
          final Long _tmp_9 = __dateConverter.fromDate(_tmpCustomer.getUpdatedAt());
          if (_tmp_9 == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindLong(57, _tmp_9);
          }
          final String _tmp_10 = __commaSeparatedListConverter.fromTeams(_tmpCustomer.getTags());
          if (_tmp_10 == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmp_10);
          }
          if (_tmpCustomer.getParentCustomerId() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpCustomer.getParentCustomerId());
          }
          if (_tmpCustomer.getAssignedTo() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpCustomer.getAssignedTo());
          }
          // Removing the customer's assigned user and then updating clears only positions 61 to
          // 99; the customer's own columns are rewritten from the object as usual.
          final DatabaseUser _tmpCustomer_AssignedUser = _tmpCustomer.getAssignedUser();
          if (_tmpCustomer_AssignedUser != null) {
            stmt.bindString(61, _tmpCustomer_AssignedUser.getId());
            final String _tmp_11 = __avatarConverter.fromAvatar(_tmpCustomer_AssignedUser.getAvatar());
            if (_tmp_11 == null) {
              stmt.bindNull(62);
            } else {
              stmt.bindString(62, _tmp_11);
            }
            if (_tmpCustomer_AssignedUser.getCompanyId() == null) {
              stmt.bindNull(63);
            } else {
              stmt.bindString(63, _tmpCustomer_AssignedUser.getCompanyId());
            }
            if (_tmpCustomer_AssignedUser.getEmail() == null) {
              stmt.bindNull(64);
            } else {
              stmt.bindString(64, _tmpCustomer_AssignedUser.getEmail());
            }
            final int _tmp_12 = _tmpCustomer_AssignedUser.isActive() ? 1 : 0;
            stmt.bindLong(65, _tmp_12);
            if (_tmpCustomer_AssignedUser.getNotes() == null) {
              stmt.bindNull(66);
            } else {
              stmt.bindString(66, _tmpCustomer_AssignedUser.getNotes());
            }
            if (_tmpCustomer_AssignedUser.getPhone() == null) {
              stmt.bindNull(67);
            } else {
              stmt.bindString(67, _tmpCustomer_AssignedUser.getPhone());
            }
            stmt.bindLong(68, _tmpCustomer_AssignedUser.getRole());
            if (_tmpCustomer_AssignedUser.getUsername() == null) {
              stmt.bindNull(69);
            } else {
              stmt.bindString(69, _tmpCustomer_AssignedUser.getUsername());
            }
            if (_tmpCustomer_AssignedUser.getFullName() == null) {
              stmt.bindNull(70);
            } else {
              stmt.bindString(70, _tmpCustomer_AssignedUser.getFullName());
            }
            final String _tmp_13 = __commaSeparatedListConverter.fromTeams(_tmpCustomer_AssignedUser.getMemberOfTeams());
            if (_tmp_13 == null) {
              stmt.bindNull(71);
            } else {
              stmt.bindString(71, _tmp_13);
            }
            final String _tmp_14 = __commaSeparatedListConverter.fromTeams(_tmpCustomer_AssignedUser.getManagerOfTeams());
            if (_tmp_14 == null) {
              stmt.bindNull(72);
            } else {
              stmt.bindString(72, _tmp_14);
            }
            if (_tmpCustomer_AssignedUser.getFirstName() == null) {
              stmt.bindNull(73);
            } else {
              stmt.bindString(73, _tmpCustomer_AssignedUser.getFirstName());
            }
            if (_tmpCustomer_AssignedUser.getLastName() == null) {
              stmt.bindNull(74);
            } else {
              stmt.bindString(74, _tmpCustomer_AssignedUser.getLastName());
            }
            if (_tmpCustomer_AssignedUser.getTimeZone() == null) {
              stmt.bindNull(75);
            } else {
              stmt.bindString(75, _tmpCustomer_AssignedUser.getTimeZone());
            }
            final int _tmp_15 = _tmpCustomer_AssignedUser.getNotifyAboutAssignedToMe() ? 1 : 0;
            stmt.bindLong(76, _tmp_15);
            final int _tmp_16 = _tmpCustomer_AssignedUser.getNotificationsEnabledByDefault() ? 1 : 0;
            stmt.bindLong(77, _tmp_16);
            if (_tmpCustomer_AssignedUser.getNotificationsAlertTime() == null) {
              stmt.bindNull(78);
            } else {
              stmt.bindLong(78, _tmpCustomer_AssignedUser.getNotificationsAlertTime());
            }
            if (_tmpCustomer_AssignedUser.getPrimaryPhoneNumber() == null) {
              stmt.bindNull(79);
            } else {
              stmt.bindString(79, _tmpCustomer_AssignedUser.getPrimaryPhoneNumber());
            }
            final String _tmp_17 = __commaSeparatedListConverter.fromTeams(_tmpCustomer_AssignedUser.getSupervisedPhoneNumbers());
            if (_tmp_17 == null) {
              stmt.bindNull(80);
            } else {
              stmt.bindString(80, _tmp_17);
            }
            if (_tmpCustomer_AssignedUser.getMyUpcomingJobEmails() == null) {
              stmt.bindNull(81);
            } else {
              stmt.bindString(81, _tmpCustomer_AssignedUser.getMyUpcomingJobEmails());
            }
            final Integer _tmp_18 = _tmpCustomer_AssignedUser.getManagerSendTeamWeeklyEmail() == null ? null : (_tmpCustomer_AssignedUser.getManagerSendTeamWeeklyEmail() ? 1 : 0);
            if (_tmp_18 == null) {
              stmt.bindNull(82);
            } else {
              stmt.bindLong(82, _tmp_18);
            }
            final Integer _tmp_19 = _tmpCustomer_AssignedUser.getManagerSendTeamDailyEmail() == null ? null : (_tmpCustomer_AssignedUser.getManagerSendTeamDailyEmail() ? 1 : 0);
            if (_tmp_19 == null) {
              stmt.bindNull(83);
            } else {
              stmt.bindLong(83, _tmp_19);
            }
            final Integer _tmp_20 = _tmpCustomer_AssignedUser.getManagerSendJobConfirmationEmails() == null ? null : (_tmpCustomer_AssignedUser.getManagerSendJobConfirmationEmails() ? 1 : 0);
            if (_tmp_20 == null) {
              stmt.bindNull(84);
            } else {
              stmt.bindLong(84, _tmp_20);
            }
            final Integer _tmp_21 = _tmpCustomer_AssignedUser.getMemberSendTeamWeeklyEmail() == null ? null : (_tmpCustomer_AssignedUser.getMemberSendTeamWeeklyEmail() ? 1 : 0);
            if (_tmp_21 == null) {
              stmt.bindNull(85);
            } else {
              stmt.bindLong(85, _tmp_21);
            }
            final Integer _tmp_22 = _tmpCustomer_AssignedUser.getMemberSendTeamDailyEmail() == null ? null : (_tmpCustomer_AssignedUser.getMemberSendTeamDailyEmail() ? 1 : 0);
            if (_tmp_22 == null) {
              stmt.bindNull(86);
            } else {
              stmt.bindLong(86, _tmp_22);
            }
            final Integer _tmp_23 = _tmpCustomer_AssignedUser.getMemberSendJobConfirmationEmails() == null ? null : (_tmpCustomer_AssignedUser.getMemberSendJobConfirmationEmails() ? 1 : 0);
            if (_tmp_23 == null) {
              stmt.bindNull(87);
            } else {
              stmt.bindLong(87, _tmp_23);
            }
            final Integer _tmp_24 = _tmpCustomer_AssignedUser.getCanViewCustomerList() == null ? null : (_tmpCustomer_AssignedUser.getCanViewCustomerList() ? 1 : 0);
            if (_tmp_24 == null) {
              stmt.bindNull(88);
            } else {
              stmt.bindLong(88, _tmp_24);
            }
            final Integer _tmp_25 = _tmpCustomer_AssignedUser.getCanViewInvoices() == null ? null : (_tmpCustomer_AssignedUser.getCanViewInvoices() ? 1 : 0);
            if (_tmp_25 == null) {
              stmt.bindNull(89);
            } else {
              stmt.bindLong(89, _tmp_25);
            }
            final Integer _tmp_26 = _tmpCustomer_AssignedUser.getCanViewTeamTimesheets() == null ? null : (_tmpCustomer_AssignedUser.getCanViewTeamTimesheets() ? 1 : 0);
            if (_tmp_26 == null) {
              stmt.bindNull(90);
            } else {
              stmt.bindLong(90, _tmp_26);
            }
            final Integer _tmp_27 = _tmpCustomer_AssignedUser.getCanOpenCustomerProfiles() == null ? null : (_tmpCustomer_AssignedUser.getCanOpenCustomerProfiles() ? 1 : 0);
            if (_tmp_27 == null) {
              stmt.bindNull(91);
            } else {
              stmt.bindLong(91, _tmp_27);
            }
            final Integer _tmp_28 = _tmpCustomer_AssignedUser.getTimesheetEnabled() == null ? null : (_tmpCustomer_AssignedUser.getTimesheetEnabled() ? 1 : 0);
            if (_tmp_28 == null) {
              stmt.bindNull(92);
            } else {
              stmt.bindLong(92, _tmp_28);
            }
            final Integer _tmp_29 = _tmpCustomer_AssignedUser.getInvoicingEnabled() == null ? null : (_tmpCustomer_AssignedUser.getInvoicingEnabled() ? 1 : 0);
            if (_tmp_29 == null) {
              stmt.bindNull(93);
            } else {
              stmt.bindLong(93, _tmp_29);
            }
            final String _tmp_30 = __lastKnownLocationConverter.fromLastKnownLocation(_tmpCustomer_AssignedUser.getLastKnownLocation());
            if (_tmp_30 == null) {
              stmt.bindNull(94);
            } else {
              stmt.bindString(94, _tmp_30);
            }
            final Integer _tmp_31 = _tmpCustomer_AssignedUser.getCanCreateCardPointePayment() == null ? null : (_tmpCustomer_AssignedUser.getCanCreateCardPointePayment() ? 1 : 0);
            if (_tmp_31 == null) {
              stmt.bindNull(95);
            } else {
              stmt.bindLong(95, _tmp_31);
            }
            final Integer _tmp_32 = _tmpCustomer_AssignedUser.getCanRefundCardPointePayment() == null ? null : (_tmpCustomer_AssignedUser.getCanRefundCardPointePayment() ? 1 : 0);
            if (_tmp_32 == null) {
              stmt.bindNull(96);
            } else {
              stmt.bindLong(96, _tmp_32);
            }
            if (_tmpCustomer_AssignedUser.getInvoiceListPermission() == null) {
              stmt.bindNull(97);
            } else {
              stmt.bindLong(97, _tmpCustomer_AssignedUser.getInvoiceListPermission());
            }
            final Long _tmp_33 = __dateConverter.fromDate(_tmpCustomer_AssignedUser.getUpdatedAt());
            if (_tmp_33 == null) {
              stmt.bindNull(98);
            } else {
              stmt.bindLong(98, _tmp_33);
            }
            final Long _tmp_34 = __dateConverter.fromDate(_tmpCustomer_AssignedUser.getCreatedAt());
            if (_tmp_34 == null) {
              stmt.bindNull(99);
            } else {
              stmt.bindLong(99, _tmp_34);
            }
          } else {
            // These 39 NULLs replace whatever user values the row held before the update.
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
            stmt.bindNull(76);
            stmt.bindNull(77);
            stmt.bindNull(78);
            stmt.bindNull(79);
            stmt.bindNull(80);
            stmt.bindNull(81);
            stmt.bindNull(82);
            stmt.bindNull(83);
            stmt.bindNull(84);
            stmt.bindNull(85);
            stmt.bindNull(86);
            stmt.bindNull(87);
            stmt.bindNull(88);
            stmt.bindNull(89);
            stmt.bindNull(90);
            stmt.bindNull(91);
            stmt.bindNull(92);
            stmt.bindNull(93);
            stmt.bindNull(94);
            stmt.bindNull(95);
            stmt.bindNull(96);
            stmt.bindNull(97);
            stmt.bindNull(98);
            stmt.bindNull(99);
          }
        } else {
          // These 75 NULLs replace the previous customer copy held in the row.
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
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
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
          stmt.bindNull(85);
          stmt.bindNull(86);
          stmt.bindNull(87);
          stmt.bindNull(88);
          stmt.bindNull(89);
          stmt.bindNull(90);
          stmt.bindNull(91);
          stmt.bindNull(92);
          stmt.bindNull(93);
          stmt.bindNull(94);
          stmt.bindNull(95);
          stmt.bindNull(96);
          stmt.bindNull(97);
          stmt.bindNull(98);
          stmt.bindNull(99);
        }
        if (value.getTimesheetId() == null) {
          stmt.bindNull(100);
        } else {
          stmt.bindString(100, value.getTimesheetId());
        }
        final String _tmp_35 = __commaSeparatedListConverter.fromTeams(value.getTagIds());
        if (_tmp_35 == null) {
          stmt.bindNull(101);
        } else {
          stmt.bindString(101, _tmp_35);
        }
        final Integer _tmp_36 = value.getHasAvailableForms() == null ? null : (value.getHasAvailableForms() ? 1 : 0);
        if (_tmp_36 == null) {
          stmt.bindNull(102);
        } else {
          stmt.bindLong(102, _tmp_36);
        }
        final String _tmp_37 = __customFieldListConverter.fromCustomFields(value.getCustomFields());
        if (_tmp_37 == null) {
          stmt.bindNull(103);
        } else {
          stmt.bindString(103, _tmp_37);
        }
        if (value.getRecurringJobId() == null) {
          stmt.bindNull(104);
        } else {
          stmt.bindString(104, value.getRecurringJobId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(105);
        } else {
          stmt.bindString(105, value.getProjectId());
        }
        // This second binding of the id fills the WHERE placeholder, so the row updated is the one
        // whose stored id equals the job's id.
        stmt.bindString(106, value.getId());
      }
    };
    // Deletes every row of jobs in one statement. The embedded customers go with them, since they
    // live in the same rows.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from jobs";
        return _query;
      }
    };
    // The cut-off is bound by removeJobsOlderThan as a raw long, so it must be on the same scale
    // as the stored times.
    this.__preparedStmtOfRemoveJobsOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from jobs where coalesce(endTime, startTime) < ?";
        return _query;
      }
    };
  }

  // Returns the new row id. When OR IGNORE skips the row, the insert reports -1 instead of
  // throwing, so that value is the only sign the job was not stored.
  @Override
  public long insert(final DatabaseJob item) {
    // Room's guard that stops this blocking call from running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // An exception before setTransactionSuccessful leaves the transaction unmarked, and
    // endTransaction in finally then rolls it back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDatabaseJob.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All jobs go in through one transaction, so an exception on any of them rolls back the whole
  // list. The returned ids follow the input order, with -1 for each job that was ignored: [12, -1,
  // 13] when the second job hits a constraint.
  @Override
  public List<Long> insert(final List<? extends DatabaseJob> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfDatabaseJob.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The count of changed rows is dropped, so the method returns the same way whether or not a
  // stored job matched.
  @Override
  public void update(final DatabaseJob item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDatabaseJob.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All jobs are updated in one transaction; a constraint failure on any of them also rolls back
  // the updates already made to the others.
  @Override
  public void update(final List<? extends DatabaseJob> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDatabaseJob.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every job in one transaction. The shared statement is acquired before the transaction
  // and released after endTransaction in the same finally block, so it goes back for reuse even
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
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // A null id is bound as NULL, and id = NULL is never true in SQL. It therefore acts like an
  // unknown id: the Single fails with EmptyResultSetException.
  @Override
  public Single<DatabaseJob> getJob(final String id) {
    final String _sql = "select * from jobs where id = ?";
    // Takes a query object from Room's pool, sized for one argument. The id is bound now, when the
    // method is called, not when the Single is subscribed to.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    // No SQL runs before subscription. Each subscription calls call() again with the arguments
    // bound above, so a later subscription sees rows inserted since the first one.
    return RxRoom.createSingle(new Callable<DatabaseJob>() {
      @Override
      public DatabaseJob call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          DatabaseJob _result = null;
          // Only the first row is read. With no rows the result stays null, and the check below
          // turns that into an error.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseJob(_cursor);
          }
          if (_result == null) {
            // The exception reaches the subscriber as the Single's error. Its message carries the
            // SQL with its placeholder, not the bound id.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed in finally, even when the row reader or the empty check throws.
          _cursor.close();
        }
      }

      // The pooled query is handed back only when this callable is garbage-collected, so its bound
      // arguments stay usable for every subscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Takes no arguments and returns every job ordered by startTime. Rows with a NULL startTime come
  // first, because SQLite sorts NULL before any other value in ascending order.
  @Override
  public Single<List<DatabaseJob>> allJobs() {
    final String _sql = "select * from jobs order by startTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return RxRoom.createSingle(new Callable<List<DatabaseJob>>() {
      @Override
      public List<DatabaseJob> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count up front so the list does not grow while rows are added; an
          // empty table gives an empty list, not an error.
          final List<DatabaseJob> _result = new ArrayList<DatabaseJob>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseJob _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseJob(_cursor);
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

  // The SQL is rebuilt on every call because the IN list needs one placeholder per status.
  @Override
  public Single<List<DatabaseJob>> jobsForMySchedule(final String user, final DateTime startTime, final DateTime endTime, final Integer... status) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from jobs where assignedUsersIds like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and startTime <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and coalesce(endTime, startTime) >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and status in (");
    // An empty status list produces status in (), which SQLite accepts and evaluates as false, so
    // the Single emits an empty list.
    final int _inputSize = status.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by startTime");
    final String _sql = _stringBuilder.toString();
    // Three fixed parameters plus one for each status: two statuses give 5.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding follows the placeholders in the SQL, not the parameter list: first the user pattern,
    // then endTime for startTime <= ?, then startTime for coalesce(endTime, startTime) >= ?.
    int _argIndex = 1;
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    _argIndex++;
    // Worked example with bounds stored as 1000 and 2000. A job starting at 1500 with no end is
    // kept, since 1500 <= 2000 and 1500 >= 1000. A job from 900 to 1100 is kept because it
    // overlaps the start of the range. A job from 900 to 950 is dropped.
    final Long _tmp = __dateConverter.fromDate(endTime);
    // If fromDate gives null, NULL is bound, the comparison with it is unknown, and no rows come
    // back.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex++;
    final Long _tmp_1 = __dateConverter.fromDate(startTime);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex++;
    // A null status is bound as NULL, and status in (NULL) is never true. That entry matches
    // nothing, while the other entries still apply.
    for (Integer _item : status) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(new Callable<List<DatabaseJob>>() {
      @Override
      public List<DatabaseJob> call() throws Exception {
        // The query runs here, on the thread that subscribes unless the caller adds a scheduler.
        // Rows are converted one by one in startTime order.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseJob> _result = new ArrayList<DatabaseJob>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseJob _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseJob(_cursor);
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

  // Applies the same overlap test as jobsForMySchedule with no user or status filter. The
  // team-based methods of JobsDao filter its result further in memory.
  @Override
  public Single<List<DatabaseJob>> jobsBetween(final DateTime startTime, final DateTime endTime) {
    final String _sql = "select * from jobs where startTime <= ? and coalesce(endTime, startTime) >= ? order by startTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // endTime is bound first because its placeholder comes first in the SQL.
    final Long _tmp = __dateConverter.fromDate(endTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex++;
    final Long _tmp_1 = __dateConverter.fromDate(startTime);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex++;
    return RxRoom.createSingle(new Callable<List<DatabaseJob>>() {
      @Override
      public List<DatabaseJob> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseJob> _result = new ArrayList<DatabaseJob>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseJob _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseJob(_cursor);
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

  // Uses the same SQL as jobsBetween, but the bounds are raw longs bound as they are. The caller
  // must supply them on the scale DateConverter writes, or the comparisons mix units.
  @Override
  public Single<List<DatabaseJob>> jobStatusesTeamSchedule(final long startTime, final long endTime) {
    final String _sql = "select * from jobs where startTime <= ? and coalesce(endTime, startTime) >= ? order by startTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // endTime again goes to the first placeholder and startTime to the second.
    _statement.bindLong(_argIndex, endTime);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    return RxRoom.createSingle(new Callable<List<DatabaseJob>>() {
      @Override
      public List<DatabaseJob> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseJob> _result = new ArrayList<DatabaseJob>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseJob _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseJob(_cursor);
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

  // The parameters arrive as startTime, endTime, user but are bound as user, endTime, startTime to
  // match the placeholders. The user string is the whole LIKE pattern, so the caller supplies any
  // % wildcards.
  @Override
  public Single<List<DatabaseJob>> jobStatusesForMySchedule(final long startTime, final long endTime, final String user) {
    final String _sql = "select * from jobs where assignedUsersIds like ? and startTime <= ? and coalesce(endTime, startTime) >= ? order by startTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    return RxRoom.createSingle(new Callable<List<DatabaseJob>>() {
      @Override
      public List<DatabaseJob> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseJob> _result = new ArrayList<DatabaseJob>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseJob _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseJob(_cursor);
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

  // The pattern is built inside the SQL as '%' || ? || '%', so callers pass a bare id. For u7, a
  // row matches when its assignedUsersIds text contains u7 anywhere. A null userId makes the
  // concatenation NULL, which matches nothing.
  @Override
  public Observable<List<DatabaseJob>> jobsForUser(final String userId) {
    final String _sql = "select * from jobs where assignedUsersIds like '%' || ? || '%' order by startTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex++;
    // The Observable watches only the jobs table, so it queries again after writes to jobs.
    // Changes in the customers table do not reach it, and they do not reach the customer copies
    // inside job rows either.
    return RxRoom.createObservable(__db, false, new String[] {"jobs"}, new Callable<List<DatabaseJob>>() {
      @Override
      public List<DatabaseJob> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseJob> _result = new ArrayList<DatabaseJob>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseJob _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseJob(_cursor);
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

  // Combines the substring user match with a status list. As in jobsForMySchedule, an empty list
  // matches nothing. The argument count is 1 plus the number of statuses, e.g. 4 for three
  // statuses.
  @Override
  public Single<List<DatabaseJob>> jobsForUser(final String userId, final Integer... status) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from jobs where assignedUsersIds like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' and status in (");
    final int _inputSize = status.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by startTime");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex++;
    // Statuses are bound from position 2 onward, after the user id.
    for (Integer _item : status) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(new Callable<List<DatabaseJob>>() {
      @Override
      public List<DatabaseJob> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseJob> _result = new ArrayList<DatabaseJob>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseJob _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseJob(_cursor);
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

  // Keeps only jobs whose start is at or after the bound time, so a job that began earlier and is
  // still running is left out, unlike in the overlap queries. The time is bound first and the user
  // id second, following the SQL.
  @Override
  public Single<List<DatabaseJob>> jobsAfterDate(final DateTime startTime, final String userId) {
    final String _sql = "select * from jobs where startTime >= ? and assignedUsersIds like '%' || ? || '%' order by startTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // If fromDate gives null, NULL is bound, startTime >= NULL is never true, and no rows come
    // back.
    final Long _tmp = __dateConverter.fromDate(startTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex++;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex++;
    return RxRoom.createSingle(new Callable<List<DatabaseJob>>() {
      @Override
      public List<DatabaseJob> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseJob> _result = new ArrayList<DatabaseJob>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseJob _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseJob(_cursor);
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

  // Binds no date. It returns every stored job with assignmentsCount 0, past and future, ordered
  // by start.
  @Override
  public Single<List<DatabaseJob>> teamScheduleUnassigned() {
    final String _sql = "select * from jobs where assignmentsCount = 0 order by startTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return RxRoom.createSingle(new Callable<List<DatabaseJob>>() {
      @Override
      public List<DatabaseJob> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseJob> _result = new ArrayList<DatabaseJob>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseJob _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseJob(_cursor);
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

  // Filters on the job's own customerId column, not on the embedded customer's customer_id, and
  // lists the latest start first, with NULL starts last. A null customerId matches nothing.
  @Override
  public Single<List<DatabaseJob>> jobsForCustomer(final String customerId) {
    final String _sql = "select * from jobs where customerId = ? order by startTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex++;
    return RxRoom.createSingle(new Callable<List<DatabaseJob>>() {
      @Override
      public List<DatabaseJob> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseJob> _result = new ArrayList<DatabaseJob>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseJob _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseJob(_cursor);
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

  // Builds one placeholder per recurring id. An empty list gives recurringJobId in (), which
  // matches nothing, and jobs whose recurringJobId is NULL never match. The SQL has no ORDER BY,
  // so the row order is not defined by the query.
  @Override
  public Single<List<DatabaseJob>> jobsWithRecurringParents(final List<String> recurringJobIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from jobs where recurringJobId in (");
    final int _inputSize = recurringJobIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : recurringJobIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(new Callable<List<DatabaseJob>>() {
      @Override
      public List<DatabaseJob> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseJob> _result = new ArrayList<DatabaseJob>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseJob _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseJob(_cursor);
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

  // Deletes the listed jobs and returns how many rows went. Ids with no row and repeated ids add
  // nothing: ['a', 'a', 'zz'] with only a stored returns 1. Each id takes one bound parameter, so
  // the list length counts against SQLite's per-statement parameter limit.
  @Override
  public int removeAll(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from jobs where id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Compiled fresh on each call, because the SQL depends on the list length and cannot come from
    // a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The parameters are bound before the transaction starts; only the delete itself runs inside
    // it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes jobs whose end, or whose start when there is no end, is strictly below the cut-off,
  // and returns the count. With a cut-off of 5000: end 4999 goes, end 5000 stays, no end with
  // start 4000 goes. A row with both times NULL stays, because its comparison is unknown.
  @Override
  public int removeJobsOlderThan(final long date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveJobsOlderThan.acquire();
    int _argIndex = 1;
    // Bound as given, with no DateConverter, so the cut-off must use the scale of the stored
    // times.
    _stmt.bindLong(_argIndex, date);
    _argIndex++;
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveJobsOlderThan.release(_stmt);
    }
  }

  // Rebuilds one job from the cursor's current row. It does not move the cursor, so each caller
  // positions it first.
  private DatabaseJob __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseJob(final Cursor cursor) {
    final DatabaseJob _entity;
    // Columns are found by name, so their order in the cursor does not matter. getColumnIndex
    // returns -1 for a name the cursor lacks, and each value below then falls back to null, 0 or
    // false. Every caller selects * from jobs, so a lookup misses only when the table lacks that
    // column.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfCompanyId = cursor.getColumnIndex("companyId");
    final int _cursorIndexOfCustomerId = cursor.getColumnIndex("customerId");
    final int _cursorIndexOfInvoiceDueDate = cursor.getColumnIndex("invoiceDueDate");
    final int _cursorIndexOfBilling = cursor.getColumnIndex("billing");
    final int _cursorIndexOfInvoiceStatus = cursor.getColumnIndex("invoiceStatus");
    final int _cursorIndexOfInvoiceTaxable = cursor.getColumnIndex("invoiceTaxable");
    final int _cursorIndexOfLocation = cursor.getColumnIndex("location");
    final int _cursorIndexOfLocationCoordinates = cursor.getColumnIndex("locationCoordinates");
    final int _cursorIndexOfNotes = cursor.getColumnIndex("notes");
    final int _cursorIndexOfPrice = cursor.getColumnIndex("price");
    final int _cursorIndexOfJobType = cursor.getColumnIndex("jobType");
    final int _cursorIndexOfJobNumber = cursor.getColumnIndex("jobNumber");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfEndTime = cursor.getColumnIndex("endTime");
    final int _cursorIndexOfStartTime = cursor.getColumnIndex("startTime");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final int _cursorIndexOfDueDate = cursor.getColumnIndex("dueDate");
    final int _cursorIndexOfAssignments = cursor.getColumnIndex("assignments");
    final int _cursorIndexOfAssignedUsersIds = cursor.getColumnIndex("assignedUsersIds");
    final int _cursorIndexOfAssignedTeamsIds = cursor.getColumnIndex("assignedTeamsIds");
    final int _cursorIndexOfAssignmentsCount = cursor.getColumnIndex("assignmentsCount");
    final int _cursorIndexOfInProgressStatusLog = cursor.getColumnIndex("inProgressStatusLog");
    // Each customer_ name here must match the column name in the INSERT and UPDATE lists exactly.
    // Otherwise the lookup returns -1 and that field quietly takes its default.
    final int _cursorIndexOfCustomer_id = cursor.getColumnIndex("customer_id");
    final int _cursorIndexOfCustomer_firstName = cursor.getColumnIndex("customer_firstName");
    final int _cursorIndexOfCustomer_lastName = cursor.getColumnIndex("customer_lastName");
    final int _cursorIndexOfCustomer_phone = cursor.getColumnIndex("customer_phone");
    final int _cursorIndexOfCustomer_alternativePhone = cursor.getColumnIndex("customer_alternativePhone");
    final int _cursorIndexOfCustomer_email = cursor.getColumnIndex("customer_email");
    final int _cursorIndexOfCustomer_alternativeEmail = cursor.getColumnIndex("customer_alternativeEmail");
    final int _cursorIndexOfCustomer_firstAddress = cursor.getColumnIndex("customer_firstAddress");
    final int _cursorIndexOfCustomer_secondAddress = cursor.getColumnIndex("customer_secondAddress");
    final int _cursorIndexOfCustomer_city = cursor.getColumnIndex("customer_city");
    final int _cursorIndexOfCustomer_state = cursor.getColumnIndex("customer_state");
    final int _cursorIndexOfCustomer_zipCode = cursor.getColumnIndex("customer_zipCode");
    final int _cursorIndexOfCustomer_notes = cursor.getColumnIndex("customer_notes");
    final int _cursorIndexOfCustomer_jobNotes = cursor.getColumnIndex("customer_jobNotes");
    final int _cursorIndexOfCustomer_secondaryFirstName = cursor.getColumnIndex("customer_secondaryFirstName");
    final int _cursorIndexOfCustomer_secondaryLastName = cursor.getColumnIndex("customer_secondaryLastName");
    final int _cursorIndexOfCustomer_secondaryPhone = cursor.getColumnIndex("customer_secondaryPhone");
    final int _cursorIndexOfCustomer_secondaryEmail = cursor.getColumnIndex("customer_secondaryEmail");
    final int _cursorIndexOfCustomer_accountType = cursor.getColumnIndex("customer_accountType");
    final int _cursorIndexOfCustomer_companyName = cursor.getColumnIndex("customer_companyName");
    final int _cursorIndexOfCustomer_companyId = cursor.getColumnIndex("customer_companyId");
    final int _cursorIndexOfCustomer_status = cursor.getColumnIndex("customer_status");
    final int _cursorIndexOfCustomer_userId = cursor.getColumnIndex("customer_userId");
    final int _cursorIndexOfCustomer_differentBillingAddress = cursor.getColumnIndex("customer_differentBillingAddress");
    final int _cursorIndexOfCustomer_billingAddress1 = cursor.getColumnIndex("customer_billingAddress1");
    final int _cursorIndexOfCustomer_billingAddress2 = cursor.getColumnIndex("customer_billingAddress2");
    final int _cursorIndexOfCustomer_billingCity = cursor.getColumnIndex("customer_billingCity");
    final int _cursorIndexOfCustomer_billingState = cursor.getColumnIndex("customer_billingState");
    final int _cursorIndexOfCustomer_billingZipCode = cursor.getColumnIndex("customer_billingZipCode");
    final int _cursorIndexOfCustomer_hasAvailableForms = cursor.getColumnIndex("customer_hasAvailableForms");
    final int _cursorIndexOfCustomer_searchable = cursor.getColumnIndex("customer_searchable");
    final int _cursorIndexOfCustomer_sortKey = cursor.getColumnIndex("customer_sortKey");
    final int _cursorIndexOfCustomer_updatedAt = cursor.getColumnIndex("customer_updatedAt");
    final int _cursorIndexOfCustomer_tags = cursor.getColumnIndex("customer_tags");
    final int _cursorIndexOfCustomer_parentCustomerId = cursor.getColumnIndex("customer_parentCustomerId");
    final int _cursorIndexOfCustomer_assignedTo = cursor.getColumnIndex("customer_assignedTo");
    // The assigned user's columns carry the customer_embedded prefix and are looked up the same
    // way.
    final int _cursorIndexOfCustomer_embeddedid = cursor.getColumnIndex("customer_embeddedid");
    final int _cursorIndexOfCustomer_embeddedavatar = cursor.getColumnIndex("customer_embeddedavatar");
    final int _cursorIndexOfCustomer_embeddedcompanyId = cursor.getColumnIndex("customer_embeddedcompanyId");
    final int _cursorIndexOfCustomer_embeddedemail = cursor.getColumnIndex("customer_embeddedemail");
    final int _cursorIndexOfCustomer_embeddedisActive = cursor.getColumnIndex("customer_embeddedisActive");
    final int _cursorIndexOfCustomer_embeddednotes = cursor.getColumnIndex("customer_embeddednotes");
    final int _cursorIndexOfCustomer_embeddedphone = cursor.getColumnIndex("customer_embeddedphone");
    final int _cursorIndexOfCustomer_embeddedrole = cursor.getColumnIndex("customer_embeddedrole");
    final int _cursorIndexOfCustomer_embeddedusername = cursor.getColumnIndex("customer_embeddedusername");
    final int _cursorIndexOfCustomer_embeddedfullName = cursor.getColumnIndex("customer_embeddedfullName");
    final int _cursorIndexOfCustomer_embeddedmemberOfTeams = cursor.getColumnIndex("customer_embeddedmemberOfTeams");
    final int _cursorIndexOfCustomer_embeddedmanagerOfTeams = cursor.getColumnIndex("customer_embeddedmanagerOfTeams");
    final int _cursorIndexOfCustomer_embeddedfirstName = cursor.getColumnIndex("customer_embeddedfirstName");
    final int _cursorIndexOfCustomer_embeddedlastName = cursor.getColumnIndex("customer_embeddedlastName");
    final int _cursorIndexOfCustomer_embeddedtimeZone = cursor.getColumnIndex("customer_embeddedtimeZone");
    final int _cursorIndexOfCustomer_embeddednotifyAboutAssignedToMe = cursor.getColumnIndex("customer_embeddednotifyAboutAssignedToMe");
    final int _cursorIndexOfCustomer_embeddednotificationsEnabledByDefault = cursor.getColumnIndex("customer_embeddednotificationsEnabledByDefault");
    final int _cursorIndexOfCustomer_embeddednotificationsAlertTime = cursor.getColumnIndex("customer_embeddednotificationsAlertTime");
    final int _cursorIndexOfCustomer_embeddedprimaryPhoneNumber = cursor.getColumnIndex("customer_embeddedprimaryPhoneNumber");
    final int _cursorIndexOfCustomer_embeddedsupervisedPhoneNumbers = cursor.getColumnIndex("customer_embeddedsupervisedPhoneNumbers");
    final int _cursorIndexOfCustomer_embeddedmyUpcomingJobEmails = cursor.getColumnIndex("customer_embeddedmyUpcomingJobEmails");
    final int _cursorIndexOfCustomer_embeddedmanagerSendTeamWeeklyEmail = cursor.getColumnIndex("customer_embeddedmanagerSendTeamWeeklyEmail");
    final int _cursorIndexOfCustomer_embeddedmanagerSendTeamDailyEmail = cursor.getColumnIndex("customer_embeddedmanagerSendTeamDailyEmail");
    final int _cursorIndexOfCustomer_embeddedmanagerSendJobConfirmationEmails = cursor.getColumnIndex("customer_embeddedmanagerSendJobConfirmationEmails");
    final int _cursorIndexOfCustomer_embeddedmemberSendTeamWeeklyEmail = cursor.getColumnIndex("customer_embeddedmemberSendTeamWeeklyEmail");
    final int _cursorIndexOfCustomer_embeddedmemberSendTeamDailyEmail = cursor.getColumnIndex("customer_embeddedmemberSendTeamDailyEmail");
    final int _cursorIndexOfCustomer_embeddedmemberSendJobConfirmationEmails = cursor.getColumnIndex("customer_embeddedmemberSendJobConfirmationEmails");
    final int _cursorIndexOfCustomer_embeddedcanViewCustomerList = cursor.getColumnIndex("customer_embeddedcanViewCustomerList");
    final int _cursorIndexOfCustomer_embeddedcanViewInvoices = cursor.getColumnIndex("customer_embeddedcanViewInvoices");
    final int _cursorIndexOfCustomer_embeddedcanViewTeamTimesheets = cursor.getColumnIndex("customer_embeddedcanViewTeamTimesheets");
    final int _cursorIndexOfCustomer_embeddedcanOpenCustomerProfiles = cursor.getColumnIndex("customer_embeddedcanOpenCustomerProfiles");
    final int _cursorIndexOfCustomer_embeddedtimesheetEnabled = cursor.getColumnIndex("customer_embeddedtimesheetEnabled");
    final int _cursorIndexOfCustomer_embeddedinvoicingEnabled = cursor.getColumnIndex("customer_embeddedinvoicingEnabled");
    final int _cursorIndexOfCustomer_embeddedlastKnownLocation = cursor.getColumnIndex("customer_embeddedlastKnownLocation");
    final int _cursorIndexOfCustomer_embeddedcanCreateCardPointePayment = cursor.getColumnIndex("customer_embeddedcanCreateCardPointePayment");
    final int _cursorIndexOfCustomer_embeddedcanRefundCardPointePayment = cursor.getColumnIndex("customer_embeddedcanRefundCardPointePayment");
    final int _cursorIndexOfCustomer_embeddedinvoiceListPermission = cursor.getColumnIndex("customer_embeddedinvoiceListPermission");
    final int _cursorIndexOfCustomer_embeddedupdatedAt = cursor.getColumnIndex("customer_embeddedupdatedAt");
    final int _cursorIndexOfCustomer_embeddedcreatedAt = cursor.getColumnIndex("customer_embeddedcreatedAt");
    // After the embedded block come the job's remaining columns, looked up the same way.
    final int _cursorIndexOfTimesheetId = cursor.getColumnIndex("timesheetId");
    final int _cursorIndexOfTagIds = cursor.getColumnIndex("tagIds");
    final int _cursorIndexOfHasAvailableForms = cursor.getColumnIndex("hasAvailableForms");
    final int _cursorIndexOfCustomFields = cursor.getColumnIndex("customFields");
    final int _cursorIndexOfRecurringJobId = cursor.getColumnIndex("recurringJobId");
    final int _cursorIndexOfProjectId = cursor.getColumnIndex("projectId");
    final String _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpCompanyId;
    if (_cursorIndexOfCompanyId == -1) {
      _tmpCompanyId = null;
    } else {
      _tmpCompanyId = cursor.getString(_cursorIndexOfCompanyId);
    }
    final String _tmpCustomerId;
    if (_cursorIndexOfCustomerId == -1) {
      _tmpCustomerId = null;
    } else {
      _tmpCustomerId = cursor.getString(_cursorIndexOfCustomerId);
    }
    // Non-null number fields are read with getInt and no isNull check, unlike the nullable ones
    // such as invoiceStatus below.
    final int _tmpInvoiceDueDate;
    if (_cursorIndexOfInvoiceDueDate == -1) {
      _tmpInvoiceDueDate = 0;
    } else {
      _tmpInvoiceDueDate = cursor.getInt(_cursorIndexOfInvoiceDueDate);
    }
    final int _tmpBilling;
    if (_cursorIndexOfBilling == -1) {
      _tmpBilling = 0;
    } else {
      _tmpBilling = cursor.getInt(_cursorIndexOfBilling);
    }
    final Integer _tmpInvoiceStatus;
    if (_cursorIndexOfInvoiceStatus == -1) {
      _tmpInvoiceStatus = null;
    } else {
      // isNull is checked first, so a NULL column comes back as null rather than as a number.
      _tmpInvoiceStatus = cursor.isNull(_cursorIndexOfInvoiceStatus) ? null : cursor.getInt(_cursorIndexOfInvoiceStatus);
    }
    final boolean _tmpInvoiceTaxable;
    if (_cursorIndexOfInvoiceTaxable == -1) {
      _tmpInvoiceTaxable = false;
    } else {
      // Any non-zero value reads as true: 1 and 2 both give true.
      _tmpInvoiceTaxable = cursor.getInt(_cursorIndexOfInvoiceTaxable) != 0;
    }
    final String _tmpLocation;
    if (_cursorIndexOfLocation == -1) {
      _tmpLocation = null;
    } else {
      _tmpLocation = cursor.getString(_cursorIndexOfLocation);
    }
    final LocationCoordinates _tmpLocationCoordinates;
    if (_cursorIndexOfLocationCoordinates == -1) {
      _tmpLocationCoordinates = null;
    } else {
      // The column's string is passed to the converter as read.
      final String _tmp = cursor.getString(_cursorIndexOfLocationCoordinates);
      _tmpLocationCoordinates = __locationCoordinatesConverter.toLocationCoordinates(_tmp);
    }
    final String _tmpNotes;
    if (_cursorIndexOfNotes == -1) {
      _tmpNotes = null;
    } else {
      _tmpNotes = cursor.getString(_cursorIndexOfNotes);
    }
    final String _tmpPrice;
    if (_cursorIndexOfPrice == -1) {
      _tmpPrice = null;
    } else {
      _tmpPrice = cursor.getString(_cursorIndexOfPrice);
    }
    final String _tmpJobType;
    if (_cursorIndexOfJobType == -1) {
      _tmpJobType = null;
    } else {
      _tmpJobType = cursor.getString(_cursorIndexOfJobType);
    }
    final int _tmpJobNumber;
    if (_cursorIndexOfJobNumber == -1) {
      _tmpJobNumber = 0;
    } else {
      _tmpJobNumber = cursor.getInt(_cursorIndexOfJobNumber);
    }
    final int _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = 0;
    } else {
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
    }
    final DateTime _tmpEndTime;
    if (_cursorIndexOfEndTime == -1) {
      _tmpEndTime = null;
    } else {
      // isNull is checked first, so a NULL end time reaches toDate as null rather than as 0.
      final Long _tmp = cursor.isNull(_cursorIndexOfEndTime) ? null : cursor.getLong(_cursorIndexOfEndTime);
      _tmpEndTime = __dateConverter.toDate(_tmp);
    }
    final DateTime _tmpStartTime;
    if (_cursorIndexOfStartTime == -1) {
      _tmpStartTime = null;
    } else {
      final Long _tmp = cursor.isNull(_cursorIndexOfStartTime) ? null : cursor.getLong(_cursorIndexOfStartTime);
      _tmpStartTime = __dateConverter.toDate(_tmp);
    }
    final String _tmpCreatedAt;
    if (_cursorIndexOfCreatedAt == -1) {
      _tmpCreatedAt = null;
    } else {
      // The job's createdAt, updatedAt and dueDate come back as the text that was stored.
      _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
    }
    final String _tmpUpdatedAt;
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null;
    } else {
      _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
    }
    final String _tmpDueDate;
    if (_cursorIndexOfDueDate == -1) {
      _tmpDueDate = null;
    } else {
      _tmpDueDate = cursor.getString(_cursorIndexOfDueDate);
    }
    final AssignmentList _tmpAssignments;
    if (_cursorIndexOfAssignments == -1) {
      _tmpAssignments = null;
    } else {
      final String _tmp = cursor.getString(_cursorIndexOfAssignments);
      _tmpAssignments = __assignmentListConverter.toAssignments(_tmp);
    }
    final String[] _tmpAssignedUsersIds;
    if (_cursorIndexOfAssignedUsersIds == -1) {
      _tmpAssignedUsersIds = null;
    } else {
      // The stored string is turned back into an array by the same converter that wrote it.
      final String _tmp = cursor.getString(_cursorIndexOfAssignedUsersIds);
      _tmpAssignedUsersIds = __commaSeparatedListConverter.toTeamList(_tmp);
    }
    final String[] _tmpAssignedTeamsIds;
    if (_cursorIndexOfAssignedTeamsIds == -1) {
      _tmpAssignedTeamsIds = null;
    } else {
      final String _tmp = cursor.getString(_cursorIndexOfAssignedTeamsIds);
      _tmpAssignedTeamsIds = __commaSeparatedListConverter.toTeamList(_tmp);
    }
    final int _tmpAssignmentsCount;
    if (_cursorIndexOfAssignmentsCount == -1) {
      _tmpAssignmentsCount = 0;
    } else {
      // Read back as stored, not recounted from the assignments list.
      _tmpAssignmentsCount = cursor.getInt(_cursorIndexOfAssignmentsCount);
    }
    final String _tmpInProgressStatusLog;
    if (_cursorIndexOfInProgressStatusLog == -1) {
      _tmpInProgressStatusLog = null;
    } else {
      _tmpInProgressStatusLog = cursor.getString(_cursorIndexOfInProgressStatusLog);
    }
    final DatabaseCustomer _tmpCustomer;
    // The customer is null only when every one of its 75 columns, user columns included, is NULL
    // or missing. A stored customer always has 0 or 1 in differentBillingAddress and
    // hasAvailableForms. So a job written with a customer reads back with one, and a job written
    // without one reads back null.
    if ((_cursorIndexOfCustomer_id == -1 || cursor.isNull(_cursorIndexOfCustomer_id)) && (_cursorIndexOfCustomer_firstName == -1 || cursor.isNull(_cursorIndexOfCustomer_firstName)) && (_cursorIndexOfCustomer_lastName == -1 || cursor.isNull(_cursorIndexOfCustomer_lastName)) && (_cursorIndexOfCustomer_phone == -1 || cursor.isNull(_cursorIndexOfCustomer_phone)) && (_cursorIndexOfCustomer_alternativePhone == -1 || cursor.isNull(_cursorIndexOfCustomer_alternativePhone)) && (_cursorIndexOfCustomer_email == -1 || cursor.isNull(_cursorIndexOfCustomer_email)) && (_cursorIndexOfCustomer_alternativeEmail == -1 || cursor.isNull(_cursorIndexOfCustomer_alternativeEmail)) && (_cursorIndexOfCustomer_firstAddress == -1 || cursor.isNull(_cursorIndexOfCustomer_firstAddress)) && (_cursorIndexOfCustomer_secondAddress == -1 || cursor.isNull(_cursorIndexOfCustomer_secondAddress)) && (_cursorIndexOfCustomer_city == -1 || cursor.isNull(_cursorIndexOfCustomer_city)) && (_cursorIndexOfCustomer_state == -1 || cursor.isNull(_cursorIndexOfCustomer_state)) && (_cursorIndexOfCustomer_zipCode == -1 || cursor.isNull(_cursorIndexOfCustomer_zipCode)) && (_cursorIndexOfCustomer_notes == -1 || cursor.isNull(_cursorIndexOfCustomer_notes)) && (_cursorIndexOfCustomer_jobNotes == -1 || cursor.isNull(_cursorIndexOfCustomer_jobNotes)) && (_cursorIndexOfCustomer_secondaryFirstName == -1 || cursor.isNull(_cursorIndexOfCustomer_secondaryFirstName)) && (_cursorIndexOfCustomer_secondaryLastName == -1 || cursor.isNull(_cursorIndexOfCustomer_secondaryLastName)) && (_cursorIndexOfCustomer_secondaryPhone == -1 || cursor.isNull(_cursorIndexOfCustomer_secondaryPhone)) && (_cursorIndexOfCustomer_secondaryEmail == -1 || cursor.isNull(_cursorIndexOfCustomer_secondaryEmail)) && (_cursorIndexOfCustomer_accountType == -1 || cursor.isNull(_cursorIndexOfCustomer_accountType)) && (_cursorIndexOfCustomer_companyName == -1 || cursor.isNull(_cursorIndexOfCustomer_companyName)) && (_cursorIndexOfCustomer_companyId == -1 || cursor.isNull(_cursorIndexOfCustomer_companyId)) && (_cursorIndexOfCustomer_status == -1 || cursor.isNull(_cursorIndexOfCustomer_status)) && (_cursorIndexOfCustomer_userId == -1 || cursor.isNull(_cursorIndexOfCustomer_userId)) && (_cursorIndexOfCustomer_differentBillingAddress == -1 || cursor.isNull(_cursorIndexOfCustomer_differentBillingAddress)) && (_cursorIndexOfCustomer_billingAddress1 == -1 || cursor.isNull(_cursorIndexOfCustomer_billingAddress1)) && (_cursorIndexOfCustomer_billingAddress2 == -1 || cursor.isNull(_cursorIndexOfCustomer_billingAddress2)) && (_cursorIndexOfCustomer_billingCity == -1 || cursor.isNull(_cursorIndexOfCustomer_billingCity)) && (_cursorIndexOfCustomer_billingState == -1 || cursor.isNull(_cursorIndexOfCustomer_billingState)) && (_cursorIndexOfCustomer_billingZipCode == -1 || cursor.isNull(_cursorIndexOfCustomer_billingZipCode)) && (_cursorIndexOfCustomer_hasAvailableForms == -1 || cursor.isNull(_cursorIndexOfCustomer_hasAvailableForms)) && (_cursorIndexOfCustomer_searchable == -1 || cursor.isNull(_cursorIndexOfCustomer_searchable)) && (_cursorIndexOfCustomer_sortKey == -1 || cursor.isNull(_cursorIndexOfCustomer_sortKey)) && (_cursorIndexOfCustomer_updatedAt == -1 || cursor.isNull(_cursorIndexOfCustomer_updatedAt)) && (_cursorIndexOfCustomer_tags == -1 || cursor.isNull(_cursorIndexOfCustomer_tags)) && (_cursorIndexOfCustomer_parentCustomerId == -1 || cursor.isNull(_cursorIndexOfCustomer_parentCustomerId)) && (_cursorIndexOfCustomer_assignedTo == -1 || cursor.isNull(_cursorIndexOfCustomer_assignedTo)) && (_cursorIndexOfCustomer_embeddedid == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedid)) && (_cursorIndexOfCustomer_embeddedavatar == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedavatar)) && (_cursorIndexOfCustomer_embeddedcompanyId == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcompanyId)) && (_cursorIndexOfCustomer_embeddedemail == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedemail)) && (_cursorIndexOfCustomer_embeddedisActive == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedisActive)) && (_cursorIndexOfCustomer_embeddednotes == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddednotes)) && (_cursorIndexOfCustomer_embeddedphone == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedphone)) && (_cursorIndexOfCustomer_embeddedrole == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedrole)) && (_cursorIndexOfCustomer_embeddedusername == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedusername)) && (_cursorIndexOfCustomer_embeddedfullName == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedfullName)) && (_cursorIndexOfCustomer_embeddedmemberOfTeams == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmemberOfTeams)) && (_cursorIndexOfCustomer_embeddedmanagerOfTeams == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmanagerOfTeams)) && (_cursorIndexOfCustomer_embeddedfirstName == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedfirstName)) && (_cursorIndexOfCustomer_embeddedlastName == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedlastName)) && (_cursorIndexOfCustomer_embeddedtimeZone == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedtimeZone)) && (_cursorIndexOfCustomer_embeddednotifyAboutAssignedToMe == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddednotifyAboutAssignedToMe)) && (_cursorIndexOfCustomer_embeddednotificationsEnabledByDefault == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddednotificationsEnabledByDefault)) && (_cursorIndexOfCustomer_embeddednotificationsAlertTime == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddednotificationsAlertTime)) && (_cursorIndexOfCustomer_embeddedprimaryPhoneNumber == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedprimaryPhoneNumber)) && (_cursorIndexOfCustomer_embeddedsupervisedPhoneNumbers == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedsupervisedPhoneNumbers)) && (_cursorIndexOfCustomer_embeddedmyUpcomingJobEmails == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmyUpcomingJobEmails)) && (_cursorIndexOfCustomer_embeddedmanagerSendTeamWeeklyEmail == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmanagerSendTeamWeeklyEmail)) && (_cursorIndexOfCustomer_embeddedmanagerSendTeamDailyEmail == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmanagerSendTeamDailyEmail)) && (_cursorIndexOfCustomer_embeddedmanagerSendJobConfirmationEmails == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmanagerSendJobConfirmationEmails)) && (_cursorIndexOfCustomer_embeddedmemberSendTeamWeeklyEmail == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmemberSendTeamWeeklyEmail)) && (_cursorIndexOfCustomer_embeddedmemberSendTeamDailyEmail == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmemberSendTeamDailyEmail)) && (_cursorIndexOfCustomer_embeddedmemberSendJobConfirmationEmails == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmemberSendJobConfirmationEmails)) && (_cursorIndexOfCustomer_embeddedcanViewCustomerList == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcanViewCustomerList)) && (_cursorIndexOfCustomer_embeddedcanViewInvoices == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcanViewInvoices)) && (_cursorIndexOfCustomer_embeddedcanViewTeamTimesheets == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcanViewTeamTimesheets)) && (_cursorIndexOfCustomer_embeddedcanOpenCustomerProfiles == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcanOpenCustomerProfiles)) && (_cursorIndexOfCustomer_embeddedtimesheetEnabled == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedtimesheetEnabled)) && (_cursorIndexOfCustomer_embeddedinvoicingEnabled == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedinvoicingEnabled)) && (_cursorIndexOfCustomer_embeddedlastKnownLocation == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedlastKnownLocation)) && (_cursorIndexOfCustomer_embeddedcanCreateCardPointePayment == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcanCreateCardPointePayment)) && (_cursorIndexOfCustomer_embeddedcanRefundCardPointePayment == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcanRefundCardPointePayment)) && (_cursorIndexOfCustomer_embeddedinvoiceListPermission == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedinvoiceListPermission)) && (_cursorIndexOfCustomer_embeddedupdatedAt == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedupdatedAt)) && (_cursorIndexOfCustomer_embeddedcreatedAt == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcreatedAt))) {
      _tmpCustomer = null;
    } else {
      // Each customer field is read from its customer_ column, with the same defaults for a
      // missing column as the job fields.
      final String _tmpCustomer_id;
      if (_cursorIndexOfCustomer_id == -1) {
        _tmpCustomer_id = null;
      } else {
        _tmpCustomer_id = cursor.getString(_cursorIndexOfCustomer_id);
      }
      final String _tmpCustomer_firstName;
      if (_cursorIndexOfCustomer_firstName == -1) {
        _tmpCustomer_firstName = null;
      } else {
        _tmpCustomer_firstName = cursor.getString(_cursorIndexOfCustomer_firstName);
      }
      final String _tmpCustomer_lastName;
      if (_cursorIndexOfCustomer_lastName == -1) {
        _tmpCustomer_lastName = null;
      } else {
        _tmpCustomer_lastName = cursor.getString(_cursorIndexOfCustomer_lastName);
      }
      final String _tmpCustomer_phone;
      if (_cursorIndexOfCustomer_phone == -1) {
        _tmpCustomer_phone = null;
      } else {
        _tmpCustomer_phone = cursor.getString(_cursorIndexOfCustomer_phone);
      }
      final String _tmpCustomer_alternativePhone;
      if (_cursorIndexOfCustomer_alternativePhone == -1) {
        _tmpCustomer_alternativePhone = null;
      } else {
        _tmpCustomer_alternativePhone = cursor.getString(_cursorIndexOfCustomer_alternativePhone);
      }
      final String _tmpCustomer_email;
      if (_cursorIndexOfCustomer_email == -1) {
        _tmpCustomer_email = null;
      } else {
        _tmpCustomer_email = cursor.getString(_cursorIndexOfCustomer_email);
      }
      final String _tmpCustomer_alternativeEmail;
      if (_cursorIndexOfCustomer_alternativeEmail == -1) {
        _tmpCustomer_alternativeEmail = null;
      } else {
        _tmpCustomer_alternativeEmail = cursor.getString(_cursorIndexOfCustomer_alternativeEmail);
      }
      final String _tmpCustomer_firstAddress;
      if (_cursorIndexOfCustomer_firstAddress == -1) {
        _tmpCustomer_firstAddress = null;
      } else {
        _tmpCustomer_firstAddress = cursor.getString(_cursorIndexOfCustomer_firstAddress);
      }
      final String _tmpCustomer_secondAddress;
      if (_cursorIndexOfCustomer_secondAddress == -1) {
        _tmpCustomer_secondAddress = null;
      } else {
        _tmpCustomer_secondAddress = cursor.getString(_cursorIndexOfCustomer_secondAddress);
      }
      final String _tmpCustomer_city;
      if (_cursorIndexOfCustomer_city == -1) {
        _tmpCustomer_city = null;
      } else {
        _tmpCustomer_city = cursor.getString(_cursorIndexOfCustomer_city);
      }
      final String _tmpCustomer_state;
      if (_cursorIndexOfCustomer_state == -1) {
        _tmpCustomer_state = null;
      } else {
        _tmpCustomer_state = cursor.getString(_cursorIndexOfCustomer_state);
      }
      final String _tmpCustomer_zipCode;
      if (_cursorIndexOfCustomer_zipCode == -1) {
        _tmpCustomer_zipCode = null;
      } else {
        _tmpCustomer_zipCode = cursor.getString(_cursorIndexOfCustomer_zipCode);
      }
      final String _tmpCustomer_notes;
      if (_cursorIndexOfCustomer_notes == -1) {
        _tmpCustomer_notes = null;
      } else {
        _tmpCustomer_notes = cursor.getString(_cursorIndexOfCustomer_notes);
      }
      final String _tmpCustomer_jobNotes;
      if (_cursorIndexOfCustomer_jobNotes == -1) {
        _tmpCustomer_jobNotes = null;
      } else {
        _tmpCustomer_jobNotes = cursor.getString(_cursorIndexOfCustomer_jobNotes);
      }
      final String _tmpCustomer_secondaryFirstName;
      if (_cursorIndexOfCustomer_secondaryFirstName == -1) {
        _tmpCustomer_secondaryFirstName = null;
      } else {
        _tmpCustomer_secondaryFirstName = cursor.getString(_cursorIndexOfCustomer_secondaryFirstName);
      }
      final String _tmpCustomer_secondaryLastName;
      if (_cursorIndexOfCustomer_secondaryLastName == -1) {
        _tmpCustomer_secondaryLastName = null;
      } else {
        _tmpCustomer_secondaryLastName = cursor.getString(_cursorIndexOfCustomer_secondaryLastName);
      }
      final String _tmpCustomer_secondaryPhone;
      if (_cursorIndexOfCustomer_secondaryPhone == -1) {
        _tmpCustomer_secondaryPhone = null;
      } else {
        _tmpCustomer_secondaryPhone = cursor.getString(_cursorIndexOfCustomer_secondaryPhone);
      }
      final String _tmpCustomer_secondaryEmail;
      if (_cursorIndexOfCustomer_secondaryEmail == -1) {
        _tmpCustomer_secondaryEmail = null;
      } else {
        _tmpCustomer_secondaryEmail = cursor.getString(_cursorIndexOfCustomer_secondaryEmail);
      }
      final String _tmpCustomer_accountType;
      if (_cursorIndexOfCustomer_accountType == -1) {
        _tmpCustomer_accountType = null;
      } else {
        _tmpCustomer_accountType = cursor.getString(_cursorIndexOfCustomer_accountType);
      }
      final String _tmpCustomer_companyName;
      if (_cursorIndexOfCustomer_companyName == -1) {
        _tmpCustomer_companyName = null;
      } else {
        _tmpCustomer_companyName = cursor.getString(_cursorIndexOfCustomer_companyName);
      }
      final String _tmpCustomer_companyId;
      if (_cursorIndexOfCustomer_companyId == -1) {
        _tmpCustomer_companyId = null;
      } else {
        _tmpCustomer_companyId = cursor.getString(_cursorIndexOfCustomer_companyId);
      }
      final String _tmpCustomer_status;
      if (_cursorIndexOfCustomer_status == -1) {
        _tmpCustomer_status = null;
      } else {
        _tmpCustomer_status = cursor.getString(_cursorIndexOfCustomer_status);
      }
      final String _tmpCustomer_userId;
      if (_cursorIndexOfCustomer_userId == -1) {
        _tmpCustomer_userId = null;
      } else {
        _tmpCustomer_userId = cursor.getString(_cursorIndexOfCustomer_userId);
      }
      final boolean _tmpCustomer_differentBillingAddress;
      if (_cursorIndexOfCustomer_differentBillingAddress == -1) {
        _tmpCustomer_differentBillingAddress = false;
      } else {
        // A missing column gives false; otherwise any non-zero value is true.
        _tmpCustomer_differentBillingAddress = cursor.getInt(_cursorIndexOfCustomer_differentBillingAddress) != 0;
      }
      final String _tmpCustomer_billingAddress1;
      if (_cursorIndexOfCustomer_billingAddress1 == -1) {
        _tmpCustomer_billingAddress1 = null;
      } else {
        _tmpCustomer_billingAddress1 = cursor.getString(_cursorIndexOfCustomer_billingAddress1);
      }
      final String _tmpCustomer_billingAddress2;
      if (_cursorIndexOfCustomer_billingAddress2 == -1) {
        _tmpCustomer_billingAddress2 = null;
      } else {
        _tmpCustomer_billingAddress2 = cursor.getString(_cursorIndexOfCustomer_billingAddress2);
      }
      final String _tmpCustomer_billingCity;
      if (_cursorIndexOfCustomer_billingCity == -1) {
        _tmpCustomer_billingCity = null;
      } else {
        _tmpCustomer_billingCity = cursor.getString(_cursorIndexOfCustomer_billingCity);
      }
      final String _tmpCustomer_billingState;
      if (_cursorIndexOfCustomer_billingState == -1) {
        _tmpCustomer_billingState = null;
      } else {
        _tmpCustomer_billingState = cursor.getString(_cursorIndexOfCustomer_billingState);
      }
      final String _tmpCustomer_billingZipCode;
      if (_cursorIndexOfCustomer_billingZipCode == -1) {
        _tmpCustomer_billingZipCode = null;
      } else {
        _tmpCustomer_billingZipCode = cursor.getString(_cursorIndexOfCustomer_billingZipCode);
      }
      final boolean _tmpCustomer_hasAvailableForms;
      if (_cursorIndexOfCustomer_hasAvailableForms == -1) {
        _tmpCustomer_hasAvailableForms = false;
      } else {
        _tmpCustomer_hasAvailableForms = cursor.getInt(_cursorIndexOfCustomer_hasAvailableForms) != 0;
      }
      final String _tmpCustomer_searchable;
      if (_cursorIndexOfCustomer_searchable == -1) {
        _tmpCustomer_searchable = null;
      } else {
        _tmpCustomer_searchable = cursor.getString(_cursorIndexOfCustomer_searchable);
      }
      final String _tmpCustomer_sortKey;
      if (_cursorIndexOfCustomer_sortKey == -1) {
        _tmpCustomer_sortKey = null;
      } else {
        _tmpCustomer_sortKey = cursor.getString(_cursorIndexOfCustomer_sortKey);
      }
      final DateTime _tmpCustomer_updatedAt;
      if (_cursorIndexOfCustomer_updatedAt == -1) {
        _tmpCustomer_updatedAt = null;
      } else {
        // isNull is checked first so that toDate receives null for a NULL customer updatedAt.
        final Long _tmp = cursor.isNull(_cursorIndexOfCustomer_updatedAt) ? null : cursor.getLong(_cursorIndexOfCustomer_updatedAt);
        _tmpCustomer_updatedAt = __dateConverter.toDate(_tmp);
      }
      final String[] _tmpCustomer_tags;
      if (_cursorIndexOfCustomer_tags == -1) {
        _tmpCustomer_tags = null;
      } else {
        final String _tmp = cursor.getString(_cursorIndexOfCustomer_tags);
        // Customer tags come back through the shared list converter.
        _tmpCustomer_tags = __commaSeparatedListConverter.toTeamList(_tmp);
      }
      final String _tmpCustomer_parentCustomerId;
      if (_cursorIndexOfCustomer_parentCustomerId == -1) {
        _tmpCustomer_parentCustomerId = null;
      } else {
        _tmpCustomer_parentCustomerId = cursor.getString(_cursorIndexOfCustomer_parentCustomerId);
      }
      final String _tmpCustomer_assignedTo;
      if (_cursorIndexOfCustomer_assignedTo == -1) {
        _tmpCustomer_assignedTo = null;
      } else {
        _tmpCustomer_assignedTo = cursor.getString(_cursorIndexOfCustomer_assignedTo);
      }
      final DatabaseUser _tmpCustomer_assignedUser;
      // The assigned user is null only when all 39 customer_embedded columns are NULL or missing,
      // so a customer can exist with a null user. The binders always write isActive and the two
      // notification flags as 0 or 1, so a user they stored never reads back as null.
      if ((_cursorIndexOfCustomer_embeddedid == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedid)) && (_cursorIndexOfCustomer_embeddedavatar == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedavatar)) && (_cursorIndexOfCustomer_embeddedcompanyId == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcompanyId)) && (_cursorIndexOfCustomer_embeddedemail == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedemail)) && (_cursorIndexOfCustomer_embeddedisActive == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedisActive)) && (_cursorIndexOfCustomer_embeddednotes == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddednotes)) && (_cursorIndexOfCustomer_embeddedphone == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedphone)) && (_cursorIndexOfCustomer_embeddedrole == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedrole)) && (_cursorIndexOfCustomer_embeddedusername == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedusername)) && (_cursorIndexOfCustomer_embeddedfullName == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedfullName)) && (_cursorIndexOfCustomer_embeddedmemberOfTeams == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmemberOfTeams)) && (_cursorIndexOfCustomer_embeddedmanagerOfTeams == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmanagerOfTeams)) && (_cursorIndexOfCustomer_embeddedfirstName == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedfirstName)) && (_cursorIndexOfCustomer_embeddedlastName == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedlastName)) && (_cursorIndexOfCustomer_embeddedtimeZone == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedtimeZone)) && (_cursorIndexOfCustomer_embeddednotifyAboutAssignedToMe == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddednotifyAboutAssignedToMe)) && (_cursorIndexOfCustomer_embeddednotificationsEnabledByDefault == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddednotificationsEnabledByDefault)) && (_cursorIndexOfCustomer_embeddednotificationsAlertTime == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddednotificationsAlertTime)) && (_cursorIndexOfCustomer_embeddedprimaryPhoneNumber == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedprimaryPhoneNumber)) && (_cursorIndexOfCustomer_embeddedsupervisedPhoneNumbers == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedsupervisedPhoneNumbers)) && (_cursorIndexOfCustomer_embeddedmyUpcomingJobEmails == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmyUpcomingJobEmails)) && (_cursorIndexOfCustomer_embeddedmanagerSendTeamWeeklyEmail == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmanagerSendTeamWeeklyEmail)) && (_cursorIndexOfCustomer_embeddedmanagerSendTeamDailyEmail == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmanagerSendTeamDailyEmail)) && (_cursorIndexOfCustomer_embeddedmanagerSendJobConfirmationEmails == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmanagerSendJobConfirmationEmails)) && (_cursorIndexOfCustomer_embeddedmemberSendTeamWeeklyEmail == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmemberSendTeamWeeklyEmail)) && (_cursorIndexOfCustomer_embeddedmemberSendTeamDailyEmail == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmemberSendTeamDailyEmail)) && (_cursorIndexOfCustomer_embeddedmemberSendJobConfirmationEmails == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmemberSendJobConfirmationEmails)) && (_cursorIndexOfCustomer_embeddedcanViewCustomerList == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcanViewCustomerList)) && (_cursorIndexOfCustomer_embeddedcanViewInvoices == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcanViewInvoices)) && (_cursorIndexOfCustomer_embeddedcanViewTeamTimesheets == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcanViewTeamTimesheets)) && (_cursorIndexOfCustomer_embeddedcanOpenCustomerProfiles == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcanOpenCustomerProfiles)) && (_cursorIndexOfCustomer_embeddedtimesheetEnabled == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedtimesheetEnabled)) && (_cursorIndexOfCustomer_embeddedinvoicingEnabled == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedinvoicingEnabled)) && (_cursorIndexOfCustomer_embeddedlastKnownLocation == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedlastKnownLocation)) && (_cursorIndexOfCustomer_embeddedcanCreateCardPointePayment == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcanCreateCardPointePayment)) && (_cursorIndexOfCustomer_embeddedcanRefundCardPointePayment == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcanRefundCardPointePayment)) && (_cursorIndexOfCustomer_embeddedinvoiceListPermission == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedinvoiceListPermission)) && (_cursorIndexOfCustomer_embeddedupdatedAt == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedupdatedAt)) && (_cursorIndexOfCustomer_embeddedcreatedAt == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcreatedAt))) {
        _tmpCustomer_assignedUser = null;
      } else {
        final String _tmpCustomer_AssignedUser_id;
        if (_cursorIndexOfCustomer_embeddedid == -1) {
          _tmpCustomer_AssignedUser_id = null;
        } else {
          _tmpCustomer_AssignedUser_id = cursor.getString(_cursorIndexOfCustomer_embeddedid);
        }
        final Avatar _tmpCustomer_AssignedUser_avatar;
        if (_cursorIndexOfCustomer_embeddedavatar == -1) {
          _tmpCustomer_AssignedUser_avatar = null;
        } else {
          final String _tmp = cursor.getString(_cursorIndexOfCustomer_embeddedavatar);
          _tmpCustomer_AssignedUser_avatar = __avatarConverter.toAvatar(_tmp);
        }
        final String _tmpCustomer_AssignedUser_companyId;
        if (_cursorIndexOfCustomer_embeddedcompanyId == -1) {
          _tmpCustomer_AssignedUser_companyId = null;
        } else {
          _tmpCustomer_AssignedUser_companyId = cursor.getString(_cursorIndexOfCustomer_embeddedcompanyId);
        }
        final String _tmpCustomer_AssignedUser_email;
        if (_cursorIndexOfCustomer_embeddedemail == -1) {
          _tmpCustomer_AssignedUser_email = null;
        } else {
          _tmpCustomer_AssignedUser_email = cursor.getString(_cursorIndexOfCustomer_embeddedemail);
        }
        // isActive has no isNull check. For rows written by these binders it is never NULL while a
        // user is present, because they always write 0 or 1.
        final boolean _tmpCustomer_AssignedUser_isActive;
        if (_cursorIndexOfCustomer_embeddedisActive == -1) {
          _tmpCustomer_AssignedUser_isActive = false;
        } else {
          _tmpCustomer_AssignedUser_isActive = cursor.getInt(_cursorIndexOfCustomer_embeddedisActive) != 0;
        }
        final String _tmpCustomer_AssignedUser_notes;
        if (_cursorIndexOfCustomer_embeddednotes == -1) {
          _tmpCustomer_AssignedUser_notes = null;
        } else {
          _tmpCustomer_AssignedUser_notes = cursor.getString(_cursorIndexOfCustomer_embeddednotes);
        }
        final String _tmpCustomer_AssignedUser_phone;
        if (_cursorIndexOfCustomer_embeddedphone == -1) {
          _tmpCustomer_AssignedUser_phone = null;
        } else {
          _tmpCustomer_AssignedUser_phone = cursor.getString(_cursorIndexOfCustomer_embeddedphone);
        }
        // role is read with getInt and defaults to 0 only when the column is missing.
        final int _tmpCustomer_AssignedUser_role;
        if (_cursorIndexOfCustomer_embeddedrole == -1) {
          _tmpCustomer_AssignedUser_role = 0;
        } else {
          _tmpCustomer_AssignedUser_role = cursor.getInt(_cursorIndexOfCustomer_embeddedrole);
        }
        final String _tmpCustomer_AssignedUser_username;
        if (_cursorIndexOfCustomer_embeddedusername == -1) {
          _tmpCustomer_AssignedUser_username = null;
        } else {
          _tmpCustomer_AssignedUser_username = cursor.getString(_cursorIndexOfCustomer_embeddedusername);
        }
        final String _tmpCustomer_AssignedUser_fullName;
        if (_cursorIndexOfCustomer_embeddedfullName == -1) {
          _tmpCustomer_AssignedUser_fullName = null;
        } else {
          _tmpCustomer_AssignedUser_fullName = cursor.getString(_cursorIndexOfCustomer_embeddedfullName);
        }
        final String[] _tmpCustomer_AssignedUser_memberOfTeams;
        if (_cursorIndexOfCustomer_embeddedmemberOfTeams == -1) {
          _tmpCustomer_AssignedUser_memberOfTeams = null;
        } else {
          final String _tmp = cursor.getString(_cursorIndexOfCustomer_embeddedmemberOfTeams);
          _tmpCustomer_AssignedUser_memberOfTeams = __commaSeparatedListConverter.toTeamList(_tmp);
        }
        final String[] _tmpCustomer_AssignedUser_managerOfTeams;
        if (_cursorIndexOfCustomer_embeddedmanagerOfTeams == -1) {
          _tmpCustomer_AssignedUser_managerOfTeams = null;
        } else {
          final String _tmp = cursor.getString(_cursorIndexOfCustomer_embeddedmanagerOfTeams);
          _tmpCustomer_AssignedUser_managerOfTeams = __commaSeparatedListConverter.toTeamList(_tmp);
        }
        final String _tmpCustomer_AssignedUser_firstName;
        if (_cursorIndexOfCustomer_embeddedfirstName == -1) {
          _tmpCustomer_AssignedUser_firstName = null;
        } else {
          _tmpCustomer_AssignedUser_firstName = cursor.getString(_cursorIndexOfCustomer_embeddedfirstName);
        }
        final String _tmpCustomer_AssignedUser_lastName;
        if (_cursorIndexOfCustomer_embeddedlastName == -1) {
          _tmpCustomer_AssignedUser_lastName = null;
        } else {
          _tmpCustomer_AssignedUser_lastName = cursor.getString(_cursorIndexOfCustomer_embeddedlastName);
        }
        final String _tmpCustomer_AssignedUser_timeZone;
        if (_cursorIndexOfCustomer_embeddedtimeZone == -1) {
          _tmpCustomer_AssignedUser_timeZone = null;
        } else {
          _tmpCustomer_AssignedUser_timeZone = cursor.getString(_cursorIndexOfCustomer_embeddedtimeZone);
        }
        final boolean _tmpCustomer_AssignedUser_notifyAboutAssignedToMe;
        if (_cursorIndexOfCustomer_embeddednotifyAboutAssignedToMe == -1) {
          _tmpCustomer_AssignedUser_notifyAboutAssignedToMe = false;
        } else {
          _tmpCustomer_AssignedUser_notifyAboutAssignedToMe = cursor.getInt(_cursorIndexOfCustomer_embeddednotifyAboutAssignedToMe) != 0;
        }
        final boolean _tmpCustomer_AssignedUser_notificationsEnabledByDefault;
        if (_cursorIndexOfCustomer_embeddednotificationsEnabledByDefault == -1) {
          _tmpCustomer_AssignedUser_notificationsEnabledByDefault = false;
        } else {
          _tmpCustomer_AssignedUser_notificationsEnabledByDefault = cursor.getInt(_cursorIndexOfCustomer_embeddednotificationsEnabledByDefault) != 0;
        }
        final Integer _tmpCustomer_AssignedUser_notificationsAlertTime;
        if (_cursorIndexOfCustomer_embeddednotificationsAlertTime == -1) {
          _tmpCustomer_AssignedUser_notificationsAlertTime = null;
        } else {
          // A NULL alert time stays null.
          _tmpCustomer_AssignedUser_notificationsAlertTime = cursor.isNull(_cursorIndexOfCustomer_embeddednotificationsAlertTime) ? null : cursor.getInt(_cursorIndexOfCustomer_embeddednotificationsAlertTime);
        }
        final String _tmpCustomer_AssignedUser_primaryPhoneNumber;
        if (_cursorIndexOfCustomer_embeddedprimaryPhoneNumber == -1) {
          _tmpCustomer_AssignedUser_primaryPhoneNumber = null;
        } else {
          _tmpCustomer_AssignedUser_primaryPhoneNumber = cursor.getString(_cursorIndexOfCustomer_embeddedprimaryPhoneNumber);
        }
        final String[] _tmpCustomer_AssignedUser_supervisedPhoneNumbers;
        if (_cursorIndexOfCustomer_embeddedsupervisedPhoneNumbers == -1) {
          _tmpCustomer_AssignedUser_supervisedPhoneNumbers = null;
        } else {
          final String _tmp = cursor.getString(_cursorIndexOfCustomer_embeddedsupervisedPhoneNumbers);
          _tmpCustomer_AssignedUser_supervisedPhoneNumbers = __commaSeparatedListConverter.toTeamList(_tmp);
        }
        final String _tmpCustomer_AssignedUser_myUpcomingJobEmails;
        if (_cursorIndexOfCustomer_embeddedmyUpcomingJobEmails == -1) {
          _tmpCustomer_AssignedUser_myUpcomingJobEmails = null;
        } else {
          _tmpCustomer_AssignedUser_myUpcomingJobEmails = cursor.getString(_cursorIndexOfCustomer_embeddedmyUpcomingJobEmails);
        }
        final Boolean _tmpCustomer_AssignedUser_managerSendTeamWeeklyEmail;
        if (_cursorIndexOfCustomer_embeddedmanagerSendTeamWeeklyEmail == -1) {
          _tmpCustomer_AssignedUser_managerSendTeamWeeklyEmail = null;
        } else {
          // Nullable flags reverse the binders' mapping: NULL gives null, 0 gives false, anything
          // else gives true.
          _tmpCustomer_AssignedUser_managerSendTeamWeeklyEmail = cursor.isNull(_cursorIndexOfCustomer_embeddedmanagerSendTeamWeeklyEmail) ? null : cursor.getInt(_cursorIndexOfCustomer_embeddedmanagerSendTeamWeeklyEmail) != 0;
        }
        final Boolean _tmpCustomer_AssignedUser_managerSendTeamDailyEmail;
        if (_cursorIndexOfCustomer_embeddedmanagerSendTeamDailyEmail == -1) {
          _tmpCustomer_AssignedUser_managerSendTeamDailyEmail = null;
        } else {
          _tmpCustomer_AssignedUser_managerSendTeamDailyEmail = cursor.isNull(_cursorIndexOfCustomer_embeddedmanagerSendTeamDailyEmail) ? null : cursor.getInt(_cursorIndexOfCustomer_embeddedmanagerSendTeamDailyEmail) != 0;
        }
        final Boolean _tmpCustomer_AssignedUser_managerSendJobConfirmationEmails;
        if (_cursorIndexOfCustomer_embeddedmanagerSendJobConfirmationEmails == -1) {
          _tmpCustomer_AssignedUser_managerSendJobConfirmationEmails = null;
        } else {
          _tmpCustomer_AssignedUser_managerSendJobConfirmationEmails = cursor.isNull(_cursorIndexOfCustomer_embeddedmanagerSendJobConfirmationEmails) ? null : cursor.getInt(_cursorIndexOfCustomer_embeddedmanagerSendJobConfirmationEmails) != 0;
        }
        final Boolean _tmpCustomer_AssignedUser_memberSendTeamWeeklyEmail;
        if (_cursorIndexOfCustomer_embeddedmemberSendTeamWeeklyEmail == -1) {
          _tmpCustomer_AssignedUser_memberSendTeamWeeklyEmail = null;
        } else {
          _tmpCustomer_AssignedUser_memberSendTeamWeeklyEmail = cursor.isNull(_cursorIndexOfCustomer_embeddedmemberSendTeamWeeklyEmail) ? null : cursor.getInt(_cursorIndexOfCustomer_embeddedmemberSendTeamWeeklyEmail) != 0;
        }
        final Boolean _tmpCustomer_AssignedUser_memberSendTeamDailyEmail;
        if (_cursorIndexOfCustomer_embeddedmemberSendTeamDailyEmail == -1) {
          _tmpCustomer_AssignedUser_memberSendTeamDailyEmail = null;
        } else {
          _tmpCustomer_AssignedUser_memberSendTeamDailyEmail = cursor.isNull(_cursorIndexOfCustomer_embeddedmemberSendTeamDailyEmail) ? null : cursor.getInt(_cursorIndexOfCustomer_embeddedmemberSendTeamDailyEmail) != 0;
        }
        final Boolean _tmpCustomer_AssignedUser_memberSendJobConfirmationEmails;
        if (_cursorIndexOfCustomer_embeddedmemberSendJobConfirmationEmails == -1) {
          _tmpCustomer_AssignedUser_memberSendJobConfirmationEmails = null;
        } else {
          _tmpCustomer_AssignedUser_memberSendJobConfirmationEmails = cursor.isNull(_cursorIndexOfCustomer_embeddedmemberSendJobConfirmationEmails) ? null : cursor.getInt(_cursorIndexOfCustomer_embeddedmemberSendJobConfirmationEmails) != 0;
        }
        final Boolean _tmpCustomer_AssignedUser_canViewCustomerList;
        if (_cursorIndexOfCustomer_embeddedcanViewCustomerList == -1) {
          _tmpCustomer_AssignedUser_canViewCustomerList = null;
        } else {
          _tmpCustomer_AssignedUser_canViewCustomerList = cursor.isNull(_cursorIndexOfCustomer_embeddedcanViewCustomerList) ? null : cursor.getInt(_cursorIndexOfCustomer_embeddedcanViewCustomerList) != 0;
        }
        final Boolean _tmpCustomer_AssignedUser_canViewInvoices;
        if (_cursorIndexOfCustomer_embeddedcanViewInvoices == -1) {
          _tmpCustomer_AssignedUser_canViewInvoices = null;
        } else {
          _tmpCustomer_AssignedUser_canViewInvoices = cursor.isNull(_cursorIndexOfCustomer_embeddedcanViewInvoices) ? null : cursor.getInt(_cursorIndexOfCustomer_embeddedcanViewInvoices) != 0;
        }
        final Boolean _tmpCustomer_AssignedUser_canViewTeamTimesheets;
        if (_cursorIndexOfCustomer_embeddedcanViewTeamTimesheets == -1) {
          _tmpCustomer_AssignedUser_canViewTeamTimesheets = null;
        } else {
          _tmpCustomer_AssignedUser_canViewTeamTimesheets = cursor.isNull(_cursorIndexOfCustomer_embeddedcanViewTeamTimesheets) ? null : cursor.getInt(_cursorIndexOfCustomer_embeddedcanViewTeamTimesheets) != 0;
        }
        final Boolean _tmpCustomer_AssignedUser_canOpenCustomerProfiles;
        if (_cursorIndexOfCustomer_embeddedcanOpenCustomerProfiles == -1) {
          _tmpCustomer_AssignedUser_canOpenCustomerProfiles = null;
        } else {
          _tmpCustomer_AssignedUser_canOpenCustomerProfiles = cursor.isNull(_cursorIndexOfCustomer_embeddedcanOpenCustomerProfiles) ? null : cursor.getInt(_cursorIndexOfCustomer_embeddedcanOpenCustomerProfiles) != 0;
        }
        final Boolean _tmpCustomer_AssignedUser_timesheetEnabled;
        if (_cursorIndexOfCustomer_embeddedtimesheetEnabled == -1) {
          _tmpCustomer_AssignedUser_timesheetEnabled = null;
        } else {
          _tmpCustomer_AssignedUser_timesheetEnabled = cursor.isNull(_cursorIndexOfCustomer_embeddedtimesheetEnabled) ? null : cursor.getInt(_cursorIndexOfCustomer_embeddedtimesheetEnabled) != 0;
        }
        final Boolean _tmpCustomer_AssignedUser_invoicingEnabled;
        if (_cursorIndexOfCustomer_embeddedinvoicingEnabled == -1) {
          _tmpCustomer_AssignedUser_invoicingEnabled = null;
        } else {
          _tmpCustomer_AssignedUser_invoicingEnabled = cursor.isNull(_cursorIndexOfCustomer_embeddedinvoicingEnabled) ? null : cursor.getInt(_cursorIndexOfCustomer_embeddedinvoicingEnabled) != 0;
        }
        final LastKnownLocation _tmpCustomer_AssignedUser_lastKnownLocation;
        if (_cursorIndexOfCustomer_embeddedlastKnownLocation == -1) {
          _tmpCustomer_AssignedUser_lastKnownLocation = null;
        } else {
          final String _tmp = cursor.getString(_cursorIndexOfCustomer_embeddedlastKnownLocation);
          // The location string is passed to the converter as read.
          _tmpCustomer_AssignedUser_lastKnownLocation = __lastKnownLocationConverter.toLastKnownLocation(_tmp);
        }
        final Boolean _tmpCustomer_AssignedUser_canCreateCardPointePayment;
        if (_cursorIndexOfCustomer_embeddedcanCreateCardPointePayment == -1) {
          _tmpCustomer_AssignedUser_canCreateCardPointePayment = null;
        } else {
          _tmpCustomer_AssignedUser_canCreateCardPointePayment = cursor.isNull(_cursorIndexOfCustomer_embeddedcanCreateCardPointePayment) ? null : cursor.getInt(_cursorIndexOfCustomer_embeddedcanCreateCardPointePayment) != 0;
        }
        final Boolean _tmpCustomer_AssignedUser_canRefundCardPointePayment;
        if (_cursorIndexOfCustomer_embeddedcanRefundCardPointePayment == -1) {
          _tmpCustomer_AssignedUser_canRefundCardPointePayment = null;
        } else {
          _tmpCustomer_AssignedUser_canRefundCardPointePayment = cursor.isNull(_cursorIndexOfCustomer_embeddedcanRefundCardPointePayment) ? null : cursor.getInt(_cursorIndexOfCustomer_embeddedcanRefundCardPointePayment) != 0;
        }
        final Integer _tmpCustomer_AssignedUser_invoiceListPermission;
        if (_cursorIndexOfCustomer_embeddedinvoiceListPermission == -1) {
          _tmpCustomer_AssignedUser_invoiceListPermission = null;
        } else {
          // A NULL invoiceListPermission stays null.
          _tmpCustomer_AssignedUser_invoiceListPermission = cursor.isNull(_cursorIndexOfCustomer_embeddedinvoiceListPermission) ? null : cursor.getInt(_cursorIndexOfCustomer_embeddedinvoiceListPermission);
        }
        final DateTime _tmpCustomer_AssignedUser_updatedAt;
        if (_cursorIndexOfCustomer_embeddedupdatedAt == -1) {
          _tmpCustomer_AssignedUser_updatedAt = null;
        } else {
          final Long _tmp = cursor.isNull(_cursorIndexOfCustomer_embeddedupdatedAt) ? null : cursor.getLong(_cursorIndexOfCustomer_embeddedupdatedAt);
          // Both user timestamps go through toDate, with NULL mapped to null first.
          _tmpCustomer_AssignedUser_updatedAt = __dateConverter.toDate(_tmp);
        }
        final DateTime _tmpCustomer_AssignedUser_createdAt;
        if (_cursorIndexOfCustomer_embeddedcreatedAt == -1) {
          _tmpCustomer_AssignedUser_createdAt = null;
        } else {
          final Long _tmp = cursor.isNull(_cursorIndexOfCustomer_embeddedcreatedAt) ? null : cursor.getLong(_cursorIndexOfCustomer_embeddedcreatedAt);
          _tmpCustomer_AssignedUser_createdAt = __dateConverter.toDate(_tmp);
        }
        // The arguments are positional and must follow DatabaseUser's constructor order. Two
        // fields of the same type swapped here would still compile, and each would hold the
        // other's value.
        _tmpCustomer_assignedUser = new DatabaseUser(_tmpCustomer_AssignedUser_id,_tmpCustomer_AssignedUser_avatar,_tmpCustomer_AssignedUser_companyId,_tmpCustomer_AssignedUser_email,_tmpCustomer_AssignedUser_isActive,_tmpCustomer_AssignedUser_notes,_tmpCustomer_AssignedUser_phone,_tmpCustomer_AssignedUser_role,_tmpCustomer_AssignedUser_username,_tmpCustomer_AssignedUser_fullName,_tmpCustomer_AssignedUser_memberOfTeams,_tmpCustomer_AssignedUser_managerOfTeams,_tmpCustomer_AssignedUser_firstName,_tmpCustomer_AssignedUser_lastName,_tmpCustomer_AssignedUser_timeZone,_tmpCustomer_AssignedUser_notifyAboutAssignedToMe,_tmpCustomer_AssignedUser_notificationsEnabledByDefault,_tmpCustomer_AssignedUser_notificationsAlertTime,_tmpCustomer_AssignedUser_primaryPhoneNumber,_tmpCustomer_AssignedUser_supervisedPhoneNumbers,_tmpCustomer_AssignedUser_myUpcomingJobEmails,_tmpCustomer_AssignedUser_managerSendTeamWeeklyEmail,_tmpCustomer_AssignedUser_managerSendTeamDailyEmail,_tmpCustomer_AssignedUser_managerSendJobConfirmationEmails,_tmpCustomer_AssignedUser_memberSendTeamWeeklyEmail,_tmpCustomer_AssignedUser_memberSendTeamDailyEmail,_tmpCustomer_AssignedUser_memberSendJobConfirmationEmails,_tmpCustomer_AssignedUser_canViewCustomerList,_tmpCustomer_AssignedUser_canViewInvoices,_tmpCustomer_AssignedUser_canViewTeamTimesheets,_tmpCustomer_AssignedUser_canOpenCustomerProfiles,_tmpCustomer_AssignedUser_timesheetEnabled,_tmpCustomer_AssignedUser_invoicingEnabled,_tmpCustomer_AssignedUser_lastKnownLocation,_tmpCustomer_AssignedUser_canCreateCardPointePayment,_tmpCustomer_AssignedUser_canRefundCardPointePayment,_tmpCustomer_AssignedUser_invoiceListPermission,_tmpCustomer_AssignedUser_updatedAt,_tmpCustomer_AssignedUser_createdAt);
      }
      // The customer is built last, with the user just read, or null, as its final argument; the
      // same positional-order rule applies.
      _tmpCustomer = new DatabaseCustomer(_tmpCustomer_id,_tmpCustomer_firstName,_tmpCustomer_lastName,_tmpCustomer_phone,_tmpCustomer_alternativePhone,_tmpCustomer_email,_tmpCustomer_alternativeEmail,_tmpCustomer_firstAddress,_tmpCustomer_secondAddress,_tmpCustomer_city,_tmpCustomer_state,_tmpCustomer_zipCode,_tmpCustomer_notes,_tmpCustomer_jobNotes,_tmpCustomer_secondaryFirstName,_tmpCustomer_secondaryLastName,_tmpCustomer_secondaryPhone,_tmpCustomer_secondaryEmail,_tmpCustomer_accountType,_tmpCustomer_companyName,_tmpCustomer_companyId,_tmpCustomer_status,_tmpCustomer_userId,_tmpCustomer_differentBillingAddress,_tmpCustomer_billingAddress1,_tmpCustomer_billingAddress2,_tmpCustomer_billingCity,_tmpCustomer_billingState,_tmpCustomer_billingZipCode,_tmpCustomer_hasAvailableForms,_tmpCustomer_searchable,_tmpCustomer_sortKey,_tmpCustomer_updatedAt,_tmpCustomer_tags,_tmpCustomer_parentCustomerId,_tmpCustomer_assignedTo,_tmpCustomer_assignedUser);
    }
    final String _tmpTimesheetId;
    if (_cursorIndexOfTimesheetId == -1) {
      _tmpTimesheetId = null;
    } else {
      _tmpTimesheetId = cursor.getString(_cursorIndexOfTimesheetId);
    }
    // Job tag ids come back through the shared list converter.
    final String[] _tmpTagIds;
    if (_cursorIndexOfTagIds == -1) {
      _tmpTagIds = null;
    } else {
      final String _tmp = cursor.getString(_cursorIndexOfTagIds);
      _tmpTagIds = __commaSeparatedListConverter.toTeamList(_tmp);
    }
    final Boolean _tmpHasAvailableForms;
    if (_cursorIndexOfHasAvailableForms == -1) {
      _tmpHasAvailableForms = null;
    } else {
      // The job's hasAvailableForms stays null when its column is NULL.
      _tmpHasAvailableForms = cursor.isNull(_cursorIndexOfHasAvailableForms) ? null : cursor.getInt(_cursorIndexOfHasAvailableForms) != 0;
    }
    final CustomFieldList _tmpCustomFields;
    if (_cursorIndexOfCustomFields == -1) {
      _tmpCustomFields = null;
    } else {
      final String _tmp = cursor.getString(_cursorIndexOfCustomFields);
      // Custom fields are rebuilt from their stored string by the converter.
      _tmpCustomFields = __customFieldListConverter.toCustomFields(_tmp);
    }
    final String _tmpRecurringJobId;
    if (_cursorIndexOfRecurringJobId == -1) {
      _tmpRecurringJobId = null;
    } else {
      _tmpRecurringJobId = cursor.getString(_cursorIndexOfRecurringJobId);
    }
    final String _tmpProjectId;
    if (_cursorIndexOfProjectId == -1) {
      _tmpProjectId = null;
    } else {
      _tmpProjectId = cursor.getString(_cursorIndexOfProjectId);
    }
    // The customer object, or null, sits between inProgressStatusLog and timesheetId, matching the
    // column order. As for the customer and the user, all arguments are positional.
    _entity = new DatabaseJob(_tmpId,_tmpCompanyId,_tmpCustomerId,_tmpInvoiceDueDate,_tmpBilling,_tmpInvoiceStatus,_tmpInvoiceTaxable,_tmpLocation,_tmpLocationCoordinates,_tmpNotes,_tmpPrice,_tmpJobType,_tmpJobNumber,_tmpStatus,_tmpEndTime,_tmpStartTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDueDate,_tmpAssignments,_tmpAssignedUsersIds,_tmpAssignedTeamsIds,_tmpAssignmentsCount,_tmpInProgressStatusLog,_tmpCustomer,_tmpTimesheetId,_tmpTagIds,_tmpHasAvailableForms,_tmpCustomFields,_tmpRecurringJobId,_tmpProjectId);
    return _entity;
  }
}

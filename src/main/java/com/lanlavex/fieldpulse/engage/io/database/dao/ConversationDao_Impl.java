/*
 * Turns DatabaseConversation objects into single wide rows of the conversations table and back,
 * flattening the conversation's customer, that customer's assigned user and the last message into
 * prefixed columns. Writes pass through an insertion adapter whose bind step fills 102 positional
 * parameters. Every read sends each cursor row through one private converter that rebuilds the
 * nested objects and yields null for a group whose columns are all NULL or absent. Lookups close
 * their cursor before returning, while the paged queries hand out factories whose sources are
 * invalidated when the table changes. Insert and clear each run in their own transaction.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlavex.fieldpulse.core.io.database.converter.DateConverter;
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer;
import com.lanlavex.fieldpulse.core.model.database.DatabaseUser;
import com.lanlavex.fieldpulse.core.model.database.converter.AvatarConverter;
import com.lanlavex.fieldpulse.core.model.database.converter.CommaSeparatedListConverter;
import com.lanlavex.fieldpulse.engage.io.database.converter.ChatEntityConverter;
import com.lanlavex.fieldpulse.engage.io.database.converter.LastKnownLocationConverter;
import com.lanlavex.fieldpulse.engage.io.database.converter.RoomMediaConverter;
import com.lanlavex.fieldpulse.engage.io.database.model.ConversationEntityType;
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseConversation;
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseMedia;
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseMessage;
import com.lanlavex.fieldpulse.engage.io.database.model.MessageStatus;
import com.lanlavex.fieldpulse.model.LastKnownLocation;
import com.lanlavex.fieldpulse.network.model.Avatar;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Room data access for the `conversations` table, where each row carries its customer and last
 * message under the customer_ and message_ prefixes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  // Database that owns every statement, cursor and transaction here; each public method first
  // asserts it is not being called from inside a suspending coroutine transaction, where these
  // blocking calls are not allowed.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the column binding for one conversation; insertAll reuses
  // it for every element of its batch, so the SQL is compiled once and only rebound per row.
  private final EntityInsertionAdapter<DatabaseConversation> __insertionAdapterOfDatabaseConversation;

  // Compiled lazily on first acquire and shared between calls to clear; a caller that finds it
  // already in use gets a freshly compiled statement instead of waiting.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // One instance per DAO, used in both directions for every DateTime column: fromDate turns a
  // value into a Long before binding, and toDate rebuilds it from a Long read off the cursor, with
  // NULL columns passed in as null.
  private final DateConverter __dateConverter = new DateConverter();

  // Converts every String[] column here to and from one text column: the customer's tags, the
  // assigned user's member and manager team lists, and the assigned user's supervised phone
  // numbers.
  private final CommaSeparatedListConverter __commaSeparatedListConverter = new CommaSeparatedListConverter();

  // Stores the assigned user's avatar as one text column and rebuilds it on read.
  private final AvatarConverter __avatarConverter = new AvatarConverter();

  // Stores the assigned user's last known location as one text column and rebuilds it on read.
  private final LastKnownLocationConverter __lastKnownLocationConverter = new LastKnownLocationConverter();

  // Used only for the last message's author and receiver types, which are ConversationEntityType
  // values stored as text; the conversation's own authorType and receiverType columns are plain
  // strings and bypass it.
  private final ChatEntityConverter __chatEntityConverter = new ChatEntityConverter();

  // Turns the last message's media array into one text column with fromArray and back into an
  // array with fromJsonString.
  private final RoomMediaConverter __roomMediaConverter = new RoomMediaConverter();

  // Builds the insertion adapter and the clear statement once; neither compiles its SQL until it
  // is first used, so constructing the DAO runs no statement against the database.
  public ConversationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The subclass supplies the insert SQL and how one conversation fills its parameters; the base
    // adapter acquires the statement, calls bind and executes the insert for each entity it is
    // given.
    this.__insertionAdapterOfDatabaseConversation = new EntityInsertionAdapter<DatabaseConversation>(__db) {
      @Override
      public String createQuery() {
        // Lists 102 columns and 102 placeholders in the order the bind step uses: conversation
        // fields at 1-9, customer at 10-45, the customer's assigned user at 46-84 (the
        // customer_embedded columns), last message at 85-100, then last_message_id at 101 and
        // searchable at 102. Adding or moving a column means changing this list, every later bind
        // index and the cursor reader together, since all three depend on the same order.
        return "INSERT OR REPLACE INTO `conversations` (`conversation_id`,`from_number`,`to_number`,`authorType`,`author_id`,`receiverType`,`receiver_id`,`updated_at`,`created_at`,`customer_id`,`customer_firstName`,`customer_lastName`,`customer_phone`,`customer_alternativePhone`,`customer_email`,`customer_alternativeEmail`,`customer_firstAddress`,`customer_secondAddress`,`customer_city`,`customer_state`,`customer_zipCode`,`customer_notes`,`customer_jobNotes`,`customer_secondaryFirstName`,`customer_secondaryLastName`,`customer_secondaryPhone`,`customer_secondaryEmail`,`customer_accountType`,`customer_companyName`,`customer_companyId`,`customer_status`,`customer_userId`,`customer_differentBillingAddress`,`customer_billingAddress1`,`customer_billingAddress2`,`customer_billingCity`,`customer_billingState`,`customer_billingZipCode`,`customer_hasAvailableForms`,`customer_searchable`,`customer_sortKey`,`customer_updatedAt`,`customer_tags`,`customer_parentCustomerId`,`customer_assignedTo`,`customer_embeddedid`,`customer_embeddedavatar`,`customer_embeddedcompanyId`,`customer_embeddedemail`,`customer_embeddedisActive`,`customer_embeddednotes`,`customer_embeddedphone`,`customer_embeddedrole`,`customer_embeddedusername`,`customer_embeddedfullName`,`customer_embeddedmemberOfTeams`,`customer_embeddedmanagerOfTeams`,`customer_embeddedfirstName`,`customer_embeddedlastName`,`customer_embeddedtimeZone`,`customer_embeddednotifyAboutAssignedToMe`,`customer_embeddednotificationsEnabledByDefault`,`customer_embeddednotificationsAlertTime`,`customer_embeddedprimaryPhoneNumber`,`customer_embeddedsupervisedPhoneNumbers`,`customer_embeddedmyUpcomingJobEmails`,`customer_embeddedmanagerSendTeamWeeklyEmail`,`customer_embeddedmanagerSendTeamDailyEmail`,`customer_embeddedmanagerSendJobConfirmationEmails`,`customer_embeddedmemberSendTeamWeeklyEmail`,`customer_embeddedmemberSendTeamDailyEmail`,`customer_embeddedmemberSendJobConfirmationEmails`,`customer_embeddedcanViewCustomerList`,`customer_embeddedcanViewInvoices`,`customer_embeddedcanViewTeamTimesheets`,`customer_embeddedcanOpenCustomerProfiles`,`customer_embeddedtimesheetEnabled`,`customer_embeddedinvoicingEnabled`,`customer_embeddedlastKnownLocation`,`customer_embeddedcanCreateCardPointePayment`,`customer_embeddedcanRefundCardPointePayment`,`customer_embeddedinvoiceListPermission`,`customer_embeddedupdatedAt`,`customer_embeddedcreatedAt`,`message_id`,`message_conversation_id`,`message_message`,`message_from_number`,`message_to_number`,`message_created_at`,`message_updated_at`,`message_author_id`,`message_author_type`,`message_receiver_id`,`message_receiver_type`,`message_direction`,`message_read_at`,`message_status`,`message_media`,`message_is_read`,`last_message_id`,`searchable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every path through this method binds each of the 102 indexes exactly once, either with a
      // value or with bindNull, so no parameter is left over from a previous row on the reused
      // statement; that is why each null group below ends in a run of bindNull calls covering its
      // full index range.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final DatabaseConversation value) {
        // Id and both phone numbers are bound with no null branch, unlike the nullable columns
        // that follow; from_number and to_number are the columns every line query matches against,
        // and conversation_id is what the id lookup filters on.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getFromNumber());
        stmt.bindString(3, value.getToNumber());
        // Nullable text pattern used throughout: a null field becomes SQL NULL through bindNull,
        // anything else is bound as text at the same index, so the index stays fixed whether or
        // not the value is present.
        if (value.getAuthorType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthorType());
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthorId());
        }
        if (value.getReceiverType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReceiverType());
        }
        if (value.getReceiverId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReceiverId());
        }
        // Timestamps are converted first and tested after, so a null DateTime and a converter
        // result of null both end as NULL; otherwise the Long is stored as an integer. updated_at
        // is the column every list and the customer lookup sort by, descending.
        final Long _tmp = __dateConverter.fromDate(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // created_at is stored like updated_at, but none of the queries here filter or sort by it.
        final Long _tmp_1 = __dateConverter.fromDate(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // The customer is embedded rather than joined: when present, its 36 own columns (10-45)
        // and its assigned user's 39 columns (46-84) are bound from it; when absent, all 75 are
        // set to NULL in the else branch at the end of this block.
        final DatabaseCustomer _tmpCustomer = value.getCustomer();
        if (_tmpCustomer != null) {
          // Customer id is bound as text with no null branch, which keeps customer_id non-NULL for
          // any stored customer; the reader relies on at least one non-NULL column to decide that
          // a customer exists, and conversationWithCustomer filters on this same column.
          stmt.bindString(10, _tmpCustomer.getId());
          if (_tmpCustomer.getFirstName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpCustomer.getFirstName());
          }
          if (_tmpCustomer.getLastName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpCustomer.getLastName());
          }
          if (_tmpCustomer.getPhone() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpCustomer.getPhone());
          }
          if (_tmpCustomer.getAlternativePhone() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpCustomer.getAlternativePhone());
          }
          if (_tmpCustomer.getEmail() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCustomer.getEmail());
          }
          if (_tmpCustomer.getAlternativeEmail() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpCustomer.getAlternativeEmail());
          }
          if (_tmpCustomer.getFirstAddress() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpCustomer.getFirstAddress());
          }
          if (_tmpCustomer.getSecondAddress() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpCustomer.getSecondAddress());
          }
          if (_tmpCustomer.getCity() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpCustomer.getCity());
          }
          if (_tmpCustomer.getState() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpCustomer.getState());
          }
          if (_tmpCustomer.getZipCode() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpCustomer.getZipCode());
          }
          if (_tmpCustomer.getNotes() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpCustomer.getNotes());
          }
          if (_tmpCustomer.getJobNotes() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpCustomer.getJobNotes());
          }
          if (_tmpCustomer.getSecondaryFirstName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpCustomer.getSecondaryFirstName());
          }
          if (_tmpCustomer.getSecondaryLastName() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpCustomer.getSecondaryLastName());
          }
          if (_tmpCustomer.getSecondaryPhone() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpCustomer.getSecondaryPhone());
          }
          if (_tmpCustomer.getSecondaryEmail() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpCustomer.getSecondaryEmail());
          }
          if (_tmpCustomer.getAccountType() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpCustomer.getAccountType());
          }
          if (_tmpCustomer.getCompanyName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpCustomer.getCompanyName());
          }
          if (_tmpCustomer.getCompanyId() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpCustomer.getCompanyId());
          }
          if (_tmpCustomer.getStatus() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpCustomer.getStatus());
          }
          if (_tmpCustomer.getUserId() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpCustomer.getUserId());
          }
          // Non-null booleans are stored as 1 or 0, so a present customer always has a value in
          // customer_differentBillingAddress and customer_hasAvailableForms; only a missing
          // customer leaves these two columns NULL.
          final int _tmp_2 = _tmpCustomer.getDifferentBillingAddress() ? 1 : 0;
          stmt.bindLong(33, _tmp_2);
          if (_tmpCustomer.getBillingAddress1() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpCustomer.getBillingAddress1());
          }
          if (_tmpCustomer.getBillingAddress2() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpCustomer.getBillingAddress2());
          }
          if (_tmpCustomer.getBillingCity() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpCustomer.getBillingCity());
          }
          if (_tmpCustomer.getBillingState() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpCustomer.getBillingState());
          }
          if (_tmpCustomer.getBillingZipCode() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpCustomer.getBillingZipCode());
          }
          final int _tmp_3 = _tmpCustomer.getHasAvailableForms() ? 1 : 0;
          stmt.bindLong(39, _tmp_3);
          if (_tmpCustomer.getSearchable() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpCustomer.getSearchable());
          }
          if (_tmpCustomer.getSortKey() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpCustomer.getSortKey());
          }
          // The customer's own updatedAt goes to customer_updatedAt, which is separate from the
          // conversation's updated_at that the lists sort on.
          final Long _tmp_4 = __dateConverter.fromDate(_tmpCustomer.getUpdatedAt());
          if (_tmp_4 == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindLong(42, _tmp_4);
          }
          // The tags array is flattened to one text column by the shared list converter; a null
          // result from the converter is stored as NULL.
          final String _tmp_5 = __commaSeparatedListConverter.fromTeams(_tmpCustomer.getTags());
          if (_tmp_5 == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmp_5);
          }
          if (_tmpCustomer.getParentCustomerId() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpCustomer.getParentCustomerId());
          }
          if (_tmpCustomer.getAssignedTo() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpCustomer.getAssignedTo());
          }
          // The assigned user is a second embedded level inside the customer, written to the
          // customer_embedded columns 46-84; when the customer exists but has no assigned user,
          // the else branch nulls only that range and leaves the customer's own columns bound.
          final DatabaseUser _tmpCustomer_AssignedUser = _tmpCustomer.getAssignedUser();
          if (_tmpCustomer_AssignedUser != null) {
            // User id is bound with no null branch, like the customer id, so a stored user always
            // leaves customer_embeddedid set.
            stmt.bindString(46, _tmpCustomer_AssignedUser.getId());
            final String _tmp_6 = __avatarConverter.fromAvatar(_tmpCustomer_AssignedUser.getAvatar());
            if (_tmp_6 == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, _tmp_6);
            }
            if (_tmpCustomer_AssignedUser.getCompanyId() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, _tmpCustomer_AssignedUser.getCompanyId());
            }
            if (_tmpCustomer_AssignedUser.getEmail() == null) {
              stmt.bindNull(49);
            } else {
              stmt.bindString(49, _tmpCustomer_AssignedUser.getEmail());
            }
            // isActive is a plain boolean stored as 1 or 0; together with the role below, these
            // give every stored user non-NULL columns besides its id.
            final int _tmp_7 = _tmpCustomer_AssignedUser.isActive() ? 1 : 0;
            stmt.bindLong(50, _tmp_7);
            if (_tmpCustomer_AssignedUser.getNotes() == null) {
              stmt.bindNull(51);
            } else {
              stmt.bindString(51, _tmpCustomer_AssignedUser.getNotes());
            }
            if (_tmpCustomer_AssignedUser.getPhone() == null) {
              stmt.bindNull(52);
            } else {
              stmt.bindString(52, _tmpCustomer_AssignedUser.getPhone());
            }
            // Role is a primitive int bound directly as a long, with no null branch; on read an
            // absent column becomes 0.
            stmt.bindLong(53, _tmpCustomer_AssignedUser.getRole());
            if (_tmpCustomer_AssignedUser.getUsername() == null) {
              stmt.bindNull(54);
            } else {
              stmt.bindString(54, _tmpCustomer_AssignedUser.getUsername());
            }
            if (_tmpCustomer_AssignedUser.getFullName() == null) {
              stmt.bindNull(55);
            } else {
              stmt.bindString(55, _tmpCustomer_AssignedUser.getFullName());
            }
            // Both team lists go through the same list converter as the customer's tags, and each
            // null converter result becomes NULL.
            final String _tmp_8 = __commaSeparatedListConverter.fromTeams(_tmpCustomer_AssignedUser.getMemberOfTeams());
            if (_tmp_8 == null) {
              stmt.bindNull(56);
            } else {
              stmt.bindString(56, _tmp_8);
            }
            final String _tmp_9 = __commaSeparatedListConverter.fromTeams(_tmpCustomer_AssignedUser.getManagerOfTeams());
            if (_tmp_9 == null) {
              stmt.bindNull(57);
            } else {
              stmt.bindString(57, _tmp_9);
            }
            if (_tmpCustomer_AssignedUser.getFirstName() == null) {
              stmt.bindNull(58);
            } else {
              stmt.bindString(58, _tmpCustomer_AssignedUser.getFirstName());
            }
            if (_tmpCustomer_AssignedUser.getLastName() == null) {
              stmt.bindNull(59);
            } else {
              stmt.bindString(59, _tmpCustomer_AssignedUser.getLastName());
            }
            if (_tmpCustomer_AssignedUser.getTimeZone() == null) {
              stmt.bindNull(60);
            } else {
              stmt.bindString(60, _tmpCustomer_AssignedUser.getTimeZone());
            }
            // The two notification flags are plain booleans and always become 1 or 0 for a present
            // user, so they are never NULL while a user is stored.
            final int _tmp_10 = _tmpCustomer_AssignedUser.getNotifyAboutAssignedToMe() ? 1 : 0;
            stmt.bindLong(61, _tmp_10);
            final int _tmp_11 = _tmpCustomer_AssignedUser.getNotificationsEnabledByDefault() ? 1 : 0;
            stmt.bindLong(62, _tmp_11);
            // notificationsAlertTime is a nullable Integer: the null test comes first and the else
            // branch unboxes it into bindLong, so a value of 15 is stored as the integer 15 and
            // null as NULL.
            if (_tmpCustomer_AssignedUser.getNotificationsAlertTime() == null) {
              stmt.bindNull(63);
            } else {
              stmt.bindLong(63, _tmpCustomer_AssignedUser.getNotificationsAlertTime());
            }
            if (_tmpCustomer_AssignedUser.getPrimaryPhoneNumber() == null) {
              stmt.bindNull(64);
            } else {
              stmt.bindString(64, _tmpCustomer_AssignedUser.getPrimaryPhoneNumber());
            }
            // Supervised phone numbers are an array stored through the list converter, the same
            // way as the team lists.
            final String _tmp_12 = __commaSeparatedListConverter.fromTeams(_tmpCustomer_AssignedUser.getSupervisedPhoneNumbers());
            if (_tmp_12 == null) {
              stmt.bindNull(65);
            } else {
              stmt.bindString(65, _tmp_12);
            }
            if (_tmpCustomer_AssignedUser.getMyUpcomingJobEmails() == null) {
              stmt.bindNull(66);
            } else {
              stmt.bindString(66, _tmpCustomer_AssignedUser.getMyUpcomingJobEmails());
            }
            // Nullable Booleans keep three states: null maps to NULL, true to 1 and false to 0,
            // and the reader reverses this by checking isNull before getInt. The same tri-state
            // shape repeats for every email and permission flag through index 81, except the
            // location at 79.
            final Integer _tmp_13 = _tmpCustomer_AssignedUser.getManagerSendTeamWeeklyEmail() == null ? null : (_tmpCustomer_AssignedUser.getManagerSendTeamWeeklyEmail() ? 1 : 0);
            if (_tmp_13 == null) {
              stmt.bindNull(67);
            } else {
              stmt.bindLong(67, _tmp_13);
            }
            final Integer _tmp_14 = _tmpCustomer_AssignedUser.getManagerSendTeamDailyEmail() == null ? null : (_tmpCustomer_AssignedUser.getManagerSendTeamDailyEmail() ? 1 : 0);
            if (_tmp_14 == null) {
              stmt.bindNull(68);
            } else {
              stmt.bindLong(68, _tmp_14);
            }
            final Integer _tmp_15 = _tmpCustomer_AssignedUser.getManagerSendJobConfirmationEmails() == null ? null : (_tmpCustomer_AssignedUser.getManagerSendJobConfirmationEmails() ? 1 : 0);
            if (_tmp_15 == null) {
              stmt.bindNull(69);
            } else {
              stmt.bindLong(69, _tmp_15);
            }
            final Integer _tmp_16 = _tmpCustomer_AssignedUser.getMemberSendTeamWeeklyEmail() == null ? null : (_tmpCustomer_AssignedUser.getMemberSendTeamWeeklyEmail() ? 1 : 0);
            if (_tmp_16 == null) {
              stmt.bindNull(70);
            } else {
              stmt.bindLong(70, _tmp_16);
            }
            final Integer _tmp_17 = _tmpCustomer_AssignedUser.getMemberSendTeamDailyEmail() == null ? null : (_tmpCustomer_AssignedUser.getMemberSendTeamDailyEmail() ? 1 : 0);
            if (_tmp_17 == null) {
              stmt.bindNull(71);
            } else {
              stmt.bindLong(71, _tmp_17);
            }
            final Integer _tmp_18 = _tmpCustomer_AssignedUser.getMemberSendJobConfirmationEmails() == null ? null : (_tmpCustomer_AssignedUser.getMemberSendJobConfirmationEmails() ? 1 : 0);
            if (_tmp_18 == null) {
              stmt.bindNull(72);
            } else {
              stmt.bindLong(72, _tmp_18);
            }
            final Integer _tmp_19 = _tmpCustomer_AssignedUser.getCanViewCustomerList() == null ? null : (_tmpCustomer_AssignedUser.getCanViewCustomerList() ? 1 : 0);
            if (_tmp_19 == null) {
              stmt.bindNull(73);
            } else {
              stmt.bindLong(73, _tmp_19);
            }
            final Integer _tmp_20 = _tmpCustomer_AssignedUser.getCanViewInvoices() == null ? null : (_tmpCustomer_AssignedUser.getCanViewInvoices() ? 1 : 0);
            if (_tmp_20 == null) {
              stmt.bindNull(74);
            } else {
              stmt.bindLong(74, _tmp_20);
            }
            final Integer _tmp_21 = _tmpCustomer_AssignedUser.getCanViewTeamTimesheets() == null ? null : (_tmpCustomer_AssignedUser.getCanViewTeamTimesheets() ? 1 : 0);
            if (_tmp_21 == null) {
              stmt.bindNull(75);
            } else {
              stmt.bindLong(75, _tmp_21);
            }
            final Integer _tmp_22 = _tmpCustomer_AssignedUser.getCanOpenCustomerProfiles() == null ? null : (_tmpCustomer_AssignedUser.getCanOpenCustomerProfiles() ? 1 : 0);
            if (_tmp_22 == null) {
              stmt.bindNull(76);
            } else {
              stmt.bindLong(76, _tmp_22);
            }
            final Integer _tmp_23 = _tmpCustomer_AssignedUser.getTimesheetEnabled() == null ? null : (_tmpCustomer_AssignedUser.getTimesheetEnabled() ? 1 : 0);
            if (_tmp_23 == null) {
              stmt.bindNull(77);
            } else {
              stmt.bindLong(77, _tmp_23);
            }
            final Integer _tmp_24 = _tmpCustomer_AssignedUser.getInvoicingEnabled() == null ? null : (_tmpCustomer_AssignedUser.getInvoicingEnabled() ? 1 : 0);
            if (_tmp_24 == null) {
              stmt.bindNull(78);
            } else {
              stmt.bindLong(78, _tmp_24);
            }
            // The last known location is written through its own converter as text, NULL when the
            // converter returns null.
            final String _tmp_25 = __lastKnownLocationConverter.fromLastKnownLocation(_tmpCustomer_AssignedUser.getLastKnownLocation());
            if (_tmp_25 == null) {
              stmt.bindNull(79);
            } else {
              stmt.bindString(79, _tmp_25);
            }
            // The two payment permission flags use the same nullable Boolean encoding as the flags
            // above: NULL, 1 or 0.
            final Integer _tmp_26 = _tmpCustomer_AssignedUser.getCanCreateCardPointePayment() == null ? null : (_tmpCustomer_AssignedUser.getCanCreateCardPointePayment() ? 1 : 0);
            if (_tmp_26 == null) {
              stmt.bindNull(80);
            } else {
              stmt.bindLong(80, _tmp_26);
            }
            final Integer _tmp_27 = _tmpCustomer_AssignedUser.getCanRefundCardPointePayment() == null ? null : (_tmpCustomer_AssignedUser.getCanRefundCardPointePayment() ? 1 : 0);
            if (_tmp_27 == null) {
              stmt.bindNull(81);
            } else {
              stmt.bindLong(81, _tmp_27);
            }
            // invoiceListPermission is a nullable Integer handled like notificationsAlertTime:
            // NULL when null, otherwise unboxed into bindLong.
            if (_tmpCustomer_AssignedUser.getInvoiceListPermission() == null) {
              stmt.bindNull(82);
            } else {
              stmt.bindLong(82, _tmpCustomer_AssignedUser.getInvoiceListPermission());
            }
            // The user's own timestamps use the same DateConverter handling as the conversation's,
            // so a null date becomes NULL.
            final Long _tmp_28 = __dateConverter.fromDate(_tmpCustomer_AssignedUser.getUpdatedAt());
            if (_tmp_28 == null) {
              stmt.bindNull(83);
            } else {
              stmt.bindLong(83, _tmp_28);
            }
            final Long _tmp_29 = __dateConverter.fromDate(_tmpCustomer_AssignedUser.getCreatedAt());
            if (_tmp_29 == null) {
              stmt.bindNull(84);
            } else {
              stmt.bindLong(84, _tmp_29);
            }
          } else {
            // No assigned user: indexes 46-84, all 39 user columns, become NULL, which is exactly
            // the state the reader treats as a null user.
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
          }
        } else {
          // No customer: indexes 10-84 are nulled, covering the 36 customer columns and the 39
          // nested user columns, so a later read sees all 75 as NULL and returns a null customer.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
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
        }
        // The last message is embedded under the message_ prefix at indexes 85-100; it is distinct
        // from last_message_id at 101, which is bound from its own field whether or not the
        // embedded message is present.
        final DatabaseMessage _tmpLastMessage = value.getLastMessage();
        if (_tmpLastMessage != null) {
          // Message id, conversation id, body text and to_number are bound with no null branch,
          // while from_number may be NULL; a stored message therefore always leaves message_id
          // set, which the reader uses to tell a present message from an absent one.
          stmt.bindString(85, _tmpLastMessage.getId());
          stmt.bindString(86, _tmpLastMessage.getConversationId());
          stmt.bindString(87, _tmpLastMessage.getMessage());
          if (_tmpLastMessage.getFromNumber() == null) {
            stmt.bindNull(88);
          } else {
            stmt.bindString(88, _tmpLastMessage.getFromNumber());
          }
          stmt.bindString(89, _tmpLastMessage.getToNumber());
          // Message timestamps go through DateConverter like the conversation's;
          // message_created_at and message_updated_at are NULL only when the converter returns
          // null.
          final Long _tmp_30 = __dateConverter.fromDate(_tmpLastMessage.getCreatedAt());
          if (_tmp_30 == null) {
            stmt.bindNull(90);
          } else {
            stmt.bindLong(90, _tmp_30);
          }
          final Long _tmp_31 = __dateConverter.fromDate(_tmpLastMessage.getUpdatedAt());
          if (_tmp_31 == null) {
            stmt.bindNull(91);
          } else {
            stmt.bindLong(91, _tmp_31);
          }
          if (_tmpLastMessage.getAuthorId() == null) {
            stmt.bindNull(92);
          } else {
            stmt.bindString(92, _tmpLastMessage.getAuthorId());
          }
          // Author and receiver types are enum values turned into text by ChatEntityConverter; a
          // null result from it is stored as NULL.
          final String _tmp_32 = __chatEntityConverter.toStringValue(_tmpLastMessage.getAuthorType());
          if (_tmp_32 == null) {
            stmt.bindNull(93);
          } else {
            stmt.bindString(93, _tmp_32);
          }
          if (_tmpLastMessage.getReceiverId() == null) {
            stmt.bindNull(94);
          } else {
            stmt.bindString(94, _tmpLastMessage.getReceiverId());
          }
          final String _tmp_33 = __chatEntityConverter.toStringValue(_tmpLastMessage.getReceiverType());
          if (_tmp_33 == null) {
            stmt.bindNull(95);
          } else {
            stmt.bindString(95, _tmp_33);
          }
          // direction is a plain nullable string, stored as given.
          if (_tmpLastMessage.getDirection() == null) {
            stmt.bindNull(96);
          } else {
            stmt.bindString(96, _tmpLastMessage.getDirection());
          }
          // readAt goes through DateConverter like the other timestamps, NULL when the converter
          // returns null.
          final Long _tmp_34 = __dateConverter.fromDate(_tmpLastMessage.getReadAt());
          if (_tmp_34 == null) {
            stmt.bindNull(97);
          } else {
            stmt.bindLong(97, _tmp_34);
          }
          // Status is written as its enum constant name with no null branch; a null status makes
          // the switch in __MessageStatus_enumToString throw NullPointerException and a constant
          // outside its four cases throws IllegalArgumentException. Either exception leaves
          // insertAll's transaction unmarked, so the whole batch is rolled back.
          stmt.bindString(98, __MessageStatus_enumToString(_tmpLastMessage.getStatus()));
          // The media array is stored as text through RoomMediaConverter, NULL when the converter
          // returns null.
          final String _tmp_35 = __roomMediaConverter.fromArray(_tmpLastMessage.getMedia());
          if (_tmp_35 == null) {
            stmt.bindNull(99);
          } else {
            stmt.bindString(99, _tmp_35);
          }
          // isRead is a plain boolean stored as 1 or 0, so a present message always sets
          // message_is_read.
          final int _tmp_36 = _tmpLastMessage.isRead() ? 1 : 0;
          stmt.bindLong(100, _tmp_36);
        } else {
          // No last message: all 16 message columns (85-100) become NULL, which the reader maps
          // back to a null message.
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
          stmt.bindNull(100);
        }
        // last_message_id is its own nullable column, so it can be set even when no embedded
        // message is stored, and the reverse.
        if (value.getLastMessageId() == null) {
          stmt.bindNull(101);
        } else {
          stmt.bindString(101, value.getLastMessageId());
        }
        // searchable is bound with no null branch; it is the text the two search queries test with
        // LIKE.
        stmt.bindString(102, value.getSearchable());
      }
    };
    // A plain delete with no where clause, so clear removes every conversation row.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from conversations";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final DatabaseConversation... conversation) {
    // The assertion runs before the transaction opens, so a call from inside a suspending
    // transaction fails without touching the database.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole vararg batch: if any row fails to bind or insert,
    // endTransaction runs without the success mark and every row of the batch is rolled back.
    __db.beginTransaction();
    try {
      // Each array element is bound and executed in turn; with INSERT OR REPLACE a row that
      // clashes on a unique constraint is deleted and replaced rather than raising an error. An
      // empty array inserts nothing and commits an empty transaction.
      __insertionAdapterOfDatabaseConversation.insert(conversation);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful was reached; otherwise
      // it rolls the batch back.
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after
    // endTransaction, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which clear discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public DatabaseConversation conversation(final String id) {
    // Lookup by conversation id; limit 1 stops after the first match.
    final String _sql = "select * from conversations where conversation_id = ? limit 1";
    // RoomSQLiteQuery.acquire takes a query object from Room's shared pool sized for one argument;
    // release in the finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and conversation_id = NULL is never true in SQL, so the lookup then
    // returns null instead of failing.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // No cancellation signal and no copying of the cursor; the cursor is read and closed before
    // the method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DatabaseConversation _result;
      // moveToFirst is false for an empty result, which makes the method return null; otherwise
      // only the first row is converted.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comLanlavexFieldpulseEngageIoDatabaseModelDatabaseConversation(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor close and query release sit in finally, so neither is leaked when row conversion
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DatabaseConversation conversationWithCustomer(final String customerId) {
    // With several conversations for the same customer, ordering by updated_at descending and
    // taking one row returns the most recently updated; rows whose updated_at is NULL sort last
    // under DESC in SQLite and are picked only when no dated row matches.
    final String _sql = "select * from conversations where customer_id = ? order by updated_at desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null customerId binds NULL, which matches no row, so the result is null.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as conversation(): convert the first row if there is one, then close
    // and release in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DatabaseConversation _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comLanlavexFieldpulseEngageIoDatabaseModelDatabaseConversation(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, DatabaseConversation> primaryLine(final String number) {
    // The number is bound twice, at index 1 for from_number and at index 2 for to_number, because
    // the query names :number twice. For number "X" the statement selects rows with from_number X
    // or to_number X, newest first; a null number binds NULL twice and matches nothing.
    final String _sql = "select * from conversations where (from_number = ? or to_number = ?) order by updated_at desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    _argIndex++;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    _argIndex++;
    // The query is bound once here and the same statement object is captured by every data source
    // this factory creates; paging calls create again after an invalidation, so a fresh source
    // rereads the table with the same arguments.
    return new DataSource.Factory<Integer, DatabaseConversation>() {
      @Override
      public LimitOffsetDataSource<DatabaseConversation> create() {
        // inTransaction is false, so the count and page loads are not wrapped in a transaction;
        // registerObserverImmediately is true, so the observer on the conversations table is
        // attached at construction and a write to that table invalidates this source.
        return new LimitOffsetDataSource<DatabaseConversation>(__db, _statement, false, true, "conversations") {
          @Override
          protected List<DatabaseConversation> convertRows(final Cursor cursor) {
            // Each page cursor is converted row by row with the shared row reader; the list is
            // presized to the cursor's row count, which for a page is at most the page size the
            // LIMIT allows.
            final List<DatabaseConversation> _result = new ArrayList<DatabaseConversation>(cursor.getCount());
            while (cursor.moveToNext()) {
              final DatabaseConversation _item;
              _item = __entityCursorConverter_comLanlavexFieldpulseEngageIoDatabaseModelDatabaseConversation(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, DatabaseConversation> searchPrimaryLine(final String number, final String query) {
    // Same as primaryLine plus a LIKE filter: indexes 1 and 2 take the number, index 3 the
    // pattern. A pattern of "%plumb%" matches any searchable text containing plumb and, since
    // SQLite's LIKE ignores ASCII case by default, also Plumbing; a pattern without % must match
    // the whole text.
    final String _sql = "select * from conversations where (from_number = ? or to_number = ?) and searchable like ? order by updated_at desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    _argIndex++;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    _argIndex++;
    // A null pattern binds NULL, and LIKE NULL is never true, so the list is then empty.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex++;
    return new DataSource.Factory<Integer, DatabaseConversation>() {
      @Override
      public LimitOffsetDataSource<DatabaseConversation> create() {
        // Invalidated by any write to conversations, including insertAll and clear, after which
        // paging asks the factory for a new source.
        return new LimitOffsetDataSource<DatabaseConversation>(__db, _statement, false, true, "conversations") {
          @Override
          protected List<DatabaseConversation> convertRows(final Cursor cursor) {
            final List<DatabaseConversation> _result = new ArrayList<DatabaseConversation>(cursor.getCount());
            while (cursor.moveToNext()) {
              final DatabaseConversation _item;
              _item = __entityCursorConverter_comLanlavexFieldpulseEngageIoDatabaseModelDatabaseConversation(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, DatabaseConversation> supervisedLine(final String[] numbers) {
    // The IN lists are sized at call time, so the SQL is assembled here rather than held as a
    // constant; the array is written out twice, once for from_number and once for to_number.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from conversations where (from_number in (");
    final int _inputSize = numbers.length;
    // appendPlaceholders writes one ? per element, comma separated: for two numbers the text
    // becomes (from_number in (?,?) or to_number in (?,?)). For an empty array both lists are
    // empty, which SQLite accepts as an IN test that is always false, so no rows are listed.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") or to_number in (");
    // Both lists take their size from the same array, so they always get the same placeholder
    // count.
    final int _inputSize_1 = numbers.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) order by updated_at desc");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters, only two per number: three numbers give 0 + 3 + 3 = 6 parameters.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The first pass binds the numbers to indexes 1..n for the from_number list; the second pass
    // continues from n+1 for the to_number list, since _argIndex is not reset between loops. A
    // null element binds NULL and matches no row.
    for (String _item : numbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    for (String _item_1 : numbers) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // Factory and row conversion behave as in primaryLine; only the bound statement differs.
    return new DataSource.Factory<Integer, DatabaseConversation>() {
      @Override
      public LimitOffsetDataSource<DatabaseConversation> create() {
        return new LimitOffsetDataSource<DatabaseConversation>(__db, _statement, false, true, "conversations") {
          @Override
          protected List<DatabaseConversation> convertRows(final Cursor cursor) {
            final List<DatabaseConversation> _result = new ArrayList<DatabaseConversation>(cursor.getCount());
            while (cursor.moveToNext()) {
              final DatabaseConversation _item;
              _item = __entityCursorConverter_comLanlavexFieldpulseEngageIoDatabaseModelDatabaseConversation(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, DatabaseConversation> searchSupervisedLine(final String[] numbers, final String query) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same skeleton as supervisedLine with an extra LIKE test; the conditions are joined with and,
    // so a row must match one of the numbers and the pattern.
    _stringBuilder.append("select * from conversations where (from_number in (");
    final int _inputSize = numbers.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") or to_number in (");
    final int _inputSize_1 = numbers.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The pattern placeholder is appended after both IN lists, so it always takes the last
    // parameter index.
    _stringBuilder.append(")) and searchable like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by updated_at desc");
    final String _sql = _stringBuilder.toString();
    // One fixed parameter for the pattern plus two per number: two numbers give 1 + 2 + 2 = 5,
    // with the numbers at 1-4 and the pattern at 5.
    final int _argCount = 1 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Numbers fill indexes 1..2n exactly as in supervisedLine; a null element binds NULL and
    // matches no row.
    for (String _item : numbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    for (String _item_1 : numbers) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // After the two loops _argIndex equals 2n + 1, the slot of the LIKE placeholder; with n = 2
    // the pattern goes to index 5.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex++;
    // Paged like the other list queries, and invalidated by writes to conversations.
    return new DataSource.Factory<Integer, DatabaseConversation>() {
      @Override
      public LimitOffsetDataSource<DatabaseConversation> create() {
        return new LimitOffsetDataSource<DatabaseConversation>(__db, _statement, false, true, "conversations") {
          @Override
          protected List<DatabaseConversation> convertRows(final Cursor cursor) {
            final List<DatabaseConversation> _result = new ArrayList<DatabaseConversation>(cursor.getCount());
            while (cursor.moveToNext()) {
              final DatabaseConversation _item;
              _item = __entityCursorConverter_comLanlavexFieldpulseEngageIoDatabaseModelDatabaseConversation(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Rebuilds one DatabaseConversation from the cursor's current row; every query here uses it, so
  // it is the single place where columns become fields. It looks up each column by name, reads the
  // plain fields, then decides for the customer, its assigned user and the last message whether to
  // build the object or leave it null, and finally passes thirteen values to the
  // DatabaseConversation constructor. It does not move the cursor; callers position it first.
  private DatabaseConversation __entityCursorConverter_comLanlavexFieldpulseEngageIoDatabaseModelDatabaseConversation(final Cursor cursor) {
    final DatabaseConversation _entity;
    // Indexes are looked up by name, not fixed positions, so the reader works for any projection;
    // getColumnIndex returns -1 for a column the cursor lacks, and each field below then falls
    // back to null, false or 0 without reading. Since the insert writes all these columns, select
    // * returns every one of them.
    final int _cursorIndexOfConversation_id = cursor.getColumnIndex("conversation_id");
    final int _cursorIndexOfFrom_number = cursor.getColumnIndex("from_number");
    final int _cursorIndexOfTo_number = cursor.getColumnIndex("to_number");
    final int _cursorIndexOfAuthorType = cursor.getColumnIndex("authorType");
    final int _cursorIndexOfAuthor_id = cursor.getColumnIndex("author_id");
    final int _cursorIndexOfReceiverType = cursor.getColumnIndex("receiverType");
    final int _cursorIndexOfReceiver_id = cursor.getColumnIndex("receiver_id");
    final int _cursorIndexOfUpdated_at = cursor.getColumnIndex("updated_at");
    final int _cursorIndexOfCreated_at = cursor.getColumnIndex("created_at");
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
    final int _cursorIndexOfMessage_id = cursor.getColumnIndex("message_id");
    final int _cursorIndexOfMessage_conversation_id = cursor.getColumnIndex("message_conversation_id");
    final int _cursorIndexOfMessage_message = cursor.getColumnIndex("message_message");
    final int _cursorIndexOfMessage_from_number = cursor.getColumnIndex("message_from_number");
    final int _cursorIndexOfMessage_to_number = cursor.getColumnIndex("message_to_number");
    final int _cursorIndexOfMessage_created_at = cursor.getColumnIndex("message_created_at");
    final int _cursorIndexOfMessage_updated_at = cursor.getColumnIndex("message_updated_at");
    final int _cursorIndexOfMessage_author_id = cursor.getColumnIndex("message_author_id");
    final int _cursorIndexOfMessage_author_type = cursor.getColumnIndex("message_author_type");
    final int _cursorIndexOfMessage_receiver_id = cursor.getColumnIndex("message_receiver_id");
    final int _cursorIndexOfMessage_receiver_type = cursor.getColumnIndex("message_receiver_type");
    final int _cursorIndexOfMessage_direction = cursor.getColumnIndex("message_direction");
    final int _cursorIndexOfMessage_read_at = cursor.getColumnIndex("message_read_at");
    final int _cursorIndexOfMessage_status = cursor.getColumnIndex("message_status");
    final int _cursorIndexOfMessage_media = cursor.getColumnIndex("message_media");
    final int _cursorIndexOfMessage_is_read = cursor.getColumnIndex("message_is_read");
    final int _cursorIndexOfLast_message_id = cursor.getColumnIndex("last_message_id");
    final int _cursorIndexOfSearchable = cursor.getColumnIndex("searchable");
    final String _tmpId;
    // Plain text fields: an absent column gives null, otherwise getString, which returns null for
    // a NULL value.
    if (_cursorIndexOfConversation_id == -1) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfConversation_id);
    }
    final String _tmpFromNumber;
    if (_cursorIndexOfFrom_number == -1) {
      _tmpFromNumber = null;
    } else {
      _tmpFromNumber = cursor.getString(_cursorIndexOfFrom_number);
    }
    final String _tmpToNumber;
    if (_cursorIndexOfTo_number == -1) {
      _tmpToNumber = null;
    } else {
      _tmpToNumber = cursor.getString(_cursorIndexOfTo_number);
    }
    final String _tmpAuthorType;
    if (_cursorIndexOfAuthorType == -1) {
      _tmpAuthorType = null;
    } else {
      _tmpAuthorType = cursor.getString(_cursorIndexOfAuthorType);
    }
    final String _tmpAuthorId;
    if (_cursorIndexOfAuthor_id == -1) {
      _tmpAuthorId = null;
    } else {
      _tmpAuthorId = cursor.getString(_cursorIndexOfAuthor_id);
    }
    final String _tmpReceiverType;
    if (_cursorIndexOfReceiverType == -1) {
      _tmpReceiverType = null;
    } else {
      _tmpReceiverType = cursor.getString(_cursorIndexOfReceiverType);
    }
    final String _tmpReceiverId;
    if (_cursorIndexOfReceiver_id == -1) {
      _tmpReceiverId = null;
    } else {
      _tmpReceiverId = cursor.getString(_cursorIndexOfReceiver_id);
    }
    final DateTime _tmpUpdatedAt;
    if (_cursorIndexOfUpdated_at == -1) {
      _tmpUpdatedAt = null;
    } else {
      // Date columns are checked with isNull first, so a NULL reaches DateConverter.toDate as a
      // null Long instead of the 0 that getLong returns for NULL.
      final Long _tmp = cursor.isNull(_cursorIndexOfUpdated_at) ? null : cursor.getLong(_cursorIndexOfUpdated_at);
      _tmpUpdatedAt = __dateConverter.toDate(_tmp);
    }
    final DateTime _tmpCreatedAt;
    if (_cursorIndexOfCreated_at == -1) {
      _tmpCreatedAt = null;
    } else {
      final Long _tmp = cursor.isNull(_cursorIndexOfCreated_at) ? null : cursor.getLong(_cursorIndexOfCreated_at);
      _tmpCreatedAt = __dateConverter.toDate(_tmp);
    }
    final DatabaseCustomer _tmpCustomer;
    // The customer exists unless every one of its 75 columns, nested user columns included, is
    // absent or NULL; the -1 test comes first in each clause so isNull is never called with -1. A
    // conversation inserted with a customer always has customer_id and the two boolean columns
    // set, so it is rebuilt; one inserted without a customer has all 75 NULL and comes back with a
    // null customer.
    if ((_cursorIndexOfCustomer_id == -1 || cursor.isNull(_cursorIndexOfCustomer_id)) && (_cursorIndexOfCustomer_firstName == -1 || cursor.isNull(_cursorIndexOfCustomer_firstName)) && (_cursorIndexOfCustomer_lastName == -1 || cursor.isNull(_cursorIndexOfCustomer_lastName)) && (_cursorIndexOfCustomer_phone == -1 || cursor.isNull(_cursorIndexOfCustomer_phone)) && (_cursorIndexOfCustomer_alternativePhone == -1 || cursor.isNull(_cursorIndexOfCustomer_alternativePhone)) && (_cursorIndexOfCustomer_email == -1 || cursor.isNull(_cursorIndexOfCustomer_email)) && (_cursorIndexOfCustomer_alternativeEmail == -1 || cursor.isNull(_cursorIndexOfCustomer_alternativeEmail)) && (_cursorIndexOfCustomer_firstAddress == -1 || cursor.isNull(_cursorIndexOfCustomer_firstAddress)) && (_cursorIndexOfCustomer_secondAddress == -1 || cursor.isNull(_cursorIndexOfCustomer_secondAddress)) && (_cursorIndexOfCustomer_city == -1 || cursor.isNull(_cursorIndexOfCustomer_city)) && (_cursorIndexOfCustomer_state == -1 || cursor.isNull(_cursorIndexOfCustomer_state)) && (_cursorIndexOfCustomer_zipCode == -1 || cursor.isNull(_cursorIndexOfCustomer_zipCode)) && (_cursorIndexOfCustomer_notes == -1 || cursor.isNull(_cursorIndexOfCustomer_notes)) && (_cursorIndexOfCustomer_jobNotes == -1 || cursor.isNull(_cursorIndexOfCustomer_jobNotes)) && (_cursorIndexOfCustomer_secondaryFirstName == -1 || cursor.isNull(_cursorIndexOfCustomer_secondaryFirstName)) && (_cursorIndexOfCustomer_secondaryLastName == -1 || cursor.isNull(_cursorIndexOfCustomer_secondaryLastName)) && (_cursorIndexOfCustomer_secondaryPhone == -1 || cursor.isNull(_cursorIndexOfCustomer_secondaryPhone)) && (_cursorIndexOfCustomer_secondaryEmail == -1 || cursor.isNull(_cursorIndexOfCustomer_secondaryEmail)) && (_cursorIndexOfCustomer_accountType == -1 || cursor.isNull(_cursorIndexOfCustomer_accountType)) && (_cursorIndexOfCustomer_companyName == -1 || cursor.isNull(_cursorIndexOfCustomer_companyName)) && (_cursorIndexOfCustomer_companyId == -1 || cursor.isNull(_cursorIndexOfCustomer_companyId)) && (_cursorIndexOfCustomer_status == -1 || cursor.isNull(_cursorIndexOfCustomer_status)) && (_cursorIndexOfCustomer_userId == -1 || cursor.isNull(_cursorIndexOfCustomer_userId)) && (_cursorIndexOfCustomer_differentBillingAddress == -1 || cursor.isNull(_cursorIndexOfCustomer_differentBillingAddress)) && (_cursorIndexOfCustomer_billingAddress1 == -1 || cursor.isNull(_cursorIndexOfCustomer_billingAddress1)) && (_cursorIndexOfCustomer_billingAddress2 == -1 || cursor.isNull(_cursorIndexOfCustomer_billingAddress2)) && (_cursorIndexOfCustomer_billingCity == -1 || cursor.isNull(_cursorIndexOfCustomer_billingCity)) && (_cursorIndexOfCustomer_billingState == -1 || cursor.isNull(_cursorIndexOfCustomer_billingState)) && (_cursorIndexOfCustomer_billingZipCode == -1 || cursor.isNull(_cursorIndexOfCustomer_billingZipCode)) && (_cursorIndexOfCustomer_hasAvailableForms == -1 || cursor.isNull(_cursorIndexOfCustomer_hasAvailableForms)) && (_cursorIndexOfCustomer_searchable == -1 || cursor.isNull(_cursorIndexOfCustomer_searchable)) && (_cursorIndexOfCustomer_sortKey == -1 || cursor.isNull(_cursorIndexOfCustomer_sortKey)) && (_cursorIndexOfCustomer_updatedAt == -1 || cursor.isNull(_cursorIndexOfCustomer_updatedAt)) && (_cursorIndexOfCustomer_tags == -1 || cursor.isNull(_cursorIndexOfCustomer_tags)) && (_cursorIndexOfCustomer_parentCustomerId == -1 || cursor.isNull(_cursorIndexOfCustomer_parentCustomerId)) && (_cursorIndexOfCustomer_assignedTo == -1 || cursor.isNull(_cursorIndexOfCustomer_assignedTo)) && (_cursorIndexOfCustomer_embeddedid == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedid)) && (_cursorIndexOfCustomer_embeddedavatar == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedavatar)) && (_cursorIndexOfCustomer_embeddedcompanyId == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcompanyId)) && (_cursorIndexOfCustomer_embeddedemail == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedemail)) && (_cursorIndexOfCustomer_embeddedisActive == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedisActive)) && (_cursorIndexOfCustomer_embeddednotes == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddednotes)) && (_cursorIndexOfCustomer_embeddedphone == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedphone)) && (_cursorIndexOfCustomer_embeddedrole == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedrole)) && (_cursorIndexOfCustomer_embeddedusername == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedusername)) && (_cursorIndexOfCustomer_embeddedfullName == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedfullName)) && (_cursorIndexOfCustomer_embeddedmemberOfTeams == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmemberOfTeams)) && (_cursorIndexOfCustomer_embeddedmanagerOfTeams == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmanagerOfTeams)) && (_cursorIndexOfCustomer_embeddedfirstName == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedfirstName)) && (_cursorIndexOfCustomer_embeddedlastName == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedlastName)) && (_cursorIndexOfCustomer_embeddedtimeZone == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedtimeZone)) && (_cursorIndexOfCustomer_embeddednotifyAboutAssignedToMe == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddednotifyAboutAssignedToMe)) && (_cursorIndexOfCustomer_embeddednotificationsEnabledByDefault == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddednotificationsEnabledByDefault)) && (_cursorIndexOfCustomer_embeddednotificationsAlertTime == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddednotificationsAlertTime)) && (_cursorIndexOfCustomer_embeddedprimaryPhoneNumber == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedprimaryPhoneNumber)) && (_cursorIndexOfCustomer_embeddedsupervisedPhoneNumbers == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedsupervisedPhoneNumbers)) && (_cursorIndexOfCustomer_embeddedmyUpcomingJobEmails == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmyUpcomingJobEmails)) && (_cursorIndexOfCustomer_embeddedmanagerSendTeamWeeklyEmail == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmanagerSendTeamWeeklyEmail)) && (_cursorIndexOfCustomer_embeddedmanagerSendTeamDailyEmail == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmanagerSendTeamDailyEmail)) && (_cursorIndexOfCustomer_embeddedmanagerSendJobConfirmationEmails == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmanagerSendJobConfirmationEmails)) && (_cursorIndexOfCustomer_embeddedmemberSendTeamWeeklyEmail == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmemberSendTeamWeeklyEmail)) && (_cursorIndexOfCustomer_embeddedmemberSendTeamDailyEmail == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmemberSendTeamDailyEmail)) && (_cursorIndexOfCustomer_embeddedmemberSendJobConfirmationEmails == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedmemberSendJobConfirmationEmails)) && (_cursorIndexOfCustomer_embeddedcanViewCustomerList == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcanViewCustomerList)) && (_cursorIndexOfCustomer_embeddedcanViewInvoices == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcanViewInvoices)) && (_cursorIndexOfCustomer_embeddedcanViewTeamTimesheets == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcanViewTeamTimesheets)) && (_cursorIndexOfCustomer_embeddedcanOpenCustomerProfiles == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcanOpenCustomerProfiles)) && (_cursorIndexOfCustomer_embeddedtimesheetEnabled == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedtimesheetEnabled)) && (_cursorIndexOfCustomer_embeddedinvoicingEnabled == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedinvoicingEnabled)) && (_cursorIndexOfCustomer_embeddedlastKnownLocation == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedlastKnownLocation)) && (_cursorIndexOfCustomer_embeddedcanCreateCardPointePayment == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcanCreateCardPointePayment)) && (_cursorIndexOfCustomer_embeddedcanRefundCardPointePayment == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcanRefundCardPointePayment)) && (_cursorIndexOfCustomer_embeddedinvoiceListPermission == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedinvoiceListPermission)) && (_cursorIndexOfCustomer_embeddedupdatedAt == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedupdatedAt)) && (_cursorIndexOfCustomer_embeddedcreatedAt == -1 || cursor.isNull(_cursorIndexOfCustomer_embeddedcreatedAt))) {
      _tmpCustomer = null;
    } else {
      // From here each customer field is read on its own; a NULL in one field only nulls that
      // field, since the group test above has already decided the customer exists.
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
      // Non-null booleans read getInt != 0; an absent column gives false, and a NULL value also
      // gives false because getInt returns 0 for NULL.
      final boolean _tmpCustomer_differentBillingAddress;
      if (_cursorIndexOfCustomer_differentBillingAddress == -1) {
        _tmpCustomer_differentBillingAddress = false;
      } else {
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
      // customer_updatedAt is read with the isNull guard, so a NULL keeps the customer's updatedAt
      // null.
      final DateTime _tmpCustomer_updatedAt;
      if (_cursorIndexOfCustomer_updatedAt == -1) {
        _tmpCustomer_updatedAt = null;
      } else {
        final Long _tmp = cursor.isNull(_cursorIndexOfCustomer_updatedAt) ? null : cursor.getLong(_cursorIndexOfCustomer_updatedAt);
        _tmpCustomer_updatedAt = __dateConverter.toDate(_tmp);
      }
      // Tags are rebuilt from the stored text by the list converter; a NULL column is passed to
      // toTeamList as null.
      final String[] _tmpCustomer_tags;
      if (_cursorIndexOfCustomer_tags == -1) {
        _tmpCustomer_tags = null;
      } else {
        final String _tmp = cursor.getString(_cursorIndexOfCustomer_tags);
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
      // The assigned user exists unless all 39 customer_embedded columns are absent or NULL.
      // Because insert binds the user id, isActive, role and the two notification flags for any
      // present user, a stored user is always rebuilt; a user written as null comes back null even
      // though the customer around it is built.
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
          // Avatar text goes back through the avatar converter; NULL arrives there as null.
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
        // isActive reads false both for an absent column and for NULL, so after reading a stored
        // NULL looks the same as false.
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
        // Role is a primitive int, so an absent column gives 0 and a NULL value reads as 0 through
        // getInt.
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
        // Both notification flags are primitive booleans, so NULL reads as false here, unlike the
        // nullable flags further down.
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
          // Nullable Integer fields test isNull so a NULL stays null instead of turning into 0.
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
          // Supervised numbers are rebuilt by the same list converter as the team lists.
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
          // Nullable Booleans restore the three stored states: NULL to null, 0 to false and any
          // other integer to true; the same shape repeats for each email and permission flag.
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
          // Location text goes back through its converter; a NULL column is passed in as null.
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
        // invoiceListPermission keeps NULL as null through the isNull test, matching how insert
        // writes a null value.
        final Integer _tmpCustomer_AssignedUser_invoiceListPermission;
        if (_cursorIndexOfCustomer_embeddedinvoiceListPermission == -1) {
          _tmpCustomer_AssignedUser_invoiceListPermission = null;
        } else {
          _tmpCustomer_AssignedUser_invoiceListPermission = cursor.isNull(_cursorIndexOfCustomer_embeddedinvoiceListPermission) ? null : cursor.getInt(_cursorIndexOfCustomer_embeddedinvoiceListPermission);
        }
        // User timestamps are rebuilt with the same null handling as the conversation's.
        final DateTime _tmpCustomer_AssignedUser_updatedAt;
        if (_cursorIndexOfCustomer_embeddedupdatedAt == -1) {
          _tmpCustomer_AssignedUser_updatedAt = null;
        } else {
          final Long _tmp = cursor.isNull(_cursorIndexOfCustomer_embeddedupdatedAt) ? null : cursor.getLong(_cursorIndexOfCustomer_embeddedupdatedAt);
          _tmpCustomer_AssignedUser_updatedAt = __dateConverter.toDate(_tmp);
        }
        final DateTime _tmpCustomer_AssignedUser_createdAt;
        if (_cursorIndexOfCustomer_embeddedcreatedAt == -1) {
          _tmpCustomer_AssignedUser_createdAt = null;
        } else {
          final Long _tmp = cursor.isNull(_cursorIndexOfCustomer_embeddedcreatedAt) ? null : cursor.getLong(_cursorIndexOfCustomer_embeddedcreatedAt);
          _tmpCustomer_AssignedUser_createdAt = __dateConverter.toDate(_tmp);
        }
        // Arguments follow the DatabaseUser constructor's parameter order and match these 39 reads
        // one to one; changing the user model means changing this call, the user column test above
        // and bind indexes 46-84 together.
        _tmpCustomer_assignedUser = new DatabaseUser(_tmpCustomer_AssignedUser_id,_tmpCustomer_AssignedUser_avatar,_tmpCustomer_AssignedUser_companyId,_tmpCustomer_AssignedUser_email,_tmpCustomer_AssignedUser_isActive,_tmpCustomer_AssignedUser_notes,_tmpCustomer_AssignedUser_phone,_tmpCustomer_AssignedUser_role,_tmpCustomer_AssignedUser_username,_tmpCustomer_AssignedUser_fullName,_tmpCustomer_AssignedUser_memberOfTeams,_tmpCustomer_AssignedUser_managerOfTeams,_tmpCustomer_AssignedUser_firstName,_tmpCustomer_AssignedUser_lastName,_tmpCustomer_AssignedUser_timeZone,_tmpCustomer_AssignedUser_notifyAboutAssignedToMe,_tmpCustomer_AssignedUser_notificationsEnabledByDefault,_tmpCustomer_AssignedUser_notificationsAlertTime,_tmpCustomer_AssignedUser_primaryPhoneNumber,_tmpCustomer_AssignedUser_supervisedPhoneNumbers,_tmpCustomer_AssignedUser_myUpcomingJobEmails,_tmpCustomer_AssignedUser_managerSendTeamWeeklyEmail,_tmpCustomer_AssignedUser_managerSendTeamDailyEmail,_tmpCustomer_AssignedUser_managerSendJobConfirmationEmails,_tmpCustomer_AssignedUser_memberSendTeamWeeklyEmail,_tmpCustomer_AssignedUser_memberSendTeamDailyEmail,_tmpCustomer_AssignedUser_memberSendJobConfirmationEmails,_tmpCustomer_AssignedUser_canViewCustomerList,_tmpCustomer_AssignedUser_canViewInvoices,_tmpCustomer_AssignedUser_canViewTeamTimesheets,_tmpCustomer_AssignedUser_canOpenCustomerProfiles,_tmpCustomer_AssignedUser_timesheetEnabled,_tmpCustomer_AssignedUser_invoicingEnabled,_tmpCustomer_AssignedUser_lastKnownLocation,_tmpCustomer_AssignedUser_canCreateCardPointePayment,_tmpCustomer_AssignedUser_canRefundCardPointePayment,_tmpCustomer_AssignedUser_invoiceListPermission,_tmpCustomer_AssignedUser_updatedAt,_tmpCustomer_AssignedUser_createdAt);
      }
      // Builds the customer with the user from the nested test, which may be null; the 37
      // arguments are the 36 customer columns plus that user.
      _tmpCustomer = new DatabaseCustomer(_tmpCustomer_id,_tmpCustomer_firstName,_tmpCustomer_lastName,_tmpCustomer_phone,_tmpCustomer_alternativePhone,_tmpCustomer_email,_tmpCustomer_alternativeEmail,_tmpCustomer_firstAddress,_tmpCustomer_secondAddress,_tmpCustomer_city,_tmpCustomer_state,_tmpCustomer_zipCode,_tmpCustomer_notes,_tmpCustomer_jobNotes,_tmpCustomer_secondaryFirstName,_tmpCustomer_secondaryLastName,_tmpCustomer_secondaryPhone,_tmpCustomer_secondaryEmail,_tmpCustomer_accountType,_tmpCustomer_companyName,_tmpCustomer_companyId,_tmpCustomer_status,_tmpCustomer_userId,_tmpCustomer_differentBillingAddress,_tmpCustomer_billingAddress1,_tmpCustomer_billingAddress2,_tmpCustomer_billingCity,_tmpCustomer_billingState,_tmpCustomer_billingZipCode,_tmpCustomer_hasAvailableForms,_tmpCustomer_searchable,_tmpCustomer_sortKey,_tmpCustomer_updatedAt,_tmpCustomer_tags,_tmpCustomer_parentCustomerId,_tmpCustomer_assignedTo,_tmpCustomer_assignedUser);
    }
    final DatabaseMessage _tmpLastMessage;
    // The last message exists unless all 16 message_ columns are absent or NULL. Insert binds
    // message_id, message_status and message_is_read for any present message, so a stored message
    // is always rebuilt, while a conversation written without one reads back a null message.
    if ((_cursorIndexOfMessage_id == -1 || cursor.isNull(_cursorIndexOfMessage_id)) && (_cursorIndexOfMessage_conversation_id == -1 || cursor.isNull(_cursorIndexOfMessage_conversation_id)) && (_cursorIndexOfMessage_message == -1 || cursor.isNull(_cursorIndexOfMessage_message)) && (_cursorIndexOfMessage_from_number == -1 || cursor.isNull(_cursorIndexOfMessage_from_number)) && (_cursorIndexOfMessage_to_number == -1 || cursor.isNull(_cursorIndexOfMessage_to_number)) && (_cursorIndexOfMessage_created_at == -1 || cursor.isNull(_cursorIndexOfMessage_created_at)) && (_cursorIndexOfMessage_updated_at == -1 || cursor.isNull(_cursorIndexOfMessage_updated_at)) && (_cursorIndexOfMessage_author_id == -1 || cursor.isNull(_cursorIndexOfMessage_author_id)) && (_cursorIndexOfMessage_author_type == -1 || cursor.isNull(_cursorIndexOfMessage_author_type)) && (_cursorIndexOfMessage_receiver_id == -1 || cursor.isNull(_cursorIndexOfMessage_receiver_id)) && (_cursorIndexOfMessage_receiver_type == -1 || cursor.isNull(_cursorIndexOfMessage_receiver_type)) && (_cursorIndexOfMessage_direction == -1 || cursor.isNull(_cursorIndexOfMessage_direction)) && (_cursorIndexOfMessage_read_at == -1 || cursor.isNull(_cursorIndexOfMessage_read_at)) && (_cursorIndexOfMessage_status == -1 || cursor.isNull(_cursorIndexOfMessage_status)) && (_cursorIndexOfMessage_media == -1 || cursor.isNull(_cursorIndexOfMessage_media)) && (_cursorIndexOfMessage_is_read == -1 || cursor.isNull(_cursorIndexOfMessage_is_read))) {
      _tmpLastMessage = null;
    } else {
      final String _tmpLastMessage_id;
      // Message fields are read one by one; a NULL text column comes back null through getString,
      // even for columns insert binds with no null branch, such as message_message.
      if (_cursorIndexOfMessage_id == -1) {
        _tmpLastMessage_id = null;
      } else {
        _tmpLastMessage_id = cursor.getString(_cursorIndexOfMessage_id);
      }
      final String _tmpLastMessage_conversationId;
      if (_cursorIndexOfMessage_conversation_id == -1) {
        _tmpLastMessage_conversationId = null;
      } else {
        _tmpLastMessage_conversationId = cursor.getString(_cursorIndexOfMessage_conversation_id);
      }
      final String _tmpLastMessage_message;
      if (_cursorIndexOfMessage_message == -1) {
        _tmpLastMessage_message = null;
      } else {
        _tmpLastMessage_message = cursor.getString(_cursorIndexOfMessage_message);
      }
      final String _tmpLastMessage_fromNumber;
      if (_cursorIndexOfMessage_from_number == -1) {
        _tmpLastMessage_fromNumber = null;
      } else {
        _tmpLastMessage_fromNumber = cursor.getString(_cursorIndexOfMessage_from_number);
      }
      final String _tmpLastMessage_toNumber;
      if (_cursorIndexOfMessage_to_number == -1) {
        _tmpLastMessage_toNumber = null;
      } else {
        _tmpLastMessage_toNumber = cursor.getString(_cursorIndexOfMessage_to_number);
      }
      final DateTime _tmpLastMessage_createdAt;
      if (_cursorIndexOfMessage_created_at == -1) {
        _tmpLastMessage_createdAt = null;
      } else {
        final Long _tmp = cursor.isNull(_cursorIndexOfMessage_created_at) ? null : cursor.getLong(_cursorIndexOfMessage_created_at);
        _tmpLastMessage_createdAt = __dateConverter.toDate(_tmp);
      }
      final DateTime _tmpLastMessage_updatedAt;
      if (_cursorIndexOfMessage_updated_at == -1) {
        _tmpLastMessage_updatedAt = null;
      } else {
        final Long _tmp = cursor.isNull(_cursorIndexOfMessage_updated_at) ? null : cursor.getLong(_cursorIndexOfMessage_updated_at);
        _tmpLastMessage_updatedAt = __dateConverter.toDate(_tmp);
      }
      final String _tmpLastMessage_authorId;
      if (_cursorIndexOfMessage_author_id == -1) {
        _tmpLastMessage_authorId = null;
      } else {
        _tmpLastMessage_authorId = cursor.getString(_cursorIndexOfMessage_author_id);
      }
      // Author and receiver types are rebuilt from text by ChatEntityConverter.fromString; a NULL
      // column is passed in as null.
      final ConversationEntityType _tmpLastMessage_authorType;
      if (_cursorIndexOfMessage_author_type == -1) {
        _tmpLastMessage_authorType = null;
      } else {
        final String _tmp = cursor.getString(_cursorIndexOfMessage_author_type);
        _tmpLastMessage_authorType = __chatEntityConverter.fromString(_tmp);
      }
      final String _tmpLastMessage_receiverId;
      if (_cursorIndexOfMessage_receiver_id == -1) {
        _tmpLastMessage_receiverId = null;
      } else {
        _tmpLastMessage_receiverId = cursor.getString(_cursorIndexOfMessage_receiver_id);
      }
      final ConversationEntityType _tmpLastMessage_receiverType;
      if (_cursorIndexOfMessage_receiver_type == -1) {
        _tmpLastMessage_receiverType = null;
      } else {
        final String _tmp = cursor.getString(_cursorIndexOfMessage_receiver_type);
        _tmpLastMessage_receiverType = __chatEntityConverter.fromString(_tmp);
      }
      // direction is read back as plain text, null for NULL.
      final String _tmpLastMessage_direction;
      if (_cursorIndexOfMessage_direction == -1) {
        _tmpLastMessage_direction = null;
      } else {
        _tmpLastMessage_direction = cursor.getString(_cursorIndexOfMessage_direction);
      }
      // readAt passes a null Long to toDate for NULL, so readAt stays null when nothing was
      // stored.
      final DateTime _tmpLastMessage_readAt;
      if (_cursorIndexOfMessage_read_at == -1) {
        _tmpLastMessage_readAt = null;
      } else {
        final Long _tmp = cursor.isNull(_cursorIndexOfMessage_read_at) ? null : cursor.getLong(_cursorIndexOfMessage_read_at);
        _tmpLastMessage_readAt = __dateConverter.toDate(_tmp);
      }
      final MessageStatus _tmpLastMessage_status;
      if (_cursorIndexOfMessage_status == -1) {
        _tmpLastMessage_status = null;
      } else {
        // Status text is mapped back by name; a NULL status in a row that still has a message
        // reaches the switch as null and throws NullPointerException, and an unknown name throws
        // IllegalArgumentException, either of which fails the whole lookup or page load.
        _tmpLastMessage_status = __MessageStatus_stringToEnum(cursor.getString(_cursorIndexOfMessage_status));
      }
      final DatabaseMedia[] _tmpLastMessage_media;
      if (_cursorIndexOfMessage_media == -1) {
        _tmpLastMessage_media = null;
      } else {
        final String _tmp = cursor.getString(_cursorIndexOfMessage_media);
        // Media text is parsed back into an array by fromJsonString; NULL is passed in as null.
        _tmpLastMessage_media = __roomMediaConverter.fromJsonString(_tmp);
      }
      final boolean _tmpLastMessage_isRead;
      if (_cursorIndexOfMessage_is_read == -1) {
        _tmpLastMessage_isRead = false;
      } else {
        // is_read reads 0 as false and any other integer as true; an absent column or NULL gives
        // false.
        _tmpLastMessage_isRead = cursor.getInt(_cursorIndexOfMessage_is_read) != 0;
      }
      // The 16 message fields are passed in column order to the DatabaseMessage constructor.
      _tmpLastMessage = new DatabaseMessage(_tmpLastMessage_id,_tmpLastMessage_conversationId,_tmpLastMessage_message,_tmpLastMessage_fromNumber,_tmpLastMessage_toNumber,_tmpLastMessage_createdAt,_tmpLastMessage_updatedAt,_tmpLastMessage_authorId,_tmpLastMessage_authorType,_tmpLastMessage_receiverId,_tmpLastMessage_receiverType,_tmpLastMessage_direction,_tmpLastMessage_readAt,_tmpLastMessage_status,_tmpLastMessage_media,_tmpLastMessage_isRead);
    }
    // last_message_id is read independently of the embedded message, so a row can carry an id with
    // a null message or the reverse.
    final String _tmpLastMessageId;
    if (_cursorIndexOfLast_message_id == -1) {
      _tmpLastMessageId = null;
    } else {
      _tmpLastMessageId = cursor.getString(_cursorIndexOfLast_message_id);
    }
    // searchable is read as text; a NULL value or an absent column gives null.
    final String _tmpSearchable;
    if (_cursorIndexOfSearchable == -1) {
      _tmpSearchable = null;
    } else {
      _tmpSearchable = cursor.getString(_cursorIndexOfSearchable);
    }
    // Thirteen values in constructor order: the nine plain conversation columns, then customer,
    // last message, last_message_id and searchable.
    _entity = new DatabaseConversation(_tmpId,_tmpFromNumber,_tmpToNumber,_tmpAuthorType,_tmpAuthorId,_tmpReceiverType,_tmpReceiverId,_tmpUpdatedAt,_tmpCreatedAt,_tmpCustomer,_tmpLastMessage,_tmpLastMessageId,_tmpSearchable);
    return _entity;
  }

  // Maps a status to its constant name for storage; the four named cases are the only accepted
  // values, any other constant throws IllegalArgumentException and a null status throws
  // NullPointerException at the switch. For SENT_ERROR the stored text is SENT_ERROR.
  private String __MessageStatus_enumToString(final MessageStatus _value) {
    switch (_value) {
      case RECEIVED: return "RECEIVED";
      case SENDING: return "SENDING";
      case SENT: return "SENT";
      case SENT_ERROR: return "SENT_ERROR";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of __MessageStatus_enumToString by exact, case-sensitive match on the four names, so
  // sent in lower case throws IllegalArgumentException; a null string throws NullPointerException
  // at the switch.
  private MessageStatus __MessageStatus_stringToEnum(final String _value) {
    switch (_value) {
      case "RECEIVED": return MessageStatus.RECEIVED;
      case "SENDING": return MessageStatus.SENDING;
      case "SENT": return MessageStatus.SENT;
      case "SENT_ERROR": return MessageStatus.SENT_ERROR;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}

/*
 * Defines the Room schema for six tables, checks an existing database file against it and hands
 * out six DAO objects. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and
 * validates the tables. On each open, the delegate stores the connection, enables foreign keys and
 * starts change tracking before builder callbacks run. createInvalidationTracker names the same
 * six tables so that writes can notify observers. clearAllTables empties every table in one
 * transaction and then compacts the file, while the DAO getters build each implementation lazily
 * on first use and share it afterwards.
 */
package com.lanlavex.fieldpulse.engage.io.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanlavex.fieldpulse.engage.io.database.dao.ConversationDao;
import com.lanlavex.fieldpulse.engage.io.database.dao.MessagesDao;
import com.lanlavex.fieldpulse.engage.io.database.dao.CustomersDao;
import com.lanlavex.fieldpulse.engage.io.database.dao.UsersDao;
import com.lanlavex.fieldpulse.engage.io.database.dao.CallsDao;
import com.lanlavex.fieldpulse.engage.io.database.dao.MediaDao;
import com.lanlavex.fieldpulse.engage.io.database.dao.ConversationDao_Impl;
import com.lanlavex.fieldpulse.engage.io.database.dao.MessagesDao_Impl;
import com.lanlavex.fieldpulse.engage.io.database.dao.CustomersDao_Impl;
import com.lanlavex.fieldpulse.engage.io.database.dao.UsersDao_Impl;
import com.lanlavex.fieldpulse.engage.io.database.dao.CallsDao_Impl;
import com.lanlavex.fieldpulse.engage.io.database.dao.MediaDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of EngageDatabase: the schema of version 20 and the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EngageDatabase_Impl extends EngageDatabase {
  // Each DAO field stays null until its getter first runs and then holds the only instance that
  // getter returns. volatile lets the unlocked first check in the getters see an instance that
  // another thread fully built under the lock; without it, a reader could see the reference before
  // the constructor's writes became visible.
  private volatile ConversationDao _conversationDao;
  private volatile MessagesDao _messagesDao;
  private volatile CustomersDao _customersDao;
  private volatile UsersDao _usersDao;
  private volatile CallsDao _callsDao;
  private volatile MediaDao _mediaDao;

  // RoomDatabase calls this while initialising with the builder's configuration. It only assembles
  // the helper, so no SQL runs until the first connection is opened.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(20) fixes the schema version: RoomOpenHelper compares it with the version stored in
    // the file and, on a mismatch, runs the migrations found in config, or drops and recreates the
    // tables when the configuration allows that. The two strings passed after the delegate are the
    // identity and legacy hashes RoomOpenHelper checks against room_master_table; the first is the
    // same value createAllTables stores.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(20) {
      // Called for a new file and after dropAllTables. Each statement uses IF NOT EXISTS, so a
      // table already present is kept rather than raising an error. conversations can name
      // messages in its foreign key before messages exists because SQLite does not resolve the
      // parent table when a table is created, only when rows are checked.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The primary key is the pair (from_number, to_number), not conversation_id, so the table
        // holds at most one row per ordered number pair; from A to B and from B to A are separate
        // rows. The customer_ and message_ columns hold flattened, all-nullable copies of a
        // customer (with its nested user under customer_embedded) and of one message.
        // last_message_id must name an existing messages.id, but the check is DEFERRABLE INITIALLY
        // DEFERRED, so within a transaction a conversation may be written before its message as
        // long as the message exists at commit.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`conversation_id` TEXT NOT NULL, `from_number` TEXT NOT NULL, `to_number` TEXT NOT NULL, `authorType` TEXT, `author_id` TEXT, `receiverType` TEXT, `receiver_id` TEXT, `updated_at` INTEGER, `created_at` INTEGER, `customer_id` TEXT, `customer_firstName` TEXT, `customer_lastName` TEXT, `customer_phone` TEXT, `customer_alternativePhone` TEXT, `customer_email` TEXT, `customer_alternativeEmail` TEXT, `customer_firstAddress` TEXT, `customer_secondAddress` TEXT, `customer_city` TEXT, `customer_state` TEXT, `customer_zipCode` TEXT, `customer_notes` TEXT, `customer_jobNotes` TEXT, `customer_secondaryFirstName` TEXT, `customer_secondaryLastName` TEXT, `customer_secondaryPhone` TEXT, `customer_secondaryEmail` TEXT, `customer_accountType` TEXT, `customer_companyName` TEXT, `customer_companyId` TEXT, `customer_status` TEXT, `customer_userId` TEXT, `customer_differentBillingAddress` INTEGER, `customer_billingAddress1` TEXT, `customer_billingAddress2` TEXT, `customer_billingCity` TEXT, `customer_billingState` TEXT, `customer_billingZipCode` TEXT, `customer_hasAvailableForms` INTEGER, `customer_searchable` TEXT, `customer_sortKey` TEXT, `customer_updatedAt` INTEGER, `customer_tags` TEXT, `customer_parentCustomerId` TEXT, `customer_assignedTo` TEXT, `customer_embeddedid` TEXT, `customer_embeddedavatar` TEXT, `customer_embeddedcompanyId` TEXT, `customer_embeddedemail` TEXT, `customer_embeddedisActive` INTEGER, `customer_embeddednotes` TEXT, `customer_embeddedphone` TEXT, `customer_embeddedrole` INTEGER, `customer_embeddedusername` TEXT, `customer_embeddedfullName` TEXT, `customer_embeddedmemberOfTeams` TEXT, `customer_embeddedmanagerOfTeams` TEXT, `customer_embeddedfirstName` TEXT, `customer_embeddedlastName` TEXT, `customer_embeddedtimeZone` TEXT, `customer_embeddednotifyAboutAssignedToMe` INTEGER, `customer_embeddednotificationsEnabledByDefault` INTEGER, `customer_embeddednotificationsAlertTime` INTEGER, `customer_embeddedprimaryPhoneNumber` TEXT, `customer_embeddedsupervisedPhoneNumbers` TEXT, `customer_embeddedmyUpcomingJobEmails` TEXT, `customer_embeddedmanagerSendTeamWeeklyEmail` INTEGER, `customer_embeddedmanagerSendTeamDailyEmail` INTEGER, `customer_embeddedmanagerSendJobConfirmationEmails` INTEGER, `customer_embeddedmemberSendTeamWeeklyEmail` INTEGER, `customer_embeddedmemberSendTeamDailyEmail` INTEGER, `customer_embeddedmemberSendJobConfirmationEmails` INTEGER, `customer_embeddedcanViewCustomerList` INTEGER, `customer_embeddedcanViewInvoices` INTEGER, `customer_embeddedcanViewTeamTimesheets` INTEGER, `customer_embeddedcanOpenCustomerProfiles` INTEGER, `customer_embeddedtimesheetEnabled` INTEGER, `customer_embeddedinvoicingEnabled` INTEGER, `customer_embeddedlastKnownLocation` TEXT, `customer_embeddedcanCreateCardPointePayment` INTEGER, `customer_embeddedcanRefundCardPointePayment` INTEGER, `customer_embeddedinvoiceListPermission` INTEGER, `customer_embeddedupdatedAt` INTEGER, `customer_embeddedcreatedAt` INTEGER, `message_id` TEXT, `message_conversation_id` TEXT, `message_message` TEXT, `message_from_number` TEXT, `message_to_number` TEXT, `message_created_at` INTEGER, `message_updated_at` INTEGER, `message_author_id` TEXT, `message_author_type` TEXT, `message_receiver_id` TEXT, `message_receiver_type` TEXT, `message_direction` TEXT, `message_read_at` INTEGER, `message_status` TEXT, `message_media` TEXT, `message_is_read` INTEGER, `last_message_id` TEXT, `searchable` TEXT NOT NULL, PRIMARY KEY(`from_number`, `to_number`), FOREIGN KEY(`last_message_id`) REFERENCES `messages`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        // Indexes the foreign key column, which lets SQLite find referencing conversations when a
        // message is deleted or re-keyed. Validation expects exactly this name and ascending
        // order, so renaming the index makes the schema check fail.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_conversations_last_message_id` ON `conversations` (`last_message_id`)");
        // Keyed by id alone and with no foreign key to conversations, so a message can be stored
        // for a conversation_id that has no conversations row. status, media and is_read are NOT
        // NULL here, whereas their message_ copies in conversations may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `conversation_id` TEXT NOT NULL, `message` TEXT NOT NULL, `from_number` TEXT, `to_number` TEXT NOT NULL, `created_at` INTEGER, `updated_at` INTEGER, `author_id` TEXT, `author_type` TEXT, `receiver_id` TEXT, `receiver_type` TEXT, `direction` TEXT, `read_at` INTEGER, `status` TEXT NOT NULL, `media` TEXT NOT NULL, `is_read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is the key. The 75 columns are 36 customer fields followed by 39 columns for a nested
        // user, each named embedded plus the users column name with no separator; users.id, for
        // example, becomes embeddedid. differentBillingAddress, hasAvailableForms and tags are NOT
        // NULL here but nullable in the customer_ copies kept by conversations and calls.
        db.execSQL("CREATE TABLE IF NOT EXISTS `customers` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `phone` TEXT, `alternativePhone` TEXT, `email` TEXT, `alternativeEmail` TEXT, `firstAddress` TEXT, `secondAddress` TEXT, `city` TEXT, `state` TEXT, `zipCode` TEXT, `notes` TEXT, `jobNotes` TEXT, `secondaryFirstName` TEXT, `secondaryLastName` TEXT, `secondaryPhone` TEXT, `secondaryEmail` TEXT, `accountType` TEXT, `companyName` TEXT, `companyId` TEXT, `status` TEXT, `userId` TEXT, `differentBillingAddress` INTEGER NOT NULL, `billingAddress1` TEXT, `billingAddress2` TEXT, `billingCity` TEXT, `billingState` TEXT, `billingZipCode` TEXT, `hasAvailableForms` INTEGER NOT NULL, `searchable` TEXT, `sortKey` TEXT, `updatedAt` INTEGER, `tags` TEXT NOT NULL, `parentCustomerId` TEXT, `assignedTo` TEXT, `embeddedid` TEXT, `embeddedavatar` TEXT, `embeddedcompanyId` TEXT, `embeddedemail` TEXT, `embeddedisActive` INTEGER, `embeddednotes` TEXT, `embeddedphone` TEXT, `embeddedrole` INTEGER, `embeddedusername` TEXT, `embeddedfullName` TEXT, `embeddedmemberOfTeams` TEXT, `embeddedmanagerOfTeams` TEXT, `embeddedfirstName` TEXT, `embeddedlastName` TEXT, `embeddedtimeZone` TEXT, `embeddednotifyAboutAssignedToMe` INTEGER, `embeddednotificationsEnabledByDefault` INTEGER, `embeddednotificationsAlertTime` INTEGER, `embeddedprimaryPhoneNumber` TEXT, `embeddedsupervisedPhoneNumbers` TEXT, `embeddedmyUpcomingJobEmails` TEXT, `embeddedmanagerSendTeamWeeklyEmail` INTEGER, `embeddedmanagerSendTeamDailyEmail` INTEGER, `embeddedmanagerSendJobConfirmationEmails` INTEGER, `embeddedmemberSendTeamWeeklyEmail` INTEGER, `embeddedmemberSendTeamDailyEmail` INTEGER, `embeddedmemberSendJobConfirmationEmails` INTEGER, `embeddedcanViewCustomerList` INTEGER, `embeddedcanViewInvoices` INTEGER, `embeddedcanViewTeamTimesheets` INTEGER, `embeddedcanOpenCustomerProfiles` INTEGER, `embeddedtimesheetEnabled` INTEGER, `embeddedinvoicingEnabled` INTEGER, `embeddedlastKnownLocation` TEXT, `embeddedcanCreateCardPointePayment` INTEGER, `embeddedcanRefundCardPointePayment` INTEGER, `embeddedinvoiceListPermission` INTEGER, `embeddedupdatedAt` INTEGER, `embeddedcreatedAt` INTEGER, PRIMARY KEY(`id`))");
        // Has the same 39 fields as the embedded columns in customers. Here, however, isActive,
        // role, memberOfTeams, managerOfTeams, notifyAboutAssignedToMe and
        // notificationsEnabledByDefault are NOT NULL, while their embedded counterparts accept
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `avatar` TEXT, `companyId` TEXT, `email` TEXT, `isActive` INTEGER NOT NULL, `notes` TEXT, `phone` TEXT, `role` INTEGER NOT NULL, `username` TEXT, `fullName` TEXT, `memberOfTeams` TEXT NOT NULL, `managerOfTeams` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `timeZone` TEXT, `notifyAboutAssignedToMe` INTEGER NOT NULL, `notificationsEnabledByDefault` INTEGER NOT NULL, `notificationsAlertTime` INTEGER, `primaryPhoneNumber` TEXT, `supervisedPhoneNumbers` TEXT, `myUpcomingJobEmails` TEXT, `managerSendTeamWeeklyEmail` INTEGER, `managerSendTeamDailyEmail` INTEGER, `managerSendJobConfirmationEmails` INTEGER, `memberSendTeamWeeklyEmail` INTEGER, `memberSendTeamDailyEmail` INTEGER, `memberSendJobConfirmationEmails` INTEGER, `canViewCustomerList` INTEGER, `canViewInvoices` INTEGER, `canViewTeamTimesheets` INTEGER, `canOpenCustomerProfiles` INTEGER, `timesheetEnabled` INTEGER, `invoicingEnabled` INTEGER, `lastKnownLocation` TEXT, `canCreateCardPointePayment` INTEGER, `canRefundCardPointePayment` INTEGER, `invoiceListPermission` INTEGER, `updatedAt` INTEGER, `createdAt` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by id. A row carries 10 call columns, the same 75-column customer copy as
        // conversations under the customer_ prefix, and a NOT NULL duration last, 86 columns in
        // all; unlike conversations, calls keeps no message copy and no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `calls` (`id` TEXT NOT NULL, `from_number` TEXT NOT NULL, `to_number` TEXT NOT NULL, `creation_date` INTEGER, `author_id` TEXT, `author_type` TEXT, `receiver_id` TEXT, `receiver_type` TEXT, `status` TEXT NOT NULL, `recording_url` TEXT, `customer_id` TEXT, `customer_firstName` TEXT, `customer_lastName` TEXT, `customer_phone` TEXT, `customer_alternativePhone` TEXT, `customer_email` TEXT, `customer_alternativeEmail` TEXT, `customer_firstAddress` TEXT, `customer_secondAddress` TEXT, `customer_city` TEXT, `customer_state` TEXT, `customer_zipCode` TEXT, `customer_notes` TEXT, `customer_jobNotes` TEXT, `customer_secondaryFirstName` TEXT, `customer_secondaryLastName` TEXT, `customer_secondaryPhone` TEXT, `customer_secondaryEmail` TEXT, `customer_accountType` TEXT, `customer_companyName` TEXT, `customer_companyId` TEXT, `customer_status` TEXT, `customer_userId` TEXT, `customer_differentBillingAddress` INTEGER, `customer_billingAddress1` TEXT, `customer_billingAddress2` TEXT, `customer_billingCity` TEXT, `customer_billingState` TEXT, `customer_billingZipCode` TEXT, `customer_hasAvailableForms` INTEGER, `customer_searchable` TEXT, `customer_sortKey` TEXT, `customer_updatedAt` INTEGER, `customer_tags` TEXT, `customer_parentCustomerId` TEXT, `customer_assignedTo` TEXT, `customer_embeddedid` TEXT, `customer_embeddedavatar` TEXT, `customer_embeddedcompanyId` TEXT, `customer_embeddedemail` TEXT, `customer_embeddedisActive` INTEGER, `customer_embeddednotes` TEXT, `customer_embeddedphone` TEXT, `customer_embeddedrole` INTEGER, `customer_embeddedusername` TEXT, `customer_embeddedfullName` TEXT, `customer_embeddedmemberOfTeams` TEXT, `customer_embeddedmanagerOfTeams` TEXT, `customer_embeddedfirstName` TEXT, `customer_embeddedlastName` TEXT, `customer_embeddedtimeZone` TEXT, `customer_embeddednotifyAboutAssignedToMe` INTEGER, `customer_embeddednotificationsEnabledByDefault` INTEGER, `customer_embeddednotificationsAlertTime` INTEGER, `customer_embeddedprimaryPhoneNumber` TEXT, `customer_embeddedsupervisedPhoneNumbers` TEXT, `customer_embeddedmyUpcomingJobEmails` TEXT, `customer_embeddedmanagerSendTeamWeeklyEmail` INTEGER, `customer_embeddedmanagerSendTeamDailyEmail` INTEGER, `customer_embeddedmanagerSendJobConfirmationEmails` INTEGER, `customer_embeddedmemberSendTeamWeeklyEmail` INTEGER, `customer_embeddedmemberSendTeamDailyEmail` INTEGER, `customer_embeddedmemberSendJobConfirmationEmails` INTEGER, `customer_embeddedcanViewCustomerList` INTEGER, `customer_embeddedcanViewInvoices` INTEGER, `customer_embeddedcanViewTeamTimesheets` INTEGER, `customer_embeddedcanOpenCustomerProfiles` INTEGER, `customer_embeddedtimesheetEnabled` INTEGER, `customer_embeddedinvoicingEnabled` INTEGER, `customer_embeddedlastKnownLocation` TEXT, `customer_embeddedcanCreateCardPointePayment` INTEGER, `customer_embeddedcanRefundCardPointePayment` INTEGER, `customer_embeddedinvoiceListPermission` INTEGER, `customer_embeddedupdatedAt` INTEGER, `customer_embeddedcreatedAt` INTEGER, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // url is the key, so a second media entry with an existing url conflicts with the stored
        // row whatever its message_id. message_id is NOT NULL but is not a foreign key, so
        // deleting a message leaves its media rows in place; local_path is the only nullable
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`url` TEXT NOT NULL, `contentType` TEXT NOT NULL, `status` TEXT NOT NULL, `name` TEXT NOT NULL, `local_path` TEXT, `message_id` TEXT NOT NULL, PRIMARY KEY(`url`))");
        // Lets lookups of media by message_id use an index; validation expects this exact name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_message_id` ON `media` (`message_id`)");
        // Room's bookkeeping table, holding the schema identity that RoomOpenHelper compares on
        // open. It is not listed in dropAllTables, clearAllTables or the invalidation tracker, so
        // it survives all three.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so running createAllTables
        // again overwrites the stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '318ac974447a9b6d9b779c9d8d8c535c')");
      }

      // Used for destructive migration: removes the six schema tables and only then tells each
      // builder callback through onDestructiveMigration, handing it the same connection.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // conversations goes before messages so that, with foreign keys enforced, no row still
        // refers to messages when SQLite's implicit delete of that table runs during DROP.
        db.execSQL("DROP TABLE IF EXISTS `conversations`");
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        db.execSQL("DROP TABLE IF EXISTS `customers`");
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `calls`");
        db.execSQL("DROP TABLE IF EXISTS `media`");
        // mCallbacks holds the callbacks given to the builder and may be null when none were
        // added, hence the check; copying it into a local keeps one reference for the whole loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Only forwards to builder callbacks. The tables already exist by this point, so a
      // callback's onCreate can insert seed rows.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs each time a connection is opened, including after creation or migration.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored first, so that RoomDatabase's own operations and the invalidation tracker work on
        // this connection.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(db);
        // Builder callbacks run last, so their onOpen code already sees foreign keys on and
        // tracking in place.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step and removes FTS sync triggers through DBUtil;
      // createAllTables itself defines no FTS table.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // After a migration, compares each of the six tables, in creation order, with what the file
      // really contains. It returns at the first mismatch with a message naming the table, its
      // entity class, the expected definition and the one found, and RoomOpenHelper then fails the
      // open. Only a full pass over all six tables reaches the valid result at the end.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Sized for the 102 columns put below: 9 conversation columns, 75 customer columns, 16
        // message columns, and last_message_id with searchable.
        final HashMap<String, TableInfo.Column> _columnsConversations = new HashMap<String, TableInfo.Column>(102);
        // Arguments are name, SQL type, NOT NULL, position in the primary key (0 when not part of
        // it), default value and origin. conversation_id is required but, at position 0, is not
        // part of the key.
        _columnsConversations.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 makes from_number the first column of the composite key.
        _columnsConversations.put("from_number", new TableInfo.Column("from_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 makes to_number the second key column; swapping the two positions would
        // describe a key on (to_number, from_number) and fail against the created table.
        _columnsConversations.put("to_number", new TableInfo.Column("to_number", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("authorType", new TableInfo.Column("authorType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("author_id", new TableInfo.Column("author_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("receiverType", new TableInfo.Column("receiverType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("receiver_id", new TableInfo.Column("receiver_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // customer_id opens the flattened customer copy. Like every customer_ column here it is
        // nullable, so a conversation without a customer still passes validation.
        _columnsConversations.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_firstName", new TableInfo.Column("customer_firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_lastName", new TableInfo.Column("customer_lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_phone", new TableInfo.Column("customer_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_alternativePhone", new TableInfo.Column("customer_alternativePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_email", new TableInfo.Column("customer_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_alternativeEmail", new TableInfo.Column("customer_alternativeEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_firstAddress", new TableInfo.Column("customer_firstAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_secondAddress", new TableInfo.Column("customer_secondAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_city", new TableInfo.Column("customer_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_state", new TableInfo.Column("customer_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_zipCode", new TableInfo.Column("customer_zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_notes", new TableInfo.Column("customer_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_jobNotes", new TableInfo.Column("customer_jobNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_secondaryFirstName", new TableInfo.Column("customer_secondaryFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_secondaryLastName", new TableInfo.Column("customer_secondaryLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_secondaryPhone", new TableInfo.Column("customer_secondaryPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_secondaryEmail", new TableInfo.Column("customer_secondaryEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_accountType", new TableInfo.Column("customer_accountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_companyName", new TableInfo.Column("customer_companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_companyId", new TableInfo.Column("customer_companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_status", new TableInfo.Column("customer_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_userId", new TableInfo.Column("customer_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable here even though customers.differentBillingAddress is NOT NULL; the expected
        // flags must mirror this table's CREATE statement, not the customers table.
        _columnsConversations.put("customer_differentBillingAddress", new TableInfo.Column("customer_differentBillingAddress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_billingAddress1", new TableInfo.Column("customer_billingAddress1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_billingAddress2", new TableInfo.Column("customer_billingAddress2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_billingCity", new TableInfo.Column("customer_billingCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_billingState", new TableInfo.Column("customer_billingState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_billingZipCode", new TableInfo.Column("customer_billingZipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_hasAvailableForms", new TableInfo.Column("customer_hasAvailableForms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_searchable", new TableInfo.Column("customer_searchable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_sortKey", new TableInfo.Column("customer_sortKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_updatedAt", new TableInfo.Column("customer_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_tags", new TableInfo.Column("customer_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_parentCustomerId", new TableInfo.Column("customer_parentCustomerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_assignedTo", new TableInfo.Column("customer_assignedTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // First column of the nested user inside the customer copy, named customer_ plus embedded
        // plus the users column name, so users.id appears as customer_embeddedid.
        _columnsConversations.put("customer_embeddedid", new TableInfo.Column("customer_embeddedid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedavatar", new TableInfo.Column("customer_embeddedavatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedcompanyId", new TableInfo.Column("customer_embeddedcompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedemail", new TableInfo.Column("customer_embeddedemail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedisActive", new TableInfo.Column("customer_embeddedisActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddednotes", new TableInfo.Column("customer_embeddednotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedphone", new TableInfo.Column("customer_embeddedphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedrole", new TableInfo.Column("customer_embeddedrole", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedusername", new TableInfo.Column("customer_embeddedusername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedfullName", new TableInfo.Column("customer_embeddedfullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedmemberOfTeams", new TableInfo.Column("customer_embeddedmemberOfTeams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedmanagerOfTeams", new TableInfo.Column("customer_embeddedmanagerOfTeams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedfirstName", new TableInfo.Column("customer_embeddedfirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedlastName", new TableInfo.Column("customer_embeddedlastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedtimeZone", new TableInfo.Column("customer_embeddedtimeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddednotifyAboutAssignedToMe", new TableInfo.Column("customer_embeddednotifyAboutAssignedToMe", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddednotificationsEnabledByDefault", new TableInfo.Column("customer_embeddednotificationsEnabledByDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddednotificationsAlertTime", new TableInfo.Column("customer_embeddednotificationsAlertTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedprimaryPhoneNumber", new TableInfo.Column("customer_embeddedprimaryPhoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedsupervisedPhoneNumbers", new TableInfo.Column("customer_embeddedsupervisedPhoneNumbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedmyUpcomingJobEmails", new TableInfo.Column("customer_embeddedmyUpcomingJobEmails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedmanagerSendTeamWeeklyEmail", new TableInfo.Column("customer_embeddedmanagerSendTeamWeeklyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedmanagerSendTeamDailyEmail", new TableInfo.Column("customer_embeddedmanagerSendTeamDailyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedmanagerSendJobConfirmationEmails", new TableInfo.Column("customer_embeddedmanagerSendJobConfirmationEmails", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedmemberSendTeamWeeklyEmail", new TableInfo.Column("customer_embeddedmemberSendTeamWeeklyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedmemberSendTeamDailyEmail", new TableInfo.Column("customer_embeddedmemberSendTeamDailyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedmemberSendJobConfirmationEmails", new TableInfo.Column("customer_embeddedmemberSendJobConfirmationEmails", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedcanViewCustomerList", new TableInfo.Column("customer_embeddedcanViewCustomerList", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedcanViewInvoices", new TableInfo.Column("customer_embeddedcanViewInvoices", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedcanViewTeamTimesheets", new TableInfo.Column("customer_embeddedcanViewTeamTimesheets", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedcanOpenCustomerProfiles", new TableInfo.Column("customer_embeddedcanOpenCustomerProfiles", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedtimesheetEnabled", new TableInfo.Column("customer_embeddedtimesheetEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedinvoicingEnabled", new TableInfo.Column("customer_embeddedinvoicingEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedlastKnownLocation", new TableInfo.Column("customer_embeddedlastKnownLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedcanCreateCardPointePayment", new TableInfo.Column("customer_embeddedcanCreateCardPointePayment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedcanRefundCardPointePayment", new TableInfo.Column("customer_embeddedcanRefundCardPointePayment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedinvoiceListPermission", new TableInfo.Column("customer_embeddedinvoiceListPermission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedupdatedAt", new TableInfo.Column("customer_embeddedupdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("customer_embeddedcreatedAt", new TableInfo.Column("customer_embeddedcreatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The message_ columns copy one message. message_id carries no constraint; only
        // last_message_id is tied to messages.
        _columnsConversations.put("message_id", new TableInfo.Column("message_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("message_conversation_id", new TableInfo.Column("message_conversation_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("message_message", new TableInfo.Column("message_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("message_from_number", new TableInfo.Column("message_from_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("message_to_number", new TableInfo.Column("message_to_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("message_created_at", new TableInfo.Column("message_created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("message_updated_at", new TableInfo.Column("message_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("message_author_id", new TableInfo.Column("message_author_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("message_author_type", new TableInfo.Column("message_author_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("message_receiver_id", new TableInfo.Column("message_receiver_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("message_receiver_type", new TableInfo.Column("message_receiver_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("message_direction", new TableInfo.Column("message_direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("message_read_at", new TableInfo.Column("message_read_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("message_status", new TableInfo.Column("message_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("message_media", new TableInfo.Column("message_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("message_is_read", new TableInfo.Column("message_is_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable, so a conversation may have no last message; when it is set, it must match a
        // messages.id by commit time.
        _columnsConversations.put("last_message_id", new TableInfo.Column("last_message_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Apart from conversation_id and the two number columns, searchable is the only NOT NULL
        // column in conversations.
        _columnsConversations.put("searchable", new TableInfo.Column("searchable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One foreign key is expected: last_message_id to messages.id, with NO ACTION on update
        // and delete. Under NO ACTION, deleting or re-keying a message that a conversation still
        // references fails when the deferred check runs at commit.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversations = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysConversations.add(new TableInfo.ForeignKey("messages", "NO ACTION", "NO ACTION", Arrays.asList("last_message_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesConversations = new HashSet<TableInfo.Index>(1);
        // Non-unique ascending index on last_message_id, matching the statement in
        // createAllTables.
        _indicesConversations.add(new TableInfo.Index("index_conversations_last_message_id", false, Arrays.asList("last_message_id"), Arrays.asList("ASC")));
        final TableInfo _infoConversations = new TableInfo("conversations", _columnsConversations, _foreignKeysConversations, _indicesConversations);
        final TableInfo _existingConversations = TableInfo.read(db, "conversations");
        // equals compares the name, columns, foreign keys and indices, so a single differing
        // nullability, affinity or key position is enough to fail.
        if (!_infoConversations.equals(_existingConversations)) {
          // The message names the entity class and prints both descriptions, which is where a
          // mismatch gets diagnosed.
          return new RoomOpenHelper.ValidationResult(false, "conversations(com.lanlavex.fieldpulse.engage.io.database.model.DatabaseConversation).\n"
                  + " Expected:\n" + _infoConversations + "\n"
                  + " Found:\n" + _existingConversations);
        }
        // 16 columns, the same set that conversations copies under the message_ prefix.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(16);
        // id is the single key column, at position 1.
        _columnsMessages.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("from_number", new TableInfo.Column("from_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("to_number", new TableInfo.Column("to_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("author_id", new TableInfo.Column("author_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("author_type", new TableInfo.Column("author_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("receiver_id", new TableInfo.Column("receiver_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("receiver_type", new TableInfo.Column("receiver_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("read_at", new TableInfo.Column("read_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // status, media and is_read are required here, unlike message_status, message_media and
        // message_is_read in conversations.
        _columnsMessages.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("media", new TableInfo.Column("media", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because messages declares no foreign key and no index; an index
        // present in the file but not listed here also counts as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(db, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(com.lanlavex.fieldpulse.engage.io.database.model.DatabaseMessage).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // 75 = 36 customer columns + 39 embedded user columns.
        final HashMap<String, TableInfo.Column> _columnsCustomers = new HashMap<String, TableInfo.Column>(75);
        // id is the key. Every other column is nullable except differentBillingAddress,
        // hasAvailableForms and tags below.
        _columnsCustomers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("alternativePhone", new TableInfo.Column("alternativePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("alternativeEmail", new TableInfo.Column("alternativeEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("firstAddress", new TableInfo.Column("firstAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("secondAddress", new TableInfo.Column("secondAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("jobNotes", new TableInfo.Column("jobNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("secondaryFirstName", new TableInfo.Column("secondaryFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("secondaryLastName", new TableInfo.Column("secondaryLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("secondaryPhone", new TableInfo.Column("secondaryPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("secondaryEmail", new TableInfo.Column("secondaryEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("accountType", new TableInfo.Column("accountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL here (true), while the customer_differentBillingAddress copies in conversations
        // and calls are false.
        _columnsCustomers.put("differentBillingAddress", new TableInfo.Column("differentBillingAddress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("billingAddress1", new TableInfo.Column("billingAddress1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("billingAddress2", new TableInfo.Column("billingAddress2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("billingCity", new TableInfo.Column("billingCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("billingState", new TableInfo.Column("billingState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("billingZipCode", new TableInfo.Column("billingZipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("hasAvailableForms", new TableInfo.Column("hasAvailableForms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("searchable", new TableInfo.Column("searchable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("sortKey", new TableInfo.Column("sortKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tags is required in customers, but its customer_tags copies accept null.
        _columnsCustomers.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("parentCustomerId", new TableInfo.Column("parentCustomerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("assignedTo", new TableInfo.Column("assignedTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Starts the 39 embedded user columns. All of them are nullable here, even those that are
        // NOT NULL in users.
        _columnsCustomers.put("embeddedid", new TableInfo.Column("embeddedid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedavatar", new TableInfo.Column("embeddedavatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedcompanyId", new TableInfo.Column("embeddedcompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedemail", new TableInfo.Column("embeddedemail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedisActive", new TableInfo.Column("embeddedisActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddednotes", new TableInfo.Column("embeddednotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedphone", new TableInfo.Column("embeddedphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedrole", new TableInfo.Column("embeddedrole", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedusername", new TableInfo.Column("embeddedusername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedfullName", new TableInfo.Column("embeddedfullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedmemberOfTeams", new TableInfo.Column("embeddedmemberOfTeams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedmanagerOfTeams", new TableInfo.Column("embeddedmanagerOfTeams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedfirstName", new TableInfo.Column("embeddedfirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedlastName", new TableInfo.Column("embeddedlastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedtimeZone", new TableInfo.Column("embeddedtimeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddednotifyAboutAssignedToMe", new TableInfo.Column("embeddednotifyAboutAssignedToMe", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddednotificationsEnabledByDefault", new TableInfo.Column("embeddednotificationsEnabledByDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddednotificationsAlertTime", new TableInfo.Column("embeddednotificationsAlertTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedprimaryPhoneNumber", new TableInfo.Column("embeddedprimaryPhoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedsupervisedPhoneNumbers", new TableInfo.Column("embeddedsupervisedPhoneNumbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedmyUpcomingJobEmails", new TableInfo.Column("embeddedmyUpcomingJobEmails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedmanagerSendTeamWeeklyEmail", new TableInfo.Column("embeddedmanagerSendTeamWeeklyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedmanagerSendTeamDailyEmail", new TableInfo.Column("embeddedmanagerSendTeamDailyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedmanagerSendJobConfirmationEmails", new TableInfo.Column("embeddedmanagerSendJobConfirmationEmails", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedmemberSendTeamWeeklyEmail", new TableInfo.Column("embeddedmemberSendTeamWeeklyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedmemberSendTeamDailyEmail", new TableInfo.Column("embeddedmemberSendTeamDailyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedmemberSendJobConfirmationEmails", new TableInfo.Column("embeddedmemberSendJobConfirmationEmails", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedcanViewCustomerList", new TableInfo.Column("embeddedcanViewCustomerList", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedcanViewInvoices", new TableInfo.Column("embeddedcanViewInvoices", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedcanViewTeamTimesheets", new TableInfo.Column("embeddedcanViewTeamTimesheets", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedcanOpenCustomerProfiles", new TableInfo.Column("embeddedcanOpenCustomerProfiles", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedtimesheetEnabled", new TableInfo.Column("embeddedtimesheetEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedinvoicingEnabled", new TableInfo.Column("embeddedinvoicingEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedlastKnownLocation", new TableInfo.Column("embeddedlastKnownLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedcanCreateCardPointePayment", new TableInfo.Column("embeddedcanCreateCardPointePayment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedcanRefundCardPointePayment", new TableInfo.Column("embeddedcanRefundCardPointePayment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedinvoiceListPermission", new TableInfo.Column("embeddedinvoiceListPermission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedupdatedAt", new TableInfo.Column("embeddedupdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("embeddedcreatedAt", new TableInfo.Column("embeddedcreatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // customers has neither foreign keys nor indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomers = new TableInfo("customers", _columnsCustomers, _foreignKeysCustomers, _indicesCustomers);
        final TableInfo _existingCustomers = TableInfo.read(db, "customers");
        if (!_infoCustomers.equals(_existingCustomers)) {
          return new RoomOpenHelper.ValidationResult(false, "customers(com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer).\n"
                  + " Expected:\n" + _infoCustomers + "\n"
                  + " Found:\n" + _existingCustomers);
        }
        // 39 columns, matching the embedded block in customers one for one.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(39);
        _columnsUsers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isActive and role (below) are NOT NULL in users but nullable as embeddedisActive and
        // embeddedrole.
        _columnsUsers.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("role", new TableInfo.Column("role", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // memberOfTeams and managerOfTeams are required TEXT columns, while their embedded copies
        // accept null.
        _columnsUsers.put("memberOfTeams", new TableInfo.Column("memberOfTeams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("managerOfTeams", new TableInfo.Column("managerOfTeams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notifyAboutAssignedToMe and notificationsEnabledByDefault are the last NOT NULL columns;
        // every later users column is nullable.
        _columnsUsers.put("notifyAboutAssignedToMe", new TableInfo.Column("notifyAboutAssignedToMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("notificationsEnabledByDefault", new TableInfo.Column("notificationsEnabledByDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("notificationsAlertTime", new TableInfo.Column("notificationsAlertTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("primaryPhoneNumber", new TableInfo.Column("primaryPhoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("supervisedPhoneNumbers", new TableInfo.Column("supervisedPhoneNumbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("myUpcomingJobEmails", new TableInfo.Column("myUpcomingJobEmails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("managerSendTeamWeeklyEmail", new TableInfo.Column("managerSendTeamWeeklyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("managerSendTeamDailyEmail", new TableInfo.Column("managerSendTeamDailyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("managerSendJobConfirmationEmails", new TableInfo.Column("managerSendJobConfirmationEmails", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("memberSendTeamWeeklyEmail", new TableInfo.Column("memberSendTeamWeeklyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("memberSendTeamDailyEmail", new TableInfo.Column("memberSendTeamDailyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("memberSendJobConfirmationEmails", new TableInfo.Column("memberSendJobConfirmationEmails", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("canViewCustomerList", new TableInfo.Column("canViewCustomerList", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("canViewInvoices", new TableInfo.Column("canViewInvoices", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("canViewTeamTimesheets", new TableInfo.Column("canViewTeamTimesheets", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("canOpenCustomerProfiles", new TableInfo.Column("canOpenCustomerProfiles", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("timesheetEnabled", new TableInfo.Column("timesheetEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("invoicingEnabled", new TableInfo.Column("invoicingEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("lastKnownLocation", new TableInfo.Column("lastKnownLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("canCreateCardPointePayment", new TableInfo.Column("canCreateCardPointePayment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("canRefundCardPointePayment", new TableInfo.Column("canRefundCardPointePayment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("invoiceListPermission", new TableInfo.Column("invoiceListPermission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.lanlavex.fieldpulse.core.model.database.DatabaseUser).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // 86 = 10 call columns + 75 customer columns + duration.
        final HashMap<String, TableInfo.Column> _columnsCalls = new HashMap<String, TableInfo.Column>(86);
        _columnsCalls.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // from_number and to_number are required but, unlike in conversations, they are not key
        // columns; id alone is the key.
        _columnsCalls.put("from_number", new TableInfo.Column("from_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("to_number", new TableInfo.Column("to_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("author_id", new TableInfo.Column("author_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("author_type", new TableInfo.Column("author_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("receiver_id", new TableInfo.Column("receiver_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("receiver_type", new TableInfo.Column("receiver_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // status and duration are the only required call columns besides id and the two numbers.
        _columnsCalls.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("recording_url", new TableInfo.Column("recording_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_firstName", new TableInfo.Column("customer_firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_lastName", new TableInfo.Column("customer_lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_phone", new TableInfo.Column("customer_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_alternativePhone", new TableInfo.Column("customer_alternativePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_email", new TableInfo.Column("customer_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_alternativeEmail", new TableInfo.Column("customer_alternativeEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_firstAddress", new TableInfo.Column("customer_firstAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_secondAddress", new TableInfo.Column("customer_secondAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_city", new TableInfo.Column("customer_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_state", new TableInfo.Column("customer_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_zipCode", new TableInfo.Column("customer_zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_notes", new TableInfo.Column("customer_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_jobNotes", new TableInfo.Column("customer_jobNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_secondaryFirstName", new TableInfo.Column("customer_secondaryFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_secondaryLastName", new TableInfo.Column("customer_secondaryLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_secondaryPhone", new TableInfo.Column("customer_secondaryPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_secondaryEmail", new TableInfo.Column("customer_secondaryEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_accountType", new TableInfo.Column("customer_accountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_companyName", new TableInfo.Column("customer_companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_companyId", new TableInfo.Column("customer_companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_status", new TableInfo.Column("customer_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_userId", new TableInfo.Column("customer_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_differentBillingAddress", new TableInfo.Column("customer_differentBillingAddress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_billingAddress1", new TableInfo.Column("customer_billingAddress1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_billingAddress2", new TableInfo.Column("customer_billingAddress2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_billingCity", new TableInfo.Column("customer_billingCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_billingState", new TableInfo.Column("customer_billingState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_billingZipCode", new TableInfo.Column("customer_billingZipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_hasAvailableForms", new TableInfo.Column("customer_hasAvailableForms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_searchable", new TableInfo.Column("customer_searchable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_sortKey", new TableInfo.Column("customer_sortKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_updatedAt", new TableInfo.Column("customer_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_tags", new TableInfo.Column("customer_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_parentCustomerId", new TableInfo.Column("customer_parentCustomerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_assignedTo", new TableInfo.Column("customer_assignedTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedid", new TableInfo.Column("customer_embeddedid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedavatar", new TableInfo.Column("customer_embeddedavatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedcompanyId", new TableInfo.Column("customer_embeddedcompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedemail", new TableInfo.Column("customer_embeddedemail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedisActive", new TableInfo.Column("customer_embeddedisActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddednotes", new TableInfo.Column("customer_embeddednotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedphone", new TableInfo.Column("customer_embeddedphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedrole", new TableInfo.Column("customer_embeddedrole", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedusername", new TableInfo.Column("customer_embeddedusername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedfullName", new TableInfo.Column("customer_embeddedfullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedmemberOfTeams", new TableInfo.Column("customer_embeddedmemberOfTeams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedmanagerOfTeams", new TableInfo.Column("customer_embeddedmanagerOfTeams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedfirstName", new TableInfo.Column("customer_embeddedfirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedlastName", new TableInfo.Column("customer_embeddedlastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedtimeZone", new TableInfo.Column("customer_embeddedtimeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddednotifyAboutAssignedToMe", new TableInfo.Column("customer_embeddednotifyAboutAssignedToMe", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddednotificationsEnabledByDefault", new TableInfo.Column("customer_embeddednotificationsEnabledByDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddednotificationsAlertTime", new TableInfo.Column("customer_embeddednotificationsAlertTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedprimaryPhoneNumber", new TableInfo.Column("customer_embeddedprimaryPhoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedsupervisedPhoneNumbers", new TableInfo.Column("customer_embeddedsupervisedPhoneNumbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedmyUpcomingJobEmails", new TableInfo.Column("customer_embeddedmyUpcomingJobEmails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedmanagerSendTeamWeeklyEmail", new TableInfo.Column("customer_embeddedmanagerSendTeamWeeklyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedmanagerSendTeamDailyEmail", new TableInfo.Column("customer_embeddedmanagerSendTeamDailyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedmanagerSendJobConfirmationEmails", new TableInfo.Column("customer_embeddedmanagerSendJobConfirmationEmails", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedmemberSendTeamWeeklyEmail", new TableInfo.Column("customer_embeddedmemberSendTeamWeeklyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedmemberSendTeamDailyEmail", new TableInfo.Column("customer_embeddedmemberSendTeamDailyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedmemberSendJobConfirmationEmails", new TableInfo.Column("customer_embeddedmemberSendJobConfirmationEmails", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedcanViewCustomerList", new TableInfo.Column("customer_embeddedcanViewCustomerList", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedcanViewInvoices", new TableInfo.Column("customer_embeddedcanViewInvoices", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedcanViewTeamTimesheets", new TableInfo.Column("customer_embeddedcanViewTeamTimesheets", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedcanOpenCustomerProfiles", new TableInfo.Column("customer_embeddedcanOpenCustomerProfiles", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedtimesheetEnabled", new TableInfo.Column("customer_embeddedtimesheetEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedinvoicingEnabled", new TableInfo.Column("customer_embeddedinvoicingEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedlastKnownLocation", new TableInfo.Column("customer_embeddedlastKnownLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedcanCreateCardPointePayment", new TableInfo.Column("customer_embeddedcanCreateCardPointePayment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedcanRefundCardPointePayment", new TableInfo.Column("customer_embeddedcanRefundCardPointePayment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedinvoiceListPermission", new TableInfo.Column("customer_embeddedinvoiceListPermission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedupdatedAt", new TableInfo.Column("customer_embeddedupdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("customer_embeddedcreatedAt", new TableInfo.Column("customer_embeddedcreatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // duration comes after the customer copy and is NOT NULL, so every stored call row has a
        // duration value.
        _columnsCalls.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // calls has neither a foreign key nor an index.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalls = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalls = new TableInfo("calls", _columnsCalls, _foreignKeysCalls, _indicesCalls);
        final TableInfo _existingCalls = TableInfo.read(db, "calls");
        if (!_infoCalls.equals(_existingCalls)) {
          return new RoomOpenHelper.ValidationResult(false, "calls(com.lanlavex.fieldpulse.engage.io.database.model.DatabaseCall).\n"
                  + " Expected:\n" + _infoCalls + "\n"
                  + " Found:\n" + _existingCalls);
        }
        // 6 columns, with url as the key at position 1.
        final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(6);
        _columnsMedia.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // local_path is the one nullable media column.
        _columnsMedia.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // message_id is required and indexed but has no foreign key, so validation expects an
        // empty foreign key set below.
        _columnsMedia.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(1);
        // Must match index_media_message_id from createAllTables in name, uniqueness and column
        // order.
        _indicesMedia.add(new TableInfo.Index("index_media_message_id", false, Arrays.asList("message_id"), Arrays.asList("ASC")));
        final TableInfo _infoMedia = new TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final TableInfo _existingMedia = TableInfo.read(db, "media");
        if (!_infoMedia.equals(_existingMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "media(com.lanlavex.fieldpulse.engage.io.database.model.DatabaseMedia).\n"
                  + " Expected:\n" + _infoMedia + "\n"
                  + " Found:\n" + _existingMedia);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "318ac974447a9b6d9b779c9d8d8c535c", "877964235f4c83af5b05a44fdc84259c");
    // Builds the helper configuration from the context and file name in config, with the callback
    // above; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // config.sqliteOpenHelperFactory is the factory set on the builder. Creating the helper does
    // not open the file yet; the first getWritableDatabase or getReadableDatabase call does.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The six names must be
    // spelled as in createAllTables for writes to those tables to reach their observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversations","messages","customers","users","calls","media");
  }

  // Deletes every row from the six tables in one transaction, then checkpoints the write-ahead log
  // and vacuums the file when possible. The tables themselves and room_master_table stay, so the
  // schema and the stored identity are unchanged.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // API 21 and up take the defer_foreign_keys path; below that, foreign keys are switched off
    // around the deletes instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Joins any transaction the caller already holds, in which case the deletes commit or roll
      // back with that outer transaction.
      super.beginTransaction();
      // defer_foreign_keys resets at the end of each transaction, so it is set inside this one,
      // after beginTransaction. It moves every foreign key check to commit, when all tables are
      // empty and no check can fail.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Once checks are deferred or disabled, the order of these deletes does not matter for
      // foreign keys.
      _db.execSQL("DELETE FROM `conversations`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `customers`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `calls`");
      _db.execSQL("DELETE FROM `media`");
      // Without this call endTransaction rolls back, so an exception in any delete leaves all six
      // tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, whether it commits or rolls back.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies write-ahead log pages back into the main file; the cursor is
      // closed at once because only the side effect matters. When the database is not in WAL mode,
      // there is no log and the checkpoint does nothing.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while a caller's outer transaction is
      // still open; otherwise it rebuilds the file and frees the space the deleted rows used. Both
      // this step and the checkpoint also run after a rolled-back clear.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes it requires from the builder. Every list
  // is empty, so no converter has to be supplied.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConversationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MessagesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomersDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UsersDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CallsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MediaDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // No AutoMigrationSpec classes are required.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so any version change relies on migrations added to the builder or on
  // the destructive path in the delegate.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Lazy, double-checked creation: after the first call, the unlocked read returns the stored DAO.
  // Only when the field is null does the thread lock and check again. If two threads call at once
  // on a fresh database, both may see null, but the second to take the lock finds the field set
  // and returns the same ConversationDao_Impl, so exactly one is built.
  @Override
  public ConversationDao getConversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      // The lock is the database object itself, shared by all six DAO getters and any other code
      // that synchronizes on this instance.
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  // Same lazy pattern, yielding one MessagesDao_Impl for the life of this database object.
  @Override
  public MessagesDao getMessagesDao() {
    if (_messagesDao != null) {
      return _messagesDao;
    } else {
      synchronized(this) {
        if(_messagesDao == null) {
          _messagesDao = new MessagesDao_Impl(this);
        }
        return _messagesDao;
      }
    }
  }

  // One CustomersDao_Impl per database object, built on first call under the shared lock.
  @Override
  public CustomersDao getCustomersDao() {
    if (_customersDao != null) {
      return _customersDao;
    } else {
      synchronized(this) {
        if(_customersDao == null) {
          _customersDao = new CustomersDao_Impl(this);
        }
        return _customersDao;
      }
    }
  }

  // One UsersDao_Impl per database object; later calls skip the lock entirely.
  @Override
  public UsersDao getUsersDao() {
    if (_usersDao != null) {
      return _usersDao;
    } else {
      synchronized(this) {
        if(_usersDao == null) {
          _usersDao = new UsersDao_Impl(this);
        }
        return _usersDao;
      }
    }
  }

  // One CallsDao_Impl per database object, created the first time a thread finds the field null
  // inside the lock.
  @Override
  public CallsDao getCallsDao() {
    if (_callsDao != null) {
      return _callsDao;
    } else {
      synchronized(this) {
        if(_callsDao == null) {
          _callsDao = new CallsDao_Impl(this);
        }
        return _callsDao;
      }
    }
  }

  // One MediaDao_Impl per database object, following the same check, lock and recheck steps as the
  // other getters.
  @Override
  public MediaDao getMediaDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao_Impl(this);
        }
        return _mediaDao;
      }
    }
  }
}

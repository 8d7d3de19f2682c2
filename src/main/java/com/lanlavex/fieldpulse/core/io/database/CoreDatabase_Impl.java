/*
 * Implements Room's CoreDatabase. It declares ten entity tables, checks an opened file against
 * that declaration and hands out eight DAOs. createOpenHelper wires a RoomOpenHelper delegate
 * whose create, validate and drop steps Room calls while creating, migrating or opening the file.
 * onOpen then stores the handle and starts the invalidation tracker, which watches the same ten
 * tables. DAO getters create their DAO lazily under the instance lock and pass this database to
 * it. clearAllTables empties all ten tables in one transaction, then checkpoints and vacuums the
 * file.
 */
package com.lanlavex.fieldpulse.core.io.database;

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

import com.lanlavex.fieldpulse.core.io.database.dao.CustomersDao;
import com.lanlavex.fieldpulse.core.io.database.dao.UsersDao;
import com.lanlavex.fieldpulse.core.io.database.dao.TeamsDao;
import com.lanlavex.fieldpulse.core.io.database.dao.JobsDao;
import com.lanlavex.fieldpulse.core.io.database.dao.TagsDao;
import com.lanlavex.fieldpulse.core.io.database.dao.CustomFieldsDao;
import com.lanlavex.fieldpulse.core.io.database.dao.FilesDao;
import com.lanlavex.fieldpulse.core.io.database.dao.ReeceCatalogueItemsDao;
import com.lanlavex.fieldpulse.core.io.database.dao.CustomersDao_Impl;
import com.lanlavex.fieldpulse.core.io.database.dao.UsersDao_Impl;
import com.lanlavex.fieldpulse.core.io.database.dao.TeamsDao_Impl;
import com.lanlavex.fieldpulse.core.io.database.dao.JobsDao_Impl;
import com.lanlavex.fieldpulse.core.io.database.dao.TagsDao_Impl;
import com.lanlavex.fieldpulse.core.io.database.dao.CustomFieldsDao_Impl;
import com.lanlavex.fieldpulse.core.io.database.dao.FilesDao_Impl;
import com.lanlavex.fieldpulse.core.io.database.dao.ReeceCatalogueItemsDao_Impl;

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
 * Room's implementation of CoreDatabase: the schema of version 1 and the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoreDatabase_Impl extends CoreDatabase {
  // Each DAO field starts null and is filled by the first call to its getter. volatile makes a
  // filled reference visible to other threads without the lock, and the unlocked first check in
  // each getter relies on that.
  private volatile CustomersDao _customersDao;
  private volatile UsersDao _usersDao;
  private volatile TeamsDao _teamsDao;
  private volatile JobsDao _jobsDao;
  private volatile TagsDao _tagsDao;
  private volatile CustomFieldsDao _customFieldsDao;
  private volatile FilesDao _filesDao;
  private volatile ReeceCatalogueItemsDao _reeceCatalogueItemsDao;

  // Builds the SQLite open helper through which Room reaches the file. The delegate inside carries
  // the schema version and the create, drop, open and validation steps. SQLite invokes those steps
  // through RoomOpenHelper when the file is new, when its stored version differs from 1, and each
  // time it is opened.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper adapts the Delegate to SQLite's open callbacks. The 1 becomes the callback
    // version, which SQLite compares with the file's stored version, and a difference sends Room
    // looking for migrations. The first string after the delegate is the one createAllTables
    // writes into room_master_table; on open, Room compares the stored value with the strings
    // passed here and rejects a file whose value matches neither.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Creates the ten entity tables and room_master_table in a new file. IF NOT EXISTS turns
      // each statement into a no-op when the table is already present. It also means an existing
      // table of a different shape is left as it is, and only validation would notice.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Customer rows keyed by a text id. Columns prefixed embedded flatten a user record into
        // the row, one per users column. All of them are nullable, even where users declares NOT
        // NULL (isActive, role, memberOfTeams, managerOfTeams), so a customer row can carry no
        // user at all. Besides id, only differentBillingAddress, hasAvailableForms and tags are
        // NOT NULL; an insert missing tags fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `customers` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `phone` TEXT, `alternativePhone` TEXT, `email` TEXT, `alternativeEmail` TEXT, `firstAddress` TEXT, `secondAddress` TEXT, `city` TEXT, `state` TEXT, `zipCode` TEXT, `notes` TEXT, `jobNotes` TEXT, `secondaryFirstName` TEXT, `secondaryLastName` TEXT, `secondaryPhone` TEXT, `secondaryEmail` TEXT, `accountType` TEXT, `companyName` TEXT, `companyId` TEXT, `status` TEXT, `userId` TEXT, `differentBillingAddress` INTEGER NOT NULL, `billingAddress1` TEXT, `billingAddress2` TEXT, `billingCity` TEXT, `billingState` TEXT, `billingZipCode` TEXT, `hasAvailableForms` INTEGER NOT NULL, `searchable` TEXT, `sortKey` TEXT, `updatedAt` INTEGER, `tags` TEXT NOT NULL, `parentCustomerId` TEXT, `assignedTo` TEXT, `embeddedid` TEXT, `embeddedavatar` TEXT, `embeddedcompanyId` TEXT, `embeddedemail` TEXT, `embeddedisActive` INTEGER, `embeddednotes` TEXT, `embeddedphone` TEXT, `embeddedrole` INTEGER, `embeddedusername` TEXT, `embeddedfullName` TEXT, `embeddedmemberOfTeams` TEXT, `embeddedmanagerOfTeams` TEXT, `embeddedfirstName` TEXT, `embeddedlastName` TEXT, `embeddedtimeZone` TEXT, `embeddednotifyAboutAssignedToMe` INTEGER, `embeddednotificationsEnabledByDefault` INTEGER, `embeddednotificationsAlertTime` INTEGER, `embeddedprimaryPhoneNumber` TEXT, `embeddedsupervisedPhoneNumbers` TEXT, `embeddedmyUpcomingJobEmails` TEXT, `embeddedmanagerSendTeamWeeklyEmail` INTEGER, `embeddedmanagerSendTeamDailyEmail` INTEGER, `embeddedmanagerSendJobConfirmationEmails` INTEGER, `embeddedmemberSendTeamWeeklyEmail` INTEGER, `embeddedmemberSendTeamDailyEmail` INTEGER, `embeddedmemberSendJobConfirmationEmails` INTEGER, `embeddedcanViewCustomerList` INTEGER, `embeddedcanViewInvoices` INTEGER, `embeddedcanViewTeamTimesheets` INTEGER, `embeddedcanOpenCustomerProfiles` INTEGER, `embeddedtimesheetEnabled` INTEGER, `embeddedinvoicingEnabled` INTEGER, `embeddedlastKnownLocation` TEXT, `embeddedcanCreateCardPointePayment` INTEGER, `embeddedcanRefundCardPointePayment` INTEGER, `embeddedinvoiceListPermission` INTEGER, `embeddedupdatedAt` INTEGER, `embeddedcreatedAt` INTEGER, PRIMARY KEY(`id`))");
        // Users keyed by a text id. Six columns besides the key are NOT NULL: isActive, role,
        // memberOfTeams, managerOfTeams, notifyAboutAssignedToMe and
        // notificationsEnabledByDefault. The team lists are single TEXT values, so each is stored
        // as one string per row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `avatar` TEXT, `companyId` TEXT, `email` TEXT, `isActive` INTEGER NOT NULL, `notes` TEXT, `phone` TEXT, `role` INTEGER NOT NULL, `username` TEXT, `fullName` TEXT, `memberOfTeams` TEXT NOT NULL, `managerOfTeams` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `timeZone` TEXT, `notifyAboutAssignedToMe` INTEGER NOT NULL, `notificationsEnabledByDefault` INTEGER NOT NULL, `notificationsAlertTime` INTEGER, `primaryPhoneNumber` TEXT, `supervisedPhoneNumbers` TEXT, `myUpcomingJobEmails` TEXT, `managerSendTeamWeeklyEmail` INTEGER, `managerSendTeamDailyEmail` INTEGER, `managerSendJobConfirmationEmails` INTEGER, `memberSendTeamWeeklyEmail` INTEGER, `memberSendTeamDailyEmail` INTEGER, `memberSendJobConfirmationEmails` INTEGER, `canViewCustomerList` INTEGER, `canViewInvoices` INTEGER, `canViewTeamTimesheets` INTEGER, `canOpenCustomerProfiles` INTEGER, `timesheetEnabled` INTEGER, `invoicingEnabled` INTEGER, `lastKnownLocation` TEXT, `canCreateCardPointePayment` INTEGER, `canRefundCardPointePayment` INTEGER, `invoiceListPermission` INTEGER, `updatedAt` INTEGER, `createdAt` INTEGER, PRIMARY KEY(`id`))");
        // Teams keyed by a text id. title, description, members, managers and companyId are
        // required; authorId, isActive and the three INTEGER timestamps, deletedAt included, may
        // be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `teams` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `members` TEXT NOT NULL, `managers` TEXT NOT NULL, `companyId` TEXT NOT NULL, `authorId` TEXT, `isActive` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `deletedAt` INTEGER, PRIMARY KEY(`id`))");
        // Jobs keyed by a text id. The customer_ columns flatten a whole customer record into the
        // job row, including that customer's embedded user. All of them are nullable, even
        // customer_id and customer_tags, which are NOT NULL in customers. createdAt, updatedAt and
        // dueDate are TEXT here, while startTime, endTime and the timestamps in users and teams
        // are INTEGER, so a shared column name does not imply shared storage.
        db.execSQL("CREATE TABLE IF NOT EXISTS `jobs` (`id` TEXT NOT NULL, `companyId` TEXT NOT NULL, `customerId` TEXT, `invoiceDueDate` INTEGER NOT NULL, `billing` INTEGER NOT NULL, `invoiceStatus` INTEGER, `invoiceTaxable` INTEGER NOT NULL, `location` TEXT, `locationCoordinates` TEXT, `notes` TEXT NOT NULL, `price` TEXT, `jobType` TEXT, `jobNumber` INTEGER NOT NULL, `status` INTEGER NOT NULL, `endTime` INTEGER, `startTime` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `dueDate` TEXT, `assignments` TEXT NOT NULL, `assignedUsersIds` TEXT NOT NULL, `assignedTeamsIds` TEXT NOT NULL, `assignmentsCount` INTEGER NOT NULL, `inProgressStatusLog` TEXT, `customer_id` TEXT, `customer_firstName` TEXT, `customer_lastName` TEXT, `customer_phone` TEXT, `customer_alternativePhone` TEXT, `customer_email` TEXT, `customer_alternativeEmail` TEXT, `customer_firstAddress` TEXT, `customer_secondAddress` TEXT, `customer_city` TEXT, `customer_state` TEXT, `customer_zipCode` TEXT, `customer_notes` TEXT, `customer_jobNotes` TEXT, `customer_secondaryFirstName` TEXT, `customer_secondaryLastName` TEXT, `customer_secondaryPhone` TEXT, `customer_secondaryEmail` TEXT, `customer_accountType` TEXT, `customer_companyName` TEXT, `customer_companyId` TEXT, `customer_status` TEXT, `customer_userId` TEXT, `customer_differentBillingAddress` INTEGER, `customer_billingAddress1` TEXT, `customer_billingAddress2` TEXT, `customer_billingCity` TEXT, `customer_billingState` TEXT, `customer_billingZipCode` TEXT, `customer_hasAvailableForms` INTEGER, `customer_searchable` TEXT, `customer_sortKey` TEXT, `customer_updatedAt` INTEGER, `customer_tags` TEXT, `customer_parentCustomerId` TEXT, `customer_assignedTo` TEXT, `customer_embeddedid` TEXT, `customer_embeddedavatar` TEXT, `customer_embeddedcompanyId` TEXT, `customer_embeddedemail` TEXT, `customer_embeddedisActive` INTEGER, `customer_embeddednotes` TEXT, `customer_embeddedphone` TEXT, `customer_embeddedrole` INTEGER, `customer_embeddedusername` TEXT, `customer_embeddedfullName` TEXT, `customer_embeddedmemberOfTeams` TEXT, `customer_embeddedmanagerOfTeams` TEXT, `customer_embeddedfirstName` TEXT, `customer_embeddedlastName` TEXT, `customer_embeddedtimeZone` TEXT, `customer_embeddednotifyAboutAssignedToMe` INTEGER, `customer_embeddednotificationsEnabledByDefault` INTEGER, `customer_embeddednotificationsAlertTime` INTEGER, `customer_embeddedprimaryPhoneNumber` TEXT, `customer_embeddedsupervisedPhoneNumbers` TEXT, `customer_embeddedmyUpcomingJobEmails` TEXT, `customer_embeddedmanagerSendTeamWeeklyEmail` INTEGER, `customer_embeddedmanagerSendTeamDailyEmail` INTEGER, `customer_embeddedmanagerSendJobConfirmationEmails` INTEGER, `customer_embeddedmemberSendTeamWeeklyEmail` INTEGER, `customer_embeddedmemberSendTeamDailyEmail` INTEGER, `customer_embeddedmemberSendJobConfirmationEmails` INTEGER, `customer_embeddedcanViewCustomerList` INTEGER, `customer_embeddedcanViewInvoices` INTEGER, `customer_embeddedcanViewTeamTimesheets` INTEGER, `customer_embeddedcanOpenCustomerProfiles` INTEGER, `customer_embeddedtimesheetEnabled` INTEGER, `customer_embeddedinvoicingEnabled` INTEGER, `customer_embeddedlastKnownLocation` TEXT, `customer_embeddedcanCreateCardPointePayment` INTEGER, `customer_embeddedcanRefundCardPointePayment` INTEGER, `customer_embeddedinvoiceListPermission` INTEGER, `customer_embeddedupdatedAt` INTEGER, `customer_embeddedcreatedAt` INTEGER, `timesheetId` TEXT, `tagIds` TEXT, `hasAvailableForms` INTEGER, `customFields` TEXT NOT NULL, `recurringJobId` TEXT, `projectId` TEXT, PRIMARY KEY(`id`))");
        // Tags keyed by a text id; title and type are required and only color may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `color` TEXT, PRIMARY KEY(`id`))");
        // Custom field definitions keyed by id. Every column is NOT NULL, so an insert must supply
        // all eleven values, with position and isActive as integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `custom_fields` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `permission` TEXT NOT NULL, `editPermission` TEXT NOT NULL, `parentObject` TEXT NOT NULL, `type` TEXT NOT NULL, `projectId` TEXT NOT NULL, `fieldId` TEXT NOT NULL, `value` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per customer, because customerId is the primary key. A second plain INSERT for
        // the same customer violates that key. The customer's whole field set sits in the single
        // customFields text value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `customer_custom_fields` (`customerId` TEXT NOT NULL, `customFields` TEXT NOT NULL, PRIMARY KEY(`customerId`))");
        // Same layout keyed by jobId. The value column here is named customFieldList, not
        // customFields as in the customer table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `job_custom_fields` (`jobId` TEXT NOT NULL, `customFieldList` TEXT NOT NULL, PRIMARY KEY(`jobId`))");
        // Pending files with an INTEGER id declared last. PRIMARY KEY AUTOINCREMENT lets SQLite
        // assign ids and keeps them rising past ids of deleted rows rather than reusing them.
        // parentId is the only nullable column, and fileSize is a required integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `files_to_upload` (`fileUri` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `fileMimeType` TEXT NOT NULL, `parent` TEXT NOT NULL, `parentId` TEXT, `fileSize` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Catalogue items keyed by a text id. cost, price and taxRate are required REAL values,
        // quantity is an INTEGER, and unitMeasure alone may be null. jobs.price, by contrast, is
        // TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reece_catalogue_items` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `unitMeasure` TEXT, `cost` REAL NOT NULL, `price` REAL NOT NULL, `taxRate` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table, not an entity. dropAllTables, the invalidation tracker and
        // clearAllTables all leave it out.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the same string that is passed to RoomOpenHelper below. INSERT OR REPLACE on a
        // fixed id keeps exactly one row and overwrites any earlier value.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e69655e6aab84ae163b2d7464fca3b5')");
      }

      // Drops the ten entity tables, then tells each registered callback about the destructive
      // migration. Room uses this when it recreates the file instead of migrating it, so every
      // stored row is lost; room_master_table is not dropped here. IF EXISTS lets it run on a file
      // where some tables were never created.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `customers`");
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `teams`");
        db.execSQL("DROP TABLE IF EXISTS `jobs`");
        db.execSQL("DROP TABLE IF EXISTS `tags`");
        db.execSQL("DROP TABLE IF EXISTS `custom_fields`");
        db.execSQL("DROP TABLE IF EXISTS `customer_custom_fields`");
        db.execSQL("DROP TABLE IF EXISTS `job_custom_fields`");
        db.execSQL("DROP TABLE IF EXISTS `files_to_upload`");
        db.execSQL("DROP TABLE IF EXISTS `reece_catalogue_items`");
        // Copied to a local and checked for null because a database may have no callbacks
        // registered. onCreate and onOpen repeat the pattern.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Runs only after all drops, so each callback sees a file with no entity tables.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs on a brand-new file after createAllTables and only forwards the event. The tables
      // already exist when callbacks run, so a callback can insert seed rows.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on each open, after any creation or migration. mDatabase is set first, then the
      // invalidation tracker is set up on the same handle, and only then do user callbacks run, so
      // a callback sees both in place.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open handle on RoomDatabase, which reads this field, for instance to report
        // whether the database is open.
        mDatabase = db;
        // Initialises the tracker built by createInvalidationTracker on this connection, so later
        // writes to the ten tables can notify observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Before a migration runs, removes the triggers Room installs to keep FTS tables in sync, so
      // a migration can alter tables freely. None of the tables created above is an FTS table, and
      // the empty shadow-table map in createInvalidationTracker agrees.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to do afterwards: with no FTS tables there are no sync triggers to restore.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table in the open file with the shape this class expects, in createAllTables
      // order. The first mismatch ends the check with a failing result whose message names the
      // table and prints both shapes; Room then refuses the database. A passing result needs all
      // ten tables to match.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected customers columns. 75 is only a capacity hint, equal to the number of entries
        // added below, not a limit.
        final HashMap<String, TableInfo.Column> _columnsCustomers = new HashMap<String, TableInfo.Column>(75);
        // Column arguments are: name, declared type, NOT NULL flag, position in the primary key (1
        // for the key column, 0 otherwise), default value and origin. id is the single key column
        // here and in every table below except files_to_upload, where the key is also named id but
        // typed INTEGER.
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
        // One of the three non-key NOT NULL columns in customers, with hasAvailableForms and tags.
        // These flags must equal what createAllTables declares, or the comparison fails.
        _columnsCustomers.put("differentBillingAddress", new TableInfo.Column("differentBillingAddress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("billingAddress1", new TableInfo.Column("billingAddress1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("billingAddress2", new TableInfo.Column("billingAddress2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("billingCity", new TableInfo.Column("billingCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("billingState", new TableInfo.Column("billingState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("billingZipCode", new TableInfo.Column("billingZipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("hasAvailableForms", new TableInfo.Column("hasAvailableForms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("searchable", new TableInfo.Column("searchable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("sortKey", new TableInfo.Column("sortKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // updatedAt is a nullable INTEGER here, matching users and teams but not jobs, where
        // updatedAt is TEXT.
        _columnsCustomers.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("parentCustomerId", new TableInfo.Column("parentCustomerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("assignedTo", new TableInfo.Column("assignedTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here to the end of the map, the embedded user columns are all nullable, matching
        // the CREATE statement. Making one NOT NULL in the entity would make this map disagree
        // with files created by that statement.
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
        // customers declares no foreign keys or indices, so both expected sets are empty; the same
        // holds for every table checked here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomers = new HashSet<TableInfo.Index>(0);
        // Bundles the expected columns, keys and indices under the table name for the comparison
        // below.
        final TableInfo _infoCustomers = new TableInfo("customers", _columnsCustomers, _foreignKeysCustomers, _indicesCustomers);
        // Reads the table's actual columns, foreign keys and indices from the open file. A table
        // that does not exist comes back with no columns and so cannot equal the expected shape.
        final TableInfo _existingCustomers = TableInfo.read(db, "customers");
        // TableInfo equality compares the column maps by key, so the order in which columns are
        // added here or appear in the file does not matter. files_to_upload, which lists id last,
        // depends on this.
        if (!_infoCustomers.equals(_existingCustomers)) {
          // Returning here means a later broken table is reported only after this one is fixed.
          // The message includes the entity class name followed by the expected and found shapes.
          return new RoomOpenHelper.ValidationResult(false, "customers(com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer).\n"
                  + " Expected:\n" + _infoCustomers + "\n"
                  + " Found:\n" + _existingCustomers);
        }
        // users: 39 expected columns. The NOT NULL flags on isActive, role, the two team lists and
        // the two notification columns are not shared by the embedded copies in customers and
        // jobs.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(39);
        _columnsUsers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("role", new TableInfo.Column("role", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // memberOfTeams and managerOfTeams are required TEXT, so a user row always carries a value
        // for both, even if that value is an empty list's stored form.
        _columnsUsers.put("memberOfTeams", new TableInfo.Column("memberOfTeams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("managerOfTeams", new TableInfo.Column("managerOfTeams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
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
        // teams: 11 columns. Five non-key columns are required: title, description, members,
        // managers and companyId.
        final HashMap<String, TableInfo.Column> _columnsTeams = new HashMap<String, TableInfo.Column>(11);
        _columnsTeams.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeams.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeams.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeams.put("members", new TableInfo.Column("members", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeams.put("managers", new TableInfo.Column("managers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeams.put("companyId", new TableInfo.Column("companyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeams.put("authorId", new TableInfo.Column("authorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeams.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeams.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeams.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeams.put("deletedAt", new TableInfo.Column("deletedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeams = new TableInfo("teams", _columnsTeams, _foreignKeysTeams, _indicesTeams);
        final TableInfo _existingTeams = TableInfo.read(db, "teams");
        if (!_infoTeams.equals(_existingTeams)) {
          return new RoomOpenHelper.ValidationResult(false, "teams(com.lanlavex.fieldpulse.core.model.database.DatabaseTeam).\n"
                  + " Expected:\n" + _infoTeams + "\n"
                  + " Found:\n" + _existingTeams);
        }
        // jobs: 105 expected columns, the widest table. 75 are the customer_ copy of every
        // customers column and 30 belong to the job itself.
        final HashMap<String, TableInfo.Column> _columnsJobs = new HashMap<String, TableInfo.Column>(105);
        _columnsJobs.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("companyId", new TableInfo.Column("companyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // invoiceDueDate is a required INTEGER, while dueDate further down is a nullable TEXT;
        // they are separate columns with separate types.
        _columnsJobs.put("invoiceDueDate", new TableInfo.Column("invoiceDueDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("billing", new TableInfo.Column("billing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("invoiceStatus", new TableInfo.Column("invoiceStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("invoiceTaxable", new TableInfo.Column("invoiceTaxable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("locationCoordinates", new TableInfo.Column("locationCoordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("jobType", new TableInfo.Column("jobType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // jobNumber and status are required integers, so a job row cannot be stored without both.
        _columnsJobs.put("jobNumber", new TableInfo.Column("jobNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // createdAt, updatedAt and dueDate are expected as TEXT. Declaring them INTEGER in the
        // entity would change their affinity and fail against files made by createAllTables.
        _columnsJobs.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // assignments, assignedUsersIds and assignedTeamsIds are required TEXT, and
        // assignmentsCount below is a required integer, so a job row always has all four.
        _columnsJobs.put("assignments", new TableInfo.Column("assignments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("assignedUsersIds", new TableInfo.Column("assignedUsersIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("assignedTeamsIds", new TableInfo.Column("assignedTeamsIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("assignmentsCount", new TableInfo.Column("assignmentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("inProgressStatusLog", new TableInfo.Column("inProgressStatusLog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // customer_id is nullable even though customers.id is that table's key. It is distinct
        // from customerId above, which is also nullable, so the two may hold different values or
        // be null independently.
        _columnsJobs.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_firstName", new TableInfo.Column("customer_firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_lastName", new TableInfo.Column("customer_lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_phone", new TableInfo.Column("customer_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_alternativePhone", new TableInfo.Column("customer_alternativePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_email", new TableInfo.Column("customer_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_alternativeEmail", new TableInfo.Column("customer_alternativeEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_firstAddress", new TableInfo.Column("customer_firstAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_secondAddress", new TableInfo.Column("customer_secondAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_city", new TableInfo.Column("customer_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_state", new TableInfo.Column("customer_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_zipCode", new TableInfo.Column("customer_zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_notes", new TableInfo.Column("customer_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_jobNotes", new TableInfo.Column("customer_jobNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_secondaryFirstName", new TableInfo.Column("customer_secondaryFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_secondaryLastName", new TableInfo.Column("customer_secondaryLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_secondaryPhone", new TableInfo.Column("customer_secondaryPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_secondaryEmail", new TableInfo.Column("customer_secondaryEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_accountType", new TableInfo.Column("customer_accountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_companyName", new TableInfo.Column("customer_companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_companyId", new TableInfo.Column("customer_companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_status", new TableInfo.Column("customer_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_userId", new TableInfo.Column("customer_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_differentBillingAddress", new TableInfo.Column("customer_differentBillingAddress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_billingAddress1", new TableInfo.Column("customer_billingAddress1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_billingAddress2", new TableInfo.Column("customer_billingAddress2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_billingCity", new TableInfo.Column("customer_billingCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_billingState", new TableInfo.Column("customer_billingState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_billingZipCode", new TableInfo.Column("customer_billingZipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_hasAvailableForms", new TableInfo.Column("customer_hasAvailableForms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_searchable", new TableInfo.Column("customer_searchable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_sortKey", new TableInfo.Column("customer_sortKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_updatedAt", new TableInfo.Column("customer_updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // customer_tags is nullable here, whereas customers.tags is NOT NULL; the copy in a job
        // row may therefore lack tags entirely.
        _columnsJobs.put("customer_tags", new TableInfo.Column("customer_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_parentCustomerId", new TableInfo.Column("customer_parentCustomerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_assignedTo", new TableInfo.Column("customer_assignedTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The customer_embedded block nests the customer's own embedded user one level deeper,
        // with both prefixes joined, for example customer_embeddedrole.
        _columnsJobs.put("customer_embeddedid", new TableInfo.Column("customer_embeddedid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedavatar", new TableInfo.Column("customer_embeddedavatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedcompanyId", new TableInfo.Column("customer_embeddedcompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedemail", new TableInfo.Column("customer_embeddedemail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedisActive", new TableInfo.Column("customer_embeddedisActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddednotes", new TableInfo.Column("customer_embeddednotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedphone", new TableInfo.Column("customer_embeddedphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedrole", new TableInfo.Column("customer_embeddedrole", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedusername", new TableInfo.Column("customer_embeddedusername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedfullName", new TableInfo.Column("customer_embeddedfullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedmemberOfTeams", new TableInfo.Column("customer_embeddedmemberOfTeams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedmanagerOfTeams", new TableInfo.Column("customer_embeddedmanagerOfTeams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedfirstName", new TableInfo.Column("customer_embeddedfirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedlastName", new TableInfo.Column("customer_embeddedlastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedtimeZone", new TableInfo.Column("customer_embeddedtimeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddednotifyAboutAssignedToMe", new TableInfo.Column("customer_embeddednotifyAboutAssignedToMe", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddednotificationsEnabledByDefault", new TableInfo.Column("customer_embeddednotificationsEnabledByDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddednotificationsAlertTime", new TableInfo.Column("customer_embeddednotificationsAlertTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedprimaryPhoneNumber", new TableInfo.Column("customer_embeddedprimaryPhoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedsupervisedPhoneNumbers", new TableInfo.Column("customer_embeddedsupervisedPhoneNumbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedmyUpcomingJobEmails", new TableInfo.Column("customer_embeddedmyUpcomingJobEmails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedmanagerSendTeamWeeklyEmail", new TableInfo.Column("customer_embeddedmanagerSendTeamWeeklyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedmanagerSendTeamDailyEmail", new TableInfo.Column("customer_embeddedmanagerSendTeamDailyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedmanagerSendJobConfirmationEmails", new TableInfo.Column("customer_embeddedmanagerSendJobConfirmationEmails", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedmemberSendTeamWeeklyEmail", new TableInfo.Column("customer_embeddedmemberSendTeamWeeklyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedmemberSendTeamDailyEmail", new TableInfo.Column("customer_embeddedmemberSendTeamDailyEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedmemberSendJobConfirmationEmails", new TableInfo.Column("customer_embeddedmemberSendJobConfirmationEmails", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedcanViewCustomerList", new TableInfo.Column("customer_embeddedcanViewCustomerList", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedcanViewInvoices", new TableInfo.Column("customer_embeddedcanViewInvoices", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedcanViewTeamTimesheets", new TableInfo.Column("customer_embeddedcanViewTeamTimesheets", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedcanOpenCustomerProfiles", new TableInfo.Column("customer_embeddedcanOpenCustomerProfiles", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedtimesheetEnabled", new TableInfo.Column("customer_embeddedtimesheetEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedinvoicingEnabled", new TableInfo.Column("customer_embeddedinvoicingEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedlastKnownLocation", new TableInfo.Column("customer_embeddedlastKnownLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedcanCreateCardPointePayment", new TableInfo.Column("customer_embeddedcanCreateCardPointePayment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedcanRefundCardPointePayment", new TableInfo.Column("customer_embeddedcanRefundCardPointePayment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedinvoiceListPermission", new TableInfo.Column("customer_embeddedinvoiceListPermission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedupdatedAt", new TableInfo.Column("customer_embeddedupdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("customer_embeddedcreatedAt", new TableInfo.Column("customer_embeddedcreatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Past the customer block come the job's own trailing columns; timesheetId and tagIds may
        // be null.
        _columnsJobs.put("timesheetId", new TableInfo.Column("timesheetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("tagIds", new TableInfo.Column("tagIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("hasAvailableForms", new TableInfo.Column("hasAvailableForms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // customFields is the only required column among the trailing ones; recurringJobId and
        // projectId may be null.
        _columnsJobs.put("customFields", new TableInfo.Column("customFields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("recurringJobId", new TableInfo.Column("recurringJobId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJobs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobs = new TableInfo("jobs", _columnsJobs, _foreignKeysJobs, _indicesJobs);
        final TableInfo _existingJobs = TableInfo.read(db, "jobs");
        if (!_infoJobs.equals(_existingJobs)) {
          return new RoomOpenHelper.ValidationResult(false, "jobs(com.lanlavex.fieldpulse.core.model.database.DatabaseJob).\n"
                  + " Expected:\n" + _infoJobs + "\n"
                  + " Found:\n" + _existingJobs);
        }
        // tags: four columns, only color nullable. Checking stops here first if any earlier table
        // failed, so the order only decides which mismatch is reported.
        final HashMap<String, TableInfo.Column> _columnsTags = new HashMap<String, TableInfo.Column>(4);
        _columnsTags.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTags = new TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags);
        final TableInfo _existingTags = TableInfo.read(db, "tags");
        if (!_infoTags.equals(_existingTags)) {
          return new RoomOpenHelper.ValidationResult(false, "tags(com.lanlavex.fieldpulse.core.model.database.DatabaseTag).\n"
                  + " Expected:\n" + _infoTags + "\n"
                  + " Found:\n" + _existingTags);
        }
        // custom_fields: all 11 columns are expected NOT NULL, so a file where any of them allows
        // null fails the check.
        final HashMap<String, TableInfo.Column> _columnsCustomFields = new HashMap<String, TableInfo.Column>(11);
        _columnsCustomFields.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFields.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFields.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFields.put("permission", new TableInfo.Column("permission", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFields.put("editPermission", new TableInfo.Column("editPermission", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFields.put("parentObject", new TableInfo.Column("parentObject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFields.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFields.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFields.put("fieldId", new TableInfo.Column("fieldId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFields.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFields.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomFields = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomFields = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomFields = new TableInfo("custom_fields", _columnsCustomFields, _foreignKeysCustomFields, _indicesCustomFields);
        final TableInfo _existingCustomFields = TableInfo.read(db, "custom_fields");
        if (!_infoCustomFields.equals(_existingCustomFields)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_fields(com.lanlavex.fieldpulse.core.model.database.DatabaseCustomField).\n"
                  + " Expected:\n" + _infoCustomFields + "\n"
                  + " Found:\n" + _existingCustomFields);
        }
        // customer_custom_fields and job_custom_fields each hold just a key and one text column,
        // so each check is a two-entry map.
        final HashMap<String, TableInfo.Column> _columnsCustomerCustomFields = new HashMap<String, TableInfo.Column>(2);
        _columnsCustomerCustomFields.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerCustomFields.put("customFields", new TableInfo.Column("customFields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerCustomFields = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerCustomFields = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerCustomFields = new TableInfo("customer_custom_fields", _columnsCustomerCustomFields, _foreignKeysCustomerCustomFields, _indicesCustomerCustomFields);
        final TableInfo _existingCustomerCustomFields = TableInfo.read(db, "customer_custom_fields");
        if (!_infoCustomerCustomFields.equals(_existingCustomerCustomFields)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_custom_fields(com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerCustomFields).\n"
                  + " Expected:\n" + _infoCustomerCustomFields + "\n"
                  + " Found:\n" + _existingCustomerCustomFields);
        }
        final HashMap<String, TableInfo.Column> _columnsJobCustomFields = new HashMap<String, TableInfo.Column>(2);
        _columnsJobCustomFields.put("jobId", new TableInfo.Column("jobId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobCustomFields.put("customFieldList", new TableInfo.Column("customFieldList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobCustomFields = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJobCustomFields = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobCustomFields = new TableInfo("job_custom_fields", _columnsJobCustomFields, _foreignKeysJobCustomFields, _indicesJobCustomFields);
        final TableInfo _existingJobCustomFields = TableInfo.read(db, "job_custom_fields");
        if (!_infoJobCustomFields.equals(_existingJobCustomFields)) {
          return new RoomOpenHelper.ValidationResult(false, "job_custom_fields(com.lanlavex.fieldpulse.core.model.database.DatabaseJobCustomFields).\n"
                  + " Expected:\n" + _infoJobCustomFields + "\n"
                  + " Found:\n" + _existingJobCustomFields);
        }
        // files_to_upload: eight columns. Every one except parentId is expected NOT NULL,
        // including the integer id.
        final HashMap<String, TableInfo.Column> _columnsFilesToUpload = new HashMap<String, TableInfo.Column>(8);
        _columnsFilesToUpload.put("fileUri", new TableInfo.Column("fileUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilesToUpload.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilesToUpload.put("fileExtension", new TableInfo.Column("fileExtension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilesToUpload.put("fileMimeType", new TableInfo.Column("fileMimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilesToUpload.put("parent", new TableInfo.Column("parent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilesToUpload.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilesToUpload.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is expected as INTEGER with key position 1. SQLite reports the column this way
        // whether or not AUTOINCREMENT was used, so the AUTOINCREMENT clause itself is not part of
        // the comparison.
        _columnsFilesToUpload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilesToUpload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilesToUpload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilesToUpload = new TableInfo("files_to_upload", _columnsFilesToUpload, _foreignKeysFilesToUpload, _indicesFilesToUpload);
        final TableInfo _existingFilesToUpload = TableInfo.read(db, "files_to_upload");
        if (!_infoFilesToUpload.equals(_existingFilesToUpload)) {
          return new RoomOpenHelper.ValidationResult(false, "files_to_upload(com.lanlavex.fieldpulse.core.model.database.DatabaseFile).\n"
                  + " Expected:\n" + _infoFilesToUpload + "\n"
                  + " Found:\n" + _existingFilesToUpload);
        }
        // Catalogue item columns. cost, price and taxRate are expected with REAL affinity and
        // quantity with INTEGER, so changing a field's numeric type in the entity would fail on
        // existing files unless a migration changes the column.
        final HashMap<String, TableInfo.Column> _columnsReeceCatalogueItems = new HashMap<String, TableInfo.Column>(7);
        _columnsReeceCatalogueItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReeceCatalogueItems.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReeceCatalogueItems.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReeceCatalogueItems.put("unitMeasure", new TableInfo.Column("unitMeasure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReeceCatalogueItems.put("cost", new TableInfo.Column("cost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReeceCatalogueItems.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReeceCatalogueItems.put("taxRate", new TableInfo.Column("taxRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReeceCatalogueItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReeceCatalogueItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReeceCatalogueItems = new TableInfo("reece_catalogue_items", _columnsReeceCatalogueItems, _foreignKeysReeceCatalogueItems, _indicesReeceCatalogueItems);
        final TableInfo _existingReeceCatalogueItems = TableInfo.read(db, "reece_catalogue_items");
        if (!_infoReeceCatalogueItems.equals(_existingReeceCatalogueItems)) {
          return new RoomOpenHelper.ValidationResult(false, "reece_catalogue_items(com.lanlavex.fieldpulse.core.model.database.DatabaseReeceCatalogueItem).\n"
                  + " Expected:\n" + _infoReeceCatalogueItems + "\n"
                  + " Found:\n" + _existingReeceCatalogueItems);
        }
        // Reached only when all ten tables match; true with no message lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1e69655e6aab84ae163b2d7464fca3b5", "652306e71a73ddc83895ba891e2e42fe");
    // Passes the context, config.name and the callback above into the open configuration. The name
    // is passed through unchanged, so an in-memory build with a null name stays in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The SQLite implementation comes from the factory carried in the configuration, so a default
    // or custom factory plugs in here. Creating the helper does not open the file; that happens on
    // first database access.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that turns writes into table-change notifications for observing queries.
  // Only the ten tables named here are watched, the same set createAllTables makes, so a table
  // absent from this list would produce no notifications.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS tables means no shadow-table mapping, and no database views means no view-to-table
    // mapping, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "customers","users","teams","jobs","tags","custom_fields","customer_custom_fields","job_custom_fields","files_to_upload","reece_catalogue_items");
  }

  // Empties every entity table without dropping it, inside one transaction, then checkpoints the
  // write-ahead log and runs VACUUM to give freed pages back. room_master_table is untouched, so
  // the stored identity string survives and the next open still accepts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database allows main-thread queries.
    // Deleting from ten tables and vacuuming can take long on a large file.
    super.assertNotMainThread();
    // Asking for the writable database opens the file first if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the deletes all-or-nothing. If any statement throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every table back.
      super.beginTransaction();
      // DELETE FROM with no WHERE removes every row but keeps the table and its schema, so
      // validation still passes afterwards.
      _db.execSQL("DELETE FROM `customers`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `teams`");
      _db.execSQL("DELETE FROM `jobs`");
      _db.execSQL("DELETE FROM `tags`");
      _db.execSQL("DELETE FROM `custom_fields`");
      _db.execSQL("DELETE FROM `customer_custom_fields`");
      _db.execSQL("DELETE FROM `job_custom_fields`");
      // Deleting rows does not reset the AUTOINCREMENT counter. If the highest id ever assigned
      // was 57, the next file inserted after clearing still gets 58.
      _db.execSQL("DELETE FROM `files_to_upload`");
      _db.execSQL("DELETE FROM `reece_catalogue_items`");
      // Marks the transaction for commit; it only takes effect when endTransaction runs in the
      // finally block.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs after success and after failure alike, so the transaction is always
      // closed and the checkpoint and VACUUM are attempted even after a rollback.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file, so the VACUUM below works
      // on a file that already holds the deletes. The returned cursor is closed at once because
      // only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When this call was nested in an outer
      // transaction, endTransaction only closed the inner level, inTransaction stays true and the
      // VACUUM is skipped.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file, shrinking it to the space the remaining data needs.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lists, per DAO, the type converter classes that must be supplied through the builder. Each of
  // the eight DAOs maps to an empty list, so none requires a converter handed in from outside.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CustomersDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UsersDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TeamsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(JobsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TagsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomFieldsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FilesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReeceCatalogueItemsDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // The schema declares no auto-migration specs, so the set is empty and the builder needs no spec
  // instances.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto migrations are declared. A change of schema version therefore relies on migrations
  // given to the builder or on the destructive path through dropAllTables.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. After the first call, the unlocked read of the volatile field
  // serves every call. The second check inside synchronized(this) stops two threads that both saw
  // null from creating two DAOs, so each database instance hands out one CustomersDao. The getters
  // below follow the same pattern.
  @Override
  public CustomersDao getCustomersDao() {
    // Fast path with no locking once the DAO exists.
    if (_customersDao != null) {
      return _customersDao;
    } else {
      // Locks on the database instance, the same monitor every DAO getter here uses, so concurrent
      // first calls for different DAOs wait for each other briefly.
      synchronized(this) {
        // Re-checked under the lock because another thread may have created the DAO between the
        // first check and acquiring the monitor.
        if(_customersDao == null) {
          // The DAO receives this database and runs its queries through it.
          _customersDao = new CustomersDao_Impl(this);
        }
        // Returned while the lock is still held, so the caller gets the instance this block either
        // found or created.
        return _customersDao;
      }
    }
  }

  // Same lazy, locked creation as getCustomersDao, yielding one UsersDao per database instance.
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

  // Same pattern for TeamsDao; concurrent first callers end up sharing the one instance created
  // under the lock.
  @Override
  public TeamsDao getTeamsDao() {
    if (_teamsDao != null) {
      return _teamsDao;
    } else {
      synchronized(this) {
        if(_teamsDao == null) {
          _teamsDao = new TeamsDao_Impl(this);
        }
        return _teamsDao;
      }
    }
  }

  // Same pattern for JobsDao. Because the field is volatile, a thread that sees it non-null on the
  // fast path also sees the fully constructed DAO.
  @Override
  public JobsDao getJobsDao() {
    if (_jobsDao != null) {
      return _jobsDao;
    } else {
      synchronized(this) {
        if(_jobsDao == null) {
          _jobsDao = new JobsDao_Impl(this);
        }
        return _jobsDao;
      }
    }
  }

  // Same pattern for TagsDao.
  @Override
  public TagsDao getTagsDao() {
    if (_tagsDao != null) {
      return _tagsDao;
    } else {
      synchronized(this) {
        if(_tagsDao == null) {
          _tagsDao = new TagsDao_Impl(this);
        }
        return _tagsDao;
      }
    }
  }

  // Same pattern for CustomFieldsDao; the DAO is built against this database on first request
  // only.
  @Override
  public CustomFieldsDao getCustomFieldsDao() {
    if (_customFieldsDao != null) {
      return _customFieldsDao;
    } else {
      synchronized(this) {
        if(_customFieldsDao == null) {
          _customFieldsDao = new CustomFieldsDao_Impl(this);
        }
        return _customFieldsDao;
      }
    }
  }

  // Same pattern for FilesDao.
  @Override
  public FilesDao getFilesDao() {
    if (_filesDao != null) {
      return _filesDao;
    } else {
      synchronized(this) {
        if(_filesDao == null) {
          _filesDao = new FilesDao_Impl(this);
        }
        return _filesDao;
      }
    }
  }

  // Same pattern for the last DAO; after this, each of the eight fields has a matching getter that
  // fills it once.
  @Override
  public ReeceCatalogueItemsDao getReeceCatalogueItemsDao() {
    if (_reeceCatalogueItemsDao != null) {
      return _reeceCatalogueItemsDao;
    } else {
      synchronized(this) {
        if(_reeceCatalogueItemsDao == null) {
          _reeceCatalogueItemsDao = new ReeceCatalogueItemsDao_Impl(this);
        }
        return _reeceCatalogueItemsDao;
      }
    }
  }
}

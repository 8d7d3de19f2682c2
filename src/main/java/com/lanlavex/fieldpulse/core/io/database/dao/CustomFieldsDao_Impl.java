/*
 * Implements CustomFieldsDao on top of a RoomDatabase. Write methods other than clear first check
 * that they are not inside a suspending transaction. They then open a transaction, run their
 * adapter or statement, mark success and end the transaction in finally, so an exception rolls the
 * write back. Reads acquire a RoomSQLiteQuery, run it through DBUtil.query and map rows with the
 * private cursor converters, then close the cursor and release the query. One
 * CustomFieldListConverter instance turns the list columns into strings on write and back into
 * lists on read. The four shared delete statements are reused, so every acquire is paired with a
 * release in finally.
 */
package com.lanlavex.fieldpulse.core.io.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomField;
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerCustomFields;
import com.lanlavex.fieldpulse.core.model.database.DatabaseJobCustomFields;
import com.lanlavex.fieldpulse.core.model.database.converter.CustomFieldListConverter;
import com.lanlavex.fieldpulse.model.CustomFieldList;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for `custom_fields` and the values customers and jobs keep in
 * `customer_custom_fields` and `job_custom_fields`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomFieldsDao_Impl extends CustomFieldsDao {
  // All transactions, compiled statements and queries in this class go through this database.
  private final RoomDatabase __db;

  // Inserts into custom_fields use INSERT OR IGNORE, so an id that already exists keeps its stored
  // row and the insert reports -1 instead of a row id.
  private final EntityInsertionAdapter<DatabaseCustomField> __insertionAdapterOfDatabaseCustomField;

  // Updates rows located by id; the id is bound twice, once as a SET value and once in the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<DatabaseCustomField> __updateAdapterOfDatabaseCustomField;

  // Uses INSERT OR REPLACE, so the newest list for a customer wins.
  private final EntityInsertionAdapter<DatabaseCustomerCustomFields> __insertionAdapterOfDatabaseCustomerCustomFields;

  // Uses INSERT OR REPLACE, so the newest list for a job wins.
  private final EntityInsertionAdapter<DatabaseJobCustomFields> __insertionAdapterOfDatabaseJobCustomFields;

  // Shared statement for deleting one job's row; the jobId placeholder is rebound on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomFieldsForJob;

  private final SharedSQLiteStatement __preparedStmtOfClearFields;

  private final SharedSQLiteStatement __preparedStmtOfClearCustomerCustomFields;

  private final SharedSQLiteStatement __preparedStmtOfClearJobCustomFields;

  // Shared by the customer and job adapters and by both list cursor converters for serializing
  // CustomFieldList.
  private final CustomFieldListConverter __customFieldListConverter = new CustomFieldListConverter();

  public CustomFieldsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseCustomField = new EntityInsertionAdapter<DatabaseCustomField>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `custom_fields` (`id`,`name`,`position`,`permission`,`editPermission`,`parentObject`,`type`,`projectId`,`fieldId`,`value`,`isActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DatabaseCustomField value) {
        // Binding indexes 1 to 11 follow the column order in createQuery. bindString rejects null,
        // so every string property must be non-null here.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getPosition());
        stmt.bindString(4, value.getPermission());
        stmt.bindString(5, value.getEditPermission());
        stmt.bindString(6, value.getParentObject());
        stmt.bindString(7, value.getType());
        stmt.bindString(8, value.getProjectId());
        stmt.bindString(9, value.getFieldId());
        stmt.bindString(10, value.getValue());
        // isActive is stored as 1 or 0 and read back as any nonzero value meaning true.
        final int _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    this.__updateAdapterOfDatabaseCustomField = new EntityDeletionOrUpdateAdapter<DatabaseCustomField>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement, and the surrounding transaction
        // then rolls back.
        return "UPDATE OR ABORT `custom_fields` SET `id` = ?,`name` = ?,`position` = ?,`permission` = ?,`editPermission` = ?,`parentObject` = ?,`type` = ?,`projectId` = ?,`fieldId` = ?,`value` = ?,`isActive` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DatabaseCustomField value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getPosition());
        stmt.bindString(4, value.getPermission());
        stmt.bindString(5, value.getEditPermission());
        stmt.bindString(6, value.getParentObject());
        stmt.bindString(7, value.getType());
        stmt.bindString(8, value.getProjectId());
        stmt.bindString(9, value.getFieldId());
        stmt.bindString(10, value.getValue());
        final int _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // The twelfth value feeds the WHERE clause. An entity whose id is not stored matches no
        // row and changes nothing.
        stmt.bindString(12, value.getId());
      }
    };
    this.__insertionAdapterOfDatabaseCustomerCustomFields = new EntityInsertionAdapter<DatabaseCustomerCustomFields>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `customer_custom_fields` (`customerId`,`customFields`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DatabaseCustomerCustomFields value) {
        stmt.bindString(1, value.getCustomerId());
        // The list is serialized to a string. A null result is stored as SQL NULL instead of being
        // passed to bindString.
        final String _tmp = __customFieldListConverter.fromCustomFields(value.getCustomFields());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__insertionAdapterOfDatabaseJobCustomFields = new EntityInsertionAdapter<DatabaseJobCustomFields>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `job_custom_fields` (`jobId`,`customFieldList`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DatabaseJobCustomFields value) {
        stmt.bindString(1, value.getJobId());
        // Same null handling as the customer adapter, applied to the job's customFieldList column.
        final String _tmp = __customFieldListConverter.fromCustomFields(value.getCustomFieldList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    // The query text is compiled once and then reused through acquire and release.
    this.__preparedStmtOfDeleteCustomFieldsForJob = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from job_custom_fields where jobId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearFields = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from custom_fields";
        return _query;
      }
    };
    this.__preparedStmtOfClearCustomerCustomFields = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from customer_custom_fields";
        return _query;
      }
    };
    this.__preparedStmtOfClearJobCustomFields = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from job_custom_fields";
        return _query;
      }
    };
  }

  // Returns the new row id, or -1 when OR IGNORE skipped an existing id.
  @Override
  public long insert(final DatabaseCustomField item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDatabaseCustomField.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per item in input order, with -1 for each item that was ignored. All items
  // share one transaction.
  @Override
  public List<Long> insert(final List<? extends DatabaseCustomField> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfDatabaseCustomField.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Does nothing when no stored row has this id.
  @Override
  public void update(final DatabaseCustomField item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDatabaseCustomField.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends DatabaseCustomField> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one update per item inside the same transaction, so a failure on any item rolls back
      // the whole batch.
      __updateAdapterOfDatabaseCustomField.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getFieldsCount() {
    final String _sql = "select count(*) from custom_fields";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 fallback only covers a cursor with no rows at
      // all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The SQL is built per call because the IN list has one placeholder per id. For example, three
  // ids give "in (?,?,?)" with three bound arguments.
  @Override
  public List<DatabaseCustomField> getFieldsByIds(final String[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from custom_fields where id in (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null id is bound as NULL. Under IN, NULL equals nothing, so it matches no row. Duplicate
    // ids return the matching row only once.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Rows come back in whatever order SQLite returns them, because the query has no ORDER BY.
      // The list is presized to the cursor's row count.
      final List<DatabaseCustomField> _result = new ArrayList<DatabaseCustomField>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DatabaseCustomField _item;
        _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseCustomField(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Compiles a new statement on each call because the placeholder count depends on the list size.
  // Returns the number of rows deleted, which is 0 when no id matches.
  @Override
  public int removeByIds(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from custom_fields where id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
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
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the rows changed by this DELETE, which becomes the method's
      // return value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All given rows are inserted in one transaction. With no arguments the transaction commits
  // without changing anything.
  @Override
  public void insertCustomerCustomFields(final DatabaseCustomerCustomFields... customerCustomFields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatabaseCustomerCustomFields.insert(customerCustomFields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Only the first matching row is read, and null is returned when no row matches.
  @Override
  public DatabaseCustomerCustomFields getCustomFieldsForCustomer(final String customerId) {
    final String _sql = "select * from customer_custom_fields where customerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null customerId is bound as NULL. "customerId = NULL" is never true, so that case returns
    // null.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DatabaseCustomerCustomFields _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseCustomerCustomFields(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the given job rows together, each replacing any existing row that conflicts on a
  // unique key.
  @Override
  public void insertJobCustomFields(final DatabaseJobCustomFields... jobCustomFields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatabaseJobCustomFields.insert(jobCustomFields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Works like getCustomFieldsForCustomer, keyed by jobId. A null jobId also yields null.
  @Override
  public DatabaseJobCustomFields getCustomFieldsForJob(final String jobId) {
    final String _sql = "select * from job_custom_fields where jobId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (jobId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jobId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DatabaseJobCustomFields _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseJobCustomFields(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes only the job_custom_fields row; the definitions in custom_fields are left untouched.
  @Override
  public void deleteCustomFieldsForJob(final String jobId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomFieldsForJob.acquire();
    int _argIndex = 1;
    if (jobId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jobId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction, inside finally, returns the shared statement even when the
      // delete throws.
      __preparedStmtOfDeleteCustomFieldsForJob.release(_stmt);
    }
  }

  // Deletes every definition but leaves the customer and job lists in place; clear() also empties
  // those tables.
  @Override
  public void clearFields() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFields.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearFields.release(_stmt);
    }
  }

  // Empties customer_custom_fields only.
  @Override
  public void clearCustomerCustomFields() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCustomerCustomFields.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCustomerCustomFields.release(_stmt);
    }
  }

  // Empties job_custom_fields only.
  @Override
  public void clearJobCustomFields() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearJobCustomFields.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearJobCustomFields.release(_stmt);
    }
  }

  // Wraps the three clears in an outer transaction. Their own transactions nest inside it, so
  // nothing is committed until this one ends successfully, and a failure in any of them rolls back
  // all three.
  @Override
  public void clear() {
    __db.beginTransaction();
    try {
      super.clear();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Columns are looked up by name. A column absent from the cursor (-1) yields null, 0 or false
  // instead of throwing, so a partial projection still builds an entity.
  private DatabaseCustomField __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseCustomField(final Cursor cursor) {
    final DatabaseCustomField _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfPosition = cursor.getColumnIndex("position");
    final int _cursorIndexOfPermission = cursor.getColumnIndex("permission");
    final int _cursorIndexOfEditPermission = cursor.getColumnIndex("editPermission");
    final int _cursorIndexOfParentObject = cursor.getColumnIndex("parentObject");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfProjectId = cursor.getColumnIndex("projectId");
    final int _cursorIndexOfFieldId = cursor.getColumnIndex("fieldId");
    final int _cursorIndexOfValue = cursor.getColumnIndex("value");
    final int _cursorIndexOfIsActive = cursor.getColumnIndex("isActive");
    final String _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final int _tmpPosition;
    if (_cursorIndexOfPosition == -1) {
      _tmpPosition = 0;
    } else {
      _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
    }
    final String _tmpPermission;
    if (_cursorIndexOfPermission == -1) {
      _tmpPermission = null;
    } else {
      _tmpPermission = cursor.getString(_cursorIndexOfPermission);
    }
    final String _tmpEditPermission;
    if (_cursorIndexOfEditPermission == -1) {
      _tmpEditPermission = null;
    } else {
      _tmpEditPermission = cursor.getString(_cursorIndexOfEditPermission);
    }
    final String _tmpParentObject;
    if (_cursorIndexOfParentObject == -1) {
      _tmpParentObject = null;
    } else {
      _tmpParentObject = cursor.getString(_cursorIndexOfParentObject);
    }
    final String _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getString(_cursorIndexOfType);
    }
    final String _tmpProjectId;
    if (_cursorIndexOfProjectId == -1) {
      _tmpProjectId = null;
    } else {
      _tmpProjectId = cursor.getString(_cursorIndexOfProjectId);
    }
    final String _tmpFieldId;
    if (_cursorIndexOfFieldId == -1) {
      _tmpFieldId = null;
    } else {
      _tmpFieldId = cursor.getString(_cursorIndexOfFieldId);
    }
    final String _tmpValue;
    if (_cursorIndexOfValue == -1) {
      _tmpValue = null;
    } else {
      _tmpValue = cursor.getString(_cursorIndexOfValue);
    }
    final boolean _tmpIsActive;
    if (_cursorIndexOfIsActive == -1) {
      _tmpIsActive = false;
    } else {
      // Any nonzero stored value counts as active, matching the 1 or 0 written by the adapters.
      _tmpIsActive = cursor.getInt(_cursorIndexOfIsActive) != 0;
    }
    _entity = new DatabaseCustomField(_tmpId,_tmpName,_tmpPosition,_tmpPermission,_tmpEditPermission,_tmpParentObject,_tmpType,_tmpProjectId,_tmpFieldId,_tmpValue,_tmpIsActive);
    return _entity;
  }

  // Maps a customer_custom_fields row, with the stored string turned back into a list by the
  // shared converter.
  private DatabaseCustomerCustomFields __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseCustomerCustomFields(final Cursor cursor) {
    final DatabaseCustomerCustomFields _entity;
    final int _cursorIndexOfCustomerId = cursor.getColumnIndex("customerId");
    final int _cursorIndexOfCustomFields = cursor.getColumnIndex("customFields");
    final String _tmpCustomerId;
    if (_cursorIndexOfCustomerId == -1) {
      _tmpCustomerId = null;
    } else {
      _tmpCustomerId = cursor.getString(_cursorIndexOfCustomerId);
    }
    final CustomFieldList _tmpCustomFields;
    if (_cursorIndexOfCustomFields == -1) {
      _tmpCustomFields = null;
    } else {
      // The column may hold NULL when the adapter stored a null serialization; the raw value is
      // passed to the converter as read.
      final String _tmp = cursor.getString(_cursorIndexOfCustomFields);
      _tmpCustomFields = __customFieldListConverter.toCustomFields(_tmp);
    }
    _entity = new DatabaseCustomerCustomFields(_tmpCustomerId,_tmpCustomFields);
    return _entity;
  }

  // Maps a job_custom_fields row the same way, reading the customFieldList column.
  private DatabaseJobCustomFields __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseJobCustomFields(final Cursor cursor) {
    final DatabaseJobCustomFields _entity;
    final int _cursorIndexOfJobId = cursor.getColumnIndex("jobId");
    final int _cursorIndexOfCustomFieldList = cursor.getColumnIndex("customFieldList");
    final String _tmpJobId;
    if (_cursorIndexOfJobId == -1) {
      _tmpJobId = null;
    } else {
      _tmpJobId = cursor.getString(_cursorIndexOfJobId);
    }
    final CustomFieldList _tmpCustomFieldList;
    if (_cursorIndexOfCustomFieldList == -1) {
      _tmpCustomFieldList = null;
    } else {
      final String _tmp = cursor.getString(_cursorIndexOfCustomFieldList);
      _tmpCustomFieldList = __customFieldListConverter.toCustomFields(_tmp);
    }
    _entity = new DatabaseJobCustomFields(_tmpJobId,_tmpCustomFieldList);
    return _entity;
  }
}

/*
 * Stores and reads rows of the files_to_upload table, mapping each DatabaseFile to eight columns
 * and back. Writes use a prebuilt insertion adapter, an update adapter and two shared delete
 * statements. Each write runs inside its own database transaction, so a failure rolls the change
 * back. Reads run one select-all query and turn each cursor row into an entity through
 * __entityFromCursor, either once on demand or as a Flow that re-queries whenever the table
 * changes. The parent field is turned into a string and back by the one ParentConverter instance
 * held here.
 */
package com.lanlavex.fieldpulse.core.io.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlavex.fieldpulse.core.model.database.DatabaseFile;
import com.lanlavex.fieldpulse.core.model.database.converter.ParentConverter;
import com.lanlavex.fieldpulse.model.Parent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class FilesDao_Impl extends FilesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseFile> __insertionAdapterOfDatabaseFile;

  private final EntityDeletionOrUpdateAdapter<DatabaseFile> __updateAdapterOfDatabaseFile;

  /**
   * Reused statement for deleting one row by id; every use is wrapped in acquire and release so
   * that callers running at the same time do not share one bound statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * The same converter serves both write adapters and row reading, so the string fromParent writes
   * for a Parent has to be one that fromString reads back into it.
   */
  private final ParentConverter __parentConverter = new ParentConverter();

  public FilesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseFile = new EntityInsertionAdapter<DatabaseFile>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row that breaks a table constraint instead of failing. The id
        // goes through nullif, so an entity whose id is 0 stores NULL there, which lets SQLite
        // choose the key when id is an integer primary key. The column order fixes the bind
        // indexes 1 to 8 used below.
        return "INSERT OR IGNORE INTO `files_to_upload` (`fileUri`,`fileName`,`fileExtension`,`fileMimeType`,`parent`,`parentId`,`fileSize`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFile value) {
        // A null string has to be bound with bindNull because bindString does not accept null; the
        // same pattern repeats for each text column.
        if (value.getFileUri() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileUri());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getFileExtension() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileExtension());
        }
        if (value.getFileMimeType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileMimeType());
        }
        // The converter's result, not the Parent itself, decides between NULL and text, so any
        // Parent the converter maps to null is stored as NULL.
        final String _tmp = __parentConverter.fromParent(value.getParent());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParentId());
        }
        // Size and id are bound without a null check; an id of 0 becomes NULL through the nullif
        // in the query.
        stmt.bindLong(7, value.getFileSize());
        stmt.bindLong(8, value.getId());
      }
    };
    this.__updateAdapterOfDatabaseFile = new EntityDeletionOrUpdateAdapter<DatabaseFile>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw, which leaves the transaction
        // unmarked so that update rolls it back.
        return "UPDATE OR ABORT `files_to_upload` SET `fileUri` = ?,`fileName` = ?,`fileExtension` = ?,`fileMimeType` = ?,`parent` = ?,`parentId` = ?,`fileSize` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFile value) {
        if (value.getFileUri() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileUri());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getFileExtension() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileExtension());
        }
        if (value.getFileMimeType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileMimeType());
        }
        final String _tmp = __parentConverter.fromParent(value.getParent());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParentId());
        }
        stmt.bindLong(7, value.getFileSize());
        // The id is bound twice: index 8 rewrites it to the same value in SET and index 9 picks
        // the row in WHERE, so an entity whose id matches no row changes nothing.
        stmt.bindLong(8, value.getId());
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from files_to_upload where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from files_to_upload";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DatabaseFile item) {
    // Throws if a suspending (coroutine) transaction is active, because this blocking write must
    // not run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row.
      long _result = __insertionAdapterOfDatabaseFile.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends DatabaseFile> filesItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction. The list has one id per item in input order, with -1 for
      // each skipped item, and an empty input gives an empty list.
      List<Long> _result = __insertionAdapterOfDatabaseFile.insertAndReturnIdsList(filesItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DatabaseFile file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count that handle returns is dropped, so a caller cannot tell whether any
      // row matched.
      __updateAdapterOfDatabaseFile.handle(file);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends DatabaseFile> files) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is updated in the same transaction, so an abort on any item also undoes the
      // items already updated before it.
      __updateAdapterOfDatabaseFile.handleMultiple(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction begins and released only after it ends;
    // releasing it earlier could hand a statement still in use to another caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Deletes every row, since the query has no WHERE clause; it uses the same acquire and release
    // pairing as delete.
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

  @Override
  public List<DatabaseFile> files() {
    final String _sql = "select * from files_to_upload";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread and blocks it until every row is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count, and an empty table gives an empty list.
      final List<DatabaseFile> _result = new ArrayList<DatabaseFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DatabaseFile _item;
        _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing the RoomSQLiteQuery returns it to Room's pool for reuse, so it must not be used
      // after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<DatabaseFile>> reactiveFiles() {
    final String _sql = "select * from files_to_upload";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again each time files_to_upload is reported changed and emits a new full
    // list; the table name given here is what the change tracking watches.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"files_to_upload"}, new Callable<List<DatabaseFile>>() {
      @Override
      public List<DatabaseFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseFile> _result = new ArrayList<DatabaseFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseFile _item;
            _item = __entityFromCursor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement has to outlive every run because
          // each re-query reuses it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is released only when the garbage collector finalizes this
        // callable, after the Flow no longer holds it.
        _statement.release();
      }
    });
  }

  /**
   * Columns are looked up by name, so the order of columns in the select does not matter.
   * getColumnIndex returns -1 for a missing column, and that field then takes null or 0.
   */
  private DatabaseFile __entityFromCursor(final Cursor cursor) {
    final DatabaseFile entity;
    final int _columnIndexOfFileUri = cursor.getColumnIndex("fileUri");
    final int _columnIndexOfFileName = cursor.getColumnIndex("fileName");
    final int _columnIndexOfFileExtension = cursor.getColumnIndex("fileExtension");
    final int _columnIndexOfFileMimeType = cursor.getColumnIndex("fileMimeType");
    final int _columnIndexOfParent = cursor.getColumnIndex("parent");
    final int _columnIndexOfParentId = cursor.getColumnIndex("parentId");
    final int _columnIndexOfFileSize = cursor.getColumnIndex("fileSize");
    final int _columnIndexOfId = cursor.getColumnIndex("id");
    final String _tmpFileUri;
    if (_columnIndexOfFileUri == -1) {
      _tmpFileUri = null;
    } else {
      _tmpFileUri = cursor.getString(_columnIndexOfFileUri);
    }
    final String _tmpFileName;
    if (_columnIndexOfFileName == -1) {
      _tmpFileName = null;
    } else {
      _tmpFileName = cursor.getString(_columnIndexOfFileName);
    }
    final String _tmpFileExtension;
    if (_columnIndexOfFileExtension == -1) {
      _tmpFileExtension = null;
    } else {
      _tmpFileExtension = cursor.getString(_columnIndexOfFileExtension);
    }
    final String _tmpFileMimeType;
    if (_columnIndexOfFileMimeType == -1) {
      _tmpFileMimeType = null;
    } else {
      _tmpFileMimeType = cursor.getString(_columnIndexOfFileMimeType);
    }
    final Parent _tmpParent;
    if (_columnIndexOfParent == -1) {
      _tmpParent = null;
    } else {
      final String _tmp;
      _tmp = cursor.getString(_columnIndexOfParent);
      // A NULL parent column passes null into fromString, and whatever the converter returns for
      // it becomes the entity's parent.
      _tmpParent = __parentConverter.fromString(_tmp);
    }
    final String _tmpParentId;
    if (_columnIndexOfParentId == -1) {
      _tmpParentId = null;
    } else {
      _tmpParentId = cursor.getString(_columnIndexOfParentId);
    }
    final long _tmpFileSize;
    if (_columnIndexOfFileSize == -1) {
      _tmpFileSize = 0;
    } else {
      _tmpFileSize = cursor.getLong(_columnIndexOfFileSize);
    }
    // The id is not a constructor argument, so it is set afterwards. It is read with getInt
    // although it is written with bindLong; for example, a row with id 7 gives an entity whose id
    // is 7 after setId.
    entity = new DatabaseFile(_tmpFileUri,_tmpFileName,_tmpFileExtension,_tmpFileMimeType,_tmpParent,_tmpParentId,_tmpFileSize);
    // When the id column is missing, the entity keeps its own default id.
    if (_columnIndexOfId != -1) {
      entity.setId(cursor.getInt(_columnIndexOfId));
    }

    return entity;
  }
}

/*
 * Implements the tag queries on a RoomDatabase, binding DatabaseTag fields into SQL statements and
 * turning cursor rows back into DatabaseTag objects. Each write runs in its own transaction that
 * commits only if setTransactionSuccessful is reached, so an exception rolls it back in the
 * finally block. The constructor builds the insert adapter, the update adapter and the shared
 * clear statement once, and the write methods reuse them. removeAll and getTagsByType build their
 * statements per call instead. Reads are deferred into an Rx Single and run only when subscribed.
 */
package com.lanlavex.fieldpulse.core.io.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlavex.fieldpulse.core.model.database.DatabaseTag;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the `tags` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TagsDao_Impl extends TagsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseTag> __insertionAdapterOfDatabaseTag;

  private final EntityDeletionOrUpdateAdapter<DatabaseTag> __updateAdapterOfDatabaseTag;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TagsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseTag = new EntityInsertionAdapter<DatabaseTag>(__db) {
      @Override
      public String createQuery() {
        // Conflicting inserts are ignored rather than failing, so a tag that clashes with an
        // existing row leaves that row unchanged.
        return "INSERT OR IGNORE INTO `tags` (`id`,`title`,`type`,`color`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DatabaseTag value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getType());
        // Color is the only optional field; a null color is stored as SQL NULL.
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
      }
    };
    this.__updateAdapterOfDatabaseTag = new EntityDeletionOrUpdateAdapter<DatabaseTag>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id, so the id is bound twice: as the new value at position 1 and as
        // the WHERE key at position 5. An item whose id is not stored changes no row.
        return "UPDATE OR ABORT `tags` SET `id` = ?,`title` = ?,`type` = ?,`color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DatabaseTag value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getType());
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        stmt.bindString(5, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tags";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DatabaseTag item) {
    // Throws if this blocking call is made inside a suspending transaction from another thread;
    // every write here starts with the same guard.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because conflicts are ignored, a skipped insert returns -1 instead of a new row id.
      final long _result = __insertionAdapterOfDatabaseTag.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends DatabaseTag> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input item, in input order, all in one transaction, so an exception
      // partway through rolls back the whole batch.
      final List<Long> _result = __insertionAdapterOfDatabaseTag.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DatabaseTag item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDatabaseTag.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends DatabaseTag> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR ABORT makes a constraint failure throw, and the enclosing transaction then undoes any
      // items already updated from the list.
      __updateAdapterOfDatabaseTag.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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
      // The shared statement is released only after the transaction ends, so it is not handed out
      // again while still in use.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Single<List<DatabaseTag>> getTagsByType(final String type) {
    final String _sql = "select * from tags where type = ? order by title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL equality never matches NULL, so a null type yields an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex++;
    // The query runs each time the Single is subscribed, not when this method is called. Results
    // are sorted by title, so tags titled "b" and "a" come back as "a", "b".
    return RxRoom.createSingle(new Callable<List<DatabaseTag>>() {
      @Override
      public List<DatabaseTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseTag> _result = new ArrayList<DatabaseTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseTag _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseTag(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is garbage collected, because each
        // subscription may run it again.
        _statement.release();
      }
    });
  }

  @Override
  public int removeAll(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    // Appends one placeholder per id. For example, three ids give "delete from tags where id in
    // (?,?,?)". Because the SQL text depends on the list size, the statement is compiled on every
    // call rather than shared.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from tags where id in (");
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
      // Returns the number of rows actually deleted, and ids with no matching row add nothing. For
      // example, ["a","b","x"] with only a and b stored returns 2.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  private DatabaseTag __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseTag(final Cursor cursor) {
    final DatabaseTag _entity;
    // A column missing from the cursor gives index -1, and the matching field is then left null.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfColor = cursor.getColumnIndex("color");
    final String _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpTitle;
    if (_cursorIndexOfTitle == -1) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getString(_cursorIndexOfType);
    }
    final String _tmpColor;
    if (_cursorIndexOfColor == -1) {
      _tmpColor = null;
    } else {
      _tmpColor = cursor.getString(_cursorIndexOfColor);
    }
    _entity = new DatabaseTag(_tmpId,_tmpTitle,_tmpType,_tmpColor);
    return _entity;
  }
}

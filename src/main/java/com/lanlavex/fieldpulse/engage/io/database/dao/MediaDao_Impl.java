/*
 * Implements MediaDao on a RoomDatabase by binding each call's arguments into SQLite statements
 * and mapping result rows back to DatabaseMedia. Writes run inside a transaction that commits only
 * when setTransactionSuccessful is reached. Reads borrow a pooled query that is released, together
 * with its cursor, in a finally block. The insert adapter and the entity converter share the two
 * private MediaStatus helpers, so the status column holds the enum constant names and reading
 * accepts only those five names. Delete and clear reuse statements compiled once in the
 * constructor.
 */
package com.lanlavex.fieldpulse.engage.io.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseMedia;
import com.lanlavex.fieldpulse.engage.io.database.model.MediaStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for the `media` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDao_Impl implements MediaDao {
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE once and binds one DatabaseMedia per execution.
  private final EntityInsertionAdapter<DatabaseMedia> __insertionAdapterOfDatabaseMedia;

  // Shared compiled statements: acquire hands one out, and release returns it so that later calls
  // reuse the compiled SQL.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public MediaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseMedia = new EntityInsertionAdapter<DatabaseMedia>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 6 used in bind below.
        return "INSERT OR REPLACE INTO `media` (`url`,`contentType`,`status`,`name`,`local_path`,`message_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DatabaseMedia value) {
        stmt.bindString(1, value.getUrl());
        stmt.bindString(2, value.getContentType());
        // Status is stored as the enum constant name, e.g. DOWNLOADED becomes the text DOWNLOADED.
        stmt.bindString(3, __MediaStatus_enumToString(value.getStatus()));
        stmt.bindString(4, value.getName());
        // local_path is the only column written as NULL; the other five are always bound as
        // strings.
        if (value.getLocalPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalPath());
        }
        stmt.bindString(6, value.getMessageId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from media where url = ? and message_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from media";
        return _query;
      }
    };
  }

  // All rows go in one transaction, so if any insert throws, endTransaction runs without the
  // success mark and none of them are kept.
  @Override
  public void insertAll(final DatabaseMedia... media) {
    // Room checks that this blocking call is not made from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatabaseMedia.insert(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row matching both url and message id, or null when there is none. A null
  // argument binds SQL NULL, which equals nothing, so it also yields null.
  @Override
  public DatabaseMedia getMedia(final String url, final String messageId) {
    final String _sql = "select * from media where url = ? and message_id = ? limit 1";
    // Borrows a two-argument query from Room's pool; release in the finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    _argIndex++;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DatabaseMedia _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comLanlavexFieldpulseEngageIoDatabaseModelDatabaseMedia(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds rows of one message whose url is in the given list. For example, two urls build
  // "message_id = ? and url in (?,?)", with the message id at index 1 and the urls at indexes 2
  // and 3.
  @Override
  public List<DatabaseMedia> findMediaFor(final String messageId, final String... normalizedMediaUrl) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from media where message_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and url in (");
    final int _inputSize = normalizedMediaUrl.length;
    // Writes one ? per url, separated by commas. With no urls the list is empty, which SQLite
    // accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    _argIndex++;
    for (String _item : normalizedMediaUrl) {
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
      // Sized from the row count so the list does not grow while it is filled.
      final List<DatabaseMedia> _result = new ArrayList<DatabaseMedia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DatabaseMedia _item;
        _item = __entityCursorConverter_comLanlavexFieldpulseEngageIoDatabaseModelDatabaseMedia(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the rows matching both url and message id; zero matches is not an error.
  @Override
  public void delete(final String url, final String messageId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound on the shared statement before the transaction starts, and the statement
    // is handed back in the finally block even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex++;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Removes every media row with one statement inside a transaction.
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

  // Builds a DatabaseMedia from the cursor's current row. A column missing from the cursor (index
  // -1) becomes null rather than throwing, and a SQL NULL value also reads as null through
  // getString.
  private DatabaseMedia __entityCursorConverter_comLanlavexFieldpulseEngageIoDatabaseModelDatabaseMedia(final Cursor cursor) {
    final DatabaseMedia _entity;
    final int _cursorIndexOfUrl = cursor.getColumnIndex("url");
    final int _cursorIndexOfContentType = cursor.getColumnIndex("contentType");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfLocal_path = cursor.getColumnIndex("local_path");
    final int _cursorIndexOfMessage_id = cursor.getColumnIndex("message_id");
    final String _tmpUrl;
    if (_cursorIndexOfUrl == -1) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }
    final String _tmpContentType;
    if (_cursorIndexOfContentType == -1) {
      _tmpContentType = null;
    } else {
      _tmpContentType = cursor.getString(_cursorIndexOfContentType);
    }
    final MediaStatus _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = null;
    } else {
      // Status must be one of the five names. Any other text throws IllegalArgumentException, and
      // NULL throws NullPointerException from the string switch.
      _tmpStatus = __MediaStatus_stringToEnum(cursor.getString(_cursorIndexOfStatus));
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpLocalPath;
    if (_cursorIndexOfLocal_path == -1) {
      _tmpLocalPath = null;
    } else {
      _tmpLocalPath = cursor.getString(_cursorIndexOfLocal_path);
    }
    final String _tmpMessageId;
    if (_cursorIndexOfMessage_id == -1) {
      _tmpMessageId = null;
    } else {
      _tmpMessageId = cursor.getString(_cursorIndexOfMessage_id);
    }
    // Arguments are passed by position in column order, so they must line up with DatabaseMedia's
    // constructor parameters.
    _entity = new DatabaseMedia(_tmpUrl,_tmpContentType,_tmpStatus,_tmpName,_tmpLocalPath,_tmpMessageId);
    return _entity;
  }

  // Maps each MediaStatus to its constant name for the status column. A null value makes the
  // switch throw NullPointerException before the default branch is reached.
  private String __MediaStatus_enumToString(final MediaStatus _value) {
    switch (_value) {
      case NOT_LOADED: return "NOT_LOADED";
      case DOWNLOADING: return "DOWNLOADING";
      case DOWNLOADED: return "DOWNLOADED";
      case DOWNLOAD_ERROR: return "DOWNLOAD_ERROR";
      case UPLOADING: return "UPLOADING";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of __MediaStatus_enumToString. Matching is case-sensitive, so the text downloaded
  // would throw.
  private MediaStatus __MediaStatus_stringToEnum(final String _value) {
    switch (_value) {
      case "NOT_LOADED": return MediaStatus.NOT_LOADED;
      case "DOWNLOADING": return MediaStatus.DOWNLOADING;
      case "DOWNLOADED": return MediaStatus.DOWNLOADED;
      case "DOWNLOAD_ERROR": return MediaStatus.DOWNLOAD_ERROR;
      case "UPLOADING": return MediaStatus.UPLOADING;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}

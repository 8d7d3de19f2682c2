/*
 * Implements MessagesDao over the messages table, turning each call into bound SQLite statements
 * and each result row into a DatabaseMessage through one shared cursor converter. Dates, the
 * author and receiver types, and the media array pass through the three converter fields in both
 * directions, while status is stored by enum name and is_read as 0 or 1. Plain reads run at once
 * and release their pooled query. The paging factory and the LiveData query keep their bound
 * statement and rerun it when Room reports that the messages table changed. Every write runs in a
 * transaction that is rolled back unless it reaches setTransactionSuccessful.
 */
package com.lanlavex.fieldpulse.engage.io.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import com.lanlavex.fieldpulse.engage.io.database.converter.ChatEntityConverter;
import com.lanlavex.fieldpulse.engage.io.database.converter.RoomMediaConverter;
import com.lanlavex.fieldpulse.engage.io.database.model.ConversationEntityType;
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseMedia;
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseMessage;
import com.lanlavex.fieldpulse.engage.io.database.model.MessageStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Room data access for the `messages` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagesDao_Impl implements MessagesDao {
  private final RoomDatabase __db;

  // Compiles the 16-column INSERT OR REPLACE once; a row conflicting on the id primary key is
  // replaced whole.
  private final EntityInsertionAdapter<DatabaseMessage> __insertionAdapterOfDatabaseMessage;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Converter instances are shared by bind and by the cursor converter, so writes and reads use
  // the same encoding.
  private final DateConverter __dateConverter = new DateConverter();

  private final ChatEntityConverter __chatEntityConverter = new ChatEntityConverter();

  private final RoomMediaConverter __roomMediaConverter = new RoomMediaConverter();

  public MessagesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseMessage = new EntityInsertionAdapter<DatabaseMessage>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes bind indexes 1 to 16. Adding a column means changing this list,
        // bind and the cursor converter together.
        return "INSERT OR REPLACE INTO `messages` (`id`,`conversation_id`,`message`,`from_number`,`to_number`,`created_at`,`updated_at`,`author_id`,`author_type`,`receiver_id`,`receiver_type`,`direction`,`read_at`,`status`,`media`,`is_read`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DatabaseMessage value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getConversationId());
        stmt.bindString(3, value.getMessage());
        // Only nullable properties get a NULL check; id, conversation id, message and to number
        // are always bound as strings.
        if (value.getFromNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFromNumber());
        }
        stmt.bindString(5, value.getToNumber());
        // Dates go through DateConverter as a Long, and a null result is stored as SQL NULL; e.g.
        // a message with no updatedAt leaves updated_at NULL.
        final Long _tmp = __dateConverter.fromDate(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1 = __dateConverter.fromDate(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAuthorId());
        }
        // Author and receiver types are stored as the string ChatEntityConverter produces, or as
        // NULL when it gives null.
        final String _tmp_2 = __chatEntityConverter.toStringValue(value.getAuthorType());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getReceiverId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReceiverId());
        }
        final String _tmp_3 = __chatEntityConverter.toStringValue(value.getReceiverType());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        if (value.getDirection() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDirection());
        }
        final Long _tmp_4 = __dateConverter.fromDate(value.getReadAt());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        // Status is stored by constant name, e.g. SENT_ERROR as the text SENT_ERROR.
        stmt.bindString(14, __MessageStatus_enumToString(value.getStatus()));
        // The whole media array becomes one string in the media column, which fromJsonString
        // parses back on read.
        final String _tmp_5 = __roomMediaConverter.fromArray(value.getMedia());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        // SQLite has no boolean type, so isRead is stored as 1 or 0.
        final int _tmp_6 = value.isRead() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM messages";
        return _query;
      }
    };
  }

  // Returns a paging factory for one conversation, newest first. SQLite sorts a NULL created_at
  // lowest, so such messages come last.
  @Override
  public DataSource.Factory<Integer, DatabaseMessage> getMessages(final String conversationId) {
    final String _sql = "SELECT * FROM messages WHERE conversation_id = ? ORDER BY created_at DESC";
    // The statement is bound once here and shared by every data source the factory creates, so
    // this method does not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex++;
    return new DataSource.Factory<Integer, DatabaseMessage>() {
      @Override
      public LimitOffsetDataSource<DatabaseMessage> create() {
        // Pages this query with LIMIT and OFFSET. The false and true arguments are the
        // in-transaction and register-observer-immediately flags. Naming messages lets a change to
        // that table invalidate the source so that paging reloads.
        return new LimitOffsetDataSource<DatabaseMessage>(__db, _statement, false, true, "messages") {
          @Override
          protected List<DatabaseMessage> convertRows(final Cursor cursor) {
            final List<DatabaseMessage> _result = new ArrayList<DatabaseMessage>(cursor.getCount());
            while (cursor.moveToNext()) {
              final DatabaseMessage _item;
              _item = __entityCursorConverter_comLanlavexFieldpulseEngageIoDatabaseModelDatabaseMessage(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Loads the messages with the listed ids, in no guaranteed order. Ids with no row are simply
  // absent from the result.
  @Override
  public List<DatabaseMessage> getMessages(final String... ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM messages WHERE id IN (");
    final int _inputSize = ids.length;
    // For three ids this builds SELECT * FROM messages WHERE id IN (?,?,?) and binds them at
    // indexes 1 to 3. With no ids, the empty IN list matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
      final List<DatabaseMessage> _result = new ArrayList<DatabaseMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DatabaseMessage _item;
        _item = __entityCursorConverter_comLanlavexFieldpulseEngageIoDatabaseModelDatabaseMessage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the message with this id, or null. A null id is compared with NULL, which never
  // matches, so the result is then null too.
  @Override
  public DatabaseMessage getMessage(final String id) {
    final String _sql = "SELECT * FROM messages WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DatabaseMessage _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comLanlavexFieldpulseEngageIoDatabaseModelDatabaseMessage(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData holding one row for each listed conversation that has messages;
  // conversations with none produce no row.
  @Override
  public LiveData<List<DatabaseMessage>> getLastMessagesFor(final String[] conversationIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner select orders by created_at, and the outer GROUP BY collapses the result to one
    // row per conversation_id.
    _stringBuilder.append("SELECT * FROM (SELECT * FROM messages WHERE conversation_id IN (");
    final int _inputSize = conversationIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY created_at) m GROUP BY conversation_id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : conversationIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The callable reruns on each invalidation of the messages table while the LiveData is active,
    // so the bound statement must outlive a single query. The false flag runs the query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"messages"}, false, new Callable<List<DatabaseMessage>>() {
      @Override
      public List<DatabaseMessage> call() throws Exception {
        // Only the cursor is closed on each run; the statement is reused by the next rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseMessage> _result = new ArrayList<DatabaseMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseMessage _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseEngageIoDatabaseModelDatabaseMessage(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room only when this callable is garbage-collected,
      // because the LiveData may still rerun it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // All messages are written in one transaction, so a failure keeps none of them. Existing ids are
  // replaced whole, including their is_read value.
  @Override
  public void insertAll(final DatabaseMessage... message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatabaseMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Ids with no row are ignored, and an empty list deletes nothing.
  @Override
  public void deleteMessages(final String... messageIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM messages WHERE id IN (");
    final int _inputSize = messageIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Compiled on each call because the placeholder count changes with the number of ids, so a
    // shared statement cannot be reused.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : messageIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default body inside one outer transaction. Transactions begun inside it
  // nest into this one, so its writes commit together, and an exception skips
  // setTransactionSuccessful and rolls all of them back.
  @Override
  public void deleteMessagesAndInsertNew(final String[] messagesToDelete, final DatabaseMessage[] messagesToInsert) {
    __db.beginTransaction();
    try {
      MessagesDao.DefaultImpls.deleteMessagesAndInsertNew(MessagesDao_Impl.this, messagesToDelete, messagesToInsert);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // Empties the messages table using the statement compiled once in the constructor; the finally
    // block returns that statement to Room.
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

  // Sets is_read to 1 for the listed ids and leaves read_at untouched; unknown ids are ignored.
  @Override
  public void markMessagesAsRead(final String... messageIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE messages SET is_read = 1 WHERE id IN (");
    final int _inputSize = messageIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : messageIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads up to limit messages of one conversation created strictly before fromDate, newest first.
  // For example, limit 20 with rows created at 5, 10 and 15 and fromDate 10 returns only the row
  // at 5.
  @Override
  public List<DatabaseMessage> loadMessagesBefore(final String conversationId, final long fromDate, final int limit) {
    final String _sql = "SELECT * FROM messages WHERE conversation_id = ? AND created_at < ? ORDER BY created_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex++;
    // fromDate is compared with created_at as stored, so it must use the same Long units
    // DateConverter writes. Rows with a NULL created_at never pass the < test.
    _statement.bindLong(_argIndex, fromDate);
    _argIndex++;
    // SQLite treats a negative LIMIT as no limit.
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DatabaseMessage> _result = new ArrayList<DatabaseMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DatabaseMessage _item;
        _item = __entityCursorConverter_comLanlavexFieldpulseEngageIoDatabaseModelDatabaseMessage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds a DatabaseMessage from the cursor's current row. A column the cursor lacks (index -1)
  // becomes null, or false for is_read, instead of throwing.
  private DatabaseMessage __entityCursorConverter_comLanlavexFieldpulseEngageIoDatabaseModelDatabaseMessage(final Cursor cursor) {
    final DatabaseMessage _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfConversation_id = cursor.getColumnIndex("conversation_id");
    final int _cursorIndexOfMessage = cursor.getColumnIndex("message");
    final int _cursorIndexOfFrom_number = cursor.getColumnIndex("from_number");
    final int _cursorIndexOfTo_number = cursor.getColumnIndex("to_number");
    final int _cursorIndexOfCreated_at = cursor.getColumnIndex("created_at");
    final int _cursorIndexOfUpdated_at = cursor.getColumnIndex("updated_at");
    final int _cursorIndexOfAuthor_id = cursor.getColumnIndex("author_id");
    final int _cursorIndexOfAuthor_type = cursor.getColumnIndex("author_type");
    final int _cursorIndexOfReceiver_id = cursor.getColumnIndex("receiver_id");
    final int _cursorIndexOfReceiver_type = cursor.getColumnIndex("receiver_type");
    final int _cursorIndexOfDirection = cursor.getColumnIndex("direction");
    final int _cursorIndexOfRead_at = cursor.getColumnIndex("read_at");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfMedia = cursor.getColumnIndex("media");
    final int _cursorIndexOfIs_read = cursor.getColumnIndex("is_read");
    final String _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpConversationId;
    if (_cursorIndexOfConversation_id == -1) {
      _tmpConversationId = null;
    } else {
      _tmpConversationId = cursor.getString(_cursorIndexOfConversation_id);
    }
    final String _tmpMessage;
    if (_cursorIndexOfMessage == -1) {
      _tmpMessage = null;
    } else {
      _tmpMessage = cursor.getString(_cursorIndexOfMessage);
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
    final DateTime _tmpCreatedAt;
    if (_cursorIndexOfCreated_at == -1) {
      _tmpCreatedAt = null;
    } else {
      // isNull is checked first so that a NULL date reaches DateConverter as null rather than as a
      // number.
      final Long _tmp = cursor.isNull(_cursorIndexOfCreated_at) ? null : cursor.getLong(_cursorIndexOfCreated_at);
      _tmpCreatedAt = __dateConverter.toDate(_tmp);
    }
    final DateTime _tmpUpdatedAt;
    if (_cursorIndexOfUpdated_at == -1) {
      _tmpUpdatedAt = null;
    } else {
      final Long _tmp = cursor.isNull(_cursorIndexOfUpdated_at) ? null : cursor.getLong(_cursorIndexOfUpdated_at);
      _tmpUpdatedAt = __dateConverter.toDate(_tmp);
    }
    final String _tmpAuthorId;
    if (_cursorIndexOfAuthor_id == -1) {
      _tmpAuthorId = null;
    } else {
      _tmpAuthorId = cursor.getString(_cursorIndexOfAuthor_id);
    }
    final ConversationEntityType _tmpAuthorType;
    if (_cursorIndexOfAuthor_type == -1) {
      _tmpAuthorType = null;
    } else {
      final String _tmp = cursor.getString(_cursorIndexOfAuthor_type);
      _tmpAuthorType = __chatEntityConverter.fromString(_tmp);
    }
    final String _tmpReceiverId;
    if (_cursorIndexOfReceiver_id == -1) {
      _tmpReceiverId = null;
    } else {
      _tmpReceiverId = cursor.getString(_cursorIndexOfReceiver_id);
    }
    final ConversationEntityType _tmpReceiverType;
    if (_cursorIndexOfReceiver_type == -1) {
      _tmpReceiverType = null;
    } else {
      final String _tmp = cursor.getString(_cursorIndexOfReceiver_type);
      _tmpReceiverType = __chatEntityConverter.fromString(_tmp);
    }
    final String _tmpDirection;
    if (_cursorIndexOfDirection == -1) {
      _tmpDirection = null;
    } else {
      _tmpDirection = cursor.getString(_cursorIndexOfDirection);
    }
    final DateTime _tmpReadAt;
    if (_cursorIndexOfRead_at == -1) {
      _tmpReadAt = null;
    } else {
      final Long _tmp = cursor.isNull(_cursorIndexOfRead_at) ? null : cursor.getLong(_cursorIndexOfRead_at);
      _tmpReadAt = __dateConverter.toDate(_tmp);
    }
    final MessageStatus _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = null;
    } else {
      // Unknown status text throws IllegalArgumentException, so a row holding a name outside the
      // four constants cannot be read.
      _tmpStatus = __MessageStatus_stringToEnum(cursor.getString(_cursorIndexOfStatus));
    }
    final DatabaseMedia[] _tmpMedia;
    if (_cursorIndexOfMedia == -1) {
      _tmpMedia = null;
    } else {
      final String _tmp = cursor.getString(_cursorIndexOfMedia);
      // The media string is handed to RoomMediaConverter as read, NULL included.
      _tmpMedia = __roomMediaConverter.fromJsonString(_tmp);
    }
    final boolean _tmpIsRead;
    if (_cursorIndexOfIs_read == -1) {
      _tmpIsRead = false;
    } else {
      // Any nonzero integer reads as true.
      _tmpIsRead = cursor.getInt(_cursorIndexOfIs_read) != 0;
    }
    // Arguments are passed by position in column order and match DatabaseMessage's constructor
    // parameters, from id through isRead.
    _entity = new DatabaseMessage(_tmpId,_tmpConversationId,_tmpMessage,_tmpFromNumber,_tmpToNumber,_tmpCreatedAt,_tmpUpdatedAt,_tmpAuthorId,_tmpAuthorType,_tmpReceiverId,_tmpReceiverType,_tmpDirection,_tmpReadAt,_tmpStatus,_tmpMedia,_tmpIsRead);
    return _entity;
  }

  // Writes each MessageStatus as its constant name. Reads go through __MessageStatus_stringToEnum,
  // so the two switches must list the same names.
  private String __MessageStatus_enumToString(final MessageStatus _value) {
    switch (_value) {
      case RECEIVED: return "RECEIVED";
      case SENDING: return "SENDING";
      case SENT: return "SENT";
      case SENT_ERROR: return "SENT_ERROR";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is case-sensitive, so the text sent would throw.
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

/*
 * Carries out TeamsDao against one RoomDatabase. Writes run on the calling thread inside their own
 * transaction. Insert and update each reuse one adapter, which binds a DatabaseTeam's eleven
 * columns in a fixed order, and clear reuses one shared DELETE statement. Reads bind their
 * arguments at once into a RoomSQLiteQuery but query only when the returned Single is subscribed.
 * They turn each row into a DatabaseTeam through the one cursor converter at the end. The list and
 * date converters are used in both directions, so what bind writes is what the cursor converter
 * reads back.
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

import com.lanlavex.fieldpulse.core.io.database.converter.DateConverter;
import com.lanlavex.fieldpulse.core.model.database.DatabaseTeam;
import com.lanlavex.fieldpulse.core.model.database.converter.CommaSeparatedListConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Room data access for the `teams` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TeamsDao_Impl extends TeamsDao {
  // Every statement, transaction and query of this DAO goes through this database.
  private final RoomDatabase __db;

  // Holds the INSERT OR IGNORE statement and its binding; both insert overloads use it.
  private final EntityInsertionAdapter<DatabaseTeam> __insertionAdapterOfDatabaseTeam;

  // Holds the UPDATE keyed by id; both update overloads use it.
  private final EntityDeletionOrUpdateAdapter<DatabaseTeam> __updateAdapterOfDatabaseTeam;

  // A single DELETE statement that clear acquires and releases on each call instead of compiling
  // it anew.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Turns the members and managers arrays into one text column and back; bind and the cursor
  // converter share this instance.
  private final CommaSeparatedListConverter __commaSeparatedListConverter = new CommaSeparatedListConverter();

  // Turns DateTime into a Long for the three timestamp columns and back.
  private final DateConverter __dateConverter = new DateConverter();

  public TeamsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseTeam = new EntityInsertionAdapter<DatabaseTeam>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps the stored row when the id already exists. The column order here fixes
        // the indexes 1 to 11 that bind uses.
        return "INSERT OR IGNORE INTO `teams` (`id`,`title`,`description`,`members`,`managers`,`companyId`,`authorId`,`isActive`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DatabaseTeam value) {
        // id, title, description and companyId are bound with no null check, unlike the nullable
        // columns below.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getDescription());
        // A null from the converter is stored as SQL NULL rather than as text.
        final String _tmp = __commaSeparatedListConverter.fromTeams(value.getMembers());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __commaSeparatedListConverter.fromTeams(value.getManagers());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindString(6, value.getCompanyId());
        if (value.getAuthorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthorId());
        }
        // isActive has three states: null binds NULL, true binds 1 and false binds 0. The cursor
        // converter reads any non-zero value back as true.
        final Integer _tmp_2 = value.isActive() == null ? null : (value.isActive() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        // Each timestamp goes through DateConverter as a Long; a missing date becomes NULL.
        final Long _tmp_3 = __dateConverter.fromDate(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        final Long _tmp_4 = __dateConverter.fromDate(value.getUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        final Long _tmp_5 = __dateConverter.fromDate(value.getDeletedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_5);
        }
      }
    };
    this.__updateAdapterOfDatabaseTeam = new EntityDeletionOrUpdateAdapter<DatabaseTeam>(__db) {
      @Override
      public String createQuery() {
        // Every column is set, id included, but both id slots are bound from getId, so the id
        // never changes. A team whose id is not stored matches no row, and nothing is written or
        // inserted.
        return "UPDATE OR ABORT `teams` SET `id` = ?,`title` = ?,`description` = ?,`members` = ?,`managers` = ?,`companyId` = ?,`authorId` = ?,`isActive` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DatabaseTeam value) {
        // Indexes 1 to 11 must match the SET list and stay in step with the insertion adapter's
        // bind.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getDescription());
        final String _tmp = __commaSeparatedListConverter.fromTeams(value.getMembers());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __commaSeparatedListConverter.fromTeams(value.getManagers());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindString(6, value.getCompanyId());
        if (value.getAuthorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthorId());
        }
        final Integer _tmp_2 = value.isActive() == null ? null : (value.isActive() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final Long _tmp_3 = __dateConverter.fromDate(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        final Long _tmp_4 = __dateConverter.fromDate(value.getUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        final Long _tmp_5 = __dateConverter.fromDate(value.getDeletedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_5);
        }
        // The twelfth argument is the WHERE id.
        stmt.bindString(12, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from teams";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DatabaseTeam item) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned long is SQLite's rowid, not the team's string id. It is -1 when the id
      // already existed and the row was ignored.
      final long _result = __insertionAdapterOfDatabaseTeam.insertAndReturnId(item);
      // Marking success before endTransaction commits the insert. If the insert throws, the
      // finally block ends the transaction unmarked and it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends DatabaseTeam> teams) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so an exception part way through rolls back the earlier
      // ones too. The result has one entry per input, in order: for a new team A followed by an
      // already stored team B it is [rowid of A, -1].
      final List<Long> _result = __insertionAdapterOfDatabaseTeam.insertAndReturnIdsList(teams);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DatabaseTeam item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's count of changed rows is not passed on; a team with an unknown id leaves the
      // table as it was.
      __updateAdapterOfDatabaseTeam.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends DatabaseTeam> teams) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each team is updated in turn inside the one transaction, so a failure on any of them
      // undoes all.
      __updateAdapterOfDatabaseTeam.handleMultiple(teams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in finally after it ends.
    // It goes back to the pool even when the delete fails.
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
  public Single<List<DatabaseTeam>> teams() {
    final String _sql = "select * from teams order by title";
    // There are no arguments to bind, so the query is created with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The Callable runs on each subscription, not now, and that is when the query reaches the
    // database. An empty table gives an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<DatabaseTeam>>() {
      @Override
      public List<DatabaseTeam> call() throws Exception {
        // false asks for no copy of the cursor, and null gives no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count up front.
          final List<DatabaseTeam> _result = new ArrayList<DatabaseTeam>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseTeam _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseTeam(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a row that fails to convert does not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is released only when the Callable is collected, so every
        // subscription reuses the same arguments.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<DatabaseTeam>> teamsByIds(final String[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from teams where id in (");
    final int _inputSize = ids.length;
    // One placeholder per id: three ids make "id in (?,?,?)" and three arguments to bind.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by title");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound from index 1 in array order. A null id binds NULL, which IN never
    // matches.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(new Callable<List<DatabaseTeam>>() {
      @Override
      public List<DatabaseTeam> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseTeam> _result = new ArrayList<DatabaseTeam>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseTeam _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseTeam(_cursor);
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
  public Single<List<DatabaseTeam>> teamsForManagerByIds(final String manager, final String[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The LIKE pattern takes index 1 and the ids follow it. For manager "%42%" with ids [a, b],
    // the arguments are "%42%", a and b, for a count of 3.
    _stringBuilder.append("select * from teams where managers like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and id in (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by title");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null manager binds NULL, and LIKE NULL is never true, so the result is empty.
    if (manager == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, manager);
    }
    _argIndex++;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(new Callable<List<DatabaseTeam>>() {
      @Override
      public List<DatabaseTeam> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseTeam> _result = new ArrayList<DatabaseTeam>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseTeam _item;
            _item = __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseTeam(_cursor);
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

  // Turns the cursor's current row into a DatabaseTeam, looking each column up by name on every
  // row. A column the query did not return (index -1) becomes null instead of failing.
  private DatabaseTeam __entityCursorConverter_comLanlavexFieldpulseCoreModelDatabaseDatabaseTeam(final Cursor cursor) {
    final DatabaseTeam _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfMembers = cursor.getColumnIndex("members");
    final int _cursorIndexOfManagers = cursor.getColumnIndex("managers");
    final int _cursorIndexOfCompanyId = cursor.getColumnIndex("companyId");
    final int _cursorIndexOfAuthorId = cursor.getColumnIndex("authorId");
    final int _cursorIndexOfIsActive = cursor.getColumnIndex("isActive");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final int _cursorIndexOfDeletedAt = cursor.getColumnIndex("deletedAt");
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
    final String _tmpDescription;
    if (_cursorIndexOfDescription == -1) {
      _tmpDescription = null;
    } else {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    }
    final String[] _tmpMembers;
    if (_cursorIndexOfMembers == -1) {
      _tmpMembers = null;
    } else {
      // The stored text goes back through the same converter instance that bind wrote it with.
      final String _tmp = cursor.getString(_cursorIndexOfMembers);
      _tmpMembers = __commaSeparatedListConverter.toTeamList(_tmp);
    }
    final String[] _tmpManagers;
    if (_cursorIndexOfManagers == -1) {
      _tmpManagers = null;
    } else {
      final String _tmp = cursor.getString(_cursorIndexOfManagers);
      _tmpManagers = __commaSeparatedListConverter.toTeamList(_tmp);
    }
    final String _tmpCompanyId;
    if (_cursorIndexOfCompanyId == -1) {
      _tmpCompanyId = null;
    } else {
      _tmpCompanyId = cursor.getString(_cursorIndexOfCompanyId);
    }
    final String _tmpAuthorId;
    if (_cursorIndexOfAuthorId == -1) {
      _tmpAuthorId = null;
    } else {
      _tmpAuthorId = cursor.getString(_cursorIndexOfAuthorId);
    }
    final Boolean _tmpIsActive;
    if (_cursorIndexOfIsActive == -1) {
      _tmpIsActive = null;
    } else {
      // NULL stays null. Any other value gives true when non-zero, so 1 gives true and 0 gives
      // false.
      _tmpIsActive = cursor.isNull(_cursorIndexOfIsActive) ? null : cursor.getInt(_cursorIndexOfIsActive) != 0;
    }
    final DateTime _tmpCreatedAt;
    if (_cursorIndexOfCreatedAt == -1) {
      _tmpCreatedAt = null;
    } else {
      // isNull is checked first so that a NULL timestamp reaches DateConverter as null and not as
      // a number.
      final Long _tmp = cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getLong(_cursorIndexOfCreatedAt);
      _tmpCreatedAt = __dateConverter.toDate(_tmp);
    }
    final DateTime _tmpUpdatedAt;
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null;
    } else {
      final Long _tmp = cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getLong(_cursorIndexOfUpdatedAt);
      _tmpUpdatedAt = __dateConverter.toDate(_tmp);
    }
    final DateTime _tmpDeletedAt;
    if (_cursorIndexOfDeletedAt == -1) {
      _tmpDeletedAt = null;
    } else {
      final Long _tmp = cursor.isNull(_cursorIndexOfDeletedAt) ? null : cursor.getLong(_cursorIndexOfDeletedAt);
      _tmpDeletedAt = __dateConverter.toDate(_tmp);
    }
    // The arguments follow DatabaseTeam's constructor order; reordering the entity's fields means
    // reordering them here.
    _entity = new DatabaseTeam(_tmpId,_tmpTitle,_tmpDescription,_tmpMembers,_tmpManagers,_tmpCompanyId,_tmpAuthorId,_tmpIsActive,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
    return _entity;
  }
}

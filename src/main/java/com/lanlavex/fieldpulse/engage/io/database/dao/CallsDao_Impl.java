/*
 * Runs a single delete over the calls table through one reusable compiled statement, inside its
 * own transaction so the delete either commits fully or is rolled back.
 */
package com.lanlavex.fieldpulse.engage.io.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room data access for the `calls` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallsDao_Impl implements CallsDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CallsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from calls";
        return _query;
      }
    };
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
      // Release sits in the finally block, so the shared statement is handed back even when the
      // delete throws and a later clear() can reuse it.
      __preparedStmtOfClear.release(_stmt);
    }
  }
}

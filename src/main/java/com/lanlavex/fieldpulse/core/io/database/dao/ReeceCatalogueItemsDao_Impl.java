/*
 * Keeps the reece_catalogue_items table, writing each DatabaseReeceCatalogueItem to seven columns
 * and reading rows back into entities. Single and list inserts and updates each run in a
 * transaction through a prebuilt adapter, and clear empties the table with one shared statement.
 * Two read methods issue the same select-all query, one as an RxJava Observable and one as a
 * Kotlin Flow. Both re-query whenever the table is reported changed and build each item with
 * __entityFromCursor. The string id is supplied by the caller and written as given.
 */
package com.lanlavex.fieldpulse.core.io.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlavex.fieldpulse.core.model.database.DatabaseReeceCatalogueItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class ReeceCatalogueItemsDao_Impl extends ReeceCatalogueItemsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseReeceCatalogueItem> __insertionAdapterOfDatabaseReeceCatalogueItem;

  private final EntityDeletionOrUpdateAdapter<DatabaseReeceCatalogueItem> __updateAdapterOfDatabaseReeceCatalogueItem;

  /**
   * A single reusable delete-all statement; each clear call acquires it and releases it after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ReeceCatalogueItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseReeceCatalogueItem = new EntityInsertionAdapter<DatabaseReeceCatalogueItem>(__db) {
      @Override
      public String createQuery() {
        // The text id is bound directly with no nullif, so the caller's id is what gets stored.
        // INSERT OR IGNORE skips a row that breaks a constraint, such as one repeating a unique
        // id, rather than throwing.
        return "INSERT OR IGNORE INTO `reece_catalogue_items` (`id`,`title`,`quantity`,`unitMeasure`,`cost`,`price`,`taxRate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseReeceCatalogueItem value) {
        // A null id or text field binds NULL; the numeric fields are bound without null checks.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // Quantity is bound as a long and read back with getInt, while cost, price and tax rate go
        // in as doubles.
        stmt.bindLong(3, value.getQuantity());
        if (value.getUnitMeasure() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnitMeasure());
        }
        stmt.bindDouble(5, value.getCost());
        stmt.bindDouble(6, value.getPrice());
        stmt.bindDouble(7, value.getTaxRate());
      }
    };
    this.__updateAdapterOfDatabaseReeceCatalogueItem = new EntityDeletionOrUpdateAdapter<DatabaseReeceCatalogueItem>(__db) {
      @Override
      public String createQuery() {
        // A constraint violation aborts the statement and throws, so the surrounding transaction
        // is never marked successful and is rolled back.
        return "UPDATE OR ABORT `reece_catalogue_items` SET `id` = ?,`title` = ?,`quantity` = ?,`unitMeasure` = ?,`cost` = ?,`price` = ?,`taxRate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseReeceCatalogueItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getQuantity());
        if (value.getUnitMeasure() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnitMeasure());
        }
        stmt.bindDouble(5, value.getCost());
        stmt.bindDouble(6, value.getPrice());
        stmt.bindDouble(7, value.getTaxRate());
        // The id appears in both SET and WHERE, so the row keeps its id. A null id binds NULL at
        // index 8, and because NULL equals nothing in SQL, no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from reece_catalogue_items";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DatabaseReeceCatalogueItem item) {
    // Blocking write; it is rejected while a suspending transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the inserted row id, or -1 if OR IGNORE skipped the row.
      long _result = __insertionAdapterOfDatabaseReeceCatalogueItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends DatabaseReeceCatalogueItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list. Ids come back in input order with -1 for each
      // ignored item, and an empty list returns an empty list.
      List<Long> _result = __insertionAdapterOfDatabaseReeceCatalogueItem.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DatabaseReeceCatalogueItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The matched-row count is discarded, so an item whose id is not in the table passes without
      // error.
      __updateAdapterOfDatabaseReeceCatalogueItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends DatabaseReeceCatalogueItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An abort on any item undoes the updates already made to the items before it in the list.
      __updateAdapterOfDatabaseReeceCatalogueItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after it ends, so it is
    // never handed to another caller while it is still executing.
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
  public Observable<List<DatabaseReeceCatalogueItem>> getReeceItems() {
    final String _sql = "select * from reece_catalogue_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs the callable again each time reece_catalogue_items is invalidated and emits the
    // new list; subscribers get the whole table every time, not just what changed.
    return RxRoom.createObservable(__db, false, new String[] {"reece_catalogue_items"}, new Callable<List<DatabaseReeceCatalogueItem>>() {
      @Override
      public List<DatabaseReeceCatalogueItem> call() throws Exception {
        // Each run opens and closes its own cursor over the shared statement, and an empty table
        // yields an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseReeceCatalogueItem> _result = new ArrayList<DatabaseReeceCatalogueItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseReeceCatalogueItem _item;
            _item = __entityFromCursor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is kept for all re-runs and released only when the garbage collector
        // finalizes the callable.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<DatabaseReeceCatalogueItem>> reeceItems() {
    final String _sql = "select * from reece_catalogue_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same query and mapping as getReeceItems, but exposed as a Flow for coroutine callers; each
    // call to reeceItems acquires its own statement.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"reece_catalogue_items"}, new Callable<List<DatabaseReeceCatalogueItem>>() {
      @Override
      public List<DatabaseReeceCatalogueItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DatabaseReeceCatalogueItem> _result = new ArrayList<DatabaseReeceCatalogueItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseReeceCatalogueItem _item;
            _item = __entityFromCursor(_cursor);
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

  /**
   * Looks columns up by name and falls back to null for text and 0 for numbers when a column is
   * absent; for example, a cursor without taxRate gives a tax rate of 0.0.
   */
  private DatabaseReeceCatalogueItem __entityFromCursor(final Cursor cursor) {
    final DatabaseReeceCatalogueItem entity;
    final int _columnIndexOfId = cursor.getColumnIndex("id");
    final int _columnIndexOfTitle = cursor.getColumnIndex("title");
    final int _columnIndexOfQuantity = cursor.getColumnIndex("quantity");
    final int _columnIndexOfUnitMeasure = cursor.getColumnIndex("unitMeasure");
    final int _columnIndexOfCost = cursor.getColumnIndex("cost");
    final int _columnIndexOfPrice = cursor.getColumnIndex("price");
    final int _columnIndexOfTaxRate = cursor.getColumnIndex("taxRate");
    final String _tmpId;
    if (_columnIndexOfId == -1) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_columnIndexOfId);
    }
    final String _tmpTitle;
    if (_columnIndexOfTitle == -1) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_columnIndexOfTitle);
    }
    final int _tmpQuantity;
    if (_columnIndexOfQuantity == -1) {
      _tmpQuantity = 0;
    } else {
      _tmpQuantity = cursor.getInt(_columnIndexOfQuantity);
    }
    final String _tmpUnitMeasure;
    if (_columnIndexOfUnitMeasure == -1) {
      _tmpUnitMeasure = null;
    } else {
      _tmpUnitMeasure = cursor.getString(_columnIndexOfUnitMeasure);
    }
    final double _tmpCost;
    if (_columnIndexOfCost == -1) {
      _tmpCost = 0;
    } else {
      _tmpCost = cursor.getDouble(_columnIndexOfCost);
    }
    final double _tmpPrice;
    if (_columnIndexOfPrice == -1) {
      _tmpPrice = 0;
    } else {
      _tmpPrice = cursor.getDouble(_columnIndexOfPrice);
    }
    final double _tmpTaxRate;
    if (_columnIndexOfTaxRate == -1) {
      _tmpTaxRate = 0;
    } else {
      _tmpTaxRate = cursor.getDouble(_columnIndexOfTaxRate);
    }
    // Every field, the id included, goes through the constructor, so no setter runs after the
    // entity is built.
    entity = new DatabaseReeceCatalogueItem(_tmpId,_tmpTitle,_tmpQuantity,_tmpUnitMeasure,_tmpCost,_tmpPrice,_tmpTaxRate);
    return entity;
  }
}

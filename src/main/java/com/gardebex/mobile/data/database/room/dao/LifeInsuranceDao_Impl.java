/*
 * Stores and reads LifeInsuranceData rows in a Room-managed SQLite table, each row a pdo string
 * with a json string. insert writes or replaces a row inside its own transaction, deleteByPdo
 * removes the rows whose pdo matches, and get returns the first matching row or null. All three
 * block the calling thread and share the one RoomDatabase given to the constructor. The insert
 * adapter and the delete statement are built once there and reused on each call.
 */
package com.gardebex.mobile.data.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardebex.mobile.data.database.room.entity.LifeInsuranceData;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LifeInsuranceDao_Impl implements LifeInsuranceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LifeInsuranceData> __insertionAdapterOfLifeInsuranceData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPdo;

  public LifeInsuranceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds pdo to the first placeholder and json to the second. A null field binds SQL NULL
    // instead of being skipped, so both placeholders are filled on every insert.
    this.__insertionAdapterOfLifeInsuranceData = new EntityInsertionAdapter<LifeInsuranceData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on a unique or primary key instead of raising
        // an error.
        return "INSERT OR REPLACE INTO `LifeInsuranceData` (`pdo`,`json`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LifeInsuranceData value) {
        if (value.getPdo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPdo());
        }
        if (value.getJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJson());
        }
      }
    };
    this.__preparedStmtOfDeleteByPdo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LifeInsuranceData WHERE pdo = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LifeInsuranceData lifeInsuranceData) {
    // Fails fast if a coroutine transaction is open, since this blocking call must not run inside
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLifeInsuranceData.insert(lifeInsuranceData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPdo(final String pdo) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled DELETE statement. It must be handed back with release, which the
    // finally block does even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPdo.acquire();
    int _argIndex = 1;
    // A null pdo binds NULL, and pdo = NULL is never true in SQL, so that call deletes nothing.
    if (pdo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pdo);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPdo.release(_stmt);
    }
  }

  @Override
  public LifeInsuranceData get(final String pdo) {
    final String _sql = "SELECT * FROM LifeInsuranceData WHERE pdo = ? LIMIT 1";
    // Takes a pooled query with one argument slot. The release in the finally block returns it to
    // the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pdo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pdo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPdo = CursorUtil.getColumnIndexOrThrow(_cursor, "pdo");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final LifeInsuranceData _result;
      // When no row matches, the cursor is empty and the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpPdo;
        if (_cursor.isNull(_cursorIndexOfPdo)) {
          _tmpPdo = null;
        } else {
          _tmpPdo = _cursor.getString(_cursorIndexOfPdo);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _result = new LifeInsuranceData(_tmpPdo,_tmpJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

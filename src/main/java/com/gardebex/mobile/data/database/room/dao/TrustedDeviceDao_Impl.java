/*
 * Keeps device records in the TrustedDeviceData table, each with a numeric id, an application_id,
 * a sync response JSON, a hashed device string, a counter and a should_rotate_key value. insert
 * and getHashedData are coroutine suspend calls that Room runs on its own executors. update,
 * deleteById, get and getRotateKeyValue block the calling thread. Writes go through two adapters
 * and a shared delete statement, all built once in the constructor. Reads look rows up by
 * application_id and take at most one, and every method shares the single RoomDatabase handed to
 * the constructor.
 */
package com.gardebex.mobile.data.database.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardebex.mobile.data.database.room.entity.TrustedDeviceData;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class TrustedDeviceDao_Impl implements TrustedDeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrustedDeviceData> __insertionAdapterOfTrustedDeviceData;

  /**
   * Matches rows on the entity's id, so an update only has an effect when a row with that id
   * already exists.
   */
  private final EntityDeletionOrUpdateAdapter<TrustedDeviceData> __updateAdapterOfTrustedDeviceData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public TrustedDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrustedDeviceData = new EntityInsertionAdapter<TrustedDeviceData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TrustedDeviceData` (`id`,`application_id`,`sync_response_json`,`hashed_trusted_device`,`counter`,`should_rotate_key`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrustedDeviceData value) {
        // id, counter and should_rotate_key are ints and are bound as longs with no null check.
        // Each of the three string columns binds NULL when its value is absent.
        stmt.bindLong(1, value.getId());
        if (value.getApplicationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApplicationId());
        }
        if (value.getSyncResponseJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSyncResponseJson());
        }
        if (value.getHashedTrustedDevice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHashedTrustedDevice());
        }
        stmt.bindLong(5, value.getCounter());
        stmt.bindLong(6, value.getShouldRotateKey());
      }
    };
    this.__updateAdapterOfTrustedDeviceData = new EntityDeletionOrUpdateAdapter<TrustedDeviceData>(__db) {
      @Override
      public String createQuery() {
        // id appears in both SET and WHERE, so the seventh placeholder repeats it. For an entity
        // with id 5, indexes 1 and 7 both get 5, and if no row has id 5 nothing changes. OR ABORT
        // makes a constraint failure undo this statement and throw.
        return "UPDATE OR ABORT `TrustedDeviceData` SET `id` = ?,`application_id` = ?,`sync_response_json` = ?,`hashed_trusted_device` = ?,`counter` = ?,`should_rotate_key` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrustedDeviceData value) {
        stmt.bindLong(1, value.getId());
        if (value.getApplicationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApplicationId());
        }
        if (value.getSyncResponseJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSyncResponseJson());
        }
        if (value.getHashedTrustedDevice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHashedTrustedDevice());
        }
        stmt.bindLong(5, value.getCounter());
        stmt.bindLong(6, value.getShouldRotateKey());
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on application_id, so every row for that application is removed, not just one.
        final String _query = "DELETE FROM TrustedDeviceData WHERE application_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TrustedDeviceData trustedDeviceData,
      final Continuation<? super Unit> continuation) {
    // The true flag has Room run the callable in its transaction context. The callable still opens
    // its own transaction, which commits only if the insert returns without throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTrustedDeviceData.insert(trustedDeviceData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    },continuation);
  }

  @Override
  public void update(final TrustedDeviceData trustedDeviceData) {
    // Fails fast if a coroutine transaction is open, since this blocking call must not run inside
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE and returns the number of rows changed, which is dropped here.
      // Updating an id that is not in the table returns normally with nothing changed.
      __updateAdapterOfTrustedDeviceData.handle(trustedDeviceData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String applicationId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled DELETE statement. The finally block returns it with release,
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (applicationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, applicationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public TrustedDeviceData get(final String applicationId) {
    // LIMIT 1 has no ORDER BY, so if several rows share the application_id, SQLite decides which
    // one comes back.
    final String _sql = "SELECT * FROM TrustedDeviceData WHERE application_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (applicationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once before any value is read. A column missing
      // from the result makes getColumnIndexOrThrow throw instead of reading the wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id");
      final int _cursorIndexOfSyncResponseJson = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_response_json");
      final int _cursorIndexOfHashedTrustedDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_trusted_device");
      final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
      final int _cursorIndexOfShouldRotateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "should_rotate_key");
      final TrustedDeviceData _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // id, counter and should_rotate_key fill primitive ints, so they are read with getInt and
        // no null check.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpApplicationId;
        if (_cursor.isNull(_cursorIndexOfApplicationId)) {
          _tmpApplicationId = null;
        } else {
          _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
        }
        final String _tmpSyncResponseJson;
        if (_cursor.isNull(_cursorIndexOfSyncResponseJson)) {
          _tmpSyncResponseJson = null;
        } else {
          _tmpSyncResponseJson = _cursor.getString(_cursorIndexOfSyncResponseJson);
        }
        final String _tmpHashedTrustedDevice;
        if (_cursor.isNull(_cursorIndexOfHashedTrustedDevice)) {
          _tmpHashedTrustedDevice = null;
        } else {
          _tmpHashedTrustedDevice = _cursor.getString(_cursorIndexOfHashedTrustedDevice);
        }
        final int _tmpCounter;
        _tmpCounter = _cursor.getInt(_cursorIndexOfCounter);
        final int _tmpShouldRotateKey;
        _tmpShouldRotateKey = _cursor.getInt(_cursorIndexOfShouldRotateKey);
        _result = new TrustedDeviceData(_tmpId,_tmpApplicationId,_tmpSyncResponseJson,_tmpHashedTrustedDevice,_tmpCounter,_tmpShouldRotateKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getHashedData(final String applicationId,
      final Continuation<? super String> continuation) {
    // Only the hashed column is selected, so its value is always at cursor index 0.
    final String _sql = "SELECT hashed_trusted_device FROM TrustedDeviceData WHERE application_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (applicationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationId);
    }
    // The signal lets Room cancel the running query if the calling coroutine is cancelled. The
    // false flag runs it outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled statement is released inside the callable, after the query has run on
          // Room's executor. The method returns before that, so the statement must outlive it.
          _statement.release();
        }
      }
    },continuation);
  }

  @Override
  public Integer getRotateKeyValue(final String applicationId) {
    // Returns null both when no row matches and when should_rotate_key is NULL, so the result
    // alone cannot tell the two apart.
    final String _sql = "SELECT should_rotate_key FROM TrustedDeviceData WHERE application_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (applicationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          // Boxed into an Integer so that a NULL column maps to null rather than to an int.
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists no type converters to supply from outside, since each column maps straight to a String
   * or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

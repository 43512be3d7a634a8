/*
 * Saves and loads UserConfigurations rows, each keyed by pdo and holding a notification
 * configuration and a dragon configuration stored as JSON text. NotificationConfigurationConverter
 * and DragonConfigurationDataConverter turn the objects into strings on insert and back into
 * objects on every read. One blocking insert and three readers share the RoomDatabase. The readers
 * are an RxJava Single that errors when nothing matches, a coroutine suspend call and a blocking
 * call, and the last two return null instead. All three repeat the same row-to-object mapping, so
 * a change to the columns has to be made in each.
 */
package com.gardebex.mobile.data.database.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardebex.mobile.data.database.room.converter.DragonConfigurationDataConverter;
import com.gardebex.mobile.data.database.room.converter.NotificationConfigurationConverter;
import com.gardebex.mobile.data.database.room.entity.DragonConfigurationData;
import com.gardebex.mobile.data.database.room.entity.NotificationConfiguration;
import com.gardebex.mobile.data.database.room.entity.UserConfigurations;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class UserConfigurationsDao_Impl implements UserConfigurationsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserConfigurations> __insertionAdapterOfUserConfigurations;

  public UserConfigurationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Both configuration objects pass through their converters before binding. Whatever string a
    // converter returns is stored, and a null result binds SQL NULL.
    this.__insertionAdapterOfUserConfigurations = new EntityInsertionAdapter<UserConfigurations>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on a unique or primary key instead of raising
        // an error.
        return "INSERT OR REPLACE INTO `UserConfigurations` (`pdo`,`notification_configuration`,`dragon_configuration`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserConfigurations value) {
        if (value.getPdo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPdo());
        }
        final String _tmp = NotificationConfigurationConverter.INSTANCE.fromNotificationConfigurationJson(value.getNotificationConfiguration());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = DragonConfigurationDataConverter.INSTANCE.fromDragonConfigurationDataJson(value.getDragonConfiguration());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
  }

  @Override
  public void insert(final UserConfigurations userConfigurations) {
    // Fails fast if a coroutine transaction is open, since this blocking call must not run inside
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserConfigurations.insert(userConfigurations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<UserConfigurations> get(final String pdo) {
    // The columns are listed by name in this order, so the mapping below reads them by position: 0
    // is pdo, 1 is notification_configuration and 2 is dragon_configuration.
    final String _sql = "\n"
            + "        SELECT pdo, notification_configuration, dragon_configuration\n"
            + "        FROM 'UserConfigurations'\n"
            + "        WHERE pdo = ?\n"
            + "    ";
    // The pdo argument is bound once, here. Every subscription to the returned Single reruns this
    // same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pdo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pdo);
    }
    // Nothing touches the database until the Single is subscribed, and each subscription runs
    // call() again.
    return RxRoom.createSingle(new Callable<UserConfigurations>() {
      @Override
      public UserConfigurations call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserConfigurations _result;
          if(_cursor.moveToFirst()) {
            final String _tmpPdo;
            if (_cursor.isNull(0)) {
              _tmpPdo = null;
            } else {
              _tmpPdo = _cursor.getString(0);
            }
            final NotificationConfiguration _tmpNotificationConfiguration;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            // A NULL notification column becomes a null field without calling the converter.
            if (_tmp == null) {
              _tmpNotificationConfiguration = null;
            } else {
              _tmpNotificationConfiguration = NotificationConfigurationConverter.INSTANCE.toNotificationConfiguration(_tmp);
            }
            final DragonConfigurationData _tmpDragonConfiguration;
            final String _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(2);
            }
            // The dragon column value reaches its converter even when it is NULL, so that
            // converter decides what a missing value becomes.
            _tmpDragonConfiguration = DragonConfigurationDataConverter.INSTANCE.toDragonConfigurationData(_tmp_1);
            _result = new UserConfigurations(_tmpPdo,_tmpNotificationConfiguration,_tmpDragonConfiguration);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an EmptyResultSetException error
          // that names the SQL.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays bound so that later subscriptions
          // can run it again.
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
  public Object suspendLoadUserConfigurations(final String pdo,
      final Continuation<? super UserConfigurations> continuation) {
    // There is no LIMIT, so if several rows share the pdo, only the first row the cursor returns
    // is mapped.
    final String _sql = "SELECT * FROM UserConfigurations WHERE pdo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pdo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pdo);
    }
    // The signal lets Room cancel the query if the calling coroutine is cancelled. The false flag
    // runs it outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserConfigurations>() {
      @Override
      public UserConfigurations call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * is mapped by column name, and a column missing from the result makes
          // getColumnIndexOrThrow throw.
          final int _cursorIndexOfPdo = CursorUtil.getColumnIndexOrThrow(_cursor, "pdo");
          final int _cursorIndexOfNotificationConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_configuration");
          final int _cursorIndexOfDragonConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "dragon_configuration");
          final UserConfigurations _result;
          if(_cursor.moveToFirst()) {
            final String _tmpPdo;
            if (_cursor.isNull(_cursorIndexOfPdo)) {
              _tmpPdo = null;
            } else {
              _tmpPdo = _cursor.getString(_cursorIndexOfPdo);
            }
            final NotificationConfiguration _tmpNotificationConfiguration;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNotificationConfiguration)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNotificationConfiguration);
            }
            if (_tmp == null) {
              _tmpNotificationConfiguration = null;
            } else {
              _tmpNotificationConfiguration = NotificationConfigurationConverter.INSTANCE.toNotificationConfiguration(_tmp);
            }
            final DragonConfigurationData _tmpDragonConfiguration;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDragonConfiguration)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDragonConfiguration);
            }
            _tmpDragonConfiguration = DragonConfigurationDataConverter.INSTANCE.toDragonConfigurationData(_tmp_1);
            _result = new UserConfigurations(_tmpPdo,_tmpNotificationConfiguration,_tmpDragonConfiguration);
          } else {
            _result = null;
          }
          // Unlike get, an empty result gives null here rather than an error.
          return _result;
        } finally {
          _cursor.close();
          // The statement is released inside the callable, once the query has run on Room's
          // executor.
          _statement.release();
        }
      }
    },continuation);
  }

  @Override
  public UserConfigurations loadUserConfigurations(final String pdo) {
    final String _sql = "SELECT * FROM UserConfigurations WHERE pdo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pdo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pdo);
    }
    // Fails fast if a coroutine transaction is open, since this blocking call must not run inside
    // one.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPdo = CursorUtil.getColumnIndexOrThrow(_cursor, "pdo");
      final int _cursorIndexOfNotificationConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_configuration");
      final int _cursorIndexOfDragonConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "dragon_configuration");
      final UserConfigurations _result;
      if(_cursor.moveToFirst()) {
        final String _tmpPdo;
        if (_cursor.isNull(_cursorIndexOfPdo)) {
          _tmpPdo = null;
        } else {
          _tmpPdo = _cursor.getString(_cursorIndexOfPdo);
        }
        final NotificationConfiguration _tmpNotificationConfiguration;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfNotificationConfiguration)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNotificationConfiguration);
        }
        if (_tmp == null) {
          _tmpNotificationConfiguration = null;
        } else {
          _tmpNotificationConfiguration = NotificationConfigurationConverter.INSTANCE.toNotificationConfiguration(_tmp);
        }
        final DragonConfigurationData _tmpDragonConfiguration;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDragonConfiguration)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDragonConfiguration);
        }
        _tmpDragonConfiguration = DragonConfigurationDataConverter.INSTANCE.toDragonConfigurationData(_tmp_1);
        _result = new UserConfigurations(_tmpPdo,_tmpNotificationConfiguration,_tmpDragonConfiguration);
      } else {
        _result = null;
      }
      // Returns null when no row matches. As in get, a NULL notification column gives a null
      // field, while the dragon value always goes through its converter.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no type converters to supply from outside. The two converters used here are reached
   * directly through their INSTANCE fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

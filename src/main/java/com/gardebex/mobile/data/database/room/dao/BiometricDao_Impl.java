/*
 * Implements BiometricDao over Room. Writes go through insert, update and delete statements built
 * once in the constructor, and reads run SELECT queries whose rows readBiometric turns into
 * Biometric objects. bindBiometric and readBiometric are the two shared mappings between a
 * Biometric and the four columns: Converters turns the date into a Long, and BiometricConverter
 * turns the configuration into a string. Each write runs in its own transaction, and updateAll
 * wraps the interface's default updateAll in a single transaction.
 */
package com.gardebex.mobile.data.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardebex.mobile.data.database.room.converter.BiometricConverter;
import com.gardebex.mobile.data.database.room.converter.Converters;
import com.gardebex.mobile.data.database.room.entity.Biometric;
import com.gardebex.mobile.data.database.room.entity.BiometricConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room's implementation of BiometricDao, over the Biometric table (user_id, creation_date,
 * ui_order, configuration) that GardebexDataBase_Impl creates.
 */
@SuppressWarnings("unchecked")
public final class BiometricDao_Impl implements BiometricDao {
  /**
   * The database that every adapter and shared statement below is bound to.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Biometric> __insertionAdapterOfBiometric;

  private final EntityDeletionOrUpdateAdapter<Biometric> __updateAdapterOfBiometric;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * A single converter instance, used both when binding and when reading the configuration column.
   */
  private final BiometricConverter __biometricConverter = new BiometricConverter();

  public BiometricDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBiometric = new EntityInsertionAdapter<Biometric>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: inserting an existing user_id throws.
        return "INSERT OR ABORT INTO `Biometric` (`user_id`,`creation_date`,`ui_order`,`configuration`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Biometric value) {
        // Fills the four VALUES placeholders in column order.
        bindBiometric(stmt, value);
      }
    };
    this.__updateAdapterOfBiometric = new EntityDeletionOrUpdateAdapter<Biometric>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Biometric` SET `user_id` = ?,`creation_date` = ?,`ui_order` = ?,`configuration` = ? WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Biometric value) {
        bindBiometric(stmt, value);
        // Placeholder 5 is the WHERE key. The row is matched by the entity's own user id, so if no
        // stored row has that id, nothing is updated.
        stmt.bindString(5, value.getUserId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Biometric WHERE user_id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Biometric";
      }
    };
  }

  /**
   * Fills placeholders 1 to 4 in the column order shared by the INSERT and the UPDATE. A null
   * creation date or ui order is bound as SQL NULL. The user id and the converted configuration
   * are bound as strings with no null check.
   */
  private void bindBiometric(SupportSQLiteStatement stmt, Biometric value) {
    stmt.bindString(1, value.getUserId());
    // Converters maps the Date to a Long; a null date stays null and goes to the NULL branch
    // below.
    final Long _tmp = Converters.toTimestamp(value.getCreationDate());
    if (_tmp == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, _tmp);
    }
    if (value.getUiOrder() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getUiOrder());
    }
    final String _tmp_1 = __biometricConverter.fromBiometricConfiguration(value.getConfiguration());
    stmt.bindString(4, _tmp_1);
  }

  @Override
  public void insert(final Biometric biometric) {
    // Room's check that this blocking call is not made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBiometric.insert(biometric);
      // If insert throws, this line is skipped and endTransaction rolls the transaction back, so a
      // failed insert leaves nothing behind.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Biometric biometric) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this entity; finding no matching row is not an error.
      __updateAdapterOfBiometric.handle(biometric);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Biometric> biometrics) {
    // The whole list is written inside this one transaction, so if the update throws partway
    // through, endTransaction runs without the success mark and every item is rolled back.
    __db.beginTransaction();
    try {
      BiometricDao.DefaultImpls.updateAll(BiometricDao_Impl.this, biometrics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String userId) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed from the shared pool and is released in the finally block once the
    // transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindString(1, userId);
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Biometric get(final String userId) {
    // Only the first matching row is read; if nothing matches, the result is null.
    final String _sql = "SELECT * FROM Biometric WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, userId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied; null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? readBiometric(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Biometric> allConfigured() {
    // ui_order IS NULL sorts as 0 before 1, so rows with an order come first, sorted by that
    // order, and rows without one follow. Ties, and the unordered rows, are sorted by creation
    // date. For example, orders (2, null, 1) come back as 1, 2, then the null row.
    final String _sql = "SELECT * FROM Biometric ORDER BY ui_order IS NULL, ui_order, creation_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Biometric> _result = new ArrayList<Biometric>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readBiometric(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private Biometric readBiometric(final Cursor _cursor) {
    // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
    // column throws.
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
    final int _cursorIndexOfUiOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_order");
    final int _cursorIndexOfConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "configuration");
    final String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
    final Long _tmp = _cursor.isNull(_cursorIndexOfCreationDate) ? null : _cursor.getLong(_cursorIndexOfCreationDate);
    final Date _tmpCreationDate = Converters.fromTimestamp(_tmp);
    // creation_date is required: a NULL in the row makes the read fail with IllegalStateException
    // instead of building a Biometric without a date.
    if (_tmpCreationDate == null) {
      throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
    }
    final Integer _tmpUiOrder = _cursor.isNull(_cursorIndexOfUiOrder) ? null : _cursor.getInt(_cursorIndexOfUiOrder);
    // Unlike the date, a NULL configuration reaches the constructor as null.
    final BiometricConfiguration _tmpConfiguration = _cursor.isNull(_cursorIndexOfConfiguration)
        ? null
        : __biometricConverter.toBiometricConfiguration(_cursor.getString(_cursorIndexOfConfiguration));
    return new Biometric(_tmpUserId, _tmpCreationDate, _tmpUiOrder, _tmpConfiguration);
  }

  /**
   * Lists no type converters for the caller to supply when the database is built.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

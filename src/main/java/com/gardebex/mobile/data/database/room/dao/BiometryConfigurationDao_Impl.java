/*
 * Stores and reads BiometryConfiguration rows in an SQLite table through Room, for Kotlin
 * coroutine callers: each public method takes a Continuation, returns an Object, and runs its SQL
 * inside a Callable passed to CoroutinesRoom.execute. Whole objects are written through two entity
 * adapters that bind all eleven columns. Single-column changes and deletes go through six shared
 * statements keyed by idUsager. Every write runs in a transaction that commits only when
 * setTransactionSuccessful is reached. Reads map each cursor row back into a
 * BiometryConfiguration, turning has_been_asked from an integer into a boolean and creation_date
 * from a long into a Date through Converters.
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

import com.gardebex.mobile.data.database.room.converter.Converters;
import com.gardebex.mobile.data.database.room.entity.BiometryConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The constructor builds every adapter and statement once, and the methods below share them.
 * Writes pass true to CoroutinesRoom.execute so Room runs them as transactional work. Reads pass
 * false and a cancellation signal instead.
 */
public final class BiometryConfigurationDao_Impl implements BiometryConfigurationDao {
  /**
   * Database handle shared by all adapters and statements; the methods use it to begin and end
   * transactions and to run queries.
   */
  private final RoomDatabase __db;

  /**
   * Binds a whole object into the INSERT OR REPLACE used by insert; the same adapter serves every
   * call.
   */
  private final EntityInsertionAdapter<BiometryConfiguration> __insertionAdapterOfBiometryConfiguration;

  /**
   * Binds a whole object into the full-row UPDATE used by update(BiometryConfiguration), finding
   * the row by idUsager.
   */
  private final EntityDeletionOrUpdateAdapter<BiometryConfiguration> __updateAdapterOfBiometryConfiguration;

  /**
   * This and the next three statements each change one column of the row chosen by idUsager. A
   * SharedSQLiteStatement hands out a compiled statement through acquire and must get it back
   * through release after each use.
   */
  private final SharedSQLiteStatement __updateAllFeaturesTableStatement;

  private final SharedSQLiteStatement __updateAllFeaturesTableStatement_1;

  private final SharedSQLiteStatement __updateAllFeaturesTableStatement_2;

  private final SharedSQLiteStatement __updateAllFeaturesTableStatement_3;

  /**
   * Deletes the row or rows whose idUsager matches the bound argument.
   */
  private final SharedSQLiteStatement __deleteStatement;

  /**
   * Deletes every row of the table; it binds no arguments.
   */
  private final SharedSQLiteStatement __deleteAllStatement;

  public BiometryConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE removes any row that clashes on a unique or primary key and inserts the
    // new one. Inserting two objects with the same key therefore leaves one row holding the second
    // object's values.
    this.__insertionAdapterOfBiometryConfiguration = new EntityInsertionAdapter<BiometryConfiguration>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BiometryConfiguration` (`idUsager`,`id_account`,`id_operation`,`id_appareil`,`compteur`,`keystore_alias`,`siteMetier`,`has_been_asked`,`description`,`ui_order`,`creation_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BiometryConfiguration entity) {
        // Placeholders follow the column list in order, so 1 is idUsager and 11 is creation_date.
        // Each nullable string goes through bindNull when it is null rather than through
        // bindString.
        if (entity.getIdUsager() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIdUsager());
        }
        if (entity.getIdAccount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIdAccount());
        }
        if (entity.getIdOperation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIdOperation());
        }
        if (entity.getIdAppareil() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIdAppareil());
        }
        // compteur is a primitive int, so it is bound directly with no null branch; the same holds
        // for ui_order further down.
        statement.bindLong(5, entity.getCompteur());
        if (entity.getKeystoreAlias() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getKeystoreAlias());
        }
        if (entity.getSiteMetier() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSiteMetier());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers below
        // turn any non-zero value back into true.
        final int _tmp = entity.getHasBeenAsked() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDescription());
        }
        statement.bindLong(10, entity.getUiOrder());
        // creation_date is stored as a long. When Converters returns null the column gets NULL,
        // and both readers below reject such a row with IllegalStateException.
        final Long _tmp_1 = Converters.INSTANCE.toTimestamp(entity.getCreationDate());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
      }
    };
    // UPDATE OR ABORT stops the statement if the new values break a constraint. The exception then
    // skips setTransactionSuccessful in update, so the transaction is not committed.
    this.__updateAdapterOfBiometryConfiguration = new EntityDeletionOrUpdateAdapter<BiometryConfiguration>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BiometryConfiguration` SET `idUsager` = ?,`id_account` = ?,`id_operation` = ?,`id_appareil` = ?,`compteur` = ?,`keystore_alias` = ?,`siteMetier` = ?,`has_been_asked` = ?,`description` = ?,`ui_order` = ?,`creation_date` = ? WHERE `idUsager` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BiometryConfiguration entity) {
        if (entity.getIdUsager() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIdUsager());
        }
        if (entity.getIdAccount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIdAccount());
        }
        if (entity.getIdOperation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIdOperation());
        }
        if (entity.getIdAppareil() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIdAppareil());
        }
        statement.bindLong(5, entity.getCompteur());
        if (entity.getKeystoreAlias() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getKeystoreAlias());
        }
        if (entity.getSiteMetier() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSiteMetier());
        }
        final int _tmp = entity.getHasBeenAsked() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDescription());
        }
        statement.bindLong(10, entity.getUiOrder());
        final Long _tmp_1 = Converters.INSTANCE.toTimestamp(entity.getCreationDate());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        // Placeholder 12 feeds the WHERE clause, so the row is found by the same idUsager that the
        // SET writes back, and the key itself does not change. A null idUsager gives WHERE
        // idUsager = NULL, which in SQL matches no row.
        if (entity.getIdUsager() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getIdUsager());
        }
      }
    };
    // Backs update(String, boolean), which sets has_been_asked.
    this.__updateAllFeaturesTableStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BiometryConfiguration SET has_been_asked = ? WHERE idUsager = ?";
        return _query;
      }
    };
    // Backs update(String, int), which writes its sequence number into compteur.
    this.__updateAllFeaturesTableStatement_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BiometryConfiguration SET compteur = ? WHERE idUsager = ?";
        return _query;
      }
    };
    // Backs updateDescription; it changes only description and leaves the other columns as they
    // are.
    this.__updateAllFeaturesTableStatement_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BiometryConfiguration SET description = ? WHERE idUsager = ?";
        return _query;
      }
    };
    // Backs updateUiOrder; ui_order is the first sort key of getAllConfigurationsCompleted.
    this.__updateAllFeaturesTableStatement_3 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BiometryConfiguration SET ui_order = ? WHERE idUsager = ?";
        return _query;
      }
    };
    this.__deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BiometryConfiguration where idUsager = ?";
        return _query;
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BiometryConfiguration";
        return _query;
      }
    };
  }

  /**
   * Runs the insertion adapter in its own transaction. If the insert throws,
   * setTransactionSuccessful is skipped, endTransaction rolls back, and the exception reaches the
   * calling coroutine.
   */
  @Override
  public Object insert(final BiometryConfiguration biometryConfiguration,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened inside the Callable so it is begun and ended on the thread
        // that CoroutinesRoom.execute runs the work on.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBiometryConfiguration.insert(biometryConfiguration);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The row count returned by handle is dropped. Updating an object whose idUsager has no row
   * therefore changes nothing and raises no error.
   */
  @Override
  public Object update(final BiometryConfiguration biometryConfiguration,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBiometryConfiguration.handle(biometryConfiguration);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * This overload and the next share the name update and differ only by the second parameter's
   * type. For example, update(id, true) sets has_been_asked to 1, while update(id, 5) sets
   * compteur to 5.
   */
  @Override
  public Object update(final String idUsager, final boolean hasBeenAsked,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction opens. The statement is released in finally
        // even when execution fails, so the shared instance is always handed back.
        final SupportSQLiteStatement _stmt = __updateAllFeaturesTableStatement.acquire();
        int _argIndex = 1;
        final int _tmp = hasBeenAsked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null idUsager binds NULL, and idUsager = NULL matches no row, so the call changes
        // nothing.
        if (idUsager == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, idUsager);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __updateAllFeaturesTableStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes sequenceNumber into compteur for the row with this idUsager. bindLong widens the int,
   * so a negative number is stored as it is.
   */
  @Override
  public Object update(final String idUsager, final int sequenceNumber,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateAllFeaturesTableStatement_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, sequenceNumber);
        _argIndex = 2;
        if (idUsager == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, idUsager);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __updateAllFeaturesTableStatement_1.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Unlike the full-row update, this changes only the description column. A null description
   * stores SQL NULL.
   */
  @Override
  public Object updateDescription(final String idUsager, final String description,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateAllFeaturesTableStatement_2.acquire();
        int _argIndex = 1;
        if (description == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, description);
        }
        _argIndex = 2;
        if (idUsager == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, idUsager);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __updateAllFeaturesTableStatement_2.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * The value written here changes where the row appears in getAllConfigurationsCompleted, because
   * that list is sorted by ui_order first.
   */
  @Override
  public Object updateUiOrder(final String idUsager, final int uiOrder,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateAllFeaturesTableStatement_3.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uiOrder);
        _argIndex = 2;
        if (idUsager == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, idUsager);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __updateAllFeaturesTableStatement_3.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes the rows whose idUsager equals the argument. An id with no row deletes nothing and
   * raises no error.
   */
  @Override
  public Object delete(final String idUsager, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
        int _argIndex = 1;
        if (idUsager == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, idUsager);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __deleteStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * The statement has no WHERE clause, so every row of the table is removed in one transaction.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the row matching idUsager through the Continuation, or null when no row matches.
   */
  @Override
  public Object get(final String idUsager,
      final Continuation<? super BiometryConfiguration> continuation) {
    final String _sql = "SELECT * FROM BiometryConfiguration WHERE idUsager = ?";
    // The second argument to acquire is the number of bindings, 1 here, so the pooled query object
    // has room for the idUsager argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idUsager == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idUsager);
    }
    // The cancellation signal lets a cancelled coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BiometryConfiguration>() {
      @Override
      public BiometryConfiguration call() throws Exception {
        // Column positions are looked up once by name before any row is read, so the mapping does
        // not depend on the table's column order. A missing column throws instead of yielding a
        // wrong index.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdUsager = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsager");
          final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "id_account");
          final int _cursorIndexOfIdOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "id_operation");
          final int _cursorIndexOfIdAppareil = CursorUtil.getColumnIndexOrThrow(_cursor, "id_appareil");
          final int _cursorIndexOfCompteur = CursorUtil.getColumnIndexOrThrow(_cursor, "compteur");
          final int _cursorIndexOfKeystoreAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "keystore_alias");
          final int _cursorIndexOfSiteMetier = CursorUtil.getColumnIndexOrThrow(_cursor, "siteMetier");
          final int _cursorIndexOfHasBeenAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_asked");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUiOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_order");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final BiometryConfiguration _result;
          // Only the first row is read; any further rows with the same idUsager are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpIdUsager;
            if (_cursor.isNull(_cursorIndexOfIdUsager)) {
              _tmpIdUsager = null;
            } else {
              _tmpIdUsager = _cursor.getString(_cursorIndexOfIdUsager);
            }
            final String _tmpIdAccount;
            if (_cursor.isNull(_cursorIndexOfIdAccount)) {
              _tmpIdAccount = null;
            } else {
              _tmpIdAccount = _cursor.getString(_cursorIndexOfIdAccount);
            }
            final String _tmpIdOperation;
            if (_cursor.isNull(_cursorIndexOfIdOperation)) {
              _tmpIdOperation = null;
            } else {
              _tmpIdOperation = _cursor.getString(_cursorIndexOfIdOperation);
            }
            final String _tmpIdAppareil;
            if (_cursor.isNull(_cursorIndexOfIdAppareil)) {
              _tmpIdAppareil = null;
            } else {
              _tmpIdAppareil = _cursor.getString(_cursorIndexOfIdAppareil);
            }
            final int _tmpCompteur;
            _tmpCompteur = _cursor.getInt(_cursorIndexOfCompteur);
            final String _tmpKeystoreAlias;
            if (_cursor.isNull(_cursorIndexOfKeystoreAlias)) {
              _tmpKeystoreAlias = null;
            } else {
              _tmpKeystoreAlias = _cursor.getString(_cursorIndexOfKeystoreAlias);
            }
            final String _tmpSiteMetier;
            if (_cursor.isNull(_cursorIndexOfSiteMetier)) {
              _tmpSiteMetier = null;
            } else {
              _tmpSiteMetier = _cursor.getString(_cursorIndexOfSiteMetier);
            }
            final boolean _tmpHasBeenAsked;
            final int _tmp;
            // Any non-zero value maps to true. For example, 1 and 2 both give true, and only 0
            // gives false.
            _tmp = _cursor.getInt(_cursorIndexOfHasBeenAsked);
            _tmpHasBeenAsked = _tmp != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpUiOrder;
            _tmpUiOrder = _cursor.getInt(_cursorIndexOfUiOrder);
            final Long _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            // If Converters returns null for the stored value, the read ends with
            // IllegalStateException instead of building an object with a null creation date.
            final Date _tmpCreationDate_1 = Converters.INSTANCE.fromTimestamp(_tmpCreationDate);
            if (_tmpCreationDate_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            _result = new BiometryConfiguration(_tmpIdUsager,_tmpIdAccount,_tmpIdOperation,_tmpIdAppareil,_tmpCompteur,_tmpKeystoreAlias,_tmpSiteMetier,_tmpHasBeenAsked,_tmpDescription,_tmpUiOrder,_tmpCreationDate_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lists rows whose id_operation is set. The condition <> '' drops empty strings, and comparing
   * NULL yields NULL in SQL, so rows with NULL id_operation are dropped too. Rows sort by
   * ui_order, then by creation_date on ties: rows with ui_order 1, 0 and 0 come back as the two 0
   * rows, smaller creation_date first, then the 1 row.
   */
  @Override
  public Object getAllConfigurationsCompleted(
      final Continuation<? super List<BiometryConfiguration>> continuation) {
    final String _sql = "SELECT * FROM BiometryConfiguration WHERE id_operation <> '' ORDER BY ui_order, creation_date ";
    // acquire is given 0 because the query binds no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BiometryConfiguration>>() {
      @Override
      public List<BiometryConfiguration> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdUsager = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsager");
          final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "id_account");
          final int _cursorIndexOfIdOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "id_operation");
          final int _cursorIndexOfIdAppareil = CursorUtil.getColumnIndexOrThrow(_cursor, "id_appareil");
          final int _cursorIndexOfCompteur = CursorUtil.getColumnIndexOrThrow(_cursor, "compteur");
          final int _cursorIndexOfKeystoreAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "keystore_alias");
          final int _cursorIndexOfSiteMetier = CursorUtil.getColumnIndexOrThrow(_cursor, "siteMetier");
          final int _cursorIndexOfHasBeenAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_asked");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUiOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_order");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          // getCount sizes the list up front. An empty result gives an empty list, never null.
          final List<BiometryConfiguration> _result = new ArrayList<BiometryConfiguration>(_cursor.getCount());
          // Each row is mapped the same way as in get, and rows are added in the cursor's sorted
          // order.
          while(_cursor.moveToNext()) {
            final BiometryConfiguration _item;
            final String _tmpIdUsager;
            if (_cursor.isNull(_cursorIndexOfIdUsager)) {
              _tmpIdUsager = null;
            } else {
              _tmpIdUsager = _cursor.getString(_cursorIndexOfIdUsager);
            }
            final String _tmpIdAccount;
            if (_cursor.isNull(_cursorIndexOfIdAccount)) {
              _tmpIdAccount = null;
            } else {
              _tmpIdAccount = _cursor.getString(_cursorIndexOfIdAccount);
            }
            final String _tmpIdOperation;
            if (_cursor.isNull(_cursorIndexOfIdOperation)) {
              _tmpIdOperation = null;
            } else {
              _tmpIdOperation = _cursor.getString(_cursorIndexOfIdOperation);
            }
            final String _tmpIdAppareil;
            if (_cursor.isNull(_cursorIndexOfIdAppareil)) {
              _tmpIdAppareil = null;
            } else {
              _tmpIdAppareil = _cursor.getString(_cursorIndexOfIdAppareil);
            }
            final int _tmpCompteur;
            _tmpCompteur = _cursor.getInt(_cursorIndexOfCompteur);
            final String _tmpKeystoreAlias;
            if (_cursor.isNull(_cursorIndexOfKeystoreAlias)) {
              _tmpKeystoreAlias = null;
            } else {
              _tmpKeystoreAlias = _cursor.getString(_cursorIndexOfKeystoreAlias);
            }
            final String _tmpSiteMetier;
            if (_cursor.isNull(_cursorIndexOfSiteMetier)) {
              _tmpSiteMetier = null;
            } else {
              _tmpSiteMetier = _cursor.getString(_cursorIndexOfSiteMetier);
            }
            final boolean _tmpHasBeenAsked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasBeenAsked);
            _tmpHasBeenAsked = _tmp != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpUiOrder;
            _tmpUiOrder = _cursor.getInt(_cursorIndexOfUiOrder);
            final Long _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            // A row whose creation date cannot be converted ends the whole read with
            // IllegalStateException, and no partial list is returned.
            final Date _tmpCreationDate_1 = Converters.INSTANCE.fromTimestamp(_tmpCreationDate);
            if (_tmpCreationDate_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            _item = new BiometryConfiguration(_tmpIdUsager,_tmpIdAccount,_tmpIdOperation,_tmpIdAppareil,_tmpCompteur,_tmpKeystoreAlias,_tmpSiteMetier,_tmpHasBeenAsked,_tmpDescription,_tmpUiOrder,_tmpCreationDate_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list, so no converter instance has to be handed to the database for this
   * class; conversions go through Converters.INSTANCE directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

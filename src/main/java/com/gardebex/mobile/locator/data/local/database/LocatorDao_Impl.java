/*
 * Implements LocatorDao against a Room database that holds Caisse rows and Favori rows, where a
 * Favori points at a Caisse through caisseId. Writes go through prepared adapters or shared
 * statements created once in the constructor, and each write runs in its own transaction opened
 * with beginTransaction and closed in a finally block. Reads acquire a RoomSQLiteQuery, bind their
 * parameters, run it with DBUtil.query and turn each cursor row into a Caisse by looking up
 * columns by name, then close the cursor and release the query. The two LiveData readers keep
 * their query until their callable is finalized, and the database's invalidation tracker re-runs
 * them after the tables they name change. A shared statement must be acquired before it is bound
 * and released after the transaction ends, so the next caller can reuse it.
 */
package com.gardebex.mobile.locator.data.local.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardebex.mobile.locator.data.local.database.entities.Caisse;
import com.gardebex.mobile.locator.data.local.database.entities.Favori;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every public method maps one LocatorDao operation onto SQL; the unchecked warning suppression
 * covers the whole class.
 */
@SuppressWarnings("unchecked")
public final class LocatorDao_Impl implements LocatorDao {
  /**
   * The one RoomDatabase that every adapter, shared statement, query and transaction in this class
   * runs against; it is passed to each adapter and statement in the constructor.
   */
  private final RoomDatabase database;

  /**
   * Writes whole Caisse objects with INSERT OR REPLACE, so a row that hits a uniqueness conflict
   * takes the place of the existing row instead of failing the insert.
   */
  private final EntityInsertionAdapter<Caisse> caisseInsertionAdapter;

  /**
   * Writes Favori objects with INSERT OR REPLACE; its SQL turns an id of 0 into NULL before it
   * reaches the table.
   */
  private final EntityInsertionAdapter<Favori> favoriInsertionAdapter;

  /**
   * Rewrites every column of an existing Caisse, matched by id, with UPDATE OR REPLACE, so a
   * uniqueness conflict during the update removes the conflicting row rather than aborting.
   */
  private final EntityDeletionOrUpdateAdapter<Caisse> caisseUpdateAdapter;

  /**
   * Reusable statement with no parameters that empties the Caisse table; acquired and released by
   * deleteAllCaisses.
   */
  private final SharedSQLiteStatement deleteAllCaissesStatement;

  /**
   * Reusable statement with one parameter, the caisseId of the Favori rows to delete; bound fresh
   * on each deleteFavori call.
   */
  private final SharedSQLiteStatement deleteFavoriStatement;

  /**
   * Creates each adapter and shared statement once; each object supplies its SQL through
   * createQuery and its parameter binding through bind, and the database is used when they run.
   */
  public LocatorDao_Impl(RoomDatabase database) {
    this.database = database;
    this.caisseInsertionAdapter = new EntityInsertionAdapter<Caisse>(database) {
      @Override
      public String createQuery() {
        // The 15 columns listed here fix the parameter positions used in bind below: id is 1,
        // nomCaisse 11, longitude 12, latitude 13, isOuvertSamedi 14 and recherche 15. Adding or
        // reordering a column means changing both lists together.
        return "INSERT OR REPLACE INTO `Caisse` (`id`,`institution`,`transit`,`nom`,`codePostal`,`ville`,`province`,`telephone`,`type`,`adresse`,`nomCaisse`,`longitude`,`latitude`,`isOuvertSamedi`,`recherche`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Caisse value) {
        // Each String field is checked before binding; a null is written as SQL NULL with
        // bindNull, and only non-null values are passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getInstitution() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInstitution());
        }
        if (value.getTransit() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransit());
        }
        if (value.getNom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNom());
        }
        if (value.getCodePostal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCodePostal());
        }
        if (value.getVille() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVille());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProvince());
        }
        if (value.getTelephone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTelephone());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getAdresse() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdresse());
        }
        if (value.getNomCaisse() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNomCaisse());
        }
        // Longitude and latitude come from double getters, so they are bound directly with no null
        // branch; the column is always given a numeric value.
        stmt.bindDouble(12, value.getLongitude());
        stmt.bindDouble(13, value.getLatitude());
        // The boolean is stored as an integer, 1 for true and 0 for false, and every reader in
        // this class turns any nonzero value back into true.
        final int _tmp = value.isOuvertSamedi() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getRecherche() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRecherche());
        }
      }
    };
    this.favoriInsertionAdapter = new EntityInsertionAdapter<Favori>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL when the bound id is 0 and the id itself otherwise, for example
        // id 0 is written as NULL and id 7 as 7.
        return "INSERT OR REPLACE INTO `Favori` (`caisseId`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favori value) {
        // A null caisseId is written as SQL NULL; a Favori stored that way never matches a Caisse
        // in the joins used by getFavoris and isFavori.
        if (value.getCaisseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCaisseId());
        }
        // The id is bound as a long with no null check; the nullif in the SQL decides whether it
        // reaches the table as a value or as NULL.
        stmt.bindLong(2, value.getId());
      }
    };
    this.caisseUpdateAdapter = new EntityDeletionOrUpdateAdapter<Caisse>(database) {
      @Override
      public String createQuery() {
        // Parameters 1 to 15 set the columns in the same order as the insert; parameter 16 is the
        // WHERE id, so the row whose id equals the object's id is rewritten, with its id set to
        // the same value.
        return "UPDATE OR REPLACE `Caisse` SET `id` = ?,`institution` = ?,`transit` = ?,`nom` = ?,`codePostal` = ?,`ville` = ?,`province` = ?,`telephone` = ?,`type` = ?,`adresse` = ?,`nomCaisse` = ?,`longitude` = ?,`latitude` = ?,`isOuvertSamedi` = ?,`recherche` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Caisse value) {
        // Positions 1 to 15 are bound exactly as in the insertion adapter, with nulls sent through
        // bindNull and the boolean sent as 1 or 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getInstitution() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInstitution());
        }
        if (value.getTransit() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransit());
        }
        if (value.getNom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNom());
        }
        if (value.getCodePostal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCodePostal());
        }
        if (value.getVille() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVille());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProvince());
        }
        if (value.getTelephone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTelephone());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getAdresse() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdresse());
        }
        if (value.getNomCaisse() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNomCaisse());
        }
        stmt.bindDouble(12, value.getLongitude());
        stmt.bindDouble(13, value.getLatitude());
        final int _tmp = value.isOuvertSamedi() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getRecherche() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRecherche());
        }
        // Parameter 16 repeats the object's id for the WHERE clause. When the id is null the
        // clause becomes id = NULL, which SQL never treats as true, so no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getId());
        }
      }
    };
    this.deleteAllCaissesStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every Caisse row; the Favori table is not touched by
        // this statement.
        final String _query = "DELETE FROM Caisse";
        return _query;
      }
    };
    this.deleteFavoriStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Only Favori rows whose caisseId equals the bound value are removed; the Caisse row it
        // points at stays.
        final String _query = "DELETE FROM Favori WHERE caisseId = ?";
        return _query;
      }
    };
  }

  /**
   * The whole list is written in one transaction, so either every Caisse is stored or, if any
   * insert throws, none are; an empty list commits without writing anything. The assertion first
   * fails the call if it is made from inside a suspending transaction, which this blocking path
   * does not join.
   */
  @Override
  public void insertAll(final List<Caisse> caisses) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.caisseInsertionAdapter.insert(caisses);
      // Marking success before the finally block is what makes endTransaction commit; an exception
      // skips this line and the work is rolled back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Stores one Favori in its own transaction, using the adapter's INSERT OR REPLACE and the
   * id-0-to-NULL rule in its SQL.
   */
  @Override
  public void insert(final Favori favori) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.favoriInsertionAdapter.insert(favori);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Updates the single Caisse whose id matches caisse.getId(); the count of changed rows returned
   * by handle is not kept, so a caisse with no matching row changes nothing and reports nothing.
   */
  @Override
  public void updateCaisse(final Caisse caisse) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.caisseUpdateAdapter.handle(caisse);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Applies the same id-matched update to each Caisse in the array inside one transaction, so all
   * updates commit together or none do; an empty array commits without changes.
   */
  @Override
  public void updateCaisses(final Caisse... caisses) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.caisseUpdateAdapter.handleMultiple(caisses);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Runs the LocatorDao interface's default updateData body, passing this DAO as the receiver,
   * inside one outer transaction. The DAO methods that body calls open their own transactions,
   * which nest inside this one, and nothing is committed until this outer endTransaction runs
   * after setTransactionSuccessful.
   */
  @Override
  public void updateData(final List<Caisse> caisses) {
    this.database.beginTransaction();
    try {
      LocatorDao.DefaultImpls.updateData(LocatorDao_Impl.this, caisses);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Removes all Caisse rows in a transaction. The shared statement is acquired before the
   * transaction starts and released in the finally block after endTransaction, so it goes back for
   * reuse even when the delete throws.
   */
  @Override
  public void deleteAllCaisses() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllCaissesStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllCaissesStatement.release(_stmt);
    }
  }

  /**
   * Removes every Favori row pointing at caisseId. A null caisseId is bound as NULL, and since
   * caisseId = NULL is never true in SQL, that call deletes nothing.
   */
  @Override
  public void deleteFavori(final String caisseId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteFavoriStatement.acquire();
    // Parameters are bound before the transaction opens; the shared statement keeps these bindings
    // only until it is released in the finally block below.
    if (caisseId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, caisseId);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteFavoriStatement.release(_stmt);
    }
  }

  /**
   * Looks up one Caisse by id and returns it, or null when no row matches; a null id is bound as
   * NULL and so also gives null.
   */
  @Override
  public Caisse getCaisse(final String id) {
    final String _sql = "SELECT * FROM Caisse WHERE id = ?";
    // The query is taken from Room's pool with room for one parameter and must be released after
    // use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column positions are found by name once, before reading any row, and getColumnIndexOrThrow
      // throws if a column is absent from the result, so a schema and entity out of step fail here
      // rather than reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInstitution = CursorUtil.getColumnIndexOrThrow(_cursor, "institution");
      final int _cursorIndexOfTransit = CursorUtil.getColumnIndexOrThrow(_cursor, "transit");
      final int _cursorIndexOfNom = CursorUtil.getColumnIndexOrThrow(_cursor, "nom");
      final int _cursorIndexOfCodePostal = CursorUtil.getColumnIndexOrThrow(_cursor, "codePostal");
      final int _cursorIndexOfVille = CursorUtil.getColumnIndexOrThrow(_cursor, "ville");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAdresse = CursorUtil.getColumnIndexOrThrow(_cursor, "adresse");
      final int _cursorIndexOfNomCaisse = CursorUtil.getColumnIndexOrThrow(_cursor, "nomCaisse");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfIsOuvertSamedi = CursorUtil.getColumnIndexOrThrow(_cursor, "isOuvertSamedi");
      final int _cursorIndexOfRecherche = CursorUtil.getColumnIndexOrThrow(_cursor, "recherche");
      final Caisse _result;
      // Only the first row is read; when the cursor is empty moveToFirst returns false and the
      // result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpInstitution;
        if (_cursor.isNull(_cursorIndexOfInstitution)) {
          _tmpInstitution = null;
        } else {
          _tmpInstitution = _cursor.getString(_cursorIndexOfInstitution);
        }
        final String _tmpTransit;
        if (_cursor.isNull(_cursorIndexOfTransit)) {
          _tmpTransit = null;
        } else {
          _tmpTransit = _cursor.getString(_cursorIndexOfTransit);
        }
        final String _tmpNom;
        if (_cursor.isNull(_cursorIndexOfNom)) {
          _tmpNom = null;
        } else {
          _tmpNom = _cursor.getString(_cursorIndexOfNom);
        }
        final String _tmpCodePostal;
        if (_cursor.isNull(_cursorIndexOfCodePostal)) {
          _tmpCodePostal = null;
        } else {
          _tmpCodePostal = _cursor.getString(_cursorIndexOfCodePostal);
        }
        final String _tmpVille;
        if (_cursor.isNull(_cursorIndexOfVille)) {
          _tmpVille = null;
        } else {
          _tmpVille = _cursor.getString(_cursorIndexOfVille);
        }
        final String _tmpProvince;
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _tmpProvince = null;
        } else {
          _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        }
        final String _tmpTelephone;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmpTelephone = null;
        } else {
          _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpAdresse;
        if (_cursor.isNull(_cursorIndexOfAdresse)) {
          _tmpAdresse = null;
        } else {
          _tmpAdresse = _cursor.getString(_cursorIndexOfAdresse);
        }
        final String _tmpNomCaisse;
        if (_cursor.isNull(_cursorIndexOfNomCaisse)) {
          _tmpNomCaisse = null;
        } else {
          _tmpNomCaisse = _cursor.getString(_cursorIndexOfNomCaisse);
        }
        // The two coordinates are read with getDouble and have no null branch, matching the
        // primitive doubles the constructor takes.
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final boolean _tmpIsOuvertSamedi;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOuvertSamedi);
        // The stored integer becomes a boolean by testing for nonzero: 1 gives true, 0 gives
        // false.
        _tmpIsOuvertSamedi = _tmp != 0;
        final String _tmpRecherche;
        if (_cursor.isNull(_cursorIndexOfRecherche)) {
          _tmpRecherche = null;
        } else {
          _tmpRecherche = _cursor.getString(_cursorIndexOfRecherche);
        }
        // The constructor's argument order must match the Caisse constructor's parameter order;
        // the values here follow the table's column order.
        _result = new Caisse(_tmpId,_tmpInstitution,_tmpTransit,_tmpNom,_tmpCodePostal,_tmpVille,_tmpProvince,_tmpTelephone,_tmpType,_tmpAdresse,_tmpNomCaisse,_tmpLongitude,_tmpLatitude,_tmpIsOuvertSamedi,_tmpRecherche);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every Caisse row as a new list in cursor order; an empty table gives an empty list,
   * never null.
   */
  @Override
  public List<Caisse> getCaisses() {
    final String _sql = "SELECT * FROM Caisse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInstitution = CursorUtil.getColumnIndexOrThrow(_cursor, "institution");
      final int _cursorIndexOfTransit = CursorUtil.getColumnIndexOrThrow(_cursor, "transit");
      final int _cursorIndexOfNom = CursorUtil.getColumnIndexOrThrow(_cursor, "nom");
      final int _cursorIndexOfCodePostal = CursorUtil.getColumnIndexOrThrow(_cursor, "codePostal");
      final int _cursorIndexOfVille = CursorUtil.getColumnIndexOrThrow(_cursor, "ville");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAdresse = CursorUtil.getColumnIndexOrThrow(_cursor, "adresse");
      final int _cursorIndexOfNomCaisse = CursorUtil.getColumnIndexOrThrow(_cursor, "nomCaisse");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfIsOuvertSamedi = CursorUtil.getColumnIndexOrThrow(_cursor, "isOuvertSamedi");
      final int _cursorIndexOfRecherche = CursorUtil.getColumnIndexOrThrow(_cursor, "recherche");
      // The list is sized from the cursor's row count so that adding every row does not need to
      // grow it.
      final List<Caisse> _result = new ArrayList<Caisse>(_cursor.getCount());
      // moveToNext walks rows from before the first one, so each row is read exactly once and the
      // loop ends after the last.
      while (_cursor.moveToNext()) {
        final Caisse _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpInstitution;
        if (_cursor.isNull(_cursorIndexOfInstitution)) {
          _tmpInstitution = null;
        } else {
          _tmpInstitution = _cursor.getString(_cursorIndexOfInstitution);
        }
        final String _tmpTransit;
        if (_cursor.isNull(_cursorIndexOfTransit)) {
          _tmpTransit = null;
        } else {
          _tmpTransit = _cursor.getString(_cursorIndexOfTransit);
        }
        final String _tmpNom;
        if (_cursor.isNull(_cursorIndexOfNom)) {
          _tmpNom = null;
        } else {
          _tmpNom = _cursor.getString(_cursorIndexOfNom);
        }
        final String _tmpCodePostal;
        if (_cursor.isNull(_cursorIndexOfCodePostal)) {
          _tmpCodePostal = null;
        } else {
          _tmpCodePostal = _cursor.getString(_cursorIndexOfCodePostal);
        }
        final String _tmpVille;
        if (_cursor.isNull(_cursorIndexOfVille)) {
          _tmpVille = null;
        } else {
          _tmpVille = _cursor.getString(_cursorIndexOfVille);
        }
        final String _tmpProvince;
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _tmpProvince = null;
        } else {
          _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        }
        final String _tmpTelephone;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmpTelephone = null;
        } else {
          _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpAdresse;
        if (_cursor.isNull(_cursorIndexOfAdresse)) {
          _tmpAdresse = null;
        } else {
          _tmpAdresse = _cursor.getString(_cursorIndexOfAdresse);
        }
        final String _tmpNomCaisse;
        if (_cursor.isNull(_cursorIndexOfNomCaisse)) {
          _tmpNomCaisse = null;
        } else {
          _tmpNomCaisse = _cursor.getString(_cursorIndexOfNomCaisse);
        }
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final boolean _tmpIsOuvertSamedi;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOuvertSamedi);
        _tmpIsOuvertSamedi = _tmp != 0;
        final String _tmpRecherche;
        if (_cursor.isNull(_cursorIndexOfRecherche)) {
          _tmpRecherche = null;
        } else {
          _tmpRecherche = _cursor.getString(_cursorIndexOfRecherche);
        }
        _item = new Caisse(_tmpId,_tmpInstitution,_tmpTransit,_tmpNom,_tmpCodePostal,_tmpVille,_tmpProvince,_tmpTelephone,_tmpType,_tmpAdresse,_tmpNomCaisse,_tmpLongitude,_tmpLatitude,_tmpIsOuvertSamedi,_tmpRecherche);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData of every Caisse. The query is acquired once here and reused for each
   * recomputation, which runs the callable again after the invalidation tracker sees a change to
   * the Caisse table.
   */
  @Override
  public LiveData<List<Caisse>> getCaissesLiveData() {
    final String _sql = "SELECT * FROM Caisse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the table named in this array is watched, and the false flag means the callable is not
    // run inside a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"Caisse"}, false, new Callable<List<Caisse>>() {
      @Override
      public List<Caisse> call() throws Exception {
        // Each recomputation opens a new cursor from the same kept query; the parameter count is
        // zero, so no binding is needed between runs.
        final Cursor _cursor = DBUtil.query(LocatorDao_Impl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInstitution = CursorUtil.getColumnIndexOrThrow(_cursor, "institution");
          final int _cursorIndexOfTransit = CursorUtil.getColumnIndexOrThrow(_cursor, "transit");
          final int _cursorIndexOfNom = CursorUtil.getColumnIndexOrThrow(_cursor, "nom");
          final int _cursorIndexOfCodePostal = CursorUtil.getColumnIndexOrThrow(_cursor, "codePostal");
          final int _cursorIndexOfVille = CursorUtil.getColumnIndexOrThrow(_cursor, "ville");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAdresse = CursorUtil.getColumnIndexOrThrow(_cursor, "adresse");
          final int _cursorIndexOfNomCaisse = CursorUtil.getColumnIndexOrThrow(_cursor, "nomCaisse");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfIsOuvertSamedi = CursorUtil.getColumnIndexOrThrow(_cursor, "isOuvertSamedi");
          final int _cursorIndexOfRecherche = CursorUtil.getColumnIndexOrThrow(_cursor, "recherche");
          // Each run builds a new list, so a list already handed to observers is not changed by
          // later recomputations.
          final List<Caisse> _result = new ArrayList<Caisse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Caisse _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpInstitution;
            if (_cursor.isNull(_cursorIndexOfInstitution)) {
              _tmpInstitution = null;
            } else {
              _tmpInstitution = _cursor.getString(_cursorIndexOfInstitution);
            }
            final String _tmpTransit;
            if (_cursor.isNull(_cursorIndexOfTransit)) {
              _tmpTransit = null;
            } else {
              _tmpTransit = _cursor.getString(_cursorIndexOfTransit);
            }
            final String _tmpNom;
            if (_cursor.isNull(_cursorIndexOfNom)) {
              _tmpNom = null;
            } else {
              _tmpNom = _cursor.getString(_cursorIndexOfNom);
            }
            final String _tmpCodePostal;
            if (_cursor.isNull(_cursorIndexOfCodePostal)) {
              _tmpCodePostal = null;
            } else {
              _tmpCodePostal = _cursor.getString(_cursorIndexOfCodePostal);
            }
            final String _tmpVille;
            if (_cursor.isNull(_cursorIndexOfVille)) {
              _tmpVille = null;
            } else {
              _tmpVille = _cursor.getString(_cursorIndexOfVille);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpAdresse;
            if (_cursor.isNull(_cursorIndexOfAdresse)) {
              _tmpAdresse = null;
            } else {
              _tmpAdresse = _cursor.getString(_cursorIndexOfAdresse);
            }
            final String _tmpNomCaisse;
            if (_cursor.isNull(_cursorIndexOfNomCaisse)) {
              _tmpNomCaisse = null;
            } else {
              _tmpNomCaisse = _cursor.getString(_cursorIndexOfNomCaisse);
            }
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final boolean _tmpIsOuvertSamedi;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOuvertSamedi);
            _tmpIsOuvertSamedi = _tmp != 0;
            final String _tmpRecherche;
            if (_cursor.isNull(_cursorIndexOfRecherche)) {
              _tmpRecherche = null;
            } else {
              _tmpRecherche = _cursor.getString(_cursorIndexOfRecherche);
            }
            _item = new Caisse(_tmpId,_tmpInstitution,_tmpTransit,_tmpNom,_tmpCodePostal,_tmpVille,_tmpProvince,_tmpTelephone,_tmpType,_tmpAdresse,_tmpNomCaisse,_tmpLongitude,_tmpLatitude,_tmpIsOuvertSamedi,_tmpRecherche);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query is kept, because the tracker may call this
          // callable again after the next change.
          _cursor.close();
        }
      }

      // The pooled query is handed back only when the callable object is finalized, since until
      // then it may still be run again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a LiveData of the Caisse data for each Favori row joined to the Caisse its caisseId
   * names; the inner join drops Favori rows with no matching Caisse and yields one result for each
   * matching Favori row.
   */
  @Override
  public LiveData<List<Caisse>> getFavoris() {
    final String _sql = "SELECT * FROM Favori INNER JOIN Caisse ON Favori.caisseId = Caisse.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched, so adding or deleting a Favori and changing any Caisse each cause
    // the join to be run again.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"Favori",
        "Caisse"}, false, new Callable<List<Caisse>>() {
      @Override
      public List<Caisse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(LocatorDao_Impl.this.database, _statement, false, null);
        try {
          // Columns are found by name in the joined result, whose SELECT * covers the columns of
          // both tables.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInstitution = CursorUtil.getColumnIndexOrThrow(_cursor, "institution");
          final int _cursorIndexOfTransit = CursorUtil.getColumnIndexOrThrow(_cursor, "transit");
          final int _cursorIndexOfNom = CursorUtil.getColumnIndexOrThrow(_cursor, "nom");
          final int _cursorIndexOfCodePostal = CursorUtil.getColumnIndexOrThrow(_cursor, "codePostal");
          final int _cursorIndexOfVille = CursorUtil.getColumnIndexOrThrow(_cursor, "ville");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAdresse = CursorUtil.getColumnIndexOrThrow(_cursor, "adresse");
          final int _cursorIndexOfNomCaisse = CursorUtil.getColumnIndexOrThrow(_cursor, "nomCaisse");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfIsOuvertSamedi = CursorUtil.getColumnIndexOrThrow(_cursor, "isOuvertSamedi");
          final int _cursorIndexOfRecherche = CursorUtil.getColumnIndexOrThrow(_cursor, "recherche");
          final List<Caisse> _result = new ArrayList<Caisse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Caisse _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpInstitution;
            if (_cursor.isNull(_cursorIndexOfInstitution)) {
              _tmpInstitution = null;
            } else {
              _tmpInstitution = _cursor.getString(_cursorIndexOfInstitution);
            }
            final String _tmpTransit;
            if (_cursor.isNull(_cursorIndexOfTransit)) {
              _tmpTransit = null;
            } else {
              _tmpTransit = _cursor.getString(_cursorIndexOfTransit);
            }
            final String _tmpNom;
            if (_cursor.isNull(_cursorIndexOfNom)) {
              _tmpNom = null;
            } else {
              _tmpNom = _cursor.getString(_cursorIndexOfNom);
            }
            final String _tmpCodePostal;
            if (_cursor.isNull(_cursorIndexOfCodePostal)) {
              _tmpCodePostal = null;
            } else {
              _tmpCodePostal = _cursor.getString(_cursorIndexOfCodePostal);
            }
            final String _tmpVille;
            if (_cursor.isNull(_cursorIndexOfVille)) {
              _tmpVille = null;
            } else {
              _tmpVille = _cursor.getString(_cursorIndexOfVille);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpAdresse;
            if (_cursor.isNull(_cursorIndexOfAdresse)) {
              _tmpAdresse = null;
            } else {
              _tmpAdresse = _cursor.getString(_cursorIndexOfAdresse);
            }
            final String _tmpNomCaisse;
            if (_cursor.isNull(_cursorIndexOfNomCaisse)) {
              _tmpNomCaisse = null;
            } else {
              _tmpNomCaisse = _cursor.getString(_cursorIndexOfNomCaisse);
            }
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final boolean _tmpIsOuvertSamedi;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOuvertSamedi);
            _tmpIsOuvertSamedi = _tmp != 0;
            final String _tmpRecherche;
            if (_cursor.isNull(_cursorIndexOfRecherche)) {
              _tmpRecherche = null;
            } else {
              _tmpRecherche = _cursor.getString(_cursorIndexOfRecherche);
            }
            _item = new Caisse(_tmpId,_tmpInstitution,_tmpTransit,_tmpNom,_tmpCodePostal,_tmpVille,_tmpProvince,_tmpTelephone,_tmpType,_tmpAdresse,_tmpNomCaisse,_tmpLongitude,_tmpLatitude,_tmpIsOuvertSamedi,_tmpRecherche);
            _result.add(_item);
          }
          // Rows are mapped exactly as in getCaissesLiveData, with the same null handling and
          // nonzero-means-true rule for the boolean.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the Caisse LiveData, the query is kept for reruns and released only when this
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports whether at least one Favori row points at the Caisse with this id; a null id matches
   * nothing and gives false.
   */
  @Override
  public boolean isFavori(final String id) {
    // SELECT 1 returns the constant 1 for each matching join row, so the presence of any row is
    // what carries the answer.
    final String _sql = "SELECT 1 FROM Caisse JOIN Favori ON Caisse.id = Favori.caisseId WHERE Caisse.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final boolean _result;
      // When a row exists its first column holds 1, which is nonzero and gives true; an empty
      // cursor skips straight to false.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in the finally block, whether the read
      // succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: every mapping in this class uses strings, doubles and an integer-coded
   * boolean directly, with no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

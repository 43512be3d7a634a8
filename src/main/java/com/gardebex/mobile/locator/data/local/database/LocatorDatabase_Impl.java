/*
 * Builds the SQLite open helper for the locator database and keeps Room's bookkeeping around it.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, opens and validates the
 * two tables at schema version 1, and the stored identity hash is checked before use.
 * createInvalidationTracker names the tables whose writes notify query observers. The DAO is
 * created lazily, once per database instance, and clearAllTables empties both tables in one
 * transaction before compacting the file.
 */
package com.gardebex.mobile.locator.data.local.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of LocatorDatabase (found by Room.databaseBuilder by name). Its tables are
 * the ones LocatorDao_Impl reads and writes: Caisse and Favori.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocatorDatabase_Impl extends LocatorDatabase {
  // Volatile so that the double-checked creation in locatorDao hands a fully built DAO to other
  // threads.
  private volatile LocatorDao _locatorDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 is the schema version. The two hashes at the end are the identity hash that
    // RoomOpenHelper compares with room_master_table and the legacy hash it also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Column types, NOT NULL flags and the primary key here must match what onValidateSchema
        // expects, or opening the database fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Caisse` (`id` TEXT NOT NULL, `institution` TEXT NOT NULL, `transit` TEXT NOT NULL, `nom` TEXT NOT NULL, `codePostal` TEXT NOT NULL, `ville` TEXT NOT NULL, `province` TEXT NOT NULL, `telephone` TEXT NOT NULL, `type` TEXT NOT NULL, `adresse` TEXT NOT NULL, `nomCaisse` TEXT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `isOuvertSamedi` INTEGER NOT NULL, `recherche` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // With AUTOINCREMENT, SQLite never reuses an id for a new Favori row. caisseId has no
        // foreign key to Caisse, which matches the empty foreign-key set in the validation below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Favori` (`caisseId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in Room's master table so that a later open can detect a schema
        // that changed without a version change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7e09923de9d108ff2f248487b19d45a2')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Both tables are dropped before any callback hears onDestructiveMigration, so a callback
        // sees them already gone.
        _db.execSQL("DROP TABLE IF EXISTS `Caisse`");
        _db.execSQL("DROP TABLE IF EXISTS `Favori`");
        // mCallbacks may be null when the builder registered no callbacks, so each loop checks it
        // first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is started before user callbacks run, so a
        // callback can already query through Room with change tracking in place.
        mDatabase = _db;
        // Sets up the tracking that lets observers of Caisse and Favori learn of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Before a migration, Room removes the sync triggers of full-text-search tables; the two
        // tables created here are plain tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // Compares the live schema of each table with its entity definition. The first mismatch
      // returns a failed result whose message shows both the expected and the found table, and
      // RoomOpenHelper then refuses to open the database.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // The initial capacity of 15 matches the number of Caisse columns put below.
        final HashMap<String, TableInfo.Column> _columnsCaisse = new HashMap<String, TableInfo.Column>(15);
        // The fourth argument is the primary-key position: 1 for id and 0 for every other column.
        _columnsCaisse.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaisse.put("institution", new TableInfo.Column("institution", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaisse.put("transit", new TableInfo.Column("transit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaisse.put("nom", new TableInfo.Column("nom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaisse.put("codePostal", new TableInfo.Column("codePostal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaisse.put("ville", new TableInfo.Column("ville", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaisse.put("province", new TableInfo.Column("province", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaisse.put("telephone", new TableInfo.Column("telephone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaisse.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaisse.put("adresse", new TableInfo.Column("adresse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaisse.put("nomCaisse", new TableInfo.Column("nomCaisse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaisse.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaisse.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaisse.put("isOuvertSamedi", new TableInfo.Column("isOuvertSamedi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaisse.put("recherche", new TableInfo.Column("recherche", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The sets are empty because the entity declares no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaisse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaisse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaisse = new TableInfo("Caisse", _columnsCaisse, _foreignKeysCaisse, _indicesCaisse);
        // Reads the table as it exists in the file so it can be compared with the expected
        // definition.
        final TableInfo _existingCaisse = TableInfo.read(_db, "Caisse");
        if (!_infoCaisse.equals(_existingCaisse)) {
          return new RoomOpenHelper.ValidationResult(false, "Caisse(com.gardebex.mobile.locator.data.local.database.entities.Caisse).\n"
                  + " Expected:\n" + _infoCaisse + "\n"
                  + " Found:\n" + _existingCaisse);
        }
        final HashMap<String, TableInfo.Column> _columnsFavori = new HashMap<String, TableInfo.Column>(2);
        _columnsFavori.put("caisseId", new TableInfo.Column("caisseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the primary key at position 1, typed INTEGER as the AUTOINCREMENT declaration
        // creates it.
        _columnsFavori.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavori = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavori = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavori = new TableInfo("Favori", _columnsFavori, _foreignKeysFavori, _indicesFavori);
        final TableInfo _existingFavori = TableInfo.read(_db, "Favori");
        if (!_infoFavori.equals(_existingFavori)) {
          return new RoomOpenHelper.ValidationResult(false, "Favori(com.gardebex.mobile.locator.data.local.database.entities.Favori).\n"
                  + " Expected:\n" + _infoFavori + "\n"
                  + " Found:\n" + _existingFavori);
        }
        // Both tables matched, so the database may be opened.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7e09923de9d108ff2f248487b19d45a2", "d13cdc387fbf5eb56c724f10de5df4ee");
    // The file name comes from the builder configuration, and the RoomOpenHelper callback runs
    // create, migrate and validate when the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text-search shadow tables and no views, so both maps are empty and only
    // the two named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Caisse","Favori");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries, since the deletes
    // and VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Caisse`");
      _db.execSQL("DELETE FROM `Favori`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after endTransaction, so it also runs after a failed delete. The
      // checkpoint moves pending write-ahead-log pages into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so compaction is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks these against the type converters given to the builder.
    _typeConvertersMap.put(LocatorDao.class, LocatorDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty because no auto-migration specs are declared.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list: this database declares no auto-migrations.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked locking. Once the DAO exists, the fast path skips the lock. The second check
  // inside synchronized ensures that only one LocatorDao_Impl is built per database instance.
  @Override
  public LocatorDao locatorDao() {
    if (_locatorDao != null) {
      return _locatorDao;
    } else {
      synchronized(this) {
        if(_locatorDao == null) {
          _locatorDao = new LocatorDao_Impl(this);
        }
        return _locatorDao;
      }
    }
  }
}

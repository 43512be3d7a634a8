/*
 * Implements the Room database for five tables. It creates, drops and checks their schema when the
 * file is opened, tracks them for invalidation, empties them on request and hands out one DAO
 * instance per DAO type. createOpenHelper wraps a RoomOpenHelper delegate in the open helper built
 * by the configured factory. The delegate's create SQL, its validation maps and the identity hash
 * written to room_master_table must all describe the same schema. The DAO getters build their
 * instances lazily and pass this database object to each one.
 */
package com.gardebex.mobile.data.database.room;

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

import com.gardebex.mobile.data.database.room.dao.BiometricDao;
import com.gardebex.mobile.data.database.room.dao.BiometricDao_Impl;
import com.gardebex.mobile.data.database.room.dao.BiometryConfigurationDao;
import com.gardebex.mobile.data.database.room.dao.BiometryConfigurationDao_Impl;
import com.gardebex.mobile.data.database.room.dao.LifeInsuranceDao;
import com.gardebex.mobile.data.database.room.dao.LifeInsuranceDao_Impl;
import com.gardebex.mobile.data.database.room.dao.TrustedDeviceDao;
import com.gardebex.mobile.data.database.room.dao.TrustedDeviceDao_Impl;
import com.gardebex.mobile.data.database.room.dao.UserConfigurationsDao;
import com.gardebex.mobile.data.database.room.dao.UserConfigurationsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GardebexDataBase_Impl extends GardebexDataBase {
  // Each DAO field is volatile, so the unlocked read in its getter sees an instance fully built by
  // another thread; each field stays null until its first request.
  private volatile BiometricDao _biometricDao;

  private volatile BiometryConfigurationDao _biometryConfigurationDao;

  private volatile LifeInsuranceDao _lifeInsuranceDao;

  private volatile TrustedDeviceDao _trustedDeviceDao;

  private volatile UserConfigurationsDao _userConfigurationsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate receives the schema version number. The first hash string is the same literal
    // that createAllTables stores in room_master_table, and RoomOpenHelper compares it on open to
    // detect a file whose schema does not match this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(55000) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // A column declared NOT NULL here must have notNull true in onValidateSchema, and the
        // PRIMARY KEY column must have position 1, otherwise validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BiometryConfiguration` (`idUsager` TEXT NOT NULL, `id_account` TEXT NOT NULL, `id_operation` TEXT NOT NULL, `id_appareil` TEXT NOT NULL, `compteur` INTEGER NOT NULL, `keystore_alias` TEXT NOT NULL, `siteMetier` TEXT NOT NULL, `has_been_asked` INTEGER NOT NULL, `description` TEXT, `ui_order` INTEGER NOT NULL, `creation_date` INTEGER NOT NULL, PRIMARY KEY(`idUsager`))");
        // Unlike in BiometryConfiguration, ui_order here is nullable, matching notNull false in
        // its validation entry.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Biometric` (`user_id` TEXT NOT NULL, `creation_date` INTEGER NOT NULL, `ui_order` INTEGER, `configuration` TEXT, PRIMARY KEY(`user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LifeInsuranceData` (`pdo` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`pdo`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserConfigurations` (`pdo` TEXT NOT NULL, `notification_configuration` TEXT, `dragon_configuration` TEXT, PRIMARY KEY(`pdo`))");
        // The only table keyed by an INTEGER column; in SQLite a single-column INTEGER PRIMARY KEY
        // is an alias of the rowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrustedDeviceData` (`id` INTEGER NOT NULL, `application_id` TEXT NOT NULL, `sync_response_json` TEXT NOT NULL, `hashed_trusted_device` TEXT NOT NULL, `counter` INTEGER NOT NULL, `should_rotate_key` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is absent from dropAllTables and the invalidation list; INSERT OR
        // REPLACE on a fixed id keeps it to a single row holding the identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'db3e953952453efede9cc562de3a65e6')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Drops the five entity tables but leaves room_master_table, whose single row is
        // overwritten by the INSERT OR REPLACE in createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `BiometryConfiguration`");
        _db.execSQL("DROP TABLE IF EXISTS `Biometric`");
        _db.execSQL("DROP TABLE IF EXISTS `LifeInsuranceData`");
        _db.execSQL("DROP TABLE IF EXISTS `UserConfigurations`");
        _db.execSQL("DROP TABLE IF EXISTS `TrustedDeviceData`");
        // mCallbacks may be null, so each callback loop checks it first.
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
        // mDatabase is set before the invalidation tracker is initialised and before the callbacks
        // run, so both already see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Drops Room's FTS content-sync triggers before migrations run; this schema declares no
        // FTS table, which is why the shadow-table map below is empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // Each table is checked the same way. An expected TableInfo is built from Column(name,
        // type, notNull, primaryKeyPosition, default, origin) and compared with TableInfo.read
        // from the file. The first mismatch returns false with expected and found text, so later
        // tables are not checked. Each map's capacity equals its column count, 11 here.
        final HashMap<String, TableInfo.Column> _columnsBiometryConfiguration = new HashMap<String, TableInfo.Column>(11);
        // primaryKeyPosition 1 marks idUsager as the only key column; every other column has 0.
        _columnsBiometryConfiguration.put("idUsager", new TableInfo.Column("idUsager", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiometryConfiguration.put("id_account", new TableInfo.Column("id_account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiometryConfiguration.put("id_operation", new TableInfo.Column("id_operation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiometryConfiguration.put("id_appareil", new TableInfo.Column("id_appareil", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiometryConfiguration.put("compteur", new TableInfo.Column("compteur", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiometryConfiguration.put("keystore_alias", new TableInfo.Column("keystore_alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiometryConfiguration.put("siteMetier", new TableInfo.Column("siteMetier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiometryConfiguration.put("has_been_asked", new TableInfo.Column("has_been_asked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // description is the only nullable column of this table, so it alone has notNull false.
        _columnsBiometryConfiguration.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiometryConfiguration.put("ui_order", new TableInfo.Column("ui_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiometryConfiguration.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign-key and index sets mean that any index or foreign key present in the
        // file makes equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiometryConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiometryConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBiometryConfiguration = new TableInfo("BiometryConfiguration", _columnsBiometryConfiguration, _foreignKeysBiometryConfiguration, _indicesBiometryConfiguration);
        final TableInfo _existingBiometryConfiguration = TableInfo.read(_db, "BiometryConfiguration");
        // RoomOpenHelper raises an error carrying this message, which names the table and its
        // entity class.
        if (!_infoBiometryConfiguration.equals(_existingBiometryConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "BiometryConfiguration(com.gardebex.mobile.data.database.room.entity.BiometryConfiguration).\n"
                  + " Expected:\n" + _infoBiometryConfiguration + "\n"
                  + " Found:\n" + _existingBiometryConfiguration);
        }
        final HashMap<String, TableInfo.Column> _columnsBiometric = new HashMap<String, TableInfo.Column>(4);
        _columnsBiometric.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiometric.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ui_order and configuration are the nullable Biometric columns, so a row may store either
        // one as NULL.
        _columnsBiometric.put("ui_order", new TableInfo.Column("ui_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiometric.put("configuration", new TableInfo.Column("configuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiometric = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiometric = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBiometric = new TableInfo("Biometric", _columnsBiometric, _foreignKeysBiometric, _indicesBiometric);
        final TableInfo _existingBiometric = TableInfo.read(_db, "Biometric");
        if (!_infoBiometric.equals(_existingBiometric)) {
          return new RoomOpenHelper.ValidationResult(false, "Biometric(com.gardebex.mobile.data.database.room.entity.Biometric).\n"
                  + " Expected:\n" + _infoBiometric + "\n"
                  + " Found:\n" + _existingBiometric);
        }
        final HashMap<String, TableInfo.Column> _columnsLifeInsuranceData = new HashMap<String, TableInfo.Column>(2);
        _columnsLifeInsuranceData.put("pdo", new TableInfo.Column("pdo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // json is required, so an insert with a null json violates the NOT NULL constraint.
        _columnsLifeInsuranceData.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLifeInsuranceData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLifeInsuranceData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLifeInsuranceData = new TableInfo("LifeInsuranceData", _columnsLifeInsuranceData, _foreignKeysLifeInsuranceData, _indicesLifeInsuranceData);
        final TableInfo _existingLifeInsuranceData = TableInfo.read(_db, "LifeInsuranceData");
        if (!_infoLifeInsuranceData.equals(_existingLifeInsuranceData)) {
          return new RoomOpenHelper.ValidationResult(false, "LifeInsuranceData(com.gardebex.mobile.data.database.room.entity.LifeInsuranceData).\n"
                  + " Expected:\n" + _infoLifeInsuranceData + "\n"
                  + " Found:\n" + _existingLifeInsuranceData);
        }
        final HashMap<String, TableInfo.Column> _columnsUserConfigurations = new HashMap<String, TableInfo.Column>(3);
        _columnsUserConfigurations.put("pdo", new TableInfo.Column("pdo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Both configuration columns may be NULL, while pdo, the key, may not.
        _columnsUserConfigurations.put("notification_configuration", new TableInfo.Column("notification_configuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigurations.put("dragon_configuration", new TableInfo.Column("dragon_configuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserConfigurations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserConfigurations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserConfigurations = new TableInfo("UserConfigurations", _columnsUserConfigurations, _foreignKeysUserConfigurations, _indicesUserConfigurations);
        final TableInfo _existingUserConfigurations = TableInfo.read(_db, "UserConfigurations");
        if (!_infoUserConfigurations.equals(_existingUserConfigurations)) {
          return new RoomOpenHelper.ValidationResult(false, "UserConfigurations(com.gardebex.mobile.data.database.room.entity.UserConfigurations).\n"
                  + " Expected:\n" + _infoUserConfigurations + "\n"
                  + " Found:\n" + _existingUserConfigurations);
        }
        // Six columns, all notNull, with id as the single INTEGER key column.
        final HashMap<String, TableInfo.Column> _columnsTrustedDeviceData = new HashMap<String, TableInfo.Column>(6);
        _columnsTrustedDeviceData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrustedDeviceData.put("application_id", new TableInfo.Column("application_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrustedDeviceData.put("sync_response_json", new TableInfo.Column("sync_response_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrustedDeviceData.put("hashed_trusted_device", new TableInfo.Column("hashed_trusted_device", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrustedDeviceData.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrustedDeviceData.put("should_rotate_key", new TableInfo.Column("should_rotate_key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrustedDeviceData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrustedDeviceData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrustedDeviceData = new TableInfo("TrustedDeviceData", _columnsTrustedDeviceData, _foreignKeysTrustedDeviceData, _indicesTrustedDeviceData);
        final TableInfo _existingTrustedDeviceData = TableInfo.read(_db, "TrustedDeviceData");
        if (!_infoTrustedDeviceData.equals(_existingTrustedDeviceData)) {
          return new RoomOpenHelper.ValidationResult(false, "TrustedDeviceData(com.gardebex.mobile.data.database.room.entity.TrustedDeviceData).\n"
                  + " Expected:\n" + _infoTrustedDeviceData + "\n"
                  + " Found:\n" + _existingTrustedDeviceData);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "db3e953952453efede9cc562de3a65e6", "64ffcea4eefb92622d9e2e5c2f8f32ac");
    // The file name and the open-helper factory come from the builder configuration; the factory
    // decides how the file is actually opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so only the five listed names are tracked; a table
    // left out of this list would not notify observers when it changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BiometryConfiguration","Biometric","LifeInsuranceData","UserConfigurations","TrustedDeviceData");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BiometryConfiguration`");
      _db.execSQL("DELETE FROM `Biometric`");
      _db.execSQL("DELETE FROM `LifeInsuranceData`");
      _db.execSQL("DELETE FROM `UserConfigurations`");
      _db.execSQL("DELETE FROM `TrustedDeviceData`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws. The transaction ends, a full WAL checkpoint copies pending
      // pages into the main file, and VACUUM runs only when no outer transaction remains, since
      // SQLite rejects VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares, so Room can
    // check that those converters were supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BiometryConfigurationDao.class, BiometryConfigurationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BiometricDao.class, BiometricDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserConfigurationsDao.class, UserConfigurationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LifeInsuranceDao.class, LifeInsuranceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrustedDeviceDao.class, TrustedDeviceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both auto-migration collections here are empty: no auto-migration is declared for this
    // database.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked locking: the unlocked read returns an existing instance at once, and under the
  // lock the null test is repeated so that two threads racing here still build only one
  // BiometryConfigurationDao_Impl.
  @Override
  public BiometryConfigurationDao biometryConfigurationModel() {
    if (_biometryConfigurationDao != null) {
      return _biometryConfigurationDao;
    } else {
      synchronized(this) {
        if(_biometryConfigurationDao == null) {
          _biometryConfigurationDao = new BiometryConfigurationDao_Impl(this);
        }
        return _biometryConfigurationDao;
      }
    }
  }

  // Same pattern as biometryConfigurationModel; all getters lock on this database object, so their
  // first calls also serialize with each other.
  @Override
  public BiometricDao biometricModel() {
    if (_biometricDao != null) {
      return _biometricDao;
    } else {
      synchronized(this) {
        if(_biometricDao == null) {
          _biometricDao = new BiometricDao_Impl(this);
        }
        return _biometricDao;
      }
    }
  }

  // Builds one UserConfigurationsDao_Impl per database, with this database as its argument.
  @Override
  public UserConfigurationsDao userConfigurationsModel() {
    if (_userConfigurationsDao != null) {
      return _userConfigurationsDao;
    } else {
      synchronized(this) {
        if(_userConfigurationsDao == null) {
          _userConfigurationsDao = new UserConfigurationsDao_Impl(this);
        }
        return _userConfigurationsDao;
      }
    }
  }

  // After the first call, returns the cached LifeInsuranceDao_Impl without entering the lock.
  @Override
  public LifeInsuranceDao lifeInsuranceModel() {
    if (_lifeInsuranceDao != null) {
      return _lifeInsuranceDao;
    } else {
      synchronized(this) {
        if(_lifeInsuranceDao == null) {
          _lifeInsuranceDao = new LifeInsuranceDao_Impl(this);
        }
        return _lifeInsuranceDao;
      }
    }
  }

  // Built on first call like the other four DAOs; it never returns null, because the field is set
  // before the lock is released.
  @Override
  public TrustedDeviceDao trustedDevicesModel() {
    if (_trustedDeviceDao != null) {
      return _trustedDeviceDao;
    } else {
      synchronized(this) {
        if(_trustedDeviceDao == null) {
          _trustedDeviceDao = new TrustedDeviceDao_Impl(this);
        }
        return _trustedDeviceDao;
      }
    }
  }
}

/*
 * Declares the Room database over four entity tables with five DAO accessors, and hands out one
 * shared instance that is built on first use. The builder registers three migrations that chain
 * from schema 41600 up to 55000, and Room runs whichever sequence links the stored version to
 * 55000. A database at 41900, for example, runs 41900→42000 and then 42000→55000. Where no chain
 * covers the stored version, the destructive fallback drops and recreates the tables instead of
 * failing.
 */
package com.gardebex.mobile.data.database.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.gardebex.mobile.data.database.room.dao.BiometricDao
import com.gardebex.mobile.data.database.room.dao.BiometryConfigurationDao
import com.gardebex.mobile.data.database.room.dao.LifeInsuranceDao
import com.gardebex.mobile.data.database.room.dao.TrustedDeviceDao
import com.gardebex.mobile.data.database.room.dao.UserConfigurationsDao
import com.gardebex.mobile.data.database.room.entity.Biometric
import com.gardebex.mobile.data.database.room.entity.LifeInsuranceData
import com.gardebex.mobile.data.database.room.entity.TrustedDeviceData
import com.gardebex.mobile.data.database.room.entity.UserConfigurations
import java.lang.ref.WeakReference

@Database(
    entities = [Biometric::class,
        UserConfigurations::class,
        LifeInsuranceData::class,
        TrustedDeviceData::class],
    version = 55000,
    exportSchema = false
)

abstract class GardebexDataBase : RoomDatabase() {
    abstract fun biometricModel(): BiometricDao
    abstract fun userConfigurationsModel(): UserConfigurationsDao
    abstract fun lifeInsuranceModel(): LifeInsuranceDao
    abstract fun trustedDevicesModel(): TrustedDeviceDao
    abstract fun biometryConfigurationModel(): BiometryConfigurationDao

    companion object {

        /**
         * Removes every LifeInsuranceData row but keeps the table, so the upgraded schema starts
         * with no life insurance data.
         */
        private val MIGRATION_41600_41900 = object : Migration(41600, 41900) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM LifeInsuranceData")
            }
        }
        private val MIGRATION_41900_42000 = object : Migration(41900, 42000) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets this step run on a file that already has the table. The
                // column definitions must match the Biometric entity, or Room's schema check after
                // migration rejects the database.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Biometric` (`user_id` TEXT PRIMARY KEY NOT NULL, `creation_date` INTEGER NOT NULL, `ui_order` INTEGER, `configuration` TEXT)")
            }
        }
        private val MIGRATION_42000_55000 = object : Migration(42000, 55000) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The columns here must line up with the TrustedDeviceData entity for Room's
                // post-migration validation to pass.
                database.execSQL("CREATE TABLE IF NOT EXISTS `TrustedDeviceData` (`id` INTEGER PRIMARY KEY NOT NULL, `application_id` TEXT NOT NULL, `sync_response_json` TEXT NOT NULL, `hashed_trusted_device` TEXT NOT NULL, `counter` INTEGER NOT NULL, `should_rotate_key` INTEGER NOT NULL)")
            }
        }


        /**
         * Stays null until the first getDataBase call, and every later call reuses it.
         */
        private var INSTANCE: GardebexDataBase? = null

        /**
         * The application context is passed to the builder, so the database never holds on to an
         * activity or another short-lived context.
         */
        fun getDataBase(context: Context): GardebexDataBase {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(context.applicationContext, GardebexDataBase::class.java, "monGardebexRoom.db")
                    .fallbackToDestructiveMigration()
                    .addMigrations(MIGRATION_41600_41900, MIGRATION_41900_42000, MIGRATION_42000_55000)
                    .build()

                if( CONTEXT == null ) CONTEXT = WeakReference<Context>(context.applicationContext)
            }

            return INSTANCE!!
        }

        /**
         * Holds the application context weakly. It is set only when the database is first built,
         * and only if it is still null.
         */
        private var CONTEXT: WeakReference<Context>? = null
    }

}

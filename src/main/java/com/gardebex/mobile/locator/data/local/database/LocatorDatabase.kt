/*
 * Holds the Room database for Caisse and Favori and hands out one shared instance, which is
 * created on the first getDataBase call.
 */
package com.gardebex.mobile.locator.data.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.gardebex.mobile.locator.data.local.database.entities.Caisse
import com.gardebex.mobile.locator.data.local.database.entities.Favori

/**
 * Schema version 1 has no migrations, and exportSchema false skips writing a schema file.
 */
@Database(entities = [Caisse::class, Favori::class], version = 1, exportSchema = false)
abstract class LocatorDatabase : RoomDatabase() {

    abstract fun locatorDao(): LocatorDao

    companion object {
        private var INSTANCE: LocatorDatabase? = null

        fun getDataBase(context: Context): LocatorDatabase {
            if (INSTANCE == null) {
                // Uses the application context so the cached instance keeps no Activity alive.
                INSTANCE = Room.databaseBuilder(
                    context.applicationContext,
                    LocatorDatabase::class.java,
                    "monGardebexLocator.db"
                ).build()
            }
            return INSTANCE as LocatorDatabase
        }
    }
}

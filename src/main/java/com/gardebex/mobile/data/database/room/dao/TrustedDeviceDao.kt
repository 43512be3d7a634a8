/*
 * Room access to TrustedDeviceData by applicationId, mixing call styles. Reading the hashed data
 * and inserting suspend, while reading the full row or rotateKeyCounter, updating and deleting
 * block the calling thread. Inserts and updates replace conflicting rows.
 */
package com.gardebex.mobile.data.database.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update
import com.gardebex.mobile.data.database.room.entity.TrustedDeviceData

/**
 * Interface for the [TrustedDeviceData] Room database
 */
@Dao
interface TrustedDeviceDao {

    /**
     * Null when no row matches.
     */
    @Query("SELECT hashedData FROM TrustedDeviceData WHERE applicationId = :applicationId")
    suspend fun getHashedData(applicationId: String): String?

    @Query("SELECT * FROM TrustedDeviceData WHERE applicationId = :applicationId LIMIT 1")
    fun get(applicationId: String): TrustedDeviceData?

    @Query("SELECT rotateKeyCounter FROM TrustedDeviceData WHERE applicationId = :applicationId LIMIT 1")
    fun getRotateKeyValue(applicationId: String): Int?

    @Insert(onConflict = REPLACE)
    suspend fun insert(trustedDeviceData: TrustedDeviceData)

    /**
     * REPLACE on an update settles a unique-constraint clash by deleting the other conflicting
     * row.
     */
    @Update(onConflict = REPLACE)
    fun update(trustedDeviceData: TrustedDeviceData)

    @Query("Delete FROM TrustedDeviceData WHERE applicationId = :applicationId")
    fun deleteById(applicationId: String)
}

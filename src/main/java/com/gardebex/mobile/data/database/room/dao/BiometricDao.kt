/*
 * Room access to Biometric rows, keyed by userId, plus a transactional bulk replace that empties
 * the table and then inserts the given list.
 */
package com.gardebex.mobile.data.database.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.gardebex.mobile.data.database.room.entity.Biometric

/**
 * [Dao] of the [Biometric]
 */
@Dao
interface BiometricDao {
    /**
     * At most one row matches, because userId is the primary key. The result is null when none
     * does.
     */
    @Query("SELECT * FROM Biometric WHERE userId = :userId")
    fun get(userId: String): Biometric?

    @Query("SELECT * FROM Biometric ORDER BY uiOrder IS NULL, uiOrder, creationDate")
    fun allConfigured(): List<Biometric>

    @Insert
    fun insert(biometric: Biometric)

    @Update
    fun update(biometric: Biometric)

    @Query("DELETE FROM Biometric WHERE userId = :userId")
    fun delete(userId: String)

    @Query("DELETE FROM Biometric")
    fun deleteAll()

    /**
     * The delete and the inserts share one transaction. An insert that fails, such as for two
     * entries with the same userId, rolls back the delete as well.
     */
    @Transaction
    fun updateAll(biometrics: List<Biometric>) {
        deleteAll()
        biometrics.forEach {
            insert(it)
        }
    }
}

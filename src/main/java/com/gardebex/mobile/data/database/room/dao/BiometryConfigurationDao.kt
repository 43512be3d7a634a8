/*
 * Suspending Room access to BiometryConfiguration rows by idUsager. It offers whole-row insert,
 * update and delete, plus single-column updates that change one field without loading the row.
 * Completed configurations come back ordered by uiOrder with null uiOrder last and ties broken by
 * creationDate, so orders 2, null, 1 return as 1, 2, null.
 */
package com.gardebex.mobile.data.database.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.gardebex.mobile.data.database.room.entity.BiometryConfiguration

/**
 * [Dao] of the [BiometryConfiguration]
 */
@Dao
interface BiometryConfigurationDao {
    /**
     * Returns null when no row has this idUsager.
     */
    @Query("SELECT * FROM BiometryConfiguration WHERE idUsager = :idUsager")
    suspend fun get(idUsager: String): BiometryConfiguration?

    @Query("SELECT * FROM BiometryConfiguration WHERE configurationCompleted = 1 ORDER BY uiOrder IS NULL, uiOrder, creationDate")
    suspend fun getAllConfigurationsCompleted(): List<BiometryConfiguration>

    @Insert
    suspend fun insert(biometryConfiguration: BiometryConfiguration)

    @Update
    suspend fun update(biometryConfiguration: BiometryConfiguration)

    /**
     * This overload and the next share the name update, and Kotlin chooses between them by the
     * argument type: Boolean or Int.
     */
    @Query("UPDATE BiometryConfiguration SET hasBeenAsked = :hasBeenAsked WHERE idUsager = :idUsager")
    suspend fun update(idUsager: String, hasBeenAsked: Boolean)

    @Query("UPDATE BiometryConfiguration SET sequenceNumber = :sequenceNumber WHERE idUsager = :idUsager")
    suspend fun update(idUsager: String, sequenceNumber: Int)

    /**
     * Passing null clears the description.
     */
    @Query("UPDATE BiometryConfiguration Set description = :description WHERE idUsager = :idUsager")
    suspend fun updateDescription(idUsager: String, description: String?)

    /**
     * Only this row changes, so two rows can hold the same uiOrder. The completed list then falls
     * back to creationDate for them.
     */
    @Query("UPDATE BiometryConfiguration Set uiOrder = :uiOrder WHERE idUsager = :idUsager")
    suspend fun updateUiOrder(idUsager: String, uiOrder: Int)

    @Query("DELETE FROM BiometryConfiguration WHERE idUsager = :idUsager")
    suspend fun delete(idUsager: String)

    @Query("DELETE FROM BiometryConfiguration")
    suspend fun deleteAll()
}

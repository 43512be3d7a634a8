/*
 * Room access to LifeInsuranceData, read and deleted by pdo. Inserts replace any row they conflict
 * with.
 */
package com.gardebex.mobile.data.database.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.gardebex.mobile.data.database.room.entity.LifeInsuranceData

@Dao
interface LifeInsuranceDao {

    /**
     * Returns null when no row has this pdo.
     */
    @Query("SELECT * FROM LifeInsuranceData WHERE pdo = :pdo")
    fun get(pdo: String): LifeInsuranceData?

    @Insert(onConflict = REPLACE)
    fun insert(lifeInsuranceData: LifeInsuranceData)

    @Query("DELETE FROM LifeInsuranceData WHERE pdo = :pdo")
    fun deleteByPdo(pdo: String)
}

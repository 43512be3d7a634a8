/*
 * Reads and writes UserConfigurations by pdo through three lookups built on the same query: an
 * RxJava Single, a blocking call and a suspending call. Only the suspending lookup is not marked
 * VisibleForTesting.
 */
package com.gardebex.mobile.data.database.room.dao

import androidx.annotation.VisibleForTesting
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.gardebex.mobile.data.database.room.entity.UserConfigurations
import io.reactivex.Single

/**
 * Interface for the [UserConfigurations] Room database
 */
@Dao
interface UserConfigurationsDao {

    /**
     * When no row matches, the Single fails with Room's EmptyResultSetException instead of
     * emitting a value.
     */
    @VisibleForTesting
    @Query("SELECT * FROM UserConfigurations WHERE pdo = :pdo")
    fun get(pdo: String): Single<UserConfigurations>


    /**
     * An existing row with the same primary key is replaced.
     */
    @VisibleForTesting
    @Insert(onConflict = REPLACE)
    fun insert(userConfigurations: UserConfigurations)

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM UserConfigurations WHERE pdo = :pdo")
    suspend fun suspendLoadUserConfigurations(pdo: String): UserConfigurations?

    @VisibleForTesting
    @Query("SELECT * FROM UserConfigurations WHERE pdo = :pdo")
    fun loadUserConfigurations(pdo: String): UserConfigurations?
}

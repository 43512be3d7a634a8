/*
 * Reads and saves per-key user configurations in the Room database, and never lets a read fail.
 * The Rx reader replaces any query error with a default entity. The suspend and blocking readers
 * replace both a null row and any exception with that same default. Saving calls insert and then
 * returns the Rx reader for the same key, so callers consume a Single rather than the insert's own
 * result.
 */
package com.gardebex.mobile.domain.user

import android.content.Context
import com.gardebex.mobile.data.database.room.GardebexDataBase
import com.gardebex.mobile.data.database.room.entity.NotificationConfiguration
import com.gardebex.mobile.data.database.room.entity.UserConfigurations
import io.reactivex.Single

object UserConfigurationsDatabaseLogic {

    fun getUserConfiguration(context: Context, pdo: String): Single<UserConfigurations> {
        return GardebexDataBase.getDataBase(context).userConfigurationsModel()
            .get(pdo)
            .onErrorReturn { buildUserPreferenceEntity(pdo) }
    }

    suspend fun suspendLoadUserConfigurations(
        context: Context,
        pdo: String
    ): UserConfigurations {
        // The Elvis and the catch both give the default, so callers always get a non-null entity.
        return try {
            GardebexDataBase.getDataBase(context).userConfigurationsModel()
                .suspendLoadUserConfigurations(pdo) ?: buildUserPreferenceEntity(pdo)
        } catch (exc: Exception) {
            buildUserPreferenceEntity(pdo)
        }
    }

    fun loadUserConfigurations(context: Context, pdo: String): UserConfigurations {
        return try {
            GardebexDataBase.getDataBase(context).userConfigurationsModel()
                .loadUserConfigurations(pdo) ?: buildUserPreferenceEntity(pdo)
        } catch (exc: Exception) {
            buildUserPreferenceEntity(pdo)
        }
    }

    fun saveUserConfiguration(
        context: Context,
        pdo: String,
        configuration: UserConfigurations
    ): Single<UserConfigurations> {
        // The returned Single reads by the pdo argument, not by any key held inside configuration.
        GardebexDataBase.getDataBase(context).userConfigurationsModel()
            .insert(configuration)

        return getUserConfiguration(context, pdo)
    }

    /**
     * The default holds the given key and a notification configuration with an empty list, two
     * nulls and -1.
     */
    private fun buildUserPreferenceEntity(pdo: String): UserConfigurations {
        return UserConfigurations(
            pdo,
            NotificationConfiguration(ArrayList(), null, null, -1)
        )
    }
}

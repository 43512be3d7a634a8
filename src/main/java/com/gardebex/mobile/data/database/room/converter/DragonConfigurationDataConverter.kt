/*
 * Converts DragonConfigurationData to and from Moshi JSON for a Room column. Null maps to null in
 * both directions, and a null or JSON-mismatched stored value is logged and read back as null.
 */
package com.gardebex.mobile.data.database.room.converter

import androidx.room.TypeConverter
import com.gardebex.mobile.data.database.room.entity.DragonConfigurationData
import com.gardebex.mobile.data.json.MoshiProvider
import com.squareup.moshi.JsonDataException
import kotlin.jvm.JvmStatic
import timber.log.Timber

/**
 * Intermediate class that transform DragonConfiguration to and from Json
 */
object DragonConfigurationDataConverter {

    @TypeConverter
    @JvmStatic
    fun fromDragonConfigurationDataJson(dragonConfiguration: DragonConfigurationData?): String? {
        // Null data gives a null column rather than text.
        return dragonConfiguration?.let {
            MoshiProvider.moshi.adapter(DragonConfigurationData::class.java).toJson(it)
        }
    }

    @TypeConverter
    @JvmStatic
    fun toDragonConfigurationData(jsonData: String?): DragonConfigurationData? {
        return try {
            // The !! turns a null column into a NullPointerException, which is caught below. So
            // null input yields a log entry and null.
            MoshiProvider.moshi.adapter(DragonConfigurationData::class.java).fromJson(jsonData!!)
        } catch (e: JsonDataException) {
            Timber.e(e)
            null
        } catch (e: NullPointerException) {
            Timber.e(e)
            null
        }
    }
}

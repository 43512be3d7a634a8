/*
 * Lets Room keep a BiometricConfiguration in one text column as Moshi JSON, writing blank text for
 * null and reading blank text back as null.
 */
package com.gardebex.mobile.data.database.room.converter

import androidx.room.TypeConverter
import com.gardebex.mobile.data.database.room.entity.BiometricConfiguration
import com.gardebex.mobile.data.json.MoshiProvider
import com.squareup.moshi.JsonDataException
import timber.log.Timber

class BiometricConverter {

    @TypeConverter
    fun fromBiometricConfiguration(biometricConfiguration: BiometricConfiguration?): String {
        return biometricConfiguration?.let { MoshiProvider.moshi.adapter(BiometricConfiguration::class.java).toJson(it) } ?: ""
    }

    @TypeConverter
    fun toBiometricConfiguration(json: String): BiometricConfiguration? {
        return try {
            // Blank input, which includes what fromBiometricConfiguration writes for null, returns
            // null without calling Moshi.
            if (json.isNotBlank())
                MoshiProvider.moshi.adapter(BiometricConfiguration::class.java).fromJson(json)
            else
                null
        } catch (e: JsonDataException) {
            // Only JsonDataException is caught here. Any other exception from parsing reaches the
            // caller.
            Timber.e(e)
            null
        }
    }
}

/*
 * Stores NotificationConfiguration in a Room column as Gson JSON and parses it back. A null
 * configuration becomes null text, and parse failures are logged and read back as null rather than
 * thrown.
 */
package com.gardebex.mobile.data.database.room.converter

import androidx.room.TypeConverter
import com.gardebex.mobile.data.database.room.entity.NotificationConfiguration
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic
import timber.log.Timber

/**
 * Intermediate class that transforms NotificationConfiguration to and from Json
 */
object NotificationConfigurationConverter {

    @TypeConverter
    @JvmStatic
    fun fromNotificationConfigurationJson(notificationConfiguration: NotificationConfiguration?): String? {
        return notificationConfiguration?.let {
            Gson().toJson(it)
        }
    }

    @TypeConverter
    @JvmStatic
    fun toNotificationConfiguration(jsonData: String): NotificationConfiguration? {
        // The anonymous TypeToken subclass hands Gson the target type. For this non-generic class
        // it is the same type as NotificationConfiguration::class.java.
        val notificationConfigurationType = object : TypeToken<NotificationConfiguration>() {}.type
        return try {
            // Gson's JsonSyntaxException extends JsonParseException, so malformed text is caught
            // below. Empty text makes Gson return null rather than throw.
            Gson().fromJson(jsonData, notificationConfigurationType)
        } catch (e: JsonParseException) {
            Timber.e(e)
            null
        }
    }
}

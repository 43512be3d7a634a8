package com.gardebex.mobile.data.database.room.converter

import androidx.room.TypeConverter
import com.gardebex.mobile.data.database.room.entity.Subscription
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 *  Holds [TypeConverters] for transforming data between object type in code ([Subscription])
 *  and the database [Subscription]
 */
object Converters {

    /**
     * Converts a [Long] (in ms) to a [Date]
     */
    @TypeConverter
    @JvmStatic
    fun fromTimestamp(value: Long?): Date? {
        // Null passes through in both directions, so a NULL column maps to a null Date and back.
        return value?.let { Date(it) }
    }

    /**
     * Converts a [Date] to a [Long] (ms)
     */
    @TypeConverter
    @JvmStatic
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }

    /**
     * Converts a [String] (in JSON) to a [List] of [Subscription]
     */
    @TypeConverter
    @JvmStatic
    fun toConfigurations(value: String?): List<Subscription>? {
        // The anonymous TypeToken keeps the List<Subscription> element type at runtime. A raw List
        // type would lose it to erasure.
        return value?.let { Gson().fromJson<List<Subscription>>(it, object : TypeToken<List<Subscription>>() {}.type) }
    }

    /**
     * Converts a [List] of [Subscription] to a [String] (JSON)
     */
    @TypeConverter
    @JvmStatic
    fun fromConfigurations(value: List<Subscription>?): String? {
        // A null list is stored as NULL, while an empty list is stored as "[]".
        return value?.let { Gson().toJson(it) }
    }
}

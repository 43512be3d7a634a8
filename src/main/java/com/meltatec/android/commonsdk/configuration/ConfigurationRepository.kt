/*
 * Serves configuration values from a fixed in-memory map.
 */
package com.meltatec.android.commonsdk.configuration

import android.hardware.SensorManager
import com.meltatec.android.commonsdk.collection.ConfigKeys

/**
 * The capture's configuration: the collector switches and the sensor settings, by name.
 */
class ConfigurationRepository {
    private val values: Map<String, Any> = mapOf(
        "proximityEventsSamplePeriod" to 1000L,
        "proximityEventsSensorRegistrationDelay" to SensorManager.SENSOR_DELAY_NORMAL
    )

    /**
     * The map holds only the two proximity entries, so each switch returns its ConfigKeys default.
     */
    fun getBoolean(key: ConfigKeys): Boolean = values[key.name] as? Boolean ?: key.defaultValue

    /**
     * getValue throws for an unknown key, and any Number stored under a known key is converted.
     */
    fun getLong(key: String): Long = (values.getValue(key) as Number).toLong()

    fun getInt(key: String): Int = (values.getValue(key) as Number).toInt()
}

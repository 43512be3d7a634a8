/*
 * Reads the proximity sensor's sample period and registration delay from the configuration
 * repository on each access instead of caching them, so every read reflects the repository's
 * current values.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.proximity

import com.meltatec.android.commonsdk.configuration.ConfigurationRepository
import com.meltatec.client.android.sdk.collection.collectors.sensors.SensorCollectorSettings

class ProximityCollectorSettings(private val configurationRepository: ConfigurationRepository): SensorCollectorSettings() {
    override val samplePeriod: Long
        get() = configurationRepository.getLong("proximityEventsSamplePeriod")

    override val sensorRegistrationDelay: Int
        get() = configurationRepository.getInt("proximityEventsSensorRegistrationDelay")
}

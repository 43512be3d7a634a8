package com.meltatec.client.android.sdk.collection.collectors.sensors

/**
 * Settings of a sensor collector: how often a sample is kept (ms) and the delay asked of the
 * sensor manager when registering.
 */
abstract class SensorCollectorSettings {
    abstract val samplePeriod: Long
    abstract val sensorRegistrationDelay: Int
}

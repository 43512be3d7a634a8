package com.meltatec.client.android.sdk.collection

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

/**
 * Lists the device's sensors by name through the system SensorManager.
 */
class SensorService(private val context: Context) {
    /** Names of the device's sensors. */
    fun getSupportedSensors(): List<String> {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The list is read again on each call, and TYPE_ALL includes every sensor type.
        return sensorManager.getSensorList(Sensor.TYPE_ALL).map { it.name }
    }
}

package com.meltatec.android.commonsdk.collection

/**
 * Configuration switches of the collectors, each with the value used when the configuration
 * holds none.
 */
enum class ConfigKeys(val defaultValue: Boolean) {
    enableDeviceProductFeature(true),
    isSensorList(true),
    enableSimDataFeature(true),
    enableMultiSimDataFeature(true),
    isLongPressEvents(true)
}

package com.meltatec.android.commonsdk.collection

/**
 * Identifies a collector; [staticFieldName] names the collector's static items in the data sent.
 */
enum class CollectorID(val staticFieldName: String) {
    DeviceProduct("device_product"),
    Emulator("is_emulator"),
    SensorList("sensor_list"),
    SimData("sim_data"),
    SimExtData("sim_ext_data"),
    LongPressEvents("long_press_events")
}

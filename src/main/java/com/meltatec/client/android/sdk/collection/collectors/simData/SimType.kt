package com.meltatec.client.android.sdk.collection.collectors.simData

/** How many SIM slots the device has; [value] is what is sent. */
enum class SimType(val value: Int) {
    NONE(0),
    SINGLE(1),
    MULTI(2)
}

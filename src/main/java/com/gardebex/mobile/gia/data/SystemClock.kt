/*
 * Implements Clock by reading the system wall-clock time in milliseconds.
 */
package com.gardebex.mobile.gia.data

class SystemClock : Clock {
    override fun millis(): Long = System.currentTimeMillis()
}

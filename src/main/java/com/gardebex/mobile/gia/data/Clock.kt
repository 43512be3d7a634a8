/*
 * Supplies the current time in milliseconds through a replaceable interface.
 */
package com.gardebex.mobile.gia.data

interface Clock {
    fun millis(): Long
}

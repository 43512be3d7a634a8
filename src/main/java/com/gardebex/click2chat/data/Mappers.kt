/*
 * Turns a nullable millisecond timestamp into a Date; null input returns null.
 */
package com.gardebex.click2chat.data

import java.util.Date

internal fun createNullableDate(timestamp: Long?) = timestamp?.let { Date(it) }

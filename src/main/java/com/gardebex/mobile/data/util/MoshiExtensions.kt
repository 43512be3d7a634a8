package com.gardebex.mobile.data.util

import com.squareup.moshi.Moshi

/**
 * Adds `object.toJson` extension function to [Moshi] objects.
 */
inline fun <reified T> Moshi.toJson(obj: T): String = adapter(T::class.java).toJson(obj)

/**
 * Adds `fromJson` extension function to [Moshi] objects, parsing a `String`.
 */
inline fun <reified T> Moshi.fromJson(obj: String) = adapter(T::class.java).fromJson(obj)

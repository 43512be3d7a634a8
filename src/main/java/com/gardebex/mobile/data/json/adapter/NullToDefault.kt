package com.gardebex.mobile.data.json.adapter

import com.squareup.moshi.JsonQualifier

/**
 * Marker annotation causing [NullToEmptyListJsonAdapter.FACTORY]
 * to not apply, when setting up the adapter for a list.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NullToDefault

/*
 * Reads a Serializable extra from a Bundle or Intent as a reified type, using the typed getter
 * from API 33 on.
 */
package com.gardebex.consentement_cookies.utils

import android.content.Intent
import android.os.Build
import android.os.Bundle
import java.io.Serializable

/**
 * Older APIs cast the untyped value with as?, so a value of another type gives null.
 */
inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}

inline fun <reified T : Serializable> Intent.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
}

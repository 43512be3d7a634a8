/*
 * Converts between byte arrays and unpadded Base64 text using Android's codec.
 */
package com.gardebex.mobile.biometric.extensions

import android.util.Base64

fun String.fromBase64(): ByteArray = Base64.decode(this, Base64.NO_PADDING)

fun ByteArray.toBase64(): String = Base64.encodeToString(this, Base64.NO_PADDING)

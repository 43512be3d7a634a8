/*
 * Compares the schemes or the hosts of two Uris without regard to case, and two null parts count
 * as equal.
 */
package com.gardebex.mobile.gia.util

import android.net.Uri
import java.util.Locale

fun Uri.equalScheme(uri: Uri) =
    this.scheme?.lowercase(Locale.ROOT) == uri.scheme?.lowercase(Locale.ROOT)

fun Uri.equalHost(uri: Uri) = this.host?.lowercase(Locale.ROOT) == uri.host?.lowercase(Locale.ROOT)

/*
 * Wraps two PackageManager lookups so callers need not branch on API level. Android 13 (TIRAMISU)
 * and later use the flag-object overloads; older releases use the plain Int ones.
 */
package com.gardebex.mobile.data.local.util

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

fun PackageManager.getPackageInfoCompat(
    packageName: String, flags: Int,
): PackageInfo = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    }
    else -> {
        getPackageInfo(packageName, flags)
    }
}

private const val BROWSER_FLAGS = PackageManager.MATCH_DEFAULT_ONLY
fun PackageManager.queryIntentActivitiesCompat(
    intent: Intent,
    flags: Int,
): MutableList<ResolveInfo> = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
        // On this branch the caller's flags are not passed on; BROWSER_FLAGS (MATCH_DEFAULT_ONLY)
        // is used instead.
        queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(BROWSER_FLAGS.toLong()))
    }
    else -> {
        queryIntentActivities(intent, flags)
    }
}

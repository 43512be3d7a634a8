package com.meltatec.android.commonsdk.core

import android.os.Build

/**
 * Open wrappers over the clock and SDK version, so a subclass can substitute values.
 */
open class Utils {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()

    open fun isVersionGreaterOrEqualTo(version: Int): Boolean = Build.VERSION.SDK_INT >= version
}

package com.meltatec.client.android.sdk.wrappers

import android.os.Build

/**
 * The device build information.
 */
open class BuildInfo {
    open val product: String
        get() = Build.PRODUCT ?: ""
}

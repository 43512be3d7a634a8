/*
 * Maps a flag string to a connection parameter: only "true", in any case, gives MULTI, and
 * everything else, such as "1", gives DIRECT.
 */
package com.gardebex.mobile.gia.util

object RequestHelper {

    private const val MULTI = "AcceswebMultiDev"
    private const val DIRECT = "AcceswebDirect"

    fun buildConnectionParam(value: String): String {
        return if (value.toBoolean()) MULTI else DIRECT
    }
}

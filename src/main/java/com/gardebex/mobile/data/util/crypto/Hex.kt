package com.gardebex.mobile.data.util.crypto

/**
 * Hexadecimal text of bytes, two lowercase digits per byte.
 */
object Hex {

    @JvmStatic
    fun toHexString(data: ByteArray): String =
        data.joinToString("") { String.format("%02x", it.toInt() and 0xff) }
}

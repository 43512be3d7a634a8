/*
 * Holds process-wide mutable proxy and cookie settings that Auth0Provider reads when it builds its
 * HTTP clients.
 */
package com.gardebex.mobile.gia.data.remote

import android.util.Log

object CustomProxy {
    var cookieMitm: String = ""

    var proxyHost: String = ""

    var proxyPort: Int = 0

    fun proxySet(): Boolean {
        // An empty host or a port of 0 counts as no proxy, which is also the state that reset
        // restores.
        return proxyHost.isNotEmpty() && proxyPort != 0
    }

    fun setProxy(host: String, port: Int) {
        Log.d("GIA", "Set proxy lib to $host:$port")
        proxyHost = host
        proxyPort = port
    }

    fun reset() {
        Log.d("GIA", "Reset proxy lib")
        proxyHost = ""
        proxyPort = 0
    }

    fun isMitmCookieSet(): Boolean {
        return cookieMitm.isNotEmpty()
    }

    fun setMitm(value: String) {
        cookieMitm = value
    }

    fun resetMitm() {
        cookieMitm = ""
    }
}

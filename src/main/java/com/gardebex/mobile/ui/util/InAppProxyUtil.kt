/*
 * Routes the app's traffic through a custom HTTP proxy. setProxy points both the WebView proxy
 * override and an OkHttp builder at one host and port, then records them in CustomProxy. setMitm
 * adds a cookie interceptor to the builder, calls FureteurLogic.checkCookies and records the given
 * value. Each runs its body inside tryOrNull.
 */
package com.gardebex.mobile.ui.util

import android.os.Build
import androidx.webkit.ProxyConfig
import androidx.webkit.ProxyController
import androidx.webkit.WebViewFeature
import com.gardebex.mobile.data.remote.interceptors.AddAppConfigurationCookiesInterceptor
import com.gardebex.mobile.domain.web.FureteurLogic
import com.gardebex.mobile.gia.data.remote.CustomProxy
import com.gardebex.mobile.util.tryOrNull
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import timber.log.Timber

object InAppProxyUtil {
    private const val MODEL = "sdk_"
    private const val BRAND = "google"

    fun setupProxy(httpBuilder: OkHttpClient.Builder?) {
    }

    /**
     * The port stays a String for the WebView rule "host:port" and is parsed with toInt for OkHttp
     * and CustomProxy, e.g. port "8888" gives the rule "<host>:8888".
     */
    private fun setProxy(host: String, port: String, okHttpBuilder: OkHttpClient.Builder?) = tryOrNull {
        val proxyConfig = ProxyConfig.Builder()
            .addProxyRule("$host:$port")
            .build()

        Timber.d("Custom proxy set: $host:$port")
        if (WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE)) {
            // Runnable::run as the executor runs the empty completion callback on the calling
            // thread.
            ProxyController.getInstance().setProxyOverride(proxyConfig, Runnable::run) {}
        }
        okHttpBuilder?.apply {
            proxy(Proxy(Proxy.Type.HTTP, InetSocketAddress(host, port.toInt())))
            // Only the proxy host, matched case-insensitively, skips verification; every other
            // hostname goes through OkHttp's standard verifier.
            hostnameVerifier { hostname, session ->
                if (host.equals(hostname, ignoreCase = true)) {
                    true
                } else {
                    OkHostnameVerifier.verify(hostname, session)
                }
            }
        }
        CustomProxy.setProxy(host, port.toInt())
    }

    private fun setMitm(mitm: String, okHttpBuilder: OkHttpClient.Builder?) = tryOrNull {
        Timber.d("Custom mitm set: $mitm")
        okHttpBuilder?.addInterceptor(AddAppConfigurationCookiesInterceptor())
        FureteurLogic.checkCookies()
        CustomProxy.setMitm(mitm)
    }

    /**
     * True only when the brand equals "google" and the model contains "sdk_".
     */
    private fun isDeviceEmulator(): Boolean = Build.BRAND == BRAND && Build.MODEL.contains(MODEL)
}

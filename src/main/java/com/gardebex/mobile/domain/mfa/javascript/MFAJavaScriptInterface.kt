/*
 * Bridges a WebView page to native MFA handling. Each of the three script-callable methods
 * forwards its call to the optional MFAListener. When no listener is set, the calls are silently
 * dropped.
 */
package com.gardebex.mobile.domain.mfa.javascript

import android.content.Context
import android.webkit.JavascriptInterface

import com.gardebex.mobile.domain.javascript.GardebexJavaScriptInterface

class MFAJavaScriptInterface(
    private val listener: MFAListener?,
    context: Context
) : GardebexJavaScriptInterface(context) {

    interface MFAListener {
        fun handleToken(token: String)
        fun showWebView()
        fun handleError(error: String)
    }

    /**
     * WebView invokes these methods on its own background thread, not the main thread, so
     * listeners must switch threads before touching UI.
     */
    @JavascriptInterface
    fun MFAHandleToken(token: String) {
        listener?.handleToken(token)
    }

    @JavascriptInterface
    fun MFAShowWebView() {
        listener?.showWebView()
    }

    @JavascriptInterface
    fun MFAHandleError(error: String) {
        listener?.handleError(error)
    }
}

/*
 * Adds one method that JavaScript can call, which builds a JWT through TrustedDeviceRepository and
 * returns it to the page, logging before and after; the inherited bridge methods stay available.
 */
package com.gardebex.mobile.domain.javascript

import android.content.Context
import android.webkit.JavascriptInterface

import com.gardebex.mobile.data.local.trusteddevice.TrustedDeviceRepository

import timber.log.Timber

class AccesWebJavaScriptInterface(private val context: Context?) : GardebexJavaScriptInterface(context) {

    @JavascriptInterface
    fun getTrustedDeviceToken(): String {
        Timber.d("Web is calling the app to get a JWT.")
        val jwt = TrustedDeviceRepository.createJwtWithLib()
        Timber.d("A JWT was returned.")
        return jwt
    }
}

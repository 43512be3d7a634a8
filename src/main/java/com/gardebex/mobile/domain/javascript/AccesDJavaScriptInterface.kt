/*
 * Exposes three methods that JavaScript can call, and each passes its arguments unchanged to the
 * optional Listener; with a null listener every call does nothing. The methods inherited from
 * GardebexJavaScriptInterface stay callable too.
 */
package com.gardebex.mobile.domain.javascript

import android.content.Context
import android.webkit.JavascriptInterface

class AccesDJavaScriptInterface(
    private val listener: Listener?,
    context: Context?
) : GardebexJavaScriptInterface(context) {

    interface Listener {
        fun showDocument(
            filename: String?,
            encodedData: String?
        )

        fun print()
        fun setProtectedWorkflow(isProtectedWorkflow: Boolean)
    }

    @JavascriptInterface
    fun showDocument(
        filename: String,
        encodedData: String
    ) {
        listener?.showDocument(filename, encodedData)
    }

    @JavascriptInterface
    fun print() {
        listener?.print()
    }

    @JavascriptInterface
    fun setProtectedWorkflow(isProtectedWorkflow: Boolean) {
        listener?.setProtectedWorkflow(isProtectedWorkflow)
    }
}

package com.gardebex.mobile.ui.util

import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class WebViewLifecycleObserver(private val webview: WebView): DefaultLifecycleObserver {

    /**
     * Handle Web lifecycle when the component is resumed
     */
    override fun onResume(owner: LifecycleOwner) {
        webview.onResume()
        // pauseTimers and resumeTimers act on every WebView in the process, not only this one.
        webview.resumeTimers()
    }

    /**
     * Handle Web lifecycle when the component is paused
     */
    override fun onPause(owner: LifecycleOwner) {
        webview.onPause()
        webview.pauseTimers()
    }

    /**
     * Handle Web cleanup when the component is destroyed
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // The WebView cannot be used after destroy, so this is left to the final lifecycle event.
        webview.destroy()
    }
}

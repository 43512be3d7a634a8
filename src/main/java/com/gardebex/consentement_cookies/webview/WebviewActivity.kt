/*
 * Shows one web page in a WebView, taking its address from the launching Intent's URL extra.
 * JavaScript is on, and links open inside the view, not in another app. The back key steps through
 * page history before leaving.
 */
package com.gardebex.consentement_cookies.webview

import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import com.gardebex.consentement_cookies.databinding.WebviewBinding

class WebviewActivity : ComponentActivity() {

    private lateinit var binding: WebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding.webView) {
            with(settings) {
                javaScriptEnabled = true
            }
            webViewClient = WebViewClient()
        }

        // Without the extra nothing is loaded and the view stays blank.
        intent.getStringExtra(URL)?.let { url ->
            binding.webView.loadUrl(url)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed only while history exists; otherwise default key handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val URL = "URL"
    }
}

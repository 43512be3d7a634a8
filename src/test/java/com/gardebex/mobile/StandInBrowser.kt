package com.gardebex.mobile

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowWebView

/**
 * The host's WebView engine for tests and the start runner (Robolectric's WebView loads nothing).
 * The app's loads and posts are kept; [browse] then does them against the backend stand-in as a
 * browser would: it keeps cookies, follows each redirect and first offers its URL to the app's
 * WebViewClient, which may take it over (the app's own schemes, the Auth0 callback), and tells the
 * client when a page has loaded.
 */
@Implements(WebView::class)
class StandInBrowser : ShadowWebView() {

    @RealObject
    private lateinit var view: WebView

    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
        super.loadUrl(url, additionalHttpHeaders)
        pending += Load(view, url, null)
    }

    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        pending += Load(view, url, postData)
    }

    private class Load(val view: WebView, val url: String, val body: ByteArray?)

    private class Navigation(private val url: Uri) : WebResourceRequest {
        override fun getUrl() = url
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    companion object {
        private val pending = mutableListOf<Load>()
        private val cookies = mutableMapOf<String, String>()

        @Resetter
        @JvmStatic
        fun forget() {
            ShadowWebView.reset()
            pending.clear()
            cookies.clear()
        }

        /** Does every load the app asked for, and those they lead to; the requests made, in order. */
        fun browse(): List<String> {
            val fetched = mutableListOf<String>()
            while (pending.isNotEmpty()) {
                val load = pending.removeAt(0)
                var url = load.url
                var body = load.body
                while (url.startsWith("http")) {
                    fetched += (if (body == null) "GET " else "POST ") + url
                    val client = org.robolectric.Shadows.shadowOf(load.view).webViewClient
                    val location = fetch(url, body)
                    if (location == null) {
                        client?.onPageFinished(load.view, url)
                        break
                    }
                    url = URI(url).resolve(location).toString()
                    body = null
                    if (client?.shouldOverrideUrlLoading(load.view, Navigation(Uri.parse(url))) == true) break
                }
            }
            return fetched
        }

        /** The redirect's location, or null once a page is loaded. */
        private fun fetch(url: String, body: ByteArray?): String? {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            if (cookies.isNotEmpty()) connection.setRequestProperty("Cookie", cookies.entries.joinToString("; "))
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(body) }
            }
            val status = connection.responseCode
            connection.headerFields["Set-Cookie"].orEmpty().forEach {
                val (name, value) = it.substringBefore(';').split('=', limit = 2)
                if (value.isEmpty()) cookies.remove(name) else cookies[name] = value
            }
            (if (status >= 400) connection.errorStream else connection.inputStream)?.use { it.readBytes() }
            return if (status in 300..399) connection.getHeaderField("Location") else null
        }
    }
}

package com.gardebex.mobile

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.gardebex.stubs.backend.BackendStandIn
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import org.mozilla.javascript.Context as ScriptContext
import org.mozilla.javascript.RhinoException
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/**
 * The host's WebView engine for tests and the start runner (Robolectric's WebView loads nothing).
 * The app's loads and posts are kept; [browse] then does them against the backend stand-in as a
 * browser would: it keeps cookies, follows each redirect and first offers its URL to the app's
 * WebViewClient, which may take it over (the app's own schemes, the Auth0 callback), hands content
 * it cannot show (an attachment, a PDF) to the app's DownloadListener, runs each loaded page's own
 * scripts (Rhino; the objects the app added with addJavascriptInterface are bound under their names,
 * and their calls come from the browser's own thread, as on a device), and tells the client when a
 * page has loaded. The app's extra headers go with its own loads. [tap] is the user's tap on one of
 * the page's links or buttons (a link's or form's navigation is done at the next [browse]).
 */
@Implements(WebView::class)
class StandInBrowser : ShadowWebView() {

    @RealObject
    private lateinit var view: WebView

    /** The objects the app bound for the page's scripts, by name. */
    private val bridges = linkedMapOf<String, Any>()

    /** The page shown, and its scripts' global scope. */
    private var page: Page? = null

    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
        super.loadUrl(url, additionalHttpHeaders)
        pending += Load(view, url, null, additionalHttpHeaders.orEmpty())
    }

    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        pending += Load(view, url, postData, emptyMap())
    }

    @Implementation
    override fun addJavascriptInterface(`object`: Any, name: String) {
        super.addJavascriptInterface(`object`, name)
        bridges[name] = `object`
    }

    @Implementation
    override fun removeJavascriptInterface(name: String) {
        super.removeJavascriptInterface(name)
        bridges.remove(name)
    }

    private class Load(val view: WebView, val url: String, val body: ByteArray?, val headers: Map<String, String>)

    private class Page(val url: String, val html: String, val scope: Scriptable)

    private class Fetched(val location: String?, val type: String, val disposition: String?, val body: ByteArray)

    private class Navigation(private val url: Uri, private val redirect: Boolean) : WebResourceRequest {
        override fun getUrl() = url
        override fun isForMainFrame() = true
        override fun isRedirect() = redirect
        override fun hasGesture() = !redirect
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    companion object {
        private val pending = mutableListOf<Load>()
        private val cookies = mutableMapOf<String, String>()
        private val LINK = Regex("""<a\b[^>]*href="([^"]*)"[^>]*>(.*?)</a>""", RegexOption.DOT_MATCHES_ALL)
        private val FORM = Regex("""<form\b([^>]*)>(.*?)</form>""", RegexOption.DOT_MATCHES_ALL)
        private val BUTTON = Regex("""<button\b[^>]*>(.*?)</button>""", RegexOption.DOT_MATCHES_ALL)
        private val INPUT = Regex("""<input\b[^>]*name="([^"]*)"[^>]*value="([^"]*)"[^>]*>""")
        private val SCRIPT = Regex("""<script\b([^>]*)>(.*?)</script>""", RegexOption.DOT_MATCHES_ALL)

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
                if (load.url.startsWith("javascript:")) {
                    run(load.view, Uri.decode(load.url.removePrefix("javascript:")))
                    continue
                }
                var url = load.url
                var body = load.body
                var headers = load.headers
                while (url.startsWith("http")) {
                    fetched += (if (body == null) "GET " else "POST ") + url
                    val client = shadowOf(load.view).webViewClient
                    val response = fetch(url, body, headers)
                    if (response.location == null) {
                        if (isDownload(response)) {
                            shadowOf(load.view).downloadListener
                                ?.onDownloadStart(url, "StandInBrowser", response.disposition, response.type, response.body.size.toLong())
                        } else {
                            show(load.view, url, String(response.body, Charsets.UTF_8))
                            client?.onPageFinished(load.view, url)
                        }
                        break
                    }
                    url = URI(url).resolve(response.location).toString()
                    body = null
                    headers = emptyMap()
                    if (client?.shouldOverrideUrlLoading(load.view, Navigation(Uri.parse(url), true)) == true) break
                }
            }
            return fetched
        }

        /**
         * The user taps the page's link or button that shows this text: a link is offered to the
         * app's WebViewClient, then followed (a javascript: link runs in the page); a button submits
         * its form. False when the page shows no such link or button.
         */
        fun tap(view: WebView, text: String): Boolean {
            val page = browser(view).page ?: return false
            LINK.findAll(page.html).firstOrNull { it.groupValues[2].trim() == text }?.let { link ->
                val href = link.groupValues[1].replace("&amp;", "&")
                if (href.startsWith("javascript:")) {
                    run(view, Uri.decode(href.removePrefix("javascript:")))
                    return true
                }
                val url = URI(page.url).resolve(href).toString()
                if (shadowOf(view).webViewClient?.shouldOverrideUrlLoading(view, Navigation(Uri.parse(url), false)) != true) {
                    pending += Load(view, url, null, emptyMap())
                }
                return true
            }
            FORM.findAll(page.html).firstOrNull { form -> BUTTON.findAll(form.groupValues[2]).any { it.groupValues[1].trim() == text } }?.let { form ->
                val attributes = form.groupValues[1]
                val action = Regex("""action="([^"]*)"""").find(attributes)?.groupValues?.get(1)?.replace("&amp;", "&") ?: ""
                val url = URI(page.url).resolve(action.ifEmpty { page.url }).toString()
                val fields = INPUT.findAll(form.groupValues[2]).joinToString("&") {
                    URLEncoder.encode(it.groupValues[1], "UTF-8") + "=" + URLEncoder.encode(it.groupValues[2], "UTF-8")
                }
                val post = Regex("""method="post"""", RegexOption.IGNORE_CASE).containsMatchIn(attributes)
                pending += if (post) Load(view, url, fields.toByteArray(), emptyMap()) else Load(view, if (fields.isEmpty()) url else "$url?$fields", null, emptyMap())
                return true
            }
            return false
        }

        private fun browser(view: WebView): StandInBrowser = Shadow.extract(view)

        /** Content a WebView does not show but hands to the app's download listener: an attachment, a document. */
        private fun isDownload(response: Fetched): Boolean =
            response.disposition?.startsWith("attachment", ignoreCase = true) == true ||
                response.type == "application/pdf" || response.type == "application/octet-stream"

        /** The page is shown: its scripts run, in order, in one global scope (its window). */
        private fun show(view: WebView, url: String, html: String) {
            val scope = inContext { it.initStandardObjects() }
            ScriptableObject.putProperty(scope, "window", scope)
            val browser = browser(view)
            browser.page = Page(url, html, scope)
            SCRIPT.findAll(html).forEach { script ->
                val source = Regex("""src="([^"]*)"""").find(script.groupValues[1])?.groupValues?.get(1)
                run(view, if (source == null) script.groupValues[2] else String(fetch(URI(url).resolve(source).toString(), null, emptyMap()).body, Charsets.UTF_8))
            }
        }

        /** Runs a script of the page shown, with the app's bridge objects bound, on the browser's thread. */
        private fun run(view: WebView, script: String) {
            val browser = browser(view)
            val page = browser.page ?: return
            val thread = Thread({
                inContext { context ->
                    browser.bridges.forEach { (name, bridge) -> ScriptableObject.putProperty(page.scope, name, ScriptContext.javaToJS(bridge, page.scope)) }
                    try {
                        context.evaluateString(page.scope, script, page.url, 1, null)
                    } catch (e: RhinoException) {
                        System.err.println("StandInBrowser: script error on ${page.url}: ${e.message}")
                    }
                }
            }, "JavaBridge")
            thread.start()
            thread.join()
        }

        private fun <T> inContext(block: (ScriptContext) -> T): T {
            val context = ScriptContext.enter()
            try {
                @Suppress("DEPRECATION")
                context.optimizationLevel = -1
                return block(context)
            } finally {
                ScriptContext.exit()
            }
        }

        /** The bank's public sites (www.gardebex.com, the rates' www.bank.example) are served by the backend stand-in on this machine, as a hosts file would send them there. */
        private val PUBLIC_SITE = Regex("""^https?://www\.(?:gardebex\.com|bank\.example)(?=[/?#]|$)""")

        /** The response: a redirect's location, or the content loaded. */
        private fun fetch(url: String, body: ByteArray?, headers: Map<String, String>): Fetched {
            val host = "http://127.0.0.1:" + Integer.getInteger("backend.port", BackendStandIn.DEFAULT_PORT)
            val connection = URL(PUBLIC_SITE.replace(url, host)).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            if (cookies.isNotEmpty()) connection.setRequestProperty("Cookie", cookies.entries.joinToString("; "))
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(body) }
            }
            val status = connection.responseCode
            connection.headerFields.filterKeys { it.equals("Set-Cookie", ignoreCase = true) }.values.flatten().forEach {
                val (name, value) = it.substringBefore(';').split('=', limit = 2)
                if (value.isEmpty()) cookies.remove(name) else cookies[name] = value
            }
            val content = (if (status >= 400) connection.errorStream else connection.inputStream)?.use { it.readBytes() } ?: ByteArray(0)
            val type = connection.contentType?.substringBefore(';')?.trim() ?: "text/html"
            val location = if (status in 300..399) connection.getHeaderField("Location") else null
            return Fetched(location, type, connection.getHeaderField("Content-Disposition"), content)
        }
    }
}

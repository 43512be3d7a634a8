/*
 * Downloads a file handed over by a WebView through the app's shared OkHttp client, saves it in a
 * cache subfolder, then opens a chooser to view or share it. onDownloadStart picks the file name,
 * builds the request (adding WebView cookies for transactional URLs), enqueues it asynchronously
 * and reports that the download started. The inner FileCallBack writes the response body to disk
 * and launches the chooser. The context is read through WeakDelegate, and each step that needs it
 * throws when it is null. Only errors raised before the enqueue reach ErrorCallback; later ones
 * are only logged or thrown inside the callback.
 */
package com.gardebex.mobile.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil

import androidx.core.content.FileProvider

import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.domain.navigation.NavigationUtil
import com.gardebex.mobile.ui.util.FileUtil
import com.gardebex.mobile.ui.util.delegates.WeakDelegate
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.File
import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import okio.buffer
import okio.sink

import timber.log.Timber

class WebViewDownloadListener(context: Context, private val errorCallback: ErrorCallback, private val downloadStartedCallback: DownloadStartedCallback) : DownloadListener {
    /**
     * Every use below throws when this is null instead of skipping the step.
     */
    private val contextWeakReference: Context? by WeakDelegate(context)

    override fun onDownloadStart(url: String,
                                 userAgent: String?,
                                 contentDisposition: String?,
                                 mimetype: String,
                                 contentLength: Long) {
        try {
            val httpClient = ApiProvider.getInstance().okHttpClient
            val downloadDirectory = getDownloadDirectory()
            var downloadedFile = File("$downloadDirectory${File.separator}${URLUtil.guessFileName(url, contentDisposition, mimetype)}")

            // For example, a PDF guessed as "statement.bin" becomes "statement.pdf", because
            // nameWithoutExtension keeps "statement".
            if (mimetype == "application/pdf" && downloadedFile.extension != "pdf") {
                downloadedFile = File("$downloadDirectory${File.separator}${downloadedFile.nameWithoutExtension}.pdf")
            }

            FirebasePerfOkHttpClient.enqueue(httpClient.newCall(getRequest(url)), FileCallBack(mimetype, downloadedFile))
            // This runs as soon as the call is queued, before any bytes arrive, so it does not
            // mean the download succeeded.
            downloadStartedCallback.onDownloadStarted()
        } catch (exception: Exception) {
            errorCallback.onError()
            Timber.e(exception, "Error while downloading the document")
        }
    }

    /**
     * An existing folder is handed to FileUtil.deleteDirContent before reuse and a missing one is
     * created, so files from earlier downloads do not pile up.
     */
    private fun getDownloadDirectory(): File {
        return contextWeakReference?.let { context ->
            File("${context.cacheDir}${File.separator}$DOWNLOAD_DIR").apply {
                if (exists()) {
                    FileUtil.deleteDirContent(this)
                } else {
                    mkdirs()
                }
            }
        } ?: throw IOException("Context is null, can't create the downloadDir")
    }

    private fun getRequest(url: String): Request {
        return contextWeakReference?.let { context ->
            Request.Builder()
                .url(url)
                .apply {
                    // Only URLs that NavigationUtil.urlTransactionalDGAG accepts get the WebView's
                    // cookies; all other downloads are requested without them.
                    if (NavigationUtil.urlTransactionalDGAG(context, url)) {
                        val cookie = CookieManager.getInstance().getCookie(url)
                        header("Cookie", cookie)
                    }
                }.build()
        } ?: throw NullPointerException("Context is null, can't create the request")
    }

    private inner class FileCallBack(private val mimetype: String, private val downloadedFile: File) : Callback {
        override fun onResponse(call: Call, response: Response) {
            when (response.isSuccessful) {
                // Throwing here skips both writing and opening the file, and it never reaches
                // ErrorCallback.
                false -> throw IOException()
                true -> {
                    downloadFile(downloadedFile, response)
                    Timber.i("File downloaded. Size : %s", downloadedFile.length())
                    openFile(downloadedFile, mimetype)
                }
            }
        }

        /**
         * Network failures are only logged, so the caller is never told that the started download
         * failed.
         */
        override fun onFailure(call: Call, e: IOException) {
            Timber.e(e, "Failure on call while trying to download the document ")
        }

        private fun openFile(downloadedFile: File, mimetype: String) {
            contextWeakReference?.run {
                // This authority must match a FileProvider declared for the app, and that provider
                // must cover the cache folder, or getUriForFile throws.
                val downloadedFileUri = FileProvider.getUriForFile(this, "com.gardebex.mobile.webview.WebViewDownloadListener", downloadedFile)
                val choosePdfIntent = getChoosePdfIntent(this, downloadedFileUri, mimetype)
                startActivity(choosePdfIntent)
            } ?: throw NullPointerException("Context is null, can't start the the activity")
        }

        /**
         * The chooser wraps an empty Intent and relies on EXTRA_INITIAL_INTENTS. Share is listed
         * first, but only when both intents resolve; otherwise only the open intent is offered.
         */
        private fun getChoosePdfIntent(context: Context, uri: Uri, mimetype: String): Intent {
            val intent = Intent.createChooser(Intent(), "")
            val openPdfIntent = getOpenPdfIntent(uri, mimetype)
            val sharePdfIntent = getSharePdfIntent(uri)

            if (openPdfIntent.resolveActivity(context.packageManager) != null
                && sharePdfIntent.resolveActivity(context.packageManager) != null
            ) {
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(sharePdfIntent, openPdfIntent))
            } else {
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(openPdfIntent))
            }
            return intent
        }

        private fun getOpenPdfIntent(uri: Uri, mimetype: String): Intent {
            val intent = contextWeakReference?.run {
                Intent(Intent.ACTION_VIEW, uri).apply {
                    setDataAndType(uri, mimetype)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    if (resolveActivity(packageManager) == null) {
                        setDataAndType(uri, "application/*")
                    }
                }
            } ?: throw IllegalStateException("Context is null, can't create the intent")
            return intent
        }

        private fun getSharePdfIntent(uri: Uri): Intent {
            return Intent(Intent.ACTION_SEND, uri).apply {
                // The share intent is always typed application/pdf, whatever mimetype the download
                // had.
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }

        /**
         * With a null body nothing is written. use closes the sink even when writeAll throws.
         */
        private fun downloadFile(downloadedFile: File, response: Response) {
            response.body
                ?.source()
                ?.run {
                    downloadedFile.sink().buffer().use { sink ->
                        sink.writeAll(this)
                    }
                }
        }
    }

    companion object {
        /**
         * The folder is created under the context's cacheDir.
         */
        const val DOWNLOAD_DIR = "webview-downloads"
    }

    interface ErrorCallback {
        fun onError()
    }

    interface DownloadStartedCallback {
        fun onDownloadStarted()
    }
}

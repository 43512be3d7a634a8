/*
 * Decides whether a URL points at one of the tracked analytics domains, and fetches or caches the
 * Firebase app instance ID. The cached ID is read from PrefsManager and rewritten on a disk IO
 * executor only when it changes.
 */
package com.gardebex.mobile.domain.metric

import android.content.Context
import android.net.Uri

import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.FirebaseAnalyticsHelper
import com.gardebex.mobile.data.remote.metric.CIDCallbackContext
import com.gardebex.mobile.data.remote.metric.MetricGAConstants
import com.gardebex.mobile.fondations.util.threading.AppExecutors

import timber.log.Timber

object MetricGALogic {

    fun testDomainsMatching(url: String): Boolean {
        Timber.d(Uri.parse(url)?.host)
        Timber.d(Uri.parse(url)?.query)

        if (Uri.parse(url) != null) {
            // Web URLs are checked by their own host; the custom scheme is checked by the host of
            // the URL in its query.
            when (Uri.parse(url).scheme) {
                "http", "https" -> {
                    if (MetricGAConstants.DOMAINS.contains(Uri.parse(url)?.host)) {
                        return true
                    }
                }

                "smdesj" -> {
                    // The target URL is carried in the query of the custom scheme
                    val query = Uri.parse(url)?.query
                    if (query != null && query.isNotEmpty()) {
                        if (MetricGAConstants.DOMAINS.contains(Uri.parse(query)?.host)) {
                            return true
                        }
                    }
                }
            }
        }
        // Any other scheme, an empty query or an unlisted host ends up here.
        return false
    }

    /**
     * Get Firebase ID
     *
     */
    fun getFirebaseId(context: Context, callbackContext: CIDCallbackContext) {
        // Nothing is returned here; the ID reaches callbackContext.
        FirebaseAnalyticsHelper.getInstance(context).getFirebaseAppInstanceID(callbackContext)
    }

    /**
     * @return currently saved Firebase ID
     */
    fun getFirebaseInstanceIdFromSp(context: Context): String {
        return PrefsManager.getFirebaseInstanceId(context)
    }

    fun putFirebaseInstanceIdInSp(context: Context, instanceId: String?) {
        // The write happens on the disk IO executor, so this returns before the value is saved.
        AppExecutors().diskIO().execute {
            // A write happens only when the ID changed; a null ID is stored as an empty string.
            if (instanceId != getFirebaseInstanceIdFromSp(context)) {
                PrefsManager.putFirebaseInstanceId(context, instanceId.orEmpty())
            }
        }
    }
}

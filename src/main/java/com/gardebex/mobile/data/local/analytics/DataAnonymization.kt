/*
 * Turns the regex list text from RemoteConfigData into name and pattern pairs, using Moshi.
 */
package com.gardebex.mobile.data.local.analytics

import com.gardebex.mobile.data.json.MoshiProvider
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types
import timber.log.Timber

object DataAnonymization {

    fun regexList(): List<Regex> {
        // Invalid JSON or a null result from fromJson both end as an empty list, so callers never
        // get null.
        return try {
            MoshiProvider.moshi.adapter<List<Regex>>(
                Types.newParameterizedType(
                    MutableList::class.java,
                    Regex::class.java,
                ),
            ).fromJson(RemoteConfigData.getRegexList())
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }.orEmpty()
    }

    /**
     * The default values let an entry without a field parse with an empty string.
     */
    @JsonClass(generateAdapter = true)
    data class Regex(var name: String = "", var regex: String = "")
}

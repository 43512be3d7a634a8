/*
 * Serves home-screen marketing content from one in-memory copy that is kept for up to ten minutes.
 * On a cache miss it fetches the content from the network, and if that call fails it uses a
 * bundled asset instead. getMarketingData starts the countdown and returns the cached value if
 * there is one; otherwise it stores whatever the fetch or the fallback produced. When the
 * countdown finishes, the cache is cleared and the flag is reset, so the next read starts a new
 * window.
 */
package com.gardebex.mobile.domain.accueil

import android.content.Context
import android.os.CountDownTimer

import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.accueil.MarketingAccueilResponse
import com.gardebex.mobile.fondations.util.coroutine.Result
import com.gardebex.mobile.ui.util.FileUtil
import com.gardebex.mobile.util.runGenericBlock
import com.squareup.moshi.Moshi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

object MarketingRepository : KoinComponent {

    private var cachedMarketingData: MarketingAccueilResponse? = null
    private var isTimerOnGoing: Boolean = false
    private const val COUNTDOWN_INTERVAL: Long = 1000
    /**
     * 600000 ms is ten minutes; ticks come every second but do nothing.
     */
    private const val TIMER_MAXIMUM_LIMIT: Long = 600000
    private const val LOCAL_FILE_GARDEBEX = "marketing-home"

    private val context: Context by inject()

    /**
     * Evaluated once when the object initialises, so a later change to the province preference
     * does not switch hosts.
     */
    private val endpoint =
        if (Constants.IS_FLAVOR_GARDEBEX && PrefsManager.getCodeProvince(context) == "on") {
            AppConfigurationProvider.getInstance().source.SERVICE_HOME_MARKETING_HOST_ON
        } else {
            AppConfigurationProvider.getInstance().source.SERVICE_HOME_MARKETING_HOST
        }

    private const val localFile =
        LOCAL_FILE_GARDEBEX

    // Drops the cached data once the countdown has elapsed.
    private val timer = object : CountDownTimer(TIMER_MAXIMUM_LIMIT, COUNTDOWN_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            clearCache()
            isTimerOnGoing = false
        }

        fun startTimer() {
            isTimerOnGoing = true
            start()
        }
    }

    suspend fun fetchMarketing(): Result<MarketingAccueilResponse?> = withContext(Dispatchers.IO) {
        runGenericBlock {
            ApiProvider.getInstance().marketingAPI.getMarketing(
                endpoint
            )
        }
    }

    suspend fun getMarketingData(): MarketingAccueilResponse? {
        // The window counts from the read that starts the timer, so data fetched late in a window
        // is kept only for what remains of it.
        if (!isTimerOnGoing) {
            timer.startTimer()
        }

        cachedMarketingData?.let {
            return it
        }

        val result = fetchMarketing()

        // Both failure kinds fall back to the asset.
        val response = when (result) {
            is Result.Error, is Result.Exception -> getLocalFile()
            is Result.Ok -> result.value
        }

        // A null is stored too, but the check above treats null as a miss, so the next call
        // fetches again.
        cachedMarketingData = response

        return response
    }

    fun getLocalFile(): MarketingAccueilResponse? =
        parseJsonMarketing(
            FileUtil.getAssetsJSON(
                localFile,
                context
            )
        )

    /**
     * A parse exception is logged and yields null.
     */
    private fun parseJsonMarketing(data: String): MarketingAccueilResponse? {
        val response: MarketingAccueilResponse?

        try {
            response =
                Moshi
                    .Builder()
                    .build()
                    .adapter(MarketingAccueilResponse::class.java)
                    .fromJson(data)
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }
        return response
    }

    private fun clearCache() {
        cachedMarketingData = null
    }
}

/*
 * Mediates user-advice data between a remote source and a local cache. Advice requests go through
 * getUserAdvice, where the strategy's cache policy picks between always fetching remotely and
 * serving or refreshing a cached response. Every remote advice fetch also passes the returned
 * device token to the cache, which keeps only the first one. Opening and closing advice and
 * loading the configuration go straight to the remote source. The remaining methods read or write
 * cache state such as the BFF URL, environment, next-interaction parameters, the load-more flag
 * and banner visibility.
 */
package com.gardebex.mobile.data.conseilpersonalise.repository

import com.gardebex.mobile.data.conseilpersonalise.datasource.cache.IUserAdviceCacheDataSource
import com.gardebex.mobile.data.conseilpersonalise.datasource.cache.UserAdviceNextInteractionParam
import com.gardebex.mobile.data.conseilpersonalise.datasource.cache.policy.IUserAdviceCacheStrategy
import com.gardebex.mobile.data.conseilpersonalise.datasource.cache.policy.UserAdviceCachePolicy
import com.gardebex.mobile.data.conseilpersonalise.datasource.remote.IUserAdviceRemoteDataSource
import com.gardebex.mobile.data.model.conseilpersonalise.CloseUserAdviceBodyRequest
import com.gardebex.mobile.data.model.conseilpersonalise.GetUserAdviceBodyRequest
import com.gardebex.mobile.data.model.conseilpersonalise.GetUserAdviceConfigurationResponse
import com.gardebex.mobile.data.model.conseilpersonalise.GetUserAdviceResponse
import com.gardebex.mobile.data.model.conseilpersonalise.OpenUserAdviceBodyRequest
import com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.reponse.DetentionReponseADP

class UserAdviceRepository(
    private val remoteDataSource: IUserAdviceRemoteDataSource,
    private val cacheDataSource: IUserAdviceCacheDataSource
) {
    suspend fun getUserAdviceConfiguration(): GetUserAdviceConfigurationResponse {
        return remoteDataSource.getUserAdviceConfiguration()
    }

    suspend fun getUserAdvice(
        cacheStrategy: IUserAdviceCacheStrategy,
        url: String,
        headers: Map<String, String>,
        userAdviceBodyRequest: GetUserAdviceBodyRequest
    ): GetUserAdviceResponse? {
        // The when is an expression with no else branch, so adding a value to
        // UserAdviceCachePolicy requires a matching branch here.
        return when (cacheStrategy.cachePolicy) {
            UserAdviceCachePolicy.NEVER -> {
                fetchRemoteUserAdvice(
                    url,
                    headers,
                    userAdviceBodyRequest
                )
            }

            UserAdviceCachePolicy.ALWAYS -> fromCacheOrFetch(
                url,
                headers,
                userAdviceBodyRequest
            )
        }
    }

    suspend fun openUserAdvice(
        url: String,
        headers: Map<String, String>,
        openUserAdviceBodyRequest: OpenUserAdviceBodyRequest
    ) {
        remoteDataSource.openUserAdvice(url, headers, openUserAdviceBodyRequest)
    }

    suspend fun closeUserAdvice(
        url: String,
        headers: Map<String, String>,
        closeUserAdviceBodyRequest: CloseUserAdviceBodyRequest,
    ) {
        remoteDataSource.closeUserAdvice(url, headers, closeUserAdviceBodyRequest)
    }

    private suspend fun fetchRemoteUserAdvice(
        url: String,
        headers: Map<String, String>,
        userAdviceBodyRequest: GetUserAdviceBodyRequest
    ): GetUserAdviceResponse? {
        val response = remoteDataSource.getUserAdvice(url, headers, userAdviceBodyRequest)
        // Only a non-null token reaches saveDeviceID, which also ignores it when an id is already
        // stored.
        response?.exagensDeviceToken?.let { saveDeviceID(it) }
        return response
    }

    private suspend fun fromCacheOrFetch(
        url: String,
        headers: Map<String, String>,
        userAdviceBodyRequest: GetUserAdviceBodyRequest
    ): GetUserAdviceResponse? {
        // There are three outcomes: return the cache untouched, refresh it remotely while keeping
        // the cached response, or fetch and cache a first response.
        var responseFromCache = cacheDataSource.cachedUserAdviceResponse

        if (responseFromCache != null) {
            // With a cached response and a null or empty userResponseId, the cached value is
            // returned without any network call.
            if (userAdviceBodyRequest.userResponseId.isNullOrEmpty()) {
                return responseFromCache
            }

            // A non-empty userResponseId forces a fresh fetch, whose result only updates the
            // next-interaction parameters and does not replace the stored cached response.
            responseFromCache = fetchRemoteUserAdvice(
                url,
                headers,
                userAdviceBodyRequest
            )
            responseFromCache?.let { cacheDataSource.updateNextInteractionRequestParam(it) }
            if (responseFromCache != null) {
                return responseFromCache
            }
        }

        // Reached when nothing is cached or the refresh above returned null; a non-null result
        // here is saved as the new cached response.
        return fetchRemoteUserAdvice(
            url,
            headers,
            userAdviceBodyRequest
        )?.also {
            cacheDataSource.saveCachedUserAdviceResponse(it)
        }
    }

    fun getCachedNextInteractionParams(): UserAdviceNextInteractionParam {
        return cacheDataSource.nextInteractionRequestParam
    }

    fun getUserAdviceDeviceId(): String {
        // Returns an empty string rather than null when no device id is stored.
        return cacheDataSource.userAdviceDeviceId ?: ""
    }

    fun getUserAdviceBffUrl(): String? {
        return cacheDataSource.userAdviceBffUrl
    }

    fun saveUserAdviceBffUrl(url: String) {
        cacheDataSource.saveUserAdviceBffUrl(url)
    }

    fun getUserAdviceEnvSoaBff(): String? {
        return cacheDataSource.userAdviceEnvSoaBff
    }

    fun saveUserAdviceEnvSoaBff(envSoa: String) {
        cacheDataSource.saveUserAdviceEnvSoaBff(envSoa)
    }

    fun clearCachedUserAdviceResponse() {
        cacheDataSource.clearCachedUserAdviceResponse()
    }

    private fun saveDeviceID(userAdviceDeviceId: String) {
        val deviceId = cacheDataSource.userAdviceDeviceId
        // Keeps the first non-empty id: with nothing stored, token "a" is saved, but a later token
        // "b" is ignored while "a" remains; an empty token is never saved.
        if (deviceId.isNullOrEmpty() && userAdviceDeviceId.isNotEmpty()) {
            cacheDataSource.saveUserAdviceDeviceId(userAdviceDeviceId)
        }
    }

    fun clearAllCache() {
        cacheDataSource.clearAllCache()
    }

    fun getUserAdviceCachedDetention(): DetentionReponseADP? {
        // Read from the next-interaction parameters, which the refresh path in fromCacheOrFetch
        // updates after a successful fetch.
        return cacheDataSource.nextInteractionRequestParam.cachedUserDetention
    }

    fun setCanNoMoreLoadUserAdvice() {
        cacheDataSource.setCanNoMoreLoadUserAdvice()
    }

    fun getCanLoadMoreUserAdvice(): Boolean {
        return cacheDataSource.canLoadMoreUserAdvice
    }

    fun hideUserAdviceBanner() {
        cacheDataSource.hideUserAdviceBanner()
    }

    fun canShowUserAdviceBanner(): Boolean{
        return cacheDataSource.canShowUserAdviceBanner()
    }
}

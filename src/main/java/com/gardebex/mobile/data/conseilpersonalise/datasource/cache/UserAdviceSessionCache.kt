/*
 * Holds mutable advice state for a session: the last response, next-interaction request
 * parameters, paging and banner flags, and two endpoint strings. Each clear method resets a
 * different subset of fields and also sets the banner flag.
 */
package com.gardebex.mobile.data.conseilpersonalise.datasource.cache

import com.gardebex.mobile.data.model.conseilpersonalise.GetUserAdviceResponse
import com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.reponse.DetentionReponseADP

data class UserAdviceSessionCache(
    var cachedUserAdviceResponse : GetUserAdviceResponse? = null,
    var nextInteractionParam: UserAdviceNextInteractionParam = UserAdviceNextInteractionParam(),
    var canLoadMoreAdvices: Boolean = true,
    var showUserAdviceBanner: Boolean = true,
    var userAdviceBffUrl: String? = null,
    var userAdviceEnvSoaBff: String? = null,
) {
    fun clearCachedUserAdviceResponse() {
        cachedUserAdviceResponse = null
        showUserAdviceBanner = false
    }

    fun clearNextInteractionRequestParams() {
        nextInteractionParam = UserAdviceNextInteractionParam()
        showUserAdviceBanner = true
    }

    /**
     * Leaves canLoadMoreAdvices and both endpoint strings untouched.
     */
    fun clearAllCache() {
        cachedUserAdviceResponse = null
        nextInteractionParam = UserAdviceNextInteractionParam()
        showUserAdviceBanner = true
    }

    /**
     * Mutates the current params object, so a later reset of the params drops this value.
     */
    fun saveCachedUserDetention(userDetention: DetentionReponseADP?) {
        this.nextInteractionParam.cachedUserDetention = userDetention
    }
}

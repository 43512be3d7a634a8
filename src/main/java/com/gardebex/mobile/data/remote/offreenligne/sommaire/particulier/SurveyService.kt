/*
 * Exposes survey accept and refuse as Completables, each delegating to the shared summary API.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier

import com.gardebex.mobile.data.remote.ApiProvider
import io.reactivex.Completable

class SurveyService {
    fun accept(): Completable = ApiProvider.getInstance().sommaireParticulierApi.acceptSurvey()
    fun refuse(): Completable = ApiProvider.getInstance().sommaireParticulierApi.declineSurvey()
}

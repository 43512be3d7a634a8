/*
 * Fetches the personal summary and publishes it as an ObtenirSommaireADPEvent. The class plugs
 * into OELService by overriding two hooks: getCall builds the Retrofit call from the shared
 * summary API with the optional notification id, and getCallBack supplies the callback that
 * handles its result.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier

import android.content.Context
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.offreenligne.OELService
import com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.event.ObtenirSommaireADPEvent
import com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.reponse.SommaireReponseADP
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ObtenirSommaireADPService(
    context: Context,
    private val idNotification: String?
) : OELService<SommaireReponseADP>(context) {

    override fun getCall(): Call<SommaireReponseADP> =
        ApiProvider.getInstance().sommaireParticulierApi.getSommaire(idNotification)

    override fun getCallBack(): Callback<SommaireReponseADP> {
        return object : Callback<SommaireReponseADP> {
            override fun onResponse(call: Call<SommaireReponseADP>, response: Response<SommaireReponseADP>) {
                // Only a 2xx response posts an event, and its body can still be null; that null is
                // passed on inside the event as is.
                if (response.isSuccessful) {
                    postResult(ObtenirSommaireADPEvent(response.body()))
                }
            }

            override fun onFailure(call: Call<SommaireReponseADP>, t: Throwable) {
            }
        }
    }

}

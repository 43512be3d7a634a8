/*
 * Gives OELService the enterprise summary request and a callback that answers it. A successful
 * response posts an ObtenirSommaireADAEvent carrying the body, which may be null.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.entreprise

import android.content.Context
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.offreenligne.OELService
import com.gardebex.mobile.data.remote.offreenligne.sommaire.entreprise.event.ObtenirSommaireADAEvent
import com.gardebex.mobile.data.remote.offreenligne.sommaire.entreprise.reponse.SommaireReponseADA
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ObtenirSommaireADAService(context: Context) : OELService<SommaireReponseADA>(context) {

    override fun getCall(): Call<SommaireReponseADA> {
        // Reading the property calls the Retrofit proxy method, which returns a new Call on every
        // access.
        return ApiProvider.getInstance().sommaireEntrepriseApi.sommaire
    }

    override fun getCallBack(): Callback<SommaireReponseADA> {
        return object : Callback<SommaireReponseADA> {
            override fun onResponse(
                call: Call<SommaireReponseADA>,
                response: Response<SommaireReponseADA>
            ) {
                // Unsuccessful HTTP statuses post no event.
                if (response.isSuccessful) {
                    postResult(ObtenirSommaireADAEvent(response.body()))
                }
            }

            /**
             * Network failures post no event either.
             */
            override fun onFailure(call: Call<SommaireReponseADA>, t: Throwable) {}
        }
    }
}

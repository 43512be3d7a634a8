/*
 * Retrofit interface for cheque deposit: fetching the deposit profile, submitting a deposit slip
 * with front and back cheque images, then confirming that slip by its id.
 */
package com.gardebex.mobile.data.remote.offreenligne.rdc

import com.gardebex.mobile.data.model.rdc.RdcBordereauConfirmationResponse
import com.gardebex.mobile.data.model.rdc.RdcBordereauRequest
import com.gardebex.mobile.data.model.rdc.RdcBordereauResponse
import com.gardebex.mobile.data.model.rdc.RdcProfilResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface RdcApi {
    @GET("depot-cheques-trans/v1/profil")
    fun profilInfos(): Observable<Response<RdcProfilResponse>>

    /**
     * Each image part name embeds a filename clause, so the multipart Content-Disposition header
     * carries a .jpg filename; the bordereau part goes through the configured converter.
     */
    @Multipart
    @POST("depot-cheques-trans/v1/bordereau")
    fun valider(
        @Part("bordereau") requete: RdcBordereauRequest?,
        @Part("cheque_00_avant\"; filename=\"cheque_00_avant.jpg\"") imagesAvant: RequestBody?,
        @Part("cheque_00_arriere\"; filename=\"cheque_00_arriere.jpg\"") imagesArriere: RequestBody?
    ): Observable<Response<RdcBordereauResponse>>

    /**
     * The slip is identified by the id in the path; RdcConfirmService sends an empty string as the
     * body.
     */
    @POST("depot-cheques-trans/v1/bordereau/{id}/confirmer")
    fun confirmer(
        @Path("id") bordereauId: String?,
        @Body body: String?
    ): Observable<Response<RdcBordereauConfirmationResponse>>

    companion object {
        const val API_VERSION = "v1"
    }
}

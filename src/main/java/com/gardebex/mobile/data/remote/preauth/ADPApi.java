/*
 * Retrofit interface with one form-encoded POST that sends the locale, a Struts token and a data
 * payload, and returns a Call yielding ConsultationSoldesReponseParticulier.
 */
package com.gardebex.mobile.data.remote.preauth;

import com.gardebex.mobile.commun.model.infosolde.ConsultationSoldesReponseParticulier;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ADPApi {
  @FormUrlEncoded
  @POST("clconnADDossierPersonnel/servicemobile/SCMPA.do")
  Call<ConsultationSoldesReponseParticulier> obtenirSoldesSCMPA(@Field("locale") String locale, @Field("org.apache.struts.taglib.html.TOKEN") String tokenStruts, @Field("donnees") String donnees);
}

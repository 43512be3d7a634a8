/*
 * Retrofit declaration of one suspending GET that returns the tokenized identifier response, with
 * the credentials supplied as headers.
 */
package com.gardebex.mobile.data.remote.pdotokenizer

import com.gardebex.mobile.data.remote.pdotokenizer.response.PDOTokenizerResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface PDOTokenizerApi {
  /**
   * Accept defaults to application/json, so callers pass only the token and key.
   */
  @GET("api/distribution-libreservice/dossier-detention/detention-particulier/v1/tokenisation/identifiant")
  suspend fun getTokenizedPDO(
    @Header("Authorization") token: String,
    @Header("apiKey") apiKey: String,
    @Header("Accept") particulierFeaturesMediaType: String = "application/json"
  ): Response<PDOTokenizerResponse>
}

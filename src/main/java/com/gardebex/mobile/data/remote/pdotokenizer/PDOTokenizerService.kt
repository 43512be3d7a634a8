/*
 * Fetches a tokenized identifier on the IO dispatcher and stores its valeurTokenise, converted to
 * a string, as the Qualtrics property NUM_PERSONNE_GARDEBEX. fetchPDO wraps the whole flow in
 * trySuspendOrNull, and fetchTokenizedPDOFromPaas makes the call inside runServiceBlock.
 */
package com.gardebex.mobile.data.remote.pdotokenizer

import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.pdotokenizer.response.PDOTokenizerResponse
import com.gardebex.mobile.util.runServiceBlock
import com.gardebex.mobile.util.trySuspendOrNull
import com.qualtrics.digital.Qualtrics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PDOTokenizerService {
  suspend fun fetchPDO(accessToken: String) = trySuspendOrNull {
    val response = fetchTokenizedPDOFromPaas(accessToken)
    // setString runs only after fetchTokenizedPDOFromPaas has returned a response.
    with(Qualtrics.instance().properties) {
      setString("NUM_PERSONNE_GARDEBEX", response.valeurTokenise.toString())
    }
  }

  internal suspend fun fetchTokenizedPDOFromPaas(accessToken: String): PDOTokenizerResponse =
    withContext(Dispatchers.IO) {
      runServiceBlock {
        // The access token is sent as a Bearer credential, and orEmpty turns a null configured key
        // into an empty header value.
        ApiProvider.getInstance().pdoTonizerApi.getTokenizedPDO(
          "Bearer $accessToken",
          AppConfigurationProvider.getInstance().source.ACCESD_API_KEY.orEmpty()
        )
      }
    }
}

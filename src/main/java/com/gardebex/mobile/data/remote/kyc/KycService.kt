/*
 * Sends a bearer-authenticated POST with an empty body to a given URL, only while the combined
 * session is valid, and does not wait for the result. The call goes through the shared OkHttp
 * client, wrapped by Firebase Performance. Failures are reported to monitoring and logged, and
 * responses are ignored.
 */
package com.gardebex.mobile.data.remote.kyc

import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.gia.data.session.model.SessionExpiredException
import com.gardebex.mobile.gia.data.session.model.SessionNotStartedException
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.EMPTY_REQUEST

import timber.log.Timber

object KycService {
  
  @Throws(SessionExpiredException::class, SessionNotStartedException::class)
  fun fireAndForget(url: String) {
    // When isValid returns false, nothing is sent and the caller gets no signal.
    if (CombinedSession.isValid()) {
      val request = Request.Builder()
        .url(url)
        .addHeader("Authorization", "Bearer " + CombinedSession.credentials.accessToken)
        .post(EMPTY_REQUEST)
        .build()
      
      // Submit the request asynchronously
      FirebasePerfOkHttpClient.enqueue(
        ApiProvider.getInstance().okHttpClient.newCall(request),
        KycDenyCallback()
      )
    }

  }

  // Callback function to handle the asynchronous response
  class KycDenyCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
      // OkHttp calls onFailure only for transport problems such as timeouts or cancellation, so
      // HTTP error statuses land in onResponse and go unreported.
      AppMonitoring.recordExceptionFireAndForget(KycService::class.java.simpleName, Exception("Error logging KYC survey answer"))
      Timber.e(e, "Error logging KYC survey answer")
    }

    override fun onResponse(call: Call, response: Response) {
      // Do nothing
    }

  }

}

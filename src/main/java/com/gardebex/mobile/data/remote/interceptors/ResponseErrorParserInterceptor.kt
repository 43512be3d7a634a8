package com.gardebex.mobile.data.remote.interceptors

import java.io.IOException
import java.net.HttpURLConnection

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * This interceptor analyse the response for errors
 */
class ResponseErrorParserInterceptor : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request: Request = chain.request()
    val response: Response = chain.proceed(request)
    val httpCode: Int = response.code

    // Analyse body errors
    // Ignore all success code, also ignore unauthorized exceptions
    if (!response.isSuccessful && httpCode != HttpURLConnection.HTTP_UNAUTHORIZED) {
      // peekBody copies at most 1,000,000 bytes and leaves the original body unread, so callers
      // can still consume it after this check.
      val responseBody = response.peekBody(1000000)
      parseError(responseBody)
    }
    return response
  }

  private fun parseError(responseBody: ResponseBody?) {
  }
}

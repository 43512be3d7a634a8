/*
 * Adds a new random UUID to each outgoing request's URL as the mobileReqID query parameter, then
 * rebuilds the request around that URL and passes it down the chain.
 */
package com.gardebex.mobile.data.remote.interceptors

import java.io.IOException
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RdcInterceptor : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    // add the param to the request
    val newUrlBuilder = chain.request().url.newBuilder()
    // addQueryParameter appends rather than replaces, so a URL that already carries mobileReqID
    // ends up with two values.
    newUrlBuilder.addQueryParameter(PARAM, UUID.randomUUID().toString())

    val original = chain.request()

    // assign the new request that includes the param
    val newRequestBuilder: Request.Builder = original.newBuilder()
    newRequestBuilder.url(newUrlBuilder.build())
    return chain.proceed(newRequestBuilder.build())
  }

  companion object {
    private const val PARAM = "mobileReqID"
  }
}

/*
 * HttpServiceException subclass taking a message and an optional Retrofit HttpException as cause,
 * null by default.
 */
package com.gardebex.mobile.domain.exceptions

import com.gardebex.mobile.fondations.util.coroutine.HttpServiceException

import retrofit2.HttpException

class CardPaymentUnavailableException (message: String, cause: HttpException? = null) : HttpServiceException(message, cause)

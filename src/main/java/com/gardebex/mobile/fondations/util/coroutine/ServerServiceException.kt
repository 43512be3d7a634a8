/*
 * Service exception with a message and an optional HttpException, passed to HttpServiceException.
 */
package com.gardebex.mobile.fondations.util.coroutine

import retrofit2.HttpException

class ServerServiceException(message: String, e: HttpException? = null) : HttpServiceException(message, e), SMDException

package com.gardebex.mobile.fondations.util.coroutine

import retrofit2.HttpException

/**
 * A service call answered with an HTTP error; the Retrofit exception, if given, is the cause.
 */
open class HttpServiceException(message: String, e: HttpException? = null) : ServiceException(message, e), SMDException

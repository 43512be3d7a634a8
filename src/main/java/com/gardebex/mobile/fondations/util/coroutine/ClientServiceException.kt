package com.gardebex.mobile.fondations.util.coroutine

import retrofit2.HttpException

/**
 * A 4xx answer; message is the error body when there was one.
 */
open class ClientServiceException(message: String, e: HttpException? = null) : HttpServiceException(message, e), SMDException

package com.gardebex.mobile.gia.data.remote

import retrofit2.HttpException

/**
 * Exception thrown when a request is unauthorized.
 *
 * See [HttpServiceException]
 */
class UnauthorizedServiceException(message: String, httpException: HttpException? = null) :
    HttpServiceException(message, httpException)

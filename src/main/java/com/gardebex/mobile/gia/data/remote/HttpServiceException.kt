/*
 * Service failure that passes an optional Retrofit HttpException as cause.
 */
package com.gardebex.mobile.gia.data.remote

import retrofit2.HttpException

open class HttpServiceException(override val message: String, httpException: HttpException? = null) :
    ServiceException(message, httpException)

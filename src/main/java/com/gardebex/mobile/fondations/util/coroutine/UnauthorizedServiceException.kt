/*
 * Service exception with a message and an optional HttpException, passed to
 * ClientServiceException.
 */
package com.gardebex.mobile.fondations.util.coroutine

import retrofit2.HttpException

class UnauthorizedServiceException(message: String, e: HttpException? = null) : ClientServiceException(message, e), SMDException

package com.gardebex.mobile.gia.data.remote

/**
 * Exception thrown as a result of generic service failures.
 */
open class ServiceException(open override val message: String, open val t: Throwable? = null) :
    Exception(message, t)

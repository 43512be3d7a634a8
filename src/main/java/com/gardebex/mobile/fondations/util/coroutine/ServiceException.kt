package com.gardebex.mobile.fondations.util.coroutine

/**
 * Overrides message as non-null; t is passed on as the cause.
 */
open class ServiceException(override val message: String, val t: Throwable? = null) : Exception(message, t), SMDException

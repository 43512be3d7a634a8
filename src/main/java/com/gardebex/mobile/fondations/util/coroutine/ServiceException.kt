/*
 * Base service exception holding a message and optional cause, plus an error-code extractor.
 */
package com.gardebex.mobile.fondations.util.coroutine

open class ServiceException(override val message: String, val t: Throwable? = null) : Exception(message, t), SMDException

/**
 * Returns null for any other type, and when the PiseErrorServiceException code list is empty.
 */
fun handlePiseError(exception: Exception): String?{
        return when (exception) {
            is PiseErrorServiceException -> exception.piseErrorCodeList.firstOrNull()
            is SuccessWithErrorMessageServiceException -> exception.errorCode
            else -> null
        }
    }

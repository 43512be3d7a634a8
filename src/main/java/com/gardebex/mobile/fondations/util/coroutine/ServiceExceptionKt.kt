@file:JvmName("ServiceExceptionKt")

package com.gardebex.mobile.fondations.util.coroutine

/**
 * Only the first listed code is used; an empty list or another type gives null.
 */
fun handlePiseError(exception: Exception): String?{
        return when (exception) {
            is PiseErrorServiceException -> exception.piseErrorCodeList.firstOrNull()
            is SuccessWithErrorMessageServiceException -> exception.errorCode
            else -> null
        }
    }

/*
 * Final ServiceException subtype carrying a message and an optional throwable cause.
 */
package com.gardebex.mobile.gia.data.remote

class PayloadServiceException(
    override val message: String,
    override val t: Throwable? = null
): ServiceException(message, t)

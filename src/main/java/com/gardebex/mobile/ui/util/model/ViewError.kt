package com.gardebex.mobile.ui.util.model

import com.gardebex.mobile.fondations.network.model.HttpStatusCode

/**
 * Failure shown by a screen: the exception, its HTTP status and the PISE error code ("" when none).
 */
data class ViewError(
    val exception: Exception,
    val httpErrorCode: HttpStatusCode,
    val piseErrorCode: String = ""
)

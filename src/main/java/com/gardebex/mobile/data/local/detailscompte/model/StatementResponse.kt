/*
 * Pairs a downloaded OkHttp body with an optional file name.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import okhttp3.ResponseBody

data class StatementResponse(
        val data: ResponseBody,
        val fileName: String? = null
)

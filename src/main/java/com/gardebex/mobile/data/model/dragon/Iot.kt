/*
 * Serializable status model whose status defaults to 0 when absent.
 */
package com.gardebex.mobile.data.model.dragon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Iot(@Json(name = "status") val status: Int = 0) : java.io.Serializable

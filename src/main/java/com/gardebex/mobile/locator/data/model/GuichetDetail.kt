package com.gardebex.mobile.locator.data.model

import com.squareup.moshi.JsonClass

/**
 * Mappage de l'objet GuichetDetail
 */
@JsonClass(generateAdapter = true)
data class GuichetDetail(
    var entrees: List<EntreeDetail>?)

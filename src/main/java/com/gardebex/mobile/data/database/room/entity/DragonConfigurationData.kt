/*
 * Holds the last seen UiPbe status, null by default, with a Moshi JSON adapter generated for it.
 */
package com.gardebex.mobile.data.database.room.entity

import com.gardebex.mobile.data.model.dragon.UiPbe
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DragonConfigurationData(
    var lastSeenPbeStatus: UiPbe? = null
)

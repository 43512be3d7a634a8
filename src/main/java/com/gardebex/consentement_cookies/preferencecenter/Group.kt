package com.gardebex.consentement_cookies.preferencecenter

import com.squareup.moshi.Json

/**
 * Data model representing a consent group in the OneTrust preference center.
 *
 * Each [Group] corresponds to a cookie category shown in the preference center UI,
 * such as strictly necessary or performance cookie groups.
 *
 * @property name Group display name.
 * @property description HTML description for the group category.
 * @property groupId OneTrust group identifier (for example `C0001`, `C0002`).
 */
data class Group(
    @Json(name = "GroupName") val name: String?,
    @Json(name = "GroupDescriptionOTT") val description: String?,
    @Json(name = "OptanonGroupId") val groupId: String?,
)

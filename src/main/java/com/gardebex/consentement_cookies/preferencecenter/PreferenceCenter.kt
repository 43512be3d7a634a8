package com.gardebex.consentement_cookies.preferencecenter

import com.squareup.moshi.Json

/**
 * Data model representing the payload returned by OneTrust preference center data.
 *
 * This model is deserialized from JSON using Moshi and maps remote labels,
 * descriptions, and cookie category groups displayed by the SDK dialog.
 *
 * @property title Main title text for the preference center.
 * @property description Main descriptive text shown at the top of the dialog.
 * @property policyText Cookie policy link label.
 * @property policyLink Cookie policy URL.
 * @property alwaysActiveText Label used for always-on categories.
 * @property confirmSelectionText Label for the confirm action button.
 * @property rejectAllText Label for the reject-all action button.
 * @property groups List of cookie group definitions.
 */
data class PreferenceCenter(
    @Json(name = "MainText") val title: String?,
    @Json(name = "MainInfoText") val description: String?,
    @Json(name = "AboutText") val policyText: String?,
    @Json(name = "AboutLink") val policyLink: String?,
    @Json(name = "AlwaysActiveText") val alwaysActiveText: String?,
    @Json(name = "PreferenceCenterConfirmText") val confirmSelectionText: String?,
    @Json(name = "PCenterRejectAllButtonText") val rejectAllText: String?,
    @Json(name = "Groups") val groups: List<Group>?,
)

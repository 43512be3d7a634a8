/*
 * Parcelable banner data for an advice. By default the banner is shown and has no close button.
 */
package com.gardebex.mobile.domain.conseilpersonalise.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAdviceBannerUiState(
    val scenarioId: String,
    val title: String,
    val titleAccessibility: String,
    val hookBtnText: String,
    val hookBtnAccessibilityText: String,
    val hookBtnId: String,
    val closeBtn: UserAdviceCloseBtn? = null,
    val shouldShowBanner: Boolean = true
) : Parcelable

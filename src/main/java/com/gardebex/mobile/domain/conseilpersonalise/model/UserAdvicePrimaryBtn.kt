/*
 * Carries an advice's primary button label, its accessibility label, the response id it reports
 * and an action-link flag, parcelled through @Parcelize.
 */
package com.gardebex.mobile.domain.conseilpersonalise.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAdvicePrimaryBtn(
    val text: String,
    val accessibilityText: String,
    val userResponseId: String,
    val isActionLink: Boolean
): Parcelable

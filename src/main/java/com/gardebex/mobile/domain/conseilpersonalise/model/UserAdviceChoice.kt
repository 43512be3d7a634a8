/*
 * Parcelable option holding display text, accessibility text and a user response id.
 */
package com.gardebex.mobile.domain.conseilpersonalise.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAdviceChoice(
    val text: String,
    val accessibilityText: String,
    val userResponseId: String,
) : Parcelable

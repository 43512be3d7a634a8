/*
 * Parcelable wrapper that carries the initial advice state into the bottom sheet's fragment
 * arguments through newInstance.
 */
package com.gardebex.mobile.ui.conseilpersonalise

import android.os.Parcelable
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceUiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAdviceBottomSheetArgs(
    val userAdviceUiState: UserAdviceUiState
) : Parcelable

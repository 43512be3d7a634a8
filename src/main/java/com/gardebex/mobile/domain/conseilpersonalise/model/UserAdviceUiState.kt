/*
 * Sealed Parcelable base, so every advice UI state can travel in a Parcel.
 */
package com.gardebex.mobile.domain.conseilpersonalise.model

import android.os.Parcelable

sealed class UserAdviceUiState : Parcelable

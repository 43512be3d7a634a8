/*
 * Parcelable pair of the authorization code grant settings and the URI that
 * WebAuthViewModel.tryChangeUrl passes to the query parameter update.
 */
package com.gardebex.mobile.gia.ui.webauth

import android.net.Uri
import android.os.Parcelable
import com.gardebex.mobile.gia.domain.oauth2.model.AuthorizationCodeGrantData
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebAuthData(val authorizationCodeGrantData : AuthorizationCodeGrantData,
                       val uriWithParametersToAppend: Uri) : Parcelable

package com.gardebex.mobile.domain.logon

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data container to pass between processes during session recovery
 */
@Parcelize
data class SessionRecoveryData(
        // uriToLoad : For AccesWeb Mobile recovery, uri of the AccesWeb page to load
        val uriToLoad: Uri,
        // uriToPost : For AccesWeb Mobile recovery, uri to post to
        val uriToPost: Uri,
        val accessToken: String,
        val jwtTrustedDevice: String? = ""
) : Parcelable

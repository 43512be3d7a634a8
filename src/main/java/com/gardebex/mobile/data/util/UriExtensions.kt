/*
 * Extensions that return a new Uri with query parameters appended, leaving the receiver unchanged.
 */
package com.gardebex.mobile.data.util

import android.content.Context
import android.net.Uri

import com.gardebex.mobile.data.local.PrefsManager

/**
 * Parameters are appended, so any that are already present end up duplicated, not replaced.
 */
fun Uri.addGardebexElements(context: Context): Uri =
    buildUpon()
        .appendQueryParameter("plateforme", PrefsManager.getPlateforme(context))
        .appendQueryParameter("langueCible", PrefsManager.getCodeLangue(context))
        .appendQueryParameter("versionApp", PrefsManager.getVersionApplication())
        .appendQueryParameter("vOS", PrefsManager.getVersionOS())
        .build()

/**
 * The first argument is used as the parameter name and the second as its value.
 */
fun Uri.addRequestParam(valueParam: String, requestParam: String): Uri =
    buildUpon()
        .appendQueryParameter(valueParam, requestParam)
        .build()

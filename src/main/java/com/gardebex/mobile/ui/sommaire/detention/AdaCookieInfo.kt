/*
 * Holds four optional strings that Gson fills from JSON keys named differently from the
 * properties; a key missing from the JSON leaves its field null.
 */
package com.gardebex.mobile.ui.sommaire.detention

import com.google.gson.annotations.SerializedName

data class AdaCookieInfo(
    @SerializedName("dce") val adaDCE: String? = null,
    @SerializedName("roleUtilisateur") val adaRole: String? = null,
    @SerializedName("adaUserID") val adaPDO: String? = null,
    @SerializedName("codeUtilisateur") val adaCodeUtilisateur: String? = null
)

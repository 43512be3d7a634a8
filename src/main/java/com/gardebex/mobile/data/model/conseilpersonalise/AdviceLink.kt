/*
 * A rel/href link pair; both default to null when absent.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

@Json(name = "Link")
data class AdviceLink(
    val rel: String? = null,
    val href: String? = null
)

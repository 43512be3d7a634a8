/*
 * Carries the banner's four texts. Each @Json name maps one SDK key to a non-null field, so a
 * missing key fails parsing.
 */
package com.gardebex.consentement_cookies.banner

import com.squareup.moshi.Json
import java.io.Serializable

class BannerModel(
    @Json(name = "BannerTitle")
    var title: String,

    @Json(name = "AlertNoticeText")
    var subtitle: String,

    @Json(name = "AlertAllowCookiesText")
    var accept: String,

    @Json(name = "AlertMoreInfoText")
    var customize: String
) : Serializable

/*
 * Groups optional image, textMode, title, Body, Cta and analyticsID values, all mutable, null by
 * default and Serializable.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Header(var image: Image? = null,
                  var textMode: String? = null,
                  var title: Title? = null,
                  var body: Body? = null,
                  var cta: Cta? = null,
                  var analyticsID: String? = null):Serializable

/*
 * Holds an href and rel pair, both nullable and null by default.
 */
package com.gardebex.mobile.data.model.sommaire.common

import com.google.gson.annotations.Expose

import java.io.Serializable

data class Link(
    @Expose
    val href: String? = null,
    @Expose
    val rel: String? = null
) : Serializable

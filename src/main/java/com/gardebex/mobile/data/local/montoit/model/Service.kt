/*
 * Holds optional type, status and url strings, each defaulting to null, so any may be omitted.
 */
package com.gardebex.mobile.data.local.montoit.model

import java.io.Serializable

data class Service(
    val type: String? = null,
    val status: String? = null,
    val url: String? = null
) : Serializable

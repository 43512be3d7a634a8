/*
 * Serializable link with French and English URLs; only description may be null.
 */
package com.gardebex.mobile.data.local.montoit.model

import com.gardebex.mobile.data.local.montoit.LinkTag
import java.io.Serializable

data class Link(
    val urlFr: String,
    val urlEn: String,
    val description: String? = null,
    val type: LinkTag
) : Serializable

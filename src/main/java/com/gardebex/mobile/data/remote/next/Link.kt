/*
 * Holds one link's type name, description, sequence and href, with only href read-only.
 */
package com.gardebex.mobile.data.remote.next

import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * The sequence defaults to 0 instead of null when it is not given.
 */
data class Link(
    @Expose
    var typeName: String? = null,
    @Expose
    var description: String? = null,
    @Expose
    var sequence: Int? = 0,
    @Expose
    val href: String? = null
) : Serializable

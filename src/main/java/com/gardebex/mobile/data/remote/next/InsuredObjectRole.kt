/*
 * Ties a typed role to the PhysicalObject it covers, and either may be null.
 */
package com.gardebex.mobile.data.remote.next

import com.google.gson.annotations.Expose
import java.io.Serializable

data class InsuredObjectRole(
    @Expose
    val typeName: String? = null,
    @Expose
    val physicalObject: PhysicalObject? = null
) : Serializable

/*
 * Holds one address line and its sequence string, both nullable and defaulting to null.
 */
package com.gardebex.mobile.data.remote.next

import com.google.gson.annotations.Expose
import java.io.Serializable

data class AddressLine(
    @Expose
    val addressLine: String? = null,
    @Expose
    val addressLineSequence: String? = null
) : Serializable

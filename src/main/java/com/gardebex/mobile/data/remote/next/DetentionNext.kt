/*
 * Pairs a message string with a PayLoad, either of which may be null.
 */
package com.gardebex.mobile.data.remote.next

import com.google.gson.annotations.Expose
import java.io.Serializable

data class DetentionNext(
    @Expose
    val message: String? = null,
    @Expose
    val payload: PayLoad? = null
) : Serializable

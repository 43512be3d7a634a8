package com.gardebex.mobile.data.remote.next

import com.google.gson.annotations.Expose

import java.io.Serializable

/**
 * A postal code is a series of letters or digits on a postal address of a mail piece that facilitates automated mail sorting.
 */
data class PostalCode(
    /**
     * Concatenated postal code value.
     */
    @Expose
    val fullPostalCode: String? = null
) : Serializable

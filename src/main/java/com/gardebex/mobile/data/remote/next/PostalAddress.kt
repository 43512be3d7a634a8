package com.gardebex.mobile.data.remote.next

import com.google.gson.annotations.Expose

import java.io.Serializable

/**
 * A postal address.
 */
data class PostalAddress(
    /**
     * A postal code is a series of letters or digits on a postal address of a mail piece that facilitates automated mail sorting.
     */
    @Expose
    val postalCode: PostalCode? = null,

    /**
     * This structure contains details pertaining to address lines.
     */
    @Expose
    val addressLines: List<AddressLine> = emptyList()
) : Serializable

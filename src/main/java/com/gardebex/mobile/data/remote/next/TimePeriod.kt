package com.gardebex.mobile.data.remote.next

import com.google.gson.annotations.Expose

import java.io.Serializable

/**
 * This aggregate represents the basic elements which characterizes a Time Period.
 */
data class TimePeriod(
    /**
     * Identifies a standard type of "time_period" related business object.
     */
    @Expose
    val typeName: String? = null,

    /**
     * Business date and time on which the period of time begins.
     */
    @Expose
    val inceptionDate: String? = null,

    /**
     * Business date and time on which the period of time ends.
     */
    @Expose
    val expirationDate: String? = null
) : Serializable

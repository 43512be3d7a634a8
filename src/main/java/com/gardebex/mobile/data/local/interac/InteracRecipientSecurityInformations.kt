/*
 * An optional security question and answer for a recipient, made serializable so it can travel in
 * a parcel.
 */
package com.gardebex.mobile.data.local.interac

import java.io.Serializable

data class InteracRecipientSecurityInformations(
    val answer: String? = null,
    val question: String? = null
) : Serializable

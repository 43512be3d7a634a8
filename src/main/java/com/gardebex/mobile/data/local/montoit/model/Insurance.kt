/*
 * Serializable insurance policy record; every field is nullable and defaults to null.
 */
package com.gardebex.mobile.data.local.montoit.model

import java.io.Serializable

data class Insurance(
    val policyId: String? = null,
    val name: String? = null,
    val addresses: List<String>? = null,
    val url: String? = null
) : Serializable

package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Contact details of an Interac relation.
 *
 * @property name Name of the relation.
 * @property email Email address of the relation.
 * @property mobile Mobile number of the relation.
 */
@JsonClass(generateAdapter = true)
data class RelationInterac(
    val name: String? = null,
    val email: String? = null,
    val mobile: String? = null
) : Serializable

/*
 * Groups titre, description, url and a nullable list of Link values; as a plain class, two
 * instances compare only by reference.
 */
package com.gardebex.mobile.data.model.sommaire.common.detention

import com.gardebex.mobile.data.model.sommaire.common.Link
import com.google.gson.annotations.Expose

import java.io.Serializable

class Dividend(
    @Expose
    val titre: String? = null,
    @Expose
    val description: String? = null,
    @Expose
    val url: String? = null,
    @Expose
    val links: List<Link>? = null
) : Serializable

/*
 * Carries the sondage payload read from JSON: message strings, a text, links and two flags.
 */
package com.gardebex.mobile.data.model.sommaire.particulier.detention

import com.gardebex.mobile.data.model.sommaire.common.Link
import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * Every parameter has a default, so absent keys leave showForm and eligible false and the others
 * null.
 */
class Sondage(

    @Expose
    val messages: List<String>? = null,

    @Expose
    val texte: String? = null,

    @Expose
    val links: List<Link>? = null,

    @Expose
    val showForm: Boolean = false,

    @Expose
    val eligible: Boolean = false
) : Serializable

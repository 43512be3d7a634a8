/*
 * Holds the insurance summary read from JSON by Gson: the auto and home holdings, plus messages
 * and links.
 */
package com.gardebex.mobile.data.model.sommaire.particulier.assurance

import com.gardebex.mobile.data.model.sommaire.common.Link
import com.gardebex.mobile.data.model.sommaire.common.Message
import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * Each field defaults to null, so a missing JSON key leaves it null.
 */
class Assurance(
    @Expose val detention: DetentionAssurance? = null,
    @Expose val messages: List<Message>? = null,
    @Expose val links: List<Link>? = null
) : Serializable

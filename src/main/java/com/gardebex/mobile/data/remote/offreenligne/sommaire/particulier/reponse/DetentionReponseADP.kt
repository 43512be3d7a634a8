/*
 * Holds the holdings part of the summary: links, messages, three product sections and two
 * membership flags. Every parameter has a default, so Kotlin also generates a no-arg constructor,
 * and Gson leaves fields missing from the JSON at null or false.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.reponse

import com.gardebex.mobile.data.model.sommaire.common.Link
import com.gardebex.mobile.data.model.sommaire.common.Message
import com.gardebex.mobile.data.model.sommaire.particulier.detention.SectionCartesPretsMarges
import com.gardebex.mobile.data.model.sommaire.particulier.detention.SectionComptes
import com.gardebex.mobile.data.model.sommaire.particulier.detention.SectionEpargnePlacements
import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * messages and sectionCartesPretsMarges are var, so they can be replaced after parsing.
 */
class DetentionReponseADP(
    @Expose val links: List<Link>? = null
    ,@Expose var messages: List<Message>? = null
    ,@Expose var sectionCartesPretsMarges: SectionCartesPretsMarges? = null
    ,@Expose val sectionComptes: SectionComptes? = null
    ,@Expose val sectionEpargnePlacements: SectionEpargnePlacements? = null
    ,@Expose val isMembre: Boolean = false
    ,@Expose val indicateurMembreClientEntreprise: Boolean = false
) : Serializable

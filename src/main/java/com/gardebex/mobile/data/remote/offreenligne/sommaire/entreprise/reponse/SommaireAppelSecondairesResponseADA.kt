/*
 * Optional links and messages for the summary's secondary-call block, left null when the values
 * are not supplied.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.entreprise.reponse

import com.gardebex.mobile.data.model.sommaire.common.Link
import com.gardebex.mobile.data.model.sommaire.common.Message
import com.google.gson.annotations.Expose

data class SommaireAppelSecondairesResponseADA(
    @Expose
    val links: List<Link>? = null,
    @Expose
    val messages: List<Message>? = null
)

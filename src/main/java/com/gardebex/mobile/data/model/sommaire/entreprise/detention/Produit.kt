package com.gardebex.mobile.data.model.sommaire.entreprise.detention

import com.gardebex.mobile.data.model.sommaire.common.Link
import com.gardebex.mobile.data.model.sommaire.common.Message
import com.gardebex.mobile.data.model.sommaire.common.detention.Montant
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Product.
 **/
class Produit(
    @Expose val cleApp: String? = null,
    @Expose val descriptions: List<String>? = null,
    @Expose val links: List<Link>? = null,
    @Expose val messages: List<Message>? = null,
    @Expose val montant: Montant? = null,
    @Expose val type: String? = null,
    @Expose val bonificationApplicable: Boolean = false,
    @Expose @SerializedName("refinancementDisponible") val refinancingAvailable: Boolean = false,
    @Expose val renouvelableEnLigne: Boolean = false,
    @Expose val indAfficherEligibiliteRenouvHyp: Boolean = false
) : Serializable

/*
 * Top-level body of the summary call, delivered through ObtenirSommaireADPEvent. It groups
 * available functions, holdings, survey data, the dividend, favourites, insurance and
 * notifications. It also holds insurance eligibility data, card detail availability flags, the
 * next holdings and the responsible institution. Because every parameter has a default, Gson can
 * use the generated no-arg constructor. So an absent isCarteCreditDetailDisponible stays false and
 * an absent informationTnr becomes a fresh InformationTnr().
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.reponse

import com.gardebex.mobile.data.model.sommaire.common.detention.Dividend
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.Assurance
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.AssuranceProperty
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.EligibilityRule
import com.gardebex.mobile.data.model.sommaire.particulier.detention.Favorite
import com.gardebex.mobile.data.model.sommaire.particulier.detention.Sondage
import com.gardebex.mobile.data.model.sommaire.particulier.notification.Notification
import com.gardebex.mobile.data.model.sommaire.particulier.qualtrics.InformationTnr
import com.gardebex.mobile.data.remote.next.DetentionNext
import com.gardebex.mobile.data.remote.offreenligne.sommaire.common.response.FonctionsDisponiblesReponse
import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * eligibleAssuranceDAG is a nullable Boolean defaulting to false, so readers must handle null
 * apart from false. sondage and indicateurCTC share the Sondage type. As a Serializable, writing
 * it succeeds only if every nested object is serializable too.
 */
class SommaireReponseADP(
    @Expose val fonctionsDisponibles: FonctionsDisponiblesReponse? = null,
    @Expose val detention: DetentionReponseADP? = null,
    @Expose val sondage: Sondage? = null,
    @Expose val indicateurCTC: Sondage? = null,
    @Expose val ristourne: Dividend? = null,
    @Expose val listeFavoris: List<Favorite>? = null,
    @Expose val assurance: Assurance? = null,
    @Expose val listeNotifications: List<Notification>? = null,

    //Assurance DAG
    @Expose val eligibleAssuranceDAG: Boolean? = false,
    @Expose val reglesEligibilite: List<EligibilityRule>? = null,
    @Expose val proprietesAssuranceVieSante: List<AssuranceProperty>? = null,
    @Expose val informationTnr : InformationTnr = InformationTnr(),

    //Carte de crédit
    @Expose val isCarteCreditDetailDisponible: Boolean = false,
    //Carte de crédit Prép
    @Expose val isCarteCreditPrepayeeDetailDisponible: Boolean = false,
    //Carte de crédit non-membre
    @Expose val isCarteCreditNonMembreDetailDisponible: Boolean = false,
    //Carte de crédit privative
    @Expose val isCarteCreditPrivativeDetailDisponible: Boolean = false,
    @Expose val detentionNext: DetentionNext? = null,
    @Expose val institutionResponsable: String? = null
) : Serializable

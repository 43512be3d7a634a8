/*
 * Top-level enterprise summary body, posted inside ObtenirSommaireADAEvent. Every field is
 * optional except informationTnr.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.entreprise.reponse

import com.gardebex.mobile.data.model.sommaire.particulier.qualtrics.InformationTnr
import com.gardebex.mobile.data.remote.offreenligne.sommaire.common.response.FonctionsDisponiblesReponse
import com.google.gson.annotations.Expose
import java.io.Serializable

class SommaireReponseADA(
    @Expose val fonctionsDisponibles: FonctionsDisponiblesReponse? = null,
    @Expose val detention: DetentionReponseADA? = null,
    @Expose val appelSecondaires: SommaireAppelSecondairesResponseADA? = null,
    @Expose val informationTnr: InformationTnr = InformationTnr(),
    @Expose val institutionResponsable: String? = null
) : Serializable

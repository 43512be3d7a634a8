/*
 * Maps response objects into domain models without keeping any state. One method pulls the
 * complementary-data link out of a response. The other keeps only the AJOUTER_FONCTION entries
 * whose value is FINANCEMENT_TPE. Both methods accept null input.
 */
package com.gardebex.mobile.domain.sommaire

import com.gardebex.mobile.data.remote.offreenligne.sommaire.common.model.AppelSecondaireInfos
import com.gardebex.mobile.data.remote.offreenligne.sommaire.common.model.AppelSecondaires
import com.gardebex.mobile.data.remote.offreenligne.sommaire.common.response.AppelSecondairesResponse
import com.gardebex.mobile.data.remote.offreenligne.sommaire.entreprise.reponse.SommaireAppelSecondairesResponseADA

object AppelSecondairesLogic {

    /**
     * Returns null if the response, its links, a link with a matching rel or that link's href is
     * missing; if several links match, only the first one is used.
     */
    fun transformSommaireAppelSecondaires(appelSecondairesResponse: SommaireAppelSecondairesResponseADA?): AppelSecondaires? {

        val links = appelSecondairesResponse?.links

        val appelSecondairesLink = links?.firstOrNull {
            it.rel == AppelSecondaires.Type.DONNEES_COMPLEMENTAIRES.stringValue
        }

        return appelSecondairesLink?.href?.let { href ->
            AppelSecondaires(href)
        }
    }

    fun transformAppelSecondairesInfos(listReponse: List<AppelSecondairesResponse>?): List<AppelSecondaireInfos> {
        val listAppelSecondairesInfos = mutableListOf<AppelSecondaireInfos>()

        // A null list gives an empty list; each response is destructured into its first two
        // components, rel and value.
        listReponse?.forEach { response ->
            val (rel, value) = response

            var appelSecondairesInfos: AppelSecondaireInfos? = null

            // All three checks must pass. For example, rel AJOUTER_FONCTION with any other value
            // id adds nothing, so unmatched entries are silently dropped.
            if (rel == AppelSecondaireInfos.Type.AJOUTER_FONCTION.stringValue
                && value != null
                && value.id == AppelSecondaireInfos.ValueType.FINANCEMENT_TPE.stringValue
            ) {

                appelSecondairesInfos =
                    AppelSecondaireInfos(
                        AppelSecondaireInfos.Type.AJOUTER_FONCTION,
                        AppelSecondaireInfos.ValueType.FINANCEMENT_TPE,
                        value.cible,
                        value.href
                    )
            }

            appelSecondairesInfos?.let { listAppelSecondairesInfos.add(it) }
        }
        return listAppelSecondairesInfos
    }
}

/*
 * Models one held product as a Favorite whose texts and links are derived from two lists set after
 * construction. Title, alias and description are read by position from descriptions, while action
 * links are found by matching each Lien's rel against fixed keys in liens. The remaining fields
 * are plain mutable values assigned by the caller, and getProduitStatut folds four display flags
 * into one status by fixed priority. Derived getters fall back to an empty string or null when a
 * list is too short or lacks the key.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

class Produit(
    cleFavori: String,
    typeFavori: String,
    colorResId: Int
) : Favorite(cleFavori,
    typeFavori, colorResId) {

    /**
     * Reads the link at position 0 whatever its rel, so it is null when liens is empty.
     */
    override val detailLink: String?
        get() = liens.getOrNull(TITRE_INDEX)?.href


    /**
     * Reads slot 0 of descriptions, the same slot as titre, and gives an empty string when the
     * list is empty.
     */
    val noCompte: String
        get() = descriptions.getOrNull(TITRE_INDEX) ?: ""


    val titre: String
        get() = descriptions.getOrNull(TITRE_INDEX) ?: ""

    val alias: String
        get() = descriptions.getOrNull(ALIAS_INDEX) ?: ""

    val description: String
        get() = descriptions.getOrNull(DESCRIPTION_INDEX) ?: ""

    /**
     * Positional texts: slot 0 feeds titre and noCompte, slot 1 alias and slot 2 description; a
     * two-item list leaves description empty.
     */
    var descriptions: List<String> = emptyList()

    var descriptionPersonalisee: String? = null

    var nomCaisseAssociee: String? = null
    var liens: List<Lien> = emptyList()

    var montant: Montant? = null

    var soldeActuel: String? = null

    var type: Type? = null

    var cleChiffree: String? = null

    var typePret: String? = null

    var typeIcone: String? = null

    var typeSection: TypeSectionEnum? = null

    var icone: Int? = null

    var dateRappel: String? = null

    var dateEcheancePret: String? = null

    var dateProchainVersement: String? = null

    var montantProchainVersement: String? = null

    var montantDisponible: String? = null

    var isMontrerBonification = false
    var isMontrerRefinancement = false
    var isMontrerRenouvelableEnLigne = false

    var dateRenewalPglm: String? = null
    var isMontrerHabitation = false
    var isMargeAtout = false
    var estLieMargeAtout = false

    var rhn: Rhn? = null

    var isCarteAffaire = false

    var isCartePrivative = false

    var codeRelation: String? = null

    var isAfficheLienVirementsEntreComptes = false

    var isAfficheLienVirementsEntrePersonnes = false

    var isDetailCompteBancaireDisponible = false

    var overdraftCreditCardAppKey: String? = null

    var indicateurReleveVirtuel: Boolean? = null

    var cleApp: String? = null

    /**
     * Each link getter returns the href of the first Lien whose rel equals its key exactly, or
     * null when none matches.
     */
    val renewLink: String?
        get() = liens.find { it.rel == RENOUV }?.href

    val remiseLink: String?
        get() = liens.find { it.rel == REMBOURSEMENT }?.href

    val manageCardLink: String?
        get() = liens.find { it.rel == GESTION_CARTE }?.href

    val statementBonidollarsLink: String?
        get() = liens.find { it.rel == RELEVE_REMISE_BONID }?.href

    val statementRemiseArgentLink: String?
        get() = liens.find { it.rel == RELEVE_REMISE_ARGENT }?.href

    val lastStatementLink: String?
        get() = liens.find { it.rel == DERNIER_RELEVE }?.href

    val statementsLink: String?
        get() = liens.find { it.rel == RELEVES }?.href

    /**
     * Short code of type, for example "PR" for PRET; null while type is unset.
     */
    override val typeAnalyticsTag: String?
        get() = type?.value

    enum class Type(val value: String) {
        CARTE_CREDIT("CC"),
        CARTE_CREDIT_TRANSFER("CCT"),
        CARTE_PREPAYEE("CP"),
        CARTE_CREDIT_PREPAYEE("CCP"),
        EPARGNE_AVEC_OPERATION("EOP"),
        GESTION_PRIVE_GARDEBEX("GPD"),
        EPARGNE_STABLE("ES"),
        PRET("PR"),
        EPARGNE_A_TERME("ET"),
        FOND_DE_PLACEMENT("FOND"),
        FOND_DE_PLACEMENT_ENTREPRISE_LOCAL("CRCD"),
        RISTOURNE("RI"),
        COMPTE_SOCIAL("CS"),
        MON_TOIT_MARGE_ATOUT("MC");

        companion object {
            /**
             * Case-sensitive match on the short code: "CC" gives CARTE_CREDIT, while "cc", null or
             * an unlisted code gives null.
             */
            fun fromString(type: String?): Type? =
                values().firstOrNull { it.value.equals(type, ignoreCase = false) }
        }
    }

    fun resetMontant() {
        // Does nothing when montant is null; otherwise clears its montant text in place.
        montant?.montant = ""
    }

    enum class ProduitStatut {
        AUCUN,
        BONIFICATION,
        RENOUVELABLE_EN_LIGNE,
        HABITATION,
        REFINANCEMENT
    }

    /**
     * The first true flag wins in the order shown, so a product with both bonification and
     * refinancement flags reports BONIFICATION; all flags false gives AUCUN.
     */
    fun getProduitStatut(): ProduitStatut =
        when {
            isMontrerBonification -> ProduitStatut.BONIFICATION
            isMontrerRenouvelableEnLigne -> ProduitStatut.RENOUVELABLE_EN_LIGNE
            isMontrerHabitation -> ProduitStatut.HABITATION
            isMontrerRefinancement -> ProduitStatut.REFINANCEMENT
            else -> ProduitStatut.AUCUN
        }

    companion object {
        private const val TITRE_INDEX = 0
        private const val ALIAS_INDEX = 1
        private const val DESCRIPTION_INDEX = 2

        private const val RENOUV = "renouv"
        private const val REMBOURSEMENT = "remboursement"
        private const val GESTION_CARTE = "gestion_carte"
        private const val RELEVE_REMISE_BONID = "releve_remise_bonid"
        private const val RELEVE_REMISE_ARGENT = "releve_remise_argent"
        private const val DERNIER_RELEVE = "dernier_releve"
        private const val RELEVES = "releves"
    }
}

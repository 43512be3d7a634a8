/*
 * Serializable card summary whose second constructor turns a raw kind code into a CardKind and
 * leaves the financing-plan flag null.
 */
package com.gardebex.mobile.data.local.detailscarte

import java.io.Serializable

/**
 * Local presentation model for the card summary section used by the UI for all the Cards.
 */
class CardSummary(
        val encryptedCardNumber: String?,
        val maskedCardNumber: String?,
        val longDescription: String?,
        val lastStatementLink: String? = null,
        val statementsLink: String? = null,
        val indicateurReleveVirtuel: Boolean? = null,
        val manageCardLink: String? = null,
        val statementBonidollarsLink: String? = null,
        val statementRemiseArgentLink: String? = null,
        val kind: CardKind,
        val codeRelation: String? = null,
        val cleApp: String? = null,
        val indicateurPlanFinancementActif: Boolean? = null
) : Serializable{

    /**
     * Kind mapping is exact and case-sensitive: "CC" or "CCT" give CC, "CP" or "CPP" give CP, and
     * anything else gives UNKNOWN, including null or "cc". For example, kind "CPP" yields
     * CardKind.CP. The arguments after kind are positional, so their order must match the primary
     * constructor. This path always sets indicateurPlanFinancementActif to null.
     */
    constructor(encryptedCardNumber: String?, maskedCardNumber: String?, longDescription: String?, lastStatementLink: String?, statementsLink: String?, indicateurReleveVirtuel: Boolean?, manageCardLink: String?, statementBonidollarsLink: String?, statementRemiseArgentLink: String?, kind: String?, codeRelation: String?, cleApp: String?) : this(
            encryptedCardNumber,
            maskedCardNumber,
            longDescription,
            lastStatementLink,
            statementsLink,
            indicateurReleveVirtuel,
            manageCardLink,
            statementBonidollarsLink,
            statementRemiseArgentLink,
            kind = when (kind) {
                "CC", "CCT"-> CardKind.CC
                "CP", "CPP"-> CardKind.CP
                else -> CardKind.UNKNOWN
            },
            codeRelation,
            cleApp,
            null
    )
}

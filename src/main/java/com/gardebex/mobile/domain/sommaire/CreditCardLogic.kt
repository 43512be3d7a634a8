/*
 * Converts card data from three sources (a UI product model, remote card and transaction
 * responses, and payment-account responses) into local card-domain models. Each function builds
 * new objects from its inputs by copying fields one by one, and sets a few defaults on the way:
 * false for some null flags, an empty string for a missing description, null for an empty invoice
 * list. The object holds no shared state and its functions need no call order.
 * transformCreditCardPaymentInfo and transformFolioAndCashAccountsFromPaasToPaymentAccounts can
 * throw ServiceException wrapping a domain exception, and callers must handle it. The codeRelation
 * carried into CardSummary is what shouldBlockAccessToCardDetail inspects.
 */
package com.gardebex.mobile.domain.sommaire

import com.gardebex.mobile.data.local.detailscarte.CardSummary
import com.gardebex.mobile.data.local.detailscarte.Switch
import com.gardebex.mobile.data.local.detailscarte.infos.CardDetails
import com.gardebex.mobile.data.local.detailscarte.infos.CardDetailsFactures
import com.gardebex.mobile.data.local.detailscarte.infos.CardDetailsInfoCarte
import com.gardebex.mobile.data.local.detailscarte.infos.CardDetailsInfoCreditVariable
import com.gardebex.mobile.data.local.detailscarte.infos.CardDetailsInfoMembre
import com.gardebex.mobile.data.local.detailscarte.infos.CardDetailsInfoPaiement
import com.gardebex.mobile.data.local.detailscarte.infos.CardDetailsInfoReleve
import com.gardebex.mobile.data.local.detailscarte.infos.CardDetailsPartiePrenanteDetention
import com.gardebex.mobile.data.local.detailscarte.infos.CardDetailsProgrammeFidelisation
import com.gardebex.mobile.data.local.detailscarte.infos.CardDetailsTypeCarte
import com.gardebex.mobile.data.local.detailscarte.payment.CreditCardAccountInfoCredit
import com.gardebex.mobile.data.local.detailscarte.payment.CreditCardAccountInfoPayment
import com.gardebex.mobile.data.local.detailscarte.payment.CreditCardInfo
import com.gardebex.mobile.data.local.detailscarte.payment.CreditCardInvoice
import com.gardebex.mobile.data.local.detailscarte.payment.CreditCardInvoicePaymentReturn
import com.gardebex.mobile.data.local.detailscarte.payment.CreditCardPaymentInfo
import com.gardebex.mobile.data.local.detailscarte.payment.PaymentAccount
import com.gardebex.mobile.data.local.detailscarte.transactions.Message
import com.gardebex.mobile.data.local.detailscarte.transactions.Transactions
import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardInvoicePaymentResponse
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.detailscarte.CardDetailsResponse
import com.gardebex.mobile.data.remote.detailscarte.LiensReleve
import com.gardebex.mobile.data.remote.detailscarte.NewCardDetailsResponse
import com.gardebex.mobile.data.remote.detailscarte.compte.PaymentAccountResponse
import com.gardebex.mobile.data.remote.detailscarte.transaction_summary.Transaction
import com.gardebex.mobile.data.remote.detailscarte.transaction_summary.TransactionListResponse
import com.gardebex.mobile.data.remote.detailscarte.transactions.CardPaymentResponse
import com.gardebex.mobile.data.remote.detailscarte.transactions.CreditCardInvoiceResponse
import com.gardebex.mobile.data.remote.detailscarte.transactions.PrepaidCardReload
import com.gardebex.mobile.data.remote.detailscarte.transactions.PrepaidReloadResponse
import com.gardebex.mobile.domain.exceptions.CardPaymentNoAccountAvailableException
import com.gardebex.mobile.domain.exceptions.CardPaymentOldCardTransferException
import com.gardebex.mobile.fondations.util.coroutine.ServiceException
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Produit
import java.math.BigDecimal

/**
 * Stateless holder of mapping functions. The only side effect is the AppMonitoring reporting
 * inside transformCreditCardPaymentInfo.
 */
object CreditCardLogic {

    /**
     * Builds a CardSummary from a Produit, reading descriptions by position: index 0 is the masked
     * number and index 2 is the long description, while index 1 is not read. runCatching turns an
     * index out of range or a failed String cast into an empty string. For example, a list of two
     * elements gives a masked number and an empty longDescription. kind is null when product.type
     * is null.
     */
    fun transformProductToCreditCard(product: Produit): CardSummary {
        return CardSummary(
            encryptedCardNumber = product.cleChiffree,
            maskedCardNumber = runCatching { product.descriptions[0] as String }.getOrDefault(""),
            longDescription = runCatching { product.descriptions[2] as String }.getOrDefault(""),
            lastStatementLink = product.lastStatementLink,
            statementsLink = product.statementsLink,
            indicateurReleveVirtuel = product.indicateurReleveVirtuel,
            manageCardLink = product.manageCardLink,
            statementBonidollarsLink = product.statementBonidollarsLink,
            statementRemiseArgentLink = product.statementRemiseArgentLink,
            kind = product.type?.value,
            codeRelation = product.codeRelation,
            cleApp = product.cleApp,
        )
    }

    /**
     * Both responses are optional. The prepaid response, when present, overrides the credit
     * response only for the payment, credit and card-info blocks. Invoices and post-dated
     * availability always come from the credit response. With only a prepaid response,
     * factureCredit is null and isPostdatePaymentEnabled is false. Throws
     * ServiceException, wrapping CardPaymentOldCardTransferException, when the credit response
     * flags an old card in transfer. Also throws NumberFormatException when the first invoice
     * holds a non-numeric due amount.
     */
    @Throws(ServiceException::class)
    fun transformCreditCardPaymentInfo(
        creditCardResponse: CreditCardInvoiceResponse? = null,
        prepaidFactureResponse: PrepaidReloadResponse? = null,
        minPostdatePaymentDate: String? = null,
    ): CreditCardPaymentInfo {
        // Holds null when there is no credit response. Otherwise it holds a Triple of (post-dated
        // payment available, mapped invoices, the raw response). The third element is the fallback
        // source for cardPaymentResponse further down.
        val creditCardInvoices =
            creditCardResponse?.let {
                // Reports a non-fatal event when the first invoice's minimum due has more than two
                // decimals, and leaves the value as it is. For example, "12.345" has scale 3 and
                // is reported, while "12.30" (scale 2) and "100" (scale 0) are not. The Unit
                // result is discarded. Only the first invoice is checked, and a later invoice with
                // extra decimals goes unreported.
                it.factureCredit
                    ?.firstOrNull()
                    ?.montantPaiementMinimumDu
                    ?.let { montantPaiementMinimumDu -> BigDecimal(montantPaiementMinimumDu) }
                    ?.takeIf { it.scale() > 2 }
                    ?.let { AppMonitoring.recordException("CreditCard", Exception("montantPaiementMinimumDuMoreThanTwoDecimals")) }

                // Does the same scale check as above for the balance due of the first invoice
                // only. It runs before the old-card check, so both reports can fire even when the
                // call then throws.
                it.factureCredit
                    ?.firstOrNull()
                    ?.montantSoldeDu
                    ?.let { montantSoldeDu -> BigDecimal(montantSoldeDu) }
                    ?.takeIf { it.scale() > 2 }
                    ?.let { AppMonitoring.recordException("CreditCard", Exception("montantSoldeDuMoreThanTwoDecimals")) }

                // A null infoCarte or a null flag counts as false, so only an explicit true
                // triggers the exception below.
                val indicateurAncienneCarteTransfert = it.infoCarte?.indAncienneCarteEnTransfert == true

                // The throw sits inside the credit-response branch, which runs before the prepaid
                // response is looked at. A flagged credit response therefore aborts the whole
                // call, even when a prepaid response was supplied that would otherwise take
                // precedence.
                if (indicateurAncienneCarteTransfert) {
                    throw ServiceException(
                        "An error occurred with the service call.",
                        CardPaymentOldCardTransferException("Card payment informations are unavailable [OldCardTransfer]"),
                    )
                }

                // A missing infoPaiementPostDate block or a null flag both mean post-dated payment
                // is unavailable.
                val minPostdatePaymentIsAvailable = it.infoPaiementPostDate?.isPaiementPostDateDisponible ?: false

                // takeIf turns an empty invoice list into null, so factureCredit is null for both
                // a missing list and an empty one, never an empty list. The invoice fields are
                // passed to CreditCardInvoice by position, so they must stay in that constructor's
                // parameter order or values such as the dates or amounts would be swapped
                // silently.
                Triple(
                    minPostdatePaymentIsAvailable,
                    it.factureCredit?.takeIf { it.isNotEmpty() }?.map { invoice ->
                        CreditCardInvoice(
                            invoice.dateFacture,
                            invoice.dateEcheanceFacture,
                            invoice.montantSolde,
                            invoice.montantPaiementMinimum,
                            invoice.montantPaiementMinimumDu,
                            invoice.montantSoldeDu,
                        )
                    },
                    it,
                )
            }

        // Built only from the prepaid response, never from the credit response. Here a null
        // isDerniereRecharge becomes false, while the same field in infoPaiement below stays
        // nullable, so the two can differ for one response.
        val prepaidCardTransaction =
            prepaidFactureResponse?.infoPaiement?.let {
                PrepaidCardReload(
                    recharge1 = it.recharge1,
                    recharge2 = it.recharge2,
                    recharge3 = it.recharge3,
                    isDerniereRecharge = it.isDerniereRecharge ?: false,
                )
            }

        // The prepaid response, when given, takes precedence over the credit card response
        val cardPaymentResponse: CardPaymentResponse? = prepaidFactureResponse ?: creditCardInvoices?.third

        // All three blocks (payment, credit and card info) are always created. When both responses
        // are null, every field in them is null except isTuileSoldeACeJourDisponible, which is
        // false. factureCredit and rechargePrepayee are then null and isPostdatePaymentEnabled is
        // false. minPostdatePaymentDate is copied unchanged whether or not post-dated payment is
        // enabled.
        return CreditCardPaymentInfo(
            infoPaiement =
                CreditCardAccountInfoPayment(
                    statutPaiement = cardPaymentResponse?.infoPaiement?.statutPaiement,
                    descriptionSimplifiee =
                        cardPaymentResponse?.infoPaiement?.descriptionSimplifiee,
                    statutDetaille =
                        cardPaymentResponse?.infoPaiement?.statutDetaille,
                    descriptionDetaillee =
                        cardPaymentResponse?.infoPaiement?.descriptionDetaillee,
                    recharge1 = cardPaymentResponse?.infoPaiement?.recharge1,
                    recharge2 = cardPaymentResponse?.infoPaiement?.recharge2,
                    recharge3 = cardPaymentResponse?.infoPaiement?.recharge3,
                    isDerniereRecharge = cardPaymentResponse?.infoPaiement?.isDerniereRecharge,
                    isTuileSoldeACeJourDisponible =
                        cardPaymentResponse?.infoPaiement?.isTuileSoldeACeJourDisponible
                            ?: false,
                ),
            infoCreditVariable =
                CreditCardAccountInfoCredit(
                    montantLimite = cardPaymentResponse?.infoCreditVariable?.montantLimite,
                    montantSolde = cardPaymentResponse?.infoCreditVariable?.montantSolde,
                    montantSoldeTotal =
                        cardPaymentResponse?.infoCreditVariable?.montantSoldeTotal,
                    montantCreditDisponible =
                        cardPaymentResponse?.infoCreditVariable?.montantCreditDisponible,
                    pourcentageSolde =
                        cardPaymentResponse?.infoCreditVariable?.pourcentageSolde,
                    montantLimiteAccordD =
                        cardPaymentResponse?.infoCreditVariable?.montantLimiteAccordD,
                ),
            infoCarte =
                CreditCardInfo(
                    descriptionLongue = cardPaymentResponse?.infoCarte?.descriptionLongue,
                    numeroCarteMasquee = cardPaymentResponse?.infoCarte?.numeroCarteMasquee,
                    indicateurPlanFinancementActif = cardPaymentResponse?.infoCarte?.indicateurPlanFinancementActif,
                ),
            factureCredit = creditCardInvoices?.second,
            rechargePrepayee = prepaidCardTransaction,
            minPostdatePaymentDate = minPostdatePaymentDate,
            isPostdatePaymentEnabled = creditCardInvoices?.first == true,
        )
    }

    /**
     * All three sections are always created, even when the response section is null. Their fields
     * are null in that case, and missing lists stay null rather than becoming empty. The two
     * transaction lists are not mapped the same way. Authorized messages keep attribut and billed
     * messages do not. Only billed transactions carry the category, recurrence and sub-type
     * fields.
     */
    fun transformTransactionsDataFromPaas(response: TransactionListResponse): Transactions {
        // The local Transaction, and with it the section classes, are written with fully qualified
        // names because the remote Transaction type is imported under the same simple name.
        // Besides the fields called out above, authorized transactions also leave out
        // nomProgrammeRecompense, and only the billed section carries nbrMoisRecherches. A null
        // listeSwitch stays null, and listOfSynonyms is handed over without mapping.
        return Transactions(
            sectionAutorisee =
                com.gardebex.mobile.data.local.detailscarte.transactions.SectionAutorisee(
                    messages = response.sectionAutorisee?.messages?.map { message ->
                        Message(
                            attribut = message.attribut,
                            code = message.code,
                            description = message.description,
                            severite = message.severite,
                            type = message.type,
                        )
                    },
                    transactionList =
                        response.sectionAutorisee?.transactionListe?.map { transaction ->
                            com.gardebex.mobile.data.local.detailscarte.transactions.Transaction(
                                identifiant = transaction.identifiant,
                                numeroSequence = transaction.numeroSequence,
                                dateInscription = transaction.dateInscription,
                                montantTransaction = transaction.montantTransaction,
                                typeTransaction = transaction.typeTransaction,
                                descriptionCourte = transaction.descriptionCourte,
                                descriptionSimplifiee = transaction.descriptionSimplifiee,
                                dateTransaction = transaction.dateTransaction,
                                devise = transaction.devise,
                                nomEmbosse = transaction.nomEmbosse,
                                numeroCarteMasque = transaction.numeroCarteMasque,
                                montantRecompense = transaction.montantRecompense,
                                tauxProgrammeRecompense = transaction.tauxProgrammeRecompense,
                                categorieRecompense = transaction.categorieRecompense,
                                descriptionCarteCourte = transaction.descriptionCarteCourte,
                                descriptionCarteLongue = transaction.descriptionCarteLongue,
                                nombreCartesCredit = transaction.nombreCartesCredit,
                                codeRelation = transaction.codeRelation,
                                montantDevise = transaction.montantDevise,
                            )
                        },
                ),
            sectionFacturee =
                com.gardebex.mobile.data.local.detailscarte.transactions.SectionFacturee(
                    nbrMoisRecherches = response.sectionFacturee?.nbrMoisRecherches,
                    messages = response.sectionFacturee?.messages?.map { message ->
                        Message(
                            code = message.code,
                            description = message.description,
                            severite = message.severite,
                            type = message.type,
                        )
                    },
                    transactionList =
                        response.sectionFacturee?.transactionListe?.map { transaction ->
                            com.gardebex.mobile.data.local.detailscarte.transactions.Transaction(
                                identifiant = transaction.identifiant,
                                numeroSequence = transaction.numeroSequence,
                                dateInscription = transaction.dateInscription,
                                montantTransaction = transaction.montantTransaction,
                                typeTransaction = transaction.typeTransaction,
                                descriptionCourte = transaction.descriptionCourte,
                                descriptionSimplifiee = transaction.descriptionSimplifiee,
                                dateTransaction = transaction.dateTransaction,
                                devise = transaction.devise,
                                nomEmbosse = transaction.nomEmbosse,
                                numeroCarteMasque = transaction.numeroCarteMasque,
                                montantRecompense = transaction.montantRecompense,
                                tauxProgrammeRecompense = transaction.tauxProgrammeRecompense,
                                categorieRecompense = transaction.categorieRecompense,
                                descriptionCarteCourte = transaction.descriptionCarteCourte,
                                descriptionCarteLongue = transaction.descriptionCarteLongue,
                                nombreCartesCredit = transaction.nombreCartesCredit,
                                codeRelation = transaction.codeRelation,
                                idCategorieTransaction = transaction.idCategorieTransaction,
                                categorieTransaction = transaction.categorieTransaction,
                                idCategorieParentTransaction =
                                    transaction.idCategorieParentTransaction,
                                categorieParentTransaction = transaction.categorieParentTransaction,
                                montantDevise = transaction.montantDevise,
                                indicateurTransactionRecurrente = transaction.indicateurTransactionRecurrente,
                                codeSousTypeTransaction = transaction.codeSousTypeTransaction,
                                indicateurCategorieTransactionAutre =
                                    transaction.indicateurCategorieTransactionAutre,
                            )
                        },
                ),
            sectionCompte =
                com.gardebex.mobile.data.local.detailscarte.transactions.SectionCompte(
                    codeRelation = response.sectionCompte?.codeRelation,
                    nomProgrammeRecompense = response.sectionCompte?.nomProgrammeRecompense,
                    isRechercheParMotCleDisponible =
                        response.sectionCompte?.isRechercheParMotCleDisponible,
                ),
            listeSwitch = response.listeSwitch?.map { switch ->
                Switch(
                    nom = switch.nom,
                    indicateurFonctionActive = switch.indicateurFonctionActive,
                )
            },
            listOfSynonym = response.listOfSynonyms,
        )
    }

    /**
     * Maps one remote transaction to the local model for a detail view. It includes
     * nomProgrammeRecompense and the category fields, which the authorized list mapping leaves
     * out. It does not set indicateurTransactionRecurrente, codeSousTypeTransaction or
     * indicateurCategorieTransactionAutre, which the billed list mapping does set.
     */
    fun transformTransactionDetailFromPaas(
        response: Transaction,
    ): com.gardebex.mobile.data.local.detailscarte.transactions.Transaction {
        return com.gardebex.mobile.data.local.detailscarte.transactions.Transaction(
            identifiant = response.identifiant,
            numeroSequence = response.numeroSequence,
            dateInscription = response.dateInscription,
            montantTransaction = response.montantTransaction,
            typeTransaction = response.typeTransaction,
            descriptionCourte = response.descriptionCourte,
            descriptionSimplifiee = response.descriptionSimplifiee,
            dateTransaction = response.dateTransaction,
            devise = response.devise,
            nomEmbosse = response.nomEmbosse,
            numeroCarteMasque = response.numeroCarteMasque,
            montantRecompense = response.montantRecompense,
            tauxProgrammeRecompense = response.tauxProgrammeRecompense,
            nomProgrammeRecompense = response.nomProgrammeRecompense,
            categorieRecompense = response.categorieRecompense,
            descriptionCarteCourte = response.descriptionCarteCourte,
            descriptionCarteLongue = response.descriptionCarteLongue,
            nombreCartesCredit = response.nombreCartesCredit,
            codeRelation = response.codeRelation,
            idCategorieTransaction = response.idCategorieTransaction,
            categorieTransaction = response.categorieTransaction,
            idCategorieParentTransaction = response.idCategorieParentTransaction,
            categorieParentTransaction = response.categorieParentTransaction,
            montantDevise = response.montantDevise,
        )
    }

    /**
     * Maps payment accounts one to one and keeps their order. For example, three responses give
     * three PaymentAccount entries in the same sequence.
     */
    @Throws(ServiceException::class)
    fun transformFolioAndCashAccountsFromPaasToPaymentAccounts(
        listResponse: List<PaymentAccountResponse>?,
    ): List<PaymentAccount> {
        // Filled in the loop below and returned as is. It is never shared before the return.
        val paymentAccounts: MutableList<PaymentAccount> = mutableListOf()

        // The check runs before any mapping, so a null list and an empty list are both reported as
        // no account available, wrapped in ServiceException, rather than returning an empty
        // result.
        if (listResponse.isNullOrEmpty()) {
            throw ServiceException(
                "An error occurred with the service call.",
                CardPaymentNoAccountAvailableException("No account available for the payment"),
            )
        }

        // Each of the three balance strings is parsed with BigDecimal only when it is non-null.
        // For example, "125.50" becomes 125.50 with scale 2. A non-numeric string throws
        // NumberFormatException directly, not wrapped in ServiceException, and it ends the whole
        // mapping.
        listResponse.forEach { response ->
            paymentAccounts.add(
                PaymentAccount(
                    institutionNo = response.institutionNo,
                    transitNo = response.transitNo,
                    serviceCode = response.serviceCode,
                    serviceNo = response.serviceNo,
                    folioNo = response.folioNo,
                    balance = response.balance?.let { BigDecimal(it) },
                    availableBalance = response.availableBalance?.let { BigDecimal(it) },
                    folioAvailableBalance = response.folioAvailableBalance?.let { BigDecimal(it) },
                    accountName = response.accountName,
                    branchName = response.branchName,
                    accountNo = response.accountNo,
                    accountId = response.accountId,
                    accountType = response.accountType,
                    currencyCode = response.currencyCode,
                ),
            )
        }

        // The returned list always has at least one element, because the empty case threw above.
        return paymentAccounts
    }

    /**
     * A null response still gives a CreditCardInvoicePaymentReturn, with both the confirmation id
     * and the isAjoutFournisseur flag null.
     */
    fun transformCreditCardInvoicePaymentResponse(
        response: CreditCardInvoicePaymentResponse?
    ): CreditCardInvoicePaymentReturn {
        return CreditCardInvoicePaymentReturn(response?.confirmationId, response?.isAjoutFournisseur)
    }

    /**
     * Maps the card details response block by block. Only infoCarte changes values, by setting
     * defaults and turning the card type string into an enum. The other blocks copy their fields
     * and keep nullable values as they are.
     */
    fun transformTransactionsCreditCardInfoFromPaas(
        response: CardDetailsResponse
    ): CardDetails {
        // infoReleve is destructured by position through its componentN functions, not by name.
        // Reordering that class's properties would silently swap isEligibleReleve, isFonctionDisponible,
        // factures and liensReleve here. Each block is null when the matching response block is
        // null.
        return CardDetails(
            infoReleve =
                response.infoReleve?.let { (isEligibleReleve, isFonctionDisponible, factures, liensReleve) ->
                    CardDetailsInfoReleve(
                        isEligibleReleve = isEligibleReleve,
                        isFonctionDisponible = isFonctionDisponible,
                        listesFactures = factures?.map { facture ->
                            CardDetailsFactures(
                                montantPaiementMinimum = facture.montantPaiementMinimum,
                                dateEcheanceFacture = facture.dateEcheanceFacture,
                                dateFacture = facture.dateFacture,
                                montantPaiementMinimumDu = facture.montantPaiementMinimumDu,
                                montantSolde = facture.montantSolde,
                                montantSoldeDu = facture.montantSoldeDu,
                            )
                        },
                        liens = liensReleve?.let {
                            // Only inscription is carried over into a new LiensReleve, which is
                            // the remote type reused inside the local model. Any other field of
                            // the statement links is dropped.
                            LiensReleve(inscription = it.inscription)
                        },
                    )
                },
            infoCarte =
                response.infoCarte?.let {
                    // Four flags default to false when null: indAncienneCarteEnTransfert,
                    // indPertePointFidelisation, isNouvelleCarteEnTransfert and inscritReleve,
                    // which is read from isInscritReleve. The other booleans stay nullable.
                    // typeCarte matches the exact lowercase strings only, so "Privative", an
                    // unknown value or null all become ORDINAIRE.
                    CardDetailsInfoCarte(
                        descriptionLongue = it.descriptionLongue,
                        indAncienneCarteEnTransfert = it.indAncienneCarteEnTransfert ?: false,
                        indPertePointFidelisation = it.indPertePointFidelisation ?: false,
                        numeroCarteMasquee = it.numeroCarteMasquee,
                        isSuspendue = it.isSuspendue,
                        tauxAchat = it.tauxAchat,
                        tauxAvanceFond = it.tauxAvanceFond,
                        typeCarte = when (it.typeCarte) {
                            "privative" -> CardDetailsTypeCarte.PRIVATIVE
                            "affaire" -> CardDetailsTypeCarte.AFFAIRE
                            "prepayee" -> CardDetailsTypeCarte.PREPAYEE
                            else -> CardDetailsTypeCarte.ORDINAIRE
                        },
                        isFraude = it.isFraude,
                        isNouvelleCarteEnTransfert = it.isNouvelleCarteEnTransfert ?: false,
                        isAvantagesDisponible = it.isAvantagesDisponible,
                        isInformationCarteDisponible = it.isInformationCarteDisponible,
                        isGererCarteDisponible = it.isGererCarteDisponible,
                        isTransfertCarteCreditDisponible = it.isTransfertCarteCreditDisponible,
                        nomNouvelleCarte = it.nomNouvelleCarte,
                        nomAncienneCarte = it.nomAncienneCarte,
                        jweNouvelleCarte = it.jweNouvelleCarte,
                        inscritReleve = it.isInscritReleve ?: false,
                    )
                },
            infoMembre =
                response.infoMembre?.let {
                    // The member block holds a single flag, copied as is.
                    CardDetailsInfoMembre(
                        isNonMembre = it.isNonMembre,
                    )
                },
            programmeFidelisation =
                response.programmeFidelisation?.let {
                    // The loyalty programme fields are copied without conversion, including
                    // pointProgramme.
                    CardDetailsProgrammeFidelisation(
                        idProduitProgrammeFidelisation = it.idProduitProgrammeFidelisation,
                        nomProgramme = it.nomProgramme,
                        pointProgramme = it.pointProgramme,
                    )
                },
            infoCreditVariable =
                response.infoCreditVariable?.let {
                    // The credit amounts are copied as they come, with no decimal check. This
                    // differs from the invoice amounts reported in transformCreditCardPaymentInfo.
                    CardDetailsInfoCreditVariable(
                        montantCreditDisponible = it.montantCreditDisponible,
                        montantLimite = it.montantLimite,
                        montantSolde = it.montantSolde,
                        montantSoldeTotal = it.montantSoldeTotal,
                        pourcentageSolde = it.pourcentageSolde,
                        montantLimiteAccordD = it.montantLimiteAccordD,
                    )
                },
            infoPaiement =
                response.infoPaiement?.let {
                    // Unlike the payment block built in transformCreditCardPaymentInfo, this keeps
                    // isPaiementDisponible and leaves isDerniereRecharge nullable instead of
                    // defaulting it to false.
                    CardDetailsInfoPaiement(
                        statutDetaille = it.statutDetaille,
                        descriptionDetaillee = it.descriptionDetaillee,
                        statutPaiement = it.statutPaiement,
                        descriptionSimplifiee = it.descriptionSimplifiee,
                        isPaiementDisponible = it.isPaiementDisponible,
                        recharge1 = it.recharge1,
                        recharge2 = it.recharge2,
                        recharge3 = it.recharge3,
                        isDerniereRecharge = it.isDerniereRecharge,
                    )
                },
            partiePrenanteDetention =
                response.partiePrenanteDetention?.let {
                    // Carries the relationship code and its description. This codeRelation is
                    // separate from the one in CardSummary.
                    CardDetailsPartiePrenanteDetention(
                        codeRelation = it.codeRelation,
                        descriptionRelation = it.descriptionRelation,
                    )
                },
        )
    }

    /**
     * Builds a CardSummary from a new card response. It reads descriptions by position in the same
     * way as transformProductToCreditCard, and falls back to an empty string at index 0 or 2 in
     * the same way.
     */
    fun transformNewCardResponseToCreditCard(
        response: NewCardDetailsResponse,
    ): CardSummary {
        // Each link is found by an exact rel value. find returns the first match, so a duplicate
        // rel keeps only the earlier href, and a missing rel leaves that link null. kind takes
        // response.type directly, whereas the product mapping reads type?.value.
        return CardSummary(
            encryptedCardNumber = response.cleChiffree,
            maskedCardNumber = runCatching { response.descriptions[0] as String }.getOrDefault(""),
            longDescription = runCatching { response.descriptions[2] as String }.getOrDefault(""),
            lastStatementLink = response.links.find { linkReponse -> linkReponse.rel == "dernier_releve" }?.href,
            statementsLink = response.links.find { linkReponse -> linkReponse.rel == "releves" }?.href,
            indicateurReleveVirtuel = response.indicateurReleveVirtuel,
            manageCardLink = response.links.find { linkReponse -> linkReponse.rel == "gestion_carte" }?.href,
            statementBonidollarsLink = response.links.find { linkReponse -> linkReponse.rel == "releve_remise_bonid" }?.href,
            statementRemiseArgentLink = response.links.find { linkReponse -> linkReponse.rel == "releve_remise_argent" }?.href,
            kind = response.type,
            codeRelation = response.codeRelation,
            cleApp = response.cleApp,
        )
    }

    /**
     * Returns true for a null code, an empty code, or exactly "A". The match is case-sensitive and
     * exact, so "a" or " A" returns false and does not block access.
     */
    fun shouldBlockAccessToCardDetail(
        codeRelation: String?
    ): Boolean {
        return codeRelation.isNullOrEmpty() || codeRelation == "A"
    }
}

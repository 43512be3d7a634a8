/*
 * Holds the business rules behind the credit card details screen: building transaction filters,
 * turning service errors into error categories, and building analytics labels. FiltersLogic builds
 * owner lists from each transaction section and merges them into a Filters object, with fixed base
 * types and category sub-types. It also flattens a chosen Filters object and the chosen month
 * offsets into one underscore-joined label for an analytics event.
 * manageDetailTransactionCallExceptions reads the JSON error body of a failed call and picks a
 * DetailsCarteTransactionExceptionsEnum value from the first error code.
 * buildDetailTransactionBundleAnalytics maps a transaction type to a display-event Bundle.
 */
package com.gardebex.mobile.domain.detailscarte

import android.content.Context
import android.os.Bundle
import com.gardebex.mobile.data.local.analytics.AnalyticTags
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.detailscarte.exceptions.DetailsCarteTransactionExceptionsEnum
import com.gardebex.mobile.data.local.detailscarte.transactions.CategoryChildren
import com.gardebex.mobile.data.local.detailscarte.transactions.CategoryParent
import com.gardebex.mobile.data.local.detailscarte.transactions.Filters
import com.gardebex.mobile.data.local.detailscarte.transactions.Owner
import com.gardebex.mobile.data.local.detailscarte.transactions.PeriodsFilter
import com.gardebex.mobile.data.local.detailscarte.transactions.RelationCode
import com.gardebex.mobile.data.local.detailscarte.transactions.SuggestedTransaction
import com.gardebex.mobile.data.local.detailscarte.transactions.SuggestionTransactionType
import com.gardebex.mobile.data.local.detailscarte.transactions.Transaction
import com.gardebex.mobile.data.local.detailscarte.transactions.Transactions
import com.gardebex.mobile.data.local.detailscarte.transactions.TypeTransaction
import com.gardebex.mobile.fondations.util.coroutine.CallbackServiceProblem
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException

object CardDetailsLogic : KoinComponent {

    /**
     * Resolved lazily through Koin on first access, so a Koin context must be started before it is
     * read.
     */
    val context: Context by inject()

    /**
     * Lower bound for setMonthsNumberToDisplay.
     */
    private const val MIN_MONTHS = 3

    /**
     * Fixed analytics tokens, so event labels do not depend on the device language.
     */
    private const val RESEARCH_CURRENT_MONTH = "Mois en cours"
    private const val RESEARCH_MONTH_MINUS = "Mois - "
    private const val RESEARCH_LAST_7_DAYS = "7 derniers jours"
    private const val RESEARCH_PAYMENT_PRE_AUTHORIZED = "paiements preautorises"
    private const val RESEARCH_ACCORD_D = "mensualites accordD"
    private const val RESEARCH_ASSOCIATED_CATEGORY = "categorie-associes"

    object FiltersLogic {
        /**
         * Types always come from baseTypeList, whatever the caller selected; only sub-types and
         * owners vary.
         */
        fun setFilters(
            subTypesFiltersList: Set<String>,
            ownersFiltersList: List<Owner>
        ): Filters {
            return Filters(
                types = baseTypeList.toMutableSet(),
                subTypes = subTypesFiltersList.toMutableSet(),
                owners = ownersFiltersList.toMutableSet()
            )
        }

        fun setOwnersFromTransactionsList(
            transactions: List<Transaction>,
            sectionCompte: String,
            nom: String
        ): List<Owner> {
            val ownersList = mutableListOf<Owner>()

            // Produces exactly one Owner per transaction, in input order, and keeps duplicates;
            // callers deduplicate if needed.
            transactions.forEach { transaction: Transaction ->

                var owner: Owner
                var codeRelation = RelationCode.UNKNOWN

                // A null or unrecognised codeRelation stays UNKNOWN.
                transaction.codeRelation?.let {
                    codeRelation = when (it) {
                        RelationCode.CO_DETENTEUR.type -> RelationCode.CO_DETENTEUR
                        RelationCode.DETENTEUR_ADDITIONNEL.type -> RelationCode.DETENTEUR_ADDITIONNEL
                        RelationCode.DETENTEUR_PRINCIPAL.type -> RelationCode.DETENTEUR_PRINCIPAL
                        else -> RelationCode.UNKNOWN
                    }
                }

                // The embossed card name wins. Otherwise the supplied nom is used only when the
                // relation's type string equals sectionCompte, and an empty name is used in every
                // other case.
                owner = if (!transaction.nomEmbosse.isNullOrEmpty()) {
                    Owner(nomDetenteur = transaction.nomEmbosse, relationCodeDetenteur = codeRelation)
                } else {
                    if (codeRelation.type == sectionCompte) {
                        Owner(nomDetenteur = nom, relationCodeDetenteur = codeRelation)
                    } else {
                        Owner(nomDetenteur = "", relationCodeDetenteur = codeRelation)
                    }
                }
                ownersList.add(owner)
            }
            return ownersList
        }

        fun setResearchFilters(
            transactions: Transactions?,
            sectionCompte: String = "",
            transactionSuggested: SuggestedTransaction?
        ): Filters {
            val owners = mutableSetOf<Owner>()

            // nom is passed as "", so owners without an embossed name always end up with an empty
            // name here.
            val ownersListAutorisees: List<Owner> =
                setOwnersFromTransactionsList(transactions?.sectionAutorisee?.transactionList.orEmpty(), sectionCompte, "")
            val ownersListFacturees: List<Owner> =
                setOwnersFromTransactionsList(transactions?.sectionFacturee?.transactionList.orEmpty(), sectionCompte, "")


            // Authorised-section owners are all kept, even with an empty name, while
            // billed-section owners need a non-empty name.
            ownersListAutorisees.forEach { owners.add(it) }
            ownersListFacturees.filter { it.nomDetenteur.isNotEmpty() }.forEach { owners.add(it) }

            val subTypes = mutableSetOf<String>()

            // Sub-types are only filled for a CATEGORY suggestion; any other suggestion, or null,
            // gives no sub-types.
            if (transactionSuggested?.type == SuggestionTransactionType.CATEGORY) {

                val categoriesParent = mutableSetOf<CategoryParent>()
                val categoriesChild = mutableSetOf<CategoryChildren>()


                // Only billed transactions feed the categories. A child category is recorded only
                // when its transaction also has a non-empty parent category and a non-blank child
                // name.
                transactions?.sectionFacturee?.transactionList?.forEach { transaction: Transaction ->

                    if (!transaction.categorieParentTransaction.isNullOrEmpty()) {

                        categoriesParent.add(
                            CategoryParent(
                                name = transaction.categorieParentTransaction,
                                idCategory = transaction.idCategorieParentTransaction
                            )
                        )

                        if (!transaction.categorieTransaction.isNullOrBlank()) {

                            categoriesChild.add(
                                CategoryChildren(
                                    name = transaction.categorieTransaction,
                                    idCategory = transaction.idCategorieTransaction,
                                    indCategoryTransactionOther = transaction.indicateurCategorieTransactionAutre
                                )
                            )
                        }
                    }
                }

                // Sorting by idCategory before inserting into a linked set fixes the sub-type
                // order that the filter shows.
                categoriesChild.sortedBy { it.idCategory }.forEach {
                    if (!it.name.isNullOrEmpty()) {
                        subTypes.add(it.name!!)
                    }
                }
            }
            // With zero or one distinct owner there is nothing to choose between, so no owner
            // filter is offered.
            return setFilters(subTypes, if (owners.size <= 1) {
                emptyList()
            } else {
                owners.toList()
            })
        }

        /**
         * Clamps to at least MIN_MONTHS: null or 2 gives 3, while 6 stays 6.
         */
        fun setMonthsNumberToDisplay(nomberOfMonth: Int?): Int {
            return if (nomberOfMonth != null && nomberOfMonth >= MIN_MONTHS) {
                nomberOfMonth
            } else {
                MIN_MONTHS
            }
        }

        fun deletePeriodsFromFiltersSelected(filtersSelected: Filters): Filters {
            // Returns a copy with only the periods cleared, leaving the caller's Filters
            // unchanged.
            return filtersSelected.copy(periods = mutableSetOf())
        }

        fun sendFilterSelectedToAnalytics(context: Context, filtersSelected : Filters, periodSelected: List<Int>?){
            // No event is sent when the selection is empty.
            if (filtersSelected.isNotEmpty()) {
                AnalyticsHelper.sendActionEvent(
                    "Details carte de credit",
                    "Details carte de credit",
                    "Filtre",
                    "operations - " + getFilterSelectedToSendToAnalytics(context, filtersSelected, periodSelected)
                )
            }
        }

        private fun getFilterSelectedToSendToAnalytics(
            context: Context,
            filtersSelected: Filters,
            periodSelected: List<Int>?,
        ): String {

            // Tokens are appended in a fixed order: owners, types, named periods, month offsets,
            // then a single category marker.
            val finalList: MutableList<String> = mutableListOf()
            filtersSelected.owners.forEach {
                // Owners whose relation code or its text is null add no token.
                it.relationCodeDetenteur?.text?.let { owner ->
                    finalList.add(owner)
                }
            }

            filtersSelected.types.forEach {
                when (it) {
                    TypeTransaction.PAIEMENT_PRE_AUTORISE -> {
                        finalList.add(RESEARCH_PAYMENT_PRE_AUTHORIZED)
                    }

                    TypeTransaction.ACCORD_D -> {
                        finalList.add(RESEARCH_ACCORD_D)
                    }

                    else -> {
                        finalList.add(it.text)
                    }
                }
            }

            filtersSelected.periods.forEach {
                // Period titles are compared with the localised text from the context, but the
                // token sent is the fixed French constant.
                if (it.periodTitle == PeriodsFilter.Last7Days.getText(context)) {
                    finalList.add(RESEARCH_LAST_7_DAYS)
                }
                if (it.periodTitle == PeriodsFilter.CurrentMonth.getText(context)) {
                    finalList.add(RESEARCH_CURRENT_MONTH)
                }
            }

            // Each offset adds its own token; for example [1, 3] adds "Mois - 1" and "Mois - 3".
            periodSelected?.forEach {
                finalList.add(
                    RESEARCH_MONTH_MINUS + it.toString()
                )
            }

            // Sub-types are reported only as one generic token, not by name.
            if (filtersSelected.subTypes.isNotEmpty()) {
                finalList.add(RESEARCH_ASSOCIATED_CATEGORY)
            }

            // For example, a selection that yields the tokens "achat", "Mois - 2" and the category
            // marker becomes "achat_Mois - 2_categorie-associes".
            return finalList.joinToString("_")
        }

        /**
         * The three types every Filters object starts with in setFilters.
         */
        private val baseTypeList = listOf(
            TypeTransaction.ACHAT,
            TypeTransaction.AVANCE_ARGENT,
            TypeTransaction.PAIMENT
        )
    }

    // EXCEPTIONS
    fun manageDetailTransactionCallExceptions(
        exception: Exception
    ): DetailsCarteTransactionExceptionsEnum {
        // Any failure while reading or parsing, such as malformed JSON or an empty errors list
        // making get(0) throw, falls back to SERVICE_NOT_RESPONDING.
        return try {
            // Non-HTTP exceptions give a null body, and Gson returns null for null input, so they
            // land on the null branch below.
            val errorBody = (exception as? HttpException)?.response()?.errorBody()?.string()
            val detailTransactionError: CallbackServiceProblem? =
                Gson().fromJson(errorBody, CallbackServiceProblem::class.java)
            // Only the first reported error is examined. Exact codes are matched before the prefix
            // checks.
            when (detailTransactionError?.errors?.get(0)?.code) {
                null -> DetailsCarteTransactionExceptionsEnum.SERVICE_NOT_RESPONDING

                "SITRAN.000503",
                "SITRAN.000505" -> DetailsCarteTransactionExceptionsEnum.SWITCH_DISABLED

                else -> {
                    when {
                        // Prefixes are tested in the order 01, 03, 02; any other code maps to
                        // OTHER.
                        detailTransactionError?.errors?.get(0)?.code?.startsWith("SITRAN.01") == true -> DetailsCarteTransactionExceptionsEnum.DETENTION_PERSONNE
                        detailTransactionError?.errors?.get(0)?.code?.startsWith("SITRAN.03") == true -> DetailsCarteTransactionExceptionsEnum.POSTED_TRANSACTION
                        detailTransactionError?.errors?.get(0)?.code?.startsWith("SITRAN.02") == true -> DetailsCarteTransactionExceptionsEnum.AUTORIZED_TRANSACTION
                        else -> DetailsCarteTransactionExceptionsEnum.OTHER
                    }
                }
            }
        } catch (e: Exception) {
            DetailsCarteTransactionExceptionsEnum.SERVICE_NOT_RESPONDING
        }
    }

    fun buildDetailTransactionBundleAnalytics(transactionSelected: Transaction?): Bundle {
        val bundle = Bundle()
        // Compares the raw type string with each enum's type; a null transaction or an unmatched
        // type gets the generic label.
        val eventLabel: String = when(transactionSelected?.typeTransaction){
            TypeTransaction.ACHAT.type -> "achat carte de credit"
            TypeTransaction.PAIMENT.type -> "paiement facture"
            TypeTransaction.AVANCE_ARGENT.type -> "autorisation d'avance d'argent"
            TypeTransaction.ACCORD_D.type -> "autorisation accordd"
            else -> "autre autorisation"
        }
        bundle.putString("eventCategory", "Details transaction")
        bundle.putString("eventAction", "Affichage")
        bundle.putString("eventLabel", eventLabel)
        // The same label is written under two keys.
        bundle.putString("extra_attribut", eventLabel)
        bundle.putString("type_produit", AnalyticTags.TransactionDetail.TYPE_PRODUIT_CC)
        return bundle
    }
}

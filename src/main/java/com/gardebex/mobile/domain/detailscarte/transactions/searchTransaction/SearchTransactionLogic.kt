/*
 * Builds search suggestions for a card's transactions and filters those transactions by the
 * suggestion the user picks, keeping all working state in one shared object. setCandidates must
 * run first: it stores the card kind and the transaction set, merges both sections into one list
 * and builds a ranked pool of description, category, card-holder and amount suggestions.
 * searchTokens and searchTokensFromSynonyms search that pool as the user types.
 * getInitialSuggestions offers the top five before any typing, and getSearchedTransaction applies
 * the chosen suggestion to both sections. Every group step overwrites repetitionsNumber, and the
 * matching create step reads it by index right after, so each group call must stay paired with its
 * create call.
 */
package com.gardebex.mobile.domain.detailscarte.transactions.searchTransaction

import com.gardebex.mobile.data.local.detailscarte.CardKind
import com.gardebex.mobile.data.local.detailscarte.transactions.SectionAutorisee
import com.gardebex.mobile.data.local.detailscarte.transactions.SectionFacturee
import com.gardebex.mobile.data.local.detailscarte.transactions.SuggestedTransaction
import com.gardebex.mobile.data.local.detailscarte.transactions.SuggestionTransactionType
import com.gardebex.mobile.data.local.detailscarte.transactions.Transaction
import com.gardebex.mobile.data.local.detailscarte.transactions.Transactions
import com.gardebex.mobile.data.remote.detailscarte.transaction_summary.Synonym
import com.gardebex.mobile.domain.detailscompte.transaction.CategoryDrawableMapper
import com.gardebex.mobile.domain.util.SearchTransactionUtil
import com.gardebex.mobile.ui.util.extensions.toCardTransactionAmount
import com.gardebex.mobile.ui.util.extensions.stripAccents
import java.math.BigDecimal

/**
 * As a single object, its fields are shared by every caller, so a second setCandidates call
 * replaces the suggestions and card kind that all callers see.
 */
object SearchTransactionLogic {
    /**
     * Authorized transactions followed by billed ones, refilled on each setCandidates call and
     * reused by getInitialSuggestions.
     */
    private val candidates = mutableListOf<Transaction>()
    /**
     * Ranked suggestion pool from prepareCandidates; searchTokens reads it, so calling
     * searchTokens before setCandidates throws UninitializedPropertyAccessException.
     */
    private lateinit var listOfCandidates: List<SuggestedTransaction>

    private lateinit var cardKind: CardKind

    /**
     * Scratch counts shared between a group step and the create step that follows it; entry i is
     * the count of the i-th distinct key in the grouped list.
     */
    private lateinit var repetitionsNumber: List<Int>

    /**
     * Starts empty, so searchTokensFromSynonyms returns null before any setCandidates call without
     * reading the uninitialized fields.
     */
    private var listOfSynonym: List<Synonym> = listOf()

    /**
     * Last set passed to setCandidates; prepareCandidates and getInitialSuggestions read only its
     * billed section from here.
     */
    private lateinit var transactions: Transactions

    fun setCandidates(
        transactions: Transactions,
        cardKind: CardKind,
    ) {
        this.cardKind = cardKind
        this.transactions = transactions

        // Null entries are dropped, and a null list becomes empty.
        listOfSynonym = transactions.listOfSynonym?.filterNotNull() ?: listOf()

        // Cleared first so that repeated calls replace the candidates instead of appending to
        // them.
        this.candidates.clear()
        transactions.sectionAutorisee?.transactionList?.let { this.candidates.addAll(it) }
        transactions.sectionFacturee?.transactionList?.let { this.candidates.addAll(it) }

        // Must follow the assignments above, because prepareCandidates reads the transactions
        // field and groupTransactionByAmount's results are formatted with cardKind.
        this.listOfCandidates = prepareCandidates(candidates)
    }

    /**
     * Recomputes suggestions rather than reusing listOfCandidates: descriptions come from both
     * sections and parent categories only from the billed section, with no child-category,
     * card-holder or amount entries, and only the five most repeated are returned.
     */
    fun getInitialSuggestions(): List<SuggestedTransaction> {
        val initialList = mutableListOf<SuggestedTransaction>()

        initialList.addAll(
            createSuggestionListFromDescription(
                groupTransactionByDescription(candidates),
            ),
        )

        // A missing billed section or list adds no category suggestions.
        val facturee = transactions.sectionFacturee?.transactionList?.let(::groupTransactionByCategory)
        facturee?.let { initialList.addAll(createSuggestionListFromCategory(it)) }

        // Ties on the count are broken by title, so counts 3, 2, 2 with titles "B" and "A" on the
        // twos give the order 3, "A", "B".
        return initialList
            .sortedWith(
                compareBy<SuggestedTransaction> { -it.repetitions }
                    .thenBy { it.title },
            )
            .take(5)
    }

    /**
     * For descriptions A, B, A, C, A, B the counts are A=3, B=2, C=1, the result is one
     * transaction each for A, B, C, and repetitionsNumber becomes [3, 2, 1], lining up index by
     * index.
     */
    private fun groupTransactionByDescription(transactions: List<Transaction>): List<Transaction> {
        val counts = transactions.groupingBy { it.descriptionSimplifiee }.eachCount()

        // Because the result below also has one entry per key in descending count order, the
        // sorted counts match it position by position.
        repetitionsNumber = counts.values.sortedDescending()

        val sorted = transactions.sortedByDescending { counts[it.descriptionSimplifiee] }

        // The set keeps the first transaction of each key, including a single one for a null key;
        // the stable sort means keys with equal counts keep their first-appearance order.
        val seen = HashSet<String?>()
        val result = ArrayList<Transaction>()
        for (t in sorted) {
            if (seen.add(t.descriptionSimplifiee)) {
                result.add(t)
            }
        }
        return result
    }

    /**
     * Same scheme as the description grouping, keyed by the parent category.
     */
    private fun groupTransactionByCategory(transactions: List<Transaction>): List<Transaction> {
        val counts = transactions.groupingBy { it.categorieParentTransaction }.eachCount()

        repetitionsNumber = counts.values.sortedDescending()

        val sorted = transactions.sortedByDescending { counts[it.categorieParentTransaction] }

        val seen = HashSet<String?>()
        val result = ArrayList<Transaction>()
        for (t in sorted) {
            if (seen.add(t.categorieParentTransaction)) {
                result.add(t)
            }
        }
        return result
    }

    /**
     * Same scheme keyed by the child category.
     */
    private fun groupTransactionByChildCategoryTransaction(transactions: List<Transaction>): List<Transaction> {
        val counts = transactions.groupingBy { it.categorieTransaction }.eachCount()

        repetitionsNumber = counts.values.sortedDescending()

        val sorted = transactions.sortedByDescending { counts[it.categorieTransaction] }

        val seen = HashSet<String?>()
        val result = ArrayList<Transaction>()
        for (t in sorted) {
            if (seen.add(t.categorieTransaction)) {
                result.add(t)
            }
        }
        return result
    }

    /**
     * Same scheme keyed by the embossed name.
     */
    private fun groupTransactionByNomEmbosse(transactions: List<Transaction>): List<Transaction> {
        val counts = transactions.groupingBy { it.nomEmbosse }.eachCount()

        repetitionsNumber = counts.values.sortedDescending()

        val sorted = transactions.sortedByDescending { counts[it.nomEmbosse] }

        val seen = HashSet<String?>()
        val result = ArrayList<Transaction>()
        for (t in sorted) {
            if (seen.add(t.nomEmbosse)) {
                result.add(t)
            }
        }
        return result
    }

    private fun groupTransactionByAmount(transactions: List<Transaction>): List<Transaction> {
        // Counts, order and duplicates are keyed by the amount with its comma replaced by a dot
        val amountKey = { t: Transaction ->
            t.montantTransaction?.let { SearchTransactionUtil.replaceAmountFilterCommaByDot(it) }
        }
        val counts = transactions.groupingBy(amountKey).eachCount()

        repetitionsNumber = counts.values.sortedDescending()

        val sorted = transactions.sortedByDescending { counts[amountKey(it)] }

        val seen = HashSet<String?>()
        val result = ArrayList<Transaction>()
        for (t in sorted) {
            if (seen.add(amountKey(t))) {
                result.add(t)
            }
        }
        return result
    }

    private fun createSuggestionListFromDescription(transactions: List<Transaction>): List<SuggestedTransaction> {
        val categorySuggestions = mutableListOf<SuggestedTransaction>()
        // Each index reads the count at the same position; a null description skips the entry but
        // still consumes its index, which keeps later indices aligned with repetitionsNumber.
        transactions.forEachIndexed { index, transaction ->
            val descriptionSimplifiee = transaction.descriptionSimplifiee
            if (descriptionSimplifiee != null) {
                categorySuggestions.add(
                    SuggestedTransaction(
                        title = descriptionSimplifiee,
                        type = SuggestionTransactionType.DESCRIPTION,
                        repetitions = repetitionsNumber[index],
                        iconRes =
                            CategoryDrawableMapper.mapByCategory(
                                transaction.idCategorieTransaction,
                            ),
                    ),
                )
            }
        }
        return categorySuggestions
    }

    private fun createSuggestionListFromCategory(transactions: List<Transaction>): List<SuggestedTransaction> {
        val categorySuggestions = mutableListOf<SuggestedTransaction>()
        // A null parent category is skipped without shifting the indices.
        transactions.forEachIndexed { index, transaction ->
            val categorieParentTransaction = transaction.categorieParentTransaction
            if (categorieParentTransaction != null) {
                categorySuggestions.add(
                    SuggestedTransaction(
                        title = categorieParentTransaction,
                        type = SuggestionTransactionType.CATEGORY,
                        repetitions = repetitionsNumber[index],
                        iconRes =
                            CategoryDrawableMapper.mapByCategory(
                                transaction.idCategorieParentTransaction,
                            ),
                    ),
                )
            }
        }
        return categorySuggestions
    }

    private fun createSuggestionListFromChildCategoryTransaction(transactions: List<Transaction>): List<SuggestedTransaction> {
        val childCategorySuggestions = mutableListOf<SuggestedTransaction>()
        // Child-category suggestions use the CATEGORY type as well, so picking one filters on
        // either category field.
        transactions
            .forEachIndexed { index, transaction ->
                if (!transaction.indicateurCategorieTransactionAutre) {
                    val categorieTransaction = transaction.categorieTransaction
                    if (categorieTransaction != null) {
                        childCategorySuggestions.add(
                            SuggestedTransaction(
                                title = categorieTransaction,
                                type = SuggestionTransactionType.CATEGORY,
                                repetitions = repetitionsNumber[index],
                                iconRes =
                                    CategoryDrawableMapper.mapByCategory(
                                        transaction.idCategorieTransaction,
                                    ),
                            ),
                        )
                    }
                }
            }
        return childCategorySuggestions
    }

    private fun createSuggestionListFromCardHolder(transactions: List<Transaction>): List<SuggestedTransaction> {
        val cardHolderSuggestions = mutableListOf<SuggestedTransaction>()
        // Every card-holder suggestion gets the same icon, whatever the holder.
        transactions.forEachIndexed { index, transaction ->
            val nomEmbosse = transaction.nomEmbosse
            if (nomEmbosse != null) {
                cardHolderSuggestions.add(
                    SuggestedTransaction(
                        title = nomEmbosse,
                        type = SuggestionTransactionType.CARD_HOLDER,
                        repetitions = repetitionsNumber[index],
                        iconRes =
                            CategoryDrawableMapper.mapByAccountHolder(),
                    ),
                )
            }
        }
        return cardHolderSuggestions
    }

    private fun createSuggestionListFromAmount(transactions: List<Transaction>): List<SuggestedTransaction> {
        val amountSuggestions = mutableListOf<SuggestedTransaction>()
        transactions.forEachIndexed { index, transaction ->
            val montantTransaction = transaction.montantTransaction
            if (montantTransaction != null) {
                amountSuggestions.add(
                    SuggestedTransaction(
                        title = BigDecimal(montantTransaction).toCardTransactionAmount(cardKind),
                        type = SuggestionTransactionType.AMOUNT,
                        repetitions = repetitionsNumber[index],
                        iconRes =
                            CategoryDrawableMapper.mapByAmount(),
                    ),
                )
            }
        }
        return amountSuggestions
    }

    /**
     * Returns at most six items: up to five matching pool suggestions ranked by repetitions and
     * then title, with the raw search text always added last, so the list is never empty.
     */
    fun searchTokens(searchText: String): List<SuggestedTransaction> {
        val candidateTokens =
            listOfCandidates.filter {
                // Commas become dots on both sides, and only the search text also goes through
                // formatText; a null title never matches.
                it.title?.let { title ->
                    SearchTransactionUtil.match(
                        SearchTransactionUtil.replaceAmountFilterCommaByDot(title),
                        SearchTransactionUtil.formatText(SearchTransactionUtil.replaceAmountFilterCommaByDot(searchText)),
                    )
                } == true
            }

        // Remove duplicates while keeping the order
        val uniqueCandidateTokens = linkedSetOf<SuggestedTransaction>().apply {
            addAll(candidateTokens)
        }.toList()

        // listOfCandidates is already ranked, but deduplication and filtering can change the
        // order, so the sort is applied again before taking five.
        val sortedTokens =
            uniqueCandidateTokens
                .sortedWith(
                    compareBy<SuggestedTransaction> { -it.repetitions }
                        .thenBy { it.title },
                ).take(5)

        // Append search text as the last item
        return addLastEmptyItem(sortedTokens, searchText)
    }

    /**
     * Descriptions, card holders and amounts come from both sections, while parent and child
     * categories come only from the billed section; the result holds every kind, ranked by
     * repetition count and then title.
     */
    private fun prepareCandidates(candidateTransactions: List<Transaction>): List<SuggestedTransaction> {
        val prepared = mutableListOf<SuggestedTransaction>()

        // Descriptions (grouped)
        prepared.addAll(
            createSuggestionListFromDescription(
                groupTransactionByDescription(candidateTransactions),
            ),
        )
        // Categories (grouped by parent, then child)
        transactions.sectionFacturee
            ?.transactionList
            ?.let(::groupTransactionByCategory)
            ?.let { prepared.addAll(createSuggestionListFromCategory(it)) }
        // Parent and child category names that are equal produce two CATEGORY suggestions with the
        // same title.
        transactions.sectionFacturee
            ?.transactionList
            ?.let(::groupTransactionByChildCategoryTransaction)
            ?.let { prepared.addAll(createSuggestionListFromChildCategoryTransaction(it)) }

        // Cardholder names (grouped)
        prepared.addAll(
            createSuggestionListFromCardHolder(groupTransactionByNomEmbosse(candidateTransactions)),
        )

        // Amounts (grouped, de-duplicated)
        prepared.addAll(
            createSuggestionListFromAmount(groupTransactionByAmount(candidateTransactions)),
        )

        // Most repeated first, then by title
        return prepared.sortedWith(
            compareBy<SuggestedTransaction> { -it.repetitions }
                .thenBy { it.title },
        )
    }

    /**
     * Adds a suggestion carrying only the typed text as its title; every other field keeps the
     * default of SuggestedTransaction.
     */
    private fun addLastEmptyItem(
        suggestedTransactions: List<SuggestedTransaction>,
        searchText: String,
    ): MutableList<SuggestedTransaction> {

        val mutableList = suggestedTransactions.toMutableList()

        mutableList.add(SuggestedTransaction(title = searchText))

        return mutableList
    }

    /**
     * Filters one section's list on the field that matches the suggestion type, using exact title
     * equality; a null list gives null.
     */
    private fun applySearchedSuggestion(
        suggestedTransaction: SuggestedTransaction,
        transactionList: List<Transaction>?,
    ): List<Transaction>? =
        when (suggestedTransaction.type) {
            SuggestionTransactionType.DESCRIPTION ->
                transactionList?.filter {
                    it.descriptionSimplifiee == suggestedTransaction.title
                }
            // Matches either category level, because parent and child suggestions share the
            // CATEGORY type.
            SuggestionTransactionType.CATEGORY ->
                transactionList?.filter {
                    it.categorieParentTransaction == suggestedTransaction.title || it.categorieTransaction == suggestedTransaction.title
                }
            SuggestionTransactionType.CARD_HOLDER ->
                transactionList?.filter {
                    it.nomEmbosse == suggestedTransaction.title
                }
            // Each transaction's amount is formatted with the stored cardKind and compared as text
            // with the title, so setCandidates must have run first.
            SuggestionTransactionType.AMOUNT ->
                transactionList?.filter {
                    val montantStr = it.montantTransaction
                    val displayed = montantStr?.toBigDecimal()?.toCardTransactionAmount(cardKind)
                    displayed == suggestedTransaction.title
                }
            else -> {
                // Any other type falls back to a free-text match of the title against five fields;
                // a null title gives null.
                suggestedTransaction.title?.let { title ->
                    getSearchedTransactionWithToken(title, transactionList)
                }
            }
        }

    /**
     * Filtered results replace transactionList in both sections. The month
     * count and synonyms are carried over unchanged.
     */
    fun getSearchedTransaction(
        suggestedTransaction: SuggestedTransaction,
        transactions: Transactions,
    ): Transactions {
        // Each section is filtered on its own, and a missing section passes null through as its
        // list.
        val filteredAutorisee = applySearchedSuggestion(suggestedTransaction, transactions.sectionAutorisee?.transactionList)
        val filteredFacturee = applySearchedSuggestion(suggestedTransaction, transactions.sectionFacturee?.transactionList)

        return Transactions(
            sectionAutorisee =
                SectionAutorisee(
                    transactionList = filteredAutorisee,
                ),
            sectionFacturee =
                SectionFacturee(
                    nbrMoisRecherches = transactions.sectionFacturee?.nbrMoisRecherches,
                    transactionList = filteredFacturee,
                ),
            listOfSynonym = transactions.listOfSynonym,
        )
    }

    /**
     * Finds the first synonym group whose entries equal the typed text, then returns the CATEGORY
     * suggestion titled with that group's label, or null if either lookup fails.
     */
    fun searchTokensFromSynonyms(searchText: String): SuggestedTransaction? {
        val synonymToken =
            listOfSynonym.find { transaction ->
                matchTransactionSynonym(
                    SearchTransactionUtil.replaceAmountFilterCommaByDot(searchText),
                    transaction.synonyms?.map { it ?: "" } ?: listOf(),
                )
            } ?: return null

        // Only CATEGORY suggestions can be returned, so a label that matches only a description
        // gives null.
        return listOfCandidates.firstOrNull {
            it.title == synonymToken.label && it.type == SuggestionTransactionType.CATEGORY
        }
    }

    /**
     * The comparison is whole-string equality ignoring case, not a substring match: "RESTO "
     * matches the entry "resto", but "rest" does not; only the typed token is trimmed, and both
     * sides go through stripAccents.
     */
    private fun matchTransactionSynonym(candidateToken: String, list: List<String>): Boolean {
        val listWithoutDiacritics = list.map { it.stripAccents() }
        return listWithoutDiacritics.any { synonym ->
            candidateToken.trim().stripAccents().equals(synonym, ignoreCase = true)
        }
    }

    /**
     * Keeps a transaction when any of description, parent category, child category, embossed name
     * or raw amount string matches the token; a null field counts as no match, and the checks stop
     * at the first match.
     */
    private fun getSearchedTransactionWithToken(
        searchedToken: String,
        transactionList: List<Transaction>?,
    ): List<Transaction>? =
        transactionList?.filter { transaction ->
            transaction.descriptionSimplifiee?.let {
                SearchTransactionUtil.match(
                    SearchTransactionUtil.replaceAmountFilterCommaByDot(it),
                    SearchTransactionUtil.formatText(SearchTransactionUtil.replaceAmountFilterCommaByDot(searchedToken)),
                )
            } == true ||
                transaction.categorieParentTransaction?.let {
                    SearchTransactionUtil.match(
                        SearchTransactionUtil.replaceAmountFilterCommaByDot(it),
                        SearchTransactionUtil.formatText(SearchTransactionUtil.replaceAmountFilterCommaByDot(searchedToken)),
                    )
                } == true ||
                transaction.categorieTransaction?.let {
                    SearchTransactionUtil.match(
                        SearchTransactionUtil.replaceAmountFilterCommaByDot(it),
                        SearchTransactionUtil.formatText(SearchTransactionUtil.replaceAmountFilterCommaByDot(searchedToken)),
                    )
                } == true ||
                transaction.nomEmbosse?.let {
                    SearchTransactionUtil.match(
                        SearchTransactionUtil.replaceAmountFilterCommaByDot(it),
                        SearchTransactionUtil.formatText(SearchTransactionUtil.replaceAmountFilterCommaByDot(searchedToken)),
                    )
                } == true ||
                transaction.montantTransaction?.let {
                    // The raw amount string is matched with commas replaced by dots, not the
                    // card-formatted display used by the AMOUNT type.
                    SearchTransactionUtil.match(
                        SearchTransactionUtil.replaceAmountFilterCommaByDot(it),
                        SearchTransactionUtil.formatText(SearchTransactionUtil.replaceAmountFilterCommaByDot(searchedToken)),
                    )
                } == true
        }
}

package com.gardebex.mobile.domain.detailscompte.transaction.search

import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.local.detailscarte.transactions.SuggestionTransactionType
import com.gardebex.mobile.data.local.detailscompte.EopSuggestedTransaction
import com.gardebex.mobile.data.local.detailscompte.model.Synonyms
import com.gardebex.mobile.data.local.detailscompte.model.Transaction
import com.gardebex.mobile.domain.detailscompte.transaction.CategoryDrawableMapper
import com.gardebex.mobile.domain.util.SearchTransactionUtil
import com.gardebex.mobile.ui.util.extensions.nbsp
import com.gardebex.mobile.ui.util.extensions.stripAccents
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object EopSearchTransactionLogic {

    /**
     * Caps how many ranked suggestions are shown, not counting the typed-text entry.
     */
    private const val suggestionNumber = 5

    /**
     * Shared scratch state. Each groupTransactionBy* call overwrites it, so the matching
     * createSuggestionListFrom* call must run before the next grouping call, or it reads another
     * field's counts.
     */
    private lateinit var repetitionsNumber: List<Int>
    /**
     * Must be set by setCandidates before searchTokens or searchTokensFromSynonyms runs, or it
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var listOfCandidates: List<EopSuggestedTransaction>
    var listOfSynonymsCandidate: List<Synonyms> = emptyList()

    /**
     * Stores the synonyms and prepares the candidates
     * used by the following searches
     * [List<Transaction>]
     */
    suspend fun setCandidates(transactions: List<Transaction>, listOfSynonyms: List<Synonyms>) {
        // Both lists are replaced together inside this block, so a search should not run until it
        // returns.
        withContext(Dispatchers.Default) {
            listOfSynonymsCandidate = listOfSynonyms
            listOfCandidates = prepareCandidates(transactions)
        }
    }

    /**
     * Prepare the initial suggestion as candidates for search
     * It should take from all Transaction Description, Category, Subcategory,
     * Amount(different positive/negative values) and Note
     **/
    internal fun prepareCandidates(
        candidateTransactions: List<Transaction>
    ): List<EopSuggestedTransaction> {
        val candidateSuggestions = mutableListOf<EopSuggestedTransaction>()

        candidateSuggestions += createSuggestionListFromDescription(
            groupTransactionByDescription(candidateTransactions)
        )

        candidateSuggestions += createSuggestionListFromCategory(
            groupTransactionByCategory(candidateTransactions)
        )

        candidateSuggestions += createSuggestionListFromChildCategoryTransaction(
            groupTransactionByChildCategoryTransaction(candidateTransactions)
        )

        candidateSuggestions += createSuggestionListFromAmount(
            groupTransactionByAmount(candidateTransactions)
        )

        candidateSuggestions += createSuggestionListFromNote(
            groupTransactionByNote(candidateTransactions)
        )

        // Most repeated first, ties broken by title. For example counts 3 "Ikea", 3 "Amazon" and 5
        // "Revolut" give Revolut, Amazon, Ikea.
        return candidateSuggestions.sortedWith(
            compareBy(
                { -it.repetitions },
                { it.title }
            )
        )
    }

    /**
     * This will be used for search initial composant
     **/
    fun getInitialSuggestions(transactions: List<Transaction>): List<EopSuggestedTransaction> {

        val candidateSuggestions = mutableListOf<EopSuggestedTransaction>()

        candidateSuggestions += createSuggestionListFromDescription(
            groupTransactionByDescription(transactions)
        )

        candidateSuggestions += createSuggestionListFromCategory(
            groupTransactionByCategory(transactions)
        )

        // Only descriptions and categories are offered before any text is typed. On an empty list
        // lastOrNull() is null and no item is flagged.
        return candidateSuggestions
            .sortedWith(compareBy({ -it.repetitions }, { it.title }))
            .take(suggestionNumber)
            .apply { lastOrNull()?.isLastItem = true }
    }

    /**
     * Create Suggested Transaction list from description like Amazon, Ikea, Revolut, etc.
     * @param transactions list of transactions
     * @return list of suggested transactions
     */
    private fun createSuggestionListFromDescription(
        transactions: List<Transaction>
    ) = transactions.mapIndexed { index, transaction ->
        EopSuggestedTransaction(
            title = transaction.operationDescription,
            type = SuggestionTransactionType.DESCRIPTION,
            repetitions = repetitionsNumber[index],
            iconRes = CategoryDrawableMapper.mapByCategory(transaction.childCategoryId)
        )
    }

    /**
     * Create Suggested Transaction list from category like RESTAURANT, LOGEMENT, etc.
     * @param transactions list of transactions
     * @return list of suggested transactions
     */
    private fun createSuggestionListFromCategory(
        transactions: List<Transaction>
    ) = transactions.mapIndexed { index, transaction ->
        EopSuggestedTransaction(
            title = transaction.parentCategory,
            type = SuggestionTransactionType.CATEGORY,
            repetitions = repetitionsNumber[index],
            iconRes = CategoryDrawableMapper.mapByCategory(transaction.parentCategoryId)
        )
    }

    /**
     * Group transactions by description, most frequent first,
     * and store the descending repetition counts in repetitionsNumber
     * @param transactions list of transactions
     * @return one transaction per description
     */
    private fun groupTransactionByDescription(
        transactions: List<Transaction>
    ): List<Transaction> {
        val desMap = transactions.groupingBy { it.operationDescription }.eachCount()
        // Counts sorted high to low line up index by index with the list below, which is sorted
        // the same way. For example A, A, B gives [2, 1] and [A, B]. Tied groups share a count, so
        // their order doesn't matter.
        repetitionsNumber = desMap.values.sortedDescending()

        return transactions
            .sortedByDescending { desMap[it.operationDescription] }
            .distinctBy { it.operationDescription }
    }

    /**
     * Group transactions by category, most frequent first,
     * and store the descending repetition counts in repetitionsNumber
     * @param transactions list of transactions
     * @return one transaction per category
     */
    private fun groupTransactionByCategory(
        transactions: List<Transaction>
    ): List<Transaction> {
        val catMap = transactions.groupingBy { it.parentCategory }.eachCount()
        repetitionsNumber = catMap.values.sortedDescending()

        return transactions.sortedByDescending { catMap[it.parentCategory] }
            .distinctBy { it.parentCategory }
    }

    /**
     * * Create Suggested Transaction list from amount like -59.46$, 43.00$, etc.
     * @param transactions list of transactions
     * @return list of suggested transactions
     */
    private fun createSuggestionListFromAmount(
        transactions: List<Transaction>
    ) =
        transactions.mapIndexed { index, transaction ->
            val amountFormatted = NumberUtils.montantFormateurWithPlus(
                Locale.getDefault(),
                transaction.amount
            )

            EopSuggestedTransaction(
                title = amountFormatted,
                candidateTokens = SearchTransactionUtil.prepareCandidateTokensForAmount(transaction.amount),
                type = SuggestionTransactionType.AMOUNT,
                repetitions = repetitionsNumber[index],
                iconRes = CategoryDrawableMapper.mapByAmount()
            )
        }

    /**
     * Group transactions by amount, most frequent first,
     * and store the descending repetition counts in repetitionsNumber
     * @param transactions list of transactions
     * @return one transaction per amount
     */
    private fun groupTransactionByAmount(
        transactions: List<Transaction>
    ): List<Transaction> {
        val amountMap = transactions.groupingBy { it.amount }.eachCount()
        repetitionsNumber = amountMap.values.sortedDescending()

        return transactions
            .sortedByDescending { amountMap[it.amount] }
            .distinctBy { it.amount }
    }

    /**
     * Create Suggested Transaction list from Note field of the transaction
     * @param transactions list of transactions
     * @return list of suggested transactions
     */
    private fun createSuggestionListFromNote(transactions: List<Transaction>) =
        transactions.mapIndexed { index, transaction ->
            EopSuggestedTransaction(
                title = transaction.note,
                type = SuggestionTransactionType.NOTE,
                repetitions = repetitionsNumber[index],
                iconRes = CategoryDrawableMapper.mapByNote()
            )
        }


    private fun groupTransactionByNote(transactions: List<Transaction>): List<Transaction> {
        // Blank notes are dropped before counting, so every count belongs to a note that becomes a
        // suggestion.
        val filtered = transactions.filter { it.note.isNotBlank() }
        val noteMap = filtered.groupingBy { it.note }.eachCount()
        repetitionsNumber = noteMap.values.sortedDescending()

        return filtered
            .sortedByDescending { noteMap[it.note] }
            .distinctBy { it.note }
    }

    private fun groupTransactionByChildCategoryTransaction(transactions: List<Transaction>): List<Transaction> {
        val noteMap = transactions.groupingBy { it.childCategory }.eachCount()
        repetitionsNumber = noteMap.values.sortedDescending()

        return transactions
            .sortedByDescending { noteMap[it.childCategory] }
            .distinctBy { it.childCategory }
    }

    /**
     * mapIndexed runs before filterNotNull, so repetitionsNumber[index] still follows the grouped
     * order even when "other" categories are dropped.
     */
    private fun createSuggestionListFromChildCategoryTransaction(transactions: List<Transaction>) =
        transactions.mapIndexed { index, transaction ->
            if (!transaction.isOtherCategory) {
                EopSuggestedTransaction(
                    title = transaction.childCategory,
                    type = SuggestionTransactionType.CATEGORY,
                    repetitions = repetitionsNumber[index],
                    iconRes = CategoryDrawableMapper.mapByCategory(transaction.childCategoryId),
                    isChildCategory = true
                )
            } else null
        }.filterNotNull()


    /**
     * This function will be called whenever the user typed something
     * This should returns final suggestion after each search
     * and show the exact search word the user entered as the last suggestion
     */
    suspend fun searchTokens(searchText: String) = withContext(Dispatchers.Default) {
        val removeAmountFilterCommas =
            SearchTransactionUtil.replaceAmountFilterCommaByDot(searchText)
        val searchedCandidateTokens =
            SearchTransactionUtil.formatText(removeAmountFilterCommas, false)

        val searchedSuggestions = listOfCandidates
            .asSequence()
            .filter { candidateSuggestion ->
                candidateSuggestion.title?.let { title ->
                    when (candidateSuggestion.type) {

                        SuggestionTransactionType.AMOUNT -> {
                            // Amounts are matched on the trimmed raw text after nbsp(), not on the
                            // comma-replaced tokens used for the other types. The containment test
                            // is case-sensitive.
                            val searchTextWithNbsp = searchText.trim().nbsp()
                            candidateSuggestion
                                .candidateTokens
                                .any { it.contains(searchTextWithNbsp) }
                        }
                        else -> matchTransaction(
                            title.stripAccents(),
                            searchedCandidateTokens
                        )
                    }
                } ?: false
            }
            .sortedWith(
                compareBy<EopSuggestedTransaction> { -it.repetitions }
                    .thenBy(EopSuggestedTransaction::title)
            ).take(suggestionNumber).toMutableList()

        // The typed text is always appended last, so the result holds at most suggestionNumber + 1
        // items and is never empty.
        searchedSuggestions.add(
            EopSuggestedTransaction(
                title = searchText
            )
        )

        return@withContext searchedSuggestions
    }

    suspend fun searchTokensFromSynonyms(
        searchText: String
    ): EopSuggestedTransaction? = withContext(Dispatchers.Default) {

        if (listOfSynonymsCandidate.isEmpty()) {
            return@withContext null
        }

        // The first synonym entry that matches wins, so the order of listOfSynonymsCandidate
        // decides between overlapping synonyms.
        val longestMatch = listOfSynonymsCandidate.firstOrNull { candidate ->
            matchTransactionSynonym(
                SearchTransactionUtil.replaceAmountFilterCommaByDot(searchText),
                candidate.synonyms
            )
        } ?: return@withContext null


        // Child-category suggestions also have type CATEGORY, so the label can resolve to a parent
        // or a child category.
        val mainSuggestion = listOfCandidates.filter {
            it.type == SuggestionTransactionType.CATEGORY
        }.firstOrNull {
            it.title == longestMatch.label
        }

        // Returns null when there are no synonyms, no synonym matches, or no category candidate
        // carries the label.
        return@withContext mainSuggestion?.copy(
            isSuggestedFromSynonym = true
        )
    }

    /**
     * This should return a list of transaction based on the selected suggestion
     * DESCRIPTION, CATEGORY, AMOUNT and NOTE types compare the transaction field with the suggestion title
     * Other types search the suggestion title word by word in the transaction
     */
    fun List<Transaction>.filterSuggestedTransaction(
        suggestedTransaction: EopSuggestedTransaction
    ) = this.filter { transaction ->
        when (suggestedTransaction.type) {

            SuggestionTransactionType.DESCRIPTION -> {
                transaction.operationDescription == suggestedTransaction.title
            }

            SuggestionTransactionType.CATEGORY -> {
                // A CATEGORY suggestion can come from a parent or a child category, so both fields
                // are checked.
                transaction.parentCategory == suggestedTransaction.title ||
                        transaction.childCategory == suggestedTransaction.title
            }

            SuggestionTransactionType.AMOUNT -> {
                // The title was formatted with Locale.getDefault(). A locale change between
                // building the candidates and filtering means no amounts match.
                NumberUtils.montantFormateurWithPlus(
                    Locale.getDefault(),
                    transaction.amount
                ) == suggestedTransaction.title
            }

            SuggestionTransactionType.NOTE -> transaction.note == suggestedTransaction.title

            else -> {
                // Unlike matchTransaction, one matching word is enough here, in any field and in
                // any order.
                suggestedTransaction.title?.isSearchWithToken(transaction) ?: false
            }
        }
    }

    /**
     * Returns true if any word of the search token is found in the transaction
     */
    private fun String.isSearchWithToken(transaction: Transaction): Boolean {
        val searchedCandidateTokens = SearchTransactionUtil.formatText(this)

        val amount = transaction.amount
        val amountTokens = SearchTransactionUtil.prepareCandidateTokensForAmount(amount)
        val candidateDescription =
            transaction.operationDescription.stripAccents()
        val candidateCategory = transaction.parentCategory.stripAccents()
        val candidateSubCategory =
            transaction.childCategory.stripAccents()
        val candidateNote = transaction.note.stripAccents()

        return searchedCandidateTokens
            .map { it.stripAccents() }
            .any { searchedToken ->
                candidateDescription.contains(searchedToken, true) ||
                        candidateCategory.contains(searchedToken, true) ||
                        candidateSubCategory.contains(searchedToken, true) ||
                        candidateNote.contains(searchedToken, true) ||
                        amountTokens.any { it.contains(searchedToken) }
            }
    }

    /**
     * Checks that every searched word is found in candidateToken, in order, ignoring case.
     */
    internal fun matchTransaction(
        candidateToken: String,
        searchedToken: List<String>
    ): Boolean {
        // Example: "Cafe du coin" with ["du", "coin"]. "du" is found at 5, so the next search
        // starts at the space at 7. "coin" is found at 8 and runs to the end, giving 12, so the
        // result is true. ["coin", "du"] gives false, because order matters.
        var idx = 0
        searchedToken
            .map { it.stripAccents() }
            .forEach { word ->
                idx = candidateToken.indexOf(word, idx, true)
                idx = if (idx != -1) {
                    // Later words are searched from the end of the word where the earlier match
                    // landed, not just past the matched text.
                    val wordIdx = candidateToken.indexOf(" ", idx)
                    if (wordIdx == -1) {
                        idx + word.length // indicate the end of string
                    } else wordIdx // indicate the start position of next word
                } else return false
            }
        return true
    }

    /**
     * match a candidate synonymsToken with the searched tokens for Synonyms
     */
    internal fun matchTransactionSynonym(
        candidateToken: String,
        searchedToken: List<String>
    ): Boolean {
        // All of candidateToken, trimmed, must equal one synonym, ignoring case. Accents are
        // stripped only from the synonyms.
        val matched = searchedToken.map { it.stripAccents() }
            .firstOrNull { candidateToken.trim().equals(it, true) }
        return matched !== null
    }
}

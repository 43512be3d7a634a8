/*
 * Tokenizes search text, tests whether transaction text contains every search token, and builds
 * the textual forms an amount can be searched by. Text is lowercased, stripped of combining marks
 * and split on spaces. match lets each candidate token satisfy at most one search token. styleSpan
 * applies a style to in-order occurrences of the search tokens so results can be highlighted.
 */
package com.gardebex.mobile.domain.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.ui.util.extensions.stripAccents
import java.math.BigDecimal
import java.text.Normalizer
import java.util.Locale

object SearchTransactionUtil {

    fun formatText(searchText: String, orderByLength: Boolean = true): ArrayList<String> {
        // Repeated spaces produce empty pieces that the filter drops; by default, longer tokens
        // come first, e.g. "Café  Crème" gives ["creme", "cafe"].
        return normalizeText(searchText)
            .trim()
            .splitToSequence(' ')
            .sortedByDescendingIfRequired(orderByLength)
            .filter { it.isNotEmpty() }
            .toMutableList() as ArrayList<String>
    }

    fun replaceAmountFilterCommaByDot(filterValueToken: String) = filterValueToken.replace(',', '.')

    /**
     * Example: candidate "Epicerie Metro" with search ["met", "epi"] is true, but with ["e", "e",
     * "e"] it is false, since only two candidate tokens exist.
     */
    fun match(candidateToken: String, searchTokens: List<String>): Boolean {
        val candidates = formatText(candidateToken, orderByLength = false)
        var foundTokens = 0
        searchTokens.forEach { filter ->
            val iterator = candidates.iterator()
            while(iterator.hasNext()) {
                val candidate = iterator.next()
                // A typed "12,50" is compared as "12.50".
                if (candidate.contains(replaceAmountFilterCommaByDot(filter))) {
                    // We found one occurrence for this filter. No need to iterate further.
                    iterator.remove()
                    foundTokens += 1
                    break
                }
            }
        }

        // An empty search token list matches any candidate.
        return foundTokens == searchTokens.size
    }

    fun prepareCandidateTokensForAmount(amount: BigDecimal): List<String> {
        val candidates = mutableListOf<String>()
        // The first entry is the locale-formatted amount; the variants below drop signs, spaces or
        // separators so that shorter typed forms still match.
        val minCandidateValue = NumberUtils.montantFormateurWithPlus(Locale.getDefault(), amount)
        candidates.add(minCandidateValue)
        // Dot-decimal variants are added because match turns typed commas into dots.
        if (Locale.getDefault().language == "fr") {
            val value = replaceAmountFilterCommaByDot(minCandidateValue)
            candidates.add(minCandidateValue.replace("+", ""))
            candidates.add(minCandidateValue.replace("\u00a0", ""))
            candidates.add(value)
            candidates.add(value.replace("+", ""))
            candidates.add(value.replace("\u00a0", ""))
        } else {
            candidates.add(minCandidateValue.replace("$", ""))
            candidates.add(minCandidateValue.replace("+", ""))
            candidates.add(minCandidateValue.replace("+$", ""))
            candidates.add(minCandidateValue.replace("$", "").replace(",", ""))
            candidates.add(minCandidateValue.replace("+", "").replace(",", ""))
            candidates.add(minCandidateValue.replace(",", ""))
        }
        return candidates
    }

    fun String.styleSpan(searchToken: String, style: Int): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(this)
        val normalizedValue = this.stripAccents()
        val normalizedSearch = searchToken.stripAccents()
        var i = 0

        formatText(normalizedSearch, orderByLength = false).forEach { token ->
            i = normalizedValue.indexOf(token, startIndex = i, ignoreCase = true)
            if (i != -1) {
                spannable.setSpan(StyleSpan(style), i, token.length + i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                i += token.length
            }
        }

        return spannable
    }

    private fun normalizeText(text: String): String {
        // Lowercasing comes first; NFD then splits accented letters into a base letter and a mark
        // that \p{M} removes, so "Épicé" becomes "epice".
        return Normalizer.normalize(text.lowercase(Locale.ROOT), Normalizer.Form.NFD).replace(Regex("\\p{M}"), "")
    }

    private fun Sequence<String>.sortedByDescendingIfRequired(lengthOrder: Boolean): Sequence<String> {
        return if (lengthOrder) {
            sortedByDescending { it.length }
        } else {
            this
        }
    }
}

/*
 * Builds the JSON text of an EopSearchMoreParameter from a suggested transaction: the suggestion
 * type picks the search field, the title becomes the search text, and Moshi serializes the result.
 */
package com.gardebex.mobile.domain.detailscompte

import com.gardebex.mobile.data.json.MoshiProvider
import com.gardebex.mobile.data.local.detailscarte.transactions.SuggestionTransactionType
import com.gardebex.mobile.data.local.detailscompte.EopSuggestedTransaction
import com.gardebex.mobile.data.local.detailscompte.model.EopSearchMoreParameter
import com.gardebex.mobile.domain.util.SearchTransactionUtil
import com.squareup.moshi.JsonAdapter

class EopSearchMoreParameterMapper {
	companion object {
		private const val SEARCH_ALL_FIELDS = "TOUSLESCHAMPS"
		private const val SEARCH_AMOUNT = "MONTANT"
		private const val SEARCH_DESCRIPTION = "DESCRIPTION"
		private const val SEARCH_CHILD_CATEGORY = "CATEGORIE_ENFANT"
		private const val SEARCH_CATEGORY = "CATEGORIE"
	}

	fun mapWithSuggestedTransaction(eopSuggestedTransaction: EopSuggestedTransaction?): String? {
		if (eopSuggestedTransaction == null) {
			return null
		}

		// Only a null suggestion yields null; a suggestion without a title still yields a
		// parameter, with an empty search text.
		val searchTransactionTerm = eopSuggestedTransaction.title ?: ""

		val adapter: JsonAdapter<EopSearchMoreParameter> = MoshiProvider.moshi.adapter(EopSearchMoreParameter::class.java)

		val eopSearchMoreParameter = when (eopSuggestedTransaction.type) {
			SuggestionTransactionType.DESCRIPTION -> {
				EopSearchMoreParameter(searchField = SEARCH_DESCRIPTION, searchText = searchTransactionTerm)
			}

			SuggestionTransactionType.CATEGORY -> {
				EopSearchMoreParameter(
					searchField = if (eopSuggestedTransaction.isChildCategory) {
						SEARCH_CHILD_CATEGORY
					} else {
						SEARCH_CATEGORY
					},
					searchText = searchTransactionTerm
				)
			}

			SuggestionTransactionType.AMOUNT -> {
				EopSearchMoreParameter(
					searchField = SEARCH_AMOUNT,
					searchText = SearchTransactionUtil.replaceAmountFilterCommaByDot(searchTransactionTerm)
				)
			}

			else -> {
				// Every other suggestion type searches all fields, with the title passed
				// unchanged.
				EopSearchMoreParameter(searchField = SEARCH_ALL_FIELDS, searchText = searchTransactionTerm)
			}
		}

		return adapter.toJson(eopSearchMoreParameter)
	}
}

/*
 * Holds the selected year and the statements shown for it; both default to empty.
 */
package com.gardebex.mobile.ui.detailscompte.statement

data class EopMonthlyStatementUiState(
    val year: String = "",
    val statementList: List<EopStatementModel> = listOf()
)

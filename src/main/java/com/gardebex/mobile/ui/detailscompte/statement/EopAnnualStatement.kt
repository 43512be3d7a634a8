/*
 * Holds one year label, its statements, and the tap callback for that row.
 */
package com.gardebex.mobile.ui.detailscompte.statement

data class EopAnnualStatement(
    val year: String = "",
    val statements: List<EopStatementModel> = emptyList(),
    val onClick: (annualStatement: EopAnnualStatement) -> Unit
)

/*
 * Describes the outcomes the statement screen reacts to: one statement's PDF download, a download
 * of all statements, and loading start and end. Because the class is sealed, a `when` over it can
 * be exhaustive.
 */
package com.gardebex.mobile.ui.detailscompte.statement

sealed class EopMonthlyStatementEvent {
    data class OnPdfDownloadSuccess(val statementDate: String, val response: String) : EopMonthlyStatementEvent()
    data class OnPdfDownloadFailure(val errorCode: String, val statementDate: String) : EopMonthlyStatementEvent()
    data class OnAllStatementDownloadSuccess(val numberOfStatements: Int, val response: String) : EopMonthlyStatementEvent()
    data class OnAllStatementDownloadFailure(val errorCode: String) : EopMonthlyStatementEvent()
    object OnMonthlyStatementLoaded: EopMonthlyStatementEvent()
    object OnMonthlyStatementLoading: EopMonthlyStatementEvent()
}

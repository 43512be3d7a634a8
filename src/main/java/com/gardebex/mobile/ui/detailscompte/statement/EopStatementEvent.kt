/*
 * Statement screen events: a download click with its response, a failed download with date and
 * error code, or show all.
 */
package com.gardebex.mobile.ui.detailscompte.statement

sealed class EopStatementEvent {
    class StatementDownloadClick(val response: String) : EopStatementEvent()
    class StatementDownloadFailure(val statementDate: String, val errorCode: String) : EopStatementEvent()
    object ShowAllStatements : EopStatementEvent()
}

/*
 * Holds one year's statement list for the monthly statements screen and downloads statements as
 * files, reporting each result through a one-shot event stream. Call initStatementList first so
 * the bulk download has ids, and set fileDestination before any download, since both download
 * paths pass it to the repository. Each download runs in viewModelScope and turns the repository's
 * Outcome into a success or failure event. The bulk path also sends a loading event before the
 * request and a loaded event after it, and logs the statement count to analytics.
 */
package com.gardebex.mobile.ui.detailscompte.statement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardebex.mobile.data.local.detailscompte.model.StatementIds
import com.gardebex.mobile.domain.detailscompte.EopAccountPaasRepository
import com.gardebex.mobile.fondations.network.model.Outcome
import com.gardebex.mobile.fondations.network.model.piseErrorCode
import com.gardebex.mobile.ui.util.SingleLiveEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent

class EopMonthlyStatementViewModel : ViewModel(), KoinComponent {

    /**
     * Mutable backing state, exposed read-only through uiState.
     */
    private val _uiState = MutableStateFlow(EopMonthlyStatementUiState())
    val uiState: StateFlow<EopMonthlyStatementUiState> = _uiState

    /**
     * Empty by default, so the screen must assign the target path before it starts a download.
     */
    var fileDestination: String = ""

    /**
     * Download results are posted from viewModelScope coroutines, so observers receive them on the
     * main thread.
     */
    val eopMonthlyStatementEvent: SingleLiveEvent<EopMonthlyStatementEvent> = SingleLiveEvent()

    /**
     * Stores the selected year and its statement list in the UI state
     */

    fun initStatementList(year: String, list: List<EopStatementModel>) {
        // copy gets positional arguments, so year and list fill the first two constructor
        // parameters of EopMonthlyStatementUiState in declaration order.
        _uiState.update { current ->
            current.copy(year, list)
        }
    }

    /**
     * Downloads every statement of the stored year in one request; with an empty list it sends an
     * empty id list and logs a count of 0.
     */
    fun downloadAllStatementZip(): Job = viewModelScope.launch {
        val monthlyStatements = uiState.value.statementList
        eopMonthlyStatementEvent.value = EopMonthlyStatementEvent.OnMonthlyStatementLoading
        val downloadStatementDetails = StatementIds(monthlyStatements.map {
            it.id
        }.toMutableList())
        // Logs the number of ids sent, for example 12 for a full year of monthly statements.
        EopStatementAnalytic.onDownloadAnnualStatementsClicked(downloadStatementDetails.listeId.size)
        val statementZipResponse = EopAccountPaasRepository.downloadStatementPdf(downloadStatementDetails, fileDestination)
        // On Error the failure event carries the code from piseErrorCode, and no success event is
        // sent.
        if (statementZipResponse is Outcome.Error) {
            eopMonthlyStatementEvent.value = EopMonthlyStatementEvent.OnAllStatementDownloadFailure(
                statementZipResponse.piseErrorCode()
            )
        } else if (statementZipResponse is Outcome.Success) {
            eopMonthlyStatementEvent.value = EopMonthlyStatementEvent.OnAllStatementDownloadSuccess(
                downloadStatementDetails.listeId.size,
                statementZipResponse.data
            )
        }
        // Always sent last, whatever the outcome, so the loading indicator shown at the start can
        // be cleared.
        eopMonthlyStatementEvent.value = EopMonthlyStatementEvent.OnMonthlyStatementLoaded
    }

    /**
     * Per-item click handler that wraps one statement id in StatementIds; the analytic is logged
     * without waiting for the launched download to finish.
     */
    val onClick: (EopStatementModel) -> Unit = { monthlyStatement ->
        val statementIDs = StatementIds(mutableListOf(monthlyStatement.id))
        downloadStatementPdf(statementIDs, monthlyStatement.date, fileDestination)
        EopStatementAnalytic.onDownloadMonthlyStatementClicked()
    }

    /**
     * Downloads the PDF of the given statement ids into the file destination;
     * emits OnPdfDownloadSuccess with the statement date and the downloaded file,
     * or OnPdfDownloadFailure with the error code and the statement date
     */
    private fun downloadStatementPdf(statementIDs: StatementIds, statementDate: String, fileName: String) = viewModelScope.launch {
        // Same repository call as the bulk path, but with a one-element id list.
        val response = EopAccountPaasRepository.downloadStatementPdf(
            statementIDs,
            fileDestination
        )
        // Success passes the statement date with the downloaded data so the screen can tell which
        // statement it received.
        if (response is Outcome.Success) {
            eopMonthlyStatementEvent.value =
                EopMonthlyStatementEvent.OnPdfDownloadSuccess(statementDate, response.data)
        } else if (response is Outcome.Error) {
            // Failure also carries the date, so the error can name the statement.
            eopMonthlyStatementEvent.value =
                EopMonthlyStatementEvent.OnPdfDownloadFailure(response.piseErrorCode(), statementDate)
        }

    }

}

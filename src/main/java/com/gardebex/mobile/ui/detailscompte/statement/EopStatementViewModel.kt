/*
 * Loads the account's recent statements and exposes the outcome to the screen through LiveData.
 * getAccountStatement needs the summary's cleChiffree and asks the repository for
 * SIX_MONTH_STATEMENT statements. It then sets one status: not subscribed, no statements, success
 * or error. On success it publishes assembled models whose click handler calls
 * downloadStatementPdf. Each fetch first sets the status to Loading. Navigation to all statements
 * and download results go out as one-shot events through eopStatementEvent.
 */
package com.gardebex.mobile.ui.detailscompte.statement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardebex.mobile.data.local.detailscompte.model.EopCardSummary
import com.gardebex.mobile.data.local.detailscompte.model.StatementIds
import com.gardebex.mobile.domain.detailscompte.EopAccountPaasRepository
import com.gardebex.mobile.fondations.network.model.Outcome
import com.gardebex.mobile.fondations.network.model.piseErrorCode
import com.gardebex.mobile.ui.util.SingleLiveEvent

import kotlinx.coroutines.launch

class EopStatementViewModel(private val eopCardSummary: EopCardSummary?) :
    ViewModel() {

    /**
     * Set only when a successful fetch returns at least one statement.
     */
    val eopStatementList =
        MutableLiveData<List<EopStatementModel>>()

    val eopStatementEvent =
        SingleLiveEvent<EopStatementEvent>()

    /**
     * Holds the error code from a failed fetch. It starts as an empty string.
     */
    val eopStatementDisplayErrorVisible =
        SingleLiveEvent<String>("")

    private val _eopStatementViewStatus =
        MutableLiveData<EOPStatementViewStatus>().apply { value = EOPStatementViewStatus.Init }
    val eopStatementViewStatus: LiveData<EOPStatementViewStatus> get() = _eopStatementViewStatus

    /**
     * Whether the account has more statements in total than were requested. It starts as false.
     */
    private val _eopViewMoreStatementsVisibilityStatus =
        MutableLiveData<Boolean>().apply { value = false }
    val eopViewMoreStatementsVisibilityStatus: LiveData<Boolean> get() = _eopViewMoreStatementsVisibilityStatus

    fun openAllStatements() {
        eopStatementEvent.value = EopStatementEvent.ShowAllStatements
    }

    fun getAccountStatement(title: String, filePath: String) {
        // If there is no summary or no key, the method returns at once and the status stays
        // unchanged.
        val pathID = this.eopCardSummary?.cleChiffree ?: return
        viewModelScope.launch {
            _eopStatementViewStatus.value = EOPStatementViewStatus.Loading
            when (val outcome = EopAccountPaasRepository.getAccountStatement(pathID, SIX_MONTH_STATEMENT)) {
                is Outcome.Success -> {
                    val response = outcome.data
                    // If the total is 9, then 9 > 6 and the flag is true. If the total is 6, the
                    // flag is false. If the total is null, the elvis operator gives false.
                    _eopViewMoreStatementsVisibilityStatus.value =
                        response.numberTotalExistingStatements?.toInt()
                            ?.let { it > SIX_MONTH_STATEMENT.toInt() } ?: false
                    // Only an explicit false counts as not subscribed; a null flag falls through
                    // to the statement checks.
                    if (response.isOnlineStatementRegistered == false) {
                        EopStatementAnalytic.notSubscribedToStatementDisplayed()
                        _eopStatementViewStatus.value =
                            EOPStatementViewStatus.NotSubscribedToStatement
                    } else {
                        if (response.statements.isNullOrEmpty()) {
                            EopStatementAnalytic.noStatementAvailableDisplayed()
                            _eopStatementViewStatus.value = EOPStatementViewStatus.NoStatements
                        } else {
                            // This recomputes the flag without the false fallback, so a null total
                            // leaves the flag null here.
                            _eopViewMoreStatementsVisibilityStatus.value =
                                response.numberTotalExistingStatements?.toInt()
                                    ?.let { it > SIX_MONTH_STATEMENT.toInt() }
                            _eopStatementViewStatus.value = EOPStatementViewStatus.Success
                            // The click handler captures filePath, and each click downloads just
                            // the one clicked statement id.
                            eopStatementList.value =
                                EopStatementModelAssembler().assemble(
                                    statementList = response.statements,
                                    onStatementClick = { statement ->
                                        downloadStatementPdf(
                                            StatementIds(mutableListOf(statement.id)),
                                            statement.date,
                                            filePath
                                        )
                                        EopStatementAnalytic.statementClicked()
                                    },
                                    statementCardTitle = title
                                )
                        }
                    }
                    // This runs after every success branch and reads the flag set above, so the
                    // analytic fires only when the flag is exactly true.
                    sendAnalyticIfAllStatementsAvailable()
                }
                is Outcome.Error -> {
                    // The error code is sent to analytics and published to the error LiveData, and
                    // then the status becomes Error.
                    EopStatementAnalytic.statementPageError(piseErrorCode(outcome))
                    eopStatementDisplayErrorVisible.value = piseErrorCode(outcome)
                    _eopStatementViewStatus.value = EOPStatementViewStatus.Error
                }
            }
        }
    }

    private fun sendAnalyticIfAllStatementsAvailable() {
        if (eopViewMoreStatementsVisibilityStatus.value == true) {
            EopStatementAnalytic.onShowAllStatementsAvailable()
        }
    }

    /**
     * Runs in viewModelScope and reports both results as events. A failure carries the statement
     * date along with the error code.
     */
    internal fun downloadStatementPdf(
        statementIDs: StatementIds,
        statementDate: String,
        filePath: String
    ) {
        viewModelScope.launch {
            when (val outcome = EopAccountPaasRepository.downloadStatementPdf(
                statementIDs,
                filePath
            )) {
                is Outcome.Success -> {
                    eopStatementEvent.value = EopStatementEvent.StatementDownloadClick(outcome.data)
                }
                is Outcome.Error -> {
                    eopStatementEvent.value =
                        EopStatementEvent.StatementDownloadFailure(statementDate, piseErrorCode(outcome))
                }
            }
        }
    }

    companion object {
        /**
         * The count is kept as a string for the repository call and converted with toInt() for the
         * comparison above.
         */
        const val SIX_MONTH_STATEMENT = "6"
    }
}

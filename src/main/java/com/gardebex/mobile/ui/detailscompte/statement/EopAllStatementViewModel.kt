/*
 * Fetches account statements through the repository, turns them into EopAnnualStatement entries
 * with the injected assembler, and exposes the result as a StateFlow. Loading, success, error,
 * click and download outcomes are sent to the screen as one-shot events. downloadAllStatementZip
 * builds its request from whatever list is currently held, so it only has ids to send after a
 * successful getAccountStatements. It also reads fileDestination at launch time, so that field
 * must be assigned first.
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
import org.koin.core.component.inject

class EopAllStatementViewModel(): ViewModel(), KoinComponent {

    private val eopStatementModelAssembler: EopStatementModelAssembler by inject()
    val eopAllStatementsDisplayErrorVisible: SingleLiveEvent<String> = SingleLiveEvent("")
    private val _statementList = MutableStateFlow<List<EopAnnualStatement>>(emptyList())
    val eopAllStatementEvent: SingleLiveEvent<EopAllStatementEvent> = SingleLiveEvent()

    /**
     * Every assembled entry carries this lambda, so tapping any year emits AnnualStatementClick
     * with that entry instead of calling the view directly.
     */
    private val onClick: (EopAnnualStatement) -> Unit = { itemClicked ->
        eopAllStatementEvent.value = EopAllStatementEvent.AnnualStatementClick(model = itemClicked)
    }

    var fileDestination = ""

    val statementList: StateFlow<List<EopAnnualStatement>>
        get() = _statementList

    fun getAccountStatements(token: String) {
        viewModelScope.launch {
            // OnStatementLoading is sent before the call and OnStatementLoaded after either
            // branch, so a loading indicator gets a closing event whether the call succeeds or
            // fails.
            eopAllStatementEvent.value = EopAllStatementEvent.OnStatementLoading
            val result = EopAccountPaasRepository.getAccountStatement(token)
            when (result) {
                is Outcome.Success -> {
                    eopAllStatementEvent.value = EopAllStatementEvent.OnGetAllStatementSuccess
                    val statementsList =
                        eopStatementModelAssembler.assembleAnnualStatement(
                            result.data.statements.orEmpty(),
                            onClick
                        )
                    // Replaces the whole list rather than merging with earlier results.
                    _statementList.update { statementsList }
                }
                is Outcome.Error -> {
                    // The same error code feeds both the display event and the typed error event.
                    eopAllStatementsDisplayErrorVisible.value = result.piseErrorCode()
                    eopAllStatementEvent.value = EopAllStatementEvent.OnGetAllStatementError(result.piseErrorCode())
                }
            }
            eopAllStatementEvent.value = EopAllStatementEvent.OnStatementLoaded
        }
    }

    /**
     * Returns the Job so the caller can cancel or await the download. Unlike the fetch, no
     * OnStatementLoaded follows. Only the success or error event comes after OnStatementLoading.
     */
    fun downloadAllStatementZip(): Job {
        return viewModelScope.launch {
            eopAllStatementEvent.value = EopAllStatementEvent.OnStatementLoading
            // Flattens ids across all years in list order. For example, years with 3 and 2
            // statements give 5 ids. With nothing loaded, the list is empty.
            val statementIds = StatementIds(_statementList.value.flatMap { it.statements.map { it.id } }.toMutableList())
            // Records how many statement ids are being requested.
            EopStatementAnalytic.onDownloadAllStatementsClicked(statementIds.listeId.size)
            val result = EopAccountPaasRepository.downloadStatementPdf(statementIds, fileDestination)
            when (result) {
                is Outcome.Success -> {eopAllStatementEvent.value = EopAllStatementEvent.OnDownloadAllClick(result.data)}
                is Outcome.Error -> {eopAllStatementEvent.value = EopAllStatementEvent.OnDownloadAllClickError(result.piseErrorCode())}
            }
        }
    }
}

/*
 * Loads one transaction's detail through the injected repository and exposes it as a StateFlow
 * that the binding adapters read, with a one-shot event stream bracketing each load.
 * getTransactionDetail launches in viewModelScope, posts Loading, fetches, then either replaces
 * the state with the fetched detail or flags an error on it, and posts Loaded. Exceptions thrown
 * during the load go to exceptionHandler, which performs the same closing steps and records the
 * exception. Callers observe transactionDetail for content and eopTransactionDetailEvent for
 * loading state.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardebex.mobile.data.local.detailscompte.model.TransactionDetailInfo
import com.gardebex.mobile.data.local.detailscompte.model.transactionDetail.EopTransactionDetail
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.domain.detailscompte.IEopAccountPaasRepository
import com.gardebex.mobile.fondations.network.model.Outcome
import com.gardebex.mobile.fondations.network.model.piseErrorCode
import com.gardebex.mobile.fondations.util.coroutine.handlePiseError
import com.gardebex.mobile.ui.detailscompte.transaction.eopGenericTransactionDetailsAnalytics
import com.gardebex.mobile.ui.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EopTransactionDetailViewModel : ViewModel(), KoinComponent {
    private val eopAccountPaasRepository: IEopAccountPaasRepository by inject()
    private val _transactionDetail: MutableStateFlow<EopTransactionDetail> = MutableStateFlow(
        EopTransactionDetail(),
    )

    val transactionDetail: StateFlow<EopTransactionDetail>
        get() = _transactionDetail

    /**
     * Handles exceptions thrown inside the launch in getTransactionDetail, mirroring the normal
     * ending by posting Loaded and setting onError on the current state while keeping its other
     * fields. It uses eopTransactionDetailEvent, declared below, which works because the lambda
     * only runs after construction.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        eopTransactionDetailEvent.value = EopTransactionDetailEvent.OnTransactionLoaded
        _transactionDetail.update { it.copy(onError = true) }
        AppMonitoring.recordException("TransactionEop", throwable)
    }

    val eopTransactionDetailEvent = SingleLiveEvent<EopTransactionDetailEvent>()

    fun getTransactionDetail(transactionDetailInfo: TransactionDetailInfo) {
        viewModelScope.launch(exceptionHandler) {
            eopTransactionDetailEvent.value = EopTransactionDetailEvent.OnTransactionLoading
            when (
                val result = eopAccountPaasRepository.fetchEopTransactionDetail(
                    transactionDetailInfo.accountNumber,
                    transactionDetailInfo.id,
                    transactionDetailInfo.date,
                )
            ) {
                is Outcome.Success -> {
                    // Replaces the whole state with the fetched detail, taking only transactionId
                    // from the request as originalTransactionId, a value separate from the id used
                    // for the fetch.
                    _transactionDetail.update { _ ->
                        result.data.copy(
                            originalTransactionId = transactionDetailInfo.transactionId,
                        )
                    }
                }
                is Outcome.Error -> {
                    eopGenericTransactionDetailsAnalytics.onTransactionDisplayError(
                        handlePiseError(result.exception),
                    )
                    // An error keeps any previously loaded data and only sets onError and the code
                    // that setErrorAlert appends to the alert.
                    _transactionDetail.update { it.copy(onError = true, errorCode = result.piseErrorCode()) }
                }
            }
            // Reached for both outcomes; a thrown exception skips this line, and exceptionHandler
            // posts Loaded instead.
            eopTransactionDetailEvent.value = EopTransactionDetailEvent.OnTransactionLoaded
        }
    }
}

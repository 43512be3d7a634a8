/*
 * Loads one Interac transaction detail through the repository and publishes it to the view as a
 * loading, success or error ViewState. getEopTransactionDetail sets Loading, fetches an Outcome
 * and passes it to handleAccountDetailTransaction. That method maps a success to the detail model,
 * or sends an error outcome through analytics and handleFullPageException. Exceptions thrown
 * inside the coroutine also reach handleFullPageException, through fullPageExceptionHandler, so
 * they record the exception with AppMonitoring and end in an Error state.
 */
package com.gardebex.mobile.ui.detailscompte

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardebex.mobile.data.local.detailscompte.model.transactionDetail.EopInteracTransactionDetail
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.detailscompte.model.InteracTransactionDetailDto
import com.gardebex.mobile.domain.detailscompte.CachedEopAccountPaasRepository
import com.gardebex.mobile.domain.detailscompte.EopAccountPaasRepository
import com.gardebex.mobile.domain.detailscompte.IEopAccountPaasRepository
import com.gardebex.mobile.domain.detailscompte.transactiondetail.EopTransactionDetailLogic
import com.gardebex.mobile.fondations.network.model.HttpStatusCode
import com.gardebex.mobile.fondations.network.model.Outcome
import com.gardebex.mobile.fondations.util.coroutine.handlePiseError
import com.gardebex.mobile.ui.detailscompte.transaction.eopInteracTransactionDetailsAnalytics
import com.gardebex.mobile.ui.util.model.ViewError
import com.gardebex.mobile.ui.util.model.ViewState

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * The repository defaults to the cached implementation wrapping EopAccountPaasRepository, and any
 * IEopAccountPaasRepository can be passed in instead.
 */
class EopInteracTransactionDetailViewModel(
    internal val repository: IEopAccountPaasRepository = CachedEopAccountPaasRepository(
        EopAccountPaasRepository
    )
) :
    ViewModel() {
    /**
     * Only this class writes the state; observers read it through details.
     */
    private val _details = MutableLiveData<ViewState<EopInteracTransactionDetail>>()
    val details: LiveData<ViewState<EopInteracTransactionDetail>> get() = _details

    fun getEopTransactionDetail(accountNumber: String, id: String, transactionDate: String) {
        viewModelScope.launch(fullPageExceptionHandler) {
            supervisorScope {
                // Loading is set before the fetch starts, so observers see it before any result.
                // viewModelScope runs on the main dispatcher, which allows assigning value
                // directly.
                _details.value = ViewState.Loading()
                repository.fetchEopInteracTransactionDetail(
                    accountNumber,
                    id,
                    transactionDate
                ).also {
                    handleAccountDetailTransaction(
                        it
                    )
                }
            }
        }
    }

    /**
     * The method is internal and writes the state synchronously, so an Outcome can be passed to it
     * directly without a fetch.
     */
    internal fun handleAccountDetailTransaction(interacTransactionDetailDto: Outcome<InteracTransactionDetailDto>) {
        when (interacTransactionDetailDto) {
            is Outcome.Error -> {
                val errorCode = HttpStatusCode.mapOrUnknown(interacTransactionDetailDto.errorCode)
                // piseCode may be null. Analytics receives it as is, while the error view receives
                // an empty string in its place.
                val piseCode = handlePiseError(interacTransactionDetailDto.exception)
                eopInteracTransactionDetailsAnalytics.onTransactionDisplayError(piseCode)
                handleFullPageException(
                    exception = interacTransactionDetailDto.exception,
                    statusCode = errorCode,
                    piseErrorCode = piseCode.orEmpty()
                )
                return
            }

            is Outcome.Success -> {
                val detail =
                    EopTransactionDetailLogic.mappingResponseDetailTransaction(interacTransactionDetailDto.data)
                // A detail whose switch list disables Interac transfers is shown as an error
                _details.value =
                    if (detail.listeSwitch?.virementInterac == false) {
                        // This error carries HttpStatusCode.OK and a synthetic exception, and it
                        // is not recorded with AppMonitoring. A null listeSwitch or a null
                        // virementInterac falls through to Success, because only an explicit false
                        // matches.
                        ViewState.Error(
                            ViewError(
                                Exception("listeSwitch.virementInterac == false"),
                                HttpStatusCode.OK
                            )
                        )
                    } else {
                        ViewState.Success(detail)
                    }
            }
        }
    }

    private fun handleFullPageException(
        exception: Exception,
        statusCode: HttpStatusCode = HttpStatusCode.Unknown,
        piseErrorCode: String = ""
    ) {
        AppMonitoring.recordException("TransactionEop", exception)
        _details.value = ViewState.Error(ViewError(exception, statusCode, piseErrorCode))
    }

    /**
     * A Throwable that is not an Exception is wrapped in one, so every caught failure ends with an
     * Unknown status and an empty PISE code.
     */
    private val fullPageExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        handleFullPageException((throwable as? Exception) ?: Exception(throwable))
    }
}

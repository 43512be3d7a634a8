/*
 * Holds the direct deposit screen's account numbers and fetches the void cheque PDF. getVoidCheque
 * runs the repository request in viewModelScope and posts either the saved file path or a
 * ViewError to voidChequeFilePath. The fragment does not observe that value; it reads it later,
 * when the user taps the link. Layout clicks go through onVoidChequeClick into onClickEvent, which
 * the fragment does observe.
 */
package com.gardebex.mobile.ui.detailscompte.directdeposit

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardebex.mobile.domain.detailscompte.EopAccountPaasRepository
import com.gardebex.mobile.domain.detailscompte.SpecimenCheckRequest
import com.gardebex.mobile.fondations.network.model.HttpStatusCode
import com.gardebex.mobile.fondations.network.model.Outcome
import com.gardebex.mobile.ui.util.SingleLiveEvent
import com.gardebex.mobile.ui.util.model.ViewError
import com.gardebex.mobile.ui.util.model.ViewState

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

class DirectDepositViewModel : ViewModel() {

    /**
     * Live data utilisée pour mettre à jour le path du fichier pdf
     * qui contient le spécimen de chèque.
     */
    private val _voidChequeFilePath: SingleLiveEvent<ViewState<String>> =
        SingleLiveEvent()
    val voidChequeFilePath: LiveData<ViewState<String>> = _voidChequeFilePath

    private val _onClickEvent = SingleLiveEvent<DirectDepositClickEvent>()
    val onClickEvent: LiveData<DirectDepositClickEvent> = _onClickEvent


    /**
     * The fragment fills these from the account holding before the binding is inflated; each is
     * null when the holding or that field is null.
     */
    var directDepositInstitutionNumber: String? = ""
    var directDepositCaisseTransitNumber: String? = ""
    var directDepositAccountNumber: String? = ""
    var directDepositCheckDigit: String? = ""


    fun onVoidChequeClick(view: View) {
        _onClickEvent.value = DirectDepositClickEvent.VoidChequeClick
    }

    /**
     * Lance une requête asynchrone permettant de récupérer le specimen
     * d'un cheque à partir du serveur Paas
     *
     * @param cleChiffree clé chiffrée de la carte du compte.
     * @param filePath répertoire où le fichier pdf est enregistré.
     */
    fun getVoidCheque(cleChiffree: String, filePath: String) {
        // exceptionHandler is a property initialised at construction, so it exists before any call
        // here even though it is declared below. A thrown exception is only logged, and no state
        // is posted.
        viewModelScope.launch(exceptionHandler) {
            val specimenCheckRequest = SpecimenCheckRequest(cleChiffree)
            val response = EopAccountPaasRepository.getEopSpecimenCheckPdfPath(
                specimenCheckRequest,
                filePath
            )
            // The numeric error code is matched against each HttpStatusCode entry's code; with no
            // match the error carries HttpStatusCode.Unknown, which the fragment treats as a
            // generic failure.
            when (response) {
                is Outcome.Error -> _voidChequeFilePath.postValue(
                    ViewState.Error(
                        ViewError(
                            response.exception,
                            HttpStatusCode.values().firstOrNull { it.code == response.errorCode }
                                ?: HttpStatusCode.Unknown
                        )
                    )
                )
                is Outcome.Success -> _voidChequeFilePath.postValue(
                    ViewState.Success(
                        response.data
                    )
                )
            }
        }
    }

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e("CoroutineExceptionHandler got $exception")
    }
}

/*
 * Exposes an account's secondary details to a data-bound screen. Most values are read once, at
 * construction, from the nullable account data and card summary, so a missing source gives null
 * amounts and false flags. Click handlers turn taps into events on onClickEvent, often carrying a
 * link looked up by key in the card summary's links map. Three calls reach repositories in
 * viewModelScope: the account plan, fetched from init and published through two LiveData; the
 * specimen cheque PDF path; and new card details. The last two raise loadingState before the
 * request and lower it once the result is handled.
 */
package com.gardebex.mobile.ui.detailscompte.secondaryInfo

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardebex.mobile.data.local.detailscarte.CardSummary
import com.gardebex.mobile.data.local.detailscarte.exceptions.CardDetailsServiceException
import com.gardebex.mobile.data.local.detailscompte.model.EopAccountData
import com.gardebex.mobile.data.local.detailscompte.model.EopAccountPlan
import com.gardebex.mobile.data.local.detailscompte.model.EopCardSummary
import com.gardebex.mobile.data.local.detailscompte.model.EopLinkKey
import com.gardebex.mobile.data.local.detailscompte.model.TypeFinancement
import com.gardebex.mobile.domain.detailscarte.CreditCardPaasRepository
import com.gardebex.mobile.domain.detailscompte.EopAccountPaasRepository
import com.gardebex.mobile.domain.detailscompte.SpecimenCheckRequest
import com.gardebex.mobile.domain.sommaire.CreditCardLogic
import com.gardebex.mobile.fondations.network.model.HttpStatusCode
import com.gardebex.mobile.fondations.network.model.Outcome
import com.gardebex.mobile.fondations.util.coroutine.UnauthorizedServiceException
import com.gardebex.mobile.ui.util.SingleLiveEvent
import com.gardebex.mobile.ui.util.model.ViewError
import com.gardebex.mobile.ui.util.model.ViewState

import kotlinx.coroutines.launch

/**
 * Both data sources are fixed for the life of the instance, and every property below is computed
 * from them only once.
 */
class SecondaryInfoViewModel(
    private val eopAccountData: EopAccountData?,
    private val eopCardSummary: EopCardSummary?,
    val isAccessibilityOn: Boolean
) : ViewModel() {

    /**
     * Shared by every click handler and by the new-card error path, so observers branch on the
     * SecondaryInfoEvent subtype.
     */
    val onClickEvent = SingleLiveEvent<SecondaryInfoEvent>()
    /**
     * A null anywhere in the chain hides the fee card by falling back to false.
     */
    val monthlyFeeCardVisibility = eopAccountData?.detentionCompte?.indicateurMessageFraisMensuel
        ?: false
    val monthlyFee = eopAccountData?.detentionCompte?.montantMessageFraisMensuel
    val accountNumber = eopAccountData?.detailCompte?.numeroCompletCompte
    val accountDescription = eopAccountData?.detentionCompte?.nomProduit
    /**
     * A null or empty overdraft app key gives false.
     */
    val isOverdraftCreditCardClickable = !eopCardSummary?.overdraftCreditCardAppKey.isNullOrEmpty()
    val atmDailyLimitAmount =
        eopAccountData?.limites?.limiteRetraitGuichet?.montantAutorise
    val directDailyLimitAmount =
        eopAccountData?.limites?.limitePaiementDirect?.montantAutorise
    val balanceAmount = eopAccountData?.soldeCompte?.montantSoldeCompte
    val availableBalanceAmount = eopAccountData?.soldeCompte?.montantSoldeDisponibleRetraitCompte
    /**
     * This nested value picks the branch in onAvailableCreditBlockClick; the next property exposes
     * the whole enclosing object.
     */
    val typeFinancement = eopAccountData?.soldeCompte?.financementDisponible?.financementDisponible
    val financementDisponible = eopAccountData?.soldeCompte?.financementDisponible
    val creditLineAvailableAmount =
        eopAccountData?.soldeCompte?.financementDisponible?.montantDisponible
    val hasFundsOnHold =
        eopAccountData?.soldeCompte?.fondsRetenus?.presenceFondsRetenusAutomatique
            ?: false
    val fundsOnHoldAmount =
        eopAccountData?.soldeCompte?.fondsRetenus?.montantTotalFondsRetenus
    /**
     * In the PROTECTION_DECOUVERT case this key, not a link, is the payload of
     * AvailableCreditBlockClick.
     */
    val newCardEncryptedKey =
        eopAccountData?.soldeCompte?.financementDisponible?.financementCC?.cleChiffreeCarteCreditPDV
    /**
     * True only when all four identifiers are non-null. For example, a folio present with
     * chiffreVerificateur null gives false, and so does a null detentionCompte.
     */
    val accountInfoIcVisibility = eopAccountData?.detentionCompte?.let {
        it.numeroInstitution != null &&
                it.numeroTransit != null &&
                it.numeroFolio != null &&
                it.chiffreVerificateur != null
    } ?: false
    val creditCardAvailable = eopAccountData?.soldeCompte?.carteCreditDisponible ?: false
    val currencyCode = eopAccountData?.detentionCompte?.codeDevise
    /**
     * Stays empty until getAccountPlanInfo succeeds; onAccountPlanClick reads its current value,
     * so taps before then do nothing.
     */
    val eopAccountPlanLiveData = MutableLiveData<EopAccountPlan>()
    /**
     * Holds the last plan Outcome, success or not, so the view can decide whether to show the
     * error state.
     */
    val eopAccountPlanErrorVisible = MutableLiveData<Outcome<*>>()
    val debitCardAvailable = eopAccountData?.detentionCompte?.carteDebitDisponible ?: false

    /**
     * Written only inside this class; the getter below exposes it as read-only LiveData.
     */
    private val _specimenCheckFilePath = SingleLiveEvent<ViewState<String>>()
    val specimenCheckFilePath: LiveData<ViewState<String>>
        get() = _specimenCheckFilePath

    private val _loadingState = SingleLiveEvent<Boolean>()
    val loadingState: LiveData<Boolean>
        get() = _loadingState

    /** After the property initializers: a plan answered at once (from the cache) is set into its LiveData. */
    init {
        getAccountPlanInfo()
    }

    fun onAccountInfoClick(view: View) {
        // No event is sent when detentionCompte is null; otherwise the whole detentionCompte
        // object travels in the event.
        eopAccountData?.detentionCompte?.let {
            (onClickEvent.value) = SecondaryInfoEvent.AccountInfoClick(it)
        }
    }

    fun onAvailableBalanceClick(view: View) {
        // Follows the same chain as typeFinancement; a null value sends nothing.
        eopAccountData?.soldeCompte?.financementDisponible?.financementDisponible?.let {
            onClickEvent.value = SecondaryInfoEvent.AvailableBalanceClick(it)
        }
    }

    fun onATMDailyLimitBlockClick(view: View) {
        // The event is sent even when the card summary or link is missing, in which case it
        // carries null.
        val accessibleLink = eopCardSummary?.links?.get(EopLinkKey.LIMITE_RETRAIT)
        onClickEvent.value = SecondaryInfoEvent.ATMDailyLimitBlockClick(accessibleLink)
    }

    fun onDirectDailyBlockClick(view: View) {
        val accessibleLink = eopCardSummary?.links?.get(EopLinkKey.LIMITE_PAIEMENT)
        onClickEvent.value = SecondaryInfoEvent.DirectDailyBlockClick(accessibleLink)
    }

    fun onVoidChequeClick(view: View) {
        onClickEvent.value = SecondaryInfoEvent.VoidChequeClick
    }

    fun onDirectDepositARCClick(view: View) {
        val accessibleLink = eopCardSummary?.links?.get(EopLinkKey.DEPOT_DIRECT_CANADA)
        onClickEvent.value = SecondaryInfoEvent.DirectDepositARCClick(accessibleLink)
    }

    fun onDirectDepositRQClick(view: View) {
        val accessibleLink = eopCardSummary?.links?.get(EopLinkKey.DEPOT_DIRECT_QUEBEC)
        onClickEvent.value = SecondaryInfoEvent.DirectDepositRQClick(accessibleLink)
    }

    fun onDirectDepositRequestClick(view: View) {
        onClickEvent.value = SecondaryInfoEvent.DirectDepositRequestClick
    }

    fun onAccountPlanClick(view: View) {
        eopAccountPlanLiveData.value?.let {
            // Comparing with true makes a null indicator count as not modifiable, so no event is
            // sent.
            if (it.indicateurModifiableForfait == true) {
                val accessibleLink = eopCardSummary?.links?.get(EopLinkKey.GESTION_FORFAIT)
                (onClickEvent.value) = SecondaryInfoEvent.AccountPlanClick(accessibleLink)
            }
        }
    }

    fun onAvailableCreditBlockClick(view: View) {
        // Only two financing types react; any other value, or null, is ignored. MARGE_CREDIT sends
        // the link stored under that key, while PROTECTION_DECOUVERT sends newCardEncryptedKey.
        when (typeFinancement) {
            TypeFinancement.MARGE_CREDIT -> {
                val accessibleLink = eopCardSummary?.links?.get(EopLinkKey.MARGE_CREDIT)
                onClickEvent.value = SecondaryInfoEvent.AvailableCreditBlockClick(accessibleLink)
            }
            TypeFinancement.PROTECTION_DECOUVERT -> {
                onClickEvent.value = SecondaryInfoEvent.AvailableCreditBlockClick(newCardEncryptedKey)
            }
            else -> {
                // Nothing to do
            }
        }
    }

    fun getSpecimenCheck(
        cleChiffree: String,
        filePath: String
    ) {
        viewModelScope.launch {
            // Set before the suspending call, so the loading flag is already true while the PDF
            // path is fetched.
            _loadingState.value = true
            when (val result = EopAccountPaasRepository.getEopSpecimenCheckPdfPath(
                SpecimenCheckRequest(cleChiffree),
                filePath
            )
            ) {
                is Outcome.Success -> {
                    _specimenCheckFilePath.postValue(ViewState.Success(result.data))
                    _loadingState.value = false
                }
                is Outcome.Error -> {
                    // The numeric error code maps to the first HttpStatusCode with a matching
                    // code; a code with no match becomes HttpStatusCode.Unknown.
                    _specimenCheckFilePath.postValue(
                        ViewState.Error(
                            ViewError(
                                exception = result.exception,
                                httpErrorCode = HttpStatusCode.values().find { it.code == result.errorCode }
                                    ?: HttpStatusCode.Unknown
                            )
                        )
                    )
                    _loadingState.value = false
                }
            }
        }
    }

    fun getNewCardDetailsInformation(
        numeroCarte: String,
        callNewCard: (CardSummary) -> Unit
    ) {
        // Raised before the coroutine is launched, so the flag is already true when this call
        // returns.
        _loadingState.value = true

        viewModelScope.launch {
            try {
                val newCardResponse = CreditCardPaasRepository.fetchNewCardInfo(numeroCarte)
                // The callback runs only on success; an exception from the fetch or the transform
                // skips it and goes to the catch.
                callNewCard(
                    CreditCardLogic.transformNewCardResponseToCreditCard(newCardResponse)
                )
            } catch (e: Exception) {
                // Checks the wrapped cause, not the exception itself. Only an
                // UnauthorizedServiceException as the cause maps to UNAUTHORIZED_ERROR; any other
                // failure maps to SERVER_ERROR.
                if (e.cause is UnauthorizedServiceException) {
                    onClickEvent.value =
                        SecondaryInfoEvent.NewCardErrorEvent(CardDetailsServiceException.UNAUTHORIZED_ERROR)
                } else {
                    onClickEvent.value =
                        SecondaryInfoEvent.NewCardErrorEvent(CardDetailsServiceException.SERVER_ERROR)
                }
            } finally {
                // Placed in finally so the loading flag drops after success and after every caught
                // failure.
                clearLoading()
            }
        }
    }

    fun onFundsOnHoldBlockClick(view: View) {
        // With no funds on hold, the tap is ignored.
        if (hasFundsOnHold) {
            onClickEvent.value = SecondaryInfoEvent.FundsOnHoldBlockClick
        }
    }

    /**
     * Uses LiveData's value setter, so callers must be on the main thread.
     */
    internal fun clearLoading() {
        _loadingState.value = false
    }

    private fun getAccountPlanInfo() {
        // Without an encrypted key no request is made, and both plan LiveData stay unset.
        eopCardSummary?.cleChiffree?.let {
            viewModelScope.launch {
                when (val result = EopAccountPaasRepository.getAccountPlanInfo(it)) {
                    is Outcome.Success -> {
                        // The plan is bound before the Outcome is published, so observers of the
                        // error flag can already read the plan.
                        bindAccountPlan(result.data)
                        eopAccountPlanErrorVisible.value = result
                    }
                    else -> {
                        eopAccountPlanErrorVisible.value = result
                        // Every non-success Outcome is also reported to analytics, once per load.
                        EopInformationTabAnalytic.planBlockError()
                    }
                }
            }
        }
    }

    /**
     * Sets the value directly, so this must run on the main thread; getAccountPlanInfo calls it
     * from viewModelScope.
     */
    internal fun bindAccountPlan(eopAccountPlan: EopAccountPlan) {
        eopAccountPlanLiveData.value = eopAccountPlan
    }
}

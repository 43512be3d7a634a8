/*
 * Shows an account's information tab: it reads the account data and card summary from its
 * arguments, builds a SecondaryInfoViewModel from them and the accessibility flag, and binds it to
 * the layout. Each click event from the view model's onClickEvent either shows a tooltip, opens a
 * link in the transactional or informational browser, or starts EopDetailsActivity or
 * CardDetailsActivity, usually after an analytics event. The void cheque takes two steps: a click
 * asks the view model to download the file, and the specimenCheckFilePath observer later opens the
 * PDF or handles the error. Arguments must come from newInstance, since requireArguments throws
 * when none are set.
 */
package com.gardebex.mobile.ui.detailscompte.secondaryInfo

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscarte.exceptions.CardDetailsServiceException
import com.gardebex.mobile.data.local.detailscompte.model.EopAccountData
import com.gardebex.mobile.data.local.detailscompte.model.EopCardSummary
import com.gardebex.mobile.data.local.detailscompte.model.TypeFinancement
import com.gardebex.mobile.databinding.FragmentEopDetailsSecondaryInfoBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.fondations.network.model.HttpStatusCode
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.detailscarte.CardDetailsActivity
import com.gardebex.mobile.ui.detailscompte.EopDetailsActivity
import com.gardebex.mobile.ui.detailscompte.FundsOnHoldIntentExtras
import com.gardebex.mobile.ui.detailscompte.utils.EopActionHandler
import com.gardebex.mobile.ui.detailscompte.utils.showFeatureNotAvailableDialog
import com.gardebex.mobile.ui.detailscompte.utils.showInfoButtonMessage
import com.gardebex.mobile.ui.util.FileUtil
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.model.ViewState
import java.io.File

/**
 * Bundle keys written by newInstance and read at inflation; the account data goes in as a
 * Parcelable and the card summary as a Serializable, so both sides must use the same put/get
 * kinds.
 */
private const val BUNDLE_EOP_ACCOUNT_DATA = "BUNDLE_EOP_ACCOUNT_DATA"
private const val BUNDLE_EOP_CARD_SUMMARY = "BUNDLE_EOP_CARD_SUMMARY"

/**
 * "Informations" tab of an account: balances, financing, funds on hold, daily limits, plan, direct
 * deposit and void cheque. The layout binds the view model; this fragment acts on its click events.
 */
class EopAccountDetailsSecondaryInfoFragment :
    SMDBaseDataBindingFragment<FragmentEopDetailsSecondaryInfoBinding>() {

    /**
     * Filled from the arguments at inflation; a missing key leaves null, and that null is passed
     * on to the view model, the binding and the launched intents.
     */
    private var eopAccountData: EopAccountData? = null
    private var eopCardSummary: EopCardSummary? = null

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEopDetailsSecondaryInfoBinding {
        val binding = FragmentEopDetailsSecondaryInfoBinding.inflate(inflater, container, false)

        // The arguments must be read before the factory below is created, because the factory
        // passes these fields to the view model constructor.
        requireArguments().let {
            // Typed getters exist from API 33; older versions use the untyped ones, and the safe
            // cast turns a wrongly typed summary into null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                eopAccountData = it.getParcelable(BUNDLE_EOP_ACCOUNT_DATA, EopAccountData::class.java)
                eopCardSummary = it.getSerializable(BUNDLE_EOP_CARD_SUMMARY, EopCardSummary::class.java)
            } else {
                @Suppress("DEPRECATION")
                eopAccountData = it.getParcelable(BUNDLE_EOP_ACCOUNT_DATA)
                @Suppress("DEPRECATION")
                eopCardSummary = it.getSerializable(BUNDLE_EOP_CARD_SUMMARY) as? EopCardSummary
            }
        }

        val isAccessibilityOn = AccessibilityUtil.showAccessibleLayout(resources)
        // A custom factory is needed because the view model takes constructor arguments.
        // ViewModelProvider keeps one instance per owner, so if this fragment is inflated again
        // the existing view model is returned and the factory is not called.
        val viewModel = ViewModelProvider(this,
            object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>) = when (modelClass) {
                    SecondaryInfoViewModel::class.java ->
                        SecondaryInfoViewModel(eopAccountData, eopCardSummary, isAccessibilityOn) as T
                    else -> super.create(modelClass)
                }
            }).get(SecondaryInfoViewModel::class.java)

        subscribeOnClickEvent(viewModel)
        // The loader is driven by the view model's loading state, and only a host that is an
        // SMDBaseActivity shows it.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            (activity as? SMDBaseActivity)?.showLoader(isLoading, false)
        }
        viewModel.specimenCheckFilePath.observe(viewLifecycleOwner) { onSpecimenCheck(it) }

        // The lifecycle owner lets LiveData expressions in the layout update;
        // executePendingBindings applies the bindings before the view is returned.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.accountData = eopAccountData
        binding.executePendingBindings()
        return binding
    }

    /**
     * Each event names the block that was tapped, and the branches below decide what opens.
     */
    private fun subscribeOnClickEvent(viewModel: SecondaryInfoViewModel) {
        viewModel.onClickEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SecondaryInfoEvent.AccountInfoClick -> event.detentionCompte.let {
                    // The four holding fields fill the tooltip string's arguments in this order:
                    // institution, transit, folio, check digit.
                    showInfoButtonMessage(
                        getString(R.string.eop_account_info_tooltip_title),
                        SpannableString(
                            getString(
                                R.string.eop_account_info_tooltip_text,
                                it.numeroInstitution, it.numeroTransit, it.numeroFolio, it.chiffreVerificateur
                            )
                        ),
                        context,
                        R.string.eop_tooltip_close
                    )
                }

                is SecondaryInfoEvent.AvailableBalanceClick -> showInfoButtonMessage(
                    getString(R.string.eop_available_balance_tooltip_title),
                    if (event.typeFinancement == TypeFinancement.AUCUN) R.string.eop_available_balance_tooltip_text
                    else R.string.eop_available_balance_tooltip_text_financing,
                    context,
                    R.string.eop_tooltip_close
                )

                is SecondaryInfoEvent.AvailableCreditBlockClick -> {
                    // The analytics event is sent before any check, so it goes out even when the
                    // key is null. The financing type comes from the view model, not from the
                    // event.
                    EopInformationTabAnalytic.availableCreditBlockClicked(viewModel.typeFinancement)
                    // For overdraft protection the value is the card's encrypted key, otherwise a link.
                    if (viewModel.typeFinancement == TypeFinancement.PROTECTION_DECOUVERT) {
                        // A null key opens nothing. When the view model returns a card summary,
                        // CardDetailsActivity starts with it.
                        event.url?.let { key ->
                            viewModel.getNewCardDetailsInformation(key) { cardSummary ->
                                startActivity(Intent(requireContext(), CardDetailsActivity::class.java).apply {
                                    putExtra(CardDetailsActivity.FCTOEL_CREDIT_CARD, cardSummary)
                                    // An empty action list goes with the card.
                                    putExtra(CardDetailsActivity.ACTION_CREDIT_CARD, ArrayList<Any>())
                                })
                            }
                        }
                    } else {
                        // Every other financing type treats the value as a link; openLink ignores
                        // a null one.
                        openLink(event.url, NavigationType.TRANSACTIONNEL)
                    }
                }

                is SecondaryInfoEvent.ATMDailyLimitBlockClick -> {
                    EopInformationTabAnalytic.atmWithdrawalClicked()
                    openLink(event.url, NavigationType.TRANSACTIONNEL)
                }

                is SecondaryInfoEvent.DirectDailyBlockClick -> {
                    EopInformationTabAnalytic.directPaymentLimitClicked()
                    openLink(event.url, NavigationType.TRANSACTIONNEL)
                }

                is SecondaryInfoEvent.AccountPlanClick -> {
                    // This is the plan LiveData's current value, so a tap before the plan loads
                    // sends the label with no plan type.
                    EopInformationTabAnalytic.planBlockClicked(viewModel.eopAccountPlanLiveData.value?.typeForfait)
                    openLink(event.url, NavigationType.TRANSACTIONNEL)
                }

                is SecondaryInfoEvent.DirectDepositARCClick -> {
                    EopInformationTabAnalytic.directDepositCRAClicked()
                    // Direct deposit links open in the public browser, unlike the limit and plan
                    // links above.
                    openLink(event.url, NavigationType.INFORMATIONNEL)
                }

                is SecondaryInfoEvent.DirectDepositRQClick -> {
                    EopInformationTabAnalytic.directDepositRevenueQuebecClicked()
                    openLink(event.url, NavigationType.INFORMATIONNEL)
                }

                // No analytics is sent here. The details screen gets the holding, the card summary
                // and the DIRECT_DEPOSIT screen choice.
                SecondaryInfoEvent.DirectDepositRequestClick -> startActivity(
                    Intent(requireContext(), EopDetailsActivity::class.java).apply {
                        putExtra(EopDetailsActivity.BUNDLE_EOP_ACCOUNT_HOLDING, eopAccountData?.detentionCompte)
                        putExtra(EopDetailsActivity.BUNDLE_EOP_CARD_SUMMARY, eopCardSummary)
                        putExtra(EopDetailsActivity.BUNDLE_SCREEN_TO_DISPLAY, EopDetailsActivity.EopSecondaryView.DIRECT_DEPOSIT)
                    }
                )

                SecondaryInfoEvent.FundsOnHoldBlockClick -> {
                    EopInformationTabAnalytic.fundsOnHoldBlockClicked()
                    // FundsOnHoldIntentExtras serves as the apply block, so it runs on the Intent
                    // to add the held funds and currency code.
                    startActivity(
                        Intent(requireContext(), EopDetailsActivity::class.java).apply(
                            FundsOnHoldIntentExtras(
                                eopAccountData?.soldeCompte?.fondsRetenus,
                                eopAccountData?.detentionCompte?.codeDevise
                            )
                        )
                    )
                }

                SecondaryInfoEvent.VoidChequeClick -> {
                    EopInformationTabAnalytic.voidChequeDownloadClicked()
                    // Without an encrypted card key nothing is requested. The path given is the
                    // app's external downloads directory with a trailing separator, and the result
                    // comes back through specimenCheckFilePath.
                    eopCardSummary?.cleChiffree?.let {
                        viewModel.getSpecimenCheck(
                            it,
                            "${context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}${File.separator}"
                        )
                    }
                }

                is SecondaryInfoEvent.NewCardErrorEvent -> context?.let {
                    // An unauthorized error signs the user out to the home screen. Any other error
                    // shows the generic unavailable dialog. Without a context the event is
                    // dropped.
                    if (event.newCardError == CardDetailsServiceException.UNAUTHORIZED_ERROR) {
                        Navigate.toAccueilAvecDeconnexion(it)
                    } else {
                        showFeatureNotAvailableDialog(it)
                    }
                }
            }
        }
    }

    /**
     * Opens the void cheque PDF, signs out on 401/403, else tells the cheque is not available.
     */
    private fun onSpecimenCheck(viewState: ViewState<String>) {
        // A fragment with no context ignores the result.
        val context = context ?: return
        // On success the data is a local file path. It is turned into a content URI through the
        // FileProvider authority below and opened with a PDF intent. Loading needs no handling
        // here, because the loader follows loadingState.
        when (viewState) {
            is ViewState.Success -> startActivity(
                FileUtil.getOpenPdfIntent(
                    FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, File(viewState.data))
                )
            )

            is ViewState.Error -> when (viewState.error.httpErrorCode) {
                // Both 401 and 403 sign the user out without sending the download error event.
                HttpStatusCode.Unauthorized, HttpStatusCode.Forbidden -> Navigate.toAccueilAvecDeconnexion(context)
                else -> {
                    // For example, a 500 sends the error event and shows the dialog naming the
                    // void cheque.
                    EopInformationTabAnalytic.voidChequeClickedDownloadError()
                    showFeatureNotAvailableDialog(context, getString(R.string.eop_account_details_void_cheque))
                }
            }

            is ViewState.Loading -> {}
        }
    }

    /**
     * Transactional links open in the signed-in browser, informational ones in the public one; no
     * link, nothing opens.
     */
    private fun openLink(url: String?, navigationType: NavigationType) {
        // A detached fragment or a null URL returns before anything opens.
        val context = context ?: return
        val uri = url?.toUri() ?: return
        when (navigationType) {
            NavigationType.TRANSACTIONNEL -> EopActionHandler().openTransactionBrowser(context, uri)
            NavigationType.INFORMATIONNEL -> Navigate.toFureteurInformationnel(context, uri)
        }
    }

    companion object {
        /**
         * getUriForFile throws IllegalArgumentException unless this matches the authority of a
         * FileProvider declared in the manifest.
         */
        private const val FILE_PROVIDER_AUTHORITY = "com.gardebex.mobile.webview.WebViewDownloadListener"

        /**
         * String resource for this tab's title.
         */
        val title: Int get() = R.string.card_informations

        /**
         * This is the only place the arguments are set; both values are required here, though the
         * fragment still handles them as nullable when reading.
         */
        fun newInstance(eopAccountData: EopAccountData, eopCardSummary: EopCardSummary) =
            EopAccountDetailsSecondaryInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_EOP_ACCOUNT_DATA, eopAccountData)
                    putSerializable(BUNDLE_EOP_CARD_SUMMARY, eopCardSummary)
                }
            }
    }
}

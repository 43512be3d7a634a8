/*
 * Shows the statements tab of a card's details screen: the latest statement's date, due date,
 * minimum payment and balance, or a message saying why there are none. onCreateView picks a
 * regular or accessible layout and wraps whichever one it inflates, so every view is reached
 * through the nullable members of that wrapper. onViewCreated reads the shared view model once to
 * choose between the statement buttons and the registration banner. The observer set up in
 * onActivityCreated fills the summary block from the first entry of listesFactures. Link clicks go
 * to the host, which must implement Listener.
 */
package com.gardebex.mobile.ui.detailscarte.tabs

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.detailscarte.CardKind
import com.gardebex.mobile.data.local.detailscarte.infos.CardDetailsTypeCarte
import com.gardebex.mobile.databinding.FragmentCardDetailsStatementsAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsStatementsBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.detailscarte.CardDetailsFragmentTabs
import com.gardebex.mobile.ui.detailscarte.CardDetailsViewModel
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.toCardTransactionAmount
import com.gardebex.mobile.ui.util.extensions.visible

import java.math.BigDecimal

class CardDetailsStatementsFragment : CardDetailsFragmentTabs() {

    /**
     * Set in onCreateView and cleared in onDestroy; it holds exactly one non-null binding, chosen
     * by the accessibility setting.
     */
    private var _binding: FragmentCarDetailsStatementBindingAdapter? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroy, so every binding
     * access must fall inside that window.
     */
    private val binding get() = _binding!!
    private var mListener: Listener? = null
    /**
     * Scoped to the activity, so this tab shares the loaded card details with the parent screen
     * and the other tabs.
     */
    private val mViewModel: CardDetailsViewModel by activityViewModels()

    override val title: Int
        get() = R.string.card_statements

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val showAccessibleLayout = AccessibilityUtil.showAccessibleLayout(resources)
        // The wrapper gets one inflated binding and null for the other; attachToParent is false
        // because the root is returned to the fragment manager.
        _binding = if (showAccessibleLayout) {
            FragmentCarDetailsStatementBindingAdapter(
                fragmentCardDetailsStatementsBinding = null,
                fragmentCardDetailsStatementsAccessibilityBinding = FragmentCardDetailsStatementsAccessibilityBinding.inflate(
                    inflater,
                    container,
                    false
                )
            )
        } else {
            FragmentCarDetailsStatementBindingAdapter(
                fragmentCardDetailsStatementsBinding = FragmentCardDetailsStatementsBinding.inflate(
                    inflater,
                    container,
                    false
                ),
                fragmentCardDetailsStatementsAccessibilityBinding = null
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()

        // Reads the current value once instead of observing it; if details are not loaded yet, the
        // card counts as not registered and the buttons stay in their layout state.
        val isInscritReleve = mViewModel.details.value?.infoCarte?.inscritReleve == true
        if (isInscritReleve) {
            binding.latestStatementButton?.visible()
            binding.statementsButton?.visible()
        } else {
            var typeCarte = mViewModel.details.value?.infoCarte?.typeCarte
            // A null typeCarte passes this check, so the banner may show for an unknown card type;
            // only PRIVATIVE and AFFAIRE cards skip it.
            if (typeCarte != CardDetailsTypeCarte.PRIVATIVE && typeCarte != CardDetailsTypeCarte.AFFAIRE) {
                val inscriptionLink = mViewModel.details.value?.infoReleve?.liens?.inscription
                showStatementRegistrationBanner(inscriptionLink)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement Listener.
        mListener = context as Listener?
    }

    /**
     * Observers are registered here, after the view exists, so viewLifecycleOwner is available and
     * updates stop when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setObservers()
    }

    private fun setObservers() {
        mViewModel.details.observe(viewLifecycleOwner) {
            val infoReleve = it.infoReleve

            // Checks run in order: feature unavailable, then new card in transfer without a first
            // statement date, then empty list, then the normal summary. A null infoReleve skips
            // the first check and reaches the later branches.
            if (infoReleve?.isFonctionDisponible == false) {
                binding.cardStatementsBlock?.gone()
                binding.statementsButton?.gone()
                binding.noStatementsMessage?.gone()
                binding.cardNoStatementsMessage?.visible()
                binding.noStatementErrorAlert?.visible()

            } else {
                // For example, a card in transfer whose first statement has an empty dateFacture
                // shows the transfer message even though the list is not empty.
                if (it.infoCarte?.isNouvelleCarteEnTransfert == true &&
                    (it.infoReleve?.listesFactures.isNullOrEmpty() ||
                            it.infoReleve?.listesFactures?.get(0)?.dateFacture.isNullOrEmpty())
                ) {
                    binding.cardStatementsBlock?.gone()
                    binding.statementsButton?.gone()
                    binding.noStatementsMessage?.setText(getString(R.string.card_detail_statement_is_being_transfered))
                    binding.cardNoStatementsMessage?.visible()
                } else {
                    // A null list is not caught here. It reaches the else branch, where every
                    // get(0) yields null, so the amounts keep their previous text and the dates
                    // are formatted from null.
                    if (it.infoReleve?.listesFactures?.isEmpty() == true) {
                        binding.cardStatementsBlock?.gone()
                        binding.statementsButton?.gone()
                        binding.cardNoStatementsMessage?.visible()
                    } else {
                        // For CP cards the minimum-payment row is relabeled as amount due, and the
                        // balance row with its divider is hidden.
                        if (mViewModel.cardSummary?.kind === CardKind.CP) {
                            binding.cardStatementTitleMinPayment?.text =
                                getText(R.string.card_detail_statement_amount_due)

                            binding.cardStatementTitleBalance?.gone()
                            binding.cardStatementBalance?.gone()
                            binding.cardMinPaymentDivider?.gone()
                        } else {
                            binding.cardStatementTitleMinPayment?.text =
                                getText(R.string.card_detail_statement_min_payment)
                        }

                        // Text is set only when both the amount and the card kind are non-null;
                        // otherwise the view keeps whatever it showed before.
                        it.infoReleve?.listesFactures?.get(0)?.montantPaiementMinimum?.let { montantMinimum ->
                            mViewModel.cardSummary?.kind?.let { kind ->
                                binding.cardStatementMinPayment?.text =
                                    BigDecimal(montantMinimum).toCardTransactionAmount(kind)
                            }
                        }
                        it.infoReleve?.listesFactures?.get(0)?.montantSolde?.let { solde ->
                            mViewModel.cardSummary?.kind?.let { kind ->
                                binding.cardStatementBalance?.text =
                                    BigDecimal(solde)
                                        .toCardTransactionAmount(kind)
                            }
                        }

                        // The language flag is null when the fragment has no context.
                        binding.cardStatementDate?.text = DateFormatter.formatDate(
                            context,
                            it.infoReleve?.listesFactures?.get(0)?.dateFacture,
                            context?.let { context -> PrefsManager.isLangueFrancais(context) }
                        )


                        binding.cardStatementDueDate?.text = DateFormatter.formatDate(
                            context,
                            it.infoReleve?.listesFactures?.get(0)?.dateEcheanceFacture,
                            context?.let { context -> PrefsManager.isLangueFrancais(context) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Must run after the binding exists. Each button forwards its link from cardSummary, which may
     * be null, to the host and logs a click.
     */
    private fun setListeners() {
        binding.latestStatementButton?.setOnClickListener {
            mListener?.onClickStatementsButton(mViewModel.cardSummary?.lastStatementLink)
            sendDataToAnalytics(
                "Details carte de credit",
                "releves - voir dernier releve",
                "Details carte de credit",
                "Clic"
            )
        }
        binding.statementsButton?.setOnClickListener {
            mListener?.onClickStatementsButton(mViewModel.cardSummary?.statementsLink)
            sendDataToAnalytics(
                "Details carte de credit",
                "releves - tous les releves",
                "Details carte de credit",
                "Clic"
            )
        }

        // The host may receive null when the current layout has no banner.
        mListener?.setupStatementRegistrationAnalyticsListener(binding.cardStatementBannerRegistration)

    }

    private fun sendDataToAnalytics(
        screen: String,
        subject: String,
        category: String,
        eventAction: String,
    ) {
        // The helper takes category and action before subject, so the arguments are reordered
        // here.
        AnalyticsHelper.sendActionEvent(screen, category, eventAction, subject)
    }

    private fun showStatementRegistrationBanner(url: String?) {
        // The banner is shown only when the card summary, its kind and the banner view are all
        // non-null.
        mViewModel.cardSummary?.let { cardSummary ->
            cardSummary.kind?.let { kind ->
                binding.cardStatementBannerRegistration?.let { banner ->
                    banner.visible()
                    banner.setHyperTextLink {
                        // Any kind other than CC is labeled as a prepaid card in analytics.
                        val screen =
                            if (kind == CardKind.CC) "Details carte de credit" else "Details carte prepayee"
                        val subjust =
                            if (kind == CardKind.CC) "inscription releves de cartes de credit"
                            else "inscription releves de cartes prepayee"
                        sendDataToAnalytics(
                            screen,
                            subjust,
                            "Conseils",
                            "Clic"
                        )
                        // With a null url the lambda returns after analytics is sent, so
                        // navigation and the reload flag are both skipped.
                        Navigate.toFureteurInformationnel(banner.context, Uri.parse(url ?: return@setHyperTextLink))
                        // Set after the browser is opened, so the view model is asked to reload
                        // the details, which may have changed after registration.
                        mViewModel.setForceReloadState(true)
                    }
                }
            }
        }
    }

    /**
     * The binding is cleared only here, at fragment destruction, not in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Implemented by the host activity; the cast in onAttach enforces this.
     */
    interface Listener {

        fun onClickStatementsButton(url: String?)

        fun setupStatementRegistrationAnalyticsListener(banner: View?)
    }

    companion object {
        /**
         * Returns the same resource as the instance title, so it can be read without creating the
         * fragment.
         */
        val title: Int
            get() = R.string.card_statements
    }
}

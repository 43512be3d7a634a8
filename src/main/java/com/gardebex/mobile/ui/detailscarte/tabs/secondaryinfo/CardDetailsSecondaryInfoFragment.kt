/*
 * Shows a credit card's secondary details in one tab of a card details screen, using either a
 * standard or an accessible layout chosen when the view is created. Values come from the
 * activity-wide CardDetailsViewModel. On each emission of its details, string amounts and rates
 * are parsed into BigDecimal and formatted with the context locale. Listeners are set before
 * observation starts. The characteristics block both sends an analytics event and opens a page
 * built from the configured host and the card summary key.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.secondaryinfo

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.databinding.FragmentCardDetailsSecondaryInfoAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsSecondaryInfoBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.detailscarte.CardDetailsFragmentTabs
import com.gardebex.mobile.ui.detailscarte.CardDetailsViewModel
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.locale
import com.gardebex.mobile.ui.util.extensions.toPercent
import java.math.BigDecimal

class CardDetailsSecondaryInfoFragment : CardDetailsFragmentTabs() {
    private var _binding: FragmentCardDetailsTransactionInfoBindingAdapter? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every use must stay within the
     * view's lifetime.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this tab sees the same instance and data as other fragments of
     * that activity. It is created on first access, which needs the fragment to be attached.
     */
    private val mViewModel: CardDetailsViewModel by lazy {
        ViewModelProvider(requireActivity())[CardDetailsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The adapter gets exactly one non-null binding. The views are read below with safe calls,
        // so any the adapter returns as null are skipped.
        _binding =
            if (AccessibilityUtil.showAccessibleLayout(resources)) {
                FragmentCardDetailsTransactionInfoBindingAdapter(
                    null,
                    FragmentCardDetailsSecondaryInfoAccessibilityBinding.inflate(inflater, container, false),
                )
            } else {
                FragmentCardDetailsTransactionInfoBindingAdapter(
                    FragmentCardDetailsSecondaryInfoBinding.inflate(inflater, container, false),
                    null,
                )
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListeners()
        // The observer is registered only when a context is available. It is tied to
        // viewLifecycleOwner, so it stops with the view before the binding is cleared.
        context?.let { c ->
            mViewModel.details.observe(viewLifecycleOwner) { (releve, carte, _, _, variable) ->
                binding.infoDetailAmountAvailableCredit?.text = NumberUtils.montantFormateur(
                    c.locale,
                    variable?.montantCreditDisponible?.toBigDecimalOrNull(),
                    0,
                )
                binding.infoDetailAmountLimitAuthorizedCredit?.text =
                    NumberUtils.montantFormateur(c.locale, variable?.montantLimite?.toBigDecimalOrNull())
                binding.infoDetailAmountAnnualInterestRatePurchases?.text =
                    carte?.tauxAchat?.toBigDecimalOrNull()?.toPercent(c)
                binding.infoDetailAmountAnnualInterestRateCashAdvance?.text =
                    carte?.tauxAvanceFond?.toBigDecimalOrNull()?.toPercent(c)
                // Unlike the other amounts, a missing statement, empty invoice list or unparsable
                // balance is shown as zero rather than passed on as null.
                binding.infoDetailAmountBalanceAtLastStatement?.text = NumberUtils.montantFormateur(
                    c.locale,
                    releve?.listesFactures?.firstOrNull()?.montantSolde?.toBigDecimalOrNull()
                        ?: BigDecimal.ZERO,
                )
                // A missing or unparsable limit is passed on as null, like the authorized credit above.
                binding.infoDetailAmountLimitAuthorizedAccord?.text = NumberUtils.montantFormateur(
                    c.locale,
                    variable?.montantLimiteAccordD?.toBigDecimalOrNull(),
                )
                // Only an explicit false hides the block; a null card or null flag leaves it
                // visible.
                if (carte?.isAvantagesDisponible == false) {
                    binding.secondaryInfoBlockCarac?.gone()
                }
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released; any later read of binding
        // throws.
        _binding = null
    }

    private fun setListeners() {
        binding.infoDetailTitleLimitAuthorizedAccord?.setOnClickListener {
            AnalyticsHelper.sendActionEvent(
                "Details carte de credit",
                "Details carte de credit",
                "Clic",
                "informations - limite credit financement accord D",
            )
        }
        binding.secondaryInfoBlockCarac?.setOnClickListener {
            AnalyticsHelper.sendActionEvent(
                "Details carte de credit",
                "Details carte de credit",
                "Clic",
                "caracteristique et avantages",
            )
            var url = AppConfigurationProvider.getInstance().source.ACCESD_PARTICULIER_HOST
            // The URL is the host, then URL_PART_1, the card summary's cleApp, then URL_PART_2,
            // all joined as plain string concatenation.
            url += URL_PART_1 + mViewModel.cardSummary?.cleApp + URL_PART_2

            // The click opens the page only while the fragment still has a context.
            context?.let { c ->
                Uri.parse(url).run {
                    Navigate.toFureteurInformationnelSansParametres(c, this)
                }
            }
        }
    }

    override val title: Int
        get() = R.string.card_informations

    companion object {
        /**
         * These two parts surround the card key when the characteristics URL is built in
         * setListeners.
         */
        private const val URL_PART_1 = "/sommaire-perso/sommaire-spa/mobile/CC/"
        private const val URL_PART_2 = "/caracteristique"

        /**
         * Gives the same title as the instance's, but without needing an instance.
         */
        val title = R.string.card_informations
    }
}

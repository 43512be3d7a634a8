/*
 * Shows the funds-on-hold detail screen in its accessibility layout. onCreateView logs two page
 * analytics events, copies the navigation arguments into the two fields and builds a
 * FundsOnHoldViewModel from them through a custom factory. Click events from the view model are
 * observed and become either a message shown through showInfoButtonMessage or a call to
 * Navigate.toFureteurInformationnel with one of three learn-more URLs, each preceded by its own
 * analytics call. The data-binding layout is then inflated with that view model, its learn-more
 * links are made clickable and its section titles are marked as accessibility headings. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.gardebex.mobile.ui.detailscompte.funds_on_hold

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscompte.model.CodeDevise
import com.gardebex.mobile.data.local.detailscompte.model.FondsRetenus
import com.gardebex.mobile.databinding.FragmentEopAccountFundsOnHoldDetailAccessibilityBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.detailscompte.utils.showInfoButtonMessage
import com.gardebex.mobile.ui.util.extensions.focusableForAccessibilityHeading
import com.gardebex.mobile.ui.util.extensions.setClickable

class EopAccountFundsOnHoldDetailFragmentAccessibility : SMDBaseFragment() {

    /**
     * Set from the navigation arguments on every onCreateView, before the view model factory reads
     * it. Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var  fondsRetenus: FondsRetenus
    internal lateinit var codeDevise: CodeDevise

    private val args: EopAccountFundsOnHoldDetailFragmentAccessibilityArgs by navArgs()
    /**
     * Holds the binding only while the view exists. It is cleared in onDestroyView so the fragment
     * does not keep the destroyed view tree.
     */
    private var _binding: FragmentEopAccountFundsOnHoldDetailAccessibilityBinding? = null

    /**
     * Non-null accessor, valid only after the inflate in onCreateView and before onDestroyView.
     * Outside that window the !! throws NullPointerException.
     */
    private val binding: FragmentEopAccountFundsOnHoldDetailAccessibilityBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        EopFundsOnHoldAnalytic.pageViewed()
        EopFundsOnHoldAnalytic.pageDispalyed()

        activity?.title = ""

        // Must run before the factory below, because its create method reads both lateinit fields.
        fondsRetenus = args.fondsOnHold
        codeDevise = args.codeDevise

        // The three URLs are resolved once per onCreateView and captured by the click observer
        // lambdas below.
        val totalFundsLearnMoreUrl = context?.getString(R.string.funds_on_hold_learn_more_url) ?: ""
        val interacLearnMoreUrl = context?.getString(R.string.eop_funds_on_hold_prevent_section_interac_url) ?: ""
        val directDepositMoreUrl = context?.getString(R.string.eop_funds_on_hold_prevent_section_direct_deposit_url) ?: ""

        // The view model is built from the navigation arguments read above
        val viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            // ViewModelProvider calls create only when no FundsOnHoldViewModel is stored for this
            // fragment yet. On re-creation the stored instance is reused and the arguments read
            // above are not passed again. Any other class falls through to the default no-argument
            // construction.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass == FundsOnHoldViewModel::class.java) {
                    return FundsOnHoldViewModel(fondsRetenus, codeDevise) as T
                }
                return super.create(modelClass)
            }
        }).get(FundsOnHoldViewModel::class.java)

        // Observed with the view lifecycle, so the observer is removed when the view is destroyed
        // and a fresh one is added on the next onCreateView.
        viewModel.onClickEvent.observe(viewLifecycleOwner) { event: FundsOnHoldClickEvent ->
            when (event) {
                FundsOnHoldClickEvent.AuthorizedTransitClick -> {
                    EopFundsOnHoldAnalytic.authorisedTransitInformationBubbleClicked()
                    val infoMessage = getString(R.string.funds_on_hold_authorized_transit_title)
                    showInfoButtonMessage(
                        infoMessage,
                        R.string.funds_on_hold_amount_available_upon_deposit_tooltip_message,
                        context,
                        R.string.information_authorised_transit_bottom_sheet_close
                    )
                }

                FundsOnHoldClickEvent.LearnMoreClick -> {
                    EopFundsOnHoldAnalytic.learnMoreLinkClicked(EopFundsOnHoldAnalytic.LEARN_MORE_SCREENS.FONDS_RETENUS)
                    // Nothing is opened when the fragment has no context, but the analytics event
                    // above has already been logged.
                    context?.let { ctx -> Navigate.toFureteurInformationnel(ctx, Uri.parse(totalFundsLearnMoreUrl)) }
                }

                FundsOnHoldClickEvent.InteractMoreClick -> {
                    EopFundsOnHoldAnalytic.learnMoreLinkClicked(EopFundsOnHoldAnalytic.LEARN_MORE_SCREENS.VIREMENT_INTERAC)
                    context?.let { ctx -> Navigate.toFureteurInformationnel(ctx, Uri.parse(interacLearnMoreUrl)) }
                }

                FundsOnHoldClickEvent.DepotDirectMoreClick -> {
                    EopFundsOnHoldAnalytic.learnMoreLinkClicked(EopFundsOnHoldAnalytic.LEARN_MORE_SCREENS.DEPOT_DIRECT)
                    context?.let { ctx -> Navigate.toFureteurInformationnel(ctx, Uri.parse(directDepositMoreUrl)) }
                }
            }
        }

        // The layout reads viewModel through data binding. Setting lifecycleOwner lets bound
        // LiveData update the views, and executePendingBindings applies the values at once so the
        // views are filled before the helpers below run.
        _binding = FragmentEopAccountFundsOnHoldDetailAccessibilityBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@EopAccountFundsOnHoldDetailFragmentAccessibility
            this.viewModel = viewModel
            executePendingBindings()
        }

        // Both helpers dereference binding, so they must stay after the inflate above.
        makeLearnMoreButtonsClickable()
        setAccessibilityHeading()

        return binding.root
    }

    private fun makeLearnMoreButtonsClickable() {

        binding.fundsOnHoldLearnMore.setClickable()

        binding.interacLearnMoreLink.setClickable()

        binding.directDepositLearnMoreLink.setClickable()
    }

    /**
     * Applies focusableForAccessibilityHeading to the screen title and to each section title and
     * subsection title listed here.
     */
    private fun setAccessibilityHeading() {
        listOf(
            binding.fundsOnHoldFragmentTitle,
            binding.totalFundsOnHoldLabel,
            binding.fundsAvailableAmountCardTitle,
            binding.fundsOnHoldCalculationTitle,
            binding.fundsOnHoldPreventTitle,
            binding.fundsOnHoldPreventSectionInteracTitle,
            binding.fundsOnHoldPreventSectionDirectDepositTitle
        ).forEach { it.focusableForAccessibilityHeading() }
    }

    override fun onDestroyView() {
        // Cleared before super, so any later access through the binding accessor throws instead of
        // touching the destroyed view.
        _binding = null
        super.onDestroyView()
    }
}

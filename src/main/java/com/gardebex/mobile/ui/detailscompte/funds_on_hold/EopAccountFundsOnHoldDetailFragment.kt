/*
 * Shows the funds-on-hold detail screen for an account, using the FondsRetenus and CodeDevise
 * passed as navigation arguments. onCreateView logs two page analytics events, then builds a
 * FundsOnHoldViewModel through a custom factory and binds it to the inflated layout. The view
 * model's click events are observed here. The authorized-transit event opens an information
 * message. Each of the three learn-more events logs its analytics screen and then opens a URL from
 * string resources through Navigate.toFureteurInformationnel. The binding exists only between
 * onCreateView and onDestroyView.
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
import com.gardebex.mobile.databinding.FragmentEopAccountFundsOnHoldDetailBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.detailscompte.utils.showInfoButtonMessage
import com.gardebex.mobile.ui.util.extensions.setClickable

class EopAccountFundsOnHoldDetailFragment : SMDBaseFragment() {

    private var _binding: FragmentEopAccountFundsOnHoldDetailBinding? = null
    /**
     * Reading this before onCreateView assigns _binding, or after onDestroyView clears it, throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var fondsRetenus: FondsRetenus
    private lateinit var codeDevise: CodeDevise

    private val args: EopAccountFundsOnHoldDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        EopFundsOnHoldAnalytic.pageViewed()
        EopFundsOnHoldAnalytic.pageDispalyed()

        activity?.title = ""
        // These must be assigned before the factory below runs, because its create method reads
        // both fields.
        fondsRetenus = args.fondsOnHold
        codeDevise = args.codeDevise

        // Each URL is resolved once, at view creation, and captured by the click observer. When
        // there is no context, the fallback value is used instead of a resource.
        val urlProtecFunds = context?.getString(R.string.funds_on_hold_learn_more_url) ?: ""
        val urlTransInterac = context?.getString(R.string.eop_funds_on_hold_prevent_section_interac_url) ?: ""
        val urlDepositInterac = context?.getString(R.string.eop_funds_on_hold_prevent_section_direct_deposit_url) ?: ""

        // The provider is scoped to this fragment, so the factory runs only when no
        // FundsOnHoldViewModel is already stored for it. When the view is recreated, the stored
        // instance is returned unchanged.
        val viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return if (modelClass == FundsOnHoldViewModel::class.java) {
                        FundsOnHoldViewModel(fondsRetenus, codeDevise) as T
                    } else {
                        // Any other class falls back to NewInstanceFactory's no-argument
                        // construction.
                        super.create(modelClass)
                    }
                }
            }
        ).get(FundsOnHoldViewModel::class.java)

        // In each branch, analytics are logged first, then the message or navigation follows.
        viewModel.onClickEvent.observe(this.viewLifecycleOwner) { event ->
            when (event) {
                FundsOnHoldClickEvent.AuthorizedTransitClick -> {
                    EopFundsOnHoldAnalytic.authorisedTransitInformationBubbleClicked()
                    showInfoButtonMessage(
                        getString(R.string.funds_on_hold_authorized_transit_title),
                        R.string.funds_on_hold_amount_available_upon_deposit_tooltip_message,
                        context,
                        R.string.information_authorised_transit_bottom_sheet_close,
                    )
                }
                FundsOnHoldClickEvent.LearnMoreClick -> {
                    EopFundsOnHoldAnalytic.learnMoreLinkClicked(EopFundsOnHoldAnalytic.LEARN_MORE_SCREENS.FONDS_RETENUS)
                    // When the fragment has no context, the navigation is skipped.
                    context?.let { context ->
                        Navigate.toFureteurInformationnel(context, Uri.parse(urlProtecFunds))
                    }
                }
                FundsOnHoldClickEvent.InteractMoreClick -> {
                    EopFundsOnHoldAnalytic.learnMoreLinkClicked(EopFundsOnHoldAnalytic.LEARN_MORE_SCREENS.VIREMENT_INTERAC)
                    context?.let { context ->
                        Navigate.toFureteurInformationnel(context, Uri.parse(urlTransInterac))
                    }
                }
                FundsOnHoldClickEvent.DepotDirectMoreClick -> {
                    EopFundsOnHoldAnalytic.learnMoreLinkClicked(EopFundsOnHoldAnalytic.LEARN_MORE_SCREENS.DEPOT_DIRECT)
                    context?.let { context ->
                        Navigate.toFureteurInformationnel(context, Uri.parse(urlDepositInterac))
                    }
                }
            }
        }

        // The lifecycle owner lets LiveData expressions in the layout update.
        // executePendingBindings writes the initial values before the view is returned.
        _binding = FragmentEopAccountFundsOnHoldDetailBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@EopAccountFundsOnHoldDetailFragment
            this.viewModel = viewModel
            executePendingBindings()
        }

        // This must come after _binding is assigned, since the binding getter would throw earlier.
        makeLearnMoreButtonsClickable()

        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the field means the fragment keeps no reference to the destroyed view
        // hierarchy.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Makes the learn more buttons clickable
     */
    private fun makeLearnMoreButtonsClickable() {
        binding.fundsOnHoldLearnMore.setClickable()
        binding.interacLearnMoreLink.setClickable()
        binding.directDepositLearnMoreLink.setClickable()
    }
}

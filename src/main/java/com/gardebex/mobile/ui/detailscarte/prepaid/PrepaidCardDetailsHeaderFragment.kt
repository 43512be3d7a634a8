/*
 * Fills the header of a prepaid card details screen from a CardDetailsViewModel shared with the
 * host activity. Once the view exists, the reload and manage buttons are wired to the host's
 * Listener, and each emission of the view model's details redraws the header. That redraw covers
 * the title, the masked number, the lock mark, the balance, a bell alert for an amount due, the
 * reload and manage buttons, and a fraud alert. It ends with a check of the balance against the
 * credit limit. The host activity must implement Listener, and the binding may only be touched
 * between onCreateView and onDestroyView.
 */
package com.gardebex.mobile.ui.detailscarte.prepaid

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.detailscarte.infos.CardDetails
import com.gardebex.mobile.databinding.FragmentPrepaidCardDetailsHeaderBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.BaseActivityListener
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.detailscarte.CardDetailsViewModel
import com.gardebex.mobile.ui.helpcontact.HelpContactLogic
import com.gardebex.mobile.ui.util.extensions.getLocale
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.setViewVisibility
import com.gardebex.mobile.ui.util.extensions.toSpanned
import com.gardebex.mobile.ui.util.extensions.visible
import com.gardebex.mobile.ui.util.view.__AnimationListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrepaidCardDetailsHeaderFragment : SMDBaseFragment() {

    /**
     * Set in onAttach by casting the host context, so a host that does not implement Listener
     * throws ClassCastException on attach.
     */
    private var mListener: Listener? = null

    private var _binding: FragmentPrepaidCardDetailsHeaderBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setOptionsMenu(MENU)
        mListener = context as Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPrepaidCardDetailsHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setToolbar(menu)
    }

    /**
     * Scoped to the activity, so every fragment of the same activity gets the same instance and
     * the same details.
     */
    private val mViewModel: CardDetailsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CardDetailsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title stays empty until the first details arrive and the observer replaces it.
        activity?.title = ""
        setListeners()

        // Bound to viewLifecycleOwner so the observer is removed with the view, keeping binding
        // non-null while it runs.
        mViewModel.details.observe(viewLifecycleOwner) {
            hideLoading()

            // Falls back to the view model's card summary, then to an empty string, when infoCarte
            // or its field is null.
            binding.prepaidCardDetailsTitle.text = it.infoCarte?.descriptionLongue
                ?: mViewModel.cardSummary?.longDescription
                        ?: ""

            binding.prepaidCardDetailsCardNumber.text = it.infoCarte?.numeroCarteMasquee
                ?: mViewModel.cardSummary?.maskedCardNumber
                        ?: ""

            // A null isSuspendue counts as not suspended, because only an exact true is passed.
            binding.prepaidCardDetailsCardLocked.setViewVisibility(it.infoCarte?.isSuspendue == true)

            activity?.run {
                // Unlike the number field above, there is no fallback to the card summary here, so
                // the title is empty when infoCarte is missing.
                title = mViewModel.details.value?.infoCarte?.numeroCarteMasquee ?: ""
            }

            // A balance string that is not a valid number becomes null before it reaches the
            // formatter.
            binding.prepaidCardDetailsDueCredit.text =
                NumberUtils.montantFormateur(
                    context?.getLocale(),
                    it.infoCreditVariable?.montantSoldeTotal?.toBigDecimalOrNull()
                )

            // Payment status 0: an amount is due
            if (it.infoPaiement?.statutPaiement == 0) {
                binding.prepaidCardDetailsIconBell.visible()
                binding.prepaidCardDetailsLabelDueDate.visible()
                animateBell()
                AnalyticsHelper.sendActionEvent(
                    "Details carte prepayee",
                    "Details carte prepayee",
                    "Affichage",
                    "alerte -  montant du"
                )
            }

            // This only turns the button on; nothing in this observer hides it again.
            if (it.infoPaiement?.isPaiementDisponible == true) {
                binding.prepaidCardDetailsBtnReload.visible()
            }

            it.infoCarte?.let { infoCarte ->

                binding.prepaidCardDetailsBtnManage.setViewVisibility(infoCarte.isGererCarteDisponible)

                if (infoCarte.isFraude) {
                    binding.prepaidCardDetailsBtnManage.visible()
                    binding.prepaidCardDetailsBtnManage.isClickable = false
                    binding.prepaidCardDetailsBtnManage.isEnabled = false

                    with(binding.prepaidCardDetailsAlertDescription) {
                        text = getString(R.string.card_details_suspect_behavior).toSpanned()
                        // Tapping the suspicious-activity text opens the URI held in a string
                        // resource.
                        setOnClickListener { clickedView ->

                            val clickToCallUri = Uri.parse(
                                getString(R.string.card_details_suspect_behavior_click_to_call)
                            )

                            Navigate.toFureteurTransactionnel(clickedView.context, clickToCallUri)
                        }
                    }
                    binding.prepaidCardDetailsTipsLayout.visible()
                } else {
                    binding.prepaidCardDetailsTipsLayout.gone()
                }
            }

            // Runs on every emission, even when infoCarte is null.
            onShowTipsExceedsLimitsPrePaidCard(it)

        }
    }

    /**
     * BigDecimal.compareTo returns 1 only when the balance is strictly greater, so a balance equal
     * to the limit shows nothing. When the available credit is null or not a number, the limit
     * falls back to 5000.00. For example, a balance of "5200.00" with a null credit compares
     * against 5000.00 and shows the alert. A balance of "300" against a credit of "500" does not.
     * A null balance makes the whole expression null, which is not equal to 1.
     */
    private fun onShowTipsExceedsLimitsPrePaidCard(details: CardDetails?) {
        details?.infoCreditVariable?.run {
            val exceedsLimits = montantSoldeTotal?.toBigDecimalOrNull()
                ?.compareTo(
                    montantCreditDisponible?.toBigDecimalOrNull()
                        ?: EXCESS_AMOUNT_CPP.toBigDecimalOrNull()
                ) == 1

            if (exceedsLimits) {
                binding.prepaidCardDetailsAlertAmountDescription.run {
                    // The figure in the message uses the same fallback as the comparison, so the
                    // limit shown is the one that was exceeded.
                    text =
                        String.format(
                            resources.getString(R.string.card_detail_tips_exceeds_limits),
                            NumberUtils.montantFormateur(
                                context?.getLocale(),
                                montantCreditDisponible?.ifBlank { null }?.toBigDecimalOrNull()
                                    ?: EXCESS_AMOUNT_CPP.toBigDecimalOrNull()
                            )
                        )
                    visible()
                }
                // Sent on each emission that exceeds the limit, not once per screen.
                AnalyticsHelper.sendActionEvent(
                    "Details carte prepayee",
                    "Details carte prepayee",
                    "Affichage",
                    "alerte - limite maximum 5000"
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; any later access through binding throws.
        _binding = null
    }

    /**
     * Does nothing when the activity does not implement BaseActivityListener.
     */
    private fun hideLoading() {
        (activity as? BaseActivityListener)?.showLoader(false, false)
    }

    private fun setListeners() {
        binding.prepaidCardDetailsBtnReload.setOnClickListener {
            mListener?.onClickReloadButton()
        }

        binding.prepaidCardDetailsBtnManage.setOnClickListener {
            mListener?.onClickManageCard()
        }
    }


    private fun setToolbar(menu: Menu) {
        // The menu is configured only while a context is available.
        context?.let { context ->
            HelpContactLogic.setBottomSheetList(context, menu, R.id.menu_contact)
            menu.findItem(R.id.menu_contact).setOnMenuItemClickListener { menuItem ->
                activity?.supportFragmentManager?.let {
                    HelpContactLogic.showHelpBottomSheet(
                        menuItem,
                        R.id.menu_contact,
                        context,
                        it,
                        "Details carte prepayee"
                    )
                }
                // Returning true marks the click as handled.
                true
            }
        }

    }

    /**
     * Implemented by the host activity, which handles both button taps.
     */
    interface Listener {
        fun onClickReloadButton()
        fun onClickManageCard()
    }

    /**
     * Loops the shake without end: each time it finishes, a coroutine waits BELL_ANIMATION_TIME
     * (4000 ms) and then starts the same animation again.
     */
    private fun animateBell() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.shake)
        // Replays the shake animation after a pause each time it ends
        animation.setAnimationListener(__AnimationListener().apply {
            onAnimationEnd {
                launch {
                    delay(BELL_ANIMATION_TIME)
                    binding.prepaidCardDetailsIconBell.startAnimation(animation)
                }
            }
        })
        binding.prepaidCardDetailsIconBell.startAnimation(animation)
    }

    companion object {
        val TAG: String = PrepaidCardDetailsHeaderFragment::class.java.simpleName
        private val MENU = R.menu.menu_card_details
        const val BELL_ANIMATION_TIME = 4000L
        /**
         * Kept as a string and parsed with toBigDecimalOrNull at each use, matching how the credit
         * fields arrive.
         */
        private const val EXCESS_AMOUNT_CPP = "5000.00"
    }
}

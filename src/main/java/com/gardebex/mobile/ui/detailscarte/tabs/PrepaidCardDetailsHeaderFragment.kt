/*
 * Fills the header of a prepaid card's details screen from the card details in a
 * CardDetailsViewModel scoped to the host activity, and passes button taps on to that activity.
 * The host must implement Listener, since onAttach casts the context to it. onCreate writes the
 * analytics screen id into the view model before any view exists. Each value that the details
 * LiveData emits hides the activity loader, fills the texts and visibilities, may start the
 * looping bell animation, and then notifies the listener.
 */
package com.gardebex.mobile.ui.detailscarte.tabs

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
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
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.locale
import com.gardebex.mobile.ui.util.extensions.setViewVisibility
import com.gardebex.mobile.ui.util.extensions.toSpanned
import com.gardebex.mobile.ui.util.extensions.visible
import com.gardebex.mobile.ui.util.view.__AnimationListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrepaidCardDetailsHeaderFragment : SMDBaseFragment() {

    interface Listener {
        fun onClickReloadButton()
        fun onClickManageCard()
        fun onShowTipsExceedsLimitsPrePaidCard(details: CardDetails)
    }

    companion object {
        val TAG = PrepaidCardDetailsHeaderFragment::class.java.simpleName
    }

    /**
     * Lazy, so requireActivity runs only on first use, which is onCreate, after the fragment is
     * attached.
     */
    private val mViewModel: CardDetailsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CardDetailsViewModel::class.java)
    }

    private var mListener: Listener? = null
    private var _binding: FragmentPrepaidCardDetailsHeaderBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.cardDetailsGaIdEcran = "Details carte prepayee"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPrepaidCardDetailsHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the callback does not run after _binding is cleared.
        mViewModel.details.observe(viewLifecycleOwner, { details ->
            hideLoading()

            with(binding) {
                // Prefers the details' own card info, then the view model's cardSummary, and uses
                // an empty string when both are null.
                prepaidCardDetailsTitle.text = details.infoCarte?.descriptionLongue ?: mViewModel.cardSummary?.longDescription ?: ""
                prepaidCardDetailsCardNumber.text = details.infoCarte?.numeroCarteMasquee ?: mViewModel.cardSummary?.maskedCardNumber ?: ""
                prepaidCardDetailsCardLocked.setViewVisibility(details.infoCarte?.isSuspendue ?: false)
                // A balance string that is not a number becomes null through toBigDecimalOrNull
                // rather than throwing.
                prepaidCardDetailsDueCredit.text = NumberUtils.montantFormateur(
                    context?.locale,
                    details.infoCreditVariable?.montantSoldeTotal?.toBigDecimalOrNull()
                )

                // Nothing here hides the bell or the due-date label, so once a status of 0 shows
                // them they stay visible for later emissions. The analytics event is sent again on
                // every such emission.
                if (details.infoPaiement?.statutPaiement == 0) {
                    prepaidCardDetailsIconBell.visible()
                    prepaidCardDetailsLabelDueDate.visible()
                    animateBell()
                    AnalyticsHelper.sendActionEvent(
                        "Details carte prepayee",
                        "Details carte prepayee",
                        "Affichage",
                        "alerte -  montant du"
                    )
                }
                details.infoPaiement?.let {
                    if (it.isPaiementDisponible) {
                        prepaidCardDetailsBtnReload.visible()
                    }
                }
                details.infoCarte?.let {
                    // A fraud flag overrides this: the manage button is then shown but cannot be
                    // clicked or used.
                    prepaidCardDetailsBtnManage.setViewVisibility(it.isGererCarteDisponible)
                    if (it.isFraude) {
                        prepaidCardDetailsBtnManage.visible()
                        prepaidCardDetailsBtnManage.isClickable = false
                        prepaidCardDetailsBtnManage.isEnabled = false
                        prepaidCardDetailsAlertDescription.text = getString(R.string.card_details_suspect_behavior).toSpanned()
                        // The tap target is a URI parsed from a string resource and opened with
                        // the view's context.
                        prepaidCardDetailsAlertDescription.setOnClickListener { view ->
                            val uri = Uri.parse(getString(R.string.card_details_suspect_behavior_click_to_call))
                            Navigate.toFureteurTransactionnel(view.context, uri)
                        }
                        prepaidCardDetailsTipsLayout.visible()
                    } else {
                        prepaidCardDetailsTipsLayout.gone()
                    }
                }
                // Runs on every emission, after the header has been filled.
                mListener?.onShowTipsExceedsLimitsPrePaidCard(details)
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement Listener.
        mListener = context as Listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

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

    private fun animateBell() {
        // A new Animation is loaded on each call, and the same instance is replayed by its own end
        // listener.
        val shake = AnimationUtils.loadAnimation(context, R.anim.shake)
        val listener = __AnimationListener()
        // Replays the shake 4 seconds after each run ends
        listener.onAnimationEnd {
            // launch runs in the fragment's coroutine scope, so delay suspends the wait without
            // blocking the main thread.
            launch {
                delay(4000)
                binding.prepaidCardDetailsIconBell.startAnimation(shake)
            }
        }
        shake.setAnimationListener(listener)
        binding.prepaidCardDetailsIconBell.startAnimation(shake)
    }
}

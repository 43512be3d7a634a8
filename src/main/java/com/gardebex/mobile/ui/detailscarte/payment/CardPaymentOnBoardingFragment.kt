/*
 * Shows the card payment onboarding screen. It hides the action bar on creation, inflates its
 * layout with a button theme, renders the text as a bullet list and logs a display event. Both the
 * button and onBackPressed go through one shared routine, which logs the acknowledgement, stores
 * the per-user onboarding flag and shows the action bar again. Only the button also navigates up.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.databinding.FragmentCardDetailsPaymentOnBoardingBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.extensions.setResourcesAsBulletListAndBold

class CardPaymentOnBoardingFragment : SMDBaseFragment() {
    companion object {
        fun newInstance() = CardPaymentOnBoardingFragment()
        val TAG = CardPaymentOnBoardingFragment::class.java.simpleName
    }

    private var _binding: FragmentCardDetailsPaymentOnBoardingBinding? = null

    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnterAnimation(R.anim.slide_in_top)
        setExitAnimation(R.anim.slide_out_bottom)
        // The cast yields null when the host is not an AppCompatActivity, and the action bar is
        // then left as it is.
        val activity = this.activity as? AppCompatActivity
        activity?.supportActionBar?.hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Cloning the inflater with a ContextThemeWrapper applies MaterialTheme_ButtonONB to this
        // layout's views without changing the activity's theme.
        _binding = FragmentCardDetailsPaymentOnBoardingBinding.inflate(
            inflater.cloneInContext(
                ContextThemeWrapper(
                    activity,
                    R.style.MaterialTheme_ButtonONB
                )
            ), container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment holds no destroyed views while it stays alive, for example on
        // the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        binding.cardDetailsPaymentOnbText.setResourcesAsBulletListAndBold(
            R.color.dsd_black,
            "",
            intArrayOf(R.string.card_details_payment_onb_text),
            false
        )

        AnalyticsHelper.sendActionEvent(
            "Onboarding paiement carte de credit", "Onboarding", "Affichage",
            "paiement carte de credit"
        )
    }

    /**
     * Runs only the shared routine; unlike the button, it performs no navigation itself.
     */
    fun onBackPressed() {
        actionsOnBackPressedOrButtonClicked()
    }

    private fun actionsOnBackPressedOrButtonClicked() {
        AnalyticsHelper.sendActionEvent(
            "Onboarding paiement carte de credit", "Onboarding", "Jai compris",
            "paiement carte de credit"
        )

        // The flag is written only while a context is attached; with a null context nothing is
        // stored.
        context?.let {
            PrefsManager.OnBoarding.setOnBoardingPayMyCardValueForCurrentUser(
                it,
                true
            )
        }

        val activity = this.activity as? AppCompatActivity
        // Shows again the action bar hidden in onCreate.
        activity?.supportActionBar?.show()
    }

    private fun setListeners() {
        binding.cardDetailsPaymentOnbButton.setOnClickListener {
            // Runs before navigateUp, so the flag is stored and the action bar is visible by the
            // time the previous destination is shown.
            actionsOnBackPressedOrButtonClicked()
            findNavController().navigateUp()
        }
    }
}

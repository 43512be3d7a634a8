/*
 * Shows the security onboarding card. It inflates the view binding, logs a display event and fills
 * the card text as a bold bullet list. It then wires two buttons, and each one stores the
 * onboarding-seen flag for the current user before reporting to the host through Listener. Each
 * button passes TAG so the host knows which screen answered.
 */
package com.gardebex.mobile.ui.sommaire

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.databinding.FragmentOnboardingSecurityBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.extensions.setResourcesAsBulletListAndBold

/**
 * Description : Fragment on boarding sécurité
 */
class OnBoardingSecurityFragment : SMDBaseFragment() {

    /**
     * Set from the host context in onAttach and cleared in onDetach, so a click that arrives after
     * detach notifies nobody.
     */
    private var mListener: Listener? = null
    private var _binding: FragmentOnboardingSecurityBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    //region Lifecycle

    companion object {
        val TAG: String = OnBoardingSecurityFragment::class.java.simpleName

        fun newInstance() = OnBoardingSecurityFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardingSecurityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        AnalyticsHelper.sendActionEvent(
                "Onboarding Ma Securite",
                "Onboarding",
                "Affichage",
                "ma securite")

        // The single text resource goes in an array, and the bold string is passed separately.
        binding.cardText.setResourcesAsBulletListAndBold(R.color.dsd_black,
                getString(R.string.on_boarding_security_text_bold),
                intArrayOf(R.string.on_boarding_security_text))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement Listener, otherwise this cast throws ClassCastException when the
        // fragment attaches.
        mListener = context as Listener
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }

    //endregion Lifecycle

    //region Private methods
    private fun setListeners() {
        binding.cardBtnGo.setOnClickListener {
            // If the fragment is detached, context is null and the flag is not saved.
            context?.let {
                PrefsManager.OnBoarding.setOnBoardingSecurityValueForCurrentUser(it,true)
            }
            // Go and Skip both mark the onboarding as seen and differ only in which Listener
            // method the host receives.
            mListener?.onGoBtnClicked(TAG)
        }
        binding.cardBtnSkip.setOnClickListener {
            context?.let {
                PrefsManager.OnBoarding.setOnBoardingSecurityValueForCurrentUser(it,true)
            }
            mListener?.onSkipBtnClicked(TAG)
        }
    }
    //endregion Private methods

    //region Interface
    interface Listener {
        fun onGoBtnClicked(tag : String)
        fun onSkipBtnClicked(tag : String)
    }
    //endregion Interface
}

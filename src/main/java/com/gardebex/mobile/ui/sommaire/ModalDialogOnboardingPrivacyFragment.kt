/*
 * Shows a consent onboarding dialog built from OnboardingData stored in its arguments, choosing
 * French or English texts from the first component's attributes. Opening the dialog sends a
 * display analytics event. Tapping the start button sends a click event, dismisses the dialog,
 * asks the host through Listener to open the consent URL, and may notify the onboarding delegate
 * of the interaction. The host context must implement Listener, and the data must be in the
 * arguments bundle under the expected key.
 */
package com.gardebex.mobile.ui.sommaire

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingData
import com.gardebex.mobile.databinding.FragmentModalDialogOnboardingPrivacyBinding
import com.gardebex.mobile.ui.onboading.GardebexOnboardingDelegate
import com.gardebex.mobile.ui.util.extensions.toSpanned
import com.gardebex.mobile.ui.util.extensions.setTextsAsBulletListAndBold
import com.gardebex.mobile.ui.util.getCompatSerializable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The empty primary constructor lets the system recreate the fragment, and the data then survives
 * in arguments, not in a field.
 */
class ModalDialogOnboardingPrivacyFragment() :
    DialogFragment(),
    KoinComponent {
    constructor(onboardingData: OnboardingData) : this() {
        arguments = bundleOf(ARG_ONBOARDING_DATA to onboardingData)
    }

    /**
     * Read and cached on first access; throws when the bundle has no value under the key.
     */
    private val onboardingData: OnboardingData by lazy { requireArguments().getCompatSerializable<OnboardingData>(ARG_ONBOARDING_DATA)!! }

    private var _binding: FragmentModalDialogOnboardingPrivacyBinding? = null
    private val binding get() = _binding!!

    private val gardebexOnboardingDelegate by inject<GardebexOnboardingDelegate>()

    private var mListener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentModalDialogOnboardingPrivacyBinding.inflate(inflater, container, false)
        // The background is set on the dialog window; when the fragment is not shown as a dialog,
        // dialog is null and this is skipped.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.kyc_dialog_background)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnboardingData()

        setListeners()

        // first() throws on a non-null but empty components list, so the data must hold at least
        // one component; each missing analytics field falls back to a fixed label.
        onboardingData.components?.first()?.attributes?.apply {
            AnalyticsHelper.sendActionEvent(
                screenName = "Onboarding Consentement",
                categName = analyticsCategory ?: "Consentement",
                actionName = analyticsShowAction ?: "Affichage",
                labelName = analyticsShowLabel ?: "modale debut consentementd"
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host context does not implement Listener.
        mListener = context as Listener
    }

    override fun onDetach() {
        // Cleared on detach so the fragment keeps no reference to a host it has left.
        mListener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setOnboardingData() {
        // Returns without setting any text when the fragment is not attached.
        val context = context ?: return
        val isFrench = PrefsManager.isLangueFrancais(context)
        onboardingData.components?.first()?.attributes?.apply {
            // When isFrench is true the FR fields are used, otherwise the EN ones; a null title
            // leaves the text null.
            binding.onboardingTitle.text = (if (isFrench) titleFR else titleEN)?.toSpanned()
            binding.startButton.text = if (isFrench) primaryButtonLabelFR else primaryButtonLabelEN

            val description = if (isFrench) descriptionFR else descriptionEN
            binding.onboardingDescription.setTextsAsBulletListAndBold(
                R.color.puce_green,
                description ?: ""
            )
        }
    }

    private fun setListeners() {
        binding.startButton.setOnClickListener {
            onboardingData.components?.first()?.attributes?.apply {
                AnalyticsHelper.sendActionEvent(
                    "Onboarding Consentement",
                    analyticsCategory ?: "Consentement",
                    analyticsPrimaryClickAction ?: "Clic",
                    analyticsPrimaryClickLabel ?: "commencer consentementd"
                )

                // The dialog is dismissed before the listener is asked to open primaryButtonUri,
                // passing along whether closing that URL is prevented.
                dismiss()
                mListener?.launchUserConsentWebView(Uri.parse(this.primaryButtonUri), this.preventsClosingOfURL)
            }

            // The click is reported only if there is an onboarding id and a zone id and the
            // counter is enabled, as a user interaction and not as a display.
            val zoneId = onboardingData.components?.first()?.zoneId
            // This check sits outside the apply block, so it runs on every click even when
            // components or attributes are null.
            if (onboardingData.onboardingId != null && zoneId != null && onboardingData.viewCounterEnabled) {
                gardebexOnboardingDelegate.notifyOnboardingSeen(
                    onboardingId = onboardingData.onboardingId!!,
                    zoneId = zoneId,
                    userInteraction = true,
                    showEvent = false
                )
            }
        }
    }

    interface Listener {
        fun launchUserConsentWebView(url: Uri, preventsClosingOfURL: Boolean)
    }

    companion object {
        /**
         * Simple class name, for use as a fragment tag.
         */
        val TAG: String = ModalDialogOnboardingPrivacyFragment::class.java.simpleName
        private const val ARG_ONBOARDING_DATA = "ARG_ONBOARDING_DATA"
    }
}

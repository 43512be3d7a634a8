/*
 * Screen asking the user to accept or refuse biometric activation, which reports the choice to its
 * parent fragment. The view binding and listener are set in onCreateView and cleared in
 * onDestroyView, while onActivityCreated fills in the terms button text and wires the clicks. Each
 * terms button is given its own Resources, so its label and the terms URI it opens come from the
 * same locale. Both choice buttons send an analytics event before calling the listener.
 */
package com.gardebex.mobile.ui.configuration.step.biometric.activation

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.LocaleHelper
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.databinding.FragmentBiometricActivationBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.extensions.setVisibility
import com.gardebex.mobile.ui.util.extensions.toSpanned
import java.util.Locale

class BiometricActivationFragment : SMDBaseFragment() {

    interface Listener {
        fun onBiometricActivationAccepted()
        fun onBiometricActivationRefused()
    }

    private var _binding: FragmentBiometricActivationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    private var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding =
            FragmentBiometricActivationBinding.inflate(inflater, container, false)
        // The parent fragment must implement Listener, or this cast throws.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a context the terms buttons stay unset, but the choice listeners and the screen
        // name are still set.
        context?.also {
            // Both conditions must hold, so a French-speaking user or any other province code
            // takes the single-button branch.
            if (!PrefsManager.isLangueFrancais(it) && PrefsManager.getCodeProvince(it) == "qc") {
                // Non-French users in Quebec see the terms in French first, then in their own language.
                binding.fingerprintActivationReadTermsButton.text = LocaleHelper.getLocalizedResources(
                    it,
                    Locale.CANADA_FRENCH
                )
                    .getString(R.string.biometry_activation_read_terms).toSpanned()
                // Passing the Canadian French resources makes this button open the French terms
                // URI, matching its French label.
                setupNavigateToTerms(
                    LocaleHelper.getLocalizedResources(it, Locale.CANADA_FRENCH),
                    binding.fingerprintActivationReadTermsButton,
                    it
                )
                // Shown here with the fragment's own resources, so this button's label and URI are
                // in the user's language.
                binding.fingerprintActivationReadTermsButtonDuplicate.apply {
                    setVisibility(true)
                    text = this@BiometricActivationFragment.resources
                        .getString(R.string.biometry_activation_read_terms).toSpanned()
                    setupNavigateToTerms(this@BiometricActivationFragment.resources, this, it)
                }
            } else {
                binding.fingerprintActivationReadTermsButton.text = resources
                    .getString(R.string.biometry_activation_read_terms).toSpanned()
                setupNavigateToTerms(resources, binding.fingerprintActivationReadTermsButton, it)
            }
        }
        setUpListeners()
        gaIdEcran = ANALYTICS_SCREEN
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and listener stops the fragment from holding on to the destroyed
        // view or its parent.
        _binding = null
        listener = null
    }

    private fun setUpListeners() {
        // The analytics event is sent before the listener runs, so it is recorded even if the
        // parent's handler fails.
        binding.fingerprintActivationActivateButton.setOnClickListener {
            AnalyticsHelper.sendActionEvent(
                ANALYTICS_SCREEN,
                ANALYTICS_CAT_BIOMETRIC,
                ANALYTICS_BIOMETRIC_OBJECT,
                ANALYTICS_BIOMETRIC_ACCEPTANCE_STEP
            )
            listener?.onBiometricActivationAccepted()
        }
        binding.fingerprintActivationDismissButton.setOnClickListener {
            AnalyticsHelper.sendActionEvent(
                ANALYTICS_SCREEN,
                ANALYTICS_CAT_BIOMETRIC,
                ANALYTICS_BIOMETRIC_OBJECT,
                ANALYTICS_BIOMETRIC_REFUSAL_STEP
            )
            listener?.onBiometricActivationRefused()
        }
    }

    private fun setupNavigateToTerms(res: Resources, textView: TextView, context: Context) {
        textView.setOnClickListener {
            // The URI is read at click time from the given Resources, so the locale of the terms
            // that open depends on the resources passed in.
            val termsUri = Uri.parse(res.getString(R.string.biometry_terms_uri))
            Navigate.toFureteurInformationnel(context, termsUri)
        }
    }

    companion object {
        private const val ANALYTICS_SCREEN = "Touch ID - Activation"
        private const val ANALYTICS_CAT_BIOMETRIC = "Touch ID"
        private const val ANALYTICS_BIOMETRIC_OBJECT = "Activation"
        private const val ANALYTICS_BIOMETRIC_ACCEPTANCE_STEP = "Proposition accepte"
        private const val ANALYTICS_BIOMETRIC_REFUSAL_STEP = "Proposition refuse"

        fun newInstance(): BiometricActivationFragment = BiometricActivationFragment()
    }
}

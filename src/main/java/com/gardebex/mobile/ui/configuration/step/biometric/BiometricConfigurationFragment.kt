/*
 * Runs the biometric activation step as a small state machine. Child fragments in one container
 * report the user's choices through listener callbacks, which are forwarded to
 * BiometricConfigurationViewModel. Its stateLiveData comes back through handleState, which swaps
 * in the next child: web authentication, or a confirmation screen whose variant depends on whether
 * the step was opened from profile preferences. Loading states toggle two progress bars and the
 * container. Finishing the step, or dismissing the error dialog, tells the activity-scoped
 * ConfigurationViewModel that the step is complete.
 */
package com.gardebex.mobile.ui.configuration.step.biometric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.databinding.FragmentBiometricConfigurationBinding
import com.gardebex.mobile.gia.ui.webauth.WebAuthData
import com.gardebex.mobile.gia.ui.webauth.WebAuthLoadingState
import com.gardebex.mobile.gia.ui.webauth.WebAuthState
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.configuration.ConfigurationViewModel
import com.gardebex.mobile.ui.configuration.step.biometric.activation.BiometricActivationConfirmationFragment
import com.gardebex.mobile.ui.configuration.step.biometric.activation.BiometricActivationFragment
import com.gardebex.mobile.ui.logon.LogonErrorCode
import com.gardebex.mobile.ui.logon.webauth.WebAuthFragment
import timber.log.Timber

class BiometricConfigurationFragment : SMDBaseFragment(),
    BiometricActivationFragment.Listener,
    BiometricActivationConfirmationFragment.Listener,
    WebAuthFragment.Listener {

    companion object {
        /**
         * This is the same key the activity reads from its intent, and it is stored in arguments
         * so it survives fragment recreation.
         */
        private const val ARGUMENT_FROM_PROFILE_PREFERENCES = "from_profile_preferences"
        fun newInstance(isFromPreferences: Boolean): BiometricConfigurationFragment {
            return BiometricConfigurationFragment().apply {
                arguments = bundleOf(ARGUMENT_FROM_PROFILE_PREFERENCES to isFromPreferences)
            }
        }
    }

    /**
     * This fragment-scoped model turns user choices and web-auth results into
     * BiometricConfigurationState values.
     */
    private val viewmodel by lazy {
        ViewModelProvider(this)[BiometricConfigurationViewModel::class.java]
    }

    /**
     * The model is looked up in the activity's store, so it is the same instance the hosting
     * activity observes in order to finish.
     */
    private val configurationViewModel by lazy {
        ViewModelProvider(requireActivity())[ConfigurationViewModel::class.java]
    }

    private var _binding: FragmentBiometricConfigurationBinding? = null
    /**
     * The binding is non-null only between onCreateView and onDestroyView, and reading it outside
     * that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBiometricConfigurationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with the view lifecycle means handlers that touch binding run only while the
        // view exists.
        viewmodel.stateLiveData.observe(viewLifecycleOwner) { handleState(it) }

        // Every stage replaces the single child in this container, starting with the activation
        // prompt.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.biometric_configuration_container,
                BiometricActivationFragment.newInstance()
            )
            .commit()
    }

    /**
     * Accepting and refusing only notify the view model, and the UI changes when the resulting
     * state arrives through handleState.
     */
    override fun onBiometricActivationAccepted() {
        viewmodel.biometricActivationAccepted()
    }

    override fun onBiometricActivationRefused() {
        viewmodel.biometricActivationRefused()
    }

    /**
     * Marks the whole step complete on the shared model, which the hosting activity observes in
     * order to finish.
     */
    override fun onBiometryActivationFinished() {
        configurationViewModel.notifyStepComplete()
    }

    /**
     * Web-auth outcomes are handed back to the view model, which decides the next state.
     */
    override fun onWebAuthStateChanged(state: WebAuthState) {
        viewmodel.continueWithWebAuthState(state)
    }

    override fun onWebAuthLoadingStateChanged(state: WebAuthLoadingState) {
        // Webview shows a determinate page-progress bar. Service hides the child container behind
        // a spinner until a result state restores it. None hides only the webview bar and leaves
        // the service spinner as it was.
        if (state is WebAuthLoadingState.Webview) {
            binding.biometricConfigurationWebviewProgressbar.isVisible = true
            binding.biometricConfigurationServiceProgressbar.isVisible = false
            binding.biometricConfigurationWebviewProgressbar.progress = state.progress
        } else if (state is WebAuthLoadingState.Service) {
            binding.biometricConfigurationContainer.isVisible = false
            binding.biometricConfigurationServiceProgressbar.isVisible = true
            binding.biometricConfigurationWebviewProgressbar.isVisible = false
        } else if (state is WebAuthLoadingState.None) {
            binding.biometricConfigurationWebviewProgressbar.isVisible = false
        }
    }

    /**
     * Each state maps to exactly one handler, and WebAuth carries the data the web login child
     * needs.
     */
    private fun handleState(state: BiometricConfigurationState) {
        if (state is BiometricConfigurationState.WebAuth) {
            handleWebAuthState(state.data)
        } else if (state is BiometricConfigurationState.BiometricActivationFailed) {
            handleBiometricActivationFailed()
        } else if (state is BiometricConfigurationState.BiometricActivationSucceeded) {
            handleBiometricActivationSucceeded()
        } else if (state is BiometricConfigurationState.BiometricActivationLackOfSecurity) {
            handleBiometricActivationLackOfSecurity()
        } else if (state is BiometricConfigurationState.Canceled) {
            handleCanceledState()
        } else if (state is BiometricConfigurationState.Error) {
            handleErrorState(state)
        }
    }

    /**
     * Replacing the container removes the activation prompt, so only the web login is shown.
     */
    private fun handleWebAuthState(data: WebAuthData) {
        childFragmentManager.beginTransaction()
            .replace(R.id.biometric_configuration_container, WebAuthFragment.newInstance(data))
            .commit()
    }

    private fun handleBiometricActivationSucceeded() {
        // newInstance always sets arguments; if they were null, no child would be swapped, but the
        // bars would still reset. A missing flag reads as false, which gives the plain Success
        // screen.
        val arguments = arguments
        if (arguments != null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.biometric_configuration_container,
                    BiometricActivationConfirmationFragment.newInstance(
                        if (arguments.getBoolean(ARGUMENT_FROM_PROFILE_PREFERENCES)) BiometricActivationConfirmationFragment.State.SuccessFromProfilePreferences() else BiometricActivationConfirmationFragment.State.Success()
                    )
                )
                .commit()
        }

        // Undoes the Service loading state so the confirmation screen becomes visible.
        binding.biometricConfigurationServiceProgressbar.isVisible = false
        binding.biometricConfigurationContainer.isVisible = true
    }

    /**
     * Follows the same pattern as success: a true flag picks the ErrorFromProfilePreferences
     * variant, and false picks Error.
     */
    private fun handleBiometricActivationFailed() {
        val arguments = arguments
        if (arguments != null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.biometric_configuration_container,
                    BiometricActivationConfirmationFragment.newInstance(
                        if (arguments.getBoolean(ARGUMENT_FROM_PROFILE_PREFERENCES)) BiometricActivationConfirmationFragment.State.ErrorFromProfilePreferences() else BiometricActivationConfirmationFragment.State.Error()
                    )
                )
                .commit()
        }

        binding.biometricConfigurationServiceProgressbar.isVisible = false
        binding.biometricConfigurationContainer.isVisible = true
    }

    /**
     * Lack of security has its own confirmation variants, chosen by the same flag.
     */
    private fun handleBiometricActivationLackOfSecurity() {
        val arguments = arguments
        if (arguments != null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.biometric_configuration_container,
                    BiometricActivationConfirmationFragment.newInstance(
                        if (arguments.getBoolean(ARGUMENT_FROM_PROFILE_PREFERENCES)) BiometricActivationConfirmationFragment.State.LackOfSecurityFromProfilePreferences() else BiometricActivationConfirmationFragment.State.LackOfSecurity()
                    )
                )
                .commit()
        }

        binding.biometricConfigurationServiceProgressbar.isVisible = false
        binding.biometricConfigurationContainer.isVisible = true
    }

    /**
     * The Canceled state shows a Denied confirmation variant, again chosen by the flag.
     */
    private fun handleCanceledState() {
        val arguments = arguments
        if (arguments != null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.biometric_configuration_container,
                    BiometricActivationConfirmationFragment.newInstance(
                        if (arguments.getBoolean(ARGUMENT_FROM_PROFILE_PREFERENCES)) BiometricActivationConfirmationFragment.State.DeniedFromProfilPreferences() else BiometricActivationConfirmationFragment.State.Denied()
                    )
                )
                .commit()
        }

        binding.biometricConfigurationServiceProgressbar.isVisible = false
        binding.biometricConfigurationContainer.isVisible = true
    }

    private fun handleErrorState(errorState: BiometricConfigurationState.Error) {
        // Only the spinner is hidden here, and the container keeps whatever visibility it had
        // while the dialog is shown.
        binding.biometricConfigurationServiceProgressbar.isVisible = false

        // t may be null when the error carries only a code.
        Timber.e(errorState.t)

        // Reports the error code to analytics, with the first and third fields left empty.
        AnalyticsHelper.sendErrorEvent("", "Erreur", "", errorState.code.codeErreur)

        val message = LogonErrorCode.buildErrorMessage(
            errorState.code,
            getString(R.string.erreur_message_probleme_technique)
        )
        // The dialog cannot be dismissed by back or outside taps, so OK is the only exit, and its
        // dialog.cancel() still fires the cancel listener.
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.cancel() }
            .setOnCancelListener {
                // Clears the stored combined session, then marks the step complete so the hosting
                // activity finishes even though activation failed.
                CombinedSession.clear(requireContext())
                configurationViewModel.notifyStepComplete()
            }
            .show()
    }
}

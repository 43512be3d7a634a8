/*
 * Shows the result of a biometric activation attempt. A State is stored in the arguments by
 * newInstance, read lazily and drawn in onResume by one of several private render methods. Each
 * render method sets texts, shows or hides the progress bar and the denied or attention views, and
 * fades in the close button. Both close controls report to the parent fragment through Listener.
 * The binding and listener are only valid between onCreateView and onDestroyView, and the paired
 * ...FromProfilePreferences render methods have the same bodies as their plain counterparts.
 */
package com.gardebex.mobile.ui.configuration.step.biometric.activation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.FragmentBiometricActivationConfirmationBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import java.io.Serializable

class BiometricActivationConfirmationFragment : SMDBaseFragment() {

    /**
     * Holds the view binding only while the view exists, and is set back to null in onDestroyView.
     */
    private var _binding: FragmentBiometricActivationConfirmationBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws, because of the !! on the
     * nullable backing field.
     */
    private val binding get() = _binding!!

    /**
     * Set to the parent fragment in onCreateView and cleared in onDestroyView, so clicks that
     * arrive after the view is torn down call nothing.
     */
    private var listener: Listener? = null

    /**
     * Read once per fragment instance, first in onResume. If the arguments are missing, or
     * ARG_STATE holds no State, the trailing !! throws, so the fragment must be built through
     * newInstance.
     */
    private val state: State by lazy {
        arguments?.let {
            // API 33 and above use the typed getSerializable. Older versions use the untyped call
            // with a safe cast, so a wrong type becomes null and then fails at the !!.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_STATE, State::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_STATE) as? State
            }
        }!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBiometricActivationConfirmationBinding.inflate(inflater, container, false)

        // The cast throws if there is no parent fragment or if it does not implement Listener, so
        // this fragment must be hosted as a child of a Listener.
        listener = parentFragment as Listener

        return binding.root
    }

    /**
     * Both the body button and the toolbar close send the same callback, so the parent cannot tell
     * which one was pressed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.apply {
            fingerprintActivationCloseButton.setOnClickListener {
                listener?.onBiometryActivationFinished()
            }
            toolbarClose.setOnClickListener {
                listener?.onBiometryActivationFinished()
            }
        }
    }

    /**
     * Rendering happens on every resume, not once. Each call sets the same texts and visibilities
     * again and restarts the button fade toward alpha 1.
     */
    override fun onResume() {
        super.onResume()

        // The Denied variants have no description, so their message goes into the warning view
        // instead. The LackOfSecurity branch passes its closeButton as the continueButton
        // argument.
        when (val currentState = state) {
            is State.Success ->
                toDoneState(
                    isSuccess = true,
                    messageRes = currentState.messageRes,
                    descriptionRes = currentState.descriptionRes,
                    closeButton = currentState.closeButton,
                )
            is State.SuccessFromProfilePreferences ->
                toDoneStateFromProfilePreferences(
                    isSuccess = true,
                    messageRes = currentState.messageRes,
                    descriptionRes = currentState.descriptionRes,
                    closeButton = currentState.closeButton,
                )
            is State.Error ->
                toDoneState(
                    isSuccess = false,
                    messageRes = currentState.messageRes,
                    descriptionRes = currentState.descriptionRes,
                    closeButton = currentState.closeButton,
                )
            is State.ErrorFromProfilePreferences ->
                toDoneStateFromProfilePreferences(
                    isSuccess = false,
                    messageRes = currentState.messageRes,
                    descriptionRes = currentState.descriptionRes,
                    closeButton = currentState.closeButton,
                )
            is State.Denied ->
                toDeniedState(
                    messageRes = currentState.messageRes,
                    closeButton = currentState.closeButton,
                )
            is State.DeniedFromProfilPreferences ->
                toDeniedFromProfilPreferences(
                    messageRes = currentState.messageRes,
                    continueButton = currentState.closeButton
                )
            is State.LackOfSecurity ->
                toErrorLackOfSecurity(
                    messageRes = currentState.messageRes,
                    descriptionRes = currentState.descriptionRes,
                    continueButton = currentState.closeButton
                )

            is State.LackOfSecurityFromProfilePreferences ->
                toErrorLackOfSecurityFromProfilPreferences(
                    messageRes = currentState.messageRes,
                    descriptionRes = currentState.descriptionRes,
                    closeButton = currentState.closeButton
                )
        }
    }

    /**
     * Drops the references to the parent and the views so this fragment does not hold them after
     * its view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        listener = null
        _binding = null
    }

    /**
     * Picks the success or error look of the progress bar, then fills the message, the description
     * and the button label. The button fades to full opacity over 300 ms after a 300 ms delay,
     * which is visible only if its alpha starts below 1.
     */
    private fun toDoneState(
        isSuccess: Boolean,
        @StringRes messageRes: Int,
        @StringRes descriptionRes: Int,
        @StringRes closeButton: Int,
    ) {
        if (isSuccess) {
            binding.biometryConfigurationCustomprogressbar.toSuccesState()
        } else {
            binding.biometryConfigurationCustomprogressbar.toErrorState()
        }
        binding.fingerprintActivationMessage.setText(messageRes)
        binding.fingerprintActivationWarning.setText(descriptionRes)
        binding.fingerprintActivationCloseButton.setText(closeButton)
        binding.fingerprintActivationCloseButton.animate()?.setStartDelay(300)?.setDuration(300)?.alpha(1F)
    }

    private fun toDoneStateFromProfilePreferences(
        isSuccess: Boolean,
        @StringRes messageRes: Int,
        @StringRes descriptionRes: Int,
        @StringRes closeButton: Int,
    ) {
        if (isSuccess) {
            binding.biometryConfigurationCustomprogressbar.toSuccesState()
        } else {
            binding.biometryConfigurationCustomprogressbar.toErrorState()
        }
        binding.fingerprintActivationMessage.setText(messageRes)
        binding.fingerprintActivationWarning.setText(descriptionRes)
        binding.fingerprintActivationCloseButton.setText(closeButton)

        binding.fingerprintActivationCloseButton.animate()?.setStartDelay(300)?.setDuration(300)?.alpha(1F)
    }

    /**
     * Moves the message into the warning view and hides both the message view and the progress
     * bar. The denied view is shown in place of the progress bar.
     */
    private fun toDeniedState(
        @StringRes messageRes: Int,
        @StringRes closeButton: Int,
    ) {
        binding.fingerprintActivationWarning.setText(messageRes)
        binding.fingerprintActivationMessage.visibility = View.GONE
        binding.biometryConfigurationCustomprogressbar.visibility = View.GONE
        binding.biometryConfigurationDenied.visibility = View.VISIBLE

        binding.fingerprintActivationCloseButton.setText(closeButton)
        binding.fingerprintActivationCloseButton.animate()?.setStartDelay(300)?.setDuration(300)?.alpha(1F)
    }

    /**
     * Has the same steps as toDeniedState. Its continueButton parameter receives
     * DeniedFromProfilPreferences.closeButton, which defaults to the close label.
     */
    private fun toDeniedFromProfilPreferences(@StringRes messageRes: Int,@StringRes continueButton: Int) {
        binding.fingerprintActivationWarning.setText(messageRes)
        binding.fingerprintActivationMessage.visibility = View.GONE
        binding.biometryConfigurationCustomprogressbar.visibility = View.GONE
        binding.biometryConfigurationDenied.visibility = View.VISIBLE

        binding.fingerprintActivationCloseButton.setText(continueButton)
        binding.fingerprintActivationCloseButton.animate()?.setStartDelay(300)?.setDuration(300)?.alpha(1F)
    }

    /**
     * Shows the attention view instead of the progress bar, and the description appears in the
     * warning view.
     */
    private fun toErrorLackOfSecurityFromProfilPreferences(
        @StringRes messageRes: Int,
        @StringRes descriptionRes: Int,
        @StringRes closeButton: Int
    ) {
        // The message view is hidden before its text is set, so messageRes is stored but not shown
        // on screen.
        binding.fingerprintActivationMessage.visibility = View.GONE
        binding.fingerprintActivationMessage.setText(messageRes)
        binding.fingerprintActivationWarning.setText(descriptionRes)
        binding.biometryConfigurationCustomprogressbar.visibility = View.GONE
        binding.biometryConfigurationAttention.visibility = View.VISIBLE

        binding.fingerprintActivationCloseButton.setText(closeButton)
        binding.fingerprintActivationCloseButton.animate()?.setStartDelay(300)?.setDuration(300)?.alpha(1F)
    }

    /**
     * Has the same steps as toErrorLackOfSecurityFromProfilPreferences. Here the button label
     * defaults to the continue text.
     */
    private fun toErrorLackOfSecurity(
        @StringRes messageRes: Int,
        @StringRes descriptionRes: Int,
        @StringRes continueButton: Int
    ){
        binding.fingerprintActivationMessage.visibility = View.GONE
        binding.fingerprintActivationMessage.setText(messageRes)
        binding.fingerprintActivationWarning.setText(descriptionRes)
        binding.biometryConfigurationCustomprogressbar.visibility = View.GONE
        binding.biometryConfigurationAttention.visibility = View.VISIBLE

        binding.fingerprintActivationCloseButton.setText(continueButton)
        binding.fingerprintActivationCloseButton.animate()?.setStartDelay(300)?.setDuration(300)?.alpha(1F)
    }

    /**
     * Serializable so that a State can travel in the arguments Bundle. Every subclass carries only
     * string resource IDs with defaults. The plain variants default the button to CONTINUE_BUTTON,
     * and the FromProfilePreferences variants default it to CLOSE_BUTTON.
     */
    sealed class State : Serializable {

        /**
         * Biometry activation succeeded.
         */
        data class Success(
            @StringRes val messageRes: Int = R.string.biometry_activation_success,
            @StringRes val descriptionRes: Int = R.string.biometry_activation_warning,
            @StringRes val closeButton: Int = CONTINUE_BUTTON,
        ) : State()

        // USED ON PROFILE PREFERENCES
        data class SuccessFromProfilePreferences(
            @StringRes val messageRes: Int = R.string.biometry_activation_success,
            @StringRes val descriptionRes: Int = R.string.biometry_activation_warning,
            @StringRes val closeButton: Int = CLOSE_BUTTON,
        ) : State()

        /**
         * error occurred.
         */
        data class Error(
            @StringRes val messageRes: Int = R.string.biometry_activation_error,
            @StringRes val descriptionRes: Int = R.string.biometry_activation_error_description,
            @StringRes val closeButton: Int = CONTINUE_BUTTON,
        ) : State()

        // USED ON PROFILE PREFERENCES
        data class ErrorFromProfilePreferences(
            @StringRes val messageRes: Int = R.string.biometry_activation_error,
            @StringRes val descriptionRes: Int = R.string.biometry_activation_error_try_later,
            @StringRes val closeButton: Int = CLOSE_BUTTON,
        ) : State()

        /**
         * Biometry refused by user.
         */
        data class Denied(
            @StringRes val messageRes: Int = R.string.biometry_activation_denied,
            @StringRes val closeButton: Int = CONTINUE_BUTTON,
        ) : State()

        // USED ON PROFILE PREFERENCES
        data class DeniedFromProfilPreferences(
            @StringRes val messageRes: Int = R.string.biometry_activation_denied,
            @StringRes val closeButton: Int = CLOSE_BUTTON,
        ) : State()

        /**
         * No Security on phone.
         */
        data class LackOfSecurity(
            @StringRes val messageRes: Int = R.string.biometry_activation_error,
            @StringRes val descriptionRes: Int = R.string.biometry_activation_error_lack_of_security,
            @StringRes val closeButton: Int = CONTINUE_BUTTON,
        ) : State()

        /**
         * No Security on phone.
         */
        data class LackOfSecurityFromProfilePreferences(
            @StringRes val messageRes: Int = R.string.biometry_activation_error,
            @StringRes val descriptionRes: Int = R.string.biometry_activation_error_lack_of_security,
            @StringRes val closeButton: Int = CLOSE_BUTTON,
        ) : State()
    }

    /**
     * Implemented by the parent fragment, which is found through parentFragment in onCreateView.
     */
    interface Listener {

        /**
         * Called from either close control. Nothing in this fragment dismisses itself, so the
         * parent has to act on the call.
         */
        fun onBiometryActivationFinished()
    }

    companion object {

        /**
         * Bundle key shared by newInstance, which writes the State, and the lazy state property,
         * which reads it.
         */
        private const val ARG_STATE = "ARG_STATE"

        /**
         * These two labels are the default closeButton values in State. The nested classes can
         * read them even though they are private to the companion.
         */
        private val CLOSE_BUTTON = R.string.biometry_activation_close
        private val CONTINUE_BUTTON = R.string.biometry_activation_continue
        private val MESSAGE_DENIED = R.string.biometry_activation_denied
        private val MESSAGE_ERROR = R.string.biometry_activation_error
        private val MESSAGE_ERROR_DESCRIPTION = R.string.biometry_activation_error_description
        private val MESSAGE_ERROR_DESCRIPTION_LACK_OF_SECURITY =
            R.string.biometry_activation_error_lack_of_security
        private val MESSAGE_ERROR_DESCRIPTION_PREFERENCES =
            R.string.biometry_activation_error_try_later
        private val MESSAGE_SUCCESS = R.string.biometry_activation_success
        private val MESSAGE_SUCCESS_DESCRIPTION = R.string.biometry_activation_warning

        /**
         * Puts the given State into a new arguments Bundle. This is the only place ARG_STATE is
         * written, so an instance built any other way fails when onResume reads state.
         */
        fun newInstance(state: State) = BiometricActivationConfirmationFragment().apply {
            arguments = bundleOf(
                ARG_STATE to state
            )
        }
    }
}

/*
 * Shows a profile screen where the user switches biometric login on or off and names the stored
 * biometric configuration. A click on the switch does one of three things: it opens biometry setup
 * when remote config allows it; it reverts the switch and tells the host through Listener; or it
 * asks the activity-scoped ProfileViewModel to delete the configuration and hides the related
 * rows. Two LiveData observers, registered in onActivityCreated, set the switch, the description
 * text and the nickname and account rows. onResume refetches the configuration so those observers
 * refresh after setup.
 */
package com.gardebex.mobile.ui.profil

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.databinding.FragmentProfilBiometryBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.AuthLifecycleObserver
import com.gardebex.mobile.ui.SMDBaseFragment

class ProfileBiometryFragment : SMDBaseFragment() {

    /**
     * The host activity must implement this, because onAttach casts the context to it and throws
     * ClassCastException otherwise.
     */
    interface Listener {
        fun onSwitchGiaBiometricAuthInactive()
    }

    /**
     * Scoped to the activity rather than the fragment, so other fragments of the same activity
     * share this instance and its LiveData.
     */
    private val mViewModel by lazy { ViewModelProvider(requireActivity()).get(ProfileViewModel::class.java) }
    private var _binding: FragmentProfilBiometryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; the observers use
     * viewLifecycleOwner so they stop before the binding is cleared.
     */
    private val binding get() = _binding!!
    private var listener: Listener? = null

    companion object {

        fun newInstance(): ProfileBiometryFragment {
            return ProfileBiometryFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentProfilBiometryBinding.inflate(inflater, container, false)
        lifecycle.addObserver(AuthLifecycleObserver(activity as Activity))

        // Inherited screen id, reused as the first argument of the analytics event sent after
        // deletion.
        gaIdEcran = "Profil et Preferences - Touch ID"

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.apply { setListeners(this) }

        binding.toolbar.apply {
            setTitle(R.string.profil_titre)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    private fun setListeners(context: Context) {

        // The click listener fires after the switch has toggled, so isChecked already holds the
        // state the user chose.
        binding.profilBiometrySwitch.setOnClickListener {
            if (binding.profilBiometrySwitch.isChecked) {

                if (RemoteConfigData.isGiaBiometricAuthActive()) {
                    Navigate.toBiometryConfiguration(context, true)
                } else {
                    // Undoes the toggle the user just made, because remote config forbids enabling
                    // biometric auth; the host decides how to tell the user.
                    binding.profilBiometrySwitch.isChecked = false
                    listener?.onSwitchGiaBiometricAuthInactive()
                }

            } else {
                // The analytics event waits for the returned job to complete, but the rows below
                // are hidden at once without waiting for deletion.
                mViewModel.deleteOrClearConfiguration().invokeOnCompletion {
                    AnalyticsHelper.sendActionEvent(
                        gaIdEcran,
                        "Touch ID",
                        "Supprimer",
                        CombinedSession.userInfo.businessSite.toString()
                    )
                }

                binding.profilBiometryNickname.visibility = View.GONE
                binding.profilBiometryNicknameSection.visibility = View.GONE
                binding.profilBiometryDescription.visibility = View.GONE
                binding.profilBiometryAccount.visibility = View.GONE
            }
        }

        binding.profilBiometryNicknameEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Passing the inverted switch state as hideNickname keeps the read-only label
                // hidden while biometry is off.
                updateDescription(binding.profilBiometryNicknameEdit.editableText.toString(), !binding.profilBiometrySwitch.isChecked)
            }
        }

        binding.profilBiometryNicknameEdit.setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
            return@setOnEditorActionListener when (actionId) {
                // IME_NULL also catches a hardware Enter key; returning true marks the action as
                // handled, so default editor handling is skipped.
                EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_GO, EditorInfo.IME_NULL -> {
                    updateDescription(v.text.toString(), !binding.profilBiometrySwitch.isChecked)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * For example, "Pro" with the switch on shows the label "Pro", while an empty string hides it;
     * in both cases the text is still sent to the ViewModel.
     */
    private fun updateDescription(description: String, hideNickname: Boolean) {
        binding.profilBiometryNickname.text = description
        binding.profilBiometryNickname.visibility =
            if (hideNickname || description.isEmpty()) View.GONE
            else View.VISIBLE

        mViewModel.updateBiometryDescription(description)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setViewModelObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the setup screen reloads status and
        // configuration into the observers.
        mViewModel.fetchBiometryConfiguration()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setViewModelObservers() {
        // Configuration active shows the nickname section and the description; biometry function
        // inactive disables the switch and switches to the unavailable text; function active but
        // not configured hides the description.
        mViewModel.biometryStatusValue.observe(viewLifecycleOwner) { biometryStatus ->
            // Gestion interrupteur
            binding.profilBiometrySwitch.isChecked = biometryStatus.isBiometryConfigurationActive
            binding.profilBiometrySwitch.isEnabled = biometryStatus.isBiometryFunctionActive

            // Affichage descritption position interrupteur
            binding.profilBiometryNicknameSection.visibility =
                if (biometryStatus.isBiometryConfigurationActive) View.VISIBLE
                else View.GONE

            // Affichage description biométrie
            binding.profilBiometryDescription.visibility =
                if (biometryStatus.isBiometryConfigurationActive || !biometryStatus.isBiometryFunctionActive) View.VISIBLE
                else View.GONE

            // Description biométrie supportée ou not
            binding.profilBiometryDescription.text =
                if (biometryStatus.isBiometryFunctionActive) getString(R.string.profil_biometry_description)
                else getString(R.string.profil_biometry_no_available_biometrics_description)
        }

        mViewModel.biometryConfigurationValue.observe(viewLifecycleOwner) { configuration ->
            // No stored configuration (biometry never set up for this user) leaves the views as
            // they are.
            val biometryConfiguration = configuration ?: return@observe
            binding.profilBiometryNicknameEdit.setText(biometryConfiguration.description)
            binding.profilBiometryNickname.text = biometryConfiguration.description
            // A blank description such as "  " still fills the edit field but keeps the label
            // hidden, as does a deactivated configuration.
            binding.profilBiometryNickname.visibility =
                if (!biometryConfiguration.description.isNullOrBlank() && biometryConfiguration.isActivated) View.VISIBLE
                else View.GONE

            binding.profilBiometryAccount.text = biometryConfiguration.maskedNumber
            // The account row appears only when a non-blank masked number is present.
            binding.profilBiometryAccount.visibility =
                if (!biometryConfiguration.maskedNumber.isNullOrBlank()) View.VISIBLE
                else View.GONE
        }
    }
}
